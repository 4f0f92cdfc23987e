/*
 * Holds the details of one product in a second layout: flags are real booleans, the option type is
 * an int id, the description is a list of plain strings and ribbons use RibbonItemV2. Prices stay
 * as strings, with RRP stored beside the was and shop prices. Besides plain accessors it carries a
 * tax note that is read only through an Optional wrapper from the project's own rxjava package.
 */
package com.jaldeFen.android.items;

import com.jaldeFen.android.rxjava.Optional;

import java.util.ArrayList;

public class ProductDetailItemV2 {

    private String ProdID;
    private String ProdName;
    /**
     * Both flags are primitive booleans, so they read false until set, where ProductDetailItem
     * keeps them as strings.
     */
    private boolean isSale;
    private boolean IsUnboxed;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int OptionTypeId;
    private String Size;
    private String ColorText;
    private String ColorImg;
    private String SizeText;
    private String WasPrice;
    private String RRP;
    private String ShopPrice;
    private String Save;
    /**
     * Ribbons use RibbonItemV2, and the description is a list of Strings rather than
     * DescriptionItem objects.
     */
    private ArrayList<RibbonItemV2> Ribbons;
    private ArrayList<String> Description;
    private ArrayList<ProductImageItem> ProductImages;

    public String getColorImg() {
        return ColorImg;
    }

    public String getColorText() {
        return ColorText;
    }

    public ArrayList<String> getDescription() {
        return Description;
    }

    public int getOptionTypeId() {
        return OptionTypeId;
    }

    public String getProdID() {
        return ProdID;
    }

    public String getProdName() {
        return ProdName;
    }

    public ArrayList<ProductImageItem> getProductImages() {
        return ProductImages;
    }

    public String getRRP() {
        return RRP;
    }

    public ArrayList<RibbonItemV2> getRibbons() {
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

    public String getSizeText() {
        return SizeText;
    }

    public String getWasPrice() {
        return WasPrice;
    }

    /**
     * The getter name drops the "is" prefix of the field name, and the setter below is setSale, so
     * the field name and the accessor names differ.
     */
    public boolean isSale() {
        return isSale;
    }

    /**
     * Returns IsUnboxed; setUnboxed is the matching setter.
     */
    public boolean isUnboxed() {
        return IsUnboxed;
    }

    public void setColorImg(String colorImg) {
        ColorImg = colorImg;
    }

    public void setColorText(String colorText) {
        ColorText = colorText;
    }

    public void setDescription(ArrayList<String> description) {
        Description = description;
    }

    public void setOptionTypeId(int optionTypeId) {
        OptionTypeId = optionTypeId;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public void setProductImages(ArrayList<ProductImageItem> productImages) {
        ProductImages = productImages;
    }

    public void setRRP(String RRP) {
        this.RRP = RRP;
    }

    public void setRibbons(ArrayList<RibbonItemV2> ribbons) {
        Ribbons = ribbons;
    }

    public void setSale(boolean sale) {
        isSale = sale;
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

    public void setSizeText(String sizeText) {
        SizeText = sizeText;
    }

    public void setUnboxed(boolean unboxed) {
        IsUnboxed = unboxed;
    }

    public void setWasPrice(String wasPrice) {
        WasPrice = wasPrice;
    }

    /**
     * No setter exists, so no method in this class assigns this field.
     */
    private String TaxContent;

    /**
     * The tax note of the product, which may be absent.
     */
    public Optional<String> getTaxContent() {
        // Builds a new wrapper on every call around the field's current value, so a wrapper
        // already returned does not see a later change to the field.
        return new Optional<>(TaxContent);
    }
}
