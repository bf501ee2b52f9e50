package com.valrato.lumiwang.ui.web;

import android.content.Intent;

import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.valrato.lumiwang.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

/**
 * Base for web activities. It gives subclasses Alipay payment and Umeng sharing helpers, and makes
 * them handle payment results.
 */
public abstract class JsWebActivity extends BaseActivity {

    private static final String RET_CODE = "0000";

    /**
     * 支付成功处理
     * @param result 成功提示语
     */
    protected abstract void handlePaySuccess(String result);

    /**
     * Receives the Alipay error code unchanged.
     */
    protected abstract void handlePayFailure(String result);

    @Override
    protected void initViews() {}

    /**
     * 支付宝支付
     */
    protected void startPay(String number){
        // Both callbacks pass the Alipay message straight to the subclass hooks without checking
        // it.
        AliPayUtils.with(this).taskPay(number, new AliPayUtils.ResultListener() {
            @Override
            public void onPaySuccess(String tipMsg) {
                handlePaySuccess(tipMsg);
            }

            @Override
            public void onPayFailure(String errCode) {
                handlePayFailure(errCode);
            }
        });
    }

    /**
     * QQ分享
     * @param title 标题
     * @param content 内容
     * @param shareIcon 分享图
     * @param url 链接
     * @param shareListener 分享回调监听
     */
    protected void shareQQ(String title,String content, String shareIcon,String url, UMShareListener shareListener) {
        ShareUtils.shareQQ(this, shareIcon, url, title, content, shareListener);
    }

    /**
     * 微信分享
     * @param title 标题
     * @param content 内容
     * @param shareIcon 分享图
     * @param url 链接
     * @param shareListener 分享回调监听
     */
    protected  void shareWeiXin(String title,String content, String shareIcon,String url, UMShareListener shareListener) {
        ShareUtils.shareWeiXin(this, shareIcon, url, title, content, shareListener);
    }

    /**
     * 微信朋友圈分享
     * @param title 标题
     * @param content 内容
     * @param shareIcon 分享图
     * @param url 链接
     * @param shareListener 分享回调监听
     */
    protected  void shareWeiXinFriends(String title,String content, String shareIcon,String url, UMShareListener shareListener) {
        ShareUtils.shareWeiXinFriends(this, shareIcon, url, title, content, shareListener);
    }

    /**
     * 将结果转交给友盟分享处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the UMShareListener passed to the share methods may never
        // receive its result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
