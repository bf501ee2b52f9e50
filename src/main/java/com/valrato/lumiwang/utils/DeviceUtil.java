/*
 * Reads the screen size in pixels from the context's display metrics and the bytes still free on
 * external storage.
 */
package com.valrato.lumiwang.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class DeviceUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Bytes still free on the external storage (SD card).
     */
    public static long readSDCardSurplusSize_B() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Free bytes are the available block count times the block size, both longs, so 1000
        // blocks of 4096 bytes give 4,096,000.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }
}
