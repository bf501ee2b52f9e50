/*
 * Shows the recommended-user list with pull-to-refresh and load-more paging, acting as the view
 * for a presenter built in prepareBeforeBind. A pull gesture calls the presenter's onRefresh, and
 * scrolling to the footer calls onLoadMore. The presenter answers through the View callbacks,
 * which replace or append adapter rows, end the refresh header or footer state, and switch the
 * status view between content, empty, error and no-network. The error and no-network screens retry
 * on tap, and page visits are reported to the analytics agent on resume and pause.
 */
package com.valrato.lumiwang.ui.recommend;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.RecommendBean;
import com.valrato.lumiwang.mvp.source.RecommendSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class RecommendActivity extends BaseActivity implements RecommendContract.View {
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    /**
     * Built before view binding and read by the ptr and load-more handlers, so it must exist
     * before any refresh starts.
     */
    private RecommendContract.Presenter mPresenter;
    private RecommendAdapter mRecommendAdapter;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        mPresenter = new RecommendPresenter(RecommendSource.getInstance(), this);

    }

    @Override
    protected void initViews() {
        // The first load is not a direct request: it triggers the ptr frame's own refresh, which
        // reaches the presenter through onRefreshBegin.
        autoRefresh();
    }

    @Override
    protected void initData() {
        txtTitle.setText(R.string.recommend);
        mRecommendAdapter = new RecommendAdapter(this);
        mListView.setAdapter(mRecommendAdapter);

    }

    @Override
    protected void initListeners() {
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View convertView) {
            }

            @Override
            public void onError(View convertView) {
                // Tapping the error screen retries through onCallRefresh, which does nothing if a
                // refresh is already running.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View convertView) {
            }

            @Override
            public void onDisNetWork(View convertView) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCallRefresh();
                    }
                });
            }
        });
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull is allowed only when mListView, not the content argument, is at its top, so
                // a mid-list drag scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.onRefresh();
            }
        });
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.onLoadMore();
            }
        });

    }

    /**
     * The guard stops a tap on a status screen from starting a second refresh on top of one that
     * is running.
     */
    private void onCallRefresh() {
        if (!mPtrFrameLayout.isRefreshing()) {
            autoRefresh();
        }
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @Override
    public void fillData(List<RecommendBean.ListBean> date) {
        mRecommendAdapter.fillAdapter(date);

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // The presenter calls this from doFinally for every request, including load-more, so the
        // header closes on success, failure or error.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void showContent() {
        mMultipleStatusView.showContent();
    }

    @Override
    public void showEmpty() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showDisNetWork() {
        mMultipleStatusView.showDisNetWork();
    }

    @Override
    public void showError() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void appendData(List<RecommendBean.ListBean> date) {
        mRecommendAdapter.appendAdapter(date);
    }

    @Override
    public void onMoreError(String message) {
        // The footer shows the loading_check string with error code 0, whatever message the
        // presenter passes.
        mLoadMore.loadMoreError(0, App.getAppString(R.string.loading_check));
    }

    @Override
    public void noMoreData() {
        // This is called from async presenter results, and the binding's unbind sets mLoadMore to
        // null, so the check avoids a NullPointerException.
        if (mLoadMore != null) {
            // The second flag tells the footer whether more pages exist: false here stops
            // load-more, and true in hasNextData keeps it active.
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    @Override
    public void hasNextData() {
        if (mLoadMore != null) {
            mLoadMore.loadMoreFinish(false, true);
        }
    }

    private void autoRefresh() {
        // The refresh runs 150 ms later on the UI thread rather than inside the current call.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150L);
    }

    /**
     * Page name given to the analytics agent so that onPageStart and onPageEnd pair up for this
     * screen.
     */
    public static final String TAG = "RecommendActivity";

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
