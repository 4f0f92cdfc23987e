/*
 * Shows each section label string as a tappable cell and reports the tapped position.
 * ShopBrandAdapter hosts it in its header grid and maps that position to a brand row through its
 * section position list. The click listener is captured by each holder at creation, so it has to
 * be set before cells are created; ShopBrandAdapter does this on each bind of its header. Labels
 * are displayed exactly as given.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.List;

public class ShopBrandSectionAdapter extends RecyclerView.Adapter<ShopBrandSectionAdapter.ViewHolder> {
    private OnItemClickListener ocl;
    private List<String> sectionList;

    private final Context context;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSection;

        public ViewHolder(View itemView, final OnItemClickListener ocl) {
            super(itemView);
            tvSection = itemView.findViewById(R.id.tvSection);

            // The reported getLayoutPosition matches the index into sectionList. The parent
            // adapter uses that same index to read the target row from its sectionPosList.
            itemView.setOnClickListener(v -> {
                if (ocl != null) {
                    ocl.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public ShopBrandSectionAdapter(Context context, List<String> sectionList) {
        this.context = context;
        this.sectionList = sectionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_shop_brand_section_select, parent, false);
        return new ViewHolder(v, ocl);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String section = sectionList.get(position);
        holder.tvSection.setText(section);
    }

    @Override
    public int getItemCount() {
        // One cell per label, so an empty sectionList gives an empty grid.
        return sectionList.size();
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }
}
