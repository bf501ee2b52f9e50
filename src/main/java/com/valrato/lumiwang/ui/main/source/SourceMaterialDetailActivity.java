/*
 * Lists one type of promotion material, with pull-to-refresh and paged load-more. initData reads
 * the type code from the intent and builds a SourceMateralPresenter with the shared
 * SourceMateralSource and this screen as its view. initView uses that code for the title and the
 * adapter, so type must be set before initView runs. Pull and load-more events go to the
 * presenter. The presenter calls back through the SourceMateralContract.View methods to fill or
 * append the adapter, switch the MultipleStatusView state and end the refresh header or load-more
 * footer.
 */
package com.valrato.lumiwang.ui.main.source;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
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

public class SourceMaterialDetailActivity extends BaseActivity implements SourceMateralContract.View {
    public static final String TYPE = "materal_type";

    public static final String TAG = "RecommendActivity";

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    private SourceMateralContract.Presenter mPresenter;

    private SourceMateralAdapter mSourceAdapter;

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sourcemateraldetail;
    }

    @Override
    protected void initData() {
        // A missing extra leaves type null, and the title check and Integer.valueOf in initView
        // both need a value.
        type = getIntent().getStringExtra(TYPE);
        mPresenter = new SourceMateralPresenter(SourceMateralSource.getInstance(), this, type);
    }

    @Override
    protected void initView() {

        // Written as "1".endsWith(type), so a type of "1" gives the text title and "2" gives the
        // image title. Any other value, such as "3", falls through to the image-and-text title.
        if("1".endsWith(type)){
            txtTitle.setText("文案库");
        }else if("2".endsWith(type)){
            txtTitle.setText("图片库");
        }else{
            txtTitle.setText("图文库");
        }

        // Integer.valueOf throws NumberFormatException for a non-numeric type, so only codes like
        // "1", "2" and "3" work here.
        mSourceAdapter = new SourceMateralAdapter(this,Integer.valueOf(type));
        mListView.setAdapter(mSourceAdapter);
        // The first load runs through autoRefresh. It shows the pull header and triggers
        // onRefreshBegin, which calls mPresenter.onRefresh.
        autoRefresh();
    }

    @Override
    protected void initListener() {
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View v) {

            }

            @Override
            public void onError(View v) {
                // The error and no-network views both retry on tap through onCallRefresh. The
                // empty view has no retry.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View v) {
            }

            @Override
            public void onDisNetWork(View v) {
                v.setOnClickListener(new View.OnClickListener() {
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
                // A pull starts only when the list cannot scroll further up. A pull in the middle
                // of the list scrolls the list instead.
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

    private void onCallRefresh() {
        // This stops a retry tap during a refresh already in progress from starting a second
        // request.
        if (!mPtrFrameLayout.isRefreshing()) {
            autoRefresh();
        }
    }

    @Override
    protected int getExtraLayoutId() {
        return 0;
    }


    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @Override
    public void showLoading() {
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
    public void fillData(List<SourceMateralBean.ListBean> list) {
        mSourceAdapter.fillAdapter(list);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Ends the header animation after each refresh; without it the header stays open.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {
        if (mLoadMore != null) {
            // loadMoreFinish(emptyResult, hasMore): false, false tells the footer there are no
            // further pages. The hasNextData call below passes true so load-more stays armed.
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
    public void appendData(List<SourceMateralBean.ListBean> list) {
        mSourceAdapter.appendAdapter(list);
    }

    @Override
    public void onMoreError(String msg) {
        // The footer shows the loading_check string with code 0, and the presenter's msg is not
        // used.
        mLoadMore.loadMoreError(0, App.getAppString(R.string.loading_check));
    }

    private void autoRefresh() {
        // autoRefresh is posted through the view to run 150 ms later, not called directly.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    public void onResume() {
        super.onResume();
        //"RecommendActivity":统计页面的唯一id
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
