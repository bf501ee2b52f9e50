/*
 * Holds one page of ResultsBean items with isEmpty and isMore flags, on top of BaseBean; it has
 * the same shape as the forum and loan page beans but its own item type.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

public class QuestionBean extends BaseBean {


    private boolean isEmpty;
    private boolean isMore;
    /**
     * Nothing here creates a list, so this is null until setResults is called.
     */
    private List<ResultsBean> results;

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

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

}
