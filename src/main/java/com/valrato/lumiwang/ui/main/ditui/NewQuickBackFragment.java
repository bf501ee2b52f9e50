/*
 * Shows a pull-to-refresh, load-more grid of NewBackBean.ResultsBean items under an inflated
 * header grid of ResultsNewBean items, and passes itself to an ExtendPenter presenter as its view.
 * A refresh, whether pulled or posted through autoRefresh, reaches onRefreshBegin and calls
 * getSpeicalBackListFirst, and load-more calls getSpeicalBackList. Results come back through the
 * SpecialBack callbacks, which fill or append the adapter, switch the status view and end the
 * refresh or load-more state. successBack also keeps list-level title, time, hit count and image,
 * which startOneKeyShare later passes to OneKeyAgentActivity. Tapping an item in either grid opens
 * ExtendDetailActivity with that item's image, id and title.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.NewBackBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.NoScroolGridView;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.GridViewWithHeaderAndFooter;
import in.srain.cube.views.ptr.loadmore.LoadMoreGridViewContainer;

import java.util.List;

/**
 * 快速回血
 */

public class NewQuickBackFragment extends BaseFragment implements ExtendContract.SpecialBack {

    @BindView(R.id.loan_grid)
    GridViewWithHeaderAndFooter mGridLoan;
    @BindView(R.id.lin_top)
    LinearLayout mLinContent;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_load_more)
    LoadMoreGridViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    /**
     * Created in initListeners; fillData and appendData use it without a null check, so they rely
     * on initListeners having run.
     */
    private SpecialBackAdapter mLoanAdapter;
    /**
     * Built in initPresenter with this fragment as its view, and disposed in onDestroyView.
     */
    private ExtendContract.ExtendBackPresenter mPresenter;
    /**
     * These four values are copied from the last successBack and read only by startOneKeyShare;
     * until then time and count stay null.
     */
    private String imageurl = "";
    private String time ;
    private String count ;
    private String mCid = "";
    private String extendtitle = "";
    NewBackBean newBackBean;
    /**
     * Header grid inflated in initTopHeader; successBack gives it an adapter.
     */
    NoScroolGridView topGrid;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_newback;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ExtendPenter(this);
    }

    @Override
    protected void initTopHeader() {
        View v = View.inflate(getActivity(), R.layout.item_back_top, null);
        topGrid = (NoScroolGridView) v.findViewById(R.id.top_grid);
        // Added as a header of the main grid, so the top items scroll together with the list items
        // below them.
        mGridLoan.addHeaderView(v);
    }

    @Override
    protected void initListeners() {
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {
            }

            @Override
            public void onError(View view) {
                // Tapping the error view retries through onCallRefresh, which does nothing while a
                // refresh is already running.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }
        });
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests mGridLoan instead of the passed content view, so a pull-down can only
                // start when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mGridLoan, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh, pulled or posted, asks for the first list with the argument "1".
                mPresenter.getSpeicalBackListFirst("1");
            }
        });
        mLoadMore.useDefaultFooter();
        // Runs when the user scrolls to the footer; the next page is requested with "111".
        mLoadMore.setLoadMoreHandler(container -> mPresenter.getSpeicalBackList("111"));
        mLoanAdapter = new SpecialBackAdapter(getActivity());
        mGridLoan.setAdapter(mLoanAdapter);
        mLoanAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, View view) {
                NewBackBean.ResultsBean resultsBean = (NewBackBean.ResultsBean) object;
                Intent intent = new Intent(getActivity(), ExtendDetailActivity.class);
                intent.putExtra("extend_url", resultsBean.getImg());
                intent.putExtra("share_extend_cid", resultsBean.getId());
                intent.putExtra("extend_title", resultsBean.getTitle());
                // Started from the host activity, so the result for request 1200 goes to the
                // activity, unlike startOneKeyShare, which starts from the fragment.
                getActivity().startActivityForResult(intent, 1200);
            }
        });
        // Starts the first load once the status handler, pull handler and adapter are all in
        // place.
        onRefresh();
    }

    private void onCallRefresh() {
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    private void onRefresh() {
        // Posted with a 150 ms delay, so autoRefresh runs on a later pass of the message loop
        // after the current setup returns; autoRefresh shows the header and calls onRefreshBegin.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    /*************************************************view**************************************/
    @Override
    public void showLoading() {
        // The binding's unbind nulls these view fields, so a callback that arrives after that does
        // nothing instead of failing.
        if (mMultipleStatusView != null)
            mMultipleStatusView.showLoading();
    }

    @Override
    public void showContent() {
        if (mMultipleStatusView != null)
            mMultipleStatusView.showContent();
    }

    @Override
    public void showEmpty() {
        if (mMultipleStatusView != null)
            mMultipleStatusView.showEmpty();
    }

    @Override
    public void showDisNetWork() {
        if (mMultipleStatusView != null)
            mMultipleStatusView.showDisNetWork();
    }

    @Override
    public void showError() {
        if (mMultipleStatusView != null)
            mMultipleStatusView.showError();
    }

    @Override
    public void showRefresh() {
    }

    @Override
    public void hideRefresh() {
        if (mPtrFrameLayout != null)
            mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void noMoreData() {
        // Ends the load-more state with a non-empty result and no further pages.
        if (mLoadMore != null)
            mLoadMore.loadMoreFinish(false, false);

    }

    @Override
    public void hasNextData() {
        // Same as noMoreData, but leaves load-more enabled for another page.
        if (mLoadMore != null)
            mLoadMore.loadMoreFinish(false, true);

    }

    @Override
    public void fillData(List<NewBackBean.ResultsBean> list) {
        // The whole list is being replaced, so the grid jumps back to the top first; setSelection
        // moves at once and smoothScrollToPosition stops any fling still running.
        toScrollTop();

        mLoanAdapter.fillAdapter(list);
    }

    @Override
    public void appendData(List<NewBackBean.ResultsBean> list) {
        mLoanAdapter.appendAdapter(list);
    }

    @Override
    public void onMoreError(String msg) {
        // Shows the message in the load-more footer with error code 0.
        if (mLoadMore != null)
            mLoadMore.loadMoreError(0, msg);
    }

    private void toScrollTop() {
        mGridLoan.setSelection(0);
        mGridLoan.smoothScrollToPosition(0);
    }

    @Override
    public void successBack(NewBackBean newBackBean) {
        // Each call overwrites the stored share fields. When results_new is empty, the top grid
        // keeps whatever adapter it had before; otherwise it gets a new adapter and click
        // listener.
        this.newBackBean=newBackBean;
        imageurl=newBackBean.getList_img();
        time=newBackBean.getList_time();
        count=newBackBean.getList_hits();
        extendtitle=newBackBean.getList_title();
        if (!newBackBean.getResults_new().isEmpty()){
            TopSpecialBackAdapter topSpecialBackAdapter = new TopSpecialBackAdapter(getActivity());
            topGrid.setAdapter(topSpecialBackAdapter);
            topSpecialBackAdapter.setOnItemClick(new OnItemClick() {
                @Override
                public void onItemClick(int position, Object object, View view) {
                    NewBackBean.ResultsNewBean resultsNewBean = (NewBackBean.ResultsNewBean) object;
                    Intent intent = new Intent(getActivity(), ExtendDetailActivity.class);
                    intent.putExtra("extend_url", resultsNewBean.getImg());
                    intent.putExtra("share_extend_cid", resultsNewBean.getId());
                    intent.putExtra("extend_title", resultsNewBean.getTitle());
                    getActivity().startActivityForResult(intent, 1200);
                }
            });
            topSpecialBackAdapter.fillAdapter(newBackBean.getResults_new());
            topSpecialBackAdapter.notifyDataSetChanged();
            topSpecialBackAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    /**
     * Sends the values stored by successBack and a fixed cid "602". Before any successBack, the
     * title and image are empty strings and time and count are null. Because it starts from the
     * fragment, the 1200 result comes back to this fragment.
     */
    public void startOneKeyShare(){
        Intent intent=new Intent(getActivity(),OneKeyAgentActivity.class);
        intent.putExtra(OneKeyAgentActivity.EXTENDTITLE,extendtitle);
        intent.putExtra(OneKeyAgentActivity.EXTENDTIME,time);
        intent.putExtra(OneKeyAgentActivity.EXTENDCOUNT,count);
        intent.putExtra(OneKeyAgentActivity.URL,imageurl);
        intent.putExtra("share_extend_cid","602");
        startActivityForResult(intent,1200);
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the base class tears the view down, so no pending
        // result is delivered to it after that.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
