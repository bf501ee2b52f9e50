/*
 * Static helpers that share content through the Umeng ShareAction API to QQ, WeChat chat, WeChat
 * Moments and Sina Weibo. Link shares wrap a URL in a UMWeb with a title, a description and an
 * optional thumbnail, and build a fresh ShareAction on each call. Image shares instead keep one
 * static ShareAction per platform, built on the first call and reused afterwards with new media
 * and a new callback. Link methods fall back to defaultListener, which logs results and errors,
 * when no listener is given.
 */
package com.valrato.lumiwang.utils;

import android.app.Activity;

import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {


    public ShareUtils() {
    }

    public static void initShareImage(Activity activity, UMShareListener listener) {

    }

    /**
     * Cached image-share action for WeChat chat; it is never reset here, so it keeps the Activity
     * passed on the first shareWeiXinWithImage call.
     */
    public static ShareAction wxShareaction;

    /**
     * Same caching for WeChat Moments image shares in shareFrendWithImage.
     */
    public static ShareAction fridendShare;

    /**
     * Fallback callback: logs the platform on success, and the throwable's message on error when
     * one is present; start and cancel are ignored.
     */
    static UMShareListener defaultListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            KLog.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {

                KLog.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * A null thumb leaves the link without a thumbnail image, and a null listener is replaced by
     * defaultListener before sharing.
     */
    public static void shareQQ(Activity activity, String thumb, String url, String title, String description, UMShareListener shareListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage image = null;
        if (thumb != null) {
            image = new UMImage(activity, thumb);
        }

        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        if (shareListener == null) {
            shareListener = defaultListener;
        }
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * Cached QQ image-share action, reused across calls in the same way as the two above.
     */
    public static ShareAction shareQQImage;

    /**
     * The defaultListener parameter hides the static field, so a null argument is set as the
     * callback as is rather than replaced by the logging fallback.
     */
    public static void shareQQWithImage(Activity activity, String imagePath, UMShareListener defaultListener) {
        UMImage image = new UMImage(activity, imagePath);//图片分享
        // Only the first call builds the action; later calls swap the callback and media on the
        // cached action and share again.
        if (shareQQImage == null) {
            shareQQImage = new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(image)
                    .setCallback(defaultListener);
        } else {
            shareQQImage.setCallback(defaultListener).withMedia(image);
        }
        shareQQImage.share();
    }

    /**
     * Shares with the default logging callback.
     */
    public static void shareQQ(Activity activity, String thumb, String url, String title, String description) {
        shareQQ(activity, thumb, url, title, description, null);
    }

    /**
     * Same steps as shareQQ, targeting WeChat chat.
     */
    public static void shareWeiXin(Activity activity, String thumb, String url, String title, String description, UMShareListener shareListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage image = null;

        if (thumb != null) {
            image = new UMImage(activity, thumb);
        }

        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        if (shareListener == null) {
            shareListener = defaultListener;
        }
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(web)//分享内容
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Caches the action in wxShareaction on first use; the callback argument is handled as in
     * shareQQWithImage.
     */
    public static void shareWeiXinWithImage(Activity activity, String imagePath, UMShareListener defaultListener) {
        UMImage image = new UMImage(activity, imagePath);//图片分享
        if (wxShareaction == null) {
            wxShareaction = new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(image)
                    .setCallback(defaultListener);
        } else {
            wxShareaction.setCallback(defaultListener).withMedia(image);
        }
        wxShareaction.share();
    }

    public static void shareWeiXin(Activity activity, String thumb, String url, String title, String description) {
        shareWeiXin(activity, thumb, url, title, description, null);
    }

    /**
     * Same link share as shareWeiXin, but posted to WeChat Moments.
     */
    public static void shareWeiXinFriends(Activity activity, String thumb, String url, String title, String description, UMShareListener shareListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage image = null;
        if (thumb != null) {
            image = new UMImage(activity, thumb);
        }

        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        if (shareListener == null) {
            shareListener = defaultListener;
        }
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(web)//分享内容
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Image counterpart for WeChat Moments, cached in fridendShare.
     */
    public static void shareFrendWithImage(Activity activity, String imagePath, UMShareListener defaultListener) {
        UMImage image = new UMImage(activity, imagePath);//图片分享()微信朋友圈
        if (fridendShare == null) {
            fridendShare = new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(image)
                    .setCallback(defaultListener);
        } else {
            fridendShare.setCallback(defaultListener).withMedia(image);
        }
        fridendShare.share();
    }

    public static void shareWeiXinFriends(Activity activity, String thumb, String url, String title, String description) {
        shareWeiXinFriends(activity, thumb, url, title, description, null);
    }

    /**
     * Has no listener parameter, so results always go to defaultListener.
     */
    public static void ShareSiNa(Activity activity, String thumb, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage image = null;
        if (thumb != null) {
            image = new UMImage(activity, thumb);
        }

        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA).withMedia(web)

                .setCallback(defaultListener).share();
    }
}
