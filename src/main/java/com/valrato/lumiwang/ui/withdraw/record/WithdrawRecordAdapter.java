/*
 * Backs the withdrawal-record list with an in-memory list of records, which the activity replaces
 * on refresh and extends on load more. Each row is inflated once, bound through HolderView and
 * kept in the view's tag, so recycled rows skip inflation and lookup. getView then fills the four
 * text views from the record at that position, choosing the amount text and the date by review
 * state.
 */
package com.valrato.lumiwang.ui.withdraw.record;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.WithdrawRecordBean;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：提现记录适配器
 */
public class WithdrawRecordAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Never null; fillAdapter and appendAdapter change it in place, and getCount reports its size.
     */
    private List<WithdrawRecordBean.ListBean> mList = new ArrayList<>();

    public WithdrawRecordAdapter(Context mContext) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Clears and then appends, so an empty list leaves the adapter empty and still notifies the
     * ListView.
     */
    public void fillAdapter(List<WithdrawRecordBean.ListBean> mList) {
        this.mList.clear();
        appendAdapter(mList);
    }

    /**
     * Passing null makes addAll throw a NullPointerException; notifyDataSetChanged redraws the
     * visible rows.
     */
    public void appendAdapter(List<WithdrawRecordBean.ListBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        final WithdrawRecordBean.ListBean mBean = mList.get(position);
        // A non-null convertView was produced by this method, so its tag is always a HolderView.
        if (convertView != null) {
            holderView = (HolderView) convertView.getTag();
        } else {
            holderView = new HolderView();
            // Inflated with attachToRoot false because the ListView adds the row itself.
            convertView = mInflater.inflate(R.layout.adapter_withdraw_record, parent, false);
            ButterKnife.bind(holderView, convertView);
            convertView.setTag(holderView);
        }
        holderView.txtOut.setText(mBean.getType_name());
        holderView.txtDate.setText(mBean.getName());
        String lastMoneyStr="";
        // The state picks the text, with the withdrawal amount as the format argument. A state of
        // 1 gives the pass text with the update time, and 0 gives the review text with the
        // creation time. Any other value, for example 2, gives the not-pass text with the creation
        // time. Each date is formatted as yyyy-MM-dd.
        if (mBean.getState() == 1) {
            holderView.txtDeductMoney.setText(App.getAppResources().getString(R.string.withdraw_record_pass, mBean.getWithdrawals()));
            lastMoneyStr = "通过时间：" + TimeUtils.stringToDateFormat(mBean.getUpdatetime(), "yyyy-MM-dd");
        } else if(mBean.getState() == 0) {
            holderView.txtDeductMoney.setText(App.getAppResources().getString(R.string.withdraw_record_review, mBean.getWithdrawals()));
            lastMoneyStr ="提交时间：" + TimeUtils.stringToDateFormat(mBean.getCreatetime(), "yyyy-MM-dd");
        }else{
            holderView.txtDeductMoney.setText(App.getAppResources().getString(R.string.withdraw_record_not_pass, mBean.getWithdrawals()));

            lastMoneyStr ="提交时间：" + TimeUtils.stringToDateFormat(mBean.getCreatetime(), "yyyy-MM-dd");
        }


        holderView.txtLastMoney.setText(lastMoneyStr);

        return convertView;
    }


    static class HolderView {
        @BindView(R.id.withdraw_record_text_out)
        AppCompatTextView txtOut;
        @BindView(R.id.withdraw_record_text_date)
        AppCompatTextView txtDate;
        @BindView(R.id.withdraw_record_text_deduct_money)
        AppCompatTextView txtDeductMoney;
        @BindView(R.id.withdraw_record_text_last_money)
        AppCompatTextView txtLastMoney;
    }

}
