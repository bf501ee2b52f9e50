/*
 * Shows a web page whose address comes from the PARAM_URL intent extra, and closes at once when
 * the extra is missing or empty. The header shows the page title as the WebView reports it, and
 * the back button finishes the activity. MVWebViewClient shows the progress bar when a page starts
 * and hides it when the page finishes or fails. A failure also shows a toast. Scripts run with DOM
 * storage, and an LmwJsReturn object is exposed under the name jsAndroidMethod.
 */
package com.valrato.lumiwang.ui.zhimacredit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valrato.lumiwang.R;

public class WebViewActivity extends Activity implements View.OnClickListener {
	/**
	 * Intent extra key whose value is the URL to open.
	 */
	public static final String PARAM_URL = ".PARAM_URL";

	private ImageButton backImg;
	private TextView titleTxt;

	private WebView mWebView;
	private ProgressBar mwebBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview2);

		// findControl must run first because initControl uses the views it finds.
		findControl();
		initControl();

		String url = getIntent().getStringExtra(PARAM_URL);
		// A null or empty URL closes the activity before anything loads.
		if (url == null || "".equals(url)) {
			this.finish();
		} else {
			Log.i("", "url>>" + url);
			mWebView.loadUrl(url);
		}
	}

	private void findControl() {
		backImg = (ImageButton) findViewById(R.id.btnBack_title_common);
		titleTxt = (TextView) findViewById(R.id.titleView_title_common);

		mWebView = (WebView) findViewById(R.id.content);
		mwebBar = (ProgressBar) findViewById(R.id.pb_webview);
	}

	/**
	 * Exposed to page scripts. Only methods marked with JavascriptInterface can be called from
	 * script, and this one only writes a log line.
	 */
	public class LmwJsReturn {

		@JavascriptInterface
		public void showAndroid() {
			Log.i("LogMessage", "哈哈哈");
		}
	}

	/**
	 * These activity methods are not registered with the WebView, so page scripts cannot reach
	 * them.
	 */
	public void showAndroid(String msg) {
		Log.e("LogMessage", "iosAuthoriseBack1" + msg);
	}

	public void showAndroid() {
		Log.e("LogMessage", "iosAuthoriseBack2");
	}

	private void initControl() {
		backImg.setOnClickListener(this);

		// Cleared so the header is blank until onReceivedTitle supplies the page title.
		titleTxt.setText("");
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				titleTxt.setText(title);
			}

		});

		mWebView.setWebViewClient(new MVWebViewClient());

		// Page scripts reach the bridge as window.jsAndroidMethod.
		mWebView.addJavascriptInterface(new LmwJsReturn(), "jsAndroidMethod");

		WebSettings ws = mWebView.getSettings();

		ws.setJavaScriptEnabled(true);

		// 设置支持缩放
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);

		// 设置排版引擎排列方式，NORMAL ：正常显示没有渲染变化。SINGLE_COLUM：把所有内容放到WebView组件等宽的一列中。
		// NARROW_COLUMNS：可能的话，使所有列的宽度不超过屏幕宽度。
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		ws.setDefaultTextEncodingName("utf-8");
		// Together with clearCache(true) below, this makes every load go to the network instead of
		// a stored copy.
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setDomStorageEnabled(true);

		mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.clearCache(true);
	}

	private class MVWebViewClient extends WebViewClient {

		/**
		 * Returning the default lets the WebView follow links itself rather than handing them to
		 * another app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView paramWebView, String paramString) {
			// Hides the progress bar once the page has loaded.
			if (mwebBar.getVisibility() == View.VISIBLE) {
				mwebBar.setVisibility(View.GONE);
			}
			super.onPageFinished(paramWebView, paramString);
		}

		@Override
		public void onPageStarted(WebView webView, String url, Bitmap icon) {
			// Shows the progress bar for every new navigation, including links followed inside the
			// page.
			if (mwebBar.getVisibility() != View.VISIBLE) {
				mwebBar.setVisibility(View.VISIBLE);
			}
			super.onPageStarted(webView, url, icon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// On a load error the bar is hidden and a short failure toast is shown.
			if (mwebBar.getVisibility() == View.VISIBLE) {
				mwebBar.setVisibility(View.GONE);
			}
			Toast.makeText(WebViewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

	@Override
	public void onClick(View arg0) {
		// Only the header back button is handled; any other id is ignored.
		switch (arg0.getId()) {
		case R.id.btnBack_title_common:
			this.finish();
			break;
		default:
			break;
		}

	}
}
