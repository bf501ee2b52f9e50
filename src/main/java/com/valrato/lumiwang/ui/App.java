/*
 * Application subclass whose onCreate sets up app-wide services. These are a StrictMode VM policy,
 * Umeng push with a custom message handler and notification layout, Umeng analytics and share
 * platform keys, Bugly crash reporting, the X5 web core, and the WeChat API object that PayHandler
 * sends payments through. The application Context is kept in a static field so the static helpers
 * can reach resources and the connectivity service. Those helpers therefore depend on onCreate
 * having run. attachBaseContext installs MultiDex before onCreate.
 */
package com.valrato.lumiwang.ui;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.umeng.CustomNotificationHandler;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

public class App extends Application {

    private static Context mContext;
    /**
     * WeChat API created and registered at the end of onCreate; it is null until then.
     */
    public static IWXAPI api;

    public static Map<String, Long> map;
    public static String TAG;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        mContext = getApplicationContext();
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Read when push starts up, before register() below is called; the token that register()
        // returns is only logged and not stored here.
        TAG = mPushAgent.getRegistrationId();
        mPushAgent.setDebugMode(true);
        // Bound to the main looper so work posted from push callbacks runs on the UI thread, where
        // showing a Toast needs a looper.
        handler = new Handler(getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Records the message click with UTrack and shows the custom payload as a long
                // toast.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //调用super则会走通知展示流程，不调用super则不展示通知
                        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });

            }


            //如果要自己实现通知栏样式时，重写该方法 SDK会调用该方法获取Notification对象，并在自定义Notification上触发部分事件
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id 1 fills the notification_view layout with the message's title, text,
                // large icon and small icon.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                        // Auto-cancel removes the notification once it is tapped.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //默认为0，若填写的builder_id并不存在，也使用默认。
                        return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        CustomNotificationHandler notificationClickHandler = new CustomNotificationHandler();
        mPushAgent.setNotificationClickHandler(notificationClickHandler);


        // Both outcomes are only logged; neither result changes any state here.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                KLog.d("device token: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                KLog.d("register failed: " + s + " " + s1);
            }
        });

        // Turns off the SDK's automatic activity duration tracking.
        MobclickAgent.openActivityDurationTrack(false);
        UMShareAPI.get(this);
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //新浪微博正式
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");


        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", true);

        // Only the view-init result is logged; core-init completion does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                KLog.d("app", " onViewInitFinished is " + arg0);

            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

        //微信支付
        api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

    }


    /**
     * Returns null until onCreate has stored the application Context.
     */
    public static Context getMyContext() {
        return mContext;
    }


    /**
     * Goes through getMyContext, so it needs onCreate to have run first, as getAppString does.
     */
    public static Resources getAppResources() {
        return getMyContext().getResources();
    }


    @NonNull
    public static String getAppString(int id) {
        return getAppResources().getString(id);
    }


    /**
     * 网络是否有效
     *
     * @return true 有效
     */
    public static boolean isNetworkAvailable() {
        // Returns false when the connectivity service or an active network is missing. Otherwise
        // it requires the network to be connected and in the CONNECTED state.
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connMgr)
            return false;
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (null == info)
            return false;
        return info.isConnected() && (info.getState() == NetworkInfo.State.CONNECTED);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installing here, before onCreate, lets classes in secondary dex files load during
        // startup.
        MultiDex.install(this);

    }
}
