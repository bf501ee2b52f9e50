package com.valrato.lumiwang.bean;

/**
 * One banner page: the picture and the page it opens.
 */
public class RespondBannerItem {
    private String pic;
    private String url;

    public RespondBannerItem(String pic, String url) {
        this.pic = pic;
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
