package com.valrato.lumiwang.circle.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrato.lumiwang.R;

/**
 * One circle post (adapter_circle_item): author, text, time, likes and replies. The body of the
 * post's kind (pictures, video) is inflated by the subclass into the item's ViewStub.
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    public final int viewType;
    public final ImageView headIv;
    public final TextView nameTv;
    public final TextView contentTv;
    public final TextView timeTv;
    public final TextView deleteTv;
    public final TextView favortBtn;
    public final TextView commentBtn;
    public final TextView favortTv;
    public final LinearLayout commentBody;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        headIv = itemView.findViewById(R.id.circle_iv_head);
        nameTv = itemView.findViewById(R.id.circle_tv_name);
        contentTv = itemView.findViewById(R.id.circle_tv_content);
        timeTv = itemView.findViewById(R.id.circle_tv_time);
        deleteTv = itemView.findViewById(R.id.circle_tv_delete);
        favortBtn = itemView.findViewById(R.id.circle_tv_favort_btn);
        commentBtn = itemView.findViewById(R.id.circle_tv_comment_btn);
        favortTv = itemView.findViewById(R.id.circle_tv_favorts);
        commentBody = itemView.findViewById(R.id.circle_ll_comments);
        initSubView(viewType, (ViewStub) itemView.findViewById(R.id.circle_view_stub));
    }

    /**
     * Inflates the body of this kind of post into viewStub.
     */
    public abstract void initSubView(int layoutRes, ViewStub viewStub);
}
