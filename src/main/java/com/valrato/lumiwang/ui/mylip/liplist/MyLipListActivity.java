/*
 * Lists the user's share records fetched from the server. prepareBeforeBind creates a
 * MyLipPresenter over the MyLipSource singleton and starts the request. The presenter reports back
 * through loadMyLipSuccess with a response, or through showEmpty when the data is missing, the
 * code is not "200", or the request fails. A non-empty list is stored in lipList and shown through
 * the inner LipAdapter. A missing or empty list hides the ListView and shows the empty layout.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.List;

/**
 * Description: 我的分润列表
 */

public class MyLipListActivity extends BaseActivity implements MyLipContract.View {

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.listview_detail)
    ListView mListview;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.rel_lip_empty)
    RelativeLayout mRelEmpty;

    /**
     * Created in prepareBeforeBind with this activity as its view.
     */
    private MyLipContract.Presenter mPresenter;
    /**
     * Assigned only when a response with items arrives; LipAdapter reads this field directly on
     * every call.
     */
    List<MyLipListBean.ListBean> lipList;
    LipAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mylip_detail;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        mPresenter = new MyLipPresenter(MyLipSource.getInstance(), this);
        mPresenter.getLipInfo();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("分润明细");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * The presenter calls this on a missing response, a non-"200" code or a request error.
     */
    @Override
    public void showEmpty() {
        mRelEmpty.setVisibility(View.VISIBLE);
        mListview.setVisibility(View.GONE);
    }

    @Override
    public void showDisNetWork() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorTip(@NonNull String error) {

    }

    @Override
    public void fillData(List list) {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @Override
    public void loadMyLipSuccess(MyLipListBean response) {
        // A null list or one with no items shows the empty layout instead of the list.
        if (response.getList() == null || response.getList().isEmpty() || response.getList().size() == 0) {
            mRelEmpty.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
        } else {
            lipList = response.getList();
            // A new adapter is set after each successful load, so the ListView always reads the
            // list stored on the line above.
            adapter = new LipAdapter();
            mListview.setAdapter(adapter);
        }
    }

    @Override
    public void dissmissLoading() {

    }

    @Override
    public Context myContext() {
        return null;
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    /**
     * Reads the outer activity's lipList, so it is only set on the ListView after a non-empty list
     * has been stored; getCount would throw on a null list.
     */
    public class LipAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return lipList.size();
        }

        @Override
        public Object getItem(int position) {
            return lipList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the item id, so ids are not stable if the list changes.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold holder;
            // Only new rows are inflated and have their four text views looked up; recycled rows
            // get their holder back from the view tag.
            if (convertView == null) {
                holder = new ViewHold();
                convertView = View.inflate(MyLipListActivity.this, R.layout.item_lip_detail, null);
                holder.tvIn = (TextView) convertView.findViewById(R.id.tv_detail_in);
                holder.tvInValue = (TextView) convertView.findViewById(R.id.tv_detail_invalue);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tv_detail_time);
                holder.tvAll = (TextView) convertView.findViewById(R.id.tv_detail_all);
                convertView.setTag(holder);
            } else
                holder = (ViewHold) convertView.getTag();
            // Each row shows getMsg, getModify_money, the createtime string converted by
            // TimeUtils.stringToDate, and getNew_money for the item at this position.
            holder.tvIn.setText(lipList.get(position).getMsg());
            holder.tvInValue.setText(lipList.get(position).getModify_money());
            holder.tvTime.setText(TimeUtils.stringToDate(lipList.get(position).getCreatetime()));
            holder.tvAll.setText(lipList.get(position).getNew_money());
            return convertView;
        }

        /**
         * Caches a row's four text views so that getView skips findViewById on reused rows.
         */
        class ViewHold {
            TextView tvIn, tvInValue, tvTime, tvAll;
        }

    }


}
