package com.valrato.lumiwang.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment off the main thread and reports its result on the main thread.
 */
public class AliPayUtils {

    private static final String PAY_SUCCESS = "9000";
    private final Activity activity;

    private AliPayUtils(Activity activity) {
        this.activity = activity;
    }

    public static AliPayUtils with(Activity activity) {
        return new AliPayUtils(activity);
    }

    /**
     * resultStatus 9000 is a payment made and calls onPaySuccess with the memo (or the result
     * when there is no memo); any other status calls onPayFailure with the memo.
     */
    public void taskPay(final String orderInfo, final ResultListener listener) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            final String status = result.get("resultStatus");
            final String memo = result.get("memo");
            final String detail = result.get("result");
            new Handler(Looper.getMainLooper()).post(() -> {
                if (PAY_SUCCESS.equals(status)) {
                    listener.onPaySuccess(TextUtils.isEmpty(memo) ? detail : memo);
                } else {
                    listener.onPayFailure(memo);
                }
            });
        }).start();
    }

    public interface ResultListener {

        void onPaySuccess(String result);

        void onPayFailure(String result);
    }
}
