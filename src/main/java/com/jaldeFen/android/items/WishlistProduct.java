/*
 * Serializable wishlist product record with read-only fields. getDisplayProdName joins the brand
 * and product names, preferring the language-specific ones, and getProdImage builds an image URL
 * from ProdIntPic.
 */
package com.jaldeFen.android.items;

import android.text.TextUtils;

import java.io.Serializable;

public class WishlistProduct implements Serializable {
    private String ProdID;
    private String ProdName;
    private String ProdLangName;
    private String ProdTypeID;
    private String ProdLineID;
    private String ProdGroupID;
    private String ProdCatgID;
    private String ProdBrandId;
    private String ProdBrandName;
    private String ProdBrandLangName;
    private String BrandURL;
    private String ProdIntPic;
    private String Img350;
    private String GroupFlag;
    private String Size;
    private String RRP;
    private String ShopPrice;
    private String OriginalShopPrice;
    private String PriceType;
    private String Save;
    private String OthProdCatgId;
    private String Rating;
    private String RateCount;

    public String getProdID() {
        return ProdID;
    }

    /**
     * The brand part uses ProdBrandLangName, else ProdBrandName, else nothing, and the product
     * part then adds a space and ProdLangName, else ProdName. For example, an empty brand lang
     * name with brand "Acme" and lang name "Cream" gives "Acme Cream".
     */
    public String getDisplayProdName(){
        String prodName = "";
        // TextUtils.isEmpty treats null and "" the same way.
        if(TextUtils.isEmpty(ProdBrandLangName)){
            if(!TextUtils.isEmpty(ProdBrandName)){
                prodName = prodName.concat(ProdBrandName);
            }
        } else {
            prodName = prodName.concat(ProdBrandLangName);
        }

        if(TextUtils.isEmpty(ProdLangName)){
            if(!TextUtils.isEmpty(ProdName)){
                // The space is added even when the brand part is empty, so with no brand name and
                // ProdName "Cream" the result is " Cream" with a leading space. With neither
                // product name set, only the brand part is returned.
                prodName = prodName.concat(" ").concat(ProdName);
            }
        } else {
            prodName = prodName.concat(" ").concat(ProdLangName);
        }

        return prodName;
    }

    public String getProdName() {
        return ProdName;
    }

    public String getProdLangName() {
        return ProdLangName;
    }

    public String getProdTypeID() {
        return ProdTypeID;
    }

    public String getProdLineID() {
        return ProdLineID;
    }

    public String getProdGroupID() {
        return ProdGroupID;
    }

    public String getProdCatgID() {
        return ProdCatgID;
    }

    public String getProdBrandId() {
        return ProdBrandId;
    }

    public String getProdBrandName() {
        return ProdBrandName;
    }

    public String getProdBrandLangName() {
        return ProdBrandLangName;
    }

    public String getBrandURL() {
        return BrandURL;
    }

    private String getProdIntPic() {
        return ProdIntPic;
    }

    private String getImg350(){
        return Img350;
    }

    public String getGroupFlag() {
        return GroupFlag;
    }

    public String getSize() {
        return Size;
    }

    public String getRRP() {
        return RRP;
    }

    /**
     * Returns the raw RRP string, the same value as getRRP.
     */
    public String getRRPWithUnit() {
        return RRP;
    }

    /**
     * Returns the raw ShopPrice string unchanged.
     */
    public String getShopPriceWithUnit() {
        return ShopPrice;
    }

    public String getOriginalShopPrice() {
        return OriginalShopPrice;
    }

    public String getPriceType() {
        return PriceType;
    }

    public String getSave() {
        return Save;
    }

    public String getOthProdCatgId() {
        return OthProdCatgId;
    }

    public String getRating() {
        return Rating;
    }

    public String getRateCount() {
        return RateCount;
    }

    /**
     * Appends ProdIntPic to a fixed base path. A null ProdIntPic throws from concat, and an empty
     * one returns just the base.
     */
    public String getProdImage() {
        String url = "https://cdn.shop.example/images/products/250/";
        return url.concat(ProdIntPic);
    }

}
