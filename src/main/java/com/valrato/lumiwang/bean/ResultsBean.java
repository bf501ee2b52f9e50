package com.valrato.lumiwang.bean;

/**
 * One question and answer row of the help page.
 */
public class ResultsBean {
    private String title;
    private String text;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
