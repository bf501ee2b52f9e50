/*
 * Renders the replies under one comment as rows of styled text inside the nested ListView that
 * CommentAdapter creates for each comment. The reply list is taken by reference through
 * setmCArrylist, so show flags that CommentAdapter changes in that list decide which rows are
 * visible the next time this adapter binds. Each row fills one of two HTML string templates,
 * chosen by the reply's level, with the nickname and content.
 */
package com.valrato.lumiwang.ui.main.forum.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.ui.main.forum.article.ArticleContract;
import com.valrato.lumiwang.utils.TextViewPlus;

import java.util.ArrayList;
import java.util.List;

public class ResponseAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty so a fresh adapter reports zero rows until setmCArrylist is called.
     */
    List<ArticleBean.NewListBean.NewListLevyBeanX> replies;
    ArticleContract.ArticleCommentView commentView;

    public ResponseAdapter(Context context, ArticleContract.ArticleCommentView commentView) {
        this.mContext = context;
        replies = new ArrayList<>();
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.commentView = commentView;
    }

    public List<ArticleBean.NewListBean.NewListLevyBeanX> getmCArrylist() {
        return replies;
    }


    /**
     * Uses the given list directly, not a copy, and asks the ListView to rebind.
     */
    public void setmCArrylist(List<ArticleBean.NewListBean.NewListLevyBeanX> replies) {
        this.replies = replies;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }


    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewhold holder;
        if (convertView == null) {
            holder = new Viewhold();
            convertView = View.inflate(mContext, R.layout.item_response, null);
            holder.contentText = (TextViewPlus) convertView.findViewById(R.id.adapter_loan_text_title);
            convertView.setTag(holder);
        } else {
            holder = (Viewhold) convertView.getTag();
        }
        // comment_item1 is used when "0".endsWith(level) holds, which is for level "0" or an empty
        // level; any other level, for example "2", uses comment_item2. The formatted string is
        // parsed with Html.fromHtml, so markup in the template is rendered.
        if ("0".endsWith(replies.get(position).getLevel())) {
            holder.contentText.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.comment_item1),
                    replies.get(position).getNickname(),
                    replies.get(position).getContent())));
        } else {
            holder.contentText.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.comment_item2),
                    replies.get(position).getNickname(),
                    replies.get(position).getContent())));
        }

        // Hidden replies still count in getCount and are only collapsed to GONE; the else branch
        // restores visibility on recycled rows.
        if (!replies.get(position).isShow())
            convertView.setVisibility(View.GONE);
        else
            convertView.setVisibility(View.VISIBLE);

        return convertView;
    }

    class Viewhold {
        TextViewPlus contentText;
    }
}
