/*
 * Gson-mapped bean for a notice response: a codes and msg pair plus a nested DataValBean that
 * holds isOpen, imgsrc and content as strings. Both static helpers parse a JSON array string into
 * an ArrayList of their own type. Each one passes a TypeToken because the list's element type is
 * erased at runtime and Gson needs the full parameterized type. Gson matches JSON keys to field
 * names, so data_val must keep its exact spelling.
 */
package com.valrato.lumiwang.ui.main.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NoticeBean {

    private String codes;
    private String msg;
    private DataValBean data_val;

    public static List<NoticeBean> arrayNoticeBeanFromData(String str) {

        // The empty anonymous subclass captures ArrayList<NoticeBean> as its generic supertype,
        // which getType then reads back.
        Type listType = new TypeToken<ArrayList<NoticeBean>>() {
        }.getType();

        // A null str makes Gson return null rather than an empty list, so callers must handle
        // null.
        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData_val(DataValBean data_val) {
        this.data_val = data_val;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsg() {
        return msg;
    }

    public DataValBean getData_val() {
        return data_val;
    }

    public static class DataValBean {

        private String isOpen;
        private String imgsrc;
        private String content;

        /**
         * Works the same way as arrayNoticeBeanFromData, but each element maps to a DataValBean.
         */
        public static List<DataValBean> arrayDataValBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DataValBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getContent() {
            return content;
        }
    }
}
