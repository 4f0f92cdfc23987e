/*
 * Holds the list of notifications returned to the client, read only through getters. Each
 * NotificationItem pairs a display text with a type and a set of id, route, query and URL strings,
 * all kept as raw text with nothing parsed or checked here.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

/**
 * Notifications; each item carries the link fields of a TargetUrl.
 */
public class GetNotificationResponse {

    /**
     * No default list is assigned, so this stays null unless the field is filled when the object
     * is built.
     */
    private List<NotificationItem> notifications;

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    /**
     * Every field, ids included, is a String, so numeric ids reach callers exactly as received.
     */
    public static class NotificationItem {
        private String text;
        private String type;
        private String brandId;
        private String catgId;
        private String othCatgId;
        private String promoId;
        private String prodId;
        private String searchField;
        private String mId;
        private String route;
        private String query;
        private String pathName;
        private String url;
        private String asUrl;

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getCatgId() {
            return catgId;
        }

        public String getOthCatgId() {
            return othCatgId;
        }

        public String getPromoId() {
            return promoId;
        }

        public String getProdId() {
            return prodId;
        }

        public String getSearchField() {
            return searchField;
        }

        /**
         * The getter name keeps the lower-case m of the field mId.
         */
        public String getmId() {
            return mId;
        }

        public String getRoute() {
            return route;
        }

        public String getQuery() {
            return query;
        }

        public String getPathName() {
            return pathName;
        }

        public String getUrl() {
            return url;
        }

        public String getAsUrl() {
            return asUrl;
        }
    }
}
