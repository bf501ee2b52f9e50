package com.valrato.lumiwang.bean;

/**
 * Number of comments of an article.
 */
public class CommentCount extends BaseBean2 {
    private String count;

    public String getCount() {
        return count;
    }
}
