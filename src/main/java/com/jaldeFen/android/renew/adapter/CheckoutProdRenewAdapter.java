/*
 * Shows checkout products as a list of images, each row loading the image of one cart product
 * through Picasso using AppCom's helper. List content and change detection come from ListAdapter
 * with CheckoutViewModel's product diff callback.
 */
package com.jaldeFen.android.renew.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.databinding.ViewholderCheckoutProductItemBinding;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.newVM.CheckoutViewModel;
import com.jaldeFen.android.renew.utils.AppCom;

public class CheckoutProdRenewAdapter extends ListAdapter<GetCartResponse.GetCartStoreProd, CheckoutProdRenewAdapter.ViewHolder> {
    public CheckoutProdRenewAdapter(@NonNull CheckoutViewModel.CheckoutProductDiffCallback diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderCheckoutProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(holder != null)
        holder.bind(getItem(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewholderCheckoutProductItemBinding itemBinding;

        public ViewHolder(ViewholderCheckoutProductItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Runs on every bind, including recycled rows, so the image is set again each time with
         * the shared Picasso instance.
         */
        public void bind(GetCartResponse.GetCartStoreProd data) {
            // Uses the 700 image of the first entry. An empty list leaves the image empty.
            AppCom.picassoBindImageView(itemBinding.ivProductImage, data.getProductImages().isEmpty() ? null : data.getProductImages().get(0).getImg700Src(), Picasso.get());
            // Flushes pending binding updates now rather than on the next frame.
            itemBinding.executePendingBindings();
        }
    }
}
