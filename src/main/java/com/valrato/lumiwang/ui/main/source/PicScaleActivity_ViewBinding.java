/*
 * Binds PicScaleActivity's mIvPic field to the extend_detail_iv view and routes its clicks to
 * doBack through ButterKnife's DebouncingOnClickListener. unbind undoes both.
 */
package com.valrato.lumiwang.ui.main.source;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class PicScaleActivity_ViewBinding implements Unbinder {
  private PicScaleActivity target;

  private View mIvPicView;

  @UiThread
  public PicScaleActivity_ViewBinding(PicScaleActivity target) {
    // Looks the view up under the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicScaleActivity_ViewBinding(final PicScaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.extend_detail_iv, "field 'mIvPic' and method 'doBack'");
    target.mIvPic = Utils.castView(view, R.id.extend_detail_iv, "field 'mIvPic'", ImageView.class);
    mIvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicScaleActivity target = this.target;
    // A second unbind throws. The target is cleared first, so the binding keeps no reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;

    mIvPicView.setOnClickListener(null);
    mIvPicView = null;
  }
}
