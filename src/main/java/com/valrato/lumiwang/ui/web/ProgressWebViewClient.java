package com.valrato.lumiwang.ui.web;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the screen's progress bar while a page loads, and hides it when the page has finished.
 * WebActivity, WebOpenActivity and FormArticleActivity share it.
 */
public class ProgressWebViewClient extends WebViewClient {
    private final ProgressBar mProgressBar;

    public ProgressWebViewClient(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mProgressBar.setVisibility(View.GONE);
    }
}
