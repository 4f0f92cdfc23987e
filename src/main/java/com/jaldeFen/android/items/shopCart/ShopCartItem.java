/*
 * One product line in the shopping cart, with ids, brand, name, size, price, subtotal, quantity,
 * stock and error text. The brand name, product name and price getters run their stored value
 * through StrUtil.decodeHtml, while the setters store raw values, so reading a value and setting
 * it back can change its text. getHeaderImg builds an image address from ProductNum when no header
 * image was set.
 */
package com.jaldeFen.android.items.shopCart;

import android.text.TextUtils;

import com.jaldeFen.android.util.StrUtil;

public class ShopCartItem {
    private String ProdID; //产品ID

    /**
     * A null or empty headerImg falls back to a path built from ProductNum; for ProductNum 1234
     * the path ends in 1234.jpg.
     */
    public String getHeaderImg() {
        if (TextUtils.isEmpty(headerImg))
            return "https://c.cdn-store.example/images/products/" + ProductNum + ".jpg";
        return headerImg;
    }


    public String getProdID() {
        return ProdID;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }


    private String BrandId; //品牌ID
    private String BrandName; //品牌名称


    public String getBrandId() {
        return BrandId;
    }
    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getBrandName() {
        return StrUtil.decodeHtml(BrandName);
    }
    public void setBrandName(String brandName) {
        BrandName = brandName;
    }


    private String ProdName; //产品名称
    private String ProductNum; //产品号

    public String getProdName(){
        return StrUtil.decodeHtml(ProdName);
    }
    public void setProdName(String prodName) {
        ProdName = prodName;
    }


    public String getProductNum() {
        return ProductNum;
    }
    public void setProductNum(String productNum) {
        ProductNum = productNum;
    }


    private String Size; //显示产品尺寸
    public String getSize() {
        return Size;
    }
    public void setSize(String size) {
        Size = size;
    }


    private String headerImg;
    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }


    private String Price;            //单价
    public String getPrice() {
        return StrUtil.decodeHtml(Price);
    }
    public void setPrice(String price) {
        Price = price;
    }



    private String SubTotal;         //小计
    public String getSubTotal() {
        return SubTotal;
    }
    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }


    /**
     * ShopCartResponse.getFilteredProdListObservable drops items whose Qty is zero or less.
     */
    private int Qty; //数量
    public int getQty() {
        return Qty;
    }
    public void setQty(int qty) {
        Qty = qty;
    }


    private String ErrorMsg;         //错误消息
    public String getErrorMsg() {
        return ErrorMsg;
    }
    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }


    /**
     * Kept as a String, not a boolean, so callers read its text rather than test a flag.
     */
    private String  isLowInStock; //库存不足
    public String getIsLowInStock() {
        return isLowInStock;
    }
    public void setIsLowInStock(String isLowInStock) {
        this.isLowInStock = isLowInStock;
    }

    private String  SalesQtyByYear; //销售数量（按年）

    public String getSalesQtyByYear() {
        return SalesQtyByYear;
    }
    public void setSalesQtyByYear(String salesQtyByYear) {
        SalesQtyByYear = salesQtyByYear;
    }

    /**
     * Stored as a double, unlike the string prices, and it is 0.0 when never set.
     */
    private double BagAddedPriceDifference; //加入购物车后的价格差
    public double getBagAddedPriceDifference() {
        return BagAddedPriceDifference;
    }
    public void setBagAddedPriceDifference(double bagAddedPriceDifference) {
    BagAddedPriceDifference = bagAddedPriceDifference;
    }

}
