/*
 * Binds every RmReportActivity view field from a root view and wires 14 click targets to the
 * activity's navigation, export, original-report and refresh methods. Each lookup checks that the
 * id exists and that its type matches the field, and each clickable view is kept in its own field
 * so unbind can detach its listener. Five rows and five grid cells share the five navigation
 * methods in pairs, so every category can be reached from two places. unbind reverses the
 * constructor: it clears the target's fields, then removes and forgets every listener.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private RmReportActivity target;

  /**
   * Each of these View fields holds one clickable view so unbind can remove its listener; none is
   * read anywhere else.
   */
  private View view2131296603;

  private View view2131296593;

  private View view2131296708;

  private View view2131296594;

  private View view2131296709;

  private View view2131296595;

  private View view2131296710;

  private View view2131296596;

  private View view2131296711;

  private View view2131296597;

  private View view2131296712;

  private View view2131297051;

  private View view2131297034;

  private View view2131297054;

  @UiThread
  public RmReportActivity_ViewBinding(RmReportActivity target) {
    // With only the activity given, lookups search its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmReportActivity_ViewBinding(final RmReportActivity target, View source) {
    // target is stored first so unbind can reach the same activity later.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // LinearLayout; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a
    // quick double tap calls getBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    // Views that take no clicks are only looked up and type-checked, and need no saved reference.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mTvCreditNum = Utils.findRequiredViewAsType(source, R.id.tv_credit_num, "field 'mTvCreditNum'", TextView.class);
    target.mTvFdNum = Utils.findRequiredViewAsType(source, R.id.tv_fd_num, "field 'mTvFdNum'", TextView.class);
    target.mTvOtherNum = Utils.findRequiredViewAsType(source, R.id.tv_other_num, "field 'mTvOtherNum'", TextView.class);
    target.mTvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num, "field 'mTvPublicNum'", TextView.class);
    target.mTvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'mTvCheckNum'", TextView.class);
    // Rows one to five each get a field and a listener that calls one navigation method.
    view = Utils.findRequiredView(source, R.id.lin_view1, "field 'mLin1' and method 'goAccount'");
    target.mLin1 = Utils.castView(view, R.id.lin_view1, "field 'mLin1'", LinearLayout.class);
    view2131296708 = view;
    // Each listener is a new anonymous class closing over the final target parameter, which is why
    // that parameter must be final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_view2, "field 'mLin2' and method 'goFdAmount'");
    target.mLin2 = Utils.castView(view, R.id.lin_view2, "field 'mLin2'", LinearLayout.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFdAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_view3, "field 'mLin3' and method 'goOther'");
    target.mLin3 = Utils.castView(view, R.id.lin_view3, "field 'mLin3'", LinearLayout.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_view4, "field 'mLin4' and method 'goPublic'");
    target.mLin4 = Utils.castView(view, R.id.lin_view4, "field 'mLin4'", LinearLayout.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_view5, "field 'mLin5' and method 'goAllCheck'");
    target.mLin5 = Utils.castView(view, R.id.lin_view5, "field 'mLin5'", LinearLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAllCheck();
      }
    });
    // The name and date views are filled later by successgetReport.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTime'", TextView.class);
    // Export, original report and refresh each get a field plus a listener for their own method.
    view = Utils.findRequiredView(source, R.id.tv_export_report, "field 'mTvExport' and method 'exportDialog'");
    target.mTvExport = Utils.castView(view, R.id.tv_export_report, "field 'mTvExport'", TextView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_oldreport, "field 'mTvOldReport' and method 'getOldReport'");
    target.mTvOldReport = Utils.castView(view, R.id.tv_check_oldreport, "field 'mTvOldReport'", TextView.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOldReport();
      }
    });
    // Refresh's listener calls fresh, which sends the report request again.
    view = Utils.findRequiredView(source, R.id.tv_getreport_more, "field 'mTvFresh' and method 'fresh'");
    target.mTvFresh = Utils.castView(view, R.id.tv_getreport_more, "field 'mTvFresh'", TextView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fresh();
      }
    });
    // Grid cells one to five repeat the rows' targets: cell one calls goAccount just as row one
    // does, and so on through goAllCheck.
    view = Utils.findRequiredView(source, R.id.grid_tv_1, "field 'mTvGrid1' and method 'goAccount'");
    target.mTvGrid1 = Utils.castView(view, R.id.grid_tv_1, "field 'mTvGrid1'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_tv_2, "field 'mTvGrid2' and method 'goFdAmount'");
    target.mTvGrid2 = Utils.castView(view, R.id.grid_tv_2, "field 'mTvGrid2'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFdAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_tv_3, "field 'mTvGrid3' and method 'goOther'");
    target.mTvGrid3 = Utils.castView(view, R.id.grid_tv_3, "field 'mTvGrid3'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_tv_4, "field 'mTvGrid4' and method 'goPublic'");
    target.mTvGrid4 = Utils.castView(view, R.id.grid_tv_4, "field 'mTvGrid4'", TextView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_tv_5, "field 'mTvGrid5' and method 'goAllCheck'");
    target.mTvGrid5 = Utils.castView(view, R.id.grid_tv_5, "field 'mTvGrid5'", TextView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAllCheck();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmReportActivity target = this.target;
    // Reading target into a local first lets the field be nulled before the views are cleared, and
    // a second call then finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references; any later use of
    // these fields in the activity sees null.
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mTvCreditNum = null;
    target.mTvFdNum = null;
    target.mTvOtherNum = null;
    target.mTvPublicNum = null;
    target.mTvCheckNum = null;
    target.mLin1 = null;
    target.mLin2 = null;
    target.mLin3 = null;
    target.mLin4 = null;
    target.mLin5 = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvExport = null;
    target.mTvOldReport = null;
    target.mTvFresh = null;
    target.mTvGrid1 = null;
    target.mTvGrid2 = null;
    target.mTvGrid3 = null;
    target.mTvGrid4 = null;
    target.mTvGrid5 = null;

    // Removing each listener breaks the link from the view to the anonymous class that captures
    // target, and then the saved view is forgotten.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    // The five grid cells are detached last, matching their late binding in the constructor.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296597.setOnClickListener(null);
    // After this the binding holds no views and no target.
    view2131296597 = null;
  }
}
