/*
 * Holds only paging flags, isMore and isEmpty, both false until set. Unlike the other page beans,
 * its setters are named setMore and setEmpty.
 */
package com.valrato.lumiwang.bean;

public class PageBean extends BaseBean {
    private boolean isMore;
    private boolean isEmpty;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }


}
