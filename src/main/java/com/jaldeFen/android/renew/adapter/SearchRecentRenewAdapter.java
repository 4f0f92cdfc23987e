/*
 * Shows recent search terms as plain text rows. ListAdapter holds the list and diffs each
 * submitted list using the StringDiffCallback from SearchRenewFragment, and getItem reads the
 * current entry. A row tap calls the listener set through setOnItemCLickListener with the layout
 * position. onClick uses that listener without a null check, so it must be set before the list can
 * be tapped.
 */
package com.jaldeFen.android.renew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderSearchRecentRenewBinding;
import com.jaldeFen.android.renew.fragment.SearchRenewFragment;

public class SearchRecentRenewAdapter extends ListAdapter<String, SearchRecentRenewAdapter.ViewHolder> {
    OnItemClickListener ocl;

    public SearchRecentRenewAdapter(SearchRenewFragment.StringDiffCallback stringStringDiffCallback) {
        super(stringStringDiffCallback);
    }

    public interface OnItemClickListener {
        /**
         * The position is the row's layout position at tap time.
         */
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderSearchRecentRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row with no bound text keeps whatever its recycled view showed before.
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    public void setOnItemCLickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewholderSearchRecentRenewBinding binding;

        public ViewHolder(ViewholderSearchRecentRenewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached once per holder, so recycled rows keep the same handler.
            itemView.setOnClickListener(this);
        }

        public void bind(String data) {
            binding.tvProductName.setText(data);
            // Applies the data binding at once, so a recycled row shows the new term in this
            // frame.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            ocl.onItemClick(v, getLayoutPosition());
        }
    }
}
