/*
 * Shows ProductCategory items as shortcut rows with an icon and a title, except the last row,
 * whose icon and title are hidden. Binding loads the image path through ImageUtil.PicassoLoadUrl
 * and sets the title, and taps report the view, position and item to the listener. The list is
 * kept by reference and counted on every getItemCount call, so the caller must notify the adapter
 * after changing it.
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

public class MainPageShortcutAdapter extends RecyclerView.Adapter<MainPageShortcutAdapter.ViewHolder>  {

    /**
     * Each instance keeps its own list and listener. onClick in the inner holder reads them
     * directly.
     */
    private OnItemClickListener ocl;
    private List<ProductCategory> categoryList;
    private final Context context;

    public MainPageShortcutAdapter(Context context, List<ProductCategory> categoryList){
        this.context=context;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_mainpage_shortcut,parent,false);
        return new ViewHolder(context);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategory category = categoryList.get(position);

        // The last position is drawn blank: with five items, position 4 hides its icon and title,
        // yet its row still takes clicks and reports categoryList.get(4).
        if( position == categoryList.size()-1 ){
            holder.tvCategory.setText("");
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvCategory.setVisibility(View.GONE);
        }else{
            // Visibility is restored on every other row, because a recycled holder may last have
            // been bound as the blank last row.
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvCategory.setVisibility(View.VISIBLE);

            // Icon
            ImageUtil.PicassoLoadUrl(category.getImgPath(), holder.ivIcon);
            // Title
            holder.tvCategory.setText(category.getTitle());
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
            // Registered once per holder; the item is resolved when the click arrives.
            itemView.setOnClickListener(this);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        }

        @Override
        public void onClick(View v) {
            if(ocl!=null && getLayoutPosition() != RecyclerView.NO_POSITION){
                // The item comes from the adapter's list at the layout position. That position can be
                // -1 while a layout is pending, and then the click is ignored.
                ocl.onItemClick(v, getLayoutPosition(), categoryList.get(getLayoutPosition()) );
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position, ProductCategory item);
    }

    /**
     * Holders read ocl at click time, so the listener may be set or swapped whenever needed, and
     * null stops click reports.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }

}
