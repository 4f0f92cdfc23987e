/*
 * Outer response holding a code, a message and the ShopCartResponse data.
 */
package com.jaldeFen.android.items.shopCart;

public class ShopCartWrap {
    private String Code; //010000
    private String Message;

    private ShopCartResponse data; //数据
    public ShopCartResponse getData() {
        return data;
    }
}
