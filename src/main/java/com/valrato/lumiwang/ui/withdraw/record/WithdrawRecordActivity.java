/*
 * Shows the user's withdrawal history as a pull-to-refresh list that loads further pages as the
 * user scrolls, with a header link to the withdraw screen. The activity is the passive view: pull
 * and load-more gestures call WithdrawRecordPresenter, which calls back through fillData,
 * appendData, showContent or showEmpty, and the footer methods. Results land in
 * WithdrawRecordAdapter, and an empty text replaces the list when the first page is empty. The
 * presenter is disposed in onDestroy so pending fetches stop.
 */
package com.valrato.lumiwang.ui.withdraw.record;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.WithdrawRecordBean;
import com.valrato.lumiwang.mvp.source.WithdrawRecordSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawActivity;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

/**
 * 内容摘要：提现记录
 */
public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordContract.View {
    /**
     * Page name passed to the analytics calls in onResume and onPause.
     */
    public static final String TAG = "WithdrawRecordActivity";
    @BindView(R.id.withdraw_record_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.withdraw_record_list)
    ListView mListView;
    @BindView(R.id.withdraw_record_frame_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_ll_more)
    View viMore;
    @BindView(R.id.head_img_more)
    AppCompatImageView imgMore;
    @BindView(R.id.head_text_more)
    AppCompatTextView txtMore;
    @BindView(R.id.withdraw_record_txt_empty)
    TextView txtEmpty;
    /**
     * Created in initData, and fillData and appendData use it, so neither may run before initData.
     */
    private WithdrawRecordAdapter mAdapter;
    private WithdrawRecordContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Built here so it already exists when a pull gesture or the delayed auto-refresh calls
        // onRefresh.
        mPresenter = new WithdrawRecordPresenter(WithdrawRecordSource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        // Starts the first load 150 ms later on the UI thread by showing the refresh header, which
        // reaches onRefreshBegin just as a manual pull does.
        mPtrFrameLayout.postDelayed(() -> {
            mPtrFrameLayout.autoRefresh();
        }, 150);
    }

    @Override
    protected void initData() {
        txtTitle.setText("提现记录");
        viMore.setVisibility(View.VISIBLE);
        txtMore.setText("去提现");
        imgMore.setBackgroundResource(R.drawable.ic_head_withdraw);

        mAdapter = new WithdrawRecordAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {
        // checkCanDoRefresh lets a pull start only when mListView is scrolled to its top, so
        // pulling mid-list scrolls the list instead of refreshing.
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.onRefresh();
            }
        });
        // The footer shows load-more progress, and noMoreData and hasNextData set its state.
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.onLoadMore();
            }
        });
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        finish();
    }

    /**
     * Opens the withdraw screen and closes this one, so Back from there does not return to this
     * list.
     */
    @OnClick(R.id.head_ll_more)
    void onMore() {
        startActivity(new Intent(this, WithdrawActivity.class));
        finish();
    }

    @Override
    public void fillData(List<WithdrawRecordBean.ListBean> mList) {
        mAdapter.fillAdapter(mList);
    }

    @Override
    public void showRefresh() {

    }

    /**
     * Ends the header animation; the presenter calls it when each fetch ends, refresh or load
     * more, success or error.
     */
    @Override
    public void hideRefresh() {
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void showContent() {
        txtEmpty.setVisibility(View.GONE);
        mLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisNetWork() {

    }

    /**
     * Used only when the first page is empty; the empty text takes the place of the list
     * container.
     */
    @Override
    public void showEmpty() {
        txtEmpty.setVisibility(View.VISIBLE);
        mLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void appendData(List<WithdrawRecordBean.ListBean> mList) {
        mAdapter.appendAdapter(mList);
    }

    @Override
    public void onMoreError(String msg) {

    }

    /**
     * The null checks skip the footer update if the views are already unbound.
     */
    @Override
    public void noMoreData() {
        if (mLoadMore != null) {
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    /**
     * The second argument true tells the footer that another page exists, so scrolling to the end
     * triggers onLoadMore again.
     */
    @Override
    public void hasNextData() {
        if (mLoadMore != null) {
            mLoadMore.loadMoreFinish(false, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no pending fetch calls back into this activity after
        // it is destroyed.
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
