/*
 * Binds the membership screen's nine views to fields of VipNewActivity and routes taps on the back
 * row and the pay button to onHeaderBack and onPay. unbind clears every field and detaches both
 * listeners, and it may run only once, because it nulls the target before doing so.
 */
package com.valrato.lumiwang.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

/**
 * 会员充值-新版
 */
public class VipNewActivity_ViewBinding implements Unbinder {
    private VipNewActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields are cleared.
     */
    private View viewHeadLlBack;
    private View viewVipBtnToPay;

    @UiThread
    public VipNewActivity_ViewBinding(VipNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipNewActivity_ViewBinding(final VipNewActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a LinearLayout and throws with the quoted description if it is not.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        viewHeadLlBack = view;
        // The debouncing listener ignores a repeated tap that arrives before the first has been
        // handled, so onHeaderBack runs once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeaderBack();
            }
        });
        target.mHeadTextTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mHeadTextTitle'", AppCompatTextView.class);
        target.mHeadImgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'mHeadImgMore'", AppCompatImageView.class);
        target.mHeadTextMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mHeadTextMore'", AppCompatTextView.class);
        target.mHeadLlMore = Utils.findRequiredViewAsType(source, R.id.head_ll_more, "field 'mHeadLlMore'", LinearLayout.class);
        target.mVipImgTop = Utils.findRequiredViewAsType(source, R.id.vip_img_top, "field 'mVipImgTop'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.vip_tab, "field 'mTabLayout'", TabLayout.class);
        target.mVipVp = Utils.findRequiredViewAsType(source, R.id.vip_vp, "field 'mVipVp'", ViewPager.class);
        // Same pattern as the back row: the pay button view is both stored and given a debounced
        // listener that calls onPay, which opens the payment dialog.
        view = Utils.findRequiredView(source, R.id.vip_btn_to_pay, "field 'mVipBtnToPay' and method 'onPay'");
        target.mVipBtnToPay = Utils.castView(view, R.id.vip_btn_to_pay, "field 'mVipBtnToPay'", Button.class);
        viewVipBtnToPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipNewActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no references to the bound views.
        target.mHeadLlBack = null;
        target.mHeadTextTitle = null;
        target.mHeadImgMore = null;
        target.mHeadTextMore = null;
        target.mHeadLlMore = null;
        target.mVipImgTop = null;
        target.mTabLayout = null;
        target.mVipVp = null;
        target.mVipBtnToPay = null;

        // Listeners are detached before the references are dropped, so a late tap can no longer
        // reach the activity.
        viewHeadLlBack.setOnClickListener(null);
        viewHeadLlBack = null;
        viewVipBtnToPay.setOnClickListener(null);
        viewVipBtnToPay = null;
    }
}
