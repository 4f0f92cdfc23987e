/*
 * Holds review results for a product: a list of review items plus the average and the total, both
 * kept as strings. setProducts stores the given list itself.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductDetailReviewItem;

import java.util.ArrayList;

public class ProductDetailReviewResponse {
	private String Avg;
	private  ArrayList<ProductDetailReviewItem>  products;
	private String Total;
	public String getAvg() {
		return Avg;
	}
	public ArrayList<ProductDetailReviewItem> getProducts() {
		return products;
	}
	public String getTotal() {
		return Total;
	}
	public void setAvg(String avg) {
		Avg = avg;
	}
	public void setProducts(ArrayList<ProductDetailReviewItem> product) {
		this.products = product;
	}
	public void setTotal(String total) {
		Total = total;
	}
	
}
