package com.valrato.lumiwang;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Under Robolectric the clock stands still while the main looper runs its due work, so a scroll animation that
 * re-posts itself until its Scroller finishes (ultra-ptr's ScrollChecker) would never end. Here a started scroll
 * jumps to its end at the first step, as it would once its time had passed on a device.
 */
@Implements(Scroller.class)
public class ShadowInstantScroller {
    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        if (real.isFinished()) {
            return false;
        }
        real.abortAnimation();
        return true;
    }
}
