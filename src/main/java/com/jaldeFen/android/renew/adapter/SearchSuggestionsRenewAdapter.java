/*
 * Shows search suggestions as text rows, with each suggestion string rendered from HTML markup.
 * ListAdapter holds the list and diffs submitted lists using the StringDiffCallback from
 * SearchRenewFragment. Taps call the listener set through setOnItemCLickListener with the layout
 * position. That listener must be set before rows are tapped, since onClick calls it without a
 * null check.
 */
package com.jaldeFen.android.renew.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderSearchSuggestionsRenewBinding;
import com.jaldeFen.android.renew.fragment.SearchRenewFragment;

public class SearchSuggestionsRenewAdapter extends ListAdapter<String, SearchSuggestionsRenewAdapter.ViewHolder> {
    OnItemClickListener ocl;

    public SearchSuggestionsRenewAdapter(SearchRenewFragment.StringDiffCallback stringStringDiffCallback) {
        super(stringStringDiffCallback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderSearchSuggestionsRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder != null) {
            // getItem returns the entry from the list most recently submitted to ListAdapter.
            holder.bind(getItem(position));
        }
    }

    public void setOnItemCLickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewholderSearchSuggestionsRenewBinding binding;

        public ViewHolder(ViewholderSearchSuggestionsRenewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String data) {
            // Html.fromHtml turns any markup in the suggestion into styled text.
            binding.tvProductName.setText(Html.fromHtml(data));
            // The click handler is set here instead of in the constructor, so a row responds to
            // taps only after its first bind. Later binds set the same handler again.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's current position, or -1 while it is being removed.
            ocl.onItemClick(v, getLayoutPosition());
        }
    }

    /**
     * The tapped view and its layout position are passed back to the caller.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
