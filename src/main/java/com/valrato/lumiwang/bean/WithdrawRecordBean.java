/*
 * Holds one reply of withdrawal history: isEmpty and isMore flags, read as isIsEmpty and isIsMore,
 * plus one entry per withdrawal. Each entry has a name, type name, amount, creation and update
 * time and a numeric state.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * One page of withdrawals; state 0 is under review, 1 passed, any other value refused.
 */
public class WithdrawRecordBean extends BaseBean {
    private boolean isEmpty;
    private boolean isMore;
    private List<ListBean> list;

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String type_name;
        /**
         * The amount is text, so parse it before doing sums.
         */
        private String withdrawals;
        private String createtime;
        private String updatetime;
        /**
         * Checks should test 0 and 1 first and treat every other value, such as 2 or -1, alike.
         */
        private int state;

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getWithdrawals() {
            return withdrawals;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getState() {
            return state;
        }
    }
}
