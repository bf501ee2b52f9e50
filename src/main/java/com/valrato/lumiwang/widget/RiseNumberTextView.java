/*
 * Animates a text view's number from 0 up to a target. withNumber stores the target and whether it
 * shows whole or with two decimals, setDuration sets the length and setOnEnd sets an optional
 * callback. start builds a ValueAnimator over 0 to the target and writes each frame's value
 * through setNumberText. When the animation ends it writes the stored target and calls the
 * callback. Set these values before start, because start reads the target and duration when it
 * builds the animator.
 */
package com.valrato.lumiwang.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valrato.lumiwang.lister.RiseNumberBase;

import java.util.Locale;

/**
 * Counts its text up from 0 to a number over the duration; a float shows two decimals.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    private float number;
    private boolean isInt;
    /**
     * Length of the count in milliseconds if setDuration is never called.
     */
    private long duration = 1000L;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.isInt = false;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // The int is kept in the float field, and isInt makes setNumberText round every frame, so
        // 7 counts 0, 1, … 7 instead of showing values like 3.50.
        this.number = number;
        this.isInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setNumberText((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final text comes from the stored target, not from the last frame's value.
                setNumberText(number);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void setNumberText(float value) {
        // Example: 1234.567 shows as 1235 when isInt is set and as 1234.57 otherwise. Locale.US
        // keeps the decimal separator a dot on every device locale.
        setText(isInt ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.2f", value));
    }

    public interface EndListener {
        void onEndFinish();
    }
}
