/*
 * Shows sort options in a list and reports taps by row position. Each row shows the option name.
 * needCheck picks the row style when a holder is made, a check icon for check-style lists or an
 * arrow otherwise, and each bind then shows the check icon only for options marked as checked. A
 * listener set through setOnItemClickListener receives each tap.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBinding;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;

import java.util.List;

class SortingProductAdapter extends RecyclerView.Adapter<SortingProductAdapter.ViewHolder> {

    private List<GetPagedProductFilterResponse.Sort> sortList;
    /**
     * Fixed at construction and read once per holder, in the ViewHolder constructor, not on each
     * bind.
     */
    private boolean needCheck;
    OnItemClickListener ocl;

    SortingProductAdapter(List<GetPagedProductFilterResponse.Sort> sortList, boolean needCheck) {
        this.sortList = sortList;
        this.needCheck = needCheck;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewholderProductFilterRenewBinding itemBinding = ViewholderProductFilterRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetPagedProductFilterResponse.Sort showSort = sortList.get(position);
        holder.tvItem.setText(showSort.getSortName());
        // Runs on every bind, so a recycled row always shows the current option's checked state.
        if (showSort.isCheck()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return sortList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItem;
        TextView tvSelectionText;
        ImageView ivCheck;
        ImageView ivArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
            tvSelectionText = itemView.findViewById(R.id.tvSelecttionText);
            // Each row forwards its clicks to onClick.
            itemView.setOnClickListener(this);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            if (needCheck) {
                ivArrow.setVisibility(View.GONE);
            } else {
                ivArrow.setVisibility(View.VISIBLE);
                ivCheck.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // Passes the layout position, the row's place as currently drawn. ocl is called
            // without a null check, so it must be set before any row can be tapped.
            ocl.onItemClick(view, getLayoutPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
