/*
 * Shows a product list that is filled by a presenter and refreshed by pulling down.
 * prepareBeforeBind creates the presenter with ShopSource and this activity as its view. initData
 * sets up an empty adapter, and initListeners wires row taps, pull-to-refresh and a delayed
 * auto-refresh that starts the first load. The presenter reports back through fillData and
 * hideRefresh, and onDestroy disposes it before the activity is torn down. initListeners
 * dereferences mShopAdapter, so it needs initData to have run first.
 */
package com.valrato.lumiwang.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ShopBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.shop.commodity.CommodityDetailsActivity;
import com.valrato.lumiwang.ui.shop.domain.ShopSource;
import com.mvc.multiple.MultipleStatusView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

/**
 * desc: 产品列表
 */
public class ShopActivity extends BaseActivity implements ShopContract.View {

    /**
     * Assigned by ShopActivity_ViewBinding from these layout ids and set back to null by its
     * unbind.
     */
    @BindView(R.id.multiple_view)    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_frame)   PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)    ListView mListView;
    @BindView(R.id.multiple_load_more)   LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.head_text_title)    AppCompatTextView txtTitle;

    /**
     * Created in prepareBeforeBind; it runs each refresh and calls back into this view.
     */
    private ShopContract.Presenter mPresenter;
    private ShopAdapter mShopAdapter;

    /**
     * Used as the page name, so each onPageStart in onResume is matched by an onPageEnd in
     * onPause.
     */
    public static final String TAG = "ShopActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activitiy_shop;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Passing this activity as the view is what routes the presenter's results into fillData
        // and hideRefresh.
        mPresenter = new ShopPresenter(ShopSource.getInstance(),this);
    }

    @Override
    protected void initData() {
        txtTitle.setText("产品列表");
        // The adapter starts with no rows; rows appear only after the presenter calls fillData.
        mShopAdapter = new ShopAdapter(this);
        mListView.setAdapter(mShopAdapter);
    }

    @Override
    protected void initListeners() {
        // The adapter passes a ListsBean as data, so the cast holds. Only items with a non-empty
        // url open the details screen, carrying the url and the id under the keys "url" and
        // "shop_id"; a null or empty url makes the tap do nothing.
        mShopAdapter.setItemClick((position, data, view) -> {
            final ShopBean.ListsBean bean = (ShopBean.ListsBean) data;
            final String url = bean.getUrl();
            final String id = bean.getId();
            if (!TextUtils.isEmpty(url)) {
                final Intent intent = new Intent(getApplicationContext(), CommodityDetailsActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("shop_id", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when mListView can no longer scroll up. The check uses
                // the list itself rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull starts a presenter fetch, and the presenter's doFinally later calls
                // hideRefresh to close the header.
                mPresenter.onRefresh();
            }
        });

        //加载更多
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {

            }
        });
        // The first load runs through autoRefresh, so it reaches onRefreshBegin and takes the same
        // path as a manual pull, posted 150 ms after this call.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @OnClick({R.id.head_ll_back})
    void onHeaderBack() {
        popBackStack();
    }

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

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDisNetWork() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {

    }

    @Override
    public void fillData(List<ShopBean.ListsBean> data) {
        // Replaces the adapter's rows as a whole; the presenter calls this only when the response
        // list is non-empty.
        mShopAdapter.fillData(data);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Reached from the presenter's doFinally, so it runs after data, empty results, errors or
        // disposal alike.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @Override
    protected void onDestroy() {
        // Disposing cancels any fetch still pending, so no later onNext reaches this view.
        // doFinally still runs hideRefresh on disposal.
        mPresenter.dispose();
        super.onDestroy();
    }
}
