/*
 * Screen inside ClassCardActivity that shows a class's cards as a pull-to-refresh list that loads
 * more pages on scroll. The arguments supply the class id and the title. initView builds the
 * adapter, whose row taps open the card URL in WebActivity. initData starts the first refresh
 * after a short delay, and initListener connects pull-down and the load-more footer to the
 * presenter's onRefresh and onLoadMore. The presenter answers through the view methods, which
 * switch the status view, fill or append the adapter, and finish the refresh header or the footer.
 * Its subscriptions are cleared in onDestroyView.
 */
package com.valrato.lumiwang.ui.main.card.more;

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
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.main.card.domain.ClassCardSource;
import com.valrato.lumiwang.ui.main.card.subject.ClassCardActivity;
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

import java.util.List;

public class CardMoreFragment extends BaseFetchFragment implements CardMoreContract.View {
    public static final String TAG = "CardMoreFragment";
    public static final String TITLE = "title";
    public static final String CLASS_ID = "class_id";
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView mHeadTextTitle;

    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_frame)
    PtrClassicFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    private CardMoreAdapter mAdapter;

    private ClassCardActivity mActivity;
    private CardMoreContract.Presenter mPresenter;
    private String mTitle;
    private String mClassId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ClassCardActivity or this cast throws. mActivity is used as the
        // adapter's Context, to open WebActivity, and for popBackStack.
        mActivity = (ClassCardActivity) context;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CardMorePresenter(ClassCardSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_subject;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // With no arguments, mClassId and mTitle stay null. With arguments but a missing key, they
        // become empty strings. getClassId hands whichever value it holds to the presenter's
        // request.
        if (bundle != null) {
            mClassId = bundle.getString(CLASS_ID, "");
            mTitle = bundle.getString(TITLE, "");
        }

        mAdapter = new CardMoreAdapter(mActivity);
        mAdapter.setLister(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data, View view) {
                ClassCardBean.ResultsBean bean = (ClassCardBean.ResultsBean) data;
                // Rows whose URL is null or empty do nothing when tapped.
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    WebActivity.openNormal(mActivity, bean.getUrl(), bean.getTitle());
                }
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mHeadTextTitle.setText(mTitle);
        //发送请求
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    protected void initListener() {
        // Only the error and no-network states get a tap-to-retry listener; the loading and empty
        // states are left inert.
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
                // Pull-down is allowed only when the list cannot scroll further up, so dragging in
                // the middle of the list scrolls it rather than refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.onRefresh();
            }
        });

        mLoadMore.useDefaultFooter();
        // When the default footer is reached, the presenter loads the next page.
        mLoadMore.setLoadMoreHandler((container) -> mPresenter.onLoadMore());
    }


    /**
     * Makes the given status view start a refresh when tapped. The isRefreshing check keeps
     * repeated taps from starting a second refresh while one is running.
     */
    private void onCallRefresh(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPtrFrameLayout.isRefreshing()) {
                    mPtrFrameLayout.autoRefresh();
                }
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
    public void onMoreError(String errorMsg) {
        mLoadMore.loadMoreError(0, errorMsg);
    }

    @Override
    public void noMoreData() {
        // hasMore false stops the container from requesting further pages, while hasNextData below
        // keeps paging enabled.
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
        // autoRefresh calls onRefreshBegin, so this also starts a new presenter refresh.
        mPtrFrameLayout.autoRefresh();
    }

    @Override
    public void hideRefresh() {
        // The presenter calls this after every request ends, load-more included, so the header is
        // never left spinning.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public String getClassId() {
        return mClassId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing needs onPageStart and onPageEnd paired with the same TAG, which is why
        // they sit in onResume and onPause.
        MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending requests, so their callbacks no longer reach this fragment
        // while its views are being torn down.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
