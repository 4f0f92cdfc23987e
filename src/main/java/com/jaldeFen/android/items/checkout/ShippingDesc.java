/*
 * Shipping description held as four string lists: content, delivery times, countries shipped to
 * and countries not shipped to. Each getter returns the stored list itself, so callers share and
 * can change it, and get null when it is unset.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

//运输配置
public class ShippingDesc implements Serializable {
    public List<String> Content;           //国际语言内容
    public List<String> DeliveryTime;
    public List<String> ShipCountry;
    public List<String> NotInShipCountry;

    public List<String> getContent() {
        return Content;
    }

    public List<String> getDeliveryTime() {
        return DeliveryTime;
    }

    public List<String> getShipCountry() {
        return ShipCountry;
    }

    public List<String> getNotInShipCountry() {
        return NotInShipCountry;
    }
}
