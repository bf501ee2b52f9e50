/*
 * Gson model for a reply carrying codes, msg, an isEmpty flag and a list of ResultsBean entries.
 * The static factory parses JSON array text into a list of these objects. Gson fills the private
 * fields by name, so each field name has to match its JSON key exactly, underscores included. The
 * setters and getters only pass values through and add no checks.
 */
package com.valrato.lumiwang.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CreditInfoBean {

    private String codes;
    private String msg;
    /**
     * Filled from the JSON key "isEmpty"; left false when the key is absent, because Gson does not
     * touch fields it has no value for.
     */
    private boolean isEmpty;
    /**
     * Stays null, not an empty list, when the reply has no "results" key, so callers must check
     * for null before iterating.
     */
    private List<ResultsBean> results;

    /**
     * The anonymous TypeToken subclass keeps the generic element type that List.class would lose,
     * so Gson builds CreditInfoBean objects instead of generic maps. The text must be a JSON
     * array; an object at top level makes Gson throw JsonSyntaxException, and a null string
     * returns null.
     */
    public static List<CreditInfoBean> arrayCreditInfoBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<CreditInfoBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One result entry. Every value is held as a String, including rate, commission_rate and
     * click, so any numeric use needs parsing by the caller.
     */
    public static class ResultsBean {

        private String id;
        private String title;
        private String text;
        private String key1;
        private String key2;
        private String rate;
        private String commission_rate;
        private String pic;
        private String click;
        private String url;
        private String applyurl;
        private String explain_pic;
        private String promotion_pic;
        private String key;
        private String img;

        /**
         * Same TypeToken approach as the outer factory, for a bare JSON array of entries rather
         * than whole replies.
         */
        public static List<ResultsBean> arrayResultsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setKey1(String key1) {
            this.key1 = key1;
        }

        public void setKey2(String key2) {
            this.key2 = key2;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setApplyurl(String applyurl) {
            this.applyurl = applyurl;
        }

        public void setExplain_pic(String explain_pic) {
            this.explain_pic = explain_pic;
        }

        public void setPromotion_pic(String promotion_pic) {
            this.promotion_pic = promotion_pic;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getKey1() {
            return key1;
        }

        public String getKey2() {
            return key2;
        }

        public String getRate() {
            return rate;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getPic() {
            return pic;
        }

        public String getClick() {
            return click;
        }

        public String getUrl() {
            return url;
        }

        public String getApplyurl() {
            return applyurl;
        }

        public String getExplain_pic() {
            return explain_pic;
        }

        public String getPromotion_pic() {
            return promotion_pic;
        }

        public String getKey() {
            return key;
        }

        public String getImg() {
            return img;
        }
    }
}
