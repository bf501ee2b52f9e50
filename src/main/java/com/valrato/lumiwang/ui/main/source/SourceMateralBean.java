/*
 * Models a paged material response for Gson. codes, msg and the isEmpty and isMore flags describe
 * the page. list holds ListBean items with content, image URL, creation time, and the month and
 * day shown by SourceMateralAdapter. Gson fills the private fields by name, so the JSON keys must
 * match them.
 */
package com.valrato.lumiwang.ui.main.source;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SourceMateralBean {

    private boolean isEmpty;
    private String codes;
    private String msg;
    private boolean isMore;
    private List<ListBean> list;

    /**
     * Parses a JSON array of responses. The anonymous TypeToken subclass keeps the
     * ArrayList<SourceMateralBean> element type that erasure would otherwise lose. A null string
     * gives null, and malformed JSON throws JsonSyntaxException.
     */
    public static List<SourceMateralBean> arraySourceMateralBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SourceMateralBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Gson reads the field, not this getter, so the isIs name does not affect parsing.
     */
    public boolean isIsEmpty() {
        return isEmpty;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String type;
        private String content;
        /**
         * Image URL, loaded by Glide in the adapter and downloaded as-is when saving.
         */
        private String imgsrc;
        private String createtime;
        private String month;
        private String day;

        /**
         * Same TypeToken parsing as the outer class, applied to a bare JSON array of items.
         */
        public static List<ListBean> arrayListBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ListBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }
    }
}
