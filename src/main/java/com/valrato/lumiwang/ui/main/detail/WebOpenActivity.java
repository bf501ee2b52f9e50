/*
 * Loads one address from its intent into a WebView, with a progress bar and a header button that
 * opens the browser. openNormal packs the address and title as extras. initViews reads them back
 * and configures the page, and initData starts the load. The header handlers either hand the
 * current address to another app or step back through page history before closing.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.web.ProgressWebViewClient;
import com.valrato.lumiwang.utils.Helper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows a web page (loan application, credit check) under a title; the header's right button
 * opens the page in the system browser.
 */
public class WebOpenActivity extends BaseActivity {

    /**
     * Extra keys shared by openNormal and initViews; a caller that builds its own intent must use
     * the same keys.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";

    @BindView(R.id.web_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.head_ll_more)
    LinearLayout mLinMore;
    @BindView(R.id.head_text_more)
    TextView mTvMore;
    @BindView(R.id.head_img_more)
    ImageView mIvMore;

    /**
     * Address from the intent, kept as a fallback for openNet while the WebView has none of its
     * own.
     */
    private String url;

    public static void openNormal(Context context, String url, String title) {
        Intent intent = new Intent(context, WebOpenActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webopen;
    }

    @Override
    protected void initViews() {
        url = getIntent().getStringExtra(URL);
        txtTitle.setText(getIntent().getStringExtra(TITLE));
        // Pages that rely on script or DOM storage would not run without these two settings.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The same progress bar is also advanced by the chrome client below.
        mWebView.setWebViewClient(new ProgressWebViewClient(mProgressBar));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing or empty address leaves the page blank instead of loading.
        if (!Helper.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    /**
     * Opens the page now shown (or the given one before it loads) in the system browser.
     */
    @OnClick(R.id.head_ll_more)
    void openNet() {
        // getUrl may be empty before the first load, so the intent address is used; after in-page
        // navigation the page now shown wins.
        String current = Helper.isEmpty(mWebView.getUrl()) ? url : mWebView.getUrl();
        if (!Helper.isEmpty(current)) {
            // ACTION_VIEW lets the system choose the app that opens the address; an empty address
            // opens nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current)));
        }
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        // Back first steps through the WebView's history and closes the screen only when no
        // earlier page is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
