/*
 * Holds one nested tree of text values and lists, with no behaviour beyond get and set. The top
 * object carries codes, msg, url and an InfoBean. The InfoBean carries flat text fields plus an
 * InfoArrBean, and the InfoArrBean groups statistics objects, detail objects holding paired lists,
 * query and guarantee lists, and a ProfileBean. Every leaf value is a String, so any number or
 * date inside must be parsed by whoever reads it. Each field starts as null and changes only
 * through its setter, with no validation, no required call order, and references passed through
 * without copying.
 */
package com.valrato.lumiwang.ui.rmcredit.adapter;

import java.util.List;

/**
 * 人民征信测试数据实体
 */
public class TestBean {


    /**
     * Kept as text, so checking a code needs equals rather than ==, and reading it as a number
     * needs parsing. It is null until setCodes runs, so getCodes().equals(x) then throws
     * NullPointerException, while writing the literal first, as in "x".equals(getCodes()), just
     * returns false.
     */
    private String codes;
    private String msg;
    /**
     * A plain String rather than java.net.URL, so nothing checks its form when it is set; a
     * malformed value only surfaces when some caller tries to parse or open it.
     */
    private String url;
    /**
     * The single link from this object into the rest of the tree. While it is null, a chain such
     * as getInfo().getInfoArr().getBasic() throws NullPointerException at the first call on the
     * missing level, so readers must check each level in turn before going deeper.
     */
    private InfoBean info;

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored InfoBean itself rather than a copy, so calling setters on the result
     * changes the data seen through this TestBean as well.
     */
    public InfoBean getInfo() {
        return info;
    }

    /**
     * Replaces the whole subtree in one step, and passing null detaches it. The previous InfoBean
     * is not modified, so any other code still holding it keeps seeing its old values.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be created on its own as new TestBean.InfoBean() with no enclosing
     * TestBean instance. It mixes seven flat text fields with one nested InfoArrBean that carries
     * the bulk of the data.
     */
    public static class InfoBean {

        private String userid;
        private String phone;
        /**
         * Free text with no enum behind it; nothing restricts it to a fixed set of values, so code
         * branching on it must handle unexpected strings and null.
         */
        private String status;
        /**
         * Held as text with no date type behind it, like statustime below. compareTo orders such
         * strings character by character, which matches time order only when both values use the
         * same fixed-width layout; otherwise they must be parsed before comparing.
         */
        private String createtime;
        private String statustime;
        /**
         * Counts are held as text, like insQueryCount below. Integer.parseInt("3") gives 3, while
         * null, "3.0" or "abc" make it throw NumberFormatException, so a reader adding these up
         * must guard each parse.
         */
        private String publicRecordsCount;
        /**
         * Stored separately from the insQuery list in InfoArrBean, and nothing compares the two.
         * This count and getInfoArr().getInsQuery().size() can therefore differ, and the list may
         * be null while the count is set.
         */
        private String insQueryCount;
        /**
         * Null until setInfoArr runs, which leaves the statistics, details, queries, guarantees
         * and profile beneath it unreachable from this InfoBean.
         */
        private InfoArrBean infoArr;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getStatustime() {
            return statustime;
        }

        public void setStatustime(String statustime) {
            this.statustime = statustime;
        }

        public String getPublicRecordsCount() {
            return publicRecordsCount;
        }

        public void setPublicRecordsCount(String publicRecordsCount) {
            this.publicRecordsCount = publicRecordsCount;
        }

        public String getInsQueryCount() {
            return insQueryCount;
        }

        public void setInsQueryCount(String insQueryCount) {
            this.insQueryCount = insQueryCount;
        }

        public InfoArrBean getInfoArr() {
            return infoArr;
        }

        public void setInfoArr(InfoArrBean infoArr) {
            this.infoArr = infoArr;
        }

        /**
         * Groups twelve sub-values: seven single sub-objects and five lists. Two of the lists,
         * assets and compensatory, have no declared element type. Like the other nested classes it
         * is static, so new TestBean.InfoBean.InfoArrBean() works without any outer instance.
         */
        public static class InfoArrBean {


            /**
             * Summary figures in loanStatistic and cardStatistic sit beside the detail lists, but
             * no code here derives them from those lists. A total and the entries it summarises
             * can therefore disagree, and neither is updated when the other changes.
             */
            private LoanStatisticBean loanStatistic;
            private CardStatisticBean cardStatistic;
            private BasicBean basic;
            private OtherDetailBean otherDetail;
            private CardDetailBean cardDetail;
            /**
             * With the wildcard element type, items read from this list come out as Object and
             * need a cast. add through this reference accepts only null. The real element type is
             * whatever list the setter last received.
             */
            private List<?> assets;
            /**
             * insQuery and perQuery use two separate element types with identical fields. Java
             * generics are invariant, so a List<InsQueryBean> cannot be passed to setPerQuery or
             * the reverse, even though each item carries the same three values.
             */
            private List<InsQueryBean> insQuery;
            private List<PerQueryBean> perQuery;
            /**
             * Same untyped shape as assets. Readers must test each item with instanceof before
             * casting, because nothing in this class fixes what the elements are.
             */
            private List<?> compensatory;
            /**
             * Typed as GuaranteeBean, so unlike assets and compensatory its items can be read
             * without casts. It is still null until setGuarantee runs, and a for-each over a null
             * list throws NullPointerException.
             */
            private List<GuaranteeBean> guarantee;
            private HouseDetailBean houseDetail;

