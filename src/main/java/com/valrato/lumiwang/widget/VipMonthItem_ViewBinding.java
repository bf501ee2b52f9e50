/*
 * Looks up VipMonthItem's image and two text views by id and stores them in its fields; unbind
 * clears those fields and can run only once.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class VipMonthItem_ViewBinding implements Unbinder {
    private VipMonthItem target;

    @UiThread
    public VipMonthItem_ViewBinding(VipMonthItem target) {
        // With one argument the item is both the target and the view searched, which suits a view
        // that inflated its layout into itself.
        this(target,target);
    }

    @UiThread
    public VipMonthItem_ViewBinding(VipMonthItem target, View source) {
        this.target = target;

        target.mVipImgMonth = Utils.findRequiredViewAsType(source, R.id.vip_img_month, "field 'mVipImgMonth'", ImageView.class);
        target.mVipTxtMonth = Utils.findRequiredViewAsType(source, R.id.vip_txt_month, "field 'mVipTxtMonth'", TextView.class);
        target.txtMonthInfo = Utils.findRequiredViewAsType(source, R.id.vip_txt_info, "field 'txtMonthInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipMonthItem target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVipImgMonth = null;
        target.mVipTxtMonth = null;
        target.txtMonthInfo = null;
    }
}
