/*
 * Holds one nested result tree as plain mutable objects: a top-level record with three strings and
 * an InfoBean, whose InfoArrBean fans out into static nested holder classes and lists of row
 * objects. No method parses, validates, converts or derives anything. Each getter returns the
 * field reference and each setter overwrites it, so every field starts null and stays null until
 * set. Callers walk the tree from the top, for example
 * getInfo().getInfoArr().getPublicRecord().getAdminPenalty().getResult(), and any link in that
 * chain may be null. Leaf values are strings, so numbers and dates are kept as text and any
 * arithmetic is the caller's job.
 */
package com.valrato.lumiwang.ui.rmcredit.bean;

import java.util.List;

/**
 * Root of the tree. It has only the implicit no-argument constructor, so a new instance has codes,
 * msg, url and info all null, and other classes can fill it only through the setters, short of
 * reflection. Assigning a field has no side effect on any other field.
 */
public class Test {

    /**
     * Held as a String, so any check on it is a string comparison. equals is needed rather than
     * ==, and values such as "1" and "01" do not match even though they parse to the same number.
     */
    private String codes;
    private String msg;
    /**
     * Kept as plain text. Nothing here checks that it is a well-formed URL, so a malformed, empty
     * or null value passes through setUrl and getUrl unchanged.
     */
    private String url;
    /**
     * The only link from the root into the nested data. When it is null nothing below is
     * reachable, so callers must check it before calling getInfoArr on it.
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
     * Returns the stored object itself, so changes made through the returned InfoBean alter this
     * Test's tree directly.
     */
    public InfoBean getInfo() {
        return info;
    }

    /**
     * Replaces the whole subtree in one step. Passing null detaches all nested data, and a later
     * getInfo returns null.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created with new Test.InfoBean() without any Test instance
     * and attached later through setInfo. It holds seven strings about one record plus the infoArr
     * subtree that carries all detail sections.
     */
    public static class InfoBean {

        private String userid;
        private String phone;
        private String status;
        /**
         * createtime and statustime are strings with no enforced format. String.compareTo orders
         * them character by character, which matches time order only when both values use the same
         * fixed-width layout. A mix such as "9" and "10" sorts "10" first.
         */
        private String createtime;
        private String statustime;
        /**
         * Stored separately from the counts in PublicRecordBean's stat holders and from the
         * lengths of their result lists. No code here keeps them equal, so a value of "2" can sit
         * beside empty lists.
         */
        private String publicRecordsCount;
        /**
         * Independent of InsQueryBean's stat.insQueryTotalNum and of its result size. To use it as
         * a number a caller must parse it: Integer.parseInt("3") gives 3, while both null and ""
         * make parseInt throw NumberFormatException.
         */
        private String insQueryCount;
        /**
         * Entry point to every detail section. When unset, all section getters of InfoArrBean are
         * unreachable, so a null check here guards everything below.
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

        /**
         * Overwrites only this status. The status fields in the row classes further down are
         * separate fields on separate objects and are never touched by this setter.
         */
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
         * Groups thirteen sections: ten typed holder objects and three lists. Each section has its
         * own setter and none depends on another, so any combination may be null while the rest
         * are filled. Code reading one section must not assume a sibling is present.
         */
        public static class InfoArrBean {

            private HouseDetailBean houseDetail;
            private PublicRecordBean publicRecord;
            private PerQueryBean perQuery;
            private CardStatisticBean cardStatistic;
            private ProfileBean profile;
            private InsQueryBean insQuery;
            private LoanStatisticBean loanStatistic;
            private OtherDetailBean otherDetail;
            private CardDetailBean cardDetail;
            private BasicBean basic;
            /**
             * Declared as List<?>, so elements come back as Object and their real type is known
             * only at run time. Through this reference nothing but null can be added, and the
             * setter accepts a list of any element type.
             */
            private List<?> compensatory;
            /**
             * Same wildcard typing as compensatory. A caller that needs an element's fields must
             * check its class with instanceof and cast, since the compiler supplies no element
             * type.
             */
            private List<?> assets;
            /**
             * Unlike the two lists above, this one is typed, so each element can be read as a
             * GuaranteeBean without casts. The list itself may still be null, and nothing here
             * rejects null elements.
             */
            private List<GuaranteeBean> guarantee;

            public HouseDetailBean getHouseDetail() {
                return houseDetail;
            }

            public void setHouseDetail(HouseDetailBean houseDetail) {
                this.houseDetail = houseDetail;
            }

