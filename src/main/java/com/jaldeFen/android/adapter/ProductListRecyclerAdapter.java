/*
 * A RecyclerView adapter that shows a fixed 100 product rows with the list layout. Binding only
 * draws a strike-through line on each row's original price. The stored items list does not affect
 * the count or the content of the rows.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeFen.android.R;

import java.util.List;

public class ProductListRecyclerAdapter extends RecyclerView.Adapter<ProductListRecyclerAdapter.CustomViewHolder> {

    private List<String> items;
    private Context context;
    public ProductListRecyclerAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated with no parent, so layout params from its root are not applied
        // against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_product_list, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        // The strike flag is OR-ed into the existing paint flags, so other flags are kept. Setting
        // it again on a recycled row has no further effect.
        customViewHolder.originalPrice.setPaintFlags(customViewHolder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on the size of items.
        return 100;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        protected TextView originalPrice;

        public CustomViewHolder(View view) {
            super(view);

            originalPrice = (TextView) view.findViewById(R.id.original_price);

        }
    }
}
