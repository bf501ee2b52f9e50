/*
 * Describes one reply of the order list: two flags, isEmpty and isMore, and a list of orders. Each
 * order has its id, payment and shipping state, price, time, link, logistics name and a nested
 * copy of the product. The class only exposes getters, so none of its values change through its
 * own methods.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * One page of the user's orders; paid and sent are 0 or 1.
 */
public class OrderListBean extends BaseBean {
    private boolean isEmpty;
    private boolean isMore;
    private List<ListsBean> lists;

    /**
     * The boolean field isEmpty is read through isIsEmpty, and isMore through isIsMore; callers
     * must use these names.
     */
    public boolean isIsEmpty() {
        return isEmpty;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String id;
        /**
         * Because paid and sent are ints, a caller tests them with == 1 or == 0 rather than as
         * booleans.
         */
        private int paid;
        private int sent;
        private String price;
        private String time;
        private String url;
        private String logistics_name;
        private ProductBean product;

        public String getId() {
            return id;
        }

        public int getPaid() {
            return paid;
        }

        public int getSent() {
            return sent;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class ProductBean {
            private String id;
            private String name;
            private String content;
            /**
             * Prices here are text too, so arithmetic needs parsing first.
             */
            private String price;
            private String mailprice;
            private String logourl;

            public String getId() {
                return id;
            }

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

            public String getLogourl() {
                return logourl;
            }
        }
    }
}
