/*
 * Holds the ranking response that Gson builds from JSON. The top level carries a status code and
 * message plus three ranking lists: yesterday, last month and total. The entries in all three
 * lists have the same five string fields. Each class has a static helper that parses a JSON array
 * string into a list of that class. The presenter reads codes to decide whether the parsed object
 * reaches the view, and the fragment reads the entry fields to fill each row.
 */
package com.valrato.lumiwang.ui.ranking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TgListBean {

    /**
     * Status code as text; the presenter passes the object on only when this equals "200".
     */
    private String codes;
    private String msg;
    /**
     * Gson fills these lists by reflection, matching each JSON key to a field name, so renaming a
     * field stops it from being filled.
     */
    private List<YesterdayBean> yesterday;
    private List<LastmonthBean> lastmonth;
    private List<TotalBean> total;

    /**
     * Parses a JSON array of whole responses, not a single object. Gson returns null for null or
     * empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static List<TgListBean> arrayTgListBeanFromData(String str) {

        // The empty anonymous subclass keeps the generic type ArrayList<TgListBean> at run time,
        // which plain erasure would lose, so Gson knows the element type to build.
        Type listType = new TypeToken<ArrayList<TgListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setYesterday(List<YesterdayBean> yesterday) {
        this.yesterday = yesterday;
    }

    public void setLastmonth(List<LastmonthBean> lastmonth) {
        this.lastmonth = lastmonth;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsg() {
        return msg;
    }

    public List<YesterdayBean> getYesterday() {
        return yesterday;
    }

    public List<LastmonthBean> getLastmonth() {
        return lastmonth;
    }

    public List<TotalBean> getTotal() {
        return total;
    }

    /**
     * One entry in yesterday's ranking. Every field is a String, including ranking and num, so
     * callers parse them before doing any numeric comparison.
     */
    public static class YesterdayBean {

        private String nickname;
        private String tel;
        private String num;
        private String headimgurl;
        /**
         * Rank position as text; YesterdayFragment converts it with Integer.valueOf and expects a
         * whole number.
         */
        private String ranking;

        public static List<YesterdayBean> arrayYesterdayBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<YesterdayBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }


        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTel() {
            return tel;
        }


        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Same shape and parsing helper as YesterdayBean, filled from the last month list.
     */
    public static class LastmonthBean {

        private String nickname;
        private String tel;
        private String num;
        private String headimgurl;
        private String ranking;

        public static List<LastmonthBean> arrayLastmonthBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<LastmonthBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Same shape and parsing helper as YesterdayBean, filled from the total list.
     */
    public static class TotalBean {

        private String nickname;
        private String tel;
        private String num;
        private String headimgurl;
        private String ranking;

        public static List<TotalBean> arrayTotalBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<TotalBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNum() {
            return num;
        }
    }
}