            /**
             * Returns the stored HouseDetailBean itself; a null result means setHouseDetail was
             * never called or was called with null, and the two cases look the same here.
             */
            public HouseDetailBean getHouseDetail() {
                return houseDetail;
            }

            public void setHouseDetail(HouseDetailBean houseDetail) {
                this.houseDetail = houseDetail;
            }

            public CardStatisticBean getCardStatistic() {
                return cardStatistic;
            }

            public void setCardStatistic(CardStatisticBean cardStatistic) {
                this.cardStatistic = cardStatistic;
            }

            /**
             * Declared after several methods, which Java permits without any effect on behaviour.
             * It starts as null like the other fields and is reached only through getProfile and
             * setProfile.
             */
            private ProfileBean profile;

            public ProfileBean getProfile() {
                return profile;
            }

            public void setProfile(ProfileBean profile) {
                this.profile = profile;
            }

            public LoanStatisticBean getLoanStatistic() {
                return loanStatistic;
            }

            public void setLoanStatistic(LoanStatisticBean loanStatistic) {
                this.loanStatistic = loanStatistic;
            }

            public OtherDetailBean getOtherDetail() {
                return otherDetail;
            }

            public void setOtherDetail(OtherDetailBean otherDetail) {
                this.otherDetail = otherDetail;
            }

            public CardDetailBean getCardDetail() {
                return cardDetail;
            }

            public void setCardDetail(CardDetailBean cardDetail) {
                this.cardDetail = cardDetail;
            }

            public BasicBean getBasic() {
                return basic;
            }

            public void setBasic(BasicBean basic) {
                this.basic = basic;
            }

            /**
             * Returns the list as stored, typed List<?>. A caller can read items as Object and
             * remove them, but cannot add anything except null without an unchecked cast.
             */
            public List<?> getAssets() {
                return assets;
            }

            /**
             * Accepts a list of any element type, such as a List<String> or a List<Integer>, and
             * keeps that very list. Later changes the caller makes to it show up through
             * getAssets.
             */
            public void setAssets(List<?> assets) {
                this.assets = assets;
            }

            /**
             * Hands out the stored list itself, so clearing or adding to the returned list changes
             * this bean. A null result differs from an empty list: iterating null throws, while an
             * empty list loops zero times.
             */
            public List<PerQueryBean> getPerQuery() {
                return perQuery;
            }

            /**
             * Keeps the caller's list without copying it, so this bean and the caller share one
             * list. A caller that needs an independent snapshot must copy it, for example with new
             * ArrayList<>(list).
             */
            public void setPerQuery(List<PerQueryBean> perQuery) {
                this.perQuery = perQuery;
            }

            public List<?> getCompensatory() {
                return compensatory;
            }

            public void setCompensatory(List<?> compensatory) {
                this.compensatory = compensatory;
            }

            public List<InsQueryBean> getInsQuery() {
                return insQuery;
            }

            public void setInsQuery(List<InsQueryBean> insQuery) {
                this.insQuery = insQuery;
            }

            public List<GuaranteeBean> getGuarantee() {
                return guarantee;
            }

            /**
             * Stores the reference as given; passing null removes the guarantee entries entirely,
             * while passing an empty list keeps a list with no items.
             */
            public void setGuarantee(List<GuaranteeBean> guarantee) {
                this.guarantee = guarantee;
            }

            /**
             * Nine text values. Fields named for amounts arrive as strings, so arithmetic needs
             * parsing first. For example, new BigDecimal("1500.50").subtract(new
             * BigDecimal("200")) gives 1300.50, whereas parsing to double would bring binary
             * rounding into the result.
             */
            public static class GuaranteeBean {

                private String date;
                private String guaranteeMoney;
                private String bank;
                /**
                 * useLine and creditLine are stored independently, with no check that one stays at
                 * or below the other or that either parses as a number.
                 */
                private String useLine;
                private String creditLine;
                private String loanMoney;
                /**
                 * A single String rather than a list, so however many borrowers the source names,
                 * they arrive as one text value.
                 */
                private String borrowers;
                private String guaranteeBalance;
                /**
                 * Free text with no enum behind it, so comparisons on it must be exact string
                 * matches and must tolerate null.
                 */
                private String type;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getGuaranteeMoney() {
                    return guaranteeMoney;
                }

