/*
 * Attaches MainCreditActivity's back button, title and list to its fields from the layout root,
 * and routes back clicks to getBack. unbind clears the fields and the listener, and throws if it
 * is called a second time.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class MainCreditActivity_ViewBinding implements Unbinder {
    private MainCreditActivity target;

    /**
     * Only the back button gets a click listener here, so it is the only view kept for unbind.
     */
    private View viewHeadLlBack;

    @UiThread
    public MainCreditActivity_ViewBinding(MainCreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainCreditActivity_ViewBinding(final MainCreditActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method for the exception raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        viewHeadLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getBack();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        // Row clicks on this list are set up by the activity in initListener, not here.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.credit_lis, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainCreditActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mListView = null;

        // Removing the listener drops its captured reference to the activity.
        viewHeadLlBack.setOnClickListener(null);
        viewHeadLlBack = null;
    }
}
