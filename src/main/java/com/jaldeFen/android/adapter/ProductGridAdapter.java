/*
 * A product list adapter that uses the two-column grid layout and sets the height of each product
 * image to a third of the screen width. List handling comes from AbsProductListAdapter.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsProductListAdapter;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.util.DeviceInfo;

import java.util.List;

public class ProductGridAdapter extends AbsProductListAdapter {
    public ProductGridAdapter(Context context) {
        super(context);
    }

    public ProductGridAdapter(Context context, List<ProductItem> list) {
        super(context, list);
    }

    @Override
    public int getViewHolderLayoutId() {
        // Layout for one grid cell, used by the base adapter.
        return R.layout.viewholder_product_grid_2;
    }

    @Override
    public void getViewHolder(ProductListViewHolder holder) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.productImage.getLayoutParams();
        // For example, a 1080 px wide screen gives a 360 px tall image. The cast requires the
        // image's parent in this layout to be a RelativeLayout.
        layoutParams.height = (int) (DeviceInfo.getScreenWidth(mContext) / 3.0F);
        holder.productImage.setLayoutParams(layoutParams);
    }
}
