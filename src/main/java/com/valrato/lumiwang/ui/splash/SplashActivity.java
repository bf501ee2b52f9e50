/*
 * Launch screen that may start a background login and then moves on to MainActivity after a fixed
 * delay. initData reads the saved phone and password, starts the presenter's login only when both
 * exist, and posts mOpenMain on mHandler right away. The delay therefore does not wait for the
 * login. The View callbacks are empty. onResume and onPause report page start and end to analytics
 * under TAG, and onDestroy removes the pending runnable.
 */
package com.valrato.lumiwang.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.mvp.source.SplashSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.umeng.analytics.MobclickAgent;

/**
 * 欢迎界面: the launcher. With a saved phone and password it logs in again in the background
 * (the presenter reports nothing back), then opens MainActivity after a short delay.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {
    public static final String TAG = "SplashActivity";
    /**
     * 1500 ms, that is 1.5 seconds, between initData and MainActivity opening.
     */
    private static final long DELAY_MILLIS = 1500L;

    /**
     * Created on the thread that builds the activity, so mOpenMain runs on that thread's looper.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mOpenMain = () -> {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    };
    private SplashContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mPresenter = new SplashPresenter(SplashSource.getInstance(), this);
        SharedPreferences preferences = MySharePreferences.getInstance().getSharedPreferences();
        String phone = preferences.getString("phone", "");
        String pwd = preferences.getString("login_pwd", "");
        // Both values must be non-empty; otherwise no login request is sent.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            mPresenter.onLogin(phone, pwd, App.TAG, "android");
        }
        // Posted whether or not a login started, so MainActivity opens after 1500 ms even if the
        // login has not finished.
        mHandler.postDelayed(mOpenMain, DELAY_MILLIS);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDisNetWork() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end are paired under the same TAG in onResume and onPause, so analytics can
        // measure the time spent on this screen.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back key) opens nothing.
        mHandler.removeCallbacks(mOpenMain);
        super.onDestroy();
    }
}
