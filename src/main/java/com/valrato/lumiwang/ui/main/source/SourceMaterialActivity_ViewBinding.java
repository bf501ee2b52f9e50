/*
 * Connects SourceMaterialActivity's annotated fields and click methods to views found under a root
 * view, and undoes this in unbind. Each clickable row and the back header is looked up, cast into
 * its field, kept in a local field and given a click listener that calls the matching activity
 * method. The title and the three icons are only looked up and cast. unbind clears every activity
 * field and removes every listener it set.
 */
package com.valrato.lumiwang.ui.main.source;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class SourceMaterialActivity_ViewBinding implements Unbinder {
  private SourceMaterialActivity target;

  private View view2131297095;

  private View view2131297096;

  private View view2131297097;

  private View view2131296642;

  @UiThread
  public SourceMaterialActivity_ViewBinding(SourceMaterialActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceMaterialActivity_ViewBinding(final SourceMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.sourcemateral_1, "field 'mLinSource_1' and method 'getSourceMateral_1'");
    target.mLinSource_1 = Utils.castView(view, R.id.sourcemateral_1, "field 'mLinSource_1'", LinearLayout.class);
    // The view is kept here so unbind can still remove its listener after the activity's field has
    // been nulled.
    view2131297095 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset has run, so a
    // quick double tap opens a single detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getSourceMateral_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.sourcemateral_2, "field 'mLinSource_2' and method 'getSourceMateral_2'");
    target.mLinSource_2 = Utils.castView(view, R.id.sourcemateral_2, "field 'mLinSource_2'", LinearLayout.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getSourceMateral_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.sourcemateral_3, "field 'mLinSource_3' and method 'getSourceMateral_3'");
    target.mLinSource_3 = Utils.castView(view, R.id.sourcemateral_3, "field 'mLinSource_3'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getSourceMateral_3();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getBack();
      }
    });
    // These views get no listener, so findRequiredViewAsType finds and casts each one in one step
    // and no view is kept.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mIv_1 = Utils.findRequiredViewAsType(source, R.id.icon_pic_edit_1, "field 'mIv_1'", AppCompatImageView.class);
    target.mIv_2 = Utils.findRequiredViewAsType(source, R.id.icon_pic_edit_2, "field 'mIv_2'", AppCompatImageView.class);
    target.mIv_3 = Utils.findRequiredViewAsType(source, R.id.icon_pic_edit_3, "field 'mIv_3'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterialActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinSource_1 = null;
    target.mLinSource_2 = null;
    target.mLinSource_3 = null;
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mIv_1 = null;
    target.mIv_2 = null;
    target.mIv_3 = null;

    // Removing the listeners drops the anonymous classes that hold the activity. Without this, the
    // views would keep the activity reachable.
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
