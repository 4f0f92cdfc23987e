/*
 * Holds a product listing built from the second form of product item, together with categories,
 * product types, sorting options and a title. The four lists are private with getters only, so the
 * title, through setTitle, is the only field this class lets a caller change.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.CategoryItem;
import com.jaldeFen.android.items.ProductItemV2;
import com.jaldeFen.android.items.ProductTypeItem;
import com.jaldeFen.android.items.SortingItem;

import java.util.ArrayList;

public class ProductListResponseV2 {
	private ArrayList<CategoryItem> CategoryList;
	private ArrayList<ProductTypeItem> ProdTypeList;
	private ArrayList<ProductItemV2> ProductList;
	private ArrayList<SortingItem> SortingList;
	private String Title;
	public ArrayList<CategoryItem> getCategoryList() {
		return CategoryList;
	}
	public ArrayList<ProductTypeItem> getProdTypeList() {
		return ProdTypeList;
	}
	public ArrayList<ProductItemV2> getProductList() {
		return ProductList;
	}
	public ArrayList<SortingItem> getSortingList() {
		return SortingList;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}

}
