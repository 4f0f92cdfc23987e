/*
 * Wraps a list of ProductCategory notifications; unlike MainPageResponseV2, the list is not
 * pre-set and stays null until filled.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductCategory;

import java.util.List;

public class NotificationResponse {
    private List<ProductCategory> Notifications;

    public List<ProductCategory> getNotifications() {
        return Notifications;
    }

}
