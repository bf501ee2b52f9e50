package com.valrato.lumiwang.bean;

/**
 * Payment order for a credit report.
 */
public class ZhiMaPayConfirmBean extends BaseBean2 {
    private String token_id;

    public String getToken_id() {
        return token_id;
    }
}
