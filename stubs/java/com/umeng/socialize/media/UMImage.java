// Stand-in for the Umeng share SDK (com.umeng.socialize.media): an image to share, given as a local
// file path or an http(s) address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mPath;

    public UMImage(Context context, String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
