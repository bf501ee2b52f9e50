/*
 * Holds a user's id, name and head picture URL, set once by the constructor; the class has no
 * setters.
 */
package com.valrato.lumiwang.circle.bean;

/**
 * Author of a post, comment or like; toString gives the name.
 */
public class User extends BaseBean {
    private String id;
    private String name;
    private String headUrl;

    public User(String id, String name, String headUrl) {
        this.id = id;
        this.name = name;
        this.headUrl = headUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * String concatenation and default adapters show the user as the bare name.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
