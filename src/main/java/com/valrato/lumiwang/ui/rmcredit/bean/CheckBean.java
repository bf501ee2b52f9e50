/*
 * Holds one record with codes, msg and url strings, and parses a JSON array of such records with
 * Gson.
 */
package com.valrato.lumiwang.ui.rmcredit.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CheckBean {

    private String codes;
    private String msg;
    private String url;


    public static List<CheckBean> arrayCheckBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic ArrayList<CheckBean> type, which a
        // plain class literal cannot carry. This lets Gson build CheckBean objects rather than
        // generic maps.
        Type listType = new TypeToken<ArrayList<CheckBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

}
