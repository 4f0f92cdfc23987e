/*
 * Declares the views of the sort, filter and view-mode screen for ProductSortFilterFragment_ to
 * fill. It also narrows the inherited product list to a search through initSearch. Only a type of
 * "search" changes searchField; any other type leaves the list as ProductRecycleFragment
 * configures it.
 */
package com.jaldeFen.android.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The product list with its sort, filter and view-mode tabs (ProductRecycleFragment's screen), for
 * a search: ProductSortFilterFragment_ binds the views below from that screen's layout.
 */
public class ProductSortFilterFragment extends ProductRecycleFragment {

    protected LinearLayout llSortFilter;
    protected LinearLayout llTabSort;
    protected TextView tvSortIcon;
    protected TextView tvSort;
    protected LinearLayout llTabFilter;
    protected TextView tvFilterIcon;
    protected TextView tvFilter;
    protected LinearLayout llTabViewMode;
    protected TextView tvViewModeIcon;
    protected TextView tvResultTotal;
    protected RecyclerView rvProduct;
    protected LinearLayout llNoResultFound;
    protected TextView tvFilterBtn;
    protected ProgressBar pbLoading;
    protected ImageView ivBackToTop;

    /**
     * type "search" lists the products that keyword finds.
     */
    public void initSearch(String type, String keyword) {
        // Compared this way round so that a null type is simply ignored. A type such as "category"
        // leaves searchField unchanged.
        if ("search".equals(type)) {
            searchField = keyword;
        }
    }
}
