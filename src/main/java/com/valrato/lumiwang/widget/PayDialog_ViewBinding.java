/*
 * Binds PayDialog's annotated view fields to views found in a given layout and forwards clicks on
 * the two payment rows and the confirm button to PayDialog.onViewClicked. The constructor does
 * every lookup and listener setup in one pass. unbind undoes all of it and may run only once,
 * after which the instance holds no views. The three view fields keep the clickable views so their
 * listeners can be removed later.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class PayDialog_ViewBinding implements Unbinder {
    private PayDialog target;

    /**
     * Each holds one clicked view so unbind can detach its listener after the dialog's fields are
     * cleared.
     */
    private View view2131296742;
    private View view2131296743;
    private View view2131296348;

    @UiThread
    public PayDialog_ViewBinding(PayDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type, so a layout change that drops or retypes one of these views fails here
        // at bind time.
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'mTvYuan'", TextView.class);
        target.mImgWeixinChecked = Utils.findRequiredViewAsType(source, R.id.img_weixin_checked, "field 'mImgWeixinChecked'", ImageView.class);
        view2131296742 = Utils.findRequiredView(source, R.id.ll_weixin_pay, "field 'mLlWeixinPay' and method 'onViewClicked'");
        target.mLlWeixinPay = Utils.castView(view2131296742, R.id.ll_weixin_pay, "field 'mLlWeixinPay'", LinearLayout.class);
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the first, so a fast double tap reaches onViewClicked once.
        view2131296742.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgZhifubaoChecked = Utils.findRequiredViewAsType(source, R.id.img_zhifubao_checked, "field 'mImgZhifubaoChecked'", ImageView.class);
        view2131296743 = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'mLlZhifubaoPay' and method 'onViewClicked'");
        target.mLlZhifubaoPay = Utils.castView(view2131296743, R.id.ll_zhifubao_pay, "field 'mLlZhifubaoPay'", LinearLayout.class);
        view2131296743.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131296348 = Utils.findRequiredView(source, R.id.btn_sure_pay, "field 'mBtnSurePay' and method 'onViewClicked'");
        target.mBtnSurePay = Utils.castView(view2131296348, R.id.btn_sure_pay, "field 'mBtnSurePay'", Button.class);
        view2131296348.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayDialog target = this.target;
        // target is the marker of a live binding, so a second unbind finds it null and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAmount = null;
        target.mTvYuan = null;
        target.mImgWeixinChecked = null;
        target.mLlWeixinPay = null;
        target.mImgZhifubaoChecked = null;
        target.mLlZhifubaoPay = null;
        target.mBtnSurePay = null;

        // Removing the listeners stops these views from keeping references that reach the dialog
        // after it is unbound.
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
    }
}
