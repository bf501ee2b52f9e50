/*
 * Clips the drawn image to the largest circle centred in the view. onDraw rebuilds the path from
 * the current size on every draw, so a change of size needs no extra handling.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that shows its picture clipped to a circle.
 */
public class RoundImageVirw extends AppCompatImageView {

    private final Path clipPath = new Path();

    public RoundImageVirw(Context context) {
        super(context);
    }

    public RoundImageVirw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageVirw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side, so a 200×120 view gets a 60 px circle centred at
        // (100, 60). The reused path is reset first so circles don't pile up.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on the same canvas is not clipped.
        canvas.restore();
    }
}
