package com.valrato.lumiwang.bean;

/**
 * Session refresh: codes "201" carries a new sessionid, "9999" means the login is gone.
 */
public class LoginFreshBean extends BaseBean2 {
    private String sessionid;

    public String getSessionid() {
        return sessionid;
    }
}
