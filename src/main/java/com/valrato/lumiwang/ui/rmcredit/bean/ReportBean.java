/*
 * Builds a tree of mutable, serializable holder objects that carry one report from whoever fills
 * it to whoever reads it. ReportBean is the root with three strings and one InfoBean. InfoBean
 * holds per-user strings and one InfoArrBean, which branches into ten section objects; several
 * sections pair a stat object with a list of row objects. Every class is static, declares no
 * constructor and stores its leaf values as String, so counts, amounts and times stay unparsed
 * text. Values enter only through setters and leave only through getters, with no validation,
 * copying or computation, so each getter returns null until its setter has run and readers must
 * null-check each level before descending.
 */
package com.valrato.lumiwang.ui.rmcredit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; the compiler-supplied public no-arg constructor leaves all four fields null.
 * No serialVersionUID is declared here or in any nested class, so the runtime computes one from
 * each class's shape, including private fields and public methods. Adding, removing or retyping a
 * field, or adding an accessor, in any of these classes therefore makes previously serialized
 * instances of that class fail to read back with InvalidClassException.
 */
public class ReportBean implements Serializable {

    /**
     * Held as text rather than a number or enum, so comparisons must use equals; two equal codes
     * read from different sources may be distinct String objects, and == between them would be
     * false.
     */
    private String codes;
    /**
     * Kept apart from codes with nothing tying the two together, so a bean may carry a message
     * with a null code or the reverse, depending only on which setters were called.
     */
    private String msg;
    /**
     * Raw text with no parsing or checks; turning it into a java.net.URI is left to the reader,
     * where malformed text surfaces as URISyntaxException at that point rather than here.
     */
    private String url;
    /**
     * A single nested object, not a list. On a bean whose setInfo never ran, getInfo() returns
     * null, and a chained call such as getInfo().getInfoArr() throws NullPointerException.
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
     * Returns the stored reference itself, so changes made through the returned InfoBean's setters
     * are seen by this ReportBean and by anyone else holding the same InfoBean.
     */
    public InfoBean getInfo() {
        return info;
    }

    /**
     * Accepts null, which detaches the whole subtree from this root. The InfoBean that was
     * replaced is not cleared and stays intact for any other holder.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static, so it keeps no hidden reference to a ReportBean and can be created, filled and
     * serialized on its own. Its Serializable marker is needed because default serialization of
     * ReportBean writes the info field by walking into this object; a non-serializable class at
     * that spot would raise NotSerializableException during the write.
     */
    public static class InfoBean implements Serializable{

        /**
         * All eight fields start null. That includes the two count fields below, which are text,
         * so an unset count reads as null rather than 0.
         */
        private String userid;
        private String phone;
        private String status;
        /**
         * Both time values are plain text with no format enforced. Sorting rows by them compares
         * characters, so text order matches numeric order only when every value has the same fixed
         * width; for example "2" sorts after "10".
         */
        private String createtime;
        private String statustime;
        /**
         * Independent of the publicRecord section inside infoArr. Nothing here keeps this value
         * equal to the number of rows in those result lists, so the two disagree whenever they are
         * set separately.
         */
        private String publicRecordsCount;
        /**
         * Likewise independent of InsQueryBean's stat and result list. A caller parsing it with
         * Integer.parseInt gets NumberFormatException for null or for text such as "3.0", so
         * parsing needs a guard.
         */
        private String insQueryCount;
        /**
         * The only link from the per-user data to the ten report sections. Every path into a
         * section starts with a null check on this field.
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

        /**
         * Hands back the same InfoArrBean instance, not a copy, so sections set through it are
         * visible to every holder of this InfoBean.
         */
        public InfoArrBean getInfoArr() {
            return infoArr;
        }

        public void setInfoArr(InfoArrBean infoArr) {
            this.infoArr = infoArr;
        }

        /**
         * Groups ten section objects, each in its own field with its own accessor pair. No section
         * refers to another, and any subset may be null. The accessors appear in a different order
         * from the fields; nothing here iterates fields or accessors, so that order has no effect.
         */
        public static class InfoArrBean implements Serializable{

