/*
 * Shows a post's chosen pictures as thumbnails with an add tile after them, and reports taps to a
 * single listener. setImages copies the caller's list and refreshes. getItemCount adds one slot
 * for the tile while there is room. onBindViewHolder compares each position with the picture count
 * to decide whether it binds a picture or the tile. The picture list and maxImgCount together fix
 * the layout: the slot just past the last picture is the add tile whenever that slot exists.
 */
package com.valrato.lumiwang.ui.friends;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrato.lumiwang.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pictures of a post as thumbnails, followed by an add tile while fewer than
 * maxImgCount are chosen. A tap reports the picture's index, or WxDemoActivity.IMAGE_ITEM_ADD for
 * the add tile.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageHolder> {

    /**
     * Receives the tapped item view and either a picture index or the add marker.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    private final int maxImgCount;
    /**
     * Replaced as a whole by setImages; getImages returns this list itself, not a copy.
     */
    private ArrayList<ImageItem> mImages;
    private OnRecyclerViewItemClickListener mListener;

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(images);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Copies the list, so the caller may keep changing its own.
     */
    public void setImages(List<ImageItem> images) {
        mImages = new ArrayList<>(images);
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return mImages;
    }

    @Override
    public int getItemCount() {
        // With 3 chosen and maxImgCount 9 the count is 4, the last slot being the add tile; with 9
        // of 9 it is 9 and no tile appears.
        return mImages.size() < maxImgCount ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Only the position equal to the picture count is the tile, and that position exists only
        // while getItemCount added it.
        final boolean isAdd = position == mImages.size();
        holder.addView.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            // Clearing the Glide request keeps a recycled holder from later receiving a picture
            // load started for its earlier position.
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(new File(mImages.get(position).path)).centerCrop().into(holder.imageView);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The adapter position is read at tap time, so it stays correct after items move;
                // isAdd was fixed when the holder was bound.
                mListener.onItemClick(v, isAdd ? WxDemoActivity.IMAGE_ITEM_ADD : holder.getAdapterPosition());
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final View addView;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picker_iv_image);
            addView = itemView.findViewById(R.id.picker_tv_add);
        }
    }
}
