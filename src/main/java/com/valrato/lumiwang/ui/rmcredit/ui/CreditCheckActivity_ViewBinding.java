/*
 * Connects CreditCheckActivity to its layout. The constructor looks up each required view under
 * the given root, stores it in the activity's fields, and attaches click listeners that call
 * getBack, extend and doCheck. unbind reverses this by clearing the fields and listeners, and it
 * works only once. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CreditCheckActivity_ViewBinding implements Unbinder {
    private CreditCheckActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners. The enry and com buttons
     * have no field in the activity, so these are their only references.
     */
    private View viewHeadLlBack;
    private View viewEdtPwdEnry;
    private View viewEdtPwdCom;

    @UiThread
    public CreditCheckActivity_ViewBinding(CreditCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditCheckActivity_ViewBinding(final CreditCheckActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and ends up in the exception raised
        // when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        viewHeadLlBack = view;
        // The debouncing listener ignores a second click that arrives before the first has cleared
        // through the main loop, so a quick double tap calls getBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getBack();
            }
        });
        // These views are only stored; they get no listener.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_pwd_old, "field 'mEdtName'", EditText.class);
        target.mEdtPhome = Utils.findRequiredViewAsType(source, R.id.edt_pwd_new, "field 'mEdtPhome'", EditText.class);
        target.mRelBar = Utils.findRequiredViewAsType(source, R.id.rel_bar, "field 'mRelBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edt_pwd_enry, "method 'extend'");
        viewEdtPwdEnry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.extend();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_pwd_com, "method 'doCheck'");
        viewEdtPwdCom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doCheck();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditCheckActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mEdtName = null;
        target.mEdtPhome = null;
        target.mRelBar = null;

        // Each listener holds the activity through the captured target, so removing them lets the
        // activity be released.
        viewHeadLlBack.setOnClickListener(null);
        viewHeadLlBack = null;
        viewEdtPwdEnry.setOnClickListener(null);
        viewEdtPwdEnry = null;
        viewEdtPwdCom.setOnClickListener(null);
        viewEdtPwdCom = null;
    }
}
