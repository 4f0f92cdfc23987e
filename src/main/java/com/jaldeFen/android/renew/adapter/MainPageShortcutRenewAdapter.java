/*
 * Binds a list of ProductCategory entries into a RecyclerView of shortcut rows, each with an icon
 * loaded from the entry's image path and its title in upper case. The final list entry is bound
 * with both views hidden, so it takes a slot but shows nothing. A click on a row reaches the
 * listener set through setOnItemClickListener, which receives the clicked view, the position and
 * the category at that position.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductCategory;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

/**
 * Shows the main-page category shortcuts. Each instance keeps its own list and click listener,
 * which its ViewHolders read.
 */
public class MainPageShortcutRenewAdapter extends
        RecyclerView.Adapter<MainPageShortcutRenewAdapter.ViewHolder>{
    /**
     * May stay null for the adapter's whole life; onClick checks it before each call.
     */
    private OnItemClickListener ocl;
    private List<ProductCategory> categoryList;
    private final Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_mainpage_shortcut_renew, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The entry is read before the last-item check, so a position outside the list throws even
        // for the hidden slot.
        ProductCategory category = categoryList.get(position);

        // the last item is shown empty and hidden
        if (position == categoryList.size()-1){
            holder.tvCategory.setText("");
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvCategory.setVisibility(View.GONE);
        }else{
            // Visibility is restored on every bind because a holder that showed the hidden last
            // entry can be recycled for any other position.
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvCategory.setVisibility(View.VISIBLE);

            ImageUtil.PicassoLoadUrl(category.getImgPath(), holder.ivIcon);
            // A null title leaves whatever text the recycled holder already showed.
            if (category.getTitle() != null)
                holder.tvCategory.setText(category.getTitle().toUpperCase());
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the hidden last entry, so a list of 5 categories shows 4 visible
        // shortcuts.
        return categoryList.size();
    }



    public MainPageShortcutRenewAdapter(Context context, List<ProductCategory> categoryList) {
        this.context = context;
        // Only the reference is kept, so the adapter sees later changes to the caller's list once
        // it is notified.
        this.categoryList = categoryList;
    }

    public void setOnItemClickListener(MainPageShortcutRenewAdapter.OnItemClickListener ocl){
        this.ocl = ocl;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView ivIcon;
        public TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole item view takes the click, so taps on the icon and on the label are
            // handled the same way.
            itemView.setOnClickListener(this);

            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);

        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored while no listener is set, or while a layout is pending and the
            // layout position is -1. The category is looked up by layout position in the list.
            if (ocl != null && getLayoutPosition() != RecyclerView.NO_POSITION)
                ocl.onItemClick(view, getLayoutPosition(), categoryList.get(getLayoutPosition()));
        }

    }

    /**
     * The position and category come from the holder's layout position at the moment of the click.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position, ProductCategory category);
    }


}
