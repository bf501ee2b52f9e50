/*
 * Reports the newest app release: isForce is read through isIsForce, and app holds the Android
 * notes, download link and size.
 */
package com.valrato.lumiwang.bean;

/**
 * Latest app version; app is present when an update exists.
 */
public class UpdateBean extends BaseBean {
    private boolean isForce;
    private AppBean app;

    public boolean isIsForce() {
        return isForce;
    }

    public AppBean getApp() {
        return app;
    }

    public static class AppBean {
        private String android_content;
        private String android_link;
        /**
         * Size is kept as a long, so it can exceed the int limit of 2147483647.
         */
        private long android_size;

        public String getAndroid_content() {
            return android_content;
        }

        public String getAndroid_link() {
            return android_link;
        }

        public long getAndroid_size() {
            return android_size;
        }
    }
}
