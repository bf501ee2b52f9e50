/*
 * Carries a single type string, sample value 1, readable only through getType.
 */
package com.valrato.lumiwang.bean;

public class ZhiMaStaueBean extends BaseBean2 {
    /**
     * type : 1
     */

    private String type;

    public String getType() {
        return type;
    }
}
