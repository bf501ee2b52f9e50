/*
 * Carries two strings, url and zmxy_open_id, on top of BaseBean2, each with a plain getter and
 * setter and null until set.
 */
package com.valrato.lumiwang.bean;

public class GrantBean extends BaseBean2 {

    private String url;
    private String zmxy_open_id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZmxy_open_id() {
        return zmxy_open_id;
    }

    public void setZmxy_open_id(String zmxy_open_id) {
        this.zmxy_open_id = zmxy_open_id;
    }
}
