/*
 * Screen listing common questions with pull-to-refresh and load-more paging, acting as the view
 * side of QuestionContract. A pull or the delayed auto-refresh calls the presenter's onRefresh,
 * and reaching the list end calls onLoadMore. The presenter answers through fillData, appendData
 * and the show/hide methods, which drive the adapter, the PtrFrameLayout, the load-more footer and
 * the MultipleStatusView. Tapping a row with a URL opens it in WebActivity. Tapping the error or
 * no-network view retries unless a refresh is already running.
 */
package com.valrato.lumiwang.ui.question;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ResultsBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.mvp.source.QuestionSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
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

public class QuestionActivity extends BaseActivity implements QuestionContract.View {

    public static final String TAG = "QuestionActivity";
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;

    private QuestionAdapter mQuestionAdapter;
    private QuestionContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Created before binding and kept for the activity's life. Every refresh and load-more
        // request goes through it, and it calls back into this activity as its view.
        mPresenter = new QuestionPresenter(QuestionSource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        // The first load triggers the pull header instead of calling the presenter directly, so
        // the first load and later pulls share one PtrHandler path.
        onRefresh();
    }

    private void onRefresh() {
        // The 150 ms post defers autoRefresh to a later UI-thread message. autoRefresh then fires
        // onRefreshBegin, so the PtrHandler from initListeners must be set by then.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    protected void initData() {
        txtTitle.setText(R.string.question_common);
        mQuestionAdapter = new QuestionAdapter(this);
        mQuestionAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data, View view) {
                // The adapter passes the row's ResultsBean as data. A tap on a row whose bean is
                // null or whose URL is empty does nothing; otherwise the bean's text is passed
                // along with the URL.
                ResultsBean resultsBean = (ResultsBean) data;
                if (resultsBean != null && !TextUtils.isEmpty(resultsBean.getUrl()))
                    WebActivity.openNormal(QuestionActivity.this, resultsBean.getUrl(), resultsBean.getText());
            }
        });
        mListView.setAdapter(mQuestionAdapter);
    }

    @Override
    protected void initListeners() {
        // Only the error and no-network states get a retry handler; the loading and empty views
        // are left without a click action.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View v) {
            }

            @Override
            public void onError(View v) {
                onCallRefresh(v);
            }

            @Override
            public void onEmpty(View v) {
            }

            @Override
            public void onDisNetWork(View v) {
                onCallRefresh(v);
            }

        });

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list cannot scroll further up, so dragging down
                // in the middle of the list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reached both by a user pull and by autoRefresh. The presenter resets to page 1,
                // and after the fetch ends it calls hideRefresh to close the header.
                mPresenter.onRefresh();
            }
        });

        // Reaching the footer asks the presenter for its current page. The footer state is then
        // set by noMoreData, hasNextData or onMoreError.
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.onLoadMore();
            }
        });
    }

    private void onCallRefresh(View v) {
        // Replaces any earlier click listener on the state view, so repeated error callbacks leave
        // a single retry handler.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made while the header is refreshing does nothing, so a retry cannot start
                // a second request on top of a running one.
                if (!mPtrFrameLayout.isRefreshing())
                    onRefresh();
            }
        });
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @Override
    public void fillData(List<ResultsBean> entities) {
        // Replaces every shown row; used for refresh results.
        mQuestionAdapter.fillAdapter(entities);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Called by the presenter after every fetch ends, whether refresh or load-more, success or
        // error. It collapses the pull header.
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
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showErrorTip(@NonNull String strResId) {
        ToastUtils.showToast(strResId);
    }

    @Override
    public void appendData(List<ResultsBean> entities) {
        // Adds a later page after the rows already shown.
        mQuestionAdapter.appendAdapter(entities);
    }

    @Override
    public void onMoreError(String errorTip) {
        // Puts the footer into its error state, showing the given message.
        mLoadMore.loadMoreError(0, errorTip);
    }

    @Override
    public void noMoreData() {
        // The second argument says whether more pages exist; false here ends further load-more
        // requests.
        if (mLoadMore != null)
            mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        // Same call with more pages available, so reaching the list end can trigger onLoadMore
        // again.
        if (mLoadMore != null)
            mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page start and session resume to Umeng analytics under TAG. onPause ends the
        // same page name, so the two calls pair up.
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