            /**
             * Holds ProfileBean, which contains three same-shaped five-field blocks plus one
             * two-field block.
             */
            private ProfileBean profile;
            /**
             * The two statistic sections are flat sets of String totals, while the detail sections
             * hold row lists. Nothing here checks that a total agrees with the rows it might
             * summarise.
             */
            private CardStatisticBean cardStatistic;
            private LoanStatisticBean loanStatistic;
            private OtherDetailBean otherDetail;
            private BasicBean basic;
            /**
             * perQuery and insQuery have rows of the same shape (operator, queryTime, reason), but
             * each section declares its own row class. A row built for one cannot be added to the
             * other's list without copying its three values into a new object.
             */
            private PerQueryBean perQuery;
            private CardDetailBean cardDetail;
            private HouseDetailBean houseDetail;
            private PublicRecordBean publicRecord;
            private InsQueryBean insQuery;

            /**
             * Every accessor pair follows JavaBeans get/set naming, so property-based tools see a
             * property called houseDetail. Renaming a getter or setter changes the property name
             * those tools see, even if the field keeps its name.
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

            public PublicRecordBean getPublicRecord() {
                return publicRecord;
            }

            public void setPublicRecord(PublicRecordBean publicRecord) {
                this.publicRecord = publicRecord;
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

            public PerQueryBean getPerQuery() {
                return perQuery;
            }

            public void setPerQuery(PerQueryBean perQuery) {
                this.perQuery = perQuery;
            }

            public InsQueryBean getInsQuery() {
                return insQuery;
            }

            /**
             * Accepts null or a replacement object; the previous InsQueryBean is simply dropped
             * from this section and left unchanged.
             */
            public void setInsQuery(InsQueryBean insQuery) {
                this.insQuery = insQuery;
            }

            /**
             * Of its four sub-objects, OtherBean, HouseBean and CardBean declare the same five
             * String fields with the same names but share no supertype or interface. Code that
             * treats them alike must be written three times or copy values across. DcstatsBean has
             * a different two-field shape.
             */
            public static class ProfileBean implements Serializable{

                private OtherBean other;
                private DcstatsBean dcstats;
                private HouseBean house;
                private CardBean card;

                /**
                 * Returns null until setOther runs. A reader that walks other, house and card in
                 * turn needs a separate null check for each, since any one may be missing.
                 */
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
                 * Has the same five fields as HouseBean and CardBean below. An edit to one of the
                 * three does not carry over to the others, so they stay aligned only if each is
                 * edited by hand.
                 */
                public static class OtherBean implements Serializable{

                    /**
                     * The five values are separate strings. No ordering, sum or other relation
                     * among them is enforced, so a reader combining them must parse each and
                     * decide what a null in any one of them means.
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
                 * Two independent String values. Like every leaf in this tree they are null until
                 * set, so a display reading both must handle each being absent on its own.
                 */
                public static class DcstatsBean implements Serializable{

                    private String asset;
                    private String compensatory;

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
                 * Field-for-field copy of OtherBean's layout. Since it is a distinct class, an
                 * OtherBean reference cannot be assigned where a HouseBean is expected, even
                 * though the data has the same shape.
                 */
                public static class HouseBean implements Serializable{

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
                 * Third copy of the same five-field layout. Values move between OtherBean,
                 * HouseBean and CardBean only by calling each getter and matching setter
                 * explicitly.
                 */
                public static class CardBean implements Serializable{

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

            /**
             * Twelve String totals, none computed from another. A caller that combines two, such
             * as subtracting usedTotalSum from cardTotalSum, must parse both itself. "5000" and
             * "1200" parse to 5000 and 1200, giving 3800, and a null or non-numeric value must be
             * handled before parsing.
             */
            public static class CardStatisticBean implements Serializable{

                private String overdueCardNum;
                private String overdueTotalSum;
                private String overdraftCardNum;
                private String overdraftTotalSum;
                private String overdue90DateNum;
                private String overdue1000Num;
                private String usedTotalSum;
                private String cardMaxSum;
                /**
                 * Amounts kept as text preserve the source's precision and formatting, such as
                 * trailing zeros. new BigDecimal("1200.50") keeps scale 2 exactly, while
                 * Double.parseDouble can introduce binary rounding in later arithmetic.
                 */
                private String cardTotalSum;
                private String insTotalNum;
                private String surplusTotalSum;
                private String cardTotalNum;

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
             * Nine String sums in three groups of three by prefix (house, other, loan), each group
             * having Total, Balance and Overdue variants. No code here relates one group to
             * another, so any cross-group figure must be computed by the caller after parsing.
             */
            public static class LoanStatisticBean implements Serializable{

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
             * Two row lists, each of which may be null, empty or populated. Nothing converts null
             * to an empty list, so a caller counting rows should treat null and empty alike as
             * zero.
             */
            public static class OtherDetailBean implements Serializable{
                /**
                 * The List interface does not extend Serializable. Serializing this bean succeeds
                 * only when the stored list is of a serializable class such as ArrayList; a list
                 * object without that marker raises NotSerializableException when the tree is
                 * written.
                 */
                private List<OverdueBeanX> overdue;
                private List<UnoverdueBeanX> unoverdue;