                public void setGuaranteeMoney(String guaranteeMoney) {
                    this.guaranteeMoney = guaranteeMoney;
                }

                public String getBank() {
                    return bank;
                }

                public void setBank(String bank) {
                    this.bank = bank;
                }

                public String getUseLine() {
                    return useLine;
                }

                public void setUseLine(String useLine) {
                    this.useLine = useLine;
                }

                public String getCreditLine() {
                    return creditLine;
                }

                public void setCreditLine(String creditLine) {
                    this.creditLine = creditLine;
                }

                public String getLoanMoney() {
                    return loanMoney;
                }

                public void setLoanMoney(String loanMoney) {
                    this.loanMoney = loanMoney;
                }

                public String getBorrowers() {
                    return borrowers;
                }

                public void setBorrowers(String borrowers) {
                    this.borrowers = borrowers;
                }

                public String getGuaranteeBalance() {
                    return guaranteeBalance;
                }

                public void setGuaranteeBalance(String guaranteeBalance) {
                    this.guaranteeBalance = guaranteeBalance;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Overrides neither equals nor hashCode. Two instances holding the same three values
             * are therefore different keys in a HashSet, and List.contains finds only the same
             * instance.
             */
            public static class InsQueryBean {

                private String reason;
                /**
                 * A time kept as text. Sorting a list of these by time needs a Comparator that
                 * either parses the values or relies on a uniform layout across every item.
                 */
                private String queryTime;
                private String operator;

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getQueryTime() {
                    return queryTime;
                }

                public void setQueryTime(String queryTime) {
                    this.queryTime = queryTime;
                }

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }
            }

            /**
             * Mirrors InsQueryBean field for field but is an unrelated type. Turning one into the
             * other means creating a new object and copying reason, queryTime and operator through
             * three setters.
             */
            public static class PerQueryBean {

                private String reason;
                private String queryTime;
                private String operator;

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getQueryTime() {
                    return queryTime;
                }

                public void setQueryTime(String queryTime) {
                    this.queryTime = queryTime;
                }

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }
            }

            /**
             * 征信基本信息
             */
            public static class BasicBean {

                /**
                 * Kept as text, which preserves leading zeros and letters that a numeric type
                 * would drop or reject. No format or length check is applied on set.
                 */
                private String certNo;
                private String certType;
                /**
                 * Free text, stored exactly as given, with no fixed set of allowed values.
                 */
                private String marriage;
                private String name;
                /**
                 * Belongs to BasicBean alone and is unrelated to the queryTime fields of
                 * InsQueryBean and PerQueryBean. Nothing copies or compares values between them.
                 */
                private String queryTime;
                /**
                 * Report number and report time are independent strings; nothing ties reportTime
                 * to queryTime or checks their order.
                 */
                private String reportNo;
                private String reportTime;

                public String getCertNo() {
                    return certNo;
                }

                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                public String getCertType() {
                    return certType;
                }

                public void setCertType(String certType) {
                    this.certType = certType;
                }

                public String getMarriage() {
                    return marriage;
                }

                public void setMarriage(String marriage) {
                    this.marriage = marriage;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getQueryTime() {
                    return queryTime;
                }

                public void setQueryTime(String queryTime) {
                    this.queryTime = queryTime;
                }

                public String getReportNo() {
                    return reportNo;
                }

                public void setReportNo(String reportNo) {
                    this.reportNo = reportNo;
                }

                public String getReportTime() {
                    return reportTime;
                }

                public void setReportTime(String reportTime) {
                    this.reportTime = reportTime;
                }
            }


            /**
             * Three independent lists. Whether an item counts as unoverdue, overdue or overdraft
             * depends only on which setter received it. Nothing moves items between lists or
             * checks for the same card appearing in two of them.
             */
            public static class CardDetailBean {
                /**
                 * Each list starts as null and is replaced wholesale by its setter. There is no
                 * add method, so appending means getting the list, checking it for null, and
                 * adding to it directly.
                 */
                private List<UnoverdueBeanXX> unoverdue;
                private List<OverdueBeanXX> overdue;
                private List<OverdraftBean> overdraft;

                public List<OverdueBeanXX> getOverdue() {
                    return overdue;
                }

                public void setOverdue(List<OverdueBeanXX> overdue) {
                    this.overdue = overdue;
                }

                public List<OverdraftBean> getOverdraft() {
                    return overdraft;
                }

                public void setOverdraft(List<OverdraftBean> overdraft) {
                    this.overdraft = overdraft;
                }

                /**
                 * Returns the stored list; a caller must tell null (never set) from empty (set
                 * with no items) before iterating.
                 */
                public List<UnoverdueBeanXX> getUnoverdue() {
                    return unoverdue;
                }

                public void setUnoverdue(List<UnoverdueBeanXX> unoverdue) {
                    this.unoverdue = unoverdue;
                }

