package com.valrato.lumiwang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valrato.lumiwang.payutil.PayHandler;
import com.valrato.lumiwang.ui.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls <package>.wxapi.WXPayEntryActivity with the result of a payment: the result
 * code goes to PayHandler (0 paid, -1 failed, -2 cancelled), then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent answers false for an intent that WeChat did not send.
        if (App.api == null || !App.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayHandler.getWxInstance().wxPayResult(resp.errCode);
        }
        finish();
    }
}
