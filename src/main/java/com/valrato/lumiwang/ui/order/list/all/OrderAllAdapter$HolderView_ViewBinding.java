/*
 * Binds the views of one order row to the fields of an OrderAllAdapter.HolderView, and clears them
 * again on unbind. The constructor looks up each view by id in the inflated row and casts it to
 * the declared widget type. unbind() nulls the same fields so the holder no longer keeps the row's
 * views. The two methods must stay in step: every field assigned in the constructor is reset in
 * unbind().
 */
package com.valrato.lumiwang.ui.order.list.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class OrderAllAdapter$HolderView_ViewBinding implements Unbinder {
  private OrderAllAdapter.HolderView target;

  @UiThread
  public OrderAllAdapter$HolderView_ViewBinding(OrderAllAdapter.HolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or has a different
    // widget type, and the quoted field name goes into that error. So a layout change that drops
    // or retypes one of these ids fails here, on the first row inflated, rather than later.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.order_img_pic, "field 'imgHeader'", AppCompatImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.order_txt_date, "field 'txtDate'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.order_txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.order_txt_content, "field 'txtContent'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.order_txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_txt_total_price, "field 'txtTotalPrice'", AppCompatTextView.class);
    target.txtMainPrice = Utils.findRequiredViewAsType(source, R.id.order_txt_mail_price, "field 'txtMainPrice'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.order_btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.order_ll_shop, "field 'shopLayout'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.order_txt_status, "field 'txtStatus'", AppCompatTextView.class);
    target.txtMail = Utils.findRequiredViewAsType(source, R.id.order_txt_mail, "field 'txtMail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllAdapter.HolderView target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so after this call neither
    // object holds the other.
    this.target = null;

    target.imgHeader = null;
    target.txtDate = null;
    target.txtName = null;
    target.txtContent = null;
    target.txtPrice = null;
    target.txtTotalPrice = null;
    target.txtMainPrice = null;
    target.btnSubmit = null;
    target.shopLayout = null;
    target.txtStatus = null;
    target.txtMail = null;
  }
}
