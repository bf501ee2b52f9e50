/*
 * Product detail screen that shows the product page and lets the user buy. initViews reads the
 * page address and product id from the intent extras. initData sets the title, configures the
 * WebView and loads the page. The buy button forwards the id to OrderFillActivity, and the WebView
 * is destroyed together with the screen.
 */
package com.valrato.lumiwang.ui.shop.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.order.OrderFillActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 商品详情界面: shows the product page given under "url"; buying opens the order form for the
 * product given under "shop_id".
 */
public class CommodityDetailsActivity extends BaseActivity {

    @BindView(R.id.web_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.web_view)
    WebView mWebView;

    private String url;

    /**
     * Passed on unchanged under OrderFillActivity.SHOP_ID.
     */
    private String shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both the address and the product id stay null.
        if (bundle != null) {
            url = bundle.getString("url");
            shopId = bundle.getString(OrderFillActivity.SHOP_ID);
        }
    }

    @Override
    protected void initData() {
        txtTitle.setText("商品详情");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again whenever a later load
                // reports less.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.head_ll_back)
    void onBack() {
        // Back closes the screen directly, with no step through page history.
        finish();
    }

    @OnClick(R.id.commodity_btn_buy)
    void onBuy() {
        Intent intent = new Intent(this, OrderFillActivity.class);
        // The same key constant is used for writing here and for reading in OrderFillActivity.
        intent.putExtra(OrderFillActivity.SHOP_ID, shopId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The WebView is freed before the activity itself is torn down.
        mWebView.destroy();
        super.onDestroy();
    }
}
