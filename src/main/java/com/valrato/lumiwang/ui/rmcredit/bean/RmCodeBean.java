/*
 * Adds a read-only query id to BaseBean2's fields.
 */
package com.valrato.lumiwang.ui.rmcredit.bean;

import com.valrato.lumiwang.bean.BaseBean2;

public class RmCodeBean extends BaseBean2 {

    private String queryId;

    public String getQueryId() {
        return queryId;
    }
}
