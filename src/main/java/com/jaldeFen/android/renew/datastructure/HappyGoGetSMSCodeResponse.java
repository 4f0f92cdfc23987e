/*
 * Wraps a GetSMSCodeData payload in data on top of HappyGoBaseResponse. GetSMSCodeData is a
 * non-static inner class holding six strings, so each instance needs an enclosing
 * HappyGoGetSMSCodeResponse, and every field is null until set.
 */
package com.jaldeFen.android.renew.datastructure;

public class HappyGoGetSMSCodeResponse extends HappyGoBaseResponse {

    private GetSMSCodeData data;

    public GetSMSCodeData getData() {
        return data;
    }

    public void setData(GetSMSCodeData data) {
        this.data = data;
    }

    public class GetSMSCodeData {

        private String caseid;

        /**
         * A single date-time string, unlike HappyGoData which splits date and time; no parsing
         * happens here.
         */
        private String datetime;

        /**
         * A String here, whereas HappyGoData keeps remaiN_POINT as an int; code moving a value
         * between the two has to convert it.
         */
        private String remaiN_POINT;

        private String paY_AMOUNT;

        private String tranS_POINT;

        private String soChargeAmt;

        public String getRemaiN_POINT() {
            return remaiN_POINT;
        }

        public void setRemaiN_POINT(String remaiN_POINT) {
            this.remaiN_POINT = remaiN_POINT;
        }

        public String getCaseid() {
            return caseid;
        }

        public void setCaseid(String caseid) {
            this.caseid = caseid;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getPaY_AMOUNT() {
            return paY_AMOUNT;
        }

        public void setPaY_AMOUNT(String paY_AMOUNT) {
            this.paY_AMOUNT = paY_AMOUNT;
        }

        public String getTranS_POINT() {
            return tranS_POINT;
        }

        public void setTranS_POINT(String tranS_POINT) {
            this.tranS_POINT = tranS_POINT;
        }

        public String getSoChargeAmt() {
            return soChargeAmt;
        }

        public void setSoChargeAmt(String soChargeAmt) {
            this.soChargeAmt = soChargeAmt;
        }

    }

}
