/*
 * Carries one reply listing the users this user recommended: an empty flag, a more flag and one
 * entry per user with nickname, level name, phone, creation time, a paid value and a head image
 * address.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * One page of the users this user recommended; paid above 0 marks a paying one.
 */
public class RecommendBean extends BaseBean {
    private boolean isEmpty;
    private boolean isMore;
    private List<ListBean> list;

    /**
     * Unlike the order and withdrawal beans, these flags are read as isEmpty and isMore, without
     * the doubled Is.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isMore() {
        return isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private String level_name;
        private String tel;
        private String createtime;
        private int paid;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getTel() {
            return tel;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getPaid() {
            return paid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
