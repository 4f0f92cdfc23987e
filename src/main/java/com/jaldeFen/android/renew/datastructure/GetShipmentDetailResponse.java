/*
 * Holds a shipment's overall status and timeline plus its boxes. Each Box has its own status,
 * dispatch date, products, timeline and optional TrackingInfo, so one shipment can show several
 * parcels at different stages. TimeLine is shared by the shipment level and the box level, so any
 * change to it affects both.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetShipmentDetailResponse {

    private String status;
    private List<TimeLine> timeLine;
    private List<Box> boxes;

    public String getStatus() {
        return status;
    }

    public List<TimeLine> getTimeLine() {
        return timeLine;
    }

    public List<Box> getBoxes() {
        return boxes;
    }

    public static class TimeLine {

        /**
         * The date is kept as display-ready text, not as a parsed date, so it cannot be sorted
         * reliably as a date.
         */
        private String displayDate;
        private String displayMessage;

        public String getDisplayDate() {
            return displayDate;
        }

        public String getDisplayMessage() {
            return displayMessage;
        }
    }

    public static class Box {

        private String status;
        private String dispatchDate;
        private List<ProductItem> items;
        private List<TimeLine> timeLine;
        /**
         * This can be null when a box has no tracking data, so read it with a null check.
         */
        private TrackingInfo trackingInfo;

        public String getStatus() {
            return status;
        }

        public String getDispatchDate() {
            return dispatchDate;
        }

        public List<ProductItem> getItems() {
            return items;
        }

        public List<TimeLine> getTimeLine() {
            return timeLine;
        }

        public TrackingInfo getTrackingInfo() {
            return trackingInfo;
        }
    }

    public static class TrackingInfo {

        private String courierName;
        private String trackingNumber;
        private String trackingLink;

        public String getCourierName() {
            return courierName;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public String getTrackingLink() {
            return trackingLink;
        }
    }
}
