package com.valrato.lumiwang.bean;

/**
 * Common head of the responses that carry their code as text in "codes" ("200" = success) and a
 * message.
 */
public class BaseBean2 {
    private String codes;
    private String msg;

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
}
