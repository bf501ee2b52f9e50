/*
 * Shows a grid of loan items with pull-to-refresh and load-more, fetched through a LoanContract
 * presenter, under a fixed title and a background image whose URL comes from the launching intent.
 * initListeners wires the retry handlers, the refresh handler (fetchGridData) and the load-more
 * handler (fetchGridMoreData), creates the adapter, and then starts the first refresh. The
 * presenter answers through the View callbacks, which fill or append the adapter and close the
 * refresh and load-more states. Tapping an item opens HomeLoadDetailActivity with the item's id
 * and apply URL. When the user is logged out, the tap instead finishes with BACK_RESULTCODE.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.mvp.source.LoanSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.ui.main.loan.popup.MineLoanAdapter;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.GridViewWithHeaderAndFooter;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreGridViewContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;

import java.util.List;

public class MineLoanActivity extends BaseActivity implements LoanContract.View {

    /**
     * Intent extra key for the background image URL, read in readIntentExtras.
     */
    public static final String BACK_IMAGE = "back_image";
    /**
     * Result code returned to the caller when a grid item is tapped while logged out.
     */
    public static final int BACK_RESULTCODE = 1001;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.loan_grid)
    GridViewWithHeaderAndFooter mGridLoan;
    @BindView(R.id.back_loan_image)
    ImageView mIvBack;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_load_more)
    LoadMoreGridViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    private MineLoanAdapter mLoanAdapter;
    private LoanContract.Presenter mPresenter;
    /**
     * getStringExtra returns null when the extra is missing, so this empty default is overwritten
     * either way.
     */
    private String image_back = "";

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter keeps this activity as its view and reports results through the
        // LoanContract.View methods below.
        mPresenter = new LoanPresenter(LoanSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gridloan;
    }

    @Override
    protected int getTitleResId() {
        // Returns 0; the title text is set directly in initTitleAndBackImage instead.
        return 0;
    }

    @Override
    protected void readIntentExtras() {
        image_back = getIntent().getStringExtra(BACK_IMAGE);
    }

    @Override
    protected void initTitleAndBackImage() {
        txtTitle.setText("小额极速");
        // DiskCacheStrategy.ALL keeps both the source image and its transformed result in Glide's
        // disk cache.
        Glide.with(this).load(image_back)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvBack);
    }

    @Override
    protected void initListeners() {
        // Only the error and no-network states get a tap-to-retry listener; loading and empty do
        // nothing.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {

            }

            @Override
            public void onError(View view) {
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
                // Pull-down is allowed only when mGridLoan is scrolled to its top, checked on the
                // grid rather than on the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mGridLoan, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh and load-more both send the same fixed arguments "602", "0", "", "", so
                // no page position travels in these calls.
                mPresenter.fetchGridData("602", "0", "", "");

            }
        });
        // The default footer displays the load-more, no-more and error states set in noMoreData,
        // hasNextData and onMoreError.
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.fetchGridMoreData("602", "0", "", "");
            }
        });
        mLoanAdapter = new MineLoanAdapter(this);
        mGridLoan.setAdapter(mLoanAdapter);
        mLoanAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, View view) {

                // A logged-out tap returns before the cast, so no item data is read or opened.
                if (!AppUtils.isLogin()){
                    setResult(BACK_RESULTCODE);
                    finish();
                    return;
                }
                // Assumes the adapter hands over a ListBean as the object; any other type throws
                // ClassCastException.
                LoanBean.ListBeanX.ListBean bean = (LoanBean.ListBeanX.ListBean) object;

                Intent intent = new Intent(MineLoanActivity.this, HomeLoadDetailActivity.class);
                intent.putExtra("loan_id", bean.getId());
                intent.putExtra("loan_url", bean.getApplyurl());
                startActivity(intent);
            }
        });
        // The first load uses the same delayed autoRefresh path as a manual retry.
        onRefresh();
    }

    /**
     * Skips the request while a refresh is already running, so tapping the error view twice starts
     * only one fetch.
     */
    private void onCallRefresh() {
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    private void onRefresh() {
        // autoRefresh runs from the view's message queue 150 ms later rather than inside
        // initListeners; it shows the header and invokes onRefreshBegin, which fetches.
        mPtrFrameLayout.postDelayed(() -> {
            mPtrFrameLayout.autoRefresh();
        }, 150);
    }


    @Override
    public void showLoading() {
        // The null checks cover callbacks that arrive after the binding's unbind has cleared these
        // view fields.
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showDisNetWork() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showDisNetWork();
        }
    }

    @Override
    public void showError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List<LoanBean.ListBeanX.ListBean> list) {
        // New results replace the old ones. setSelection(0) jumps to the top at once, and
        // smoothScrollToPosition(0) then settles any scroll still in motion.
        toScrollTop();
        mLoanAdapter.fillAdapter(list);
    }

    private void toScrollTop() {
        mGridLoan.setSelection(0);
        mGridLoan.smoothScrollToPosition(0);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        if (mPtrFrameLayout != null) {
            // Without this call the frame stays in its refreshing state, and onCallRefresh would
            // then ignore every retry tap.
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {
        if (mLoadMore != null) {
            // loadMoreFinish(emptyResult, hasMore): false and false marks the last page, so the
            // footer stops asking for more.
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    @Override
    public void hasNextData() {
        if (mLoadMore != null) {
            // false and true reports a non-empty page with more still available, so scrolling to
            // the end fires onLoadMore again.
            mLoadMore.loadMoreFinish(false, true);
        }
    }

    @Override
    public void appendData(List<LoanBean.ListBeanX.ListBean> list) {
        // Unlike fillData, appending keeps the current scroll position.
        mLoanAdapter.appendAdapter(list);
    }

    @Override
    public void onMoreError(String msg) {
        if (mLoadMore != null) {
            // Shows msg in the load-more footer with error code 0.
            mLoadMore.loadMoreError(0, msg);
        }
    }

    /**
     * The money and type popups are not used on this screen, so both callbacks are left empty.
     */
    @Override
    public void fillMoneyPopup(List<LoanBean.MoneytypeBean> list) {

    }

    @Override
    public void fillTypePopup(List<LoanBean.LoantypeBean> list) {

    }

    @Override
    public void appendAdapter(List<LoanBean.ListBeanX.ListBean> list) {
        mLoanAdapter.appendAdapter(list);
    }

    /**
     * Reached through the binding class's debounced listener on the back container.
     */
    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }
}
