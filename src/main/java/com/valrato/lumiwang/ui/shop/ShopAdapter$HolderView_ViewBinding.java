/*
 * Assigns the five views of one product row to a HolderView by searching the inflated row view by
 * id, and clears them in unbind. Each lookup throws if the id is missing or the view has the wrong
 * type. ShopAdapter calls this once per newly inflated row.
 */
package com.valrato.lumiwang.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ShopAdapter$HolderView_ViewBinding implements Unbinder {
  private ShopAdapter.HolderView target;

  @UiThread
  public ShopAdapter$HolderView_ViewBinding(ShopAdapter.HolderView target, View source) {
    this.target = target;

    // mLayout is the row body whose click listener ShopAdapter replaces on every bind.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.adapter_shop_ll_body, "field 'mLayout'", LinearLayout.class);
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.shop_img_picture, "field 'imgPicture'", AppCompatImageView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.shop_txt_money, "field 'txtMoney'", AppCompatTextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.shop_txt_second, "field 'txtSecond'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.shop_txt_title, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.HolderView target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.imgPicture = null;
    target.txtMoney = null;
    target.txtSecond = null;
    target.txtTitle = null;
  }
}
