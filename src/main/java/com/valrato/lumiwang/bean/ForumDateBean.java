/*
 * Holds one page of forum list items, typed as ForumBean.ListBeanX.ListBean, on top of BaseBean.
 * Two flags go with the page: one says whether it is empty and one says whether more pages follow.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

public class ForumDateBean extends BaseBean {
    private boolean isEmpty;
    private boolean isMore;
    /**
     * The page's items; nothing here creates a list, so this is null until setResults is called.
     */
    private List<ForumBean.ListBeanX.ListBean> results;

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
    }

    public List<ForumBean.ListBeanX.ListBean> getResults() {
        return results;
    }

    public void setResults(List<ForumBean.ListBeanX.ListBean> results) {
        this.results = results;
    }
}