                /**
                 * Ten text fields. The names are shared with OverdueBeanXX and OverdraftBean, but
                 * there is no common supertype, so code treating all three alike must read each
                 * class separately or copy values between them.
                 */
                public static class UnoverdueBeanXX {

                    private String useLine;
                    private String creditLine;
                    /**
                     * Stored separately from creditLine and useLine rather than computed. For
                     * example, creditLine "10000" and useLine "2500" do not make getSurplusLine
                     * return "7500"; it returns whatever setSurplusLine received.
                     */
                    private String surplusLine;
                    private String overdraftBalance;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    private String issueDate;
                    private String issueBank;
                    /**
                     * Free text; code that filters cards by it must match exact strings and allow
                     * for null.
                     */
                    private String status;

                    public String getUseLine() {
                        return useLine;
                    }

                    public void setUseLine(String useLine) {
                        this.useLine = useLine;
                    }

                    public String getCreditLine() {
                        return creditLine;
                    }

                    public void setCreditLine(String creditLine) {
                        this.creditLine = creditLine;
                    }

                    public String getSurplusLine() {
                        return surplusLine;
                    }

                    public void setSurplusLine(String surplusLine) {
                        this.surplusLine = surplusLine;
                    }

                    public String getOverdraftBalance() {
                        return overdraftBalance;
                    }

