package com.valrato.lumiwang.bean;

import java.io.Serializable;

/**
 * User shown on the VIP screen, handed over in a Bundle.
 */
public class VipBean implements Serializable {
    private String userName;
    private String userImage;
    private String time;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
