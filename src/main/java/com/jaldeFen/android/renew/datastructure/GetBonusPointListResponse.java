/*
 * Holds a bonus point summary with its history: point totals and currencyID as preformatted
 * strings, and recordsRecords grouping HistoryRecord entries by listType. remainingPoint and
 * currencyID have setters so the client can replace them after parsing.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import java.util.List;

public class GetBonusPointListResponse extends BaseObservable {

    /**
     * Points are strings, so sums or comparisons need parsing; remainingPoint and
     * decimalRemainingPoint are separate values, and setting one leaves the other unchanged.
     */
    private String remainingPoint;
    private String decimalRemainingPoint;
    private String pendingPoint;
    private String currencyID;
    private List<Records> recordsRecords;

    public String getRemainingPoint() {
        return remainingPoint;
    }

    public void setRemainingPoint(String remainingPoint) {
        this.remainingPoint = remainingPoint;
    }

    public String getDecimalRemainingPoint() {
        return decimalRemainingPoint;
    }

    public String getPendingPoint() {
        return pendingPoint;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    public List<Records> getRecordsRecords() {
        return recordsRecords;
    }

    public static class Records {

        private String listType;
        private List<HistoryRecord> historyRecords;

        public String getListType() {
            return listType;
        }

        public List<HistoryRecord> getHistoryRecords() {
            return historyRecords;
        }
    }

    public static class HistoryRecord {

        private String soId;
        /**
         * recordDate and pointAmount stay unparsed strings, kept as the reply gives them.
         */
        private String recordDate;
        private String pointAmount;
        private String status;

        public String getSoId() {
            return soId;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getPointAmount() {
            return pointAmount;
        }

        public String getStatus() {
            return status;
        }
    }
}
