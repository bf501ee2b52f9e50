/*
 * Wires the views of the article screen into the fields of a FormArticleActivity and routes clicks
 * on seven views to methods on that activity. The constructor looks up each view by resource id
 * under a root view. That root defaults to the window's decor view. Clickable views are also kept
 * in private fields, so that unbind can later detach their listeners. unbind nulls every bound
 * field on the activity and removes every listener. It may run only once, because a second call
 * throws.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.tencent.smtt.sdk.WebView;

public class FormArticleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private FormArticleActivity target;

  /**
   * Fields like this one keep each clickable view after its activity field is cleared, so unbind
   * can still reach the view and remove its listener.
   */
  private View mIvMessageView;

  private View mIvShareView;

  private View mTvSendView;

  private View mTvConfirmView;

  private View mTvMoneyView;

  private View mTvTitleRightView;

  private View mHeadBackView;

  @UiThread
  public FormArticleActivity_ViewBinding(FormArticleActivity target) {
    // Using the decor view as the root lets any view in the activity's layout be found, so the
    // activity must already have its content view set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormArticleActivity_ViewBinding(final FormArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.form_iv_edt, "field 'mIvEdit'", ImageView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_form_content, "field 'mEdtContent'", EditText.class);
    // Views that take a click are first found untyped and then cast, so one View reference fills
    // the activity field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.form_iv_message, "field 'mIvMessage' and method 'showCommentList'");
    target.mIvMessage = Utils.castView(view, R.id.form_iv_message, "field 'mIvMessage'", ImageView.class);
    mIvMessageView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so showCommentList does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommentList();
      }
    });
    target.mTvMsgNum = Utils.findRequiredViewAsType(source, R.id.form_tv_messagenum, "field 'mTvMsgNum'", TextView.class);
    // This field is a plain View, so it takes no cast and any view type with this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.form_view_baseline, "field 'mView'");
    target.mRelForm = Utils.findRequiredViewAsType(source, R.id.rel_form_content, "field 'mRelForm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.form_iv_share, "field 'mIvShare' and method 'showShare'");
    target.mIvShare = Utils.castView(view, R.id.form_iv_share, "field 'mIvShare'", ImageView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_tv_send, "field 'mTvSend' and method 'sendMessage'");
    target.mTvSend = Utils.castView(view, R.id.form_tv_send, "field 'mTvSend'", TextView.class);
    mTvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'goVip'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", Button.class);
    mTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'mTvMoney' and method 'payDialog'");
    target.mTvMoney = Utils.castView(view, R.id.tv_money, "field 'mTvMoney'", Button.class);
    mTvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDialog();
      }
    });
    target.mLinPay = Utils.findRequiredViewAsType(source, R.id.form_lin_pay, "field 'mLinPay'", LinearLayout.class);
    target.mRelBom = Utils.findRequiredViewAsType(source, R.id.form_lin_bom, "field 'mRelBom'", RelativeLayout.class);
    target.mLinTitleRight = Utils.findRequiredViewAsType(source, R.id.head_ll_more, "field 'mLinTitleRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_text_more, "field 'mTvTitleRight' and method 'showShareMoney'");
    target.mTvTitleRight = Utils.castView(view, R.id.head_text_more, "field 'mTvTitleRight'", TextView.class);
    mTvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShareMoney();
      }
    });
    // The back control has a click handler but no field on the activity, so mHeadBackView is the
    // only reference to it and unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    mHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormArticleActivity target = this.target;
    // Repeated unbinds fail loudly here instead of dereferencing the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.txtTitle = null;
    target.mWebView = null;
    target.mIvEdit = null;
    target.mEdtContent = null;
    target.mIvMessage = null;
    target.mTvMsgNum = null;
    target.mView = null;
    target.mRelForm = null;
    target.mIvShare = null;
    target.mTvSend = null;
    target.mTvConfirm = null;
    target.mTvMoney = null;
    target.mLinPay = null;
    target.mRelBom = null;
    target.mLinTitleRight = null;
    target.mTvTitleRight = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views from holding the activity after unbinding.
    mIvMessageView.setOnClickListener(null);
    mIvMessageView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mTvSendView.setOnClickListener(null);
    mTvSendView = null;
    mTvConfirmView.setOnClickListener(null);
    mTvConfirmView = null;
    mTvMoneyView.setOnClickListener(null);
    mTvMoneyView = null;
    mTvTitleRightView.setOnClickListener(null);
    mTvTitleRightView = null;
    mHeadBackView.setOnClickListener(null);
    mHeadBackView = null;
  }
}
