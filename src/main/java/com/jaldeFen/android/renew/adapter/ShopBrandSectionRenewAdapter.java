/*
 * Fills the header grid with one cell per section, showing its index name, or "#" for "ZZ" in any
 * letter case, and reports the tapped cell's position to a listener. The owning directory adapter
 * passes the same list reference it uses for its own rows, so a cell's position is also that
 * section's index in the list. The listener must be set before cells are created, because each
 * holder captures it once.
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

public class ShopBrandSectionRenewAdapter extends RecyclerView.Adapter<ShopBrandSectionRenewAdapter.ViewHolder> {

    private final Context context;
    public List<BrandListResponse.Brand> sectionList;
    private OnItemClickListener ocl;

    public ShopBrandSectionRenewAdapter(Context context, List<BrandListResponse.Brand> sectionList) {

        this.context = context;
        this.sectionList = sectionList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_shop_brand_section_select, viewGroup, false);
        // The current ocl is captured per holder; a listener set after cells exist does not reach
        // them.
        return new ViewHolder(v, ocl);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        String brandName = sectionList.get(i).getIndexName();
        // A null index name leaves the text as it was, so a recycled cell keeps showing its
        // previous label.
        if (brandName != null) {
            viewHolder.tvSection.setText(brandName.toUpperCase().equals("ZZ") ? "#" : brandName);
        }

    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSection;

        public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            tvSection = itemView.findViewById(R.id.tvSection);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // There is no header in this grid, so the layout position equals the section's
                    // index in sectionList.
                    listener.onItemClick(getLayoutPosition());
                }
            });

        }
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
