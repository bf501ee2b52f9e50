/*
 * Supplies rows for a list of forum entries. fillAdapter replaces the entries and appendAdapter
 * adds more, and both refresh the list. getView reuses row views through a HolderView kept in the
 * view's tag. It fills each row with the entry's title, text, formatted date, click count, image
 * and paid marker. Row taps go to the listener set through setLister.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ForumAdapter extends BaseAdapter {

  private Context mContext;
  /**
   * Created empty in the constructor and never reassigned, so getCount and getView always have a
   * list to read.
   */
  private List<ForumBean.ListBeanX.ListBean> mList;
  /**
   * Stays null until setLister is called; until then row taps do nothing.
   */
  private OnItemClick mOnItemClick;
  private LayoutInflater mInflater;

  public ForumAdapter(Context context) {
    mContext = context;
    mList = new ArrayList<>();
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return mList.size();
  }

  @Override
  public Object getItem(int i) {
    // getItem always returns null and getItemId always returns 0, so the clicked entry reaches
    // callers only through the listener's arguments.
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  /**
   * Clears the entries and refreshes, then appends the new ones and refreshes again; passing null
   * makes addAll throw after the list is already empty.
   */
  public void fillAdapter(List<ForumBean.ListBeanX.ListBean> items) {
    mList.clear();
    notifyDataSetChanged();
    appendAdapter(items);
  }

  public void appendAdapter(List<ForumBean.ListBeanX.ListBean> items) {
    mList.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public View getView(final int i, View view, ViewGroup viewGroup) {
    HolderView holderView;
    final ForumBean.ListBeanX.ListBean item = mList.get(i);
    // A recycled row already carries the holder that was stored in its tag on first inflation, so
    // its views are not looked up again.
    if (view != null) {
      holderView = (HolderView) view.getTag();
    } else {
      holderView = new HolderView();
      view = mInflater.inflate(R.layout.adapter_forum, viewGroup, false);
      ButterKnife.bind(holderView, view);
      view.setTag(holderView);
    }
    holderView.txtTitle.setText(item.getTitle());
    holderView.txtInfo.setText(item.getText());
    // The entry's update time is reformatted through TimeUtils into a year-month-day pattern
    // before it is shown.
    String time = TimeUtils.stringToDateFormat(item.getUptatetime(), "yyyy-MM-dd");
    // The click count is passed as the format argument of the forum_click string resource.
    holderView.txtClick.setText(mContext.getString(R.string.forum_click, item.getClick()));
    holderView.txtTime.setText(time);
    Glide.with(mContext)
        .load(item.getPic())
        .error(R.mipmap.ic_launcher)
        .placeholder(R.drawable.icon_loading_on)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(holderView.img);
    // The check is null-safe: any value other than the string "1", including null, hides the paid
    // marker.
    if ("1".equals(item.getIs_pay())) {
      holderView.mIvVip.setVisibility(View.VISIBLE);
    } else {
      holderView.mIvVip.setVisibility(View.GONE);
    }
    // The listener is replaced on every bind, so a recycled row reports the position and entry it
    // currently shows instead of those from its earlier use.
    holderView.viBody.setOnClickListener(view1 -> {
      if (mOnItemClick != null) {
        mOnItemClick.onItemClick(i, item, view1);
      }
    });
    return view;
  }


  /**
   * ButterKnife.bind fills these fields through ForumAdapter$HolderView_ViewBinding, which assigns
   * them directly, so they cannot be private.
   */
  static class HolderView {
    @BindView(R.id.form_vip_image) ImageView mIvVip;
    @BindView(R.id.forum_img_hot_cash_loan) AppCompatImageView img;
    @BindView(R.id.forum_text_hot_cash_loan_title) AppCompatTextView txtTitle;
    @BindView(R.id.forum_text_hot_cash_loan_time) AppCompatTextView txtTime;
    @BindView(R.id.forum_text_hot_cash_loan_info) AppCompatTextView txtInfo;
    @BindView(R.id.forum_text_hot_cash_loan_click) AppCompatTextView txtClick;
    @BindView(R.id.forum_ll_hot_cash_loan) View viBody;
  }

  public void setLister(OnItemClick onItemClick) {
    mOnItemClick = onItemClick;
  }
}
