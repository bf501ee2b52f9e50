/*
 * Binds the circle list. Row 0 is a header with background, avatar and a count of new replies, and
 * each later row shows one post with its photos, likes and replies. The adapter owns mDatas but
 * hands it out through getDatas, so whoever edits it must notify afterwards, as CircleActivity
 * does. Taps build FavortItem or CommentConfig objects and pass them to the presenter, and
 * deletions first ask for confirmation. The login user id, read at bind time, decides which delete
 * actions appear and whether the like button likes or unlikes.
 */
package com.valrato.lumiwang.circle.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.adapter.viewholder.ImageViewHolder;
import com.valrato.lumiwang.circle.bean.CircleItem;
import com.valrato.lumiwang.circle.bean.CommentConfig;
import com.valrato.lumiwang.circle.bean.CommentItem;
import com.valrato.lumiwang.circle.bean.FavortItem;
import com.valrato.lumiwang.circle.bean.User;
import com.valrato.lumiwang.circle.mvp.presenter.CirclePresenter;
import com.valrato.lumiwang.ui.main.source.PicScaleActivity;
import com.valrato.lumiwang.utils.ListUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.PersonalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The circle: a header (background, avatar, count of new replies), then the posts. The actions
 * of a post go to the presenter; its circlePosition is the post's index in getDatas().
 */
