/*
 * Static helpers for screen metrics, for choosing a standard picture width, for rewriting picture
 * URLs so they carry a size, and for checking whether strings hold only digits. Density and screen
 * size come from the context's display metrics and are cached in static fields on the first
 * request. The URL rewriters insert a width, a height or a size tag before or after the file
 * extension. getFixSizePicture picks its width with getNeighbourWidth.
 */
package com.valrato.lumiwang.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 公共工具类，用于封装一些常用方法
 */
public class ToolUtil {
    private static final String TAG = "ToolUtil";

    /**
     * 给定数组，从小到大输进去，计算更合适的（相邻）图片宽度
     */
    private static final int PIC_WIDTH[] = new int[]{250, 280, 320, 480};

    /**
     * Zero means not yet read; after the first call the value is kept for the life of the process,
     * whatever context later calls pass.
     */
    private static float mDensity = 0;
    private static int mAppWidth = 0;
    private static int mAppHeight = 0;

    public static float getDensity(Context context) {
        if (mDensity != 0) {
            return mDensity;
        } else {
            mDensity = context.getResources().getDisplayMetrics().density;
            return mDensity;
        }
    }

    public static int getAppWidth(Context context) {
        if (mAppWidth != 0) {
            return mAppWidth;
        } else {
            mAppWidth = getEquipmentWidth(context);
            return mAppWidth;
        }
    }

    public static int getAppHeight(Context context) {
        if (mAppHeight != 0) {
            return mAppHeight;
        } else {
            mAppHeight = getEquipmentHeight(context);
            return mAppHeight;
        }
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context
     * @return
     */
    public static int getEquipmentWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高度
     *
     * @param context
     * @return
     */
    public static int getEquipmentHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获得最合适宽度
     *
     * @param widthPx
     * @param prefixHigher 优先更高的编号
     * @return
     */
    public static int getNeighbourWidth(float widthPx, boolean prefixHigher) {
        // Starts at the smallest width, which is also what comes back when no entry fits:
        // searching upward, 300 gives 320 and 500 gives 250; searching downward, 300 gives 280 and
        // 200 gives 250.
        int result = PIC_WIDTH[0];

        if (prefixHigher) {// 向上取值
            for (int i = 0, len = PIC_WIDTH.length; i < len; i++) {
                if (widthPx <= PIC_WIDTH[i]) {
                    result = PIC_WIDTH[i];
                    break;
                }
            }

        } else {// 向下取值
            for (int i = PIC_WIDTH.length - 1; i > -1; i--) {
                if (widthPx >= PIC_WIDTH[i]) {
                    result = PIC_WIDTH[i];
                    break;
                }
            }
        }
        return result;
    }

    public static int translateDipToPx(Activity activity, int dip) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        // densityDpi / 160 is the pixels per dip; at 480 dpi, 10 dip gives 30 px, and the cast
        // drops any fraction.
        return (int) (metrics.densityDpi / 160.0F * dip);
    }


    /**
     * 适配大小后地址
     *
     * @param picUrl
     * @param width
     * @param height
     * @return
     */
    public static String getAdapterPicUrl(String picUrl, int width, int height) {
        // Skips URLs that already carry this width's '!a-3-' tag or '_width_height' part, so a
        // second call does not add it again.
        if (!TextUtils.isEmpty(picUrl) && !picUrl.contains("!a-3-" + width) && !picUrl.contains("_" + width + "_" + height)) {
            // The extension is whatever follows the last dot; a URL with no dot yields the whole
            // string, which then passes the check below only if it contains an image type name.
            String[] strings = picUrl.split("\\.");
            String extension = strings[strings.length - 1];
            String ext = extension.toLowerCase(Locale.getDefault());

            if (ext.contains("jpg") || ext.contains("gif") || ext.contains("jpeg") || ext.contains("png")) {

                // Removes every occurrence of '.' plus the extension, leaving temps as the URL
                // without it.
                String temps = picUrl.replace("." + extension, "");
                // The suffix depends on whether 'sdnsoe' and 'mobileme' appear: 'x/sdnsoe/p.jpg'
                // at 200x150 becomes 'x/sdnsoe/p_200_150.jpg', and with height 0 it is rebuilt
                // unchanged; when neither or both appear, 'p.jpg' at width 200 becomes
                // 'p.jpg!a-3-200x.jpg'.
                if (temps.contains("sdnsoe") && !temps.contains("mobileme")) {
                    if (height == 0) {
                        picUrl = temps + "." + extension;
                    } else
                        picUrl = temps + "_" + width + "_" + height + "." + extension;
                } else if (!temps.contains("sdnsoe") && temps.contains("mobileme")) {
                    picUrl = temps + "_" + width + "." + extension;
                } else {
                    if ((!temps.contains("sdnsoe") && !temps.contains("mobileme"))
                            || (temps.contains("sdnsoe") && temps.contains("mobileme"))) {
                        picUrl = temps + "." + extension + "!a-3-" + width + "x." + extension;
                    } else
                        picUrl = temps + "." + extension;
                }
            }
        }
        return picUrl;
    }


