/*
 * Shows product search results as a list of names, with ListAdapter working out row changes
 * through the diff callback supplied by the search fragment. onCreateViewHolder inflates a binding
 * into the shared field, and the new holder copies it from there, so each holder keeps the views
 * it was created with. Row clicks reach the listener set through setOnItemCLickListener, along
 * with the holder's layout position.
 */
package com.jaldeFen.android.renew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderSearchProductRenewBinding;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.fragment.SearchRenewFragment;

public class SearchProductRenewAdapter extends ListAdapter<ProductListResponse.Product,SearchProductRenewAdapter.SearchProductViewHolder> {
    /**
     * Holds only the most recently inflated binding. SearchProductViewHolder's constructor reads
     * it, so each holder must be built right after the inflate in onCreateViewHolder.
     */
    ViewholderSearchProductRenewBinding binding;
    OnItemClickListener itemClickListener;
    public SearchProductRenewAdapter(SearchRenewFragment.ProductSearchDiffCallback diffCallback) {
        super(diffCallback);
    }
    public void setOnItemCLickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
    @Override
    public void onBindViewHolder(@NonNull SearchProductViewHolder holder, int position) {
        if(holder != null){
            ProductListResponse.Product itemPosition = getItem(position);
            holder.bindProduct(itemPosition);
        }
    }

    @Override
    @NonNull
    public SearchProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ViewholderSearchProductRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchProductViewHolder(binding.getRoot());
    }

    class SearchProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        // the binding inflated for this holder, kept so recycled holders update their own views
        final ViewholderSearchProductRenewBinding itemBinding;

        public SearchProductViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = binding;
        }

        public void bindProduct(ProductListResponse.Product item) {
            itemBinding.tvProductName.setText(item.getProdName());
            // The holder itself is the click listener, so onClick reports the position at click
            // time rather than at bind time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // setOnItemCLickListener must have been called before any row is clicked.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }
}