            public PublicRecordBean getPublicRecord() {
                return publicRecord;
            }

            public void setPublicRecord(PublicRecordBean publicRecord) {
                this.publicRecord = publicRecord;
            }

            public PerQueryBean getPerQuery() {
                return perQuery;
            }

            public void setPerQuery(PerQueryBean perQuery) {
                this.perQuery = perQuery;
            }

            public CardStatisticBean getCardStatistic() {
                return cardStatistic;
            }

            public void setCardStatistic(CardStatisticBean cardStatistic) {
                this.cardStatistic = cardStatistic;
            }

            public ProfileBean getProfile() {
                return profile;
            }

            public void setProfile(ProfileBean profile) {
                this.profile = profile;
            }

            public InsQueryBean getInsQuery() {
                return insQuery;
            }

            public void setInsQuery(InsQueryBean insQuery) {
                this.insQuery = insQuery;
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
             * Returns the stored list itself. A caller can clear it or remove from it and the
             * change shows up here, but adding a real element needs a cast because of the
             * wildcard.
             */
            public List<?> getCompensatory() {
                return compensatory;
            }

            /**
             * Stores the caller's list reference without copying. Later edits to that list by the
             * caller stay visible through getCompensatory.
             */
            public void setCompensatory(List<?> compensatory) {
                this.compensatory = compensatory;
            }

            public List<?> getAssets() {
                return assets;
            }

            public void setAssets(List<?> assets) {
                this.assets = assets;
            }

            public List<GuaranteeBean> getGuarantee() {
                return guarantee;
            }

            /**
             * Stores the passed list as is, so the caller and this bean share one list. For
             * example, adding a GuaranteeBean to the original list after this call makes
             * getGuarantee().size() grow by one.
             */
            public void setGuarantee(List<GuaranteeBean> guarantee) {
                this.guarantee = guarantee;
            }

            /**
             * Splits rows into overdue and unoverdue lists. Only unoverdue has a row type,
             * UnoverdueBean, while overdue is untyped, so code reading both lists cannot share one
             * typed loop without casting the overdue elements.
             */
            public static class HouseDetailBean {
                private List<?> overdue;
                private List<UnoverdueBean> unoverdue;

                public List<?> getOverdue() {
                    return overdue;
                }

                public void setOverdue(List<?> overdue) {
                    this.overdue = overdue;
                }

                public List<UnoverdueBean> getUnoverdue() {
                    return unoverdue;
                }

                /**
                 * Replaces the whole list rather than merging. Rows set earlier are dropped from
                 * this bean unless they are in the new list.
                 */
                public void setUnoverdue(List<UnoverdueBean> unoverdue) {
                    this.unoverdue = unoverdue;
                }

                /**
                 * One row of the unoverdue list, with eleven independent strings. Whatever a
                 * caller treats as a number must be parsed first. For example, joining two
                 * loanBalance values "100" and "250" with + yields "100250", while parsing each
                 * first yields 350.
                 */
                public static class UnoverdueBean {

                    private String loanLines;
                    private String cardType;
                    /**
                     * settleDate, expireDate, issueDate, turnOutDate and deadline are five
                     * separate strings. No setter checks one against another, so an expireDate
                     * earlier than issueDate is stored without complaint.
                     */
                    private String settleDate;
                    private String expireDate;
                    private String overdueLine;
                    private String issueDate;
                    private String turnOutDate;
                    private String loanBalance;
                    /**
                     * The row's own status, unrelated to InfoBean.status. Setting one never
                     * changes the other.
                     */
                    private String status;
                    private String deadline;
                    private String issueBank;

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getLoanLines() {
                        return loanLines;
                    }

                    public void setLoanLines(String loanLines) {
                        this.loanLines = loanLines;
                    }

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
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

                    public String getTurnOutDate() {
                        return turnOutDate;
                    }

                    public void setTurnOutDate(String turnOutDate) {
                        this.turnOutDate = turnOutDate;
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

                    public String getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(String deadline) {
                        this.deadline = deadline;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }
                }
            }

            /**
             * Holds five sections, each built the same way: a stat holder with exactly one count
             * string and a result list of typed rows. The stat and row classes are distinct per
             * section, so code written for one section's rows cannot take another's without a
             * separate method or overload.
             */
            public static class PublicRecordBean {

                private AdminPenaltyBean adminPenalty;
                private CivilJudgementDetailBean civilJudgementDetail;
                private CompulsoryExecutionBean compulsoryExecution;
                private OwingTaxesBean owingTaxes;
                private TelecomOweBean telecomOwe;

                public AdminPenaltyBean getAdminPenalty() {
                    return adminPenalty;
                }

                public void setAdminPenalty(AdminPenaltyBean adminPenalty) {
                    this.adminPenalty = adminPenalty;
                }

                public CivilJudgementDetailBean getCivilJudgementDetail() {
                    return civilJudgementDetail;
                }

                public void setCivilJudgementDetail(CivilJudgementDetailBean civilJudgementDetail) {
                    this.civilJudgementDetail = civilJudgementDetail;
                }

                public CompulsoryExecutionBean getCompulsoryExecution() {
                    return compulsoryExecution;
                }

                public void setCompulsoryExecution(CompulsoryExecutionBean compulsoryExecution) {
                    this.compulsoryExecution = compulsoryExecution;
                }

                public OwingTaxesBean getOwingTaxes() {
                    return owingTaxes;
                }

                public void setOwingTaxes(OwingTaxesBean owingTaxes) {
                    this.owingTaxes = owingTaxes;
                }

                public TelecomOweBean getTelecomOwe() {
                    return telecomOwe;
                }

                public void setTelecomOwe(TelecomOweBean telecomOwe) {
                    this.telecomOwe = telecomOwe;
                }

                /**
                 * The stat count and the result list are set by separate setters, and nothing ties
                 * stat's number to result.size(). A screen showing both should not assume they
                 * agree.
                 */
                public static class AdminPenaltyBean {

                    private StatBean stat;
                    private List<ResultBean> result;

                    public StatBean getStat() {
                        return stat;
                    }

                    public void setStat(StatBean stat) {
                        this.stat = stat;
                    }

                    /**
                     * Returns the stored list, which may be null rather than empty. Iterating over
                     * it with a for-each loop then throws NullPointerException, so a null check
                     * must come first.
                     */
                    public List<ResultBean> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBean> result) {
                        this.result = result;
                    }

                    /**
                     * Wraps a single string. When the count is needed as a number, both null and
                     * an empty string make Integer.parseInt throw, so a missing count needs its
                     * own branch before parsing.
                     */
                    public static class StatBean {

                        private String adminPenaltyNumber;

                        public String getAdminPenaltyNumber() {
                            return adminPenaltyNumber;
                        }

                        public void setAdminPenaltyNumber(String adminPenaltyNumber) {
                            this.adminPenaltyNumber = adminPenaltyNumber;
                        }
                    }

                    /**
                     * One row of the penalty result list. The eight fields are independent, so,
                     * for instance, penaltyCloseDate may be set while penaltyDate is null, because
                     * no setter looks at another field.
                     */
                    public static class ResultBean {

                        private String administration;
                        private String penaltyId;
                        private String penaltyDescription;
                        private String penaltyAmount;
                        private String penaltyDate;
                        private String penaltyCloseDate;
                        /**
                         * A String, not a boolean, so testing it means comparing text.
                         * Boolean.parseBoolean returns true only for "true" in any case, and any
                         * other text, including null, yields false.
                         */
                        private String isAdminReview;
                        private String adminReviewResult;

                        public String getAdministration() {
                            return administration;
                        }

                        public void setAdministration(String administration) {
                            this.administration = administration;
                        }

                        public String getPenaltyId() {
                            return penaltyId;
                        }

                        public void setPenaltyId(String penaltyId) {
                            this.penaltyId = penaltyId;
                        }

                        public String getPenaltyDescription() {
                            return penaltyDescription;
                        }

                        public void setPenaltyDescription(String penaltyDescription) {
                            this.penaltyDescription = penaltyDescription;
                        }

                        public String getPenaltyAmount() {
                            return penaltyAmount;
                        }

                        public void setPenaltyAmount(String penaltyAmount) {
                            this.penaltyAmount = penaltyAmount;
                        }

                        public String getPenaltyDate() {
                            return penaltyDate;
                        }

                        public void setPenaltyDate(String penaltyDate) {
                            this.penaltyDate = penaltyDate;
                        }

                        public String getPenaltyCloseDate() {
                            return penaltyCloseDate;
                        }

                        public void setPenaltyCloseDate(String penaltyCloseDate) {
                            this.penaltyCloseDate = penaltyCloseDate;
                        }

                        /**
                         * Named get plus the field name, so java.beans introspection sees a String
                         * property called isAdminReview rather than a boolean is-style getter.
                         */
                        public String getIsAdminReview() {
                            return isAdminReview;
                        }

                        public void setIsAdminReview(String isAdminReview) {
                            this.isAdminReview = isAdminReview;
                        }

                        public String getAdminReviewResult() {
                            return adminReviewResult;
                        }

                        public void setAdminReviewResult(String adminReviewResult) {
                            this.adminReviewResult = adminReviewResult;
                        }
                    }
                }

                /**
                 * Same shape as AdminPenaltyBean but with its own StatBeanX and ResultBeanX. A
                 * List<ResultBean> from the penalty section cannot be passed to setResult here,
                 * because the compiler rejects the element type.
                 */
                public static class CivilJudgementDetailBean {

                    private StatBeanX stat;
                    private List<ResultBeanX> result;

                    public StatBeanX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanX stat) {
                        this.stat = stat;
                    }

                    public List<ResultBeanX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanX> result) {
                        this.result = result;
                    }

                    /**
                     * Holds one count string. It is a distinct class from StatBean even though
                     * both wrap a single string, so an instance of one cannot be assigned to the
                     * other's stat field.
                     */
                    public static class StatBeanX {

                        private String civilJudgementNumber;

                        public String getCivilJudgementNumber() {
                            return civilJudgementNumber;
                        }

                        public void setCivilJudgementNumber(String civilJudgementNumber) {
                            this.civilJudgementNumber = civilJudgementNumber;
                        }
                    }

                    /**
                     * One case row with nine independent strings. caseDate and judgementDate are
                     * separate fields with no ordering enforced, and caseClose is text rather than
                     * a flag, so testing it is a string comparison.
                     */
                    public static class ResultBeanX {

                        private String court;
                        private String caseId;
                        private String caseDescription;
                        private String caseClose;
                        private String caseDate;
                        private String judgement;
                        private String judgementDate;
                        /**
                         * A String field despite its name. getObject returns this text and has no
                         * relation to java.lang.Object beyond every String being one.
                         */
                        private String object;
                        private String objectAmount;

                        public String getCourt() {
                            return court;
                        }

                        public void setCourt(String court) {
                            this.court = court;
                        }

                        public String getCaseId() {
                            return caseId;
                        }

                        public void setCaseId(String caseId) {
                            this.caseId = caseId;
                        }

                        public String getCaseDescription() {
                            return caseDescription;
                        }

                        public void setCaseDescription(String caseDescription) {
                            this.caseDescription = caseDescription;
                        }

                        public String getCaseClose() {
                            return caseClose;
                        }

                        public void setCaseClose(String caseClose) {
                            this.caseClose = caseClose;
                        }

                        public String getCaseDate() {
                            return caseDate;
                        }

                        public void setCaseDate(String caseDate) {
                            this.caseDate = caseDate;
                        }

                        public String getJudgement() {
                            return judgement;
                        }

                        public void setJudgement(String judgement) {
                            this.judgement = judgement;
                        }

                        public String getJudgementDate() {
                            return judgementDate;
                        }

                        public void setJudgementDate(String judgementDate) {
                            this.judgementDate = judgementDate;
                        }

                        public String getObject() {
                            return object;
                        }

                        public void setObject(String object) {
                            this.object = object;
                        }

                        public String getObjectAmount() {
                            return objectAmount;
                        }

                        public void setObjectAmount(String objectAmount) {
                            this.objectAmount = objectAmount;
                        }
                    }
                }

