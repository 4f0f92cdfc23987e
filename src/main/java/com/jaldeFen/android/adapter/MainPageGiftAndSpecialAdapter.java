/*
 * Shows ProductCategory items as rows with an image and a title, and reports each tap with the
 * tapped view, its position and its item. Binding hands the item's image path and the row's
 * ImageView to ImageUtil.PicassoLoadUrl and writes the title into the text view. The list is kept
 * by reference and counted on every getItemCount call, so the caller must notify the adapter after
 * changing it.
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

public class MainPageGiftAndSpecialAdapter extends RecyclerView.Adapter<MainPageGiftAndSpecialAdapter.ViewHolder>  {

    /**
     * Each instance keeps its own list and listener. onClick in the inner holder reads them
     * directly.
     */
    private OnItemClickListener ocl;
    private List<ProductCategory> giftAndSpecialList;
    private final Context context;

    public MainPageGiftAndSpecialAdapter(Context context, List<ProductCategory> giftAndSpecialList){
        this.context=context;
        this.giftAndSpecialList = giftAndSpecialList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters and left unattached for RecyclerView to
        // add.
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_mainpage_gift_and_special,parent,false);
        return new ViewHolder(context);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategory giftAndSpecial = giftAndSpecialList.get(position);

        // Icon
        ImageUtil.PicassoLoadUrl(giftAndSpecial.getImgPath(), holder.ivIcon);

        // Title
        holder.tvTitle.setText( giftAndSpecial.getTitle() );

    }

    @Override
    public int getItemCount() {
        return giftAndSpecialList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivIcon;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Registered once per holder; the item is fetched at click time, so a recycled row
            // reports the item it now shows.
            itemView.setOnClickListener(this);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void onClick(View v) {
            if(ocl!=null && getLayoutPosition() != RecyclerView.NO_POSITION){
                // The item comes from the adapter's list at the layout position. That position can be
                // -1 while a layout is pending, and then the click is ignored.
                ocl.onItemClick(v, getLayoutPosition(), giftAndSpecialList.get(getLayoutPosition()) );
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position, ProductCategory item);
    }

    /**
     * Holders read ocl on each click, so the listener can be set or replaced at any time, and null
     * stops click reports.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }

}
