/*
 * Connects MyLipListActivity's title, list, back area and empty layout to views under a root view,
 * and clears them later. The one-argument constructor uses the window's decor view as the root.
 * Only the back area gets a debouncing click listener, which calls onHeaderBack. unbind may run
 * once: it nulls the target and all four fields and removes that listener; a second call throws
 * IllegalStateException.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class MyLipListActivity_ViewBinding implements Unbinder {
  private MyLipListActivity target;

  /**
   * Kept only so unbind can detach the back-area listener.
   */
  private View headBackView;

  @UiThread
  public MyLipListActivity_ViewBinding(MyLipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLipListActivity_ViewBinding(final MyLipListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview_detail, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBack();
      }
    });
    // The empty-state layout is looked up last, but if it is missing, construction fails just as
    // it would for any other required view.
    target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_lip_empty, "field 'mRelEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mListview = null;
    target.mHeadLlBack = null;
    target.mRelEmpty = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
