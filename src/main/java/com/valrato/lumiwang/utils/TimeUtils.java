/*
 * Formats timestamps and the current clock into display strings, mostly in a fixed GMT+8 zone, in
 * layouts that range from a full date-time down to a single field. Every method builds its own
 * SimpleDateFormat on each call, so no formatter is shared and the calls need no order. The
 * string-taking methods first coerce their input toward 13 digits of epoch milliseconds. All of
 * them except newsToData fall back to the current time when the input is empty. The long-taking
 * methods format the value as milliseconds unchanged, except newsToData(long), which pads it the
 * same way.
 */
package com.valrato.lumiwang.utils;

import android.text.TextUtils;

import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public static final String YY_MM_DD = "yyyy-MM-dd";
    public static final String YY_MM_DD_ITALIC = "yyyy/MM/dd";
    public static final String YY_MM_DD_POINT = "yyyy.MM.dd";

    public static String getTimeName() {
        // The pattern puts the Chinese characters for year, month and day after each number and
        // three spaces before the 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getMessageDate(long j) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the
        // boxed long is formatted directly; a seconds value passed here lands near 1970.
        return simpleDateFormat.format(Long.valueOf(j));
    }

    public static String stringToDate(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                // Any shorter string gets exactly three zeros, so a 10-digit seconds value such as
                // 1234567890 becomes 1234567890000. Longer strings keep only their first 13
                // characters, so a 16-digit value loses its last three digits.
                if (str.length() < 13) {
                    str = str + "000";
                } else if (str.length() > 13) {
                    str = str.substring(0, 13);
                }
            } catch (Exception e) {
                KLog.e(str, e.getMessage(), e);
            }
            currentTimeMillis = Long.valueOf(str).longValue();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(Long.valueOf(currentTimeMillis));
    }

    public static String stringToDateFormat(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                if (str.length() < 13) {
                    str = str + "000";
                } else if (str.length() > 13) {
                    str = str.substring(0, 13);
                }
            } catch (Exception e) {
                KLog.e(str, e.getMessage(), e);
            }
            currentTimeMillis = Long.valueOf(str).longValue();
        }
        // An empty or null pattern falls back to the full date-time layout, so callers may pass
        // null to get it.
        if (TextUtils.isEmpty(str2)) {
            str2 = "yyyy-MM-dd HH:mm:ss";
        }
        // The locale only matters for locale-sensitive fields that a caller's pattern may use,
        // such as month or weekday names.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2, Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(Long.valueOf(currentTimeMillis));
    }

    public static String stringToDateTime(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                if (str.length() < 13) {
                    str = str + "000";
                } else if (str.length() > 13) {
                    str = str.substring(0, 13);
                }
            } catch (Exception e) {
                KLog.e(str, e.getMessage(), e);
            }
            currentTimeMillis = Long.valueOf(str).longValue();
        }
        // The embedded newline splits the output over two lines, leaving a space after the date
        // and one before the time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd \n HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(Long.valueOf(currentTimeMillis));
    }

    public static String newsToData(long j) {
        String str;
        SimpleDateFormat simpleDateFormat;
        // The long is turned into digits so it can be padded or cut like the string inputs;
        // 1234567890 becomes 1234567890000 before formatting.
        String valueOf = String.valueOf(j);
        if (!TextUtils.isEmpty(valueOf)) {
            if (valueOf.length() < 13) {
                valueOf = valueOf + "000";
            } else if (valueOf.length() > 13) {
                valueOf = valueOf.substring(0, 13);
            }
            long longValue = Long.valueOf(valueOf).longValue();
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            str = simpleDateFormat.format(Long.valueOf(longValue));
        } else {
            str = null;
        }
        return str;
    }

    /**
     * Unlike the other string parsers, this one only pads short input and never cuts long input.
     * It returns null rather than the current date for null or empty input, and non-numeric input
     * throws NumberFormatException.
     */
    public static String newsToData(String str) {
        SimpleDateFormat simpleDateFormat;
        String str2 = null;
        if (!TextUtils.isEmpty(str)) {
            if (str.length() < 13) {
                str = str + "000";
            }
            long longValue = Long.valueOf(str).longValue();
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            str2 = simpleDateFormat.format(Long.valueOf(longValue));
        }
        return str2;
    }

    /**
     * Same normalisation and current-time fallback as stringToDate, but the output is the date
     * alone, with slashes.
     */
    public static String redbagDate(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                if (str.length() < 13) {
                    str = str + "000";
                } else if (str.length() > 13) {
                    str = str.substring(0, 13);
                }
            } catch (Exception e) {
                KLog.e(str, e.getMessage(), e);
            }
            currentTimeMillis = Long.valueOf(str).longValue();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(Long.valueOf(currentTimeMillis));
    }

    /**
     * The value is formatted as milliseconds with no padding or cutting, so a seconds value is not
     * corrected here.
     */
    public static String getY_Date(long j) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(Long.valueOf(j));
    }

    public static String getStartAndEndTime() {
        // Same layout as getCurrentDates; only the locale differs, and it does not change these
        // numeric fields.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getInformationCommentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getDate(long j) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(j));
    }

    /**
     * The single-letter day pattern drops the zero padding that the other getDate overloads use:
     * day 5 gives "5" here but "05" there.
     */
    public static String getDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(date);
    }

    public static String getHour() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getMinutes() {
        // No zone is set on this formatter, so the minutes follow the device's default zone rather
        // than GMT+8.
        return new SimpleDateFormat("mm", Locale.SIMPLIFIED_CHINESE).format(new Date(System.currentTimeMillis()));
    }

    public static String getTime(long j) {
        // A tab separates the two-digit day of the month from the 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd\tHH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(j));
    }

    /**
     * The caller's pattern is used as is; a malformed pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException, and null throws NullPointerException.
     */
    public static String getDate(long j, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.SIMPLIFIED_CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(Long.valueOf(j));
    }
}
