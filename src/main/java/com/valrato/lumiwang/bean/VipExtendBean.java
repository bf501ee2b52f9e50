/*
 * Gson model for a short reply holding codes, msg and level_name as strings. Its static factory
 * turns JSON array text into a list of these objects.
 */
package com.valrato.lumiwang.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VipExtendBean {

    private String codes;
    private String msg;
    private String level_name;

    /**
     * The TypeToken keeps the element type so the list holds VipExtendBean objects; the input must
     * be a JSON array.
     */
    public static List<VipExtendBean> arrayvipExtendBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<VipExtendBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsg() {
        return msg;
    }

    public String getLevel_name() {
        return level_name;
    }
}
