/*
 * Adds an mg string to BaseBean. One constructor sets mg, msg and code together, while the
 * no-argument constructor leaves all three unset.
 */
package com.valrato.lumiwang.bean;

public class RegisterBean extends BaseBean{

    /**
     * mg : 注册成功
     */

    private String mg;

    public RegisterBean(String mg, String msg, int code) {
        this.mg = mg;
        setMsg(msg);
        setCode(code);
    }

    public RegisterBean() {

    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }
}
