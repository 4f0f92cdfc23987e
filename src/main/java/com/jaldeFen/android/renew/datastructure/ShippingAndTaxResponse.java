/*
 * Holds a shipping-and-tax page: a title, a description, a dropdown title, and delivery regions.
 * Each region lists notes and divisions, each division holds shipping tables, and each table has
 * rows that can expand into description and value pairs. Everything is text in five levels of
 * nested lists.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class ShippingAndTaxResponse {

    private String pageTitle;
    private String pageDescription;
    private String dropdownTitle;
    /**
     * One region per dropdown entry; the class itself does not link them.
     */
    private List<DeliveryRegion> deliveryRegions;

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getDropdownTitle() {
        return dropdownTitle;
    }

    public List<DeliveryRegion> getDeliveryRegions() {
        return deliveryRegions;
    }

    public static class DeliveryRegion {

        private List<String> notification;
        private List<Division> divisions;

        public List<String> getNotification() {
            return notification;
        }

        public List<Division> getDivisions() {
            return divisions;
        }
    }

    public static class Division {

        private String divHeader;
        /**
         * Reference lines shown with the division, kept as plain strings.
         */
        private List<String> ref;
        private List<ShippingTable> shippingTable;

        public String getDivHeader() {
            return divHeader;
        }

        public List<String> getRef() {
            return ref;
        }

        public List<ShippingTable> getShippingTable() {
            return shippingTable;
        }
    }

    public static class ShippingTable {

        private String tHeader;
        private String remarkHeader;
        private List<String> remarks;
        private List<RowOption> rowOption;

        /**
         * The getter name keeps the lower-case t of the field tHeader.
         */
        public String gettHeader() {
            return tHeader;
        }

        public String getRemarkHeader() {
            return remarkHeader;
        }

        public List<String> getRemarks() {
            return remarks;
        }

        public List<RowOption> getRowOption() {
            return rowOption;
        }
    }

    public static class RowOption {

        private String rowName;
        /**
         * A row carries both a single rowDetail string and a rowDetails list; nothing here chooses
         * between them.
         */
        private String rowDetail;
        private List<RowDetail> rowDetails;

        public String getRowName() {
            return rowName;
        }

        public String getRowDetail() {
            return rowDetail;
        }

        public List<RowDetail> getRowDetails() {
            return rowDetails;
        }
    }

    /**
     * A single description and value pair within a row, both strings.
     */
    public static class RowDetail {

        private String disc;
        private String value;

        public String getDisc() {
            return disc;
        }

        public String getValue() {
            return value;
        }
    }
}
