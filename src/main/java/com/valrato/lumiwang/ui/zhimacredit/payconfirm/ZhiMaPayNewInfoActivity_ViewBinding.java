/*
 * Binds the eighteen views of ZhiMaPayNewInfoActivity's layout to its package-private fields and
 * sends clicks on the back header to getBack. Only that header gets a listener, so it is the only
 * view this class keeps for itself. unbind nulls all eighteen activity fields, detaches that one
 * listener, and can run only once.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.NoScroolGridView;

public class ZhiMaPayNewInfoActivity_ViewBinding implements Unbinder {
  private ZhiMaPayNewInfoActivity target;

  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  private View headLlBackView;

  @UiThread
  public ZhiMaPayNewInfoActivity_ViewBinding(ZhiMaPayNewInfoActivity target) {
    // The decor view is the search root, so every id must exist in the activity's tree, which
    // needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiMaPayNewInfoActivity_ViewBinding(final ZhiMaPayNewInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException with this field and
    // method description.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // The debouncing listener drops repeat clicks until the next frame, so a double tap calls
    // getBack, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view of an incompatible class makes it
    // throw IllegalStateException naming the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mEdtIsRealname = Utils.findRequiredViewAsType(source, R.id.edt_info_realname, "field 'mEdtIsRealname'", EditText.class);
    target.mEdtInNet = Utils.findRequiredViewAsType(source, R.id.edt_info_innet, "field 'mEdtInNet'", EditText.class);
    target.mEdtPhoneAdd = Utils.findRequiredViewAsType(source, R.id.edt_info_phoadd, "field 'mEdtPhoneAdd'", TextView.class);
    target.mEdtXj = Utils.findRequiredViewAsType(source, R.id.edt_info_xj, "field 'mEdtXj'", EditText.class);
    // The grids are requested as NoScroolGridView, so the layout must use that class or a subclass
    // at these ids.
    target.mGridMonthXf = Utils.findRequiredViewAsType(source, R.id.sixmonth_xiaofei, "field 'mGridMonthXf'", NoScroolGridView.class);
    target.mGridPhone = Utils.findRequiredViewAsType(source, R.id.grid_phone, "field 'mGridPhone'", NoScroolGridView.class);
    target.mListViewIdenty = Utils.findRequiredViewAsType(source, R.id.lv_sfz_record, "field 'mListViewIdenty'", ListView.class);
    target.mListViewPhone = Utils.findRequiredViewAsType(source, R.id.lv_phone_record, "field 'mListViewPhone'", ListView.class);
    target.mGridOutDate = Utils.findRequiredViewAsType(source, R.id.grid_outdate_record, "field 'mGridOutDate'", NoScroolGridView.class);
    target.mGridBad = Utils.findRequiredViewAsType(source, R.id.grid_notgood_record, "field 'mGridBad'", NoScroolGridView.class);
    target.mEdtZhimaCore = Utils.findRequiredViewAsType(source, R.id.edt_info_core, "field 'mEdtZhimaCore'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mine_txt_nickname, "field 'mTvName'", TextView.class);
    target.mTvPhoneCall = Utils.findRequiredViewAsType(source, R.id.mine_txt_level_name, "field 'mTvPhoneCall'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mine_img_header, "field 'mIvHead'", ImageView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.edt_info_grade, "field 'mTvGrade'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.edt_info_rate, "field 'mTvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiMaPayNewInfoActivity target = this.target;
    // A repeated unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so that no bound view is reachable from it after unbind.
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mEdtIsRealname = null;
    target.mEdtInNet = null;
    target.mEdtPhoneAdd = null;
    target.mEdtXj = null;
    target.mGridMonthXf = null;
    target.mGridPhone = null;
    target.mListViewIdenty = null;
    target.mListViewPhone = null;
    target.mGridOutDate = null;
    target.mGridBad = null;
    target.mEdtZhimaCore = null;
    target.mTvName = null;
    target.mTvPhoneCall = null;
    target.mIvHead = null;
    target.mTvGrade = null;
    target.mTvRate = null;

    // Removing the listener drops the anonymous class that holds the activity reference.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
