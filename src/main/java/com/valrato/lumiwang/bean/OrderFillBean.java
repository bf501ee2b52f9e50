/*
 * Holds the server reply for the order form: fields inherited from BaseBean, plus info, the one
 * product with its name, description, price, postage, total and logo address. Every getter only
 * returns a field, and the class has no setters.
 */
package com.valrato.lumiwang.bean;

/**
 * A product as shown on the order form.
 */
public class OrderFillBean extends BaseBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private String content;
        /**
         * Prices are kept as text, so any sum must parse them first, and text that is not a number
         * fails with NumberFormatException.
         */
        private String price;
        private String mailprice;
        private String total_price;
        private String logourl;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getMailprice() {
            return mailprice;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getLogourl() {
            return logourl;
        }
    }
}