                public List<OverdueBeanX> getOverdue() {
                    return overdue;
                }

                /**
                 * Stores the caller's list itself. Later adds or removes on that list change what
                 * getOverdue returns, and if an unmodifiable list is passed, in-place edits
                 * through getOverdue throw UnsupportedOperationException.
                 */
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
                 * Thirteen String fields. Compared with UnoverdueBeanX it adds overdue90Day and
                 * overdue5Month and otherwise matches field for field, and
                 * HouseDetailBean.OverdueBean declares the same thirteen names. The X suffix keeps
                 * the simple names apart when both classes are imported into one file.
                 */
                public static class OverdueBeanX implements Serializable{

                    private String cardType;
                    private String settleDate;
                    private String deadline;
                    /**
                     * A row that lacks this value reads null. A sum over the overdue list must
                     * skip or default nulls before parsing, or one missing value aborts the whole
                     * total with an exception.
                     */
                    private String overdue90Day;
                    private String overdue5Month;
                    private String issueDate;
                    private String overdueLine;
                    private String loanLines;
                    /**
                     * Free text. Matching it against fixed values needs equals, and because it may
                     * be null the call should be written as "x".equals(status) or preceded by a
                     * null check to avoid NullPointerException.
                     */
                    private String status;
                    private String expireDate;
                    private String loanBalance;
                    private String issueBank;
                    private String turnOutDate;

                    /**
                     * Does not override equals or hashCode, so rows compare by identity: two rows
                     * holding identical text are unequal, and List.contains or remove by value
                     * finds only the same instance.
                     */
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

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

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

                    public String getOverdue90Day() {
                        return overdue90Day;
                    }

                    public void setOverdue90Day(String overdue90Day) {
                        this.overdue90Day = overdue90Day;
                    }

                    public String getOverdue5Month() {
                        return overdue5Month;
                    }

                    public void setOverdue5Month(String overdue5Month) {
                        this.overdue5Month = overdue5Month;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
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
                }

                /**
                 * Eleven fields: the overdue row minus overdue90Day and overdue5Month. With no
                 * shared superclass, moving a row from one list to the other means building a new
                 * object and copying the eleven common values.
                 */
                public static class UnoverdueBeanX implements Serializable{

                    private String cardType;
                    private String settleDate;
                    private String deadline;
                    private String issueDate;
                    private String overdueLine;
                    private String loanLines;
                    private String status;
                    private String expireDate;
                    private String loanBalance;
                    private String issueBank;
                    private String turnOutDate;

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

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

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
                        // Stores the text as given. The overdue and unoverdue lists are filled
                        // independently, so the same account text may appear in both lists unless
                        // the filling code prevents it.
                        this.loanLines = loanLines;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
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
                }
            }

            /**
             * Seven independent String values with no parsing. queryTime here is a separate field
             * from the queryTime in each query row below, and nothing copies one into the other,
             * so they can differ.
             */
            public static class BasicBean implements Serializable{

                private String certNo;
                private String certType;
                private String marriage;
                private String name;
                private String queryTime;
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

                /**
                 * Returns the stored text unchanged. No trimming or case folding happens here, so
                 * comparisons by value must normalise both sides first if the source is
                 * inconsistent.
                 */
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
             * Pairs a row list with a stat object whose single field holds a total as text. The
             * total is not recomputed from result, so with three rows the stat may still hold a
             * different figure, and code should choose one source and use it consistently.
             */
            public static class PerQueryBean implements Serializable{

                private List<ResultBeanXXX> result;
                private StatBeanXXXXX stat;

                public StatBeanXXXXX getStat() {
                    return stat;
                }

                public void setStat(StatBeanXXXXX stat) {
                    this.stat = stat;
                }

                /**
                 * May return null as well as an empty list. Iterating it in a for-each loop
                 * without a null check throws NullPointerException when the list was never set.
                 */
                public List<ResultBeanXXX> getResult() {
                    return result;
                }

                public void setResult(List<ResultBeanXXX> result) {
                    this.result = result;
                }

                /**
                 * Three-field row. InsQueryBean declares a class with the same simple name and the
                 * same three fields. Inside each enclosing class the bare name resolves to its own
                 * member, so outside code must qualify it, e.g.
                 * InfoArrBean.PerQueryBean.ResultBeanXXX, and cannot assign one kind to the other.
                 */
                public static class ResultBeanXXX implements Serializable{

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

