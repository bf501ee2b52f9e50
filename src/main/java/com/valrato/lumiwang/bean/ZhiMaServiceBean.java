/*
 * Carries token and phone strings on top of BaseBean2, exposed through getters only.
 */
package com.valrato.lumiwang.bean;

public class ZhiMaServiceBean extends BaseBean2 {

    private String token;
    private String phone;

    public String getToken() {
        return token;
    }


    public String getPhone() {
        return phone;
    }

}
