/*
 * Shows a pull-to-refresh, load-more list fed by an ExtendPenter presenter. That presenter drives
 * the status view, adapter and paging footer through the callbacks here. A refresh fetches the
 * first batch through getExtendCardListFirst, and reaching the end fetches more through
 * getExtendCardList. The summary values delivered to successCard are kept only for
 * startOneKeyShare, which passes them to OneKeyAgentActivity. Unlike the other list screens, this
 * one keeps no result bean and sets no item click handling.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class QuickCardFragment extends BaseFragment implements ExtendContract.ExtendCard {
    /**
     * Created in initView with mode 2. fillData replaces its rows and appendData extends them.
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
    ExtendContract.ExtendCardPresenter presenter;
    /**
     * Filled by successCard and read only by startOneKeyShare. count and time stay null until that
     * callback arrives.
     */
    private String imageurl = "";
    private String count;
    private String time;
    private String mCid = "";
    private String extendtitle = "";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quickcard;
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
        // Taps on the error or no-network view retry through onCallRefresh.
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
        adapter = new ExtendAdapter(getActivity(),2);
        mListView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Refresh can start only while mListView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout,mListView,view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                //加载首页数据
                presenter.getExtendCardListFirst("1");
            }
        });
        mLoadMore.useDefaultFooter();
        // Load-more replies arrive through appendData, then hasNextData, noMoreData or
        // onMoreError.
        mLoadMore.setLoadMoreHandler((ptrFrameLayout) -> presenter.getExtendCardList("111"));
        // The initial load goes through the same auto-refresh path as a manual pull.
        onRefresh();
    }
    private void onCallRefresh() {
        // Skips the retry while a refresh is already in flight, so a request is not duplicated.
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }
    private void onRefresh(){
        // Defers autoRefresh by 150 ms. The frame then calls onRefreshBegin.
        mPtrFrameLayout.postDelayed(()->mPtrFrameLayout.autoRefresh(),150);
    }

    /**
     * The null checks matter because the binding's unbind nulls these views while presenter
     * callbacks may still arrive.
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
        // Resets the scroll position so the new first batch is shown from its top.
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
            // loadMoreFinish(emptyResult, hasMore) with hasMore false ends paging. With true, as
            // in hasNextData, the footer stays ready for another load.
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
    public void successCard(ExtendBean extendBean) {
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
     * Launches OneKeyAgentActivity with the stored summary. Before successCard arrives, it sends
     * empty strings and nulls.
     */
    public void startOneKeyShare(){
        Intent intent = new Intent(getActivity(), OneKeyAgentActivity.class);
        intent.putExtra("extend_title_agent",extendtitle);
        intent.putExtra("extend_time_agent",time);
        intent.putExtra("extend_count_agent",count);
        intent.putExtra("extend_url_agent", imageurl);
        intent.putExtra("share_extend_cid","517");
        startActivityForResult(intent,1200);
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the base class destroys the view.
        presenter.dispose();
        super.onDestroyView();
    }
}
