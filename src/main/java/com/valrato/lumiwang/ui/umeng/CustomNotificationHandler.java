package com.valrato.lumiwang.ui.umeng;

import android.content.Context;
import android.content.Intent;

import com.valrato.lumiwang.ui.main.MainActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * A tap on a push notification opens MainActivity with the message's "url", "title" and "type"
 * (MainActivity.onNewIntent opens the page or the tab). The extra fields of the message come
 * first; a link message (go_url) gives its url and title.
 */
public class CustomNotificationHandler extends UmengNotificationClickHandler {

    @Override
    public void launchApp(Context context, UMessage msg) {
        openMain(context, msg);
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        openMain(context, msg);
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        openMain(context, msg);
    }

    private void openMain(Context context, UMessage msg) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("url", extra(msg, "url", msg.url));
        intent.putExtra("title", extra(msg, "title", msg.title));
        intent.putExtra("type", extra(msg, "type", null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String extra(UMessage msg, String key, String fallback) {
        String value = msg.extra == null ? null : msg.extra.get(key);
        return value == null ? fallback : value;
    }
}
