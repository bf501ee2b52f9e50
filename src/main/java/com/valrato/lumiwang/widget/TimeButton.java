/*
 * startTimer disables the button and counts 60 seconds down on its text, once per second. At the
 * end, or when the view is detached from the window, reset cancels the timer, puts back the text
 * saved at start and enables the button. A non-null timer marks a running countdown, so calling
 * startTimer again during one does nothing.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Verification code button: startTimer disables it and counts 60 seconds down on its text, then
 * enables it again with its text as before.
 */
public class TimeButton extends AppCompatButton {

    private static final long TOTAL_MILLIS = 60 * 1000L;
    private CountDownTimer timer;
    /**
     * Saved by startTimer and put back by reset.
     */
    private CharSequence normalText;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the remaining seconds up: 59,400 ms shows 60 and 58,001 shows
                // 59.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running countdown so it no longer writes to a view that has left the window.
        if (timer != null) {
            reset();
        }
        super.onDetachedFromWindow();
    }
}
