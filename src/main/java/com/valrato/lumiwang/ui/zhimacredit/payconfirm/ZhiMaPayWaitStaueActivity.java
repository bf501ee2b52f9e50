/*
 * Polls the presenter for the payment report status and routes the user by the reply. initViews
 * reads phone and token from the intent and issues the first request. Each successStaue call then
 * either opens the next screen and closes this one, or, on the "1111" code, schedules another
 * request FRESH_TIME ms later. The finished flag is shared by navigation, the back button,
 * onDestroy and the delayed callback, so that no request is sent once the screen is leaving.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ZhiMaStaueBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * @description 芝麻信用支付中状态轮询
 */

public class ZhiMaPayWaitStaueActivity extends BaseActivity implements ZhiMaPayConfirmContract.PollingView {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    private LoadingDialog loadingDialog;
    private Handler mHandler = new Handler();
    private String uphone, utoken;
    /**
     * Set wherever this screen closes, including onDestroy; it is read only inside the delayed
     * runnable.
     */
    boolean finished = false;
    /**
     * Delay between polls in milliseconds. A "1111" reply at time 0 leads to the next request at
     * about 5000 ms, so three such replies in a row add roughly 15 seconds before a final answer.
     */
    public static final int FRESH_TIME = 5000;
    ZhiMaPayConfirmContract.PollingPresenter pollingPresenter;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        pollingPresenter = new ZhiMaPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waithandle;
    }


    @Override
    protected void initViews() {
        uphone = getIntent().getStringExtra("key_phone");
        utoken = getIntent().getStringExtra("key_token");
        // This needs pollingPresenter from prepareBeforeBind to exist already, and the extra keys
        // must match the ones the sender used.
        pollingPresenter.getZhiMaStaue(uphone, utoken);
    }


    @Override
    protected void initData() {
        txtTitle.setText("芝麻信用");
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
        finished = true;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void startLoading() {
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "获取报告中");
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successStaue(ZhiMaStaueBean zhiMaStaue) {
        // Only a "200" code with a type passing the "result" or "smsCode" check leads forward. The
        // report goes to ZhiMaInfoActivity with the phone only, while the code screen also gets
        // the token it needs to verify.
        if (!Helper.isEmpty(zhiMaStaue) && "200".equals(zhiMaStaue.getCodes()) && !Helper.isEmpty(zhiMaStaue.getType()) && "result".endsWith(zhiMaStaue.getType())) {
            //报告获取成功，跳转信息页面
            Intent intent = new Intent(ZhiMaPayWaitStaueActivity.this, ZhiMaInfoActivity.class);
            intent.putExtra("key_phone", uphone);
            startActivity(intent);
            finish();
            finished = true;
            return;
        } else if (!Helper.isEmpty(zhiMaStaue) && "200".equals(zhiMaStaue.getCodes()) && !Helper.isEmpty(zhiMaStaue.getType()) && "smsCode".endsWith(zhiMaStaue.getType())) {
            //需要短信验证码，跳转验证码页面
            Intent intent = new Intent(ZhiMaPayWaitStaueActivity.this, ZhiMaPayMessageActivity.class);
            intent.putExtra(ZhiMaPayMessageActivity.PHONE, uphone);
            intent.putExtra(ZhiMaPayMessageActivity.TOKEN, utoken);
            startActivity(intent);
            finish();
            finished = true;
            return;
        }

        // A code passing the "9999" check returns to the service password screen with the phone,
        // and that screen then locks its phone field. A reply that matches none of these checks
        // neither navigates nor reschedules, so polling stops and the screen stays open.
        if (!Helper.isEmpty(zhiMaStaue) && !Helper.isEmpty(zhiMaStaue.getCodes()) && "9999".endsWith(zhiMaStaue.getCodes())) {
            //服务出错，跳转回服务密码
            Intent intent = new Intent(ZhiMaPayWaitStaueActivity.this, ZhiMaServicePwdActivity.class);
            intent.putExtra(ZhiMaServicePwdActivity.PHONE, uphone);
            startActivity(intent);
            finish();
            finished = true;
        } else if (!Helper.isEmpty(zhiMaStaue) && !Helper.isEmpty(zhiMaStaue.getCodes()) && "1111".endsWith(zhiMaStaue.getCodes())) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The handler callback is not removed on exit, so this check is what stops a
                    // late callback from polling after the screen has closed.
                    if (!finished) {
                        pollingPresenter.getZhiMaStaue(uphone, utoken);
                    }
                }
            }, FRESH_TIME);
        }
    }

    @Override
    public Activity myContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finished = true;
    }
}
