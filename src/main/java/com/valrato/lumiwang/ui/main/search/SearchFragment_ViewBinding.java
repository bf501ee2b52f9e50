/*
 * Connects SearchFragment's view fields and its two click methods to views found under a root
 * view, and undoes this in unbind. The constructor fills five fields by required lookups and
 * attaches debounced listeners that forward to searchBack and searchTv. clearButton is left out
 * because the fragment fills it from its footer.
 */
package com.valrato.lumiwang.ui.main.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Keeps the view that calls searchTv so unbind can detach its listener.
   */
  private View view2131296556;

  /**
   * Keeps the view that calls searchBack, for the same reason.
   */
  private View view2131296547;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_pop_content, "field 'mLinContent'", LinearLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditText'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_button_search, "field 'imgSearch'", ImageButton.class);
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.layout_popup_list, "field 'mHistoryList'", ListView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.bg_back, "field 'mTvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.form_iv_back, "method 'searchBack'");
    view2131296547 = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so one quick double tap runs
    // searchBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_tv_search, "method 'searchTv'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinContent = null;
    target.mEditText = null;
    target.imgSearch = null;
    target.mHistoryList = null;
    target.mTvBack = null;

    // Removing the listeners drops the anonymous classes that hold target.
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
