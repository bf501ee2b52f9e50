/*
 * Connects InvitedActivity to its layout. The constructor looks up each view by id and writes four
 * of them into the activity's fields. It also attaches debounced click listeners that forward to
 * the activity's handler methods. The clickable views are kept in fields so unbind can remove
 * their listeners and drop every reference, and unbind may be called once.
 */
package com.valrato.lumiwang.ui.invited;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.HorizontalListView;

public class InvitedActivity_ViewBinding implements Unbinder {
  private InvitedActivity target;

  private View imgCodeView;

  private View backView;

  private View copyView;

  private View friendsView;

  private View weiboView;

  private View qzoneView;

  private View personView;

  @UiThread
  public InvitedActivity_ViewBinding(InvitedActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedActivity_ViewBinding(final InvitedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The quoted text names the field or method that
    // needed it, for that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.invited_img_code, "field 'imgCode' and method 'onImageCode'");
    // The code image is both a field and a click target, so the one looked-up view is cast for the
    // field and also kept in imgCodeView.
    target.imgCode = Utils.castView(view, R.id.invited_img_code, "field 'imgCode'", AppCompatImageView.class);
    imgCodeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageCode();
      }
    });
    target.txtUrl = Utils.findRequiredViewAsType(source, R.id.invited_txt_url, "field 'txtUrl'", AppCompatTextView.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview_share, "field 'mGridview'", HorizontalListView.class);
    // The back, copy and share containers have no field; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.invited_btn_copy, "method 'btnCopy'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.invited_ll_friends, "method 'viFriends'");
    friendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.invited_ll_weibo, "method 'viWeibo'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.invited_ll_qzone, "method 'viQzone'");
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viQzone();
      }
    });
    view = Utils.findRequiredView(source, R.id.invited_ll_person, "method 'viPerson'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viPerson();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind hit the check above and throw.
    this.target = null;

    target.txtTitle = null;
    target.imgCode = null;
    target.txtUrl = null;
    target.mGridview = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
