/*
 * A product list adapter that uses the single-column list layout. It turns promotion slots that
 * are INVISIBLE into GONE, so empty slots take no space in the row.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.View;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsProductListAdapter;
import com.jaldeFen.android.items.ProductItem;

import java.util.List;

public class ProductListAdapter extends AbsProductListAdapter {
    public ProductListAdapter(Context context) {
        super(context);
    }

    public ProductListAdapter(Context context, List<ProductItem> list) {
        super(context, list);
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.viewholder_product_list;
    }

    @Override
    public void getViewHolder(ProductListViewHolder holder) {
        // INVISIBLE still reserves the view's space, while GONE removes it from layout. Each of
        // the three slots is checked on its own, and slots that are already visible are left
        // unchanged.
        if(holder.promotionContent1.getVisibility() == View.INVISIBLE) {
            holder.promotionContent1.setVisibility(View.GONE);
        }
        if(holder.promotionContent2.getVisibility() == View.INVISIBLE) {
            holder.promotionContent2.setVisibility(View.GONE);
        }
        if(holder.promotionContent3.getVisibility() == View.INVISIBLE) {
            holder.promotionContent3.setVisibility(View.GONE);
        }
    }
}
