/*
 * Event object whose BaseBean code says what happened: the constructor stores one of the constants
 * below as the code, and money can carry an amount along with it. The constants are all distinct,
 * 100 through 112 plus 400, so a receiver can branch on the code alone.
 */
package com.valrato.lumiwang.bean;

public class PostMine extends BaseBean {

    /**
     * 刷新个人页面
     */
    public static final int REFRESH_MINE = 100;
    /**
     * username错误替换登录
     */
    public static final int REPLACE_LOGIN = 101;

    /**
     * 银行卡提现成功
     */
    public static final int WITHDRAW_BANK_SUCCESS = 102;

    /**
     * 支付宝提现成功
     */
    public static final int WITHDRAW_ALIPAY_SUCCESS = 103;

    /**
     * 系统退出登录
     */
    public static final int SYSTEMT_OUT = 104;

    /**
     * 电话支付成功
     */
    public static final int CALL_PAY_SUCCESS = 105;

    /**
     * 提现成功
     * 刷新页面
     */
    public static final int WITHDRAW_SUCCESS = 106;

    /**
     * 个人页面延迟获取
     */
    public static final int DELAY_REFRESH_MINE = 107;

    /**
     * 刷新论坛
     */
    public static final int FORUM_REFRESH = 108;

    /**
     * 刷新首页
     */
    public static final int HOME_REFRESH = 109;

    /**
     * 刷新贷款
     */
    public static final int LOAN_REFRESH = 110;
    /**
     * 刷新车
     */
    public static final int CARR_REFRESH = 111;

    /**
     * 刷新表单
     */
    public static final int REFRESH_FORM = 112;

    /**
     * 微信登录
     */
    public static final int WX_LOGIN = 400;

    /**
     * Public and also wrapped by accessors, so it can be set either way; it stays null unless
     * given.
     */
    public String money;

    /**
     * The only constructor, so every instance has a code; any int is accepted, not just the
     * constants above.
     */
    public PostMine(int code){
        this.setCode(code);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
