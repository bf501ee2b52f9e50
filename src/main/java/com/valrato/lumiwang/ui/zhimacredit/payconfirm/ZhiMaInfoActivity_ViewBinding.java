/*
 * Connects ZhiMaInfoActivity's fields to views found in a view hierarchy and later undoes that
 * connection. The constructor looks up each required view by id and stores it in the matching
 * activity field. Two of those views, the back header and the month-up image, also get
 * DebouncingOnClickListener instances that call getBack and monthUp. Those two views are kept here
 * so unbind can detach their listeners. unbind may run once: it clears the target, nulls every
 * bound field on the activity and removes both listeners.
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

public class ZhiMaInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind, which makes a second unbind throw.
     */
    private ZhiMaInfoActivity target;

    /**
     * The two clickable views, held only so unbind can remove their click listeners.
     */
    private View view2131296603;
    private View view2131296889;

    @UiThread
    public ZhiMaInfoActivity_ViewBinding(ZhiMaInfoActivity target) {
        // Uses the window's decor view as the root, so each id is looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiMaInfoActivity_ViewBinding(final ZhiMaInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        view2131296603 = view;
        // The debouncing listener drops further clicks until it re-enables itself, so a quick
        // double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBack();
            }
        });
        // These views get no listener; findRequiredViewAsType checks that each found view is the
        // expected class and throws if it is not.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_info_name, "field 'mEdtName'", EditText.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_info_phone, "field 'mEdtPhone'", EditText.class);
        target.mEdtCardId = Utils.findRequiredViewAsType(source, R.id.edt_info_card, "field 'mEdtCardId'", EditText.class);
        target.mEdtZhimaCore = Utils.findRequiredViewAsType(source, R.id.edt_info_core, "field 'mEdtZhimaCore'", EditText.class);
        target.mEdtIsRealname = Utils.findRequiredViewAsType(source, R.id.edt_info_realname, "field 'mEdtIsRealname'", EditText.class);
        target.mEdtInNet = Utils.findRequiredViewAsType(source, R.id.edt_info_innet, "field 'mEdtInNet'", EditText.class);
        // The two report lists and the bad-record container are bound here, so SuccessReport can
        // set adapters and visibility on them.
        target.mListView_xf = Utils.findRequiredViewAsType(source, R.id.list_info_xf, "field 'mListView_xf'", ListView.class);
        target.mEdtPhoneAdd = Utils.findRequiredViewAsType(source, R.id.edt_info_phoadd, "field 'mEdtPhoneAdd'", TextView.class);
        target.mEdtXj = Utils.findRequiredViewAsType(source, R.id.edt_info_xj, "field 'mEdtXj'", EditText.class);
        target.mListViewPhone = Utils.findRequiredViewAsType(source, R.id.lv_info_phone, "field 'mListViewPhone'", ListView.class);
        target.mEdtIsXl = Utils.findRequiredViewAsType(source, R.id.edt_identy_xl, "field 'mEdtIsXl'", EditText.class);
        target.mListviewRecord = Utils.findRequiredViewAsType(source, R.id.listview_info_bad, "field 'mListviewRecord'", ListView.class);
        target.mLinBadInfo = Utils.findRequiredViewAsType(source, R.id.lin_info_bad, "field 'mLinBadInfo'", LinearLayout.class);
        target.mEdtNum = Utils.findRequiredViewAsType(source, R.id.edt_info_num, "field 'mEdtNum'", EditText.class);
        target.mEdtTime = Utils.findRequiredViewAsType(source, R.id.edt_info_createtime, "field 'mEdtTime'", EditText.class);
        // The month-up image is both stored in a field and wired to monthUp.
        view = Utils.findRequiredView(source, R.id.personal_month_up, "field 'mIvMonthUp' and method 'monthUp'");
        target.mIvMonthUp = Utils.castView(view, R.id.personal_month_up, "field 'mIvMonthUp'", ImageView.class);
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.monthUp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiMaInfoActivity target = this.target;
        // Throws on a second call instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, including the
        // three ListViews and their adapters' hosts.
        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mEdtName = null;
        target.mEdtPhone = null;
        target.mEdtCardId = null;
        target.mEdtZhimaCore = null;
        target.mEdtIsRealname = null;
        target.mEdtInNet = null;
        target.mListView_xf = null;
        target.mEdtPhoneAdd = null;
        target.mEdtXj = null;
        target.mListViewPhone = null;
        target.mEdtIsXl = null;
        target.mListviewRecord = null;
        target.mLinBadInfo = null;
        target.mEdtNum = null;
        target.mEdtTime = null;
        target.mIvMonthUp = null;

        // Assumes the constructor completed, since both stored views are dereferenced without a
        // null check.
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;
    }
}
