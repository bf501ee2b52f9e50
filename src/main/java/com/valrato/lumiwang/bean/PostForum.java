package com.valrato.lumiwang.bean;

/**
 * Bus event that selects a forum category.
 */
public class PostForum {
    private String classid;

    public PostForum(String classid) {
        this.classid = classid;
    }

    public String getClassid() {
        return classid;
    }
}
