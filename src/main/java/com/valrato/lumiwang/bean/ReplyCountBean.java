package com.valrato.lumiwang.bean;

/**
 * Number of unread replies.
 */
public class ReplyCountBean extends BaseBean {
    private int count;

    public int getCount() {
        return count;
    }
}
