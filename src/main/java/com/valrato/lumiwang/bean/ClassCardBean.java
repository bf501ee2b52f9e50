/*
 * Holds one page of a class listing: the isEmpty and isMore flags and the ResultsBean rows, with
 * the status from BaseBean. No field has a setter, so every value comes only from parsing, and
 * results stays null when it is absent.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * One page of the cards or articles of a class.
 */
public class ClassCardBean extends BaseBean {
    private boolean isEmpty;
    private boolean isMore;
    private List<ResultsBean> results;

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isMore() {
        return isMore;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String url;
        private String title;
        private String text;
        private String pic;
        private String key1;
        private String key2;
        private String click;
        /**
         * Spelled uptatetime, the same as in ForumBean's article rows; the field and its getter
         * share this spelling.
         */
        private String uptatetime;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getPic() {
            return pic;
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

        public String getUptatetime() {
            return uptatetime;
        }
    }
}
