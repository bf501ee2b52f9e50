/*
 * Binds the views of NewVipActivity's layout to its fields and forwards clicks on five of them to
 * its methods: the back header goes to onHeaderBack, the three plan buttons to monthPay, yearPay
 * and LeftPay, and the pay button to pay. The constructor finds every view under one root and
 * keeps the clickable ones itself. unbind clears both the activity's fields and those listeners,
 * and works only once.
 */
package com.valrato.lumiwang.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class NewVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private NewVipActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity field holds the same view cast to
   * LinearLayout.
   */
  private View headLlBackView;

  private View btnVip1View;

  private View btnVip2View;

  private View btnVip3View;

  private View btnPayView;

  @UiThread
  public NewVipActivity_ViewBinding(NewVipActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipActivity_ViewBinding(final NewVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // missing, so a layout without it fails here at bind time.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // calls onHeaderBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    target.mHeadTextTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mHeadTextTitle'", AppCompatTextView.class);
    target.mVipWeb = Utils.findRequiredViewAsType(source, R.id.vip_web, "field 'mVipWeb'", WebView.class);
    // Each plan button follows the same steps: find it, cast it to Button, keep it for unbind,
    // then attach a debounced click that goes to its own activity method.
    view = Utils.findRequiredView(source, R.id.btn_vip_1, "field 'mBtnVip_1' and method 'monthPay'");
    target.mBtnVip_1 = Utils.castView(view, R.id.btn_vip_1, "field 'mBtnVip_1'", Button.class);
    btnVip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_2, "field 'mBtnVip_2' and method 'yearPay'");
    target.mBtnVip_2 = Utils.castView(view, R.id.btn_vip_2, "field 'mBtnVip_2'", Button.class);
    btnVip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yearPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_3, "field 'mBtnVip_3' and method 'LeftPay'");
    target.mBtnVip_3 = Utils.castView(view, R.id.btn_vip_3, "field 'mBtnVip_3'", Button.class);
    btnVip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LeftPay();
      }
    });
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.vip_txt_value, "field 'mTvValue'", TextView.class);
    target.mTxtMoney = Utils.findRequiredViewAsType(source, R.id.vip_btn_money, "field 'mTxtMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_btn_pay, "field 'mBtnPay' and method 'pay'");
    target.mBtnPay = Utils.castView(view, R.id.vip_btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipActivity target = this.target;
    // A second unbind call reaches this throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mVipWeb = null;
    target.mBtnVip_1 = null;
    target.mBtnVip_2 = null;
    target.mBtnVip_3 = null;
    target.mTvValue = null;
    target.mTxtMoney = null;
    target.mBtnPay = null;

    // The anonymous listeners hold the activity, so detaching them stops a view that is still
    // referenced elsewhere from keeping the activity alive.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
    btnVip1View.setOnClickListener(null);
    btnVip1View = null;
    btnVip2View.setOnClickListener(null);
    btnVip2View = null;
    btnVip3View.setOnClickListener(null);
    btnVip3View = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
