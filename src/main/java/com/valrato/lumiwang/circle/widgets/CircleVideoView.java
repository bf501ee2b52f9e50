package com.valrato.lumiwang.circle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video of a circle post (py_viewstub_videobody); the platform VideoView plays it.
 */
public class CircleVideoView extends VideoView {

    public CircleVideoView(Context context) {
        super(context);
    }

    public CircleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
