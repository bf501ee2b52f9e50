/*
 * Gson model for a reply that carries list-level fields (title, time, image, hits), two flags and
 * two separate result lists. The list under "results_new" holds ResultsNewBean items and the list
 * under "results" holds ResultsBean items. Each type has a static factory that parses JSON array
 * text through a TypeToken. Gson maps the private fields by their exact names, so renaming a field
 * silently drops that value from parsing.
 */
package com.valrato.lumiwang.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewBackBean {

    private String codes;
    private String msg;
    /**
     * The list_* values are kept as raw strings, hits included, and are not converted here.
     */
    private String list_title;
    private String list_time;
    private String list_img;
    private String list_hits;
    /**
     * Both flags default to false when their keys are missing, which reads the same as an explicit
     * false.
     */
    private boolean isEmpty;
    private boolean isMore;
    /**
     * Two independent lists with different element types; either one is null if its key is absent
     * from the JSON.
     */
    private List<ResultsNewBean> results_new;
    private List<ResultsBean> results;

    /**
     * Expects a top-level JSON array; a single JSON object makes Gson throw. A null input returns
     * null.
     */
    public static List<NewBackBean> arrayNewBackBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<NewBackBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public void setList_hits(String list_hits) {
        this.list_hits = list_hits;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
    }

    public void setResults_new(List<ResultsNewBean> results_new) {
        this.results_new = results_new;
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

    public String getList_title() {
        return list_title;
    }

    public String getList_time() {
        return list_time;
    }

    public String getList_img() {
        return list_img;
    }

    public String getList_hits() {
        return list_hits;
    }

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<ResultsNewBean> getResults_new() {
        return results_new;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Entry type for "results". It has the same string fields as ResultsNewBean, except that it
     * has "hot" where ResultsNewBean has "tops".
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

        /**
         * Reads a field declared further down. Java allows a method to use a field declared later
         * in the class body, and Gson maps fields regardless of where they appear.
         */
        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        /**
         * Parsed from the JSON key "hot" like the other fields, even though it is declared after
         * the accessor methods.
         */
        private String hot;
        private String img;

        /**
         * Uses a TypeToken so Gson creates ResultsBean elements; a plain List type would give
         * generic maps instead.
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

        public String getImg() {
            return img;
        }
    }

    /**
     * Entry type for "results_new". It exists as its own class so Gson can map the "tops" key,
     * which ResultsBean does not have.
     */
    public static class ResultsNewBean {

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
        private String tops;
        private String img;

        /**
         * Parses a bare JSON array of results_new entries using the same TypeToken pattern as the
         * other factories.
         */
        public static List<ResultsNewBean> arrayResultsNewBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultsNewBean>>() {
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

        public void setTops(String tops) {
            this.tops = tops;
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

        public String getTops() {
            return tops;
        }

        public String getImg() {
            return img;
        }
    }
}
