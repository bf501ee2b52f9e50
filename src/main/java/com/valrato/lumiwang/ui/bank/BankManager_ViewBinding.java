/*
 * Binds BankManager's fields and click handlers. Each required view is found under a root view,
 * cast, stored on the activity, and given a debouncing click listener that calls the matching
 * activity method. unbind clears the fields and listeners and may run only once.
 */
package com.valrato.lumiwang.ui.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class BankManager_ViewBinding implements Unbinder {
    private BankManager target;

    @UiThread
    public BankManager_ViewBinding(BankManager target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankManager_ViewBinding(final BankManager target, View source) {
        this.target = target;

        // findRequiredView fails with this description if the id is absent from the layout.
        View view = Utils.findRequiredView(source,
                R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back,
                "field 'mHeadLlBack'", LinearLayout.class);
        // The view is kept here so that unbind can detach its listener later.
        headLlBackView = view;
        headLlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeaderBack();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source,
                R.id.mine_ll_bankupdate, "field 'mLinBankUpdate' and method 'goUpdateBank'");
        target.mLinBankUpdate = Utils.castView(view, R.id.mine_ll_bankupdate,
                "field 'mLinBankUpdate'", LinearLayout.class);
        bankUpdateView = view;
        bankUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goUpdateBank();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.mine_ll_add, "field 'mLinAddBank' and method 'goAddBank'");
        target.mLinAddBank = Utils.castView(view, R.id.mine_ll_add,
                "field 'mLinAddBank'", LinearLayout.class);
        addBankView = view;
        addBankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAddBank();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankManager target = this.target;
        // The null target marks bindings as already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mLinBankUpdate=null;
        target.mLinAddBank=null;

        headLlBackView.setOnClickListener(null);
        headLlBackView = null;
        bankUpdateView.setOnClickListener(null);
        bankUpdateView = null;
        addBankView.setOnClickListener(null);
        addBankView = null;
    }

    /**
     * Views whose listeners unbind must detach.
     */
    private View headLlBackView;
    private View bankUpdateView;
    private View addBankView;
}
