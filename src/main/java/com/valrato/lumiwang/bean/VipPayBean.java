package com.valrato.lumiwang.bean;

/**
 * Payment order for a VIP membership.
 */
public class VipPayBean extends BaseBean {
    private String token_id;

    public String getToken_id() {
        return token_id;
    }
}
