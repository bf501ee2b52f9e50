/*
 * Connects WebSpecial's progress bar, title text and web view to their layout ids, and routes
 * header back taps to onHeaderBack through a debouncing listener. Binding from the one-argument
 * constructor reads the window's decor view, so it must follow setting the content view. unbind
 * releases the fields and the listener, and may be called only once.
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

public class WebSpecial_ViewBinding implements Unbinder {
  private WebSpecial target;

  /**
   * Stored so unbind can clear the back listener later.
   */
  private View view2131296603;

  @UiThread
  public WebSpecial_ViewBinding(WebSpecial target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSpecial_ViewBinding(final WebSpecial target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or has a different view class.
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
    WebSpecial target = this.target;
    // Because target is nulled below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.txtTitle = null;
    target.mWebView = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
