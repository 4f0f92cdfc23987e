/*
 * Lists product variants as color choices. The variant whose product ID equals selectedProdId gets
 * a visible selection background and a darkPurple label tint instead of black. Rows are inflated
 * with data binding, and each tap goes to the listener from setOnItemClickListener with the row's
 * layout position, which the caller maps back to its own product list. selectedProdId must be set
 * before any row binds, and the listener before any row is tapped.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductPropertyColorBinding;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

class ProductColorAdapter extends ListAdapter<ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew, ProductColorAdapter.ViewHolder> {

    OnItemClickListener ocl;

    String selectedProdId;

    /**
     * Diffing uses the dialog's callback, which compares products by ID.
     */
    protected ProductColorAdapter(@NonNull ProductDetailPropertyRenewDialogFragment.ProductColorDiffCallback diffCallback) {
        super(diffCallback);
    }

    public void setSelectedProdId(String selectedProdId) {
        this.selectedProdId = selectedProdId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderProductPropertyColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductColorAdapter.ViewHolder holder, int position) {
        if (holder != null) {
            Log.d("TAG", "onBindViewHolder: " + position + getItem(position).getColorImg());
            holder.bind(getItem(position));
        }
    }

    /**
     * 此部分是點擊事件
     */
    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewholderProductPropertyColorBinding binding;

        public ViewHolder(ViewholderProductPropertyColorBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew product) {
            // Selection is matched by product ID rather than by position, so it holds wherever the
            // variant sits in the list.
            boolean isSelected = selectedProdId.equals(product.getProdID());

            binding.setItem(product);
            binding.ivSelectedBg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            binding.imPropertyImage.setClipToOutline(true);
            if (isSelected) {
                binding.tvColorSaleTitle.setBackgroundTintList(ColorStateList.valueOf(binding.getRoot().getContext().getResources().getColor(R.color.darkPurple)));
            } else {
                binding.tvColorSaleTitle.setBackgroundTintList(ColorStateList.valueOf(binding.getRoot().getContext().getResources().getColor(R.color.black)));
            }

            // Applies the binding at once, so a recycled row shows this product immediately rather
            // than the previous one until the next frame.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently drawn, which is what the caller
            // uses as an index.
            ocl.onItemClick(v, getLayoutPosition());
        }
    }
}
