// Stand-in for the Umeng share SDK (com.umeng.socialize.utils): shows or closes a dialog only when that
// can be done safely (dialog present, its activity still alive).
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SocializeUtils {

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || !alive(dialog)) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            Log.e("SocializeUtils", e.toString());
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            Log.e("SocializeUtils", e.toString());
        }
    }

    private static boolean alive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
