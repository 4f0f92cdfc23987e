/*
 * Supplies one product page per category to a ViewPager. Each page shows either a list fragment or
 * a grid fragment. Each page fragment is built from the category id and the adapter's current
 * brand or other-category id, sort id and product type id. Both constructors take the first
 * sorting option as the default sort. setList, showGridFragment and showListFragment call
 * notifyDataSetChanged, and getItemPosition returns POSITION_NONE, so existing pages are rebuilt
 * with the new state.
 */
package com.jaldeFen.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.fragment.ProductGridFragment_;
import com.jaldeFen.android.fragment.ProductListFragment_;
import com.jaldeFen.android.items.CategoryItem;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;

import java.util.ArrayList;

public class ProductPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<CategoryItem> categories;
    /**
     * Sort and product-type ids are public so a caller can change them. Only fragments built after
     * a later notifyDataSetChanged pick up the new values.
     */
    public String mSortId   = "";
    public String mProductTypeId   = "";
    public String mBrandId;
    public String mOthCatgId;
    private boolean listMode = false;

    /**
     * Chooses which fragment arguments getItem passes: category and brand ids when false, or
     * category and other-category ids when true.
     */
    private boolean otherCategoryMode = false;


    /**
     * Brand mode. The sorting list in the response must hold at least one entry, or get(0) throws.
     */
    public ProductPagerAdapter(FragmentManager fm, ProductListResponse productListItem, String brandId) {
        super(fm);
        mBrandId = brandId;
        mSortId = productListItem.getSortingList().get(0).getSortingId();
        setList(productListItem.getCategoryList());

    }

    /**
     * Other-category mode sets the flag to true without reading otherCate. mBrandId stays null in
     * this mode.
     */
    public ProductPagerAdapter(FragmentManager fm, ProductListResponse productListItem, String othBranId, boolean otherCate) {
        super(fm);
        otherCategoryMode = true;
        mOthCatgId = othBranId;
        mSortId = productListItem.getSortingList().get(0).getSortingId();
        setList(productListItem.getCategoryList());

    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager drop and re-create its fragments on
        // notifyDataSetChanged. This is how switching between list and grid takes effect on pages
        // already shown.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (otherCategoryMode) {
            // Other-category pages pass the category id through pCId and othCagtId, while brand
            // pages pass it through catId and brandId.
            return listMode ?
                    ProductListFragment_.builder().pCId(categories.get(position).getCatgID()).othCagtId(mOthCatgId).sortId(mSortId).productTypeId(mProductTypeId).build()
                    : ProductGridFragment_.builder().pCId(categories.get(position).getCatgID()).othCagtId(mOthCatgId).sortId(mSortId).productTypeId(mProductTypeId).build();
        } else {
            return listMode ?
                    ProductListFragment_.builder().catId(categories.get(position).getCatgID()).brandId(mBrandId).sortId(mSortId).productTypeId(mProductTypeId).build()
                    : ProductGridFragment_.builder().catId(categories.get(position).getCatgID()).brandId(mBrandId).sortId(mSortId).productTypeId(mProductTypeId).build();
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCatgName();
    }

    /**
     * The incoming list is copied, so later changes to the caller's list do not alter the pages. A
     * null list leaves zero pages.
     */
    public void setList(ArrayList list) {
        // Clears the old list in place before it is replaced.
        if (categories != null)
            categories.clear();
        if (list != null) {
            categories = new ArrayList(list);
        } else {
            categories = new ArrayList();
        }
        notifyDataSetChanged();
    }

    /**
     * Switching mode only flips the flag, and the pages are re-created through
     * notifyDataSetChanged.
     */
    public void showGridFragment() {
        listMode = false;
        notifyDataSetChanged();
    }

    public void showListFragment() {
        listMode = true;
        notifyDataSetChanged();
    }
}
