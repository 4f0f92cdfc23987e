/*
 * Product listing with public mutable fields for prices, names and images, plus a local wishlist
 * flag that starts false.
 */
package com.jaldeFen.android.items;

import java.util.List;

public class Product {

    public boolean isInWish = false;

    public String CurSymbol;
    public String RefPrice;

    public String HKDiscountedPrice;
    public String HKDiscountedPriceTxt;

    public String RRPTxt;
    public String Shopprice;
    public String Save;
    public List<String> saleMsg;

    public String ProdID;
    public String ProdLangName;
    public String ProdBrandLangName;

    public String ProdLangSize;
    public String AverageRating;

    public ProductImage ProductImages;

    /**
     * Returns the first sale message, or an empty string when the list is null or empty. For
     * example, ["A","B"] gives "A".
     */
    public String getSaleMsgTop1() {
        return saleMsg != null && saleMsg.size() != 0 ? saleMsg.get(0) : "";
    }

    /**
     * Image URLs in three sizes.
     */
    public static class ProductImage {
        public String imgSrc;
        public String img350Src;
        public String img700Src;

    }
}
