package com.valrato.lumiwang.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Glide's disk cache folder: "glide" in the external cache when there is one, else in the
     * internal cache.
     */
    public static String getGlideDefaultPath(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, "glide").getAbsolutePath();
    }
}
