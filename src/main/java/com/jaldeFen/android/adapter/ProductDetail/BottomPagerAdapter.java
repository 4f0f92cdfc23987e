/*
 * Feeds the lower pager of the product detail screen two pages, the product description and the
 * product's review list, both built from the stored ProductDetailItemV2. setProductDetailItem
 * stores a new item and calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE,
 * the pager then drops its pages and calls getItem again, rebuilding them from the new item.
 */
package com.jaldeFen.android.adapter.ProductDetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.fragment.ProductDetail.ProductDescriptionFragment_;
import com.jaldeFen.android.fragment.ProductDetail.ProductDetailReviewListFragment_;
import com.jaldeFen.android.items.ProductDetailItemV2;
import com.jaldeFen.android.util.DLog;

public class BottomPagerAdapter extends FragmentStatePagerAdapter {
    private ProductDetailItemV2 productDetailItem;
    private Context context;

    public BottomPagerAdapter(Context context, ProductDetailItemV2 productDetailItem, FragmentManager fm) {
        super(fm);
        this.context = context;
        // Going through the setter means notifyDataSetChanged runs while the adapter is still
        // being built, before any pager uses it.
        setProductDetailItem(productDetailItem);
    }

    @Override
    public int getCount() {
        // A fixed count that matches the two cases handled by getItem and getPageTitle.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        DLog.d("", "BottomPagerAdapter getITemPosition:" + position);
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = (ProductDescriptionFragment_) ProductDescriptionFragment_.builder()
                        .descriptions(getProductDetailItem().getDescription()).build();
                break;
            default:
                // Every position other than 0 gets the review list, keyed by product id. getItem
                // reads the stored item on each call, so the item must be non-null whenever the
                // pager asks for a page.
                fragment = (ProductDetailReviewListFragment_) ProductDetailReviewListFragment_.builder()
                        .mProductId(getProductDetailItem().getProdID()).build();
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the full width of the pager.
        return (float) 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = context.getString(R.string.arr13);
                break;
            default:
                // Any position other than 0 gets the review title, matching the review page in
                // getItem.
                title = context.getString(R.string.arr71);
                break;
        }
        return title;
    }

    public ProductDetailItemV2 getProductDetailItem() {
        return productDetailItem;
    }

    public void setProductDetailItem(ProductDetailItemV2 productDetailItem) {
        this.productDetailItem = productDetailItem;
        this.notifyDataSetChanged();
    }
}
