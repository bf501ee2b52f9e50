/*
 * Shows the card list for one class, with a back header, pull-to-refresh and a load-more footer.
 * Its arguments give the class id and title; the presenter reads the id through getClassId,
 * fetches pages, and calls back fillData, appendData, the status methods, the footer methods and
 * the refresh methods. The status view switches between loading, content, empty, error and
 * no-network layouts, and a tap on the error or no-network layout starts a refresh. Clicking a row
 * that has a URL opens it in WebActivity.
 */
package com.valrato.lumiwang.ui.main.card.subject;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.main.card.domain.ClassCardSource;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 卡啦专题
 */

public class ClassCardFragment extends BaseFetchFragment implements ClassCardContract.View {

    public static final String TAG = "ClassCardFragment";
    public static final String CLASS_ID = "class_id";
    public static final String TITLE = "title";
    @BindView(R.id.multiple_frame)
    PtrClassicFrameLayout mPtrFrameLayout;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView mHeadTextTitle;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    private ClassCardActivity mActivity;
    private ClassCardContract.Presenter mPresenter;
    private ClassCardAdapter mAdapter;
    private String mClassId;
    private String mTitle;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ClassCardActivity or this cast throws ClassCastException; mActivity
        // is later used for the adapter, web pages and popBackStack.
        mActivity = (ClassCardActivity) context;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ClassCardPresenter(ClassCardSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_subject;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // With no arguments, mClassId and mTitle stay null, and the presenter then receives a null
        // class id.
        if (arguments != null) {
            mClassId = arguments.getString(CLASS_ID, "");
            mTitle = arguments.getString(TITLE, "");
        }
        mAdapter = new ClassCardAdapter(mActivity);
        // o is the bean handed over by the adapter; rows without a URL ignore the click.
        mAdapter.setLister((position, o, view) -> {
            ClassCardBean.ResultsBean resultsBean = (ClassCardBean.ResultsBean) o;
            if (!TextUtils.isEmpty(resultsBean.getUrl())) {
                WebActivity.openNormal(mActivity, resultsBean.getUrl(), resultsBean.getTitle());
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mHeadTextTitle.setText(mTitle);
        // The loading state covers the screen until the first refresh, which runs once 500 ms
        // later and ends in one of the presenter's result callbacks.
        showLoading();
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aLong -> mPresenter.onRefresh());

    }

    @Override
    protected void initListener() {
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View vLoading) {

            }

            @Override
            public void onError(View vError) {
                // Only the error and no-network layouts get a tap-to-retry listener; the loading
                // and empty layouts do nothing.
                onCallRefresh(vError);
            }

            @Override
            public void onEmpty(View vEmpty) {

            }

            @Override
            public void onDisNetWork(View v) {
                onCallRefresh(v);
            }
        });

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list cannot scroll further up, so the gesture
                // does not fight list scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both the pull gesture and autoRefresh arrive here, and each restarts loading
                // from the first page.
                mPresenter.onRefresh();
            }
        });

        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler((container) -> mPresenter.onLoadMore());
    }

    private void onCallRefresh(View vError) {
        vError.setOnClickListener(v -> {
            // Skipping while a refresh is running keeps repeated taps from starting overlapping
            // first-page requests.
            if (!mPtrFrameLayout.isRefreshing()) {
                mPtrFrameLayout.autoRefresh();
            }
        });
    }

    @OnClick(R.id.head_ll_back)
    void onTopBack() {
        mActivity.popBackStack();
    }

    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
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
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void appendData(List<ClassCardBean.ResultsBean> list) {
        mAdapter.appendAdapter(list);
    }

    @Override
    public void onMoreError(String res) {
        // 0 is passed as the error code, and res is the message shown in the footer.
        mLoadMore.loadMoreError(0, res);
    }

    @Override
    public void noMoreData() {
        // The first false says the result was not empty; the second false stops further load-more
        // calls, while hasNextData passes true to keep them coming.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void fillData(List<ClassCardBean.ResultsBean> list) {
        mAdapter.fillAdapter(list);
    }

    @Override
    public void showRefresh() {
        mPtrFrameLayout.autoRefresh();
    }

    @Override
    public void hideRefresh() {
        // The presenter calls this after every fetch, whether refresh or load-more, to close the
        // pull header.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public String getClassId() {
        return mClassId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // TAG names this page for Umeng page statistics, which start here and end in onPause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