                /**
                 * Third public-record section, again split into a one-string stat holder and a
                 * typed result list. Its row type ResultBeanXX has a different field set from the
                 * other sections' rows.
                 */
                public static class CompulsoryExecutionBean {

                    private StatBeanXX stat;
                    private List<ResultBeanXX> result;

                    public StatBeanXX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanXX stat) {
                        this.stat = stat;
                    }

                    public List<ResultBeanXX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanXX> result) {
                        this.result = result;
                    }

                    public static class StatBeanXX {

                        private String compulsoryExecutionTotalNum;

                        public String getCompulsoryExecutionTotalNum() {
                            return compulsoryExecutionTotalNum;
                        }

                        public void setCompulsoryExecutionTotalNum(String compulsoryExecutionTotalNum) {
                            this.compulsoryExecutionTotalNum = compulsoryExecutionTotalNum;
                        }
                    }

                    /**
                     * One row with eleven independent strings. executionAmount and executedAmount,
                     * like executionSubject and executedSubject, are separate fields with
                     * near-identical names. Nothing relates them, so each must be read and written
                     * by its own accessor.
                     */
                    public static class ResultBeanXX {

                        private String caseState;
                        private String executionSubject;
                        private String executedSubject;
                        private String executedAmount;
                        /**
                         * closedTime and compulsoryFileTime are plain strings. Nothing here
                         * requires closedTime to come after compulsoryFileTime, or to be present
                         * at all for a row whose caseState is filled.
                         */
                        private String closedTime;
                        private String executionCourt;
                        private String compulsoryFileTime;
                        private String compulsoryCaseNo;
                        private String compulsoryCaseReason;
                        private String compulsoryClosedManner;
                        private String executionAmount;

