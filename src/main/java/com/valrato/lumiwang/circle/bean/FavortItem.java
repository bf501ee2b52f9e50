/*
 * Pairs a like's id with the User who gave it; both are set through setters, with no checks.
 */
package com.valrato.lumiwang.circle.bean;

/**
 * A like on a post.
 */
public class FavortItem extends BaseBean {
    private String id;
    private User user;

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
