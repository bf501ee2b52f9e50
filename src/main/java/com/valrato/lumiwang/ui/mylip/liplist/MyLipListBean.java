/*
 * Read-only response model that lists the user's balance changes, one ListBean per change.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import com.valrato.lumiwang.bean.BaseBean2;

import java.util.List;

/**
 * Changes of the user's balance.
 */
public class MyLipListBean extends BaseBean2 {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One change; amounts and time are all text, so summing or sorting them needs parsing first.
     */
    public static class ListBean {
        private String msg;
        private String modify_money;
        private String createtime;
        private String new_money;

        public String getMsg() {
            return msg;
        }

        public String getModify_money() {
            return modify_money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getNew_money() {
            return new_money;
        }
    }
}
