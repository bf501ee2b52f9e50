/*
 * Holds display strings explain, btn_name and btn_link, a list of bank_name strings, and an info
 * block on top of BaseBean. The info block holds the name, tel, card and bank fields, the image
 * strings and a status. Every field is a plain value with a getter and setter, and info and
 * bank_name stay null until set.
 */
package com.valrato.lumiwang.bean;

import java.util.ArrayList;

public class RealNameBean extends BaseBean {


    private String explain;
    private String btn_name;
    private String btn_link;
    private InfoBean info;
    /**
     * A list of strings, while InfoBean has a single String field also named bank_name; the two
     * share a name but not a type.
     */
    private ArrayList<String> bank_name;

    public ArrayList<String> getBank_name() {
        return bank_name;
    }

    public void setBank_name(ArrayList<String> bank_name) {
        this.bank_name = bank_name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    public String getBtn_link() {
        return btn_link;
    }

    public void setBtn_link(String btn_link) {
        this.btn_link = btn_link;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * All eleven fields are Strings, including status and the image fields, so none of them has a
     * numeric default.
     */
    public static class InfoBean {
        /**
         * status：状态 0:未提交 1:待审核 2:已成功退回
         */

        private String name;
        private String tel;
        private String card;
        private String bank_no;
        /**
         * card_front_img, card_back_img, card_handheld_img and bank_no_img each hold an image as a
         * string; this class fixes no format for that string.
         */
        private String card_front_img;
        private String card_back_img;
        //手持
        private String card_handheld_img;
        private String bank_no_img;
        private String bank_no_area;
        private String bank_name;
        /**
         * Per the note above, 0 means not submitted, 1 awaiting review and 2 succeeded or
         * returned. As a String it must be compared with "0", "1" and "2" as text, and a null or
         * any other value matches none of them.
         */
        private String status;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_no_area() {
            return bank_no_area;
        }

        public void setBank_no_area(String bank_no_area) {
            this.bank_no_area = bank_no_area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getCard_front_img() {
            return card_front_img;
        }

        public void setCard_front_img(String card_front_img) {
            this.card_front_img = card_front_img;
        }

        public String getCard_back_img() {
            return card_back_img;
        }

        public void setCard_back_img(String card_back_img) {
            this.card_back_img = card_back_img;
        }

        public String getCard_handheld_img() {
            return card_handheld_img;
        }

        public void setCard_handheld_img(String card_handheld_img) {
            this.card_handheld_img = card_handheld_img;
        }

        public String getBank_no_img() {
            return bank_no_img;
        }

        public void setBank_no_img(String bank_no_img) {
            this.bank_no_img = bank_no_img;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
