/*
 * Static screen whose title is set to the personal credit report wording. Both the header back
 * button and the confirm button just finish the activity, and it reads no intent data and uses no
 * presenter.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.v7.widget.AppCompatTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;

public class RmWaitStaueActivity extends BaseActivity {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_rminfo_next)
    Button mBtnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rmwaitstaue;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("个人征信报告");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.edt_rminfo_next)
    void confirm() {
        // Confirming does the same as going back: it only finishes the activity.
        finish();
    }
}
