/*
 * Shows product images one per page, each an ImageFragment_ given the 350 and 700 image paths of
 * one ProductImageItem. setContentList replaces the items, and because getItemPosition returns
 * POSITION_NONE, every page is recreated.
 */
package com.jaldeFen.android.adapter.ProductDetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.fragment.ProductDetail.ImageFragment_;
import com.jaldeFen.android.items.ProductImageItem;

import java.util.ArrayList;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ProductImageItem> imageItems;

    public ImagePagerAdapter(FragmentManager fm) {
        super(fm);
        imageItems = new ArrayList<>();
    }

    /**
     * A non-null list is kept by reference, not copied; a null list leaves imageItems unset until
     * setContentList creates one.
     */
    public ImagePagerAdapter(Context context, ArrayList<ProductImageItem> imageItems, FragmentManager fm) {
        super(fm);
        if (imageItems != null) {
            this.imageItems = imageItems;
        }
    }

    @Override
    public int getCount() {
        return imageItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        ProductImageItem imageItem = imageItems.get(position);

        return (ImageFragment_) ImageFragment_.builder().m350ImagePath(imageItem.getImg350Src()).m700ImagePath(imageItem.getImg700Src()).build();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setContentList(ArrayList<ProductImageItem> imageItemsFromNetwork) {
        if (imageItems == null) {
            imageItems = new ArrayList<>();
        }
        // The list is emptied and refilled in place, so a list handed to the constructor changes
        // along with the adapter. A null argument makes addAll throw after the clear, leaving the
        // adapter empty.
        imageItems.clear();
        imageItems.addAll(imageItemsFromNetwork);
        notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        // Each image page fills the full width of the pager.
        return 1;
    }
}
