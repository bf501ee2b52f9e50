/*
 * Holds headimgurl behind a getter and setter, and image_urls as a public list with no accessors
 * that stays null unless assigned.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

public class UploadResult extends BaseBean {
    private String headimgurl;
    public List<String> image_urls;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
