/*
 * Binds QuestionActivity's annotated view fields and its back-button click by looking up each view
 * id inside a source view, and undoes all of it in unbind. The one-argument constructor searches
 * the window's decor view, so the content layout must already be set. A missing id or wrong view
 * type fails at construction through the required-view lookups.
 */
package com.valrato.lumiwang.ui.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class QuestionActivity_ViewBinding implements Unbinder {
    private QuestionActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View headBackView;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
        this.target = target;

        View view;
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
        target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
        headBackView = view;
        // Debounced, so rapid repeated taps deliver a single onHeaderBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the activity's view fields read null, so any later access to them must
        // be guarded.
        target.mPtrFrameLayout = null;
        target.mListView = null;
        target.mLoadMore = null;
        target.txtTitle = null;
        target.mMultipleStatusView = null;

        headBackView.setOnClickListener(null);
        headBackView = null;
    }
}
