/*
 * Connects OrderFillActivity's annotated fields and click handlers to the views in its layout, and
 * later undoes that link. The constructor looks up each required view by id under the given root
 * and assigns it to the matching field. It then wires the back and settle buttons to onBack and
 * onBalance through debouncing listeners. unbind clears the fields and both listeners, and it can
 * succeed only once per binding.
 */
package com.valrato.lumiwang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class OrderFillActivity_ViewBinding implements Unbinder {
  private OrderFillActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131296603;

  /**
   * Keeps the settle button so unbind can remove its click listener.
   */
  private View view2131296532;

  @UiThread
  public OrderFillActivity_ViewBinding(OrderFillActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFillActivity_ViewBinding(final OrderFillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.editReceivedName = Utils.findRequiredViewAsType(source, R.id.fill_order_edit_received_name, "field 'editReceivedName'", AppCompatEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.fill_order_edit_phone, "field 'editPhone'", AppCompatEditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.fill_order_edit_address, "field 'editAddress'", AppCompatEditText.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.fill_order_edit_note, "field 'editNote'", AppCompatEditText.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.fill_order_txt_money, "field 'txtMoney'", AppCompatTextView.class);
    target.txtFreight = Utils.findRequiredViewAsType(source, R.id.fill_order_txt_freight, "field 'txtFreight'", AppCompatTextView.class);
    target.txtAllMoney = Utils.findRequiredViewAsType(source, R.id.fill_order_txt_all_money, "field 'txtAllMoney'", AppCompatTextView.class);
    target.imgShopPicture = Utils.findRequiredViewAsType(source, R.id.shop_img_picture, "field 'imgShopPicture'", AppCompatImageView.class);
    target.txtShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_txt_title, "field 'txtShopTitle'", AppCompatTextView.class);
    target.txtShopContent = Utils.findRequiredViewAsType(source, R.id.shop_txt_second, "field 'txtShopContent'", AppCompatTextView.class);
    target.txtShopPrice = Utils.findRequiredViewAsType(source, R.id.shop_txt_money, "field 'txtShopPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onBack'");
    view2131296603 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_order_btn_balance, "method 'onBalance'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBalance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFillActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.txtTitle = null;
    target.editReceivedName = null;
    target.editPhone = null;
    target.editAddress = null;
    target.editNote = null;
    target.txtMoney = null;
    target.txtFreight = null;
    target.txtAllMoney = null;
    target.imgShopPicture = null;
    target.txtShopTitle = null;
    target.txtShopContent = null;
    target.txtShopPrice = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}
