// Stand-in for the Umeng share SDK (com.umeng.socialize): the platform keys are taken and not used, as
// the stand-in talks to no platform.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
