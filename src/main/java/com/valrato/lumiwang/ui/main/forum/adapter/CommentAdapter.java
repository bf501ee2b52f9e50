/*
 * Binds a forum article's top-level comments to a ListView. Each row shows the avatar, nickname,
 * device model, content, location and time, and the praise count, plus a nested ListView of
 * replies fed by a fresh ResponseAdapter. The adapter owns a mutable list of
 * ArticleBean.NewListBean. The caller replaces or extends that list, and AddComment, addComment
 * and refreshZan edit it in place before notifying the view. Each reply carries a show flag:
 * AddComment sets it for new replies, and the check-all toggle rewrites it through showAllReplies
 * or showPartialReplies, so that in collapsed mode only the first two replies stay visible. Row
 * clicks and praise taps are handed to the ArticleCommentView supplied at construction.
 */
package com.valrato.lumiwang.ui.main.forum.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.circle.utils.GlideCircleTransform;
import com.valrato.lumiwang.ui.main.forum.article.ArticleContract;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.TextViewPlus;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {


    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing rows: the list starts empty, is replaced wholesale by setmPArrylist, and is mutated
     * in place by the add and refresh methods, so a caller holding the list from getmPArrylist
     * sees those edits.
     */
    List<ArticleBean.NewListBean> comments;
    /**
     * Receives reply-edit requests and praise calls from the row listeners, and is also passed on
     * to every nested ResponseAdapter.
     */
    ArticleContract.ArticleCommentView commentView;

    public CommentAdapter(Context context, ArticleContract.ArticleCommentView commentView) {
        this.mContext = context;
        comments = new ArrayList<>();
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.commentView = commentView;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ArticleBean.NewListBean> getmPArrylist() {
        return comments;
    }


    /**
     * Keeps the caller's list by reference, so later edits made by this adapter also change the
     * caller's list, then asks the ListView to rebind.
     */
    public void setmPArrylist(List<ArticleBean.NewListBean> mPArrylist) {
        this.comments = mPArrylist;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Appends a further batch of comments to the current list; a null argument makes addAll throw
     * NullPointerException.
     */
    public void addmPArrylist(List<ArticleBean.NewListBean> mPArrylist) {
        comments.addAll(mPArrylist);
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Appends a reply under the first comment, in list order, whose id is top_id; does nothing
     * when the comment list is empty.
     */
    public void AddComment(String top_id, String content, CommentBean bean) {
        if (Helper.isEmpty(comments)) {
            return;
        } else {
            for (int i = 0; i < comments.size(); i++) {
                if (top_id.equals(comments.get(i).getId())) {
                    ArticleBean.NewListBean.NewListLevyBeanX bean1 = new ArticleBean.NewListBean.NewListLevyBeanX();
                    bean1.setContent(content);
                    bean1.setNickname(MySharePreferences.getInstance().getSharedPreferences().getString("nick_name", ""));
                    // A missing reply list is created here so the add below has a target, and the
                    // first reply in it is visible.
                    if (Helper.isEmpty(comments.get(i).getNew_list_levy())) {
                        List<ArticleBean.NewListBean.NewListLevyBeanX> new_list_levy = new ArrayList<>();
                        comments.get(i).setNew_list_levy(new_list_levy);
                        bean1.setShow(true);
                    } else if (comments.get(i).getNew_list_levy().size() == 0 || comments.get(i).getNew_list_levy().size() == 1) {
                        bean1.setShow(true);
                    } else if (comments.get(i).getNew_list_levy().size() == 2) {
                        bean1.setShow(false);
                    } else if (comments.get(i).getNew_list_levy().size() > 2) {
                        bean1.setShow(comments.get(i).getNew_list_levy().get(comments.get(i).getNew_list_levy().size() - 1).isShow());
                    }
                    // Only the level comes from the server response; the content comes from the
                    // argument and the nickname from the stored nick_name preference, which
                    // defaults to an empty string.
                    bean1.setLevel(bean.getInfo().getLevel());
                    comments.get(i).getNew_list_levy().add(bean1);
                    notifyDataSetInvalidated();

                    notifyDataSetInvalidated();
                    // Stops at the first comment with a matching id; a top_id that matches none
                    // leaves the list unchanged.
                    break;
                }
            }
        }

    }

    /**
     * Appends a new top-level comment, built from the server response, to the end of the list with
     * zero praises, no replies and replies collapsed.
     */
    public void addComment(CommentBean bean) {

        ArticleBean.NewListBean bean1 = new ArticleBean.NewListBean();
        bean1.setPraise("0");
        bean1.setNew_list_levy(null);
        bean1.setShowall(false);
        bean1.setAddress(bean.getInfo().getAddress());
        bean1.setContent(bean.getInfo().getContent());
        bean1.setCreatetime(bean.getInfo().getCreatetime());
        bean1.setId(bean.getInfo().getId());
        bean1.setHeadimgurl(bean.getInfo().getHeadimgurl());
        bean1.setLevel(bean.getInfo().getLevel());
        bean1.setNickname(bean.getInfo().getNickname());
        bean1.setPhone_model(bean.getInfo().getPhone_model());
        comments.add(bean1);
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    public void refreshBean(List<ArticleBean.NewListBean> comments_list) {
        for (int i = 0; i < comments_list.size(); i++) {
            if (!Helper.isEmpty(comments_list.get(i).getNew_list_levy())) {
                for (int j = 0; j < comments_list.get(i).getNew_list_levy().size(); j++) {

                }
            }

        }

    }

    public void refreshZan(String comment_top_id) {
        for (int i = 0; i < comments.size(); i++) {
            if (comment_top_id.equals(comments.get(i).getId())) {
                // Praise is kept as a numeric string, so "4" becomes "5"; a non-numeric value
                // makes Integer.valueOf throw NumberFormatException, and an unknown id changes
                // nothing.
                comments.get(i).setPraise(String.valueOf((Integer.valueOf(comments.get(i).getPraise())+1)));
                notifyDataSetChanged();
                notifyDataSetInvalidated();
                break;
            }
        }
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable when the list changes.
        return position;
    }


    boolean praise = true;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold mViewHold;
        // Rows are inflated once and reused; the holder caches the child views and the name's
        // original colors, so rebinding only sets values.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_article, null);
            mViewHold = new ViewHold();
            mViewHold.headIv = (ImageView) convertView.findViewById(R.id.comment_headIv);
            mViewHold.nameText = (TextView) convertView.findViewById(R.id.comment_name);
            // Saved before any recolouring so that a recycled row can be restored to its default
            // name color.
            mViewHold.defaultNameColors = mViewHold.nameText.getTextColors();
            mViewHold.contentText = (TextViewPlus) convertView.findViewById(R.id.comment_content);
            mViewHold.addressText = (TextView) convertView.findViewById(R.id.comment_add);
            mViewHold.responseText = (TextView) convertView.findViewById(R.id.comment_response);
            mViewHold.responseListView = (ListView) convertView.findViewById(R.id.comment_listview);
            mViewHold.responseLayout = (LinearLayout) convertView.findViewById(R.id.lin_response);
            mViewHold.checkAllText = (TextView) convertView.findViewById(R.id.comment_checkall);
            mViewHold.phoneTypeText = (TextView) convertView.findViewById(R.id.phone_type);
            mViewHold.zanCountText = (TextView) convertView.findViewById(R.id.comment_tv_zan);
            mViewHold.zanIcon = (ImageView) convertView.findViewById(R.id.comment_iv_zan);
            mViewHold.itemLayout = (LinearLayout) convertView.findViewById(R.id.lin_item);
            mViewHold.articleItemLayout = (LinearLayout) convertView.findViewById(R.id.article_lin_item);
            convertView.setTag(mViewHold);

        } else {
            mViewHold = (ViewHold) convertView.getTag();
        }


        Glide.with(mContext).load(comments.get(position).getHeadimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo).error(R.drawable.ic_mine_default).transform(new GlideCircleTransform(mContext)).into(mViewHold.headIv);
        mViewHold.nameText.setText(comments.get(position).getNickname());
        // Cleared explicitly because a recycled row would otherwise keep the previous comment's
        // device model.
        if (!Helper.isEmpty(comments.get(position).getPhone_model())) {
            mViewHold.phoneTypeText.setText(comments.get(position).getPhone_model());
        } else {
            mViewHold.phoneTypeText.setText("");
        }
        // The name turns gold unless "0".endsWith(level) holds, which is true for level "0" and
        // for an empty level: for example, level "1" gives gold and "0" gives the default colors.
        if (!"0".endsWith(comments.get(position).getLevel())) {
            mViewHold.nameText.setTextColor(mContext.getResources().getColor(R.color.color_eab44f));
        } else {
            mViewHold.nameText.setTextColor(mViewHold.defaultNameColors);
        }

        mViewHold.contentText.setText(comments.get(position).getContent());
        mViewHold.zanCountText.setText(comments.get(position).getPraise());
        mViewHold.addressText.setText(comments.get(position).getAddress() + "   " + comments.get(position).getCreatetime());
        // Listeners are set on every bind so they capture this row's position, replacing those
        // left from the view's earlier position.
        mViewHold.articleItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reply editor for this comment, passing its id and nickname.
                commentView.showResponseEdit(comments.get(position).getId(), comments.get(position).getNickname());
            }
        });
        mViewHold.checkAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the expanded state and rewrites every reply's show flag to match, then
                // rebinds so the nested list is rebuilt with the new visibility.
                comments.get(position).setShowall(!comments.get(position).isShowall());
                if (comments.get(position).isShowall()) {
                    showAllReplies(comments, position);
                } else {
                    showPartialReplies(comments, position);
                }
                notifyDataSetChanged();
                notifyDataSetInvalidated();
            }
        });

        // isPraise is a boolean flag separate from the praise count string: true means the user
        // may still praise, and it selects the rose_slideshow_like icon.
        if (comments.get(position).isPraise()) {
            mViewHold.zanIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.rose_slideshow_like));
        } else {
            mViewHold.zanIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.rose_slideshow_liked));
        }
        mViewHold.zanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise is sent at most once per comment object, because the flag is cleared
                // right after the call; the icon changes only when the row is next rebound.
                if (comments.get(position).isPraise()) {
                    commentView.praise(comments.get(position).getId());
                    comments.get(position).setPraise(false);
                }

            }
        });

        // The reply block is hidden when the reply list is null or empty.
        if (Helper.isEmpty(comments.get(position).getNew_list_levy()) || comments.get(position).getNew_list_levy().isEmpty()) {
            mViewHold.responseLayout.setVisibility(View.GONE);

        } else {
            mViewHold.responseLayout.setVisibility(View.VISIBLE);
            //回复列表adapter
            ResponseAdapter adapter = new ResponseAdapter(mContext, commentView);
            mViewHold.responseListView.setAdapter(adapter);
            adapter.setmCArrylist(comments.get(position).getNew_list_levy());
            // Called only after the adapter holds the replies, because the nested ListView sits
            // inside a list row.
            ListScrollUtil.setListViewHeightBasedOnChildren(mViewHold.responseListView);
            // The toggle appears only when there are more than two replies, the number that
            // collapsed mode keeps visible; its label carries the total reply count.
            if (!Helper.isEmpty(comments.get(position).getNew_list_levy()) && comments.get(position).getNew_list_levy().size() > 2) {
                mViewHold.checkAllText.setVisibility(View.VISIBLE);
                mViewHold.checkAllText.setText("查看全部" + comments.get(position).getNew_list_levy().size() + "条回复");
            } else {
                mViewHold.checkAllText.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Marks every reply of the comment visible; it returns early when Helper.isEmpty reports the
     * reply list empty.
     */
    void showAllReplies(List<ArticleBean.NewListBean> comments_list, int position) {
        if (Helper.isEmpty(comments_list.get(position).getNew_list_levy())) {
            return;
        } else {
            for (int i = 0; i < comments_list.get(position).getNew_list_levy().size(); i++) {
                comments_list.get(position).getNew_list_levy().get(i).setShow(true);
            }
        }
    }

    /**
     * Keeps indices 0 and 1 visible and hides the rest: for example, five replies leave two shown
     * and three hidden.
     */
    void showPartialReplies(List<ArticleBean.NewListBean> comments_list, int position) {
        if (Helper.isEmpty(comments_list.get(position).getNew_list_levy())) {
            return;
        } else {
            for (int i = 0; i < comments_list.get(position).getNew_list_levy().size(); i++) {
                if (i == 0 || i == 1) {
                    comments_list.get(position).getNew_list_levy().get(i).setShow(true);
                } else {
                    comments_list.get(position).getNew_list_levy().get(i).setShow(false);
                }
            }
        }
    }


    /**
     * Per-row cache of child views, stored as the row view's tag.
     */
    class ViewHold {
        ImageView headIv;
        ImageView zanIcon;
        TextViewPlus contentText;
        TextView nameText;
        ColorStateList defaultNameColors;
        TextView addressText;
        TextView responseText;
        TextView checkAllText;//查看全部回帖（子回复条数大于2时 才显示）
        ListView responseListView;
        TextView phoneTypeText;
        TextView zanCountText;
        LinearLayout responseLayout;
        LinearLayout itemLayout;
        LinearLayout articleItemLayout;
    }
}
