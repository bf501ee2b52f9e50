/*
 * Holds one history entry, a title and a check flag, both settable; it has no serialVersionUID, so
 * changing its fields can make entries serialized earlier unreadable.
 */
package com.valrato.lumiwang.bean;

import java.io.Serializable;

/**
 * A search history entry, kept by SaveListUtils.
 */
public class HistoryBean implements Serializable {
    private String title;
    private boolean isCheck;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
