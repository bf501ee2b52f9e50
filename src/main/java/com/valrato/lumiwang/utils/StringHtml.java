/*
 * Builds styled text from a leading, a highlighted and a trailing string, placed in the order
 * first, third, second. One overload uses HTML font tags; the others put color, size or
 * superscript spans on the highlighted range by character offsets.
 */
package com.valrato.lumiwang.utils;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;

public class StringHtml {
    public static Spanned getString(String first, String second, String third, String forth) {
        // Pieces are not escaped, so any markup in them, or in the color, is parsed as HTML.
        return Html.fromHtml(first + "<font color=\"" + forth + "\">" + third + "</font>" + second);
    }

    public static Spanned getString(String first, String second, String third, String forth, int textScale) {
        SpannableString str = new SpannableString(first + third + second);
        // An empty color string skips coloring; a non-empty one must be a format Color.parseColor
        // accepts, or it throws IllegalArgumentException.
        if (forth.length() != 0) {
            str.setSpan(new ForegroundColorSpan(Color.parseColor(forth)), first.length(), first.length() + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The span covers the inserted piece: with first "Total " and third "12" it runs from 6 to
        // 8, and the size is given in dip.
        str.setSpan(new AbsoluteSizeSpan(textScale, true), first.length(), first.length() + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static Spanned getStringSuperscript(String first, String second, String third, String forth, int textScale) {
        SpannableString str = new SpannableString(first + third + second);
        if (forth.length() != 0) {
            str.setSpan(new ForegroundColorSpan(Color.parseColor(forth)), first.length(), first.length() + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        str.setSpan(new AbsoluteSizeSpan(textScale, true), first.length(), first.length() + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new SuperscriptSpan(), first.length(), first.length() + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Text is fiveth, foureth, first, second; only fiveth and first get color and size, and the
     * color is not checked for empty. Lengths 1, 8 and 3 give spans from 0 to 1 and from 9 to 12.
     */
    public static Spanned getString(String fiveth, String foureth, String first, String second,
                                    String forth, int textScale) {
        SpannableString str = new SpannableString(fiveth + foureth + first + second);
        str.setSpan(new ForegroundColorSpan(Color.parseColor(forth)), 0, fiveth.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(textScale, true), 0, fiveth.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.parseColor(forth)), fiveth.length() + foureth.length(), fiveth.length() + foureth.length() + first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(textScale, true), fiveth.length() + foureth.length(), fiveth.length() + foureth.length() + first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }

    public static Spanned getString(String first, String second, String third, int forth) {
        SpannableString str = new SpannableString(first + third + second);
        // Here the int argument is the size in dip, and no color is applied.
        str.setSpan(new AbsoluteSizeSpan(forth, true), first.length(), first.length() + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

}
