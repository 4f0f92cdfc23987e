/*
 * Holds a product listing: categories, product types, products, sorting options, a title, a
 * category name for tracking, a result total, a maximum price, a theme promotion and a page count.
 * Only the title has a setter; every other field is private and read through a getter alone.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.CategoryItem;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.ProductTypeItem;
import com.jaldeFen.android.items.SortingItem;
import com.jaldeFen.android.items.ThemePromote;

import java.util.ArrayList;

public class ProductListResponse {
	private ArrayList<CategoryItem> CategoryList;
	private ArrayList<ProductTypeItem> ProdTypeList;
	private ArrayList<ProductItem> ProductList;
	private ArrayList<SortingItem> SortingList;
	private String Title;
	public ArrayList<CategoryItem> getCategoryList() {
		return CategoryList;
	}
	public ArrayList<ProductTypeItem> getProdTypeList() {
		return ProdTypeList;
	}
	public ArrayList<ProductItem> getProductList() {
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

	/**
	 * The category as the product tracking names it.
	 */
	private String EmarsysCatg;
	/**
	 * The result total and maximum price are strings, so callers parse them before doing
	 * arithmetic.
	 */
	private String ResultTotal;
	private String MaxPrice;

	public String getEmarsysCatg() {
		return EmarsysCatg;
	}

	public String getResultTotal() {
		return ResultTotal;
	}

	public String getMaxPrice() {
		return MaxPrice;
	}

	/**
	 * The promotion's own content that heads its list, and the number of pages of the list.
	 */
	private ThemePromote ThemePromotion;
	/**
	 * Unlike the string page total in SearchResponse, this is an int and reads 0 until assigned.
	 */
	private int PageTotal;

	public ThemePromote getThemePromotion() {
		return ThemePromotion;
	}

	public int getPageTotal() {
		return PageTotal;
	}
}
