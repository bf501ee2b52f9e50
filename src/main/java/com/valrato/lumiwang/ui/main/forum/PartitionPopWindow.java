/*
 * A PopupWindow whose constructors pass straight to the platform. On API 24 and later,
 * showAsDropDown first sets the popup's height to the space between the anchor's bottom edge and
 * the bottom of the display.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class PartitionPopWindow extends PopupWindow {

    public PartitionPopWindow(Context context) {
        super(context);
    }

    public PartitionPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartitionPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PartitionPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PartitionPopWindow(View contentView) {
        super(contentView);
    }

    public PartitionPopWindow(int width, int height) {
        super(width, height);
    }

    public PartitionPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public PartitionPopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a display 1920 pixels tall and an anchor whose visible bottom is at 400
            // give a height of 1520. The height stays set for later shows as well.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
