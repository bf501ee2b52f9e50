/*
 * Wraps a list of ForumBean.TopBean entries on top of BaseBean; the list stays null until setList
 * is called.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

public class ForumSecondaryBean extends BaseBean {

    private List<ForumBean.TopBean> list;

    public List<ForumBean.TopBean> getList() {
        return list;
    }

    public void setList(List<ForumBean.TopBean> list) {
        this.list = list;
    }
}