                        public String getCaseState() {
                            return caseState;
                        }

                        public void setCaseState(String caseState) {
                            this.caseState = caseState;
                        }

                        public String getExecutionSubject() {
                            return executionSubject;
                        }

                        public void setExecutionSubject(String executionSubject) {
                            this.executionSubject = executionSubject;
                        }

                        public String getExecutedSubject() {
                            return executedSubject;
                        }

                        public void setExecutedSubject(String executedSubject) {
                            this.executedSubject = executedSubject;
                        }

                        public String getExecutedAmount() {
                            return executedAmount;
                        }

                        public void setExecutedAmount(String executedAmount) {
                            this.executedAmount = executedAmount;
                        }

                        public String getClosedTime() {
                            return closedTime;
                        }

                        public void setClosedTime(String closedTime) {
                            this.closedTime = closedTime;
                        }

                        public String getExecutionCourt() {
                            return executionCourt;
                        }

                        public void setExecutionCourt(String executionCourt) {
                            this.executionCourt = executionCourt;
                        }

                        public String getCompulsoryFileTime() {
                            return compulsoryFileTime;
                        }

                        public void setCompulsoryFileTime(String compulsoryFileTime) {
                            this.compulsoryFileTime = compulsoryFileTime;
                        }

                        public String getCompulsoryCaseNo() {
                            return compulsoryCaseNo;
                        }

