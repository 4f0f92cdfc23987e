/*
 * Same shape as Notice: one ship country with its message list.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

//配送
public class NoticeShipCountryArray implements Serializable {
    public String ShipCountry;
    public List<String> Msg;     //订单详情
}
