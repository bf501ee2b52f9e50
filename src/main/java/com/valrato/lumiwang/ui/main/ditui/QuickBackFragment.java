/*
 * Shows a pull-to-refresh list with load-more paging, driven by an ExtendPenter presenter that
 * calls back into the view methods here. A pull or auto-refresh asks for the first batch, and
 * fillData replaces the adapter's list. Reaching the list's end asks for more, and appendData adds
 * to the list before hasNextData, noMoreData or onMoreError settles the footer. successBack keeps
 * the returned bean: item taps use its results to open HomeLoadDetailActivity, and its summary
 * fields are later handed to OneKeyAgentActivity by startOneKeyShare.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class QuickBackFragment extends BaseFragment implements ExtendContract.ExtendBack{
    /**
     * Built in initView with mode 1. fillData replaces its rows and appendData adds to them.
     */
    ExtendAdapter adapter;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    ExtendContract.ExtendBackPresenter presenter;
    /**
     * Set only by successBack. Item clicks index its results list directly by list position, so a
     * tap matches the right entry only if the adapter shows those results in the same order.
     */
    ExtendBean extendBean;
    /**
     * These summary values are filled by successBack and only read by startOneKeyShare. Until
     * then, count and time are null while the title and image url are empty strings.
     */
    private String imageurl = "";
    private String count;
    private String time;
    private String mCid = "";
    private String extendtitle = "";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_back;
    }

    @Override
    protected void initPresenter() {
        presenter = new ExtendPenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The error and no-network views become tappable retries through onCallRefresh. The
        // loading and empty states get no extra handling.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {

            }

            @Override
            public void onError(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View view) {

            }

            @Override
            public void onDisNetWork(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCallRefresh();
                    }
                });
            }
        });
        adapter = new ExtendAdapter(getActivity(),1);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With no bean from successBack there is nothing to map the tapped position to, so
                // the tap is ignored.
                if (!Helper.isEmpty(extendBean)) {
                    Intent intentDetail = new Intent(getActivity(), HomeLoadDetailActivity.class);
                    intentDetail.putExtra("loan_id", extendBean.getResults().get(i).getId());
                    intentDetail.putExtra("loan_url", extendBean.getResults().get(i).getApplyurl());
                    startActivity(intentDetail);
                }
            }
        });
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Passing mListView as the content means a pull only starts a refresh when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout,mListView,view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                //加载首页数据
                presenter.getExtendBackListFirst("1");
            }
        });
        mLoadMore.useDefaultFooter();
        // Each load-more request goes to the presenter. Its reply comes back through appendData
        // and one of hasNextData, noMoreData or onMoreError.
        mLoadMore.setLoadMoreHandler((ptrFrameLayout) -> presenter.getBackCardList("111"));
        // The first load uses the same auto-refresh path, so it runs through onRefreshBegin like a
        // manual pull.
        onRefresh();
    }
    private void onCallRefresh() {
        // Skipping when a refresh is already running keeps repeated taps on the error view from
        // stacking requests.
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }
    private void onRefresh(){
        // autoRefresh runs 150 ms later on the frame's message queue. It then triggers the
        // handler's onRefreshBegin.
        mPtrFrameLayout.postDelayed(()->mPtrFrameLayout.autoRefresh(),150);
    }

    /**
     * Each view callback checks for null because the binding's unbind sets these fields to null,
     * and the presenter may still answer after that.
     */
    @Override
    public void showLoading() {
        if(mMultipleStatusView != null){
            mMultipleStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if(mMultipleStatusView != null){
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if(mMultipleStatusView != null){
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showDisNetWork() {
        if(mMultipleStatusView != null){
            mMultipleStatusView.showDisNetWork();
        }
    }

    @Override
    public void showError() {
        if(mMultipleStatusView != null){
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List<ExtendBean.ResultsBean> mArraylist) {
        // The list jumps back to the top before the new first batch replaces the old rows.
        toScrollTop();
        adapter.setmArraylist(mArraylist);
    }

    private void toScrollTop(){
        if (mListView == null) {
            return;
        }
        mListView.setSelection(0);
        mListView.setSelectionAfterHeaderView();
        mListView.smoothScrollToPosition(0);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {
        if (mLoadMore != null) {
            // In this library's loadMoreFinish(emptyResult, hasMore), passing hasMore false stops
            // further load-more requests.
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    @Override
    public void hasNextData() {
        if (mLoadMore != null) {
            mLoadMore.loadMoreFinish(false, true);
        }
    }

    @Override
    public void appendData(List<ExtendBean.ResultsBean> list) {
        adapter.addmArraylist(list);
    }

    @Override
    public void onMoreError(String msg) {
        if (mLoadMore != null) {
            // The footer shows msg with error code 0.
            mLoadMore.loadMoreError(0,msg);
        }
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void successBack(ExtendBean extendBean) {
        this.extendBean = extendBean;
        imageurl = extendBean.getList_img();
        time = extendBean.getList_time();
        count = extendBean.getList_hits();
        extendtitle = extendBean.getList_title();
    }

    @Override
    public Activity myContext() {
        return getActivity();
    }
    /**
     * Packs the summary fields into the launch. If successBack has not run yet,
     * OneKeyAgentActivity gets empty strings and nulls.
     */
    public void startOneKeyShare(){
        Intent intent = new Intent(getActivity(), OneKeyAgentActivity.class);
        intent.putExtra("extend_title_agent",extendtitle);
        intent.putExtra("extend_time_agent",time);
        intent.putExtra("extend_count_agent",count);
        intent.putExtra("extend_url_agent", imageurl);
        intent.putExtra("share_extend_cid","602");
        startActivityForResult(intent,1200);
    }

    @Override
    public void onDestroyView() {
        // dispose() is called on the presenter before the base class tears down the view.
        presenter.dispose();
        super.onDestroyView();
    }
}
