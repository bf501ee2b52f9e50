/*
 * Models the JSON reply of the credit-check request: a status code, a message and a nested data
 * object describing one loan product. Gson fills the fields by matching JSON keys to field names,
 * so renaming a field such as loan_id changes which key it reads. The two static helpers parse a
 * JSON array into a list of outer or inner beans.
 */
package com.valrato.lumiwang.ui.credit.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CreditBean {

    /**
     * Status code kept as a string; the presenter treats only the exact text "200" as success.
     */
    private String codes;
    private String msg;
    private DataBean data;

    /**
     * The anonymous TypeToken subclass lets Gson see the full ArrayList<CreditBean> type despite
     * erasure; a plain ArrayList.class would give a list of untyped maps. The input must be a JSON
     * array, not a single object.
     */
    public static List<CreditBean> arrayCreditBeanFromData(String str){
        Type listType = new TypeToken<ArrayList<CreditBean>>(){}.getType();
        return new Gson().fromJson(str, listType);
    }

    public void setCodes(String codes){
        this.codes = codes;
    }
    public void setMsg(String msg){
        this.msg = msg;
    }
    public void setData(DataBean data){
        this.data = data;
    }
    public String getCodes(){
        return this.codes;
    }
    public String getMsg(){
        return this.msg;
    }
    public DataBean getData(){
        return this.data;
    }



    public static class DataBean {

        private String loan_id;
        private String loan_name;
        /**
         * Flags are kept as strings exactly as sent; nothing in this class converts them to
         * booleans.
         */
        private String is_credit;
        private String is_query_credit;
        private String pic;
        private String applyurl;
        private String more_url;

        /**
         * Same array parsing as the outer helper, typed for the inner bean.
         */
        public static List<DataBean> arrayDataBeanFromData(String str){
            Type listType = new TypeToken<ArrayList<DataBean>>(){}.getType();
            return new Gson().fromJson(str, listType);
        }

        public void setLoan_id(String loan_id){
            this.loan_id = loan_id;
        }
        public void setLoan_name(String loan_name){
            this.loan_name = loan_name;
        }
        public void setIs_credit(String is_credit){
            this.is_credit = is_credit;
        }
        public void setIs_query_credit(String is_query_credit){
            this.is_query_credit = is_query_credit;
        }
        public void setPic(String pic){
            this.pic = pic;
        }
        public void setApplyurl(String applyurl){
            this.applyurl = applyurl;
        }
        public void setMore_url(String more_url){
            this.more_url = more_url;
        }
        public String getLoan_id(){
            return this.loan_id;
        }
        public String getLoan_name(){
            return this.loan_name;
        }
        public String getIs_credit(){
            return this.is_credit;
        }
        public String getIs_query_credit(){
            return this.is_query_credit;
        }
        public String getPic(){
            return this.pic;
        }
        public String getApplyurl(){
            return this.applyurl;
        }
        public String getMore_url(){
            return this.more_url;
        }

    }
}
