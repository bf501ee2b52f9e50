/*
 * Binds a MyTeamActivity's views to its fields by layout id and wires four of them to the
 * activity's click handlers through debounced listeners. The constructor searches a root view for
 * every id, assigning plain views directly and, for clickable ones, also keeping the raw View so
 * its listener can be removed later. unbind reverses this: it nulls every bound field on the
 * activity, then detaches the four listeners through the saved views. Both constructors are marked
 * for the UI thread. unbind may run only once per binding, since a second call finds no target and
 * throws.
 */
package com.valrato.lumiwang.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.RoundImageVirw;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MyTeamActivity target;

  /**
   * Raw views with click listeners are kept here because unbind nulls the activity's fields before
   * it removes the listeners.
   */
  private View viewRelCircle;

  private View viewHeadLlBack;

  private View viewHeadLlMore;

  private View viewTvYq;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.mIvteam_iv1_1 = Utils.findRequiredViewAsType(source, R.id.team_iv1_1, "field 'mIvteam_iv1_1'", RoundImageVirw.class);
    target.mIvteam_iv2_2 = Utils.findRequiredViewAsType(source, R.id.team_iv2_2, "field 'mIvteam_iv2_2'", RoundImageVirw.class);
    target.mIvteam_iv2_1 = Utils.findRequiredViewAsType(source, R.id.team_iv2_1, "field 'mIvteam_iv2_1'", RoundImageVirw.class);
    target.mIvteam_iv2_3 = Utils.findRequiredViewAsType(source, R.id.team_iv2_3, "field 'mIvteam_iv2_3'", RoundImageVirw.class);
    target.mIvteam_iv3_3 = Utils.findRequiredViewAsType(source, R.id.team_iv3_3, "field 'mIvteam_iv3_3'", RoundImageVirw.class);
    target.mIvteam_iv3_2 = Utils.findRequiredViewAsType(source, R.id.team_iv3_2, "field 'mIvteam_iv3_2'", RoundImageVirw.class);
    target.mIvteam_iv3_1 = Utils.findRequiredViewAsType(source, R.id.team_iv3_1, "field 'mIvteam_iv3_1'", RoundImageVirw.class);
    target.mIvteam_iv3_4 = Utils.findRequiredViewAsType(source, R.id.team_iv3_4, "field 'mIvteam_iv3_4'", RoundImageVirw.class);
    target.mIvteam_iv3_5 = Utils.findRequiredViewAsType(source, R.id.team_iv3_5, "field 'mIvteam_iv3_5'", RoundImageVirw.class);
    target.mIvteam_iv3_6 = Utils.findRequiredViewAsType(source, R.id.team_iv3_6, "field 'mIvteam_iv3_6'", RoundImageVirw.class);
    target.mIvteam_iv3_7 = Utils.findRequiredViewAsType(source, R.id.team_iv3_7, "field 'mIvteam_iv3_7'", RoundImageVirw.class);
    target.mIvteam_iv3_8 = Utils.findRequiredViewAsType(source, R.id.team_iv3_8, "field 'mIvteam_iv3_8'", RoundImageVirw.class);
    target.mIvteam_iv3_9 = Utils.findRequiredViewAsType(source, R.id.team_iv3_9, "field 'mIvteam_iv3_9'", RoundImageVirw.class);
    target.mRelTop = Utils.findRequiredViewAsType(source, R.id.team_rel_top, "field 'mRelTop'", RelativeLayout.class);
    target.mTvZhijieUser = Utils.findRequiredViewAsType(source, R.id.tv_mylip_yesterday, "field 'mTvZhijieUser'", TextView.class);
    target.mTvJianjieUser = Utils.findRequiredViewAsType(source, R.id.tv_mylip_today, "field 'mTvJianjieUser'", TextView.class);
    target.mRelZhijie = Utils.findRequiredViewAsType(source, R.id.team_rel_zhijie, "field 'mRelZhijie'", RelativeLayout.class);
    // Clickable views are fetched as a plain View first, so the same reference can be cast for the
    // field, saved for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.team_rel_circle, "field 'mRelCircle' and method 'onRecommand'");
    target.mRelCircle = Utils.castView(view, R.id.team_rel_circle, "field 'mRelCircle'", RelativeLayout.class);
    viewRelCircle = view;
    // The debouncing listener filters out rapid repeated clicks before doClick forwards to the
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so the handler keeps calling the activity it
        // was bound to.
        target.onRecommand();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mLinMore' and method 'getOre'");
    target.mLinMore = Utils.castView(view, R.id.head_ll_more, "field 'mLinMore'", LinearLayout.class);
    viewHeadLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOre();
      }
    });
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mTvMore'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team_yq, "field 'mTvYq' and method 'onYaoqing'");
    target.mTvYq = Utils.castView(view, R.id.tv_team_yq, "field 'mTvYq'", TextView.class);
    viewTvYq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYaoqing();
      }
    });
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Guard against a second unbind, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a failure below still leaves the binding marked as
    // unbound.
    this.target = null;

    target.mIvteam_iv1_1 = null;
    target.mIvteam_iv2_2 = null;
    target.mIvteam_iv2_1 = null;
    target.mIvteam_iv2_3 = null;
    target.mIvteam_iv3_3 = null;
    target.mIvteam_iv3_2 = null;
    target.mIvteam_iv3_1 = null;
    target.mIvteam_iv3_4 = null;
    target.mIvteam_iv3_5 = null;
    target.mIvteam_iv3_6 = null;
    target.mIvteam_iv3_7 = null;
    target.mIvteam_iv3_8 = null;
    target.mIvteam_iv3_9 = null;
    target.mRelCircle = null;
    target.mRelTop = null;
    target.mTvZhijieUser = null;
    target.mTvJianjieUser = null;
    target.mRelZhijie = null;
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mLinMore = null;
    target.mTvMore = null;
    target.mTvCount = null;
    target.mTvYq = null;

    // Removing listeners drops the anonymous handlers that hold the activity, and the saved views
    // are nulled afterwards.
    viewRelCircle.setOnClickListener(null);
    viewRelCircle = null;
    viewHeadLlBack.setOnClickListener(null);
    viewHeadLlBack = null;
    viewHeadLlMore.setOnClickListener(null);
    viewHeadLlMore = null;
    viewTvYq.setOnClickListener(null);
    viewTvYq = null;
  }
}
