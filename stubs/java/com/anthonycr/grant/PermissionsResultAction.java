// Stand-in for the Grant permissions library (com.anthonycr.grant): told once whether all the permissions
// it waits for were granted (onGranted) or which one was refused first (onDenied).
package com.anthonycr.grant;

import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {

    private final Set<String> mPending = new HashSet<>();
    private boolean mDone;

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void waitFor(String[] permissions) {
        for (String permission : permissions) {
            mPending.add(permission);
        }
    }

    /** Takes one answer; returns true once the action has reported and needs no more answers. */
    boolean onResult(String permission, boolean granted) {
        if (mDone || !mPending.remove(permission)) {
            return mDone;
        }
        if (!granted) {
            mDone = true;
            onDenied(permission);
        } else if (mPending.isEmpty()) {
            mDone = true;
            onGranted();
        }
        return mDone;
    }
}
