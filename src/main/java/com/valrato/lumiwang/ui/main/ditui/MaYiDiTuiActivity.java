/*
 * Shows the "518" list in a ListView with pull-to-refresh and a load-more footer, and acts as the
 * view for an ExtendPenter. Every refresh ends in getExtendListFirst, which replaces the adapter's
 * rows; the refresh may be the automatic one at start, a retry tap or a pull. Reaching the footer
 * calls getExtendList, which appends. The presenter reports back through the status view
 * (showContent/showEmpty), the pull frame (hideRefresh) and the footer
 * (hasNextData/noMoreData/onMoreError). onDestroy cancels the presenter's requests.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class MaYiDiTuiActivity extends BaseActivity implements ExtendContract.ExtendView {


    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    ExtendAdapter adapter;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    ExtendContract.ExtendPresenter presenter;


    @Override
    protected void createPresenter() {
        super.createPresenter();
        // Uses the ExtendView constructor, so this presenter can serve only the two "518" list
        // methods called below.
        presenter = new ExtendPenter(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myduilist;
    }

    @Override
    protected int getOptionsMenuId() {
        return 0;
    }

    @Override
    protected void initTitle() {
        txtTitle.setText("推广代理");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Only the error and no-network states become tappable; a tap retries through
        // onCallRefresh.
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

        adapter = new ExtendAdapter(this, 1);
        mListView.setAdapter(adapter);

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull restarts at page 1 through the First method, which also resets the
                // presenter's page counter.
                presenter.getExtendListFirst("1");
            }
        });

        //加载更多
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page fetched is the presenter's counter, which only successful pages with
                // isMore true advance.
                presenter.getExtendList("111");
            }
        });

        // Starts the first load once the views and handlers are in place.
        onRefresh();
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void successExtend(ExtendBean bean) {

    }

    @Override
    public Activity myContext() {
        return this;
    }


    private void onCallRefresh() {
        // Skips the retry while a refresh is running, so repeated taps do not start overlapping
        // first-page requests.
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    /**
     * 开始刷新
     */
    private void onRefresh() {
        // autoRefresh runs 150 ms later on the frame's message queue instead of at once. It shows
        // the header and fires onRefreshBegin, which loads page 1.
        mPtrFrameLayout.postDelayed(() -> {
            mPtrFrameLayout.autoRefresh();
        }, 150);
    }


    @Override
    public void showLoading() {
        if (null != mMultipleStatusView) {
            mMultipleStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (null != mMultipleStatusView) {
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (null != mMultipleStatusView) {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showDisNetWork() {
        if (null != mMultipleStatusView) {
            mMultipleStatusView.showDisNetWork();
        }
    }

    @Override
    public void showError() {
        if (null != mMultipleStatusView) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // This null check, like those in the other view callbacks, keeps a late presenter callback
        // harmless once a bound field has been cleared.
        if (null != mPtrFrameLayout) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {
        if (null != mLoadMore) {
            // The second argument is false here and true in hasNextData; that flag tells the
            // footer whether another load-more may follow.
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    @Override
    public void hasNextData() {
        if (null != mLoadMore) {
            mLoadMore.loadMoreFinish(false, true);
        }
    }

    @Override
    public void appendData(List<ExtendBean.ResultsBean> results) {
        adapter.addmArraylist(results);
    }

    @Override
    public void onMoreError(String msg) {
        if (null != mLoadMore) {
            // Puts the footer into its error state, showing msg.
            mLoadMore.loadMoreError(0, msg);
        }
    }

    @Override
    public void fillData(List<ExtendBean.ResultsBean> data) {
        if (null != mListView) {
            // Returns to the top before the rows are replaced, so a refresh does not leave the
            // list scrolled into rows that are gone.
            toScrollTop();
        }
        adapter.setmArraylist(data);
    }

    /**
     * Jumps to row 0, moves the selection past any header, then also smooth-scrolls to row 0.
     */
    private void toScrollTop() {
        mListView.setSelection(0);
        mListView.setSelectionAfterHeaderView();
        mListView.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's requests before the base teardown. dispose also fires each list
        // request's doFinally, so hideRefresh runs here once more.
        presenter.dispose();
        super.onDestroy();
    }
}
