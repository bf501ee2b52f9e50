package com.valrato.lumiwang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A pull-to-refresh frame that leaves a gesture to a child (such as a banner pager) once the
 * child has asked its parents not to intercept it, until that gesture ends.
 */
public class FixRequestDisallowTouchEventPtrFrameLayout extends PtrClassicFrameLayout {

    private boolean disallowInterceptTouchEvent;

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context) {
        super(context);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        disallowInterceptTouchEvent = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            disallowInterceptTouchEvent = false;
        }
        boolean handled = disallowInterceptTouchEvent ? dispatchTouchEventSupper(e) : super.dispatchTouchEvent(e);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disallowInterceptTouchEvent = false;
        }
        return handled;
    }
}
