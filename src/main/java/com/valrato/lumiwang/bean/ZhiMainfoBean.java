/*
 * Wraps one user's credit query state in info: identity fields, three flag strings, province and
 * phone type, each exposed by a plain getter.
 */
package com.valrato.lumiwang.bean;

/**
 * The user's credit query state; paid "0"/"1", isReport and isZmxy "true"/"false".
 */
public class ZhiMainfoBean extends BaseBean2 {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String username;
        private String userid;
        private String phone;
        /**
         * These flags are Strings, so tests compare text, as in "1".equals(paid);
         * Boolean.parseBoolean suits isReport and isZmxy but would read "1" as false.
         */
        private String paid;
        private String isReport;
        private String isZmxy;
        private String province;
        private String phonetype;

        public String getUsername() {
            return username;
        }

        public String getUserid() {
            return userid;
        }

        public String getPhone() {
            return phone;
        }

        public String getPaid() {
            return paid;
        }

        public String getIsReport() {
            return isReport;
        }

        public String getIsZmxy() {
            return isZmxy;
        }

        public String getProvince() {
            return province;
        }

        public String getPhonetype() {
            return phonetype;
        }
    }
}
