/*
 * Binds HomeWeiXinDialog's image, text and go-button fields to views found under a source view.
 * Clicks on the go and cancel buttons both go to the dialog's onViewClicked, which tells them
 * apart by id. unbind clears the three fields and both listeners, and throws if called twice.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class HomeWeiXinDialog_ViewBinding implements Unbinder {
  private HomeWeiXinDialog target;

  private View viewBtnGo;

  private View viewBtnCancel;

  @UiThread
  public HomeWeiXinDialog_ViewBinding(HomeWeiXinDialog target) {
    // A dialog is not a View, so this form searches the window's decor view. The dialog's own init
    // calls ButterKnife.bind with the inflated content view, which uses the two-argument form
    // instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWeiXinDialog_ViewBinding(final HomeWeiXinDialog target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.weixin_img, "field 'mImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_weixin_btn_go, "field 'btnGo' and method 'onViewClicked'");
    // The go button gets both a field, which setType needs to change its label, and a listener.
    target.btnGo = Utils.castView(view, R.id.dialog_weixin_btn_go, "field 'btnGo'", AppCompatButton.class);
    viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtText = Utils.findRequiredViewAsType(source, R.id.weixin_txt_text, "field 'txtText'", AppCompatTextView.class);
    // The cancel button has no field; only its view is kept, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.dialog_weixin_btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWeiXinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.btnGo = null;
    target.txtText = null;

    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
