/*
 * Builder-style contract: withNumber and setDuration return the RiseNumberTextView so calls can be
 * chained, setOnEnd registers an end listener, and start runs it.
 */
package com.valrato.lumiwang.lister;

import com.valrato.lumiwang.widget.RiseNumberTextView;

/**
 * 文字滚动接口
 */
public interface RiseNumberBase {
    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.EndListener callback);

    void start();
}
