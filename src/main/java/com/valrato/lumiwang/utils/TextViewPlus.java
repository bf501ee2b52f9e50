/*
 * Text view whose measured height is replaced, after normal measuring, by the laid-out line count
 * times the font height plus the compound top and bottom padding; the measured width is kept.
 */
package com.valrato.lumiwang.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextViewPlus extends AppCompatTextView {
    public TextViewPlus(Context context) {
        super(context);
    }


    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    public TextViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before a layout exists, the normal measurement stands.
        if (getLayout() != null) {
            int height = (int) Math.ceil(getMaxLineHeight(getText().toString())) +
                    getCompoundPaddingTop() + getCompoundPaddingBottom();

            int width = getMeasuredWidth();
            setMeasuredDimension(width, height);
        }

    }

    private float getMaxLineHeight(String text) {


        // The context must be an Activity and the parent a LinearLayout, or these casts throw
        // ClassCastException.
        float textWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();

        float leftPadding = ((LinearLayout) getParent()).getPaddingLeft();

        float rightPadding = ((LinearLayout) getParent()).getPaddingRight();

        float regular = textWidth - leftPadding - rightPadding;

        TextPaint paint = getPaint();
        // Ascent is negative, so descent minus ascent is the full line height; for example, 3
        // lines at ascent -28 and descent 7 give 105.
        float maxTextHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        int every = getLayout().getLineCount();//所需行数
        return every * maxTextHeight;
    }
}
