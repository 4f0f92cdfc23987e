/*
 * Sets OneSignal user tags for the cart. addToCart stamps cart_date with the current Unix time in
 * seconds, and removeCart sets cart_date, product_name and product_image to empty strings.
 */
package com.jaldeFen.android.renew.utils;

import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignalUtil {
    public static String TAG = "OneSignalUtil";

    public static void addToCart(){
        // Integer division drops the milliseconds, e.g. 12,345 ms becomes 12.
        long timestamp = System.currentTimeMillis() / 1000L;
        Map<String,String> sendTags = new HashMap<>();
        sendTags.put("cart_date",""+timestamp);
        OneSignal.getUser().addTags(sendTags);
    }

    public static void removeCart(){
        Map<String,String> sendTags = new HashMap<>();
        sendTags.put("cart_date","");
        sendTags.put("product_name","");
        sendTags.put("product_image","");
        OneSignal.getUser().addTags(sendTags);
    }
}
