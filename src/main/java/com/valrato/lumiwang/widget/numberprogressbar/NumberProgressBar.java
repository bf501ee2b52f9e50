/*
 * Draws a progress bar from 0 to 100 in one row: a coloured reached part, then the percentage
 * text, then a grey unreached part. setProgress stores the value, requests a redraw and notifies
 * the optional listener. onMeasure makes the view tall enough for the text or the bar. onDraw
 * places the text just after the reached part, so the text moves along as progress grows.
 */
package com.valrato.lumiwang.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar with its percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;
    private int progress;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * barHeight and textOffset are the bar thickness and the gap on each side of the text,
     * converted from 2 dp and 3 dp to pixels in the constructor.
     */
    private final float barHeight;
    private final float textOffset;
    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = dp(2);
        textOffset = dp(3);
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the taller of the text (descent minus ascent) and the bar, plus top and
        // bottom padding. resolveSize then fits it to the parent's spec. The width takes the
        // spec's size as it is.
        int height = (int) Math.max(textPaint.descent() - textPaint.ascent(), barHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // Room left for the reached part after padding, the text and both gaps. At 100 the text
        // therefore ends exactly at the right padding edge.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textOffset;
        // Example: with 300 px of room, progress 40 gives a reached bar 120 px long starting at
        // the left padding.
        float reachedEnd = left + width * progress / MAX;
        float centerY = getHeight() / 2f;
        // At 0 no reached bar is drawn, and the text starts one gap after the left padding.
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Moving the baseline by half of descent plus ascent centres the text's glyph box on
        // centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        float right = getWidth() - getPaddingRight();
        // The unreached bar is drawn only if room remains after the text. At 100, unreachedStart
        // equals right, so nothing is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }

    /**
     * Sets the progress, 0 to 100; a value outside is ignored.
     */
    public void setProgress(int progress) {
        // An out-of-range value leaves the stored progress, the drawing and the listener
        // untouched.
        if (progress < 0 || progress > MAX) {
            return;
        }
        this.progress = progress;
        invalidate();
        if (listener != null) {
            listener.onProgressChange(progress, MAX);
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }
}
