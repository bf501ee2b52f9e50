/*
 * Connects GenerateCreditImageActivity to its layout. The constructor looks up the back button,
 * title, share button, share label and image under the given root, stores them in the activity's
 * fields, and wires clicks to getBack, shareFriend and shareFloat. unbind clears the fields and
 * detaches the three listeners, and it can run only once. The one-argument constructor uses the
 * window's decor view, so the content view must be set first.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class GenerateCreditImageActivity_ViewBinding implements Unbinder {
    private GenerateCreditImageActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners. tv_extend_ok has no
     * activity field, so this is its only reference.
     */
    private View viewHeadLlBack;
    private View viewHeadLlMore;
    private View viewTvExtendOk;

    @UiThread
    public GenerateCreditImageActivity_ViewBinding(GenerateCreditImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerateCreditImageActivity_ViewBinding(final GenerateCreditImageActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method for the exception raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        viewHeadLlBack = view;
        // The debouncing listener drops a click that comes before the previous one has cleared
        // through the main loop.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getBack();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        // head_ll_more is looked up once and used both as mLinMoreShare and as the target for
        // shareFriend clicks.
        view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mLinMoreShare' and method 'shareFriend'");
        target.mLinMoreShare = Utils.castView(view, R.id.head_ll_more, "field 'mLinMoreShare'", LinearLayout.class);
        viewHeadLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareFriend();
            }
        });
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mTvShare'", TextView.class);
        target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.sharextend_detail_iv, "field 'mIvDetail'", ImageView.class);
        // tv_extend_ok is bound only for its click and has no matching field.
        view = Utils.findRequiredView(source, R.id.tv_extend_ok, "method 'shareFloat'");
        viewTvExtendOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareFloat();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateCreditImageActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mLinMoreShare = null;
        target.mTvShare = null;
        target.mIvDetail = null;

        // The listeners capture the activity, so clearing them lets the activity be released after
        // unbind.
        viewHeadLlBack.setOnClickListener(null);
        viewHeadLlBack = null;
        viewHeadLlMore.setOnClickListener(null);
        viewHeadLlMore = null;
        viewTvExtendOk.setOnClickListener(null);
        viewTvExtendOk = null;
    }
}