                /**
                 * Holds only perQueryTotalNum. The StatBeanXXXXX inside InsQueryBean shares this
                 * simple name but has two different fields, so importing the wrong one compiles
                 * against a type that has no getPerQueryTotalNum.
                 */
                public static class StatBeanXXXXX implements Serializable{

                    private String perQueryTotalNum;

                    public String getPerQueryTotalNum() {
                        return perQueryTotalNum;
                    }

                    public void setPerQueryTotalNum(String perQueryTotalNum) {
                        this.perQueryTotalNum = perQueryTotalNum;
                    }
                }
            }

            /**
             * Three row lists, each with its own row class. Any of them may be null independently,
             * so a caller merging them into one display list must check each before addAll, since
             * addAll(null) throws NullPointerException.
             */
            public static class CardDetailBean implements Serializable{
                private List<OverdueBeanXX> overdue;
                private List<OverdraftBean> overdraft;
                private List<UnoverdueBeanXX> unoverdue;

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

                public List<UnoverdueBeanXX> getUnoverdue() {
                    return unoverdue;
                }

                public void setUnoverdue(List<UnoverdueBeanXX> unoverdue) {
                    this.unoverdue = unoverdue;
                }

                /**
                 * Twelve Strings: the ten in UnoverdueBeanXX plus overdue90Day and overdue5Month.
                 * Unlike the loan-style rows it carries creditLine, useLine, surplusLine and
                 * overdraftBalance, and it has no loanLines, loanBalance, settleDate, expireDate
                 * or turnOutDate.
                 */
                public static class OverdueBeanXX implements Serializable{

                    private String cardType;
                    private String creditLine;
                    private String deadline;
                    private String issueDate;
                    private String overdraftBalance;
                    private String overdue90Day;
                    private String overdue5Month;
                    private String issueBank;
                    private String overdueLine;
                    private String surplusLine;
                    private String status;
                    private String useLine;

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getCreditLine() {
                        return creditLine;
                    }

