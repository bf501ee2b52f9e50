/*
 * Shows one class's card entries in a list that supports pull-to-refresh and loading more pages,
 * and opens an entry's URL in a web page when it is tapped. initData reads the class id and title
 * from the launching Intent. initView then starts an automatic refresh, which reaches the
 * presenter through the PtrHandler. The presenter answers through the CardMoreContract.View
 * methods: fillData replaces the rows, appendData adds a page, the show* methods switch the
 * MultipleStatusView, and hasNextData, noMoreData and onMoreError update the load-more footer. The
 * presenter is created in initPresenter and released in onDestroy.
 */
package com.valrato.lumiwang.ui.main;

import android.content.Intent;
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
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.card.domain.ClassCardSource;
import com.valrato.lumiwang.ui.main.card.more.CardMoreContract;
import com.valrato.lumiwang.ui.main.card.more.CardMorePresenter;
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

public class NewInfoActivity extends BaseActivity implements CardMoreContract.View {

    /**
     * Used as the page name for MobclickAgent, with the page start in onResume and the page end in
     * onPause.
     */
    public static final String TAG = "CardMoreFragment";
    /**
     * Intent extra keys read in initData, so a caller must put the class id under CLASS_ID and the
     * header text under TITLE.
     */
    public static final String CLASS_ID = "class_id";
    public static final String TITLE = "title";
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
    private ClassCardActivity mActivity;
    private CardMoreContract.Presenter mPresenter;
    private NewInfoAdapter mAdapter;
    /**
     * Stays null when the Intent has no CLASS_ID extra; the presenter reads it through getClassId.
     */
    private String mClassId;
    private String mTitle;

    @Override
    protected void initPresenter() {
        // The presenter gets the shared ClassCardSource instance and this activity as its view, so
        // every result comes back through the View callbacks below.
        mPresenter = new CardMorePresenter(ClassCardSource.getInstance(), this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_subject;

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an Intent both fields stay null, so the header title shows nothing and
        // getClassId returns null.
        if (intent != null) {
            mClassId = intent.getStringExtra(CLASS_ID);
            mTitle = intent.getStringExtra(TITLE);
        }
        mAdapter = new NewInfoAdapter(this);
        mAdapter.setLister(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object item, View view) {
                // The cast holds because NewInfoAdapter passes the row's ResultsBean as the item
                // argument.
                ClassCardBean.ResultsBean subjectBean = (ClassCardBean.ResultsBean) item;
                // Entries whose URL is null or empty do nothing when tapped.
                if (!TextUtils.isEmpty(subjectBean.getUrl())) {
                    WebActivity.openNormal(NewInfoActivity.this, subjectBean.getUrl(), subjectBean.getTitle());
                }
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        mHeadTextTitle.setText(mTitle);
        // Posting with a 150 ms delay means the refresh, and its call to onRefreshBegin, runs
        // after initView has returned rather than inside it.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);

    }

    @Override
    protected void initListener() {
        // The error and no-network views become tap-to-retry through onCallRefresh; the loading
        // and empty views get no handler.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {
            }

            @Override
            public void onEmpty(View view) {

            }

            @Override
            public void onError(View view) {
                onCallRefresh(view);

            }

            @Override
            public void onDisNetWork(View view) {
                onCallRefresh(view);

            }
        });

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.onRefresh();
            }

            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mListView, not the content argument, so a pull starts a refresh only
                // while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }
        });

        mLoadMore.useDefaultFooter();
        // Scrolling to the footer asks the presenter for the next page, which then arrives through
        // appendData.
        mLoadMore.setLoadMoreHandler((frame) -> {
            mPresenter.onLoadMore();
        });
    }

    /**
     * Sets a click listener on the given status view. A tap starts a refresh only if none is
     * running, so repeated taps do not call onRefresh twice.
     */
    private void onCallRefresh(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPtrFrameLayout.isRefreshing())
                    mPtrFrameLayout.autoRefresh();
            }
        });
    }

    @Override
    protected int getHeaderId() {
        return 0;
    }


    @OnClick(R.id.head_ll_back)
    void onTopBack() {
        finish();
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
    public void showErrorTip(@NonNull String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void appendData(List<ClassCardBean.ResultsBean> results) {
        mAdapter.appendAdapter(results);
    }

    @Override
    public void onMoreError(String errorMsg) {
        // Shows the presenter's message in the load-more footer so that the page load can be
        // retried from there.
        mLoadMore.loadMoreError(0, errorMsg);
    }

    @Override
    public void noMoreData() {
        // The second argument tells the footer whether more pages exist; false here stops further
        // load-more calls.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void fillData(List<ClassCardBean.ResultsBean> results) {
        // Replaces every row, unlike appendData, which keeps the rows already shown.
        mAdapter.fillAdapter(results);
    }

    @Override
    public void showRefresh() {
        // autoRefresh leads to onRefreshBegin, so this call also asks the presenter to reload.
        mPtrFrameLayout.autoRefresh();
    }

    @Override
    public void hideRefresh() {
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public String getClassId() {
        return mClassId;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down, so its work ends while the
        // views still exist.
        mPresenter.dispose();
        super.onDestroy();
    }
}
