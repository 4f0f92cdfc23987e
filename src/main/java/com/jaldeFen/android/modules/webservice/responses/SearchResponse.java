/*
 * Holds a search result: the matching products, sorting options, the result total and the page
 * total. Each field has a getter and a setter that store the value as given.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.SortingItem;

import java.util.ArrayList;

public class SearchResponse {

    /**
     * The page total is a string here, unlike the int in ProductListResponse, so callers must
     * parse it before paging.
     */
    private String PageTotal;
    private ArrayList<ProductItem> ProductList;
    private String ResultTotal;
    private ArrayList<SortingItem> SortingList;
    public String getPageTotal() {
        return PageTotal;
    }
    public ArrayList<ProductItem> getProductList() {
        return ProductList;
    }
    public String getResultTotal() {
        return ResultTotal;
    }
    public ArrayList<SortingItem> getSortingList() {
        return SortingList;
    }
    public void setPageTotal(String pageTotal) {
        PageTotal = pageTotal;
    }
    public void setProductList(ArrayList<ProductItem> productItem) {
        ProductList = productItem;
    }
    public void setResultTotal(String resultTotal) {
        ResultTotal = resultTotal;
    }
    public void setSortingList(ArrayList<SortingItem> sortingList) {
        SortingList = sortingList;
    }
}
