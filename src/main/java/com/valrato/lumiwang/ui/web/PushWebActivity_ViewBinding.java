/*
 * Binds PushWebActivity's progress bar, title text and web view from its layout. Clicks on the
 * header back area go to onHeaderBack through a debouncing listener, which drops rapid repeat
 * taps. The one-argument constructor uses the window's decor view as the root, so it works only
 * after the content view is set. unbind clears every bound field and the click listener, and can
 * run once only.
 */
package com.valrato.lumiwang.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.tencent.smtt.sdk.WebView;

public class PushWebActivity_ViewBinding implements Unbinder {
  private PushWebActivity target;

  /**
   * Keeps the back view so unbind can remove its listener and release the reference.
   */
  private View view2131296603;

  @UiThread
  public PushWebActivity_ViewBinding(PushWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushWebActivity_ViewBinding(final PushWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must keep these ids and classes.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    view2131296603 = view;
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
    PushWebActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.txtTitle = null;
    target.mWebView = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
