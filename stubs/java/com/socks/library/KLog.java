// Stand-in for the KLog logging library (com.socks.library): writes to android.util.Log under the tag
// "KLog" (or the tag given); throwables are written with their stack trace, JSON is indented.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, join(objects));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, join(objects));
    }

    public static void json(String json) {
        String out = json;
        if (json != null) {
            String trimmed = json.trim();
            try {
                if (trimmed.startsWith("{")) {
                    out = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    out = new JSONArray(trimmed).toString(4);
                }
            } catch (JSONException e) {
                out = json;
            }
        }
        Log.d(TAG, String.valueOf(out));
    }

    private static String join(Object... objects) {
        if (objects == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(text(objects[i]));
        }
        return sb.toString();
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
