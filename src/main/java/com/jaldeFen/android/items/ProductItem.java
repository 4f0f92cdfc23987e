package com.jaldeFen.android.items;

import java.util.ArrayList;

/**
 * Product record for lists; it has no ribbons, which only ProductItemV2 adds.
 */
public class ProductItem {
    private String ProdID;
    private String CurSymbol;
    private String ProdLangName;
    private String ProdBrandLangName;
    private String ProdLangSize;
    /**
     * Spelled Shopprice, so the accessors are getShopprice/setShopprice, not getShopPrice as in
     * the detail classes.
     */
    private String Shopprice;
    private String Save;
    private String WasPrice;
    private String colorImg;
    private String RefPrice;
    /**
     * Stored by reference and null until set.
     */
    private ArrayList<PromotionItem> PromotionList;
    /**
     * Despite the plural name, this holds a single ProductImageItem, while the detail classes hold
     * a list of them.
     */
    private ProductImageItem ProductImages;

    public String getColorImg() {
        return colorImg;
    }

    public String getCurSymbol() {
        return CurSymbol;
    }

    public String getProdBrandLangName() {
        return ProdBrandLangName;
    }

    public String getProdID() {
        return ProdID;
    }

    public String getProdLangName() {
        return ProdLangName;
    }

    public String getProdLangSize() {
        return ProdLangSize;
    }

    public ProductImageItem getProductImages() {
        return ProductImages;
    }

    public ArrayList<PromotionItem> getPromotionList() {
        return PromotionList;
    }

    public String getRefPrice() {
        return RefPrice;
    }

    public String getSave() {
        return Save;
    }

    public String getShopprice() {
        return Shopprice;
    }

    public String getWasPrice() {
        return WasPrice;
    }

    public void setColorImg(String colorImg) {
        this.colorImg = colorImg;
    }

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setProdBrandLangName(String prodBrandLangName) {
        ProdBrandLangName = prodBrandLangName;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }

    public void setProdLangName(String prodLangName) {
        ProdLangName = prodLangName;
    }

    public void setProdLangSize(String prodLangSize) {
        ProdLangSize = prodLangSize;
    }

    public void setProductImages(ProductImageItem productImages) {
        ProductImages = productImages;
    }

    public void setPromotionList(ArrayList<PromotionItem> promotionList) {
        PromotionList = promotionList;
    }

    public void setRefPrice(String refPrice) {
        RefPrice = refPrice;
    }

    public void setSave(String save) {
        Save = save;
    }

    public void setShopprice(String shopprice) {
        Shopprice = shopprice;
    }

    public void setWasPrice(String wasPrice) {
        WasPrice = wasPrice;
    }
}
