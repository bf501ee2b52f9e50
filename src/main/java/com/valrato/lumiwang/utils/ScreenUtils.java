/*
 * Converts density-independent pixels to physical pixels using the display density of the given
 * context.
 */
package com.valrato.lumiwang.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {
    public static int dip2px(Context context, int dip) {
        Resources r = context.getResources();
        float density = r.getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dip at 2.625 gives 26.75, which is cast to
        // 26.
        int px = (int) (density * dip + 0.5f);
        return px;
    }
}
