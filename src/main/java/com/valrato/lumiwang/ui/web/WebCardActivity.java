package com.valrato.lumiwang.ui.web;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;

/**
 * A card's page ("url", "title") with an apply button that opens the card's application page,
 * the "applyurl" extra (the beans' field name); without one the button is hidden.
 */
public class WebCardActivity extends WebActivity {
    public static final String APPLY_URL = "applyurl";

    @BindView(R.id.card_btn_apply)
    Button btnApply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_card;
    }

    @Override
    protected void initData() {
        super.initData();
        btnApply.setVisibility(TextUtils.isEmpty(getApplyUrl()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.card_btn_apply)
    void onApply() {
        mWebView.loadUrl(getApplyUrl());
        btnApply.setVisibility(View.GONE);
    }

    private String getApplyUrl() {
        return getIntent().getStringExtra(APPLY_URL);
    }
}
