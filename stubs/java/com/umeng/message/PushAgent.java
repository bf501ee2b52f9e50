// Stand-in for the Umeng push SDK (com.umeng.message): push is a service that can't be had. register
// makes a registration id once per install (kept in this stand-in's own preferences file) and reports
// it to the callback; before that getRegistrationId returns "". No message ever arrives.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {

    private static final String PREFS = "umeng_push_standin";
    private static PushAgent sInstance;

    private final SharedPreferences mPrefs;
    private UmengMessageHandler mMessageHandler;
    private UmengNotificationClickHandler mClickHandler;

    private PushAgent(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPrefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public String getRegistrationId() {
        return mPrefs.getString("registration_id", "");
    }

    public void setDebugMode(boolean debug) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    /** Kept as the SDK keeps it; no message arrives through the stand-in, so nothing calls it. */
    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    /** Kept as the SDK keeps it; the stand-in posts no notification, so nothing calls it. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        String id = getRegistrationId();
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString("registration_id", id).apply();
        }
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    public void onAppStart() {
    }
}
