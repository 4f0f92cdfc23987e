/*
 * Renders one section's brands as rows, each showing the English brand name with its item total in
 * parentheses and, below it, a local-language name that is hidden when empty. A tap reports both
 * the section index given at construction and the row's position to an optional listener. The
 * listener must be set before view holders are created, because onCreateViewHolder hands the
 * field's current value to each holder, which keeps it for its whole life.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.BrandListResponse;

import java.util.List;

public class ShopBrandListRenewAdapter extends RecyclerView.Adapter<ShopBrandListRenewAdapter.ViewHolder> {

    private final Context context;
    private OnItemClickListener ocl;
    private List<BrandListResponse.BrandListBrandList> brandList;
    /**
     * Index of the owning section, fixed at construction and echoed unchanged in every click
     * callback.
     */
    private int parentPosition;


    public ShopBrandListRenewAdapter(Context context, List<BrandListResponse.BrandListBrandList> brandList, int parentPosition) {

        this.context = context;
        this.brandList = brandList;
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_shop_brand_list_renew, viewGroup, false);
        // The listener and parent index are captured per holder here, so setting a listener after
        // holders exist does not reach those holders.
        return new ViewHolder(v, ocl, parentPosition);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        BrandListResponse.BrandListBrandList brandItem = brandList.get(i);
        // For example, an English name of "Acme" with an item total of "12" displays as
        // "Acme(12)".
        viewHolder.tvBrandAndCount.setText(brandItem.getBrandEngName().concat("(").concat(brandItem.getItemTotal()).concat(")"));

        // VISIBLE is set explicitly in the other branch because a recycled holder may still be
        // GONE from the item it showed before.
        if (brandItem.getBrandName().isEmpty()) {
            viewHolder.tvLangBrand.setVisibility(View.GONE);
        } else {
            viewHolder.tvLangBrand.setVisibility(View.VISIBLE);
            viewHolder.tvLangBrand.setText(brandItem.getBrandName());
        }

    }

    @Override
    public int getItemCount() {
        return this.brandList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvBrandAndCount;
        public TextView tvLangBrand;

        public ViewHolder(@NonNull View itemView, OnItemClickListener listener, int parentPosition) {
            super(itemView);

            tvBrandAndCount = itemView.findViewById(R.id.tvBrandAndCount);
            tvLangBrand = itemView.findViewById(R.id.tvLangBrand);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The layout position is the row within this inner list, so the pair
                    // (parentPosition, childPosition) addresses the brand as section, then brand
                    // within that section.
                    listener.onItemClick(parentPosition, getLayoutPosition());
                }
            });

        }
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(int parentPosition, int childPosition);
    }
}
