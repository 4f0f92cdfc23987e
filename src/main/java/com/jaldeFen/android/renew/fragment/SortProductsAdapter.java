/*
 * Lists the sort options of a product list response in a RecyclerView, showing each option's sort
 * name and a check image when it is marked checked. The check follows the item's flag on every
 * bind whatever the mode. The mode only decides at holder creation whether the arrow shows. Taps
 * go to a listener of ProductFilterSecondRenewStringAdapter's callback type, with the row
 * position.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBinding;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;

import java.util.List;

class SortProductsAdapter extends RecyclerView.Adapter<SortProductsAdapter.SortViewHolder> {
    private List<ProductListResponse.SortingListItem> sortItems;
    /**
     * Typed to ProductFilterSecondRenewStringAdapter's callback interface, not the one declared at
     * the end of this class, so callers must register that type.
     */
    ProductFilterSecondRenewStringAdapter.OnItemClickListener onItemClickListener;
    private boolean showSelection;


    SortProductsAdapter(List<ProductListResponse.SortingListItem> list, boolean showSelection) {
        sortItems = list;
        this.showSelection = showSelection;
    }

    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SortViewHolder(ViewholderProductFilterRenewBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, int position) {
        ProductListResponse.SortingListItem item = sortItems.get(position);

        holder.title.setText(item.getSortName());
        // Runs in both modes, so with showSelection off a checked item still shows the check that
        // the holder constructor hid.
        if (item.isCheck()) {
            holder.filterOff.setVisibility(View.VISIBLE);
        } else {
            holder.filterOff.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return sortItems.size();
    }

    class SortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView filterOff, berry;

        public SortViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            TextView description = view.findViewById(R.id.txt_mobile);
            view.setOnClickListener(this);
            filterOff = view.findViewById(R.id.ivFilterOff);
            berry = view.findViewById(R.id.ivBerry);
            // Chosen once per holder. Recycled holders keep this arrow visibility because bind
            // never touches the arrow.
            if (showSelection) {
                berry.setVisibility(View.GONE);
            } else {
                berry.setVisibility(View.VISIBLE);
                filterOff.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition is the row's current position. A listener must be registered
            // before the first tap, since the field starts null.
            onItemClickListener.onItemClick(view, getLayoutPosition());
        }
    }

    public void setOnItemClickListener(ProductFilterSecondRenewStringAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
