/*
 * Pairs a shipping country with its list of notice messages.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

//配送
public class Notice implements Serializable {
    public String ShipCountry;
    public List<String> Msg;     //订单详情
}
