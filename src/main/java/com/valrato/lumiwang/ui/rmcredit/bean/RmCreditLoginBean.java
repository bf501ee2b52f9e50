package com.valrato.lumiwang.ui.rmcredit.bean;

import com.valrato.lumiwang.bean.BaseBean2;

/**
 * Next step after the credit site login: type "1" wait, "2" SMS code, "3" bank card, "4" report,
 * "22" reset password.
 */
public class RmCreditLoginBean extends BaseBean2 {
    private String type;
    private String mobileUrl;
    private String queryId;
    private String tel;

    public String getType() {
        return type;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getTel() {
        return tel;
    }
}
