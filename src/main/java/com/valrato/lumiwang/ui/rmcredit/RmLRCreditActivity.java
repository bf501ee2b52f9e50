/*
 * Hosts the credit report screen: it sets the header title and places a LoginRegistFragment into
 * the fragment_content container, keeping a reference so setLogin can later tell that fragment to
 * show its login view. Tapping the back header finishes the activity.
 */
package com.valrato.lumiwang.ui.rmcredit;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.LoginRegistFragment;
import com.valrato.lumiwang.utils.Helper;

public class RmLRCreditActivity extends BaseActivity {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    LoginRegistFragment loginFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lr;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("个人征信报告");
        setDefaultFragment();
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

    /**
     * 初始化createFragment;
     */
    private void setDefaultFragment() {
        // Uses replace rather than add, so any fragment already in the container is removed;
        // loginFragment always refers to the instance created here.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        loginFragment = new LoginRegistFragment();
        transaction.replace(R.id.fragment_content, loginFragment);
        transaction.commit();
    }

    /**
     * 展示登录
     */
    public void setLogin() {
        // Guards against calls made before initData has created the fragment.
        if(!Helper.isEmpty(loginFragment)){
            loginFragment.setLoginFragment();
        }
    }
}
