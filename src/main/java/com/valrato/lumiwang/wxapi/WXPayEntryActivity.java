package com.valrato.lumiwang.wxapi;

import com.valrato.lumiwang.payutil.PayHandler;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat calls <package>.wxapi.WXPayEntryActivity with the result of a payment: the result
 * code goes to PayHandler (0 paid, -1 failed, -2 cancelled), then the screen closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayHandler.getWxInstance().wxPayResult(resp.errCode);
        }
        finish();
    }
}
