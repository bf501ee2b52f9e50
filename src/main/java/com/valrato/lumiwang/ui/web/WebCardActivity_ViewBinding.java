/*
 * Binds WebCardActivity's progress bar, title, web view and apply button to their layout ids. Taps
 * on the apply button go to onApply and taps on the header back area go to onHeaderBack, both
 * through debouncing listeners that ignore rapid repeat taps. The single-argument constructor uses
 * the window's decor view, so the content view must be set first. unbind nulls all four fields and
 * both listeners, and throws on a second call.
 */
package com.valrato.lumiwang.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.tencent.smtt.sdk.WebView;

public class WebCardActivity_ViewBinding implements Unbinder {
  private WebCardActivity target;

  /**
   * The two stored views exist so unbind can remove each click listener.
   */
  private View view2131296359;

  private View view2131296603;

  @UiThread
  public WebCardActivity_ViewBinding(WebCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCardActivity_ViewBinding(final WebCardActivity target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // One lookup serves both the btnApply field and the onApply click, so the view must exist and
    // be a Button.
    view = Utils.findRequiredView(source, R.id.card_btn_apply, "field 'btnApply' and method 'onApply'");
    // castView throws if the view at this id is not a Button.
    target.btnApply = Utils.castView(view, R.id.card_btn_apply, "field 'btnApply'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApply();
      }
    });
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
    WebCardActivity target = this.target;
    // target becomes null after the first unbind, so a repeat call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.txtTitle = null;
    target.mWebView = null;
    target.btnApply = null;

    // Listeners are removed before the references are dropped, so a late tap cannot call into the
    // unbound activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
