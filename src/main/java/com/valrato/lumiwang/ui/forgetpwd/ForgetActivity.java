package com.valrato.lumiwang.ui.forgetpwd;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.forgetpwd.reset.ResetPasswordFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 忘记密码: hosts the two steps, ForgetCodeFragment (phone and text-message code) and then
 * ResetPasswordFragment (the new password), which returns to the first step by popBackStack.
 */
public class ForgetActivity extends BaseActivity {
    public static final String TAG = "ForgetActivity";
    private static final String TAG_RESET = "reset";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initViews() {
        // A recreated activity gets its fragments back from the fragment manager.
        if (fragmentManager.findFragmentById(R.id.forget_container) == null) {
            addMainFragment(new ForgetCodeFragment(), null);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return R.id.forget_container;
    }

    /**
     * The code is checked: the second step gets the phone and the code.
     */
    void showReset(Fragment from, String phone, String code) {
        Bundle bundle = new Bundle();
        bundle.putString(ResetPasswordFragment.PHONE, phone);
        bundle.putString(ResetPasswordFragment.CODE, code);
        addEnterFragment(from, new ResetPasswordFragment(), bundle, TAG_RESET, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
