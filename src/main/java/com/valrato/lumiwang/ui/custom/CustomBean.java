/*
 * Reply model of the customer-service request. BaseBean's code and message wrap a
 * customer_services object, and its list holds one entry per contact with a name, a picture source
 * for Glide and a text. The fields are only read through getters, so their values come from the
 * parsed reply.
 */
package com.valrato.lumiwang.ui.custom;

import com.valrato.lumiwang.bean.BaseBean;

import java.util.List;

/**
 * Customer service accounts (name, QR picture, text) shown in CusTomDialog.
 */
public class CustomBean extends BaseBean {
    private CustomerServicesBean customer_services;

    public CustomerServicesBean getCustomer_services() {
        return customer_services;
    }

    public static class CustomerServicesBean {
        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        public static class ListBeanXX {
            private String name;
            private String img;
            private String text;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getText() {
                return text;
            }
        }
    }
}
