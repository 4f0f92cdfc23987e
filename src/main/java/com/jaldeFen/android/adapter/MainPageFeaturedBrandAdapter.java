/*
 * Shows ProductCategory items as image-only rows and reports each tap with the tapped view, its
 * position and its item. Binding passes the item's image path and the row's ImageView to
 * ImageUtil.PicassoLoadUrl and sets nothing else. The list is kept by reference, and getItemCount
 * reads its size on every call, so the caller must notify the adapter after changing it.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductCategory;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class MainPageFeaturedBrandAdapter extends RecyclerView.Adapter<MainPageFeaturedBrandAdapter.ViewHolder>  {

    /**
     * Each instance keeps its own list and listener. onClick in the inner holder reads them
     * directly.
     */
    private OnItemClickListener ocl;
    private List<ProductCategory> featuredBrandList;
    private final Context context;

    public MainPageFeaturedBrandAdapter(Context context, List<ProductCategory> categoryList){
        this.context=context;
        this.featuredBrandList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached, since RecyclerView
        // attaches item views itself.
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_mainpage_featured_brand,parent,false);
        return new ViewHolder(context);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategory category = featuredBrandList.get(position);

        // Icon
        ImageUtil.PicassoLoadUrl(category.getImgPath(), holder.ivIcon);

    }

    @Override
    public int getItemCount() {
        return featuredBrandList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder acts as its own click listener, registered once; the item is looked up
            // when clicked, so a recycled row reports the item it shows now.
            itemView.setOnClickListener(this);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
        }

        @Override
        public void onClick(View v) {
            if(ocl!=null && getLayoutPosition() != RecyclerView.NO_POSITION){
                // The item comes from the adapter's list at the layout position. That position can be
                // -1 while a layout is pending, and then the click is ignored.
                ocl.onItemClick(v, getLayoutPosition(), featuredBrandList.get(getLayoutPosition()) );
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position, ProductCategory item);
    }

    /**
     * Holders read ocl on each click, so the listener can be set or swapped at any time, and null
     * turns off click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }

}
