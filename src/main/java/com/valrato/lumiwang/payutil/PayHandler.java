/*
 * Runs Alipay and WeChat payments and reports the outcomes to a PayListener kept in static state.
 * Both getInstance forms reset the stored result code and either set or clear the listener, while
 * getWxInstance returns the same singleton without touching them. That keeps the listener and code
 * set before onWXSelectpay available when wxPayResult runs later. onWXSelectpay stores the
 * caller's code, builds a PayReq from a query-style order string and sends it through App.api.
 * wxPayResult then maps WeChat's result to success, failure or cancel, while the Alipay path calls
 * successPay directly on success.
 */
package com.valrato.lumiwang.payutil;

import android.app.Activity;
import android.content.Context;

import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class PayHandler {

    /**
     * Caller code for the pending WeChat payment, set by onWXSelectpay and passed to every
     * listener call in wxPayResult; each getInstance call sets it back to -1.
     */
    private static int ResultCode = -1;
    private static PayListener mPayListener;
    private static PayHandler mPayHandler;


    public static PayHandler getInstance(PayListener mPayListener){
        if(mPayHandler == null){
            mPayHandler = new PayHandler();
        }
        ResultCode = -1;
        PayHandler.mPayListener = mPayListener;
        return mPayHandler;
    }

    /**
     * Same reset as the other form, but leaves no listener registered.
     */
    public static PayHandler getInstance(){
        if(mPayHandler == null){
            mPayHandler = new PayHandler();
        }
        ResultCode = -1;
        mPayListener = null;
        return mPayHandler;
    }

    /**
     * Unlike the getInstance forms, this keeps ResultCode and mPayListener as they are.
     */
    public static PayHandler getWxInstance(){
        if(mPayHandler == null){
            mPayHandler = new PayHandler();
        }
        return mPayHandler;
    }


    /**
     * 执行完成支付宝支付任务操作
     *
     * @param context
     * @param orderInfo
     */
    public void onSelectAlipay(Context context, String orderInfo, final int code) {

        // On success this shows a toast, posts a PostMine(105) event on LxBus, then passes the
        // caller's code to successPay. On failure it only shows the result text and the listener
        // is not called.
        callAliPay(context, orderInfo, new AliPayUtils.ResultListener() {
            @Override
            public void onPaySuccess(String result) {
                ToastUtils.showToast("支付成功");
                LxBus.getDefault().post(new PostMine(105));
                mPayListener.successPay(code);
            }

            @Override
            public void onPayFailure(String result) {
                ToastUtils.showToast(result);
            }
        });
    }

    /**
     * 执行微信支付任务操作
     *
     * @param context
     * @param orderInfo
     */
    public void onWXSelectpay(Context context, String orderInfo, int code) {
        // Saved for wxPayResult, because the WeChat result arrives separately from this call.
        ResultCode = code;
        PayReq req = new PayReq();
        // The order string is split on "&", and each piece is tested against all six key names by
        // substring. The value is the text after the first "=", so "appid=wx1" sets appId to
        // "wx1".
        String[] split = orderInfo.split("&");
        for (String s : split) {
            if (s.contains("appid")) {
                String ss = s.split("=")[1];
                req.appId = ss;
            }
            if (s.contains("noncestr")) {
                String ss = s.split("=")[1];
                req.nonceStr = ss;

            }
            if (s.contains("partnerid")) {
                String ss = s.split("=")[1];
                req.partnerId = ss;
            }
            if (s.contains("prepayid")) {
                String ss = s.split("=")[1];
                req.prepayId = ss;
            }
            if (s.contains("stimestamp")) {
                String ss = s.split("=")[1];
                req.timeStamp = ss;
            }
            if (s.contains("sign")) {
                String ss = s.split("=")[1];
                req.sign = ss;
            }

        }
        // The package value is fixed and does not come from the order string.
        req.packageValue = "Sign=WXPay";
        // The request is sent only if WeChat is installed and supports at least
        // Build.PAY_SUPPORTED_SDK_INT. Otherwise a toast asks the user to install it and no
        // listener method is called.
        if (App.api.isWXAppInstalled() && App.api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            App.api.sendReq(req);
        } else ToastUtils.showToast("请前往应用商店下载微信");
    }

    /**
     * 0 maps to successPay, -2 to cancalPay, and -1 or any other value to failPay. Each call
     * passes the ResultCode stored by onWXSelectpay.
     */
    public void wxPayResult(int result) {
        switch (result) {
            case 0: {
                mPayListener.successPay(ResultCode);
                break;
            }
            case -1: {
                ToastUtils.showToast("支付失败");
                mPayListener.failPay(ResultCode);
                break;
            }
            case -2: {
                ToastUtils.showToast("支付失败");
                mPayListener.cancalPay(ResultCode);
                break;
            }
            default: {
                ToastUtils.showToast("支付失败");
                mPayListener.failPay(ResultCode);
                break;
            }
        }
    }

    /**
     * 调用支付宝支付
     *
     * @param activity  支付宝SDK中PayTask调用需要传入Activity引用
     * @param orderInfo 调用支付宝支付使用的订单信息字符串。通知信息的访问地址在请求该字符串字段时需要填写。
     * @param listener  监听支付结果，根据结果在UI中做处理
     */
    private void callAliPay(Context activity, String orderInfo, AliPayUtils.ResultListener listener) {
        // The Context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        AliPayUtils.with((Activity) activity)
                .taskPay(orderInfo, listener);
    }


}