                        public void setCompulsoryCaseNo(String compulsoryCaseNo) {
                            this.compulsoryCaseNo = compulsoryCaseNo;
                        }

                        public String getCompulsoryCaseReason() {
                            return compulsoryCaseReason;
                        }

                        public void setCompulsoryCaseReason(String compulsoryCaseReason) {
                            this.compulsoryCaseReason = compulsoryCaseReason;
                        }

                        public String getCompulsoryClosedManner() {
                            return compulsoryClosedManner;
                        }

                        public void setCompulsoryClosedManner(String compulsoryClosedManner) {
                            this.compulsoryClosedManner = compulsoryClosedManner;
                        }

                        public String getExecutionAmount() {
                            return executionAmount;
                        }

                        public void setExecutionAmount(String executionAmount) {
                            this.executionAmount = executionAmount;
                        }
                    }
                }

                /**
                 * Fourth public-record section, built like the others. Its count lives in
                 * StatBeanXXX and its rows in ResultBeanXXX, which has four fields.
                 */
                public static class OwingTaxesBean {

                    private StatBeanXXX stat;
                    private List<ResultBeanXXX> result;

                    public StatBeanXXX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanXXX stat) {
                        this.stat = stat;
                    }

                    public List<ResultBeanXXX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanXXX> result) {
                        this.result = result;
                    }

                    public static class StatBeanXXX {

                        private String owingTaxesTotalNum;

                        public String getOwingTaxesTotalNum() {
                            return owingTaxesTotalNum;
                        }

                        public void setOwingTaxesTotalNum(String owingTaxesTotalNum) {
                            this.owingTaxesTotalNum = owingTaxesTotalNum;
                        }
                    }

                    /**
                     * One row of four strings. Keeping taxpayerNo as text preserves it exactly:
                     * "007" stays "007", whereas Integer.parseInt would turn it into 7 and lose
                     * the leading zeros.
                     */
                    public static class ResultBeanXXX {

                        /**
                         * Text, not a number. Summing amounts across rows requires parsing each
                         * one, and a null or empty value throws NumberFormatException under
                         * Integer.parseInt or Double.parseDouble.
                         */
                        private String owingTaxAmount;
                        private String owingTaxDate;
                        private String taxAuthorities;
                        private String taxpayerNo;

                        public String getOwingTaxAmount() {
                            return owingTaxAmount;
                        }

                        public void setOwingTaxAmount(String owingTaxAmount) {
                            this.owingTaxAmount = owingTaxAmount;
                        }

                        public String getOwingTaxDate() {
                            return owingTaxDate;
                        }

                        public void setOwingTaxDate(String owingTaxDate) {
                            this.owingTaxDate = owingTaxDate;
                        }

                        public String getTaxAuthorities() {
                            return taxAuthorities;
                        }

                        public void setTaxAuthorities(String taxAuthorities) {
                            this.taxAuthorities = taxAuthorities;
                        }

                        public String getTaxpayerNo() {
                            return taxpayerNo;
                        }

                        public void setTaxpayerNo(String taxpayerNo) {
                            this.taxpayerNo = taxpayerNo;
                        }
                    }
                }

                /**
                 * Fifth public-record section, with the same stat-plus-result layout. Its row
                 * class ResultBeanXXXX holds five strings.
                 */
                public static class TelecomOweBean {

                    private StatBeanXXXX stat;
                    private List<ResultBeanXXXX> result;

                    public StatBeanXXXX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanXXXX stat) {
                        this.stat = stat;
                    }

                    public List<ResultBeanXXXX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanXXXX> result) {
                        this.result = result;
                    }

                    public static class StatBeanXXXX {

                        private String telecomOweTotalNum;

                        public String getTelecomOweTotalNum() {
                            return telecomOweTotalNum;
                        }

                        public void setTelecomOweTotalNum(String telecomOweTotalNum) {
                            this.telecomOweTotalNum = telecomOweTotalNum;
                        }
                    }

                    /**
                     * One row of five independent strings. The operator field here belongs to this
                     * class alone, so it is distinct from the operator fields of the two query row
                     * classes below, even where values match.
                     */
                    public static class ResultBeanXXXX {

                        private String operator;
                        /**
                         * accountMonth is free text. Sorting rows by it with compareTo gives month
                         * order only when every value has the same fixed-width layout.
                         */
                        private String accountMonth;
                        private String oweAmount;
                        private String serviceType;
                        private String serviceApplyDate;

                        public String getOperator() {
                            return operator;
                        }

                        public void setOperator(String operator) {
                            this.operator = operator;
                        }

                        public String getAccountMonth() {
                            return accountMonth;
                        }

                        public void setAccountMonth(String accountMonth) {
                            this.accountMonth = accountMonth;
                        }

                        public String getOweAmount() {
                            return oweAmount;
                        }

                        public void setOweAmount(String oweAmount) {
                            this.oweAmount = oweAmount;
                        }

                        public String getServiceType() {
                            return serviceType;
                        }

                        public void setServiceType(String serviceType) {
                            this.serviceType = serviceType;
                        }

                        public String getServiceApplyDate() {
                            return serviceApplyDate;
                        }

                        public void setServiceApplyDate(String serviceApplyDate) {
                            this.serviceApplyDate = serviceApplyDate;
                        }
                    }
                }
            }

            /**
             * Sits directly under InfoArrBean rather than under PublicRecordBean, but follows the
             * same stat-and-result layout. Its result list holds ResultBeanXXXXX rows.
             */
            public static class PerQueryBean {

                private StatBeanXXXXX stat;
                private List<ResultBeanXXXXX> result;

                public StatBeanXXXXX getStat() {
                    return stat;
                }

                public void setStat(StatBeanXXXXX stat) {
                    this.stat = stat;
                }

                public List<ResultBeanXXXXX> getResult() {
                    return result;
                }

                public void setResult(List<ResultBeanXXXXX> result) {
                    this.result = result;
                }

                /**
                 * Single count string, kept apart from the result list. A caller wanting the shown
                 * count to equal the listed rows must compare perQueryTotalNum with result.size()
                 * itself.
                 */
                public static class StatBeanXXXXX {

                    private String perQueryTotalNum;

                    public String getPerQueryTotalNum() {
                        return perQueryTotalNum;
                    }

                    public void setPerQueryTotalNum(String perQueryTotalNum) {
                        this.perQueryTotalNum = perQueryTotalNum;
                    }
                }

                /**
                 * Three strings with the same names as ResultBeanXXXXXX in InsQueryBean, but a
                 * different class. Rows of the two kinds cannot share one typed list, and a helper
                 * handling both needs an overload for each, since neither declares a common
                 * supertype beyond Object.
                 */
                public static class ResultBeanXXXXX {

                    private String reason;
                    private String operator;
                    private String queryTime;

                    public String getReason() {
                        return reason;
                    }

                    public void setReason(String reason) {
                        this.reason = reason;
                    }

                    public String getOperator() {
                        return operator;
                    }

                    public void setOperator(String operator) {
                        this.operator = operator;
                    }

                    public String getQueryTime() {
                        return queryTime;
                    }

                    public void setQueryTime(String queryTime) {
                        this.queryTime = queryTime;
                    }
                }
            }

            /**
             * Twelve independent strings with no list or nested class. None of these values is
             * derived from another and each has its own setter, so changing usedTotalSum, for
             * example, leaves surplusTotalSum exactly as it was.
             */
            public static class CardStatisticBean {

                private String cardTotalNum;
                private String cardTotalSum;
                private String insTotalNum;
                private String cardMaxSum;
                private String usedTotalSum;
                private String surplusTotalSum;
                private String overdraftCardNum;
                private String overdraftTotalSum;
                private String overdueCardNum;
                private String overdueTotalSum;
                private String overdue90DateNum;
                private String overdue1000Num;

                /**
                 * Accessors here appear in a different order from the fields. Each getter still
                 * returns the field of its own name, so pairing is by name and not by position.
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
             * Holds four holders. card, house and other have the same five field names but are
             * three separate classes, while dcstats has its own two fields. Copying values from a
             * CardBean into a HouseBean means mapping each field by hand, since no shared type
             * declares these accessors.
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
                 * Five strings counting accounts of one kind. Each is text, so comparing accountNo
                 * with overdueAcctNo numerically means parsing both first; as strings, "10"
                 * compares less than "9".
                 */
                public static class CardBean {

                    private String notCancelAcctNo;
                    private String guaranteeNo;
                    private String accountNo;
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
                 * Same five field names as CardBean, in a separate class. Values set on one never
                 * appear on the other.
                 */
                public static class HouseBean {

                    private String notCancelAcctNo;
                    private String guaranteeNo;
                    private String accountNo;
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
                 * Third copy of the same five-field layout. Like HouseBean, it is filled and read
                 * independently of its siblings in ProfileBean.
                 */
                public static class OtherBean {

                    private String notCancelAcctNo;
                    private String guaranteeNo;
                    private String accountNo;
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
                 * Two strings. compensatory and asset here are text values, separate from the
                 * compensatory and assets lists on InfoArrBean, and nothing keeps a string here in
                 * step with the size of those lists.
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
            }

            /**
             * Query section with the usual stat holder and typed result list. Its stat holder is
             * the only one in the file with two fields.
             */
            public static class InsQueryBean {

                private StatBeanXXXXXX stat;
                private List<ResultBeanXXXXXX> result;

                public StatBeanXXXXXX getStat() {
                    return stat;
                }

                public void setStat(StatBeanXXXXXX stat) {
                    this.stat = stat;
                }

                public List<ResultBeanXXXXXX> getResult() {
                    return result;
                }

                public void setResult(List<ResultBeanXXXXXX> result) {
                    this.result = result;
                }

                /**
                 * Holds two count strings set by separate setters, so insQueryTotalNum and
                 * operatorTotalNum can each be null while the other is filled.
                 */
                public static class StatBeanXXXXXX {

                    private String insQueryTotalNum;
                    private String operatorTotalNum;

                    public String getInsQueryTotalNum() {
                        return insQueryTotalNum;
                    }

                    public void setInsQueryTotalNum(String insQueryTotalNum) {
                        this.insQueryTotalNum = insQueryTotalNum;
                    }

                    public String getOperatorTotalNum() {
                        return operatorTotalNum;
                    }

                    public void setOperatorTotalNum(String operatorTotalNum) {
                        this.operatorTotalNum = operatorTotalNum;
                    }
                }

                /**
                 * Query row with operator, queryTime and reason as independent strings. queryTime
                 * here is a different field from BasicBean.queryTime, even where both hold the
                 * same text.
                 */
                public static class ResultBeanXXXXXX {

                    private String operator;
                    private String queryTime;
                    private String reason;

                    public String getOperator() {
                        return operator;
                    }

                    public void setOperator(String operator) {
                        this.operator = operator;
                    }

                    public String getQueryTime() {
                        return queryTime;
                    }

                    public void setQueryTime(String queryTime) {
                        this.queryTime = queryTime;
                    }

                    public String getReason() {
                        return reason;
                    }

                    public void setReason(String reason) {
                        this.reason = reason;
                    }
                }
            }

            /**
             * Nine strings in three groups of total, balance and overdue values, for loan, house
             * and other. They are stored, not computed, so setting houseTotalSum does not change
             * loanTotalSum, and any cross-check between groups must be done by the caller after
             * parsing.
             */
            public static class LoanStatisticBean {

                private String loanTotalSum;
                private String loanBalanceSum;
                private String loanOverdueSum;
                private String houseTotalSum;
                private String houseBalanceSum;
                private String houseOverdueSum;
                private String otherTotalSum;
                private String otherBalanceSum;
                private String otherOverdueSum;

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
             * Both lists are untyped, unlike HouseDetailBean and CardDetailBean, which type their
             * unoverdue rows. Every element read here comes back as Object and needs a checked
             * cast before use.
             */
            public static class OtherDetailBean {
                private List<?> overdue;
                private List<?> unoverdue;

                public List<?> getOverdue() {
                    return overdue;
                }

                public void setOverdue(List<?> overdue) {
                    this.overdue = overdue;
                }

                public List<?> getUnoverdue() {
                    return unoverdue;
                }

                public void setUnoverdue(List<?> unoverdue) {
                    this.unoverdue = unoverdue;
                }
            }

            /**
             * Holds three lists. Only unoverdue is typed, as UnoverdueBeanX, while overdue and
             * overdraft are wildcard lists whose elements need casting.
             */
            public static class CardDetailBean {

                private List<?> overdue;
                private List<?> overdraft;
                private List<UnoverdueBeanX> unoverdue;

                public List<?> getOverdue() {
                    return overdue;
                }

                public void setOverdue(List<?> overdue) {
                    this.overdue = overdue;
                }

                public List<?> getOverdraft() {
                    return overdraft;
                }

                public void setOverdraft(List<?> overdraft) {
                    this.overdraft = overdraft;
                }

                public List<UnoverdueBeanX> getUnoverdue() {
                    return unoverdue;
                }

                public void setUnoverdue(List<UnoverdueBeanX> unoverdue) {
                    this.unoverdue = unoverdue;
                }

                /**
                 * Ten strings, six of which share names with HouseDetailBean's UnoverdueBean:
                 * issueBank, status, overdueLine, cardType, deadline and issueDate. The two are
                 * unrelated classes, so rows from the card and house lists cannot go into one
                 * typed list.
                 */
                public static class UnoverdueBeanX {

                    private String creditLine;
                    private String surplusLine;
                    private String useLine;
                    /**
                     * Text like every other value, so a check such as "is there a balance" cannot
                     * use a numeric test directly. "0", "0.00" and "" are different strings, and
                     * only parsing makes the first two equal.
                     */
                    private String overdraftBalance;
                    private String issueBank;
                    private String status;
                    private String overdueLine;
                    private String cardType;
                    private String deadline;
                    private String issueDate;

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
            }

            /**
             * Seven independent strings for one report. certNo and reportNo stay as text, which
             * keeps leading zeros and any non-digit characters exactly as they were set.
             */
            public static class BasicBean {

                private String queryTime;
                private String certNo;
                private String name;
                private String certType;
                private String marriage;
                /**
                 * reportTime and queryTime are separate fields. Nothing requires one to precede
                 * the other, and either may be null while the other is set.
                 */
                private String reportTime;
                private String reportNo;

                public String getQueryTime() {
                    return queryTime;
                }

                public void setQueryTime(String queryTime) {
                    this.queryTime = queryTime;
                }

                public String getCertNo() {
                    return certNo;
                }

                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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

                public String getReportTime() {
                    return reportTime;
                }

                public void setReportTime(String reportTime) {
                    this.reportTime = reportTime;
                }

                public String getReportNo() {
                    return reportNo;
                }

                public void setReportNo(String reportNo) {
                    this.reportNo = reportNo;
                }
            }

            /**
             * One guarantee row with nine independent strings. The type field holds text, so
             * branching on it means string comparison with equals, not a switch on constants this
             * class defines.
             */
            public static class GuaranteeBean {

                /**
                 * A String, not java.util.Date. getDate returns the text as it was set, and any
                 * date arithmetic or ordering needs parsing first.
                 */
                private String date;
                /**
                 * guaranteeMoney, loanMoney, guaranteeBalance, creditLine and useLine are all
                 * separate strings. No value is derived from another, so a guaranteeBalance larger
                 * than guaranteeMoney is stored as is.
                 */
                private String guaranteeMoney;
                private String bank;
                private String useLine;
                private String creditLine;
                private String loanMoney;
                private String borrowers;
                private String guaranteeBalance;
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
        }
    }
}
