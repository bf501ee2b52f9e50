/*
 * Connects ForumMoreActivity to its layout. The constructor finds the grid and the title into the
 * activity's fields and routes debounced clicks on the back header to onHeader. unbind reverses
 * this: it clears the fields and the listener, and a second call throws.
 */
package com.valrato.lumiwang.ui.main.forum.secondary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ForumMoreActivity_ViewBinding implements Unbinder {
  private ForumMoreActivity target;

  private View view2131296603;

  @UiThread
  public ForumMoreActivity_ViewBinding(ForumMoreActivity target) {
    // The window's decor view is the root searched for every ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumMoreActivity_ViewBinding(final ForumMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or of another type, so layout errors show
    // up when the binding is made.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.forum_gv, "field 'mGridView'", GridView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeader'");
    // Kept so unbind can remove the listener it set.
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumMoreActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.txtTitle = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
