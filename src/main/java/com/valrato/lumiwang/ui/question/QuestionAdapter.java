/*
 * ListView adapter that shows question title and answer rows from an internal list. fillAdapter
 * replaces the list and appendAdapter extends it, and each change notifies the list. Rows are
 * recycled through a holder stored in the view's tag. A tap on a row's layout reports the position
 * and bean to the OnItemClick listener.
 */
package com.valrato.lumiwang.ui.question;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ResultsBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter; callers' items are copied in with addAll, and getCount and getView
     * read only this list.
     */
    private List<ResultsBean> mList = new ArrayList<>();
    private OnItemClick mOnItemClick;

    public QuestionAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public void fillAdapter(List<ResultsBean> datas) {
        // Example: with 20 rows shown, fillAdapter with 10 items leaves getCount at 10. The list
        // is notified once while empty and again after the append.
        mList.clear();
        notifyDataSetChanged();
        appendAdapter(datas);
    }

    public void appendAdapter(List<ResultsBean> datas) {
        // datas must not be null, because addAll would throw on it.
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holder;
        final ResultsBean bean = mList.get(position);
        if (null != convertView) {
            // A recycled row already carries its bound HolderView in its tag, so no inflate or
            // view lookup is repeated.
            holder = (HolderView) convertView.getTag();
        } else {
            holder = new HolderView();
            convertView = mInflater.inflate(R.layout.adapter_question, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        }
        holder.txtTitle.setText(bean.getTitle());
        holder.txtAnswer.setText(bean.getText());
        // The listener is set again on every bind, so a recycled row reports its current position
        // and bean rather than those of the row it showed before.
        holder.mLayout.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onItemClick(position, bean, v);
            }
        });
        return convertView;
    }

    class HolderView {
        @BindView(R.id.question_txt_title)
        AppCompatTextView txtTitle;
        @BindView(R.id.question_txt_answer)
        AppCompatTextView txtAnswer;
        @BindView(R.id.question_ll)
        LinearLayout mLayout;
    }
}