    public static String RankListPicSize = "!a-6-160x120.";

    public static String RankDetailPicSize = "!a-6-272x204.";

    /**
     * 获取排行榜图片的地址
     *
     * @param srcUrl
     * @param type   不同尺寸的图片地址
     * @return
     */
    public static String getGameRankListPicture(String srcUrl, String type) {
        // Only URLs containing '/gdthue/' change: the size tag, which ends in a dot, is appended
        // and then the extension again, so 'a/gdthue/p.png' with RankListPicSize becomes
        // 'a/gdthue/p.png!a-6-160x120.png'.
        if (!TextUtils.isEmpty(srcUrl) && srcUrl.contains("/gdthue/")) {
            String[] strings = srcUrl.split("\\.");
            String extension = strings[strings.length - 1];

            srcUrl = srcUrl + type + extension;
        }
        return srcUrl;
    }

    /**
     * 获取图片的编辑分站状态大小的图片地址
     *
     * @param srcUrl
     * @param width
     * @return
     */
    public static String getFixSizePicture(String srcUrl, int width) {
        if (TextUtils.isEmpty(srcUrl) || srcUrl.endsWith(".bmp"))
            return srcUrl;

        int number = srcUrl.lastIndexOf(".");
        String fieldAppview_cutimage = null;
        String extension = null;

        // number > 0 requires at least one character before the last dot; a URL with no dot, or
        // with its only dot first, comes back unchanged.
        if (number > 0) {
            fieldAppview_cutimage = srcUrl.substring(0, number);
            extension = srcUrl.substring(number + 1, srcUrl.length());
        }

        if (fieldAppview_cutimage != null && extension != null) {
            // The width is rounded down to a standard size, so 'p/q.png' at width 300 becomes
            // 'p/q_280.png'.
            srcUrl = fieldAppview_cutimage + "_" + getNeighbourWidth(width, false) + "." + extension;
            return srcUrl;
        } else {
            return srcUrl;
        }
    }


    /**
     * 判断字符串是否全为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.equals(""))
            return false;
        int i = str.length();
        // Walks from the last character toward the first; reaching index -1 means every character
        // passed Character.isDigit, which unlike isNumericAscii also accepts non-ASCII digits.
        do {
            --i;
            if (i < 0) {
                return true;
            }

        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    /**
     * 整数判断
     *
     * @param str
     * @return
     */
    public static boolean isInteger(String str) {
        if (str == null) {
            return false;
        }
        // Allows one optional leading sign followed by at least one digit: '-12' and '+7' match,
        // while '', '-' and '1.5' do not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * 正则判断是否为数字
     */
    public static boolean isNumericRegex(String str) {
        if (str == null) {
            return false;
        }

        // The star also matches zero characters, so an empty string returns true here, unlike
        // isNumeric and isNumericRegex2.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();

    }

    /**
     * 正则判断是否为数字
     *
     * @param str
     * @return
     */
    public static final boolean isNumericRegex2(String str) {
        boolean isNumeric = true;
        // Null, empty or whitespace-only input gives false; otherwise the whole string must be
        // ASCII digits, so ' 12' gives false.
        if (str != null && str != null && !"".equals(str.trim())) {
            isNumeric = str.matches("^[0-9]*$");
        } else {
            isNumeric = false;
        }
        return isNumeric;
    }

    /**
     * 判断是不是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumericAscii(String str) {
        if (str == null || str.equals(""))
            return false;
        int i = str.length();
        do {
            --i;
            if (i < 0) {
                return true;
            }
        } while (str.charAt(i) >= '0' && str.charAt(i) <= '9');
        return false;
    }

    /**
     * 加工图片链接
     *
     * @param imageUrl
     * @param size
     * @return
     */
    public static String getAdapterPicUrl(String imageUrl, float size) {
        String str = "http://pic.m.17173.com/";
        str += imageUrl.replaceAll("^http://(.+)(\\.\\w+)", "$1." + (int) size + "$2");
        return str;
    }
}
