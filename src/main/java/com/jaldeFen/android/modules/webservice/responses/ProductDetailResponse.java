/*
 * Holds a product detail result: a list of product detail items, a brand, a category id, extra
 * information, a redirect address, a response code and review figures. Every field has a plain
 * getter and setter. Numeric-looking values such as the review count are stored as strings.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.BrandItem;
import com.jaldeFen.android.items.ProductDetailItem;

import java.util.ArrayList;

public class ProductDetailResponse {
	/**
	 * Kept as a string, so a caller needing a number must parse it and deal with a null or
	 * non-numeric value itself.
	 */
	private String AverageRation;
	private BrandItem Brand;
	private String extraInformation;
	/**
	 * The two GoogleRemarking fields are separate strings, each set and read on its own with no
	 * link between them.
	 */
	private String GoogleRemarkingProdId;
	private String GoogleRemarkingValue;
	private String NoOfReview;
	private String ProdCatgID;
	/**
	 * The product list is stored by reference and is null until setProds is called.
	 */
	private ArrayList<ProductDetailItem> Prods;
	private String RedirectURL;
	private String ResponseCode;
	public String getAverageRation() {
		return AverageRation;
	}
	public BrandItem getBrand() {
		return Brand;
	}
	public String getExtraInformation() {
		return extraInformation;
	}
	public String getGoogleRemarkingProdId() {
		return GoogleRemarkingProdId;
	}
	public String getGoogleRemarkingValue() {
		return GoogleRemarkingValue;
	}
	public String getNoOfReview() {
		return NoOfReview;
	}
	public String getProdCatgID() {
		return ProdCatgID;
	}
	public ArrayList<ProductDetailItem> getProds() {
		return Prods;
	}
	public String getRedirectURL() {
		return RedirectURL;
	}
	public String getResponseCode() {
		return ResponseCode;
	}
	public void setAverageRation(String averageRation) {
		AverageRation = averageRation;
	}
	public void setBrand(BrandItem brand) {
		Brand = brand;
	}
	public void setExtraInformation(String extraInformation) {
		this.extraInformation = extraInformation;
	}
	public void setGoogleRemarkingProdId(String googleRemarkingProdId) {
		GoogleRemarkingProdId = googleRemarkingProdId;
	}
	public void setGoogleRemarkingValue(String googleRemarkingValue) {
		GoogleRemarkingValue = googleRemarkingValue;
	}
	public void setNoOfReview(String noOfReview) {
		NoOfReview = noOfReview;
	}
	public void setProdCatgID(String prodCatgID) {
		ProdCatgID = prodCatgID;
	}
	public void setProds(ArrayList<ProductDetailItem> prods) {
		Prods = prods;
	}
	public void setRedirectURL(String redirectURL) {
		RedirectURL = redirectURL;
	}
	public void setResponseCode(String responseCode) {
		ResponseCode = responseCode;
	}
}
