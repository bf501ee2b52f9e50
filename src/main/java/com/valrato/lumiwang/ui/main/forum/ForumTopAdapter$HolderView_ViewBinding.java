/*
 * Binds a ForumTopAdapter row holder to its inflated row. The constructor stores the image, title
 * and clickable container found by id, and fails if any is missing or of another type. unbind()
 * clears them once.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ForumTopAdapter$HolderView_ViewBinding implements Unbinder {
  private ForumTopAdapter.HolderView target;

  @UiThread
  public ForumTopAdapter$HolderView_ViewBinding(ForumTopAdapter.HolderView target, View source) {
    this.target = target;

    target.mForumTopImg = Utils.findRequiredViewAsType(source, R.id.forum_top_img, "field 'mForumTopImg'", AppCompatImageView.class);
    target.mForumTopTxt = Utils.findRequiredViewAsType(source, R.id.forum_top_txt, "field 'mForumTopTxt'", AppCompatTextView.class);
    target.mForumTopLl = Utils.findRequiredViewAsType(source, R.id.forum_top_ll, "field 'mForumTopLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumTopAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of repeating the work.
    this.target = null;

    target.mForumTopImg = null;
    target.mForumTopTxt = null;
    target.mForumTopLl = null;
  }
}