public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEAD = 0;
    /**
     * Only two types exist: position 0 is always the header and every other position is a post.
     */
    private static final int TYPE_IMAGE = 2;

    private final Activity mActivity;
    private final CirclePresenter mPresenter;
    /**
     * Final and never replaced, so the reference returned by getDatas stays valid for the
     * adapter's whole life.
     */
    private final List<CircleItem> mDatas = new ArrayList<>();
    private String mBgImg;
    private String mHeadImg;
    private int mReplyCount;

    public CircleAdapter(Activity activity, CirclePresenter presenter) {
        this.mActivity = activity;
        this.mPresenter = presenter;
    }

    public List<CircleItem> getDatas() {
        return mDatas;
    }

    public void setHeader(String bgImg, String headImg) {
        mBgImg = bgImg;
        mHeadImg = headImg;
        // Only the header row is rebound.
        notifyItemChanged(0);
    }

    public void setReplyCount(int count) {
        mReplyCount = count;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        // One more than the number of posts, for the header, so an empty list still shows one row.
        return mDatas.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        if (viewType == TYPE_HEAD) {
            return new HeadHolder(inflater.inflate(R.layout.adapter_circle_head, parent, false));
        }
        return new ImageViewHolder(inflater.inflate(R.layout.adapter_circle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeadHolder) {
            HeadHolder head = (HeadHolder) viewHolder;
            Glide.with(mActivity).load(mBgImg).centerCrop().into(head.bgIv);
            Glide.with(mActivity).load(mHeadImg).centerCrop().into(head.avatarIv);
            // The count text is set even when hidden; it only shows for counts above zero, such as
            // "3条新回复".
            head.countTv.setVisibility(mReplyCount > 0 ? View.VISIBLE : View.GONE);
            head.countTv.setText(mReplyCount + "条新回复");
            return;
        }
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // For example, row 3 binds mDatas index 2, and that index is the circlePosition sent to
        // the presenter.
        final int circlePosition = position - 1;
        final CircleItem item = mDatas.get(circlePosition);
        // Read on every bind; a null id would make the equals calls below throw.
        final String myId = PersonalUtils.getInstance().getUserid();
        User author = item.getUser();
        Glide.with(mActivity).load(author.getHeadUrl()).centerCrop().into(holder.headIv);
        holder.nameTv.setText(author.getName());
        holder.contentTv.setText(item.getContent());
        holder.contentTv.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        holder.timeTv.setText(item.getCreateTime());
        // The delete link only shows on the user's own posts.
        holder.deleteTv.setVisibility(myId.equals(author.getId()) ? View.VISIBLE : View.GONE);
        holder.deleteTv.setOnClickListener(v -> confirm("删除这条动态？", () -> mPresenter.deleteCircle(item.getId())));

        // The photo grid may be missing from the holder, and then all photo handling is skipped.
        if (holder.multiImageView != null) {
            final List<String> photos = item.getPhotos();
            holder.multiImageView.setVisibility(ListUtils.getSize(photos) > 0 ? View.VISIBLE : View.GONE);
            holder.multiImageView.setList(photos);
            // A click opens the tapped photo, taken by index from the list captured at bind time.
            holder.multiImageView.setOnItemClickListener((view, index) -> {
                Intent intent = new Intent(mActivity, PicScaleActivity.class);
                intent.putExtra(PicScaleActivity.IMAGE_URL, photos.get(index));
                mActivity.startActivity(intent);
            });
        }

        // Likes: the button likes, or takes back the user's own like.
        final FavortItem myFavort = findFavort(item.getFavorters(), myId);
        holder.favortBtn.setText(myFavort == null ? "赞" : "取消");
        holder.favortBtn.setOnClickListener(v -> {
            // myFavort was captured at bind time, so the button acts on the state when the row was
            // last bound until the row is bound again.
            if (myFavort == null) {
                FavortItem favort = new FavortItem();
                // The new like carries a fresh User for the login user, built by currentUser.
                favort.setUser(currentUser());
                mPresenter.addFavort(circlePosition, item.getId(), favort);
            } else {
                mPresenter.deleteFavort(circlePosition, item.getId(), myFavort);
            }
        });
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < ListUtils.getSize(item.getFavorters()); i++) {
            // Joins the likers' names: for A, B and C the text is "♥ A，B，C".
            names.append(i == 0 ? "♥ " : "，").append(item.getFavorters().get(i).getUser().getName());
        }
        holder.favortTv.setText(names);
        // An empty builder means no likes, so the line is hidden.
        holder.favortTv.setVisibility(names.length() > 0 ? View.VISIBLE : View.GONE);

        // Replies: a tap on the user's own reply deletes it, on another's answers it.
        holder.commentBtn.setOnClickListener(v -> {
            CommentConfig config = new CommentConfig();
            // A public comment on the post itself; commentPosition and replyUser stay unset.
            config.commentType = CommentConfig.Type.PUBLIC;
            config.circlePosition = circlePosition;
            config.id = item.getId();
            config.user = currentUser();
            mPresenter.showEditTextBody(config);
        });
        // Holders are reused, so old reply views are cleared before this post's are added;
        // otherwise replies from another post would pile up.
        holder.commentBody.removeAllViews();
        List<CommentItem> comments = item.getComments();
        for (int i = 0; i < ListUtils.getSize(comments); i++) {
            final CommentItem comment = comments.get(i);
            final int commentPosition = i;
            TextView textView = new TextView(mActivity);
            textView.setPadding(0, 4, 0, 4);
            textView.setTextColor(0xFF333333);
            // For example, a reply by A to B reading hi shows as "A 回复 B：hi", and one with no
            // target as "A：hi".
            String text = comment.getUser().getName();
            if (comment.getToReplyUser() != null) {
                text += " 回复 " + comment.getToReplyUser().getName();
            }
            textView.setText(text + "：" + comment.getContent());
            textView.setOnClickListener(v -> {
                // Tapping the user's own reply offers to delete it. Tapping any other reply builds
                // a REPLY config naming its author, which makes CircleActivity show a 回复 hint.
                if (myId.equals(comment.getUser().getId())) {
                    confirm("删除这条回复？", () -> mPresenter.deleteComment(circlePosition, comment.getId()));
                } else {
                    CommentConfig config = new CommentConfig();
                    config.commentType = CommentConfig.Type.REPLY;
                    config.circlePosition = circlePosition;
                    config.commentPosition = commentPosition;
                    config.id = comment.getId();
                    config.replyUser = comment.getUser();
                    config.user = currentUser();
                    mPresenter.showEditTextBody(config);
                }
            });
            holder.commentBody.addView(textView);
        }
        // The reply block is hidden when there are no replies.
        holder.commentBody.setVisibility(ListUtils.getSize(comments) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the first like by userId, or null; the caller uses the result both for the button
     * label and as the like to take back.
     */
    private static FavortItem findFavort(List<FavortItem> favorts, String userId) {
        for (int i = 0; i < ListUtils.getSize(favorts); i++) {
            if (userId.equals(favorts.get(i).getUser().getId())) {
                return favorts.get(i);
            }
        }
        return null;
    }

    /**
     * Builds a new User on each call from the login id and the stored nick_name and header_image,
     * each empty when not saved.
     */
    private User currentUser() {
        return new User(PersonalUtils.getInstance().getUserid(),
                MySharePreferences.getInstance().getSharedPreferences().getString("nick_name", ""),
                MySharePreferences.getInstance().getSharedPreferences().getString("header_image", ""));
    }

    /**
     * The action runs only on the positive button; the negative one just closes the dialog.
     */
    private void confirm(String message, Runnable action) {
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> action.run())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Holds the three header views, looked up once when the holder is created.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        final ImageView bgIv;
        final ImageView avatarIv;
        final TextView countTv;

        HeadHolder(View itemView) {
            super(itemView);
            bgIv = itemView.findViewById(R.id.circle_iv_bg);
            avatarIv = itemView.findViewById(R.id.circle_iv_avatar);
            countTv = itemView.findViewById(R.id.circle_tv_count);
        }
    }
}
