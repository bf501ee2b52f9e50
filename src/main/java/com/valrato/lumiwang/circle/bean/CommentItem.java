/*
 * Holds one comment: its id, text, the commenting User and the User it answers, each set by its
 * own setter and read back unchanged by the matching getter.
 */
package com.valrato.lumiwang.circle.bean;

/**
 * A comment on a post; toReplyUser stays null unless it answers someone.
 */
public class CommentItem extends BaseBean {
    private String id;
    private String content;
    private User user;
    private User toReplyUser;

    /**
     * The setters take values as given, with no null or empty checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setToReplyUser(User toReplyUser) {
        this.toReplyUser = toReplyUser;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public User getToReplyUser() {
        return toReplyUser;
    }
}
