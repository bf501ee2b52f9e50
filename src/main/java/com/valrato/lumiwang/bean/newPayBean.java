package com.valrato.lumiwang.bean;

/**
 * Payment order for a paid article.
 */
public class newPayBean extends BaseBean2 {
    private String token_id;

    public String getToken_id() {
        return token_id;
    }
}
