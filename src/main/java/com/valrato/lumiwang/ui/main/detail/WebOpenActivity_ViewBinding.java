/*
 * Binds a WebOpenActivity's header, progress bar and web view from its layout, and sends taps on
 * the header's back and more areas to onHeaderBack and openNet through debouncing listeners.
 * unbind must be called once, and it clears the fields and listeners that the constructor set.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.tencent.smtt.sdk.WebView;

public class WebOpenActivity_ViewBinding implements Unbinder {
  private WebOpenActivity target;

  private View moreView;
  private View backView;

  @UiThread
  public WebOpenActivity_ViewBinding(WebOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebOpenActivity_ViewBinding(final WebOpenActivity target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    // The field type is the WebView from com.tencent.smtt.sdk, not android.webkit, so the web_view
    // element in the layout must be that class or the cast fails.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mLinMore' and method 'openNet'");
    target.mLinMore = Utils.castView(view, R.id.head_ll_more, "field 'mLinMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNet();
      }
    });
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mTvMore'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'mIvMore'", ImageView.class);
    // The back area has only a handler and no activity field, so backView is the only reference
    // kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOpenActivity target = this.target;
    // A second unbind call throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.txtTitle = null;
    target.mWebView = null;
    target.mLinMore = null;
    target.mTvMore = null;
    target.mIvMore = null;

    // Removing the listeners drops each anonymous class's reference to the activity from these
    // views.
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
