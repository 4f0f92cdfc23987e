/*
 * Displays FilterSampleClass entries in a RecyclerView, one row per entry showing its name. In
 * selection mode each row shows a check image that follows the entry's selected flag, and the
 * arrow is hidden. Otherwise rows show the arrow and never the check. The adapter never changes
 * selection itself: a tap is forwarded to the registered listener with the row position. The owner
 * then changes the list and notifies the adapter.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBinding;
import com.jaldeFen.android.renew.datastructure.FilterSampleClass;

import java.util.List;

class ProductFilterThirdAdapter extends RecyclerView.Adapter<ProductFilterThirdAdapter.FilterViewHolder> {


    List<FilterSampleClass> items;
    OnItemClickListener onItemClickListener;


    /**
     * Fixed at construction. It is read in the holder constructor to choose arrow or check, and
     * again on every bind.
     */
    boolean showSelection;

    ProductFilterThirdAdapter(List<FilterSampleClass> items, boolean showSelection) {
        this.items = items;
        this.showSelection = showSelection;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(ViewholderProductFilterRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        // Only selection mode updates the check per bind. In the other mode the holder constructor
        // already hid it, and nothing here shows it again.
        if(showSelection) {
            holder.filterOff.setVisibility(items.get(position).isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView filterOff , berry;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvItem);
            filterOff = itemView.findViewById(R.id.ivCheck);
            berry = itemView.findViewById(R.id.ivArrow);
            if (showSelection){
                berry.setVisibility(View.GONE);
            }else{
                berry.setVisibility(View.VISIBLE);
                filterOff.setVisibility(View.GONE);

            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's current position. The listener field starts null,
            // so it must be set before the first tap.
            onItemClickListener.onItemClick(v, getLayoutPosition());
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
