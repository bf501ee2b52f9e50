/*
 * Loads a URL passed in the intent extras under "url" in a platform WebView, and closes at once
 * when none is given. onCreate sets the layout, then findControl looks up the views and
 * initControl configures them. This order puts the settings and client in place before the first
 * load. MVWebViewClient logs each loaded resource, shows the progress bar when a page starts, and
 * hides it when the page finishes or fails.
 */
package com.valrato.lumiwang.ui.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.valrato.lumiwang.R;

public class Web2Activity extends AppCompatActivity {
	private WebView mWebView;
	private ProgressBar mwebBar;

    public static final String URL = "url";
    public static final String PARAM_URL = ".PARAM_URL";
    public static final String TITLE = "title";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		findControl();
		initControl();

        String url = "";
        Bundle bun = getIntent().getExtras();
        if(bun != null)
        {
            // The "" default means a missing key also yields an empty string, so both a missing
            // extra and an empty extra close the screen.
            url = bun.getString(URL,"");
        }
        if(url != null && !"".equals(url))
        {
            Log.i("", "url>>" + url);
            mWebView.loadUrl(url);
        }
        else
        {
            // With no URL, the activity closes without loading anything.
            finish();
        }
	}

	private void findControl() {
		mWebView = (WebView) findViewById(R.id.content);
		mwebBar = (ProgressBar) findViewById(R.id.pb_webview);

	}

	private void initControl() {
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		});
		mWebView.setWebViewClient(new MVWebViewClient());
		WebSettings webSettings = mWebView.getSettings();
		// 支持js
		webSettings.setJavaScriptEnabled(true);
		// 设置支持缩放
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
		webSettings.setDefaultTextEncodingName("utf-8");
		
		// No-cache mode together with clearCache(true), which also deletes cached disk files,
		// makes every load fetch fresh from the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// The scrollbar is drawn over the content, so it takes no layout width.
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条覆盖在内容上
		mWebView.clearCache(true);
	}

	private class MVWebViewClient extends WebViewClient {
		@Override
		public void onLoadResource(WebView view, String url) {
            Log.i("LogMessage",url);
			super.onLoadResource(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The default client returns false, so links keep loading inside this WebView instead
			// of opening another app.
			return super.shouldOverrideUrlLoading(view, url);
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			// Visibility checks avoid redundant setVisibility calls when several pages or frames
			// report in a row.
			if (mwebBar.getVisibility() == View.VISIBLE) {
				mwebBar.setVisibility(View.GONE);
			}
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (mwebBar.getVisibility() != View.VISIBLE) {
				mwebBar.setVisibility(View.VISIBLE);
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// The progress bar is also hidden on error, so a failed load does not leave it
			// spinning.
			if (mwebBar.getVisibility() == View.VISIBLE) {
				mwebBar.setVisibility(View.GONE);
			}
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

}
