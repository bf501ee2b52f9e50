// Stand-in for the Umeng share SDK (com.umeng.socialize.shareboard): one platform of a share or sign-in
// list, with the name of its icon drawable.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mIcon;
}
