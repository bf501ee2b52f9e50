/*
 * Holds a login or registration reply: ResultsBean carries the user id, a token and a session id
 * as strings, and the level as an int.
 */
package com.valrato.lumiwang.bean;

/**
 * Login or registration result.
 */
public class LoginBean extends BaseBean {
    private ResultsBean results;

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {
        private String user_id;
        private String user_token;
        private String sessionid;
        /**
         * An int, so it reads as 0 when nothing sets it.
         */
        private int level;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getSessionid() {
            return sessionid;
        }

        public int getLevel() {
            return level;
        }
    }
}
