/*
 * Describes where a comment input points: the post's list position, the comment's position,
 * whether it is a public comment or a reply, and the users involved; toString gives a one-line
 * debug summary.
 */
package com.valrato.lumiwang.circle.bean;

public class CommentConfig {

    public enum Type{
        PUBLIC("public"),REPLY("reply");

        private String value;
        Type(String value) {
            this.value = value;
        }
    }

    public Type commentType;
    public int circlePosition;
    public int commentPosition;
    public String id;
    public User replyUser;
    public User user;

    @Override
    public String toString() {
        // Defaults to empty so a config without replyUser prints nothing after "replyUser = "
        // instead of "null".
        String username = "";
        if (replyUser != null){
            username = replyUser.toString();
        }

        return "circlePosition = " + circlePosition + "; commentPosition = " + commentPosition
                + "; commentType \uff1d " + commentType
                + "; replyUser = " + username;
    }
}
