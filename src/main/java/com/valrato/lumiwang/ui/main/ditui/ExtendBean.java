/*
 * Read-only response model for one page of promotable products. The header fields describe the
 * list as a whole, the two flags tell whether the page is empty and whether more pages follow, and
 * each ResultsBean is one product row. There are no setters, so values come only from filling the
 * fields from a response.
 */
package com.valrato.lumiwang.ui.main.ditui;

import com.valrato.lumiwang.bean.BaseBean2;

import java.util.List;

/**
 * One page of products to promote, with the list header (title, time, picture, hits).
 */
public class ExtendBean extends BaseBean2 {
    private String list_title;
    private String list_time;
    private String list_img;
    /**
     * Kept as text, like every numeric value in this file.
     */
    private String list_hits;
    private boolean isEmpty;
    private boolean isMore;
    private List<ResultsBean> results;

    public String getList_title() {
        return list_title;
    }

    public String getList_time() {
        return list_time;
    }

    public String getList_img() {
        return list_img;
    }

    public String getList_hits() {
        return list_hits;
    }

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One product row; clicks, rate and commission rate arrive as strings, so any arithmetic needs
     * parsing and a guard against malformed text.
     */
    public static class ResultsBean {
        private String id;
        private String pic;
        private String img;
        private String title;
        private String key1;
        private String key2;
        private String click;
        private String rate;
        private String commission_rate;
        /**
         * Address kept as text and not checked here.
         */
        private String applyurl;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getKey1() {
            return key1;
        }

        public String getKey2() {
            return key2;
        }

        public String getClick() {
            return click;
        }

        public String getRate() {
            return rate;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getApplyurl() {
            return applyurl;
        }
    }
}
