/*
 * Lists selectable product options, either colors or sizes, and tracks which one is selected. In
 * color mode a row shows the option's image when it has one and its color name otherwise; in size
 * mode it shows the size text. Selection lives in each option's isSelected flag, and
 * setSelectedProduct moves it from the last selected index to a new one. Row clicks report only
 * the position to the listener.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;

import java.util.List;

public class ProductPropertyAdapter extends RecyclerView.Adapter<ProductPropertyAdapter.ViewHolder> {
    /**
     * Index whose flag setSelectedProduct clears next. It starts at 0, so the first call always
     * clears the first option.
     */
    private int currentSelectedPos = 0;
    /**
     * The listener that receives the clicks from this adapter's rows.
     */
    private OnItemClickListener ocl;

    private Context context;
    private List<ProductColorSize> colorSizeList;
    private boolean isOptionTypeColor;

    public ProductPropertyAdapter(Context context, List<ProductColorSize> colorSizeList, boolean isOptionTypeColor) {
        this.context = context;
        this.colorSizeList = colorSizeList;
        this.isOptionTypeColor = isOptionTypeColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_property, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The holder keeps the adapter itself and reads its listener on each click, so a listener
        // set after rows exist still takes effect.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductPropertyAdapter.ViewHolder holder, int position) {
        ProductColorSize productColorSize = colorSizeList.get(position);

        // Every view's visibility is set on each bind because holders are reused across options.
        holder.ivSelectedBg.setVisibility(productColorSize.isSelected ? View.VISIBLE : View.GONE);
        if(isOptionTypeColor) {
            String imagePath = productColorSize.sColorImgPath;
            // Both a null and an empty path count as no image and fall back to the color name.
            if(!TextUtils.isEmpty(imagePath)) {
                holder.tvProductPropertyText.setVisibility(View.GONE);
                holder.ivProductPropertyImage.setVisibility(View.VISIBLE);
                Picasso.get().load(imagePath)
                        .placeholder(R.drawable.coming_soon_small)
                        .into(holder.ivProductPropertyImage);
            } else {
                holder.tvProductPropertyText.setVisibility(View.VISIBLE);
                holder.tvProductPropertyText.setText(productColorSize.sColor);
                holder.ivProductPropertyImage.setVisibility(View.GONE);
            }
        }
        else {
            holder.tvProductPropertyText.setVisibility(View.VISIBLE);
            holder.tvProductPropertyText.setText(productColorSize.sSize);
            holder.ivProductPropertyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return colorSizeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvProductPropertyText;
        public ImageView ivProductPropertyImage, ivSelectedBg;
        private ProductPropertyAdapter adapter;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            tvProductPropertyText = v.findViewById(R.id.tvProductPropertyText);
            ivProductPropertyImage = v.findViewById(R.id.ivProductPropertyImage);
            ivSelectedBg = v.findViewById(R.id.ivSelectedBg);
        }

        @Override
        public void onClick(View v) {
            if (adapter != null && adapter.ocl != null) {
                adapter.ocl.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class ProductColorSize {
        public String sSize, sColor;
        public String sColorImgPath;
        /**
         * Starts false for every option, so no highlight shows until setSelectedProduct is called.
         */
        public boolean isSelected = false;

        public ProductColorSize(String size, String color, String imagePath) {
            this.sSize = size;
            this.sColor = color;
            this.sColorImgPath = imagePath;
        }
    }

    /**
     * For example, with index 0 selected, calling with 2 clears option 0, marks option 2 and
     * stores 2. pos must be a valid index of a non-empty list, or get throws. The whole list is
     * redrawn so both rows update.
     */
    public void setSelectedProduct(int pos) {
        colorSizeList.get(currentSelectedPos).isSelected = false;
        colorSizeList.get(pos).isSelected = true;

        currentSelectedPos = pos;
        notifyDataSetChanged();
    }
}
