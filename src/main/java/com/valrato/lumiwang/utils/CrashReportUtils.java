/*
 * Passes caught exceptions to Bugly's crash reporting so handled failures still get recorded.
 */
package com.valrato.lumiwang.utils;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtils {

    /**
     * Reports a caught exception to Bugly.
     */
    public static void crash(Throwable throwable) {
        // A null throwable is skipped.
        if (throwable != null) {
            CrashReport.postCatchedException(throwable);
        }
    }
}
