package com.valrato.lumiwang.bean;

/**
 * Balance left after a withdrawal.
 */
public class WithdrawBean extends BaseBean {
    private String money;

    public String getMoney() {
        return money;
    }
}
