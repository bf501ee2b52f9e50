package com.valrato.lumiwang.ui.web;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows the web page of the "url" extra under the "title" extra (or the page's own title when
 * that is empty), with a progress bar while it loads. The header back closes the screen.
 * PushWebActivity, WebSpecial and WebCardActivity are the same page opened from elsewhere.
 * The page's script reaches JsWebActivity's payment and sharing through "jsAndroidMethod".
 */
public class WebActivity extends JsWebActivity {
    public static final String TAG = "WebActivity";
    public static final String URL = "url";
    public static final String TITLE = "title";

    @BindView(R.id.web_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    private String mTitle;

    public static void openNormal(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new ProgressWebViewClient(mProgressBar));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mTitle)) {
                    txtTitle.setText(title);
                }
            }
        });
        mWebView.addJavascriptInterface(new PageScript(), "jsAndroidMethod");
    }

    /**
     * What the page's script calls (on the WebView's own thread): an Alipay order string to pay,
     * or a link to share (title, text, picture, url) to WeChat, Moments or QQ.
     */
    public class PageScript {
        @JavascriptInterface
        public void startPay(String orderInfo) {
            runOnUiThread(() -> WebActivity.this.startPay(orderInfo));
        }

        @JavascriptInterface
        public void shareWeiXin(String title, String content, String shareIcon, String url) {
            runOnUiThread(() -> WebActivity.this.shareWeiXin(title, content, shareIcon, url, null));
        }

        @JavascriptInterface
        public void shareWeiXinFriends(String title, String content, String shareIcon, String url) {
            runOnUiThread(() -> WebActivity.this.shareWeiXinFriends(title, content, shareIcon, url, null));
        }

        @JavascriptInterface
        public void shareQQ(String title, String content, String shareIcon, String url) {
            runOnUiThread(() -> WebActivity.this.shareQQ(title, content, shareIcon, url, null));
        }
    }

    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra(TITLE);
        txtTitle.setText(mTitle);
        String url = getIntent().getStringExtra(URL);
        // Like Web2Activity: with no address there is nothing to show.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        finish();
    }

    @Override
    protected void handlePaySuccess(String result) {
        ToastUtils.showToast(result);
        mWebView.reload();
    }

    @Override
    protected void handlePayFailure(String result) {
        ToastUtils.showToast("支付失败");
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
    protected void onDestroy() {
        // Before super, which unbinds (nulls) the view fields.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
