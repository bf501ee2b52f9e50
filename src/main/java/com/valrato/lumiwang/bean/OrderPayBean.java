/*
 * Carries a token_id string on top of BaseBean; the class has a getter for it and no setter.
 */
package com.valrato.lumiwang.bean;

public class OrderPayBean extends BaseBean {

    private String token_id;

    public String getToken_id() {
        return token_id;
    }
}
