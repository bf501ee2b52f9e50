/*
 * Butter Knife binding for OneKeyAgentActivity: it finds seven required views by id, assigns them
 * to the activity's fields, and wires the back row to getBack and the confirm text to oneKey. Both
 * click listeners are DebouncingOnClickListener, which drops a click that follows another too
 * closely, so a double tap does not run the action twice. The two clickable views are kept in
 * fields so that unbind can remove their listeners as well as null the fields.
 */
package com.valrato.lumiwang.ui.main.ditui;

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

public class OneKeyAgentActivity_ViewBinding implements Unbinder {
  private OneKeyAgentActivity target;

  private View view2131296642;

  private View view2131297193;

  @UiThread
  public OneKeyAgentActivity_ViewBinding(OneKeyAgentActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyAgentActivity_ViewBinding(final OneKeyAgentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.extend_detail_iv, "field 'mIvDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_extend_ok, "field 'mTvOneKey' and method 'oneKey'");
    target.mTvOneKey = Utils.castView(view, R.id.tv_extend_ok, "field 'mTvOneKey'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneKey();
      }
    });
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.extend_detail_title, "field 'mTvContentTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.extend_detail_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.extend_detail_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of running again.
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mIvDetail = null;
    target.mTvOneKey = null;
    target.mTvContentTitle = null;
    target.mTvTime = null;
    target.mTvCount = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer call into the activity.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
