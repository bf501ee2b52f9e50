/*
 * Turns a list of picture URLs into a vertical stack of horizontal rows of fixed-size thumbnails,
 * each with a tap handler and a Glide load.
 */
package com.valrato.lumiwang.circle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a circle post: up to three square thumbnails a row. A tap reports the
 * picture's index.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int COLUMNS = 3;
    private static final int IMAGE_DP = 90;
    private static final int GAP_DP = 4;

    /**
     * Read at tap time, so a listener set after setList still gets taps.
     */
    private OnItemClickListener mListener;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setList(List<String> urls) {
        // Clearing first makes a repeat call on a reused view replace the pictures; null leaves it
        // empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 a thumbnail is 180 px and the gap 8 px.
        int size = (int) (IMAGE_DP * density);
        int gap = (int) (GAP_DP * density);
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // Rows start at indices 0, 3, 6 and so on; five URLs make rows of three and two. Index
            // 0 always starts one, so row is set before its first use.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Gaps go only above later rows and left of later pictures, leaving the outer
                // edges bare.
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i % COLUMNS == 0 ? 0 : gap;
            row.addView(imageView, params);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            });
            Glide.with(getContext()).load(urls.get(i)).centerCrop().into(imageView);
        }
    }
}
