/*
 * Holds one popular search entry: its display text, a type, and the route and ids that the type
 * needs. The fields are a subset of GetNotificationResponse.NotificationItem's.
 */
package com.jaldeFen.android.renew.datastructure;

/**
 * Popular search entry; type is a TargetUrl type ("9" is a keyword search of searchField).
 */
public class HotSearchResponse {

    private String text;
    private String type;
    private String route;
    private String prodId;
    private String brandId;
    /**
     * Used as the search term when type selects a keyword search.
     */
    private String searchField;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getRoute() {
        return route;
    }

    public String getProdId() {
        return prodId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getSearchField() {
        return searchField;
    }
}
