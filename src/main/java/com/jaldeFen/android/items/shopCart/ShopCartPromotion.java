/*
 * One promotion applied to the cart, with an id, a name and a discount amount.
 */
package com.jaldeFen.android.items.shopCart;

import com.jaldeFen.android.util.StrUtil;

public class ShopCartPromotion {
    private int DiscID;       //促销Id

    public int getDiscID() {
        return DiscID;
    }
    public void setDiscID(int discID) {
        DiscID = discID;
    }



    private String Name;       //名称
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }



    /**
     * getDiscAmount runs the stored text through StrUtil.decodeHtml, while setDiscAmount stores it
     * unchanged, so a value read and set back may differ.
     */
    private String DiscAmount;       //$-40.00
    public String getDiscAmount() {
        return StrUtil.decodeHtml(DiscAmount);
    }
    public void setDiscAmount(String discAmount) {
        DiscAmount = discAmount;
    }
}
