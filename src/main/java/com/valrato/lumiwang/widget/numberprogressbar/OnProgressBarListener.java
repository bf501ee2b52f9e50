package com.valrato.lumiwang.widget.numberprogressbar;

/**
 * A callback function for listening to NumberProgressBar progress change.
 */
public interface OnProgressBarListener {

    void onProgressChange(int current, int max);

}
