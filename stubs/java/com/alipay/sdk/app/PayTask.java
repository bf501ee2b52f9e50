// Stand-in for the Alipay payment SDK (com.alipay.sdk.app): billing is a service that can't be had, so
// every payment answers unpaid, as if the user left the payment (resultStatus 6001) because no Alipay
// client is available.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS = "6001";
    private static final String MEMO = "支付宝客户端不可用";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS);
        result.put("memo", MEMO);
        result.put("result", "");
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + STATUS + "};memo={" + MEMO + "};result={}";
    }
}
