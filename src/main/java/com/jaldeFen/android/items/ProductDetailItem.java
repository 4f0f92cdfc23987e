/*
 * Holds the full details of one product for display: ids, names, the chosen option (type, size,
 * value, colour image), several prices and a saving, flags, and lists of images, description
 * entries and ribbons. Every scalar is a String, including the flags and prices, so callers parse
 * or compare them as text themselves. The accessors only store and return values; list getters
 * hand back the same list objects that were set, so changes made through them change this item.
 */
package com.jaldeFen.android.items;

import java.util.ArrayList;

public class ProductDetailItem {
    private String ProdID;
    /**
     * A flag held as a String rather than a boolean; its meaning depends on the text the caller
     * compares it against.
     */
    private String isSale;
    private String CurSymbol;
    private String ProdOptionId;
    private String ProdLangName;
    private String ProdBrandLangName;
    /**
     * The option type, size and option value are three separate strings; nothing here checks that
     * they describe the same option.
     */
    private String OptionType;
    private String Size;
    private String OptionValue;
    private String colorImg;
    /**
     * The was, reference, shop and description prices and the saving are all text; nothing here
     * computes the saving from the other prices.
     */
    private String WasPrice;
    /**
     * Title text that goes with RefPrice; the two are set separately.
     */
    private String RefPriceTitle;
    private String RefPrice;
    private String ShopPrice;
    private String PriceDesc;
    private String Save;
    /**
     * Another flag kept as a String, like isSale.
     */
    private String isUnboxed;
    /**
     * The three lists stay null until their setters run, so readers must handle null as well as
     * empty.
     */
    private ArrayList<ProductImageItem> ProductImages;
    private ArrayList<DescriptionItem> Description;
    private ArrayList<RibbonItem> Ribbons;

    public String getColorImg() {
        return colorImg;
    }

    public String getCurSymbol() {
        return CurSymbol;
    }

    public ArrayList<DescriptionItem> getDescription() {
        return Description;
    }

    public String getIsSale() {
        return isSale;
    }

    public String getIsUnboxed() {
        return isUnboxed;
    }

    public String getOptionType() {
        return OptionType;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public String getPriceDesc() {
        return PriceDesc;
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

    public String getProdOptionId() {
        return ProdOptionId;
    }

    public ArrayList<ProductImageItem> getProductImages() {
        return ProductImages;
    }

    public String getRefPrice() {
        return RefPrice;
    }

    public String getRefPriceTitle() {
        return RefPriceTitle;
    }

    public ArrayList<RibbonItem> getRibbons() {
        return Ribbons;
    }

    public String getSave() {
        return Save;
    }

    public String getShopPrice() {
        return ShopPrice;
    }

    public String getSize() {
        return Size;
    }

    public String getWasPrice() {
        return WasPrice;
    }

    /**
     * this. is needed here and in the isSale and isUnboxed setters because each parameter shares
     * its field's name.
     */
    public void setColorImg(String colorImg) {
        this.colorImg = colorImg;
    }

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setDescription(ArrayList<DescriptionItem> description) {
        Description = description;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public void setIsUnboxed(String isUnboxed) {
        this.isUnboxed = isUnboxed;
    }

    public void setOptionType(String optionType) {
        OptionType = optionType;
    }

    public void setOptionValue(String optionValue) {
        OptionValue = optionValue;
    }

    public void setPriceDesc(String priceDesc) {
        PriceDesc = priceDesc;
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

    public void setProdOptionId(String prodOptionId) {
        ProdOptionId = prodOptionId;
    }

    public void setProductImages(ArrayList<ProductImageItem> productImages) {
        ProductImages = productImages;
    }

    public void setRefPrice(String refPrice) {
        RefPrice = refPrice;
    }

    public void setRefPriceTitle(String refPriceTitle) {
        RefPriceTitle = refPriceTitle;
    }

    public void setRibbons(ArrayList<RibbonItem> ribbons) {
        Ribbons = ribbons;
    }

    public void setSave(String save) {
        Save = save;
    }

    public void setShopPrice(String shopPrice) {
        ShopPrice = shopPrice;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setWasPrice(String wasPrice) {
        WasPrice = wasPrice;
    }
}
