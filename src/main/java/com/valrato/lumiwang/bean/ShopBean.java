/*
 * Lists the shop's products for display. isListEmpty flags an empty reply, and lists holds one
 * entry per product with id, name, description, price, logo and link address, each read through a
 * plain getter.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * The shop's products.
 */
public class ShopBean extends BaseBean {
    private boolean isListEmpty;
    private List<ListsBean> lists;

    public boolean isListEmpty() {
        return isListEmpty;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String id;
        private String name;
        private String content;
        /**
         * The price is text and must be parsed before any arithmetic.
         */
        private String price;
        private String logourl;
        private String url;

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

        public String getLogourl() {
            return logourl;
        }

        public String getUrl() {
            return url;
        }
    }
}
