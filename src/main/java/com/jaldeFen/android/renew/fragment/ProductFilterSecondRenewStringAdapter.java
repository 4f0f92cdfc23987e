/*
 * Lists Filter items by name with a check mark on selected ones, hides the arrow each row layout
 * has, and reports row clicks by position to a single listener. The list is held by reference and
 * setList only swaps it, so the caller must notify the adapter afterwards.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBinding;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;

import java.util.List;

class ProductFilterSecondRenewStringAdapter extends RecyclerView.Adapter<ProductFilterSecondRenewStringAdapter.ViewHolder> {

    List<GetPagedProductFilterResponse.Filter> filterList;
    ProductFilterSecondRenewStringAdapter.OnItemClickListener ocl;

    /**
     * Keeps the given list itself, so selection changes made through those Filter objects show on
     * the next bind. The list must not be null, since getItemCount reads its size.
     */
    ProductFilterSecondRenewStringAdapter(List<GetPagedProductFilterResponse.Filter> filterList) {
        this.filterList = filterList;

    }

    public void setList(List<GetPagedProductFilterResponse.Filter> filterList) {
        this.filterList = filterList;
    }

    public List<GetPagedProductFilterResponse.Filter> getList() {
        return filterList;
    }


    @Override
    public ProductFilterSecondRenewStringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ProductFilterSecondRenewStringAdapter.ViewHolder(ViewholderProductFilterRenewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductFilterSecondRenewStringAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void setOnItemClickListener(ProductFilterSecondRenewStringAdapter.OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewholderProductFilterRenewBinding itemBinding;

        public ViewHolder(ViewholderProductFilterRenewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemView.setOnClickListener(this);

            this.itemBinding.ivArrow.setVisibility(View.GONE);
        }

        public void bind(int position) {

            itemBinding.tvItem.setText(filterList.get(position).getName());
            itemBinding.ivCheck.setVisibility(filterList.get(position).isSelect()?View.VISIBLE: View.GONE);

        }

        @Override
        public void onClick(View v) {
            // Passes getLayoutPosition, the row's position in the current layout. Requires
            // setOnItemClickListener to have been called before any row is clicked.
            ocl.onItemClick(v, getLayoutPosition());

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
