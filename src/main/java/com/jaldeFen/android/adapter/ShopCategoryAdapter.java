/*
 * Renders each ProductCategory as an icon loaded from its image path, plus its title, and reports
 * taps by row position. A title equal to "SALE" is drawn in the red category color; every other
 * title uses the normal color. Both branches set a color because rows are recycled: without the
 * else branch, a reused row could keep red text from an earlier "SALE" item. Each holder captures
 * the click listener when it is created, so set it before rows are built.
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

public class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryAdapter.ViewHolder> {
    private OnItemClickListener ocl;
    private List<ProductCategory> categoryList;

    private final Context context;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvCategory;

        public ViewHolder(View itemView, final OnItemClickListener ocl) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvCategory = itemView.findViewById(R.id.tvCategory);

            // The reported position is the index into categoryList.
            itemView.setOnClickListener(v -> {
                if (ocl != null) {
                    ocl.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public ShopCategoryAdapter(Context context, List<ProductCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_shop_category, parent, false);
        return new ViewHolder(v, ocl);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategory category = categoryList.get(position);
        // The icon loads through ImageUtil.PicassoLoadUrl from the category's image path.
        ImageUtil.PicassoLoadUrl(category.getImgPath(), holder.ivIcon);
        holder.tvCategory.setText(category.getTitle());
        // The comparison is exact and case-sensitive, so a title "Sale" gets the normal color.
        // getColor(int) reads the color from the context's resources.
        if (category.getTitle().equals("SALE")) {
            holder.tvCategory.setTextColor(context.getResources().getColor(R.color.shop_category_red));
        } else {
            holder.tvCategory.setTextColor(context.getResources().getColor(R.color.shop_category_normal));
        }
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }
}
