/*
 * Holds one post ready for display: id, author User, text, time string, a type string, and its
 * likes (FavortItem), comments (CommentItem) and photo URLs, all set through setters. The getters
 * hand back the stored lists themselves, so changing a returned list changes this item.
 */
package com.valrato.lumiwang.circle.bean;

import java.util.List;

/**
 * One circle post as the list shows it.
 */
public class CircleItem extends BaseBean {
    private String id;
    private String appId;
    private String content;
    /**
     * createTime is kept as the raw string; no format is checked or parsed.
     */
    private String createTime;
    private String type;
    private User user;
    /**
     * Lists are kept as passed, including null; no setter copies or checks them.
     */
    private List<FavortItem> favorters;
    private List<CommentItem> comments;
    private List<String> photos;

    public void setId(String id) {
        this.id = id;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setFavorters(List<FavortItem> favorters) {
        this.favorters = favorters;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<FavortItem> getFavorters() {
        return favorters;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
