/*
 * Lists brands grouped under index headings, with a header row at position 0 that holds a
 * seven-column grid of section labels for jumping. One flat list mixes three row kinds: position 0
 * is always the header, an item with an empty index is a brand row, and an item with an index is a
 * section heading. The grid is a ShopBrandSectionAdapter built from sectionList. Tapping a cell
 * reads sectionPosList and scrolls the LinearLayoutManager given to setLlm, so setLlm must be
 * called before any section can be tapped.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductBrand;

import java.util.List;

public class ShopBrandAdapter extends RecyclerView.Adapter<ShopBrandAdapter.ViewHolder> {
    private OnItemClickListener ocl;
    private List<ProductBrand> sectionedBrandList;
    /**
     * Indexed by the position of the tapped section cell. Each value plus one is the brand-list
     * row that gets scrolled to.
     */
    private final List<Integer> sectionPosList;
    private LinearLayoutManager llmBrand;
    private final ShopBrandSectionAdapter shopBrandSectionAdapter;

    private final Context context;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llHeader, llSection, llBrand;
        public RecyclerView rvHeader;
        public TextView tvSection;
        public TextView tvBrandAndCount;

        public ViewHolder(View itemView, final OnItemClickListener ocl) {
            super(itemView);
            llHeader = itemView.findViewById(R.id.llHeader);
            rvHeader = itemView.findViewById(R.id.rvHeader);

            llSection = itemView.findViewById(R.id.llSection);
            tvSection = itemView.findViewById(R.id.tvSection);

            llBrand = itemView.findViewById(R.id.llBrand);
            tvBrandAndCount = itemView.findViewById(R.id.tvBrandAndCount);

            // The listener is captured when the holder is created, so set it before rows are
            // built.
            itemView.setOnClickListener(v -> {
                if (ocl != null) {
                    ocl.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public ShopBrandAdapter(Context context, List<ProductBrand> sectionedBrandList, List<String> sectionList, List<Integer> sectionPosList) {
        this.context = context;
        this.sectionedBrandList = sectionedBrandList;
        this.sectionPosList = sectionPosList;
        this.shopBrandSectionAdapter = new ShopBrandSectionAdapter(context, sectionList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_shop_brand, parent, false);
        return new ViewHolder(v, ocl);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductBrand productBrand = sectionedBrandList.get(position);

        // The header row ignores the data of the item at position 0. Every bind of it re-attaches
        // the section click listener, installs a new seven-column GridLayoutManager and sets the
        // section adapter again.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
            holder.llSection.setVisibility(View.GONE);
            holder.llBrand.setVisibility(View.GONE);
            // For example, if sectionPosList is [0, 8] and the second cell is tapped, pos is 1 and
            // row 9 is scrolled to the top with offset 0.
            shopBrandSectionAdapter.setOnItemClickListener(pos -> llmBrand.scrollToPositionWithOffset(sectionPosList.get(pos) + 1, 0));
            holder.rvHeader.setLayoutManager(new GridLayoutManager(context, 7));
            holder.rvHeader.setAdapter(shopBrandSectionAdapter);
        } else {
            holder.llHeader.setVisibility(View.GONE);
            if (TextUtils.isEmpty(productBrand.getIndex())) {
                holder.llSection.setVisibility(View.GONE);
                holder.llBrand.setVisibility(View.VISIBLE);
                // Builds "name(count)": a name "B" with total "12" gives "B(12)". The localized
                // brand name follows on a second line only when getDisplayBrandLangName parses as
                // true through Boolean.parseBoolean, which accepts "true" in any letter case.
                String brandAndCount = productBrand.getBrandName().concat("(").concat(productBrand.getItemTotal()).concat(")").concat(Boolean.parseBoolean(productBrand.getDisplayBrandLangName()) ? "\n".concat(productBrand.getBrandLangName()) : "");
                holder.tvBrandAndCount.setText(brandAndCount);
            } else {
                holder.llSection.setVisibility(View.VISIBLE);
                holder.llBrand.setVisibility(View.GONE);
                // An index of "ZZ" in any letter case is shown as "#". Any other index is shown
                // exactly as stored.
                holder.tvSection.setText(productBrand.getIndex().toUpperCase().equals("ZZ") ? "#" : productBrand.getIndex());
            }
        }
    }

    @Override
    public int getItemCount() {
        return sectionedBrandList.size();
    }

    public void setLlm(LinearLayoutManager llmBrand) {
        this.llmBrand = llmBrand;
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    /**
     * Only the list reference is replaced; nothing is notified here. The caller must refresh the
     * RecyclerView for the new rows to appear.
     */
    public void setFilteredList(List<ProductBrand> sectionedBrandList) {
        this.sectionedBrandList = sectionedBrandList;
    }
}
