/*
 * Holds the loan tab response: a ListBeanX page of loan rows with paging flags, plus two filter
 * lists, LoantypeBean and MoneytypeBean, with the status from BaseBean. Nothing here has a setter,
 * so all values come from parsing, and a list stays null when its key is absent. The nested
 * ListBean rows are a separate type from HomeBean.LoanBean.ListBean, which adds a url field.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Loan tab data: the first page of loans and the two filter lists.
 */
public class LoanBean extends BaseBean {
    private ListBeanX list;
    private List<LoantypeBean> loantype;
    private List<MoneytypeBean> moneytype;

    public ListBeanX getList() {
        return list;
    }

    public List<LoantypeBean> getLoantype() {
        return loantype;
    }

    public List<MoneytypeBean> getMoneytype() {
        return moneytype;
    }

    public static class ListBeanX {
        private boolean isEmpty;
        private boolean isMore;
        private List<ListBean> list;

        public boolean isEmpty() {
            return isEmpty;
        }

        public boolean isMore() {
            return isMore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String pic;
            private String key1;
            private String key2;
            private String click;
            /**
             * rate and click are text, so sorting or comparing them needs parsing first.
             */
            private String rate;
            private String applyurl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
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

            public String getRate() {
                return rate;
            }

            public String getApplyurl() {
                return applyurl;
            }
        }
    }

    public static class LoantypeBean {
        private String id;
        /**
         * The label field is name here but title in MoneytypeBean, so code that shows both filter
         * kinds must read different getters.
         */
        private String name;
        /**
         * Read through isCheck(). With no setter it holds only the parsed value, so any change of
         * selection on screen has to be tracked outside this object.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return isCheck;
        }
    }

    public static class MoneytypeBean {
        private String id;
        private String title;
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return isCheck;
        }
    }
}