                    public void setCreditLine(String creditLine) {
                        this.creditLine = creditLine;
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

                    public String getOverdraftBalance() {
                        return overdraftBalance;
                    }

                    public void setOverdraftBalance(String overdraftBalance) {
                        this.overdraftBalance = overdraftBalance;
                    }

                    public String getOverdue90Day() {
                        return overdue90Day;
                    }

                    public void setOverdue90Day(String overdue90Day) {
                        this.overdue90Day = overdue90Day;
                    }

                    public String getOverdue5Month() {
                        return overdue5Month;
                    }

                    public void setOverdue5Month(String overdue5Month) {
                        this.overdue5Month = overdue5Month;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getSurplusLine() {
                        return surplusLine;
                    }

                    public void setSurplusLine(String surplusLine) {
                        this.surplusLine = surplusLine;
                    }

                    public String getUseLine() {
                        return useLine;
                    }

                    public void setUseLine(String useLine) {
                        this.useLine = useLine;
                    }
                }

                /**
                 * Same twelve-field layout as OverdueBeanXX, except that its two extra fields are
                 * named overdraft90Day and overdraft5Month. Copying between the two by matching
                 * property names leaves those two unset, so they must be mapped explicitly.
                 */
                public static class OverdraftBean implements Serializable{

                    private String cardType;
                    private String creditLine;
                    private String deadline;
                    private String issueDate;
                    /**
                     * Kept as text like its overdue counterpart. The differing name means a getter
                     * written for OverdueBeanXX, such as getOverdue5Month, does not exist on this
                     * class.
                     */
                    private String overdraft5Month;
                    private String overdraftBalance;
                    private String overdraft90Day;
                    private String overdueLine;
                    private String status;
                    private String issueBank;
                    private String surplusLine;
                    private String useLine;

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getCreditLine() {
                        return creditLine;
                    }

                    public void setCreditLine(String creditLine) {
                        this.creditLine = creditLine;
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

                    public String getOverdraft5Month() {
                        return overdraft5Month;
                    }

                    public void setOverdraft5Month(String overdraft5Month) {
                        this.overdraft5Month = overdraft5Month;
                    }

                    public String getOverdraftBalance() {
                        return overdraftBalance;
                    }

                    public void setOverdraftBalance(String overdraftBalance) {
                        this.overdraftBalance = overdraftBalance;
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

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getSurplusLine() {
                        return surplusLine;
                    }

                    public void setSurplusLine(String surplusLine) {
                        this.surplusLine = surplusLine;
                    }

                    public String getUseLine() {
                        return useLine;
                    }

                    public void setUseLine(String useLine) {
                        this.useLine = useLine;
                    }
                }

                /**
                 * Ten fields, the overdue card row minus its two extra counts. Building one from
                 * an OverdueBeanXX means copying the ten shared values one setter at a time.
                 */
                public static class UnoverdueBeanXX implements Serializable{

                    private String cardType;
                    private String creditLine;
                    private String deadline;
                    private String issueDate;
                    private String overdraftBalance;
                    private String status;
                    private String issueBank;
                    private String overdueLine;
                    private String surplusLine;
                    /**
                     * useLine, creditLine and surplusLine are separate texts, none checked against
                     * the others. A ratio shown from them must be computed after parsing, with a
                     * guard against a missing or zero creditLine: dividing by a BigDecimal parsed
                     * from "0" throws ArithmeticException.
                     */
                    private String useLine;

                    public String getCardType() {
                        return cardType;
                    }

                    public void setCardType(String cardType) {
                        this.cardType = cardType;
                    }

                    public String getCreditLine() {
                        return creditLine;
                    }

                    public void setCreditLine(String creditLine) {
                        this.creditLine = creditLine;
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

                    public String getOverdraftBalance() {
                        return overdraftBalance;
                    }

                    public void setOverdraftBalance(String overdraftBalance) {
                        this.overdraftBalance = overdraftBalance;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getSurplusLine() {
                        return surplusLine;
                    }

                    public void setSurplusLine(String surplusLine) {
                        this.surplusLine = surplusLine;
                    }

                    public String getUseLine() {
                        return useLine;
                    }

                    public void setUseLine(String useLine) {
                        this.useLine = useLine;
                    }
                }
            }

            /**
             * Overdue and unoverdue row lists whose classes use the plain names OverdueBean and
             * UnoverdueBean. They have the same fields as OtherDetailBean's X-suffixed rows but
             * are separate, non-interchangeable types.
             */
            public static class HouseDetailBean implements Serializable{
                private List<OverdueBean> overdue;
                private List<UnoverdueBean> unoverdue;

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
                 * Thirteen fields matching OtherDetailBean.OverdueBeanX by name. A property-name
                 * based copy between the two fills every field, but a direct assignment or cast
                 * between them does not compile.
                 */
                public static class OverdueBean implements Serializable{

                    private String cardType;
                    private String settleDate;
                    private String deadline;
                    private String overdue90Day;
                    private String overdue5Month;
                    private String issueDate;
                    private String overdueLine;
                    private String loanLines;
                    private String status;
                    private String expireDate;
                    private String loanBalance;
                    private String issueBank;
                    /**
                     * settleDate, expireDate and turnOutDate are independent texts with nothing
                     * ordering them. A row may carry any of them as null while the others are set.
                     */
                    private String turnOutDate;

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

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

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

                    public String getOverdue90Day() {
                        return overdue90Day;
                    }

                    public void setOverdue90Day(String overdue90Day) {
                        this.overdue90Day = overdue90Day;
                    }

                    public String getOverdue5Month() {
                        return overdue5Month;
                    }

                    public void setOverdue5Month(String overdue5Month) {
                        this.overdue5Month = overdue5Month;
                    }

                    public String getOverdueLine() {
                        return overdueLine;
                    }

                    public void setOverdueLine(String overdueLine) {
                        this.overdueLine = overdueLine;
                    }

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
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
                }

                /**
                 * Eleven fields, the house overdue row without overdue90Day and overdue5Month.
                 */
                public static class UnoverdueBean implements Serializable{

                    private String cardType;
                    private String settleDate;
                    private String deadline;
                    private String issueDate;
                    private String overdueLine;
                    private String loanLines;
                    private String status;
                    private String expireDate;
                    private String loanBalance;
                    private String issueBank;
                    private String turnOutDate;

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

                    public String getIssueBank() {
                        return issueBank;
                    }

                    public void setIssueBank(String issueBank) {
                        this.issueBank = issueBank;
                    }

                    public String getIssueDate() {
                        return issueDate;
                    }

                    public void setIssueDate(String issueDate) {
                        this.issueDate = issueDate;
                    }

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

                    public String getSettleDate() {
                        return settleDate;
                    }

                    public void setSettleDate(String settleDate) {
                        this.settleDate = settleDate;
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
                }
            }

            /**
             * Five sections, each pairing a stat object that has a single total field with a
             * result list of rows. The stat and row classes are all distinct types, even where
             * simple names repeat, as with the two ResultBean and two ResultBeanX classes nested
             * in different sections.
             */
            public static class PublicRecordBean implements Serializable{

                private CivilJudgementDetailBean civilJudgementDetail;
                private TelecomOweBean telecomOwe;
                private OwingTaxesBean owingTaxes;
                private AdminPenaltyBean adminPenalty;
                private CompulsoryExecutionBean compulsoryExecution;

                public CivilJudgementDetailBean getCivilJudgementDetail() {
                    return civilJudgementDetail;
                }

                public void setCivilJudgementDetail(CivilJudgementDetailBean civilJudgementDetail) {
                    this.civilJudgementDetail = civilJudgementDetail;
                }

                public TelecomOweBean getTelecomOwe() {
                    return telecomOwe;
                }

                public void setTelecomOwe(TelecomOweBean telecomOwe) {
                    this.telecomOwe = telecomOwe;
                }

                public OwingTaxesBean getOwingTaxes() {
                    return owingTaxes;
                }

                public void setOwingTaxes(OwingTaxesBean owingTaxes) {
                    this.owingTaxes = owingTaxes;
                }

                public AdminPenaltyBean getAdminPenalty() {
                    return adminPenalty;
                }

                public void setAdminPenalty(AdminPenaltyBean adminPenalty) {
                    this.adminPenalty = adminPenalty;
                }

                public CompulsoryExecutionBean getCompulsoryExecution() {
                    return compulsoryExecution;
                }

                public void setCompulsoryExecution(CompulsoryExecutionBean compulsoryExecution) {
                    this.compulsoryExecution = compulsoryExecution;
                }

                /**
                 * Declares stat before result. The ResultBeanX named in its list type resolves to
                 * the class nested just below, not to the one in OwingTaxesBean, because a member
                 * class is in scope only inside its own enclosing class.
                 */
                public static class CivilJudgementDetailBean implements Serializable{

                    private StatBeanX stat;
                    private List<ResultBeanX> result;

                    public StatBeanX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanX stat) {
                        this.stat = stat;
                    }

                    /**
                     * Returns the stored list reference. A null here and a stat total of "0" are
                     * separate facts, so a reader must test each.
                     */
                    public List<ResultBeanX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanX> result) {
                        this.result = result;
                    }

                    /**
                     * Holds one total as text. A value of "2" does not mean the sibling result
                     * list has two rows, since each is set separately.
                     */
                    public static class StatBeanX implements Serializable{

                        private String civilJudgementNumber;

                        public String getCivilJudgementNumber() {
                            return civilJudgementNumber;
                        }

                        public void setCivilJudgementNumber(String civilJudgementNumber) {
                            this.civilJudgementNumber = civilJudgementNumber;
                        }
                    }

                    /**
                     * Nine String fields per row. objectAmount is text, so summing amounts across
                     * rows needs parsing plus null and format handling by the caller.
                     */
                    public static class ResultBeanX implements Serializable{

                        private String judgement;
                        private String caseClose;
                        private String caseId;
                        private String caseDate;
                        private String caseDescription;
                        private String court;
                        private String judgementDate;
                        /**
                         * Legal as a field name because only Object with a capital letter names
                         * the class. Its accessors getObject and setObject clash with no method of
                         * java.lang.Object.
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
                 * Stat-plus-rows section whose stat class is StatBeanXXXX, a name used nowhere
                 * else in the tree. Its row class ResultBeanXX is likewise unique.
                 */
                public static class TelecomOweBean implements Serializable{

                    private StatBeanXXXX stat;
                    private List<ResultBeanXX> result;

                    public StatBeanXXXX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanXXXX stat) {
                        this.stat = stat;
                    }

                    public List<ResultBeanXX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanXX> result) {
                        this.result = result;
                    }

                    /**
                     * Single text total, set independently of the result list.
                     */
                    public static class StatBeanXXXX implements Serializable{

                        private String telecomOweTotalNum;

                        public String getTelecomOweTotalNum() {
                            return telecomOweTotalNum;
                        }

                        public void setTelecomOweTotalNum(String telecomOweTotalNum) {
                            this.telecomOweTotalNum = telecomOweTotalNum;
                        }
                    }

                    /**
                     * Five String fields per row. oweAmount and the two time-like fields are text,
                     * so sorting or totalling rows needs parsing by the caller.
                     */
                    public static class ResultBeanXX implements Serializable{

                        private String oweAmount;
                        private String accountMonth;
                        private String operator;
                        private String serviceType;
                        private String serviceApplyDate;

                        public String getAccountMonth() {
                            return accountMonth;
                        }

                        public void setAccountMonth(String accountMonth) {
                            this.accountMonth = accountMonth;
                        }

                        public String getOperator() {
                            return operator;
                        }

                        public void setOperator(String operator) {
                            this.operator = operator;
                        }

                        public String getOweAmount() {
                            return oweAmount;
                        }

                        public void setOweAmount(String oweAmount) {
                            this.oweAmount = oweAmount;
                        }

                        public String getServiceApplyDate() {
                            return serviceApplyDate;
                        }

                        public void setServiceApplyDate(String serviceApplyDate) {
                            this.serviceApplyDate = serviceApplyDate;
                        }

                        public String getServiceType() {
                            return serviceType;
                        }

                        public void setServiceType(String serviceType) {
                            this.serviceType = serviceType;
                        }
                    }
                }

                /**
                 * Its ResultBeanX is a second class with that simple name, holding four fields
                 * instead of nine. Outside code must write OwingTaxesBean.ResultBeanX or
                 * CivilJudgementDetailBean.ResultBeanX; importing both by simple name is a compile
                 * error.
                 */
                public static class OwingTaxesBean implements Serializable{

                    private StatBeanXXX stat;
                    private List<ResultBeanX> result;

                    public StatBeanXXX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanXXX stat) {
                        this.stat = stat;
                    }

                    /**
                     * Within this class the bare name ResultBeanX means the four-field class
                     * nested here, so this list cannot hold rows of the civil judgement kind.
                     */
                    public List<ResultBeanX> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBeanX> result) {
                        this.result = result;
                    }

                    /**
                     * One text total whose field name is unique in the tree, so a getter call on
                     * the wrong stat class fails to compile instead of silently returning another
                     * section's value.
                     */
                    public static class StatBeanXXX implements Serializable{

                        private String owingTaxesTotalNum;

                        public String getOwingTaxesTotalNum() {
                            return owingTaxesTotalNum;
                        }

                        public void setOwingTaxesTotalNum(String owingTaxesTotalNum) {
                            this.owingTaxesTotalNum = owingTaxesTotalNum;
                        }
                    }

                    public static class ResultBeanX implements Serializable{

                        private String owingTaxAmount;
                        private String owingTaxDate;
                        private String taxpayerNo;
                        private String taxAuthorities;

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
                 * StatBean and ResultBean here share simple names with classes elsewhere;
                 * ResultBean also exists inside CompulsoryExecutionBean with different fields.
                 * Qualifying them as AdminPenaltyBean.ResultBean avoids picking up the other.
                 */
                public static class AdminPenaltyBean implements Serializable{

                    private StatBean stat;
                    private List<ResultBean> result;

                    public StatBean getStat() {
                        return stat;
                    }

                    public void setStat(StatBean stat) {
                        this.stat = stat;
                    }

                    public List<ResultBean> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBean> result) {
                        this.result = result;
                    }

                    public static class StatBean implements Serializable{

                        private String adminPenaltyNumber;

                        public String getAdminPenaltyNumber() {
                            return adminPenaltyNumber;
                        }

                        public void setAdminPenaltyNumber(String adminPenaltyNumber) {
                            this.adminPenaltyNumber = adminPenaltyNumber;
                        }
                    }

                    public static class ResultBean implements Serializable{

                        private String penaltyId;
                        private String penaltyDescription;
                        private String penaltyAmount;
                        private String penaltyDate;
                        private String adminReviewResult;
                        /**
                         * A String, not a boolean, so its getter is getIsAdminReview rather than
                         * an is-prefixed form. Testing it is left to callers, and
                         * Boolean.parseBoolean returns false for anything other than
                         * case-insensitive "true", including null.
                         */
                        private String isAdminReview;
                        private String administration;
                        private String penaltyCloseDate;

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
                 * Its ResultBean holds eleven fields and is a different class from
                 * AdminPenaltyBean.ResultBean. A List of one cannot be passed where a List of the
                 * other is expected.
                 */
                public static class CompulsoryExecutionBean implements Serializable{

                    private StatBeanXX stat;
                    private List<ResultBean> result;

                    public StatBeanXX getStat() {
                        return stat;
                    }

                    public void setStat(StatBeanXX stat) {
                        this.stat = stat;
                    }

                    public List<ResultBean> getResult() {
                        return result;
                    }

                    public void setResult(List<ResultBean> result) {
                        this.result = result;
                    }

                    public static class StatBeanXX implements Serializable{

                        private String compulsoryExecutionTotalNum;

                        public String getCompulsoryExecutionTotalNum() {
                            return compulsoryExecutionTotalNum;
                        }

                        public void setCompulsoryExecutionTotalNum(String compulsoryExecutionTotalNum) {
                            this.compulsoryExecutionTotalNum = compulsoryExecutionTotalNum;
                        }
                    }

                    public static class ResultBean implements Serializable{

                        private String closedTime;
                        private String compulsoryCaseNo;
                        private String compulsoryCaseReason;
                        private String caseState;
                        private String compulsoryClosedManner;
                        private String executionCourt;
                        /**
                         * executionAmount and executedAmount, like executionSubject and
                         * executedSubject, differ by a few letters. Because both names exist, a
                         * mistyped getter compiles and silently returns the other value.
                         */
                        private String executionAmount;
                        /**
                         * Time text with no parsing. closedTime may be null while
                         * compulsoryFileTime is set, or the reverse, since nothing here links
                         * them.
                         */
                        private String compulsoryFileTime;
                        private String executedAmount;
                        private String executionSubject;
                        private String executedSubject;

                        public String getClosedTime() {
                            return closedTime;
                        }

                        public void setClosedTime(String closedTime) {
                            this.closedTime = closedTime;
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

                        public String getCaseState() {
                            return caseState;
                        }

                        public void setCaseState(String caseState) {
                            this.caseState = caseState;
                        }

                        public String getCompulsoryClosedManner() {
                            return compulsoryClosedManner;
                        }

                        public void setCompulsoryClosedManner(String compulsoryClosedManner) {
                            this.compulsoryClosedManner = compulsoryClosedManner;
                        }

                        public String getExecutionCourt() {
                            return executionCourt;
                        }

                        public void setExecutionCourt(String executionCourt) {
                            this.executionCourt = executionCourt;
                        }

                        public String getExecutionAmount() {
                            return executionAmount;
                        }

                        public void setExecutionAmount(String executionAmount) {
                            this.executionAmount = executionAmount;
                        }

                        public String getCompulsoryFileTime() {
                            return compulsoryFileTime;
                        }

                        public void setCompulsoryFileTime(String compulsoryFileTime) {
                            this.compulsoryFileTime = compulsoryFileTime;
                        }

                        public String getExecutedAmount() {
                            return executedAmount;
                        }

                        public void setExecutedAmount(String executedAmount) {
                            this.executedAmount = executedAmount;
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
                    }
                }
            }

            /**
             * Same stat-plus-rows shape as PerQueryBean, but its stat class has two totals.
             * Neither is derived from result; for instance, operatorTotalNum is not computed by
             * counting distinct operator values in the rows.
             */
            public static class InsQueryBean implements Serializable{

                private StatBeanXXXXX stat;
                private List<ResultBeanXXX> result;

                public StatBeanXXXXX getStat() {
                    return stat;
                }

                public void setStat(StatBeanXXXXX stat) {
                    this.stat = stat;
                }

                /**
                 * May be null, empty or populated regardless of what the stat totals say.
                 */
                public List<ResultBeanXXX> getResult() {
                    return result;
                }

                public void setResult(List<ResultBeanXXX> result) {
                    this.result = result;
                }

                /**
                 * Shares its simple name with PerQueryBean's stat class but holds insQueryTotalNum
                 * and operatorTotalNum instead of perQueryTotalNum, so code must qualify it by its
                 * enclosing class.
                 */
                public static class StatBeanXXXXX implements Serializable{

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
                 * Same three fields as PerQueryBean.ResultBeanXXX, declared again as a separate
                 * class. A row is moved between the two query sections by copying operator,
                 * queryTime and reason into a new object.
                 */
                public static class ResultBeanXXX implements Serializable{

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
             * Nine independent String fields with the same get/set pattern. Like the other nested
             * classes it is static and Serializable and can be built on its own with its implicit
             * no-arg constructor, starting with every field null.
             */
            public static class GuaranteeBean implements Serializable{

                private String bank;
                private String borrowers;
                private String creditLine;
                /**
                 * A field named date that holds text, not java.util.Date. getDate returns the raw
                 * String, and any parsing into a time type is left to the caller.
                 */
                private String date;
                private String guaranteeBalance;
                private String guaranteeMoney;
                private String loanMoney;
                private String type;
                /**
                 * useLine and creditLine are stored side by side without any check that one stays
                 * within the other, so any limit comparison must be done by the caller after
                 * parsing both.
                 */
                private String useLine;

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
