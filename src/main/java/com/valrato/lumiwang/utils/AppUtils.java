package com.valrato.lumiwang.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.valrato.lumiwang.ui.App;

public class AppUtils {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * Logged in means a session id was saved at login.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(MySharePreferences.getInstance().getSharedPreferences()
                .getString("login_session_id", ""));
    }

    /**
     * The app's version code, or 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getMyContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * Copies the account, then opens WeChat so the user can paste it there.
     */
    public static void openWeiXin(String account) {
        openApp(account, WEIXIN_PACKAGE, "请先安装微信");
    }

    /**
     * Copies the account, then opens Alipay so the user can paste it there.
     */
    public static void openZhiFuBao(String account) {
        openApp(account, ALIPAY_PACKAGE, "请先安装支付宝");
    }

    private static void openApp(String account, String packageName, String notInstalled) {
        copyText(account);
        Context context = App.getMyContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtils.showToast("已复制，" + notInstalled);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ToastUtils.showToast("已复制到剪贴板");
    }
}
