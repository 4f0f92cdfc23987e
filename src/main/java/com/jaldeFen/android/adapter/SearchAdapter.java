/*
 * Shows each ProductCategory's title as a tappable hot-key row and reports taps by row position.
 * Each ViewHolder receives the click listener when it is created. Call setOnItemClickListener
 * before rows are laid out, because holders created earlier keep the listener they were given.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductCategory;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private OnItemClickListener ocl;
    /**
     * The adapter keeps the caller's list reference rather than a copy. Rows reflect the caller's
     * later changes to the list once the caller notifies the adapter.
     */
    private List<ProductCategory> hotKeyList;

    private final Context context;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHotKey;

        public ViewHolder(View itemView, final OnItemClickListener ocl) {
            super(itemView);
            tvHotKey = itemView.findViewById(R.id.tvHotKey);

            // getLayoutPosition gives the row's place in the current layout. Callers use that
            // value as the index into hotKeyList.
            itemView.setOnClickListener(v -> {
                if (ocl != null) {
                    ocl.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public SearchAdapter(Context context, List<ProductCategory> hotKeyList) {
        this.context = context;
        this.hotKeyList = hotKeyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_hotkey, parent, false);
        return new ViewHolder(v, ocl);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategory hotKey = hotKeyList.get(position);
        holder.tvHotKey.setText(hotKey.getTitle());
    }

    @Override
    public int getItemCount() {
        return hotKeyList.size();
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }
}