                    public void setOverdraftBalance(String overdraftBalance) {
                        this.overdraftBalance = overdraftBalance;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * The same ten fields as UnoverdueBeanXX plus overdue5Month and overdue90Day,
                 * twelve in all, with no inheritance between the two classes.
                 */
                public static class OverdueBeanXX {

                    private String useLine;
                    private String creditLine;
                    private String surplusLine;
                    private String overdraftBalance;
                    /**
                     * Held as text and not derived from any date in this object. Reading it as a
                     * number means parsing, which throws NumberFormatException on null or
                     * non-numeric values.
                     */
                    private String overdue5Month;
                    private String overdue90Day;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    private String issueDate;
                    private String issueBank;
                    private String status;

                    public String getUseLine() {
                        return useLine;
                    }

                    public void setUseLine(String useLine) {
                        this.useLine = useLine;
                    }

                    public String getCreditLine() {
                        return creditLine;
                    }

                    public void setCreditLine(String creditLine) {
                        this.creditLine = creditLine;
                    }

                    public String getSurplusLine() {
                        return surplusLine;
                    }

                    public void setSurplusLine(String surplusLine) {
                        this.surplusLine = surplusLine;
                    }

                    public String getOverdraftBalance() {
                        return overdraftBalance;
                    }

                    public void setOverdraftBalance(String overdraftBalance) {
                        this.overdraftBalance = overdraftBalance;
                    }

                    public String getOverdue5Month() {
                        return overdue5Month;
                    }

                    public void setOverdue5Month(String overdue5Month) {
                        this.overdue5Month = overdue5Month;
                    }

                    public String getOverdue90Day() {
                        return overdue90Day;
                    }

                    public void setOverdue90Day(String overdue90Day) {
                        this.overdue90Day = overdue90Day;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * The same ten shared fields plus overdraft5Month and overdraft90Day, twelve in
                 * all. Its list in CardDetailBean is typed separately from the overdue list, so
                 * items cannot be placed in the other list.
                 */
                public static class OverdraftBean {

                    private String useLine;
                    private String creditLine;
                    private String surplusLine;
                    private String overdraftBalance;
                    /**
                     * Two more text values stored as received; nothing relates them to
                     * overdraftBalance or to each other.
                     */
                    private String overdraft5Month;
                    private String overdraft90Day;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    private String issueDate;
                    private String issueBank;
                    private String status;

                    public String getUseLine() {
                        return useLine;
                    }

                    public void setUseLine(String useLine) {
                        this.useLine = useLine;
                    }

                    public String getCreditLine() {
                        return creditLine;
                    }

                    public void setCreditLine(String creditLine) {
                        this.creditLine = creditLine;
                    }

                    public String getSurplusLine() {
                        return surplusLine;
                    }

                    public void setSurplusLine(String surplusLine) {
                        this.surplusLine = surplusLine;
                    }

                    public String getOverdraftBalance() {
                        return overdraftBalance;
                    }

                    public void setOverdraftBalance(String overdraftBalance) {
                        this.overdraftBalance = overdraftBalance;
                    }

                    public String getOverdraft5Month() {
                        return overdraft5Month;
                    }

                    public void setOverdraft5Month(String overdraft5Month) {
                        this.overdraft5Month = overdraft5Month;
                    }

                    public String getOverdraft90Day() {
                        return overdraft90Day;
                    }

                    public void setOverdraft90Day(String overdraft90Day) {
                        this.overdraft90Day = overdraft90Day;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }

            /**
             * Two independent lists with element types of eleven and thirteen fields. Their shape
             * matches HouseDetailBean, but the element types differ, so the lists cannot be
             * exchanged between the two classes.
             */
            public static class OtherDetailBean {
                private List<UnoverdueBeanX> unoverdue;
                private List<OverdueBeanX> overdue;

                public List<OverdueBeanX> getOverdue() {
                    return overdue;
                }

                public void setOverdue(List<OverdueBeanX> overdue) {
                    this.overdue = overdue;
                }

                public List<UnoverdueBeanX> getUnoverdue() {
                    return unoverdue;
                }

                public void setUnoverdue(List<UnoverdueBeanX> unoverdue) {
                    this.unoverdue = unoverdue;
                }

                /**
                 * Eleven text fields with the same names as HouseDetailBean.UnoverdueBean. Because
                 * the classes are distinct, a List<UnoverdueBean> cannot be passed to setUnoverdue
                 * here.
                 */
                public static class UnoverdueBeanX {

                    private String loanBalance;
                    private String loanLines;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    /**
                     * deadline, expireDate, issueDate, turnOutDate and settleDate are all text.
                     * Nothing orders them or checks one against another, so an expiry before issue
                     * would be stored without complaint.
                     */
                    private String expireDate;
                    private String issueDate;
                    private String issueBank;
                    private String status;
                    private String turnOutDate;
                    private String settleDate;

                    public String getLoanBalance() {
                        return loanBalance;
                    }

                    public void setLoanBalance(String loanBalance) {
                        this.loanBalance = loanBalance;
                    }

                    public String getLoanLines() {
                        return loanLines;
                    }

                    public void setLoanLines(String loanLines) {
                        this.loanLines = loanLines;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getExpireDate() {
                        return expireDate;
                    }

                    public void setExpireDate(String expireDate) {
                        this.expireDate = expireDate;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getTurnOutDate() {
                        return turnOutDate;
                    }

                    public void setTurnOutDate(String turnOutDate) {
                        this.turnOutDate = turnOutDate;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
                    }
                }

                /**
                 * Thirteen fields: the eleven of UnoverdueBeanX plus overdue5Month and
                 * overdue90Day. It is not a subclass, so an OverdueBeanX cannot stand where an
                 * UnoverdueBeanX is expected.
                 */
                public static class OverdueBeanX {

                    private String loanBalance;
                    private String loanLines;
                    /**
                     * Text values set directly by callers; any count or threshold they express
                     * must be parsed before comparison.
                     */
                    private String overdue5Month;
                    private String overdue90Day;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    private String expireDate;
                    private String issueDate;
                    private String issueBank;
                    private String status;
                    private String turnOutDate;
                    private String settleDate;

                    public String getLoanBalance() {
                        return loanBalance;
                    }

                    public void setLoanBalance(String loanBalance) {
                        this.loanBalance = loanBalance;
                    }

                    public String getLoanLines() {
                        return loanLines;
                    }

                    public void setLoanLines(String loanLines) {
                        this.loanLines = loanLines;
                    }

                    public String getOverdue5Month() {
                        return overdue5Month;
                    }

                    public void setOverdue5Month(String overdue5Month) {
                        this.overdue5Month = overdue5Month;
                    }

                    public String getOverdue90Day() {
                        return overdue90Day;
                    }

                    public void setOverdue90Day(String overdue90Day) {
                        this.overdue90Day = overdue90Day;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getExpireDate() {
                        return expireDate;
                    }

                    public void setExpireDate(String expireDate) {
                        this.expireDate = expireDate;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getTurnOutDate() {
                        return turnOutDate;
                    }

                    public void setTurnOutDate(String turnOutDate) {
                        this.turnOutDate = turnOutDate;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
                    }
                }
            }

            /**
             * Nine text sums in three groups, marked by the prefixes house, loan and other, each
             * with a TotalSum, BalanceSum and OverdueSum. No field is computed from another or
             * from the detail lists.
             */
            public static class LoanStatisticBean {

                /**
                 * Adding sums across groups requires parsing each one. For example, new
                 * BigDecimal("300000").add(new BigDecimal("20000")) gives 320000; whether
                 * loanTotalSum should equal such a total is not expressed anywhere in this class.
                 */
                private String houseTotalSum;
                private String houseOverdueSum;
                private String otherBalanceSum;
                private String loanOverdueSum;
                private String houseBalanceSum;
                private String loanBalanceSum;
                private String otherOverdueSum;
                private String otherTotalSum;
                private String loanTotalSum;

                public String getHouseTotalSum() {
                    return houseTotalSum;
                }

                public void setHouseTotalSum(String houseTotalSum) {
                    this.houseTotalSum = houseTotalSum;
                }

                public String getHouseOverdueSum() {
                    return houseOverdueSum;
                }

                public void setHouseOverdueSum(String houseOverdueSum) {
                    this.houseOverdueSum = houseOverdueSum;
                }

                public String getOtherBalanceSum() {
                    return otherBalanceSum;
                }

                public void setOtherBalanceSum(String otherBalanceSum) {
                    this.otherBalanceSum = otherBalanceSum;
                }

                public String getLoanOverdueSum() {
                    return loanOverdueSum;
                }

                public void setLoanOverdueSum(String loanOverdueSum) {
                    this.loanOverdueSum = loanOverdueSum;
                }

                public String getHouseBalanceSum() {
                    return houseBalanceSum;
                }

                public void setHouseBalanceSum(String houseBalanceSum) {
                    this.houseBalanceSum = houseBalanceSum;
                }

                public String getLoanBalanceSum() {
                    return loanBalanceSum;
                }

                public void setLoanBalanceSum(String loanBalanceSum) {
                    this.loanBalanceSum = loanBalanceSum;
                }

                public String getOtherOverdueSum() {
                    return otherOverdueSum;
                }

                public void setOtherOverdueSum(String otherOverdueSum) {
                    this.otherOverdueSum = otherOverdueSum;
                }

                public String getOtherTotalSum() {
                    return otherTotalSum;
                }

                public void setOtherTotalSum(String otherTotalSum) {
                    this.otherTotalSum = otherTotalSum;
                }

                public String getLoanTotalSum() {
                    return loanTotalSum;
                }

                public void setLoanTotalSum(String loanTotalSum) {
                    this.loanTotalSum = loanTotalSum;
                }
            }

            /**
             * 信用卡统计
             */
            public static class CardStatisticBean {

                /**
                 * Counts and sums alike are stored as text. Integer.parseInt("5") gives 5 for a
                 * count, while a sum such as "12.5" makes Integer.parseInt throw, so sums are
                 * better read with new BigDecimal.
                 */
                private String cardTotalNum;          //信用卡数量
                private String surplusTotalSum;       //剩余额度
                private String insTotalNum;           //机构查询数量
                private String overdraftCardNum;      //信用卡透支数量
                private String cardTotalSum;          //卡片总额度
                private String cardMaxSum;            //最大额度
                private String usedTotalSum;          //已用额度
                private String overdue1000Num;        //逾期1000元以上数量
                private String overdue90DateNum;      //逾期90天次数
                private String overdraftTotalSum;     //透支总额度
                private String overdueTotalSum;       //逾期总额度
                /**
                 * Declared without the inline note the fields above carry; like them it is text
                 * and starts as null.
                 */
                private String overdueCardNum;

                /**
                 * Getters here run in a different order from the field declarations; method order
                 * in a Java class has no effect on behaviour.
                 */
                public String getOverdueCardNum() {
                    return overdueCardNum;
                }

                public void setOverdueCardNum(String overdueCardNum) {
                    this.overdueCardNum = overdueCardNum;
                }

                public String getOverdueTotalSum() {
                    return overdueTotalSum;
                }

                public void setOverdueTotalSum(String overdueTotalSum) {
                    this.overdueTotalSum = overdueTotalSum;
                }

                public String getOverdraftTotalSum() {
                    return overdraftTotalSum;
                }

                public void setOverdraftTotalSum(String overdraftTotalSum) {
                    this.overdraftTotalSum = overdraftTotalSum;
                }

                public String getOverdue90DateNum() {
                    return overdue90DateNum;
                }

                public void setOverdue90DateNum(String overdue90DateNum) {
                    this.overdue90DateNum = overdue90DateNum;
                }

                public String getOverdue1000Num() {
                    return overdue1000Num;
                }

                public void setOverdue1000Num(String overdue1000Num) {
                    this.overdue1000Num = overdue1000Num;
                }

                public String getUsedTotalSum() {
                    return usedTotalSum;
                }

                public void setUsedTotalSum(String usedTotalSum) {
                    this.usedTotalSum = usedTotalSum;
                }

                public String getCardMaxSum() {
                    return cardMaxSum;
                }

                public void setCardMaxSum(String cardMaxSum) {
                    this.cardMaxSum = cardMaxSum;
                }

                public String getCardTotalSum() {
                    return cardTotalSum;
                }

                public void setCardTotalSum(String cardTotalSum) {
                    this.cardTotalSum = cardTotalSum;
                }

                public String getInsTotalNum() {
                    return insTotalNum;
                }

                public void setInsTotalNum(String insTotalNum) {
                    this.insTotalNum = insTotalNum;
                }

                public String getSurplusTotalSum() {
                    return surplusTotalSum;
                }

                public void setSurplusTotalSum(String surplusTotalSum) {
                    this.surplusTotalSum = surplusTotalSum;
                }

                public String getOverdraftCardNum() {
                    return overdraftCardNum;
                }

                public void setOverdraftCardNum(String overdraftCardNum) {
                    this.overdraftCardNum = overdraftCardNum;
                }

                public String getCardTotalNum() {
                    return cardTotalNum;
                }

                public void setCardTotalNum(String cardTotalNum) {
                    this.cardTotalNum = cardTotalNum;
                }
            }

            /**
             * Same two-list layout as OtherDetailBean, with its own element types. Each list is
             * null until set, and a null list is distinct from an empty one.
             */
            public static class HouseDetailBean {
                private List<UnoverdueBean> unoverdue;
                private List<OverdueBean> overdue;

                public List<OverdueBean> getOverdue() {
                    return overdue;
                }

                public void setOverdue(List<OverdueBean> overdue) {
                    this.overdue = overdue;
                }

                public List<UnoverdueBean> getUnoverdue() {
                    return unoverdue;
                }

                public void setUnoverdue(List<UnoverdueBean> unoverdue) {
                    this.unoverdue = unoverdue;
                }

                /**
                 * Eleven text fields named exactly as in OtherDetailBean.UnoverdueBeanX. Moving an
                 * entry across means building a new UnoverdueBeanX and copying all eleven values
                 * through setters.
                 */
                public static class UnoverdueBean {

                    private String loanBalance;
                    private String loanLines;
                    private String overdueLine;
                    /**
                     * House entries carry a cardType field too, stored as free text with no check
                     * on its content.
                     */
                    private String cardType;
                    private String deadline;
                    private String expireDate;
                    private String issueDate;
                    private String issueBank;
                    private String status;
                    private String turnOutDate;
                    private String settleDate;

                    /**
                     * Accessors are listed in a different order from the fields; every field still
                     * has exactly one getter and one setter.
                     */
                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getExpireDate() {
                        return expireDate;
                    }

                    public void setExpireDate(String expireDate) {
                        this.expireDate = expireDate;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getLoanLines() {
                        return loanLines;
                    }

                    public void setLoanLines(String loanLines) {
                        this.loanLines = loanLines;
                    }

                    public String getTurnOutDate() {
                        return turnOutDate;
                    }

                    public void setTurnOutDate(String turnOutDate) {
                        this.turnOutDate = turnOutDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getLoanBalance() {
                        return loanBalance;
                    }

                    public void setLoanBalance(String loanBalance) {
                        this.loanBalance = loanBalance;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * Thirteen fields, matching OtherDetailBean.OverdueBeanX name for name; the two
                 * types are unrelated, so their lists cannot be exchanged.
                 */
                public static class OverdueBean {

                    private String loanBalance;
                    private String loanLines;
                    /**
                     * Text values set directly; nothing derives them from the date fields of this
                     * same entry.
                     */
                    private String overdue5Month;
                    private String overdue90Day;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    private String expireDate;
                    private String issueDate;
                    private String issueBank;
                    private String status;
                    private String turnOutDate;
                    private String settleDate;

                    public String getLoanBalance() {
                        return loanBalance;
                    }

                    public void setLoanBalance(String loanBalance) {
                        this.loanBalance = loanBalance;
                    }

                    public String getLoanLines() {
                        return loanLines;
                    }

                    public void setLoanLines(String loanLines) {
                        this.loanLines = loanLines;
                    }

                    public String getOverdue5Month() {
                        return overdue5Month;
                    }

                    public void setOverdue5Month(String overdue5Month) {
                        this.overdue5Month = overdue5Month;
                    }

                    public String getOverdue90Day() {
                        return overdue90Day;
                    }

                    public void setOverdue90Day(String overdue90Day) {
                        this.overdue90Day = overdue90Day;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getExpireDate() {
                        return expireDate;
                    }

                    public void setExpireDate(String expireDate) {
                        this.expireDate = expireDate;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getTurnOutDate() {
                        return turnOutDate;
                    }

                    public void setTurnOutDate(String turnOutDate) {
                        this.turnOutDate = turnOutDate;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
                    }
                }
            }

            /**
             * Four sub-objects. Three of them, CardBean, HouseBean and OtherBean, share the same
             * five field names; DcstatsBean has two different ones. Each starts as null, so
             * reading through getCard() and similar needs a null check first.
             */
            public static class ProfileBean {
                private CardBean card;
                private DcstatsBean dcstats;
                private HouseBean house;
                private OtherBean other;

                public OtherBean getOther() {
                    return other;
                }

                public void setOther(OtherBean other) {
                    this.other = other;
                }

                public DcstatsBean getDcstats() {
                    return dcstats;
                }

                public void setDcstats(DcstatsBean dcstats) {
                    this.dcstats = dcstats;
                }

                public HouseBean getHouse() {
                    return house;
                }

                public void setHouse(HouseBean house) {
                    this.house = house;
                }

                public CardBean getCard() {
                    return card;
                }

                public void setCard(CardBean card) {
                    this.card = card;
                }

                /**
                 * Five text fields laid out exactly like HouseBean and OtherBean, yet a separate
                 * type. A method written for one of them cannot accept the others, and there is no
                 * shared interface to read them through.
                 */
                public static class CardBean {

                    /**
                     * Held as text; a reader wanting numbers must parse each value, and null comes
                     * back for any field whose setter never ran.
                     */
                    private String accountNo;
                    private String guaranteeNo;
                    private String notCancelAcctNo;
                    private String overdue90AcctNo;
                    private String overdueAcctNo;

                    public String getNotCancelAcctNo() {
                        return notCancelAcctNo;
                    }

                    public void setNotCancelAcctNo(String notCancelAcctNo) {
                        this.notCancelAcctNo = notCancelAcctNo;
                    }

                    public String getGuaranteeNo() {
                        return guaranteeNo;
                    }

                    public void setGuaranteeNo(String guaranteeNo) {
                        this.guaranteeNo = guaranteeNo;
                    }

                    public String getAccountNo() {
                        return accountNo;
                    }

                    public void setAccountNo(String accountNo) {
                        this.accountNo = accountNo;
                    }

                    public String getOverdue90AcctNo() {
                        return overdue90AcctNo;
                    }

                    public void setOverdue90AcctNo(String overdue90AcctNo) {
                        this.overdue90AcctNo = overdue90AcctNo;
                    }

                    public String getOverdueAcctNo() {
                        return overdueAcctNo;
                    }

                    public void setOverdueAcctNo(String overdueAcctNo) {
                        this.overdueAcctNo = overdueAcctNo;
                    }
                }

                /**
                 * Same five fields as CardBean and OtherBean. Values are stored as given, with no
                 * relation enforced to the HouseDetailBean lists.
                 */
                public static class HouseBean {

                    private String accountNo;
                    private String guaranteeNo;
                    private String notCancelAcctNo;
                    private String overdue90AcctNo;
                    private String overdueAcctNo;

                    public String getNotCancelAcctNo() {
                        return notCancelAcctNo;
                    }

                    public void setNotCancelAcctNo(String notCancelAcctNo) {
                        this.notCancelAcctNo = notCancelAcctNo;
                    }

                    public String getGuaranteeNo() {
                        return guaranteeNo;
                    }

                    public void setGuaranteeNo(String guaranteeNo) {
                        this.guaranteeNo = guaranteeNo;
                    }

                    public String getAccountNo() {
                        return accountNo;
                    }

                    public void setAccountNo(String accountNo) {
                        this.accountNo = accountNo;
                    }

                    public String getOverdue90AcctNo() {
                        return overdue90AcctNo;
                    }

                    public void setOverdue90AcctNo(String overdue90AcctNo) {
                        this.overdue90AcctNo = overdue90AcctNo;
                    }

                    public String getOverdueAcctNo() {
                        return overdueAcctNo;
                    }

                    public void setOverdueAcctNo(String overdueAcctNo) {
                        this.overdueAcctNo = overdueAcctNo;
                    }
                }

                /**
                 * Holds compensatory and asset as single Strings, whereas InfoArrBean holds
                 * compensatory and assets as lists. Nothing links the text here to those lists or
                 * to their sizes.
                 */
                public static class DcstatsBean {

                    private String compensatory;
                    private String asset;

                    public String getCompensatory() {
                        return compensatory;
                    }

                    public void setCompensatory(String compensatory) {
                        this.compensatory = compensatory;
                    }

                    public String getAsset() {
                        return asset;
                    }

                    public void setAsset(String asset) {
                        this.asset = asset;
                    }
                }

                /**
                 * The third copy of the five-field layout, again with no shared supertype. Copying
                 * between CardBean, HouseBean and OtherBean means calling five getters and five
                 * setters.
                 */
                public static class OtherBean {

                    /**
                     * Text values stored exactly as received, each null until its setter runs;
                     * parsing and any range check are left to the reader.
                     */
                    private String accountNo;
                    private String guaranteeNo;
                    private String notCancelAcctNo;
                    private String overdue90AcctNo;
                    private String overdueAcctNo;

                    public String getNotCancelAcctNo() {
                        return notCancelAcctNo;
                    }

                    public void setNotCancelAcctNo(String notCancelAcctNo) {
                        this.notCancelAcctNo = notCancelAcctNo;
                    }

                    public String getGuaranteeNo() {
                        return guaranteeNo;
                    }

                    public void setGuaranteeNo(String guaranteeNo) {
                        this.guaranteeNo = guaranteeNo;
                    }

                    public String getAccountNo() {
                        return accountNo;
                    }

                    public void setAccountNo(String accountNo) {
                        this.accountNo = accountNo;
                    }

                    public String getOverdue90AcctNo() {
                        return overdue90AcctNo;
                    }

                    public void setOverdue90AcctNo(String overdue90AcctNo) {
                        this.overdue90AcctNo = overdue90AcctNo;
                    }

                    public String getOverdueAcctNo() {
                        return overdueAcctNo;
                    }

                    public void setOverdueAcctNo(String overdueAcctNo) {
                        this.overdueAcctNo = overdueAcctNo;
                    }
                }
            }
        }
    }
}
