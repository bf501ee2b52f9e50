package com.valrato.lumiwang.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valrato.lumiwang.ui.App;

public class ToastUtils {

    /**
     * Shows a short toast on the application context; a call from another thread is posted to
     * the main thread.
     */
    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getMyContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getMyContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Shows the error's message as a toast; an error without a message shows nothing.
     */
    public static void showMessageOf(Throwable error) {
        String msg = error.getMessage();
        if (!Helper.isEmpty(msg)) {
            showToast(msg);
        }
    }
}
