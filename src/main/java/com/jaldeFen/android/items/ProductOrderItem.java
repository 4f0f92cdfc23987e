/*
 * Holds one product line of an order: an image, id, brand and product names, size, unit price,
 * quantity, total price, an out-of-stock message and a hidden flag. Every field is a String passed
 * through its accessors unchanged.
 */
package com.jaldeFen.android.items;

public class ProductOrderItem {
    /**
     * A flag kept as text, so callers must compare its string value themselves.
     */
    private String isHidden;
    private String Img;
    private String ProdId;
    private String BrandName;
    private String ProdName;
    /**
     * The unit price, quantity and total are separate strings; nothing here checks that the total
     * equals the unit price times the quantity.
     */
    private String UnitPrice;
    private String Qty;
    private String TotalPrice;
    /**
     * Stored as given; nothing here ties it to the quantity or to isHidden.
     */
    private String OutOfStockMsg;
    private String ProdSize;

    public String getBrandName() {
        return BrandName;
    }

    public String getImg() {
        return Img;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public String getOutOfStockMsg() {
        return OutOfStockMsg;
    }

    public String getProdId() {
        return ProdId;
    }

    public String getProdName() {
        return ProdName;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public String getQty() {
        return Qty;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setImg(String img) {
        Img = img;
    }

    /**
     * this. is needed because the parameter has the same name as the field.
     */
    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public void setOutOfStockMsg(String outOfStockMsg) {
        OutOfStockMsg = outOfStockMsg;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public void setProdSize(String prodSize) {
        ProdSize = prodSize;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }
}
