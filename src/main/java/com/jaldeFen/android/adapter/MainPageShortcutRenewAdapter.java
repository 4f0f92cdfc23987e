/*
 * Shows ProductCategory items as shortcut rows with an icon and an upper-cased title, leaving the
 * last row blank. Binding loads each image path through ImageUtil.PicassoLoadUrl, and taps report
 * the view, position and item to the listener. The list is kept by reference and counted on every
 * getItemCount call, so the caller must notify the adapter after changing it.
 */
package com.jaldeFen.android.adapter;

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

public class MainPageShortcutRenewAdapter extends RecyclerView.Adapter<MainPageShortcutRenewAdapter.ViewHolder>  {

    /**
     * Each instance keeps its own list and listener. onClick in the inner holder reads them
     * directly.
     */
    private OnItemClickListener ocl;
    private List<ProductCategory> categoryList;
    private final Context context;

    public MainPageShortcutRenewAdapter(Context context, List<ProductCategory> categoryList){
        this.context=context;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_mainpage_shortcut_renew,parent,false);
        return new ViewHolder(context);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategory category = categoryList.get(position);

        // The last position hides its icon and title: with three items, position 2 is blank, but
        // its row still reports categoryList.get(2) when tapped.
        if( position == categoryList.size()-1 ){
            holder.tvCategory.setText("");
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvCategory.setVisibility(View.GONE);
        }else{
            // Both views are made visible again, since a recycled holder may have been the blank
            // last row.
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvCategory.setVisibility(View.VISIBLE);

            // Icon
            ImageUtil.PicassoLoadUrl(category.getImgPath(), holder.ivIcon);
            // Title
            if (category.getTitle() != null) {
                // toUpperCase follows String's rules with the default locale, and the check above
                // keeps a null title from reaching it.
                holder.tvCategory.setText(category.getTitle().toUpperCase());
            }
        }

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivIcon;
        public TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        }

        @Override
        public void onClick(View v) {
            // The position is read once and reused for the check and the lookup, so both see the
            // same value.
            int position = getLayoutPosition();
            if(ocl!=null && position != RecyclerView.NO_POSITION){
                ocl.onItemClick(v, position, categoryList.get(position) );
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position, ProductCategory item);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }

}
