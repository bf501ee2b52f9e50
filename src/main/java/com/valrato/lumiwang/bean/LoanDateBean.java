package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * One page of loan entries. Same shape as ForumDateBean but holding LoanBean.ListBeanX.ListBean;
 * the isEmpty and isMore flags are set independently.
 */
public class LoanDateBean extends BaseBean {
    private boolean isEmpty;
    private boolean isMore;
    private List<LoanBean.ListBeanX.ListBean> results;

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

    public List<LoanBean.ListBeanX.ListBean> getResults() {
        return results;
    }

    public void setResults(List<LoanBean.ListBeanX.ListBean> results) {
        this.results = results;
    }
}
