/*
 * Collects string constants: one relative folder path and key names for stored account, login,
 * search and profile values. A value written under one of these keys can only be read back with
 * the same constant, since the key string is the sole link between writer and reader. Changing a
 * key's text means values stored under the old text are no longer found.
 */
package com.valrato.lumiwang.config;

public class Preferences {

    /*应用资源文件夹*/
    public static final String IMAGE_PATH = "lumiwang/pic";

    /*绑定手机号  */
    public static final String PHONE = "phone";

    /*ISBANK  */
    public static final String ACCOUNT_ISBANK = "account_bank_info";

    /**
     * Key for bank account details.
     */
    public static final String ACCOUNT_BANK_INFO = "account_bank_info";

    /**
     * Key for Alipay account details, spelled exactly as the string shows.
     */
    public static final String ACCOUNT_ALIPAY_INFO = "account_alipa_info";

    public static final String ACCOUNT_EXPLAIN = "account_explain";

    public static final String ACCOUNT_EXPLAIN_ALIPAY = "account_explain_alipay";

    /*提现金额  */
    public static final String ACCOUNT_WITHDRAW_MONEY = "account_withdraw_money";

    /*实名认证  */
    public static final String REALNAME_VERIFICATION = "realname_verification";

    public static final String ADDRESS = "address";

    /**
     * Login identity keys: token, user id, level and, further down, the session id.
     */
    public static final String LOGIN_TOKEN = "login_token";

    public static final String LOGIN_USER_ID = "login_user_id";

    public static final String LOGIN_LEVEY = "login_levey";

    /*密码*/
    public static final String  LOGIN_PWD = "login_pwd";

    /*微信登录的授权码*/
    public static final String WX_LOGINCODE = "wxcode";

    /*历史搜索*/
    public static final String  HISTORY_SEARCH = "history_search";

    /*讲座搜索词*/
    public static final String  LECTURE_SEARCH_KEYWORDS = "lecture_search_keywords";

    /*借贷搜索词*/
    public static final String  LOAN_SEARCH_KEYWORDS = "loan_search_keywords";

    /*昵称*/
    public static final String NICK_NAME= "nick_name";

    /*真实姓名*/
    public static final String REAL_NAME= "real_name";

    /*头像地址*/
    public static final String HEADER_IMAGE= "header_image";

    /*Session*/
    public static final String LOGIN_SESSION_ID = "login_session_id";

}
