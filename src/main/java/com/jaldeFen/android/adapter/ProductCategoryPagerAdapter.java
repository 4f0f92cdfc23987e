/*
 * Pages one fragment per product category, titled by the category names, and pushes a list-or-grid
 * view mode to every fragment at once. The page count comes from the name list while pages come
 * from the fragment list, so both lists must have the same length and order.
 */
package com.jaldeFen.android.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaldeFen.android.fragment.ProductSortFilterFragment;

import java.util.List;

public class ProductCategoryPagerAdapter extends FragmentPagerAdapter {
    private final List<String> categoryNameList;
    private final List<ProductSortFilterFragment> fragments;

    public ProductCategoryPagerAdapter(FragmentManager fm, List<ProductSortFilterFragment> fragments, List<String> categoryNameList) {
        super(fm);
        this.fragments = fragments;
        this.categoryNameList = categoryNameList;
    }

    @Override
    public ProductSortFilterFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return categoryNameList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryNameList.get(position);
    }

    public void changeViewMode(final String viewMode) {
        // Only the exact string "list" selects list mode. Anything else, including different
        // casing, counts as not list.
        boolean isList = viewMode.equals("list");
        for(int i = 0; i < fragments.size(); i++) {
            fragments.get(i).syncViewMode(isList);
        }
    }
}
