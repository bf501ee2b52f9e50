/*
 * Connects ZhiMaGrantActivity's fields and click handlers to views found in a view hierarchy, and
 * later undoes that connection. The constructor looks up each required view by id and stores it
 * into the activity's fields. On four views it also sets DebouncingOnClickListener instances that
 * call getBack, goservice, chooseAgreement and agreeZhimaPay. Those four clickable views are kept
 * in fields here so unbind can detach their listeners. unbind may run once: it clears the target,
 * nulls each bound field on the activity and removes every listener.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ZhiMaGrantActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ZhiMaGrantActivity target;

    /**
     * The views this object set click listeners on, kept only so unbind can remove those
     * listeners.
     */
    private View view2131296603;
    private View view2131296744;
    private View view2131296684;
    private View view2131296352;

    @UiThread
    public ZhiMaGrantActivity_ViewBinding(ZhiMaGrantActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiMaGrantActivity_ViewBinding(final ZhiMaGrantActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and uses the description string to name
        // the field and method in the error.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        view2131296603 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap calls getBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBack();
            }
        });
        // Views without a click method are only looked up and checked against the expected type;
        // no listener is kept for them.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mTvAgreeprompt = Utils.findRequiredViewAsType(source, R.id.tv_zhimagrant_agree, "field 'mTvAgreeprompt'", TextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_zhimagrant_name, "field 'mEdtName'", EditText.class);
        target.mEdtCard = Utils.findRequiredViewAsType(source, R.id.edt_zhimagrant_card, "field 'mEdtCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_zhimagrant_agree, "field 'mLinAgree' and method 'goservice'");
        target.mLinAgree = Utils.castView(view, R.id.ll_zhimagrant_agree, "field 'mLinAgree'", LinearLayout.class);
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goservice();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zhimagrant_select, "field 'mIvIselect' and method 'chooseAgreement'");
        target.mIvIselect = Utils.castView(view, R.id.iv_zhimagrant_select, "field 'mIvIselect'", ImageView.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAgreement();
            }
        });
        // The agree button has no matching field in the activity, so its only reference is the one
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_zhimagrant_agree, "method 'agreeZhimaPay'");
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreeZhimaPay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiMaGrantActivity target = this.target;
        // Fails on a second call rather than dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its references to the views.
        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mTvAgreeprompt = null;
        target.mEdtName = null;
        target.mEdtCard = null;
        target.mLinAgree = null;
        target.mIvIselect = null;

        // Relies on the constructor having completed, because each stored view is dereferenced
        // without a null check.
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
    }
}
