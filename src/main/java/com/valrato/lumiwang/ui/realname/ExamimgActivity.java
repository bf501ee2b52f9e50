/*
 * Shows a static review-pending screen: initData writes the under-review text into the bound
 * header title, so txtTitle must already be bound when it runs, and a tap on the header back area
 * reaches onHeaderBack, which calls the base activity's popBackStack.
 */
package com.valrato.lumiwang.ui.realname;

import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;

/**
 * 审核中
 */

public class ExamimgActivity  extends BaseActivity {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_examineing;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("审核中");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick({R.id.head_ll_back})
    void onHeaderBack() {
        popBackStack();
    }
}
