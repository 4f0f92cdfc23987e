/*
 * Shows a list of cart products in the checkout summary, one row per product, with the tvRrp text
 * struck through and a divider between rows. Unlike the ListAdapter classes here, it holds a plain
 * list given at construction and exposes it through getProdList. Changes to that list therefore
 * need the caller's own notify calls.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderCheckoutSectionProductBinding;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;

import java.util.List;

public class CheckoutSummaryProdRenewAdapter extends RecyclerView.Adapter<CheckoutSummaryProdRenewAdapter.ViewHolder> {

    /**
     * Kept by reference; getItemCount, bind and the divider check all read it directly.
     */
    List<GetCartResponse.GetCartStoreProd> prodList;

    public CheckoutSummaryProdRenewAdapter(List<GetCartResponse.GetCartStoreProd> prodList) {
        this.prodList = prodList;
    }

    public List<GetCartResponse.GetCartStoreProd> getProdList(){
        return this.prodList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderCheckoutSectionProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(holder != null)
        holder.bind(prodList.get(position));
    }

    @Override
    public int getItemCount() {
        return prodList.size();
    }

    /**
     * The id is simply the position, so an item's id changes if the list order changes;
     * RecyclerView uses it only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ViewholderCheckoutSectionProductBinding itemBinding;

        public ViewHolder(ViewholderCheckoutSectionProductBinding itemBinding) {
            super(itemBinding.getRoot());

            this.itemBinding = itemBinding;
        }

        public void bind(GetCartResponse.GetCartStoreProd prod) {
            // The strike-through flag is OR-ed into the existing flags, so rebinding a recycled
            // row leaves the other paint flags as they are.
            itemBinding.icProdItem.tvRrp.setPaintFlags(itemBinding.icProdItem.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the last row hides its divider; with 3 products, only row 2 hides it.
            itemBinding.divider.setVisibility(getLayoutPosition() == prodList.size() - 1 ? View.GONE : View.VISIBLE);

            itemBinding.icProdItem.setData(prod);
            // Tells the included product layout that it is shown in the checkout summary.
            itemBinding.icProdItem.setIsCheckoutSummary(true);
            itemBinding.executePendingBindings();
        }
    }
}
