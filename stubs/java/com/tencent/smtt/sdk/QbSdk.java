// Stand-in for the Tencent X5 browser SDK: there is no X5 core to load, so initialisation reports at once
// that the core step is done and that the X5 view is not used (the platform WebView serves instead).
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
