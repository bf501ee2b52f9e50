/*
 * Gson-mapped holder for one share entry with codes, msg, friends_img and link_s; Gson fills the
 * private fields by name through reflection, so the field names must match the JSON keys.
 */
package com.valrato.lumiwang.ui.main.ditui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProduceShareBean {

    private String codes;
    private String msg;
    private String friends_img;
    private String link_s;

    /**
     * Parses a JSON array string into a list; the anonymous TypeToken subclass keeps the element
     * type that erasure would otherwise drop. Gson returns null for null or empty input and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static List<ProduceShareBean> arrayProduceShareBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<ProduceShareBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFriends_img() {
        return friends_img;
    }

    public void setFriends_img(String friends_img) {
        this.friends_img = friends_img;
    }

    public String getLink_s() {
        return link_s;
    }

    public void setLink_s(String link_s) {
        this.link_s = link_s;
    }
}
