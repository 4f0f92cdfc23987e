/*
 * Holds a second form of product detail result. It covers brand id and name, a currency symbol and
 * its position, product items, sale messages, extra information lines, a maximum quantity, a
 * response code and a category id. Unlike the first form, extra information here is a list of
 * strings.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductDetailItemV2;

import java.util.ArrayList;

public class ProductDetailResponseV2 {
	private String BrandId;
	private String BrandName;
    private String CurSymbol;
    private String CurSymbolPosition;
	private ArrayList<String> extraInformation;
	/**
	 * An int that reads 0 until set, so a response with no value given cannot be told apart from
	 * an explicit zero.
	 */
	private int maxQuantity;
	private ArrayList<ProductDetailItemV2> Prods;
	private String ResponseCode;
	private ArrayList<String> saleMsg;
	public String getBrandId() {
		return BrandId;
	}
	public String getBrandName() {
		return BrandName;
	}

    public String getCurSymbol() {
        return CurSymbol;
    }

    public String getCurSymbolPosition() {
        return CurSymbolPosition;
    }

    public ArrayList<String> getExtraInformation() {
		return extraInformation;
	}
	public int getMaxQuantity() {
		return maxQuantity;
	}
	public ArrayList<ProductDetailItemV2> getProds() {
		return Prods;
	}
	public String getResponseCode() {
		return ResponseCode;
	}
	public ArrayList<String> getSaleMsg() {
		return saleMsg;
	}
	public void setBrandId(String brandId) {
		BrandId = brandId;
	}
	public void setBrandName(String brandName) {
		BrandName = brandName;
	}

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setCurSymbolPosition(String curSymbolPosition) {
        CurSymbolPosition = curSymbolPosition;
    }

    public void setExtraInformation(ArrayList<String> extraInformation) {
		this.extraInformation = extraInformation;
	}
	public void setMaxQuantity(int maxQuantity) {
		this.maxQuantity = maxQuantity;
	}
	public void setProds(ArrayList<ProductDetailItemV2> prods) {
		Prods = prods;
	}
	public void setResponseCode(String responseCode) {
		ResponseCode = responseCode;
	}
	public void setSaleMsg(ArrayList<String> saleMsg) {
		this.saleMsg = saleMsg;
	}

	/**
	 * Only a getter reaches this field, and nothing in the class assigns it, so it stays null
	 * unless set from outside these methods.
	 */
	private String ProdCatgId;

	public String getProdCatgId() {
		return ProdCatgId;
	}
}
