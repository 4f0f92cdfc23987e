/*
 * Shows category rows from a list submitted to a ListAdapter, which uses the diff callback from
 * ShopRenewFragment to compute row changes. Each row binds its data and an icon through data
 * binding. The icon is chosen in order: first by matching the content text against two string
 * resources, then by a positive category id, then by a "gifts-specials" target route, and
 * otherwise a transparent drawable is used. Rows are clipped to 16dp rounded corners by one shared
 * outline provider. Every row gets a 16dp top margin, and the last row also gets a 16dp bottom
 * margin. Clicks go to the listener set through setOnItemCLickListener.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderShopCategoryRenewBinding;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;
import com.jaldeFen.android.renew.fragment.ShopRenewFragment;

public class ProductCategoryRenewAdapter extends ListAdapter<GetCategoryListResponse, ProductCategoryRenewAdapter.ViewHolder> {
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    OnItemClickListener ocl;

    /**
     * Rows arrive through submitList, and the callback decides which rows are redrawn.
     */
    public ProductCategoryRenewAdapter(ShopRenewFragment.ProductCategoryDiffCallback diffCallback){
        super(diffCallback);
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewholderShopCategoryRenewBinding itemBinding = ViewholderShopCategoryRenewBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * One instance is shared by all holders. The radius uses the system display metrics rather
     * than the view's own metrics.
     */
    ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                    Resources.getSystem().getDisplayMetrics());

            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    };

    /**
     * Maps the listed category ids to icon resources; any other id returns 0.
     */
    private Integer getImage(int prodCatgId){
        switch (prodCatgId) {
            case 82:
                return R.drawable.ic_wellness;
            case 5:
                return R.drawable.ic_mans_cologne;
            case 4:
                return R.drawable.ic_haircare;
            case 1:
                return R.drawable.ic_skincare;
            case 70:
                return R.drawable.ic_life_style;
            case 6:
                return R.drawable.ic_perfume;
            case 16:
                return R.drawable.ic_home_scents;
            case 21:
                return R.drawable.ic_mans_skincare;
            case 2:
                return R.drawable.ic_makup;
            default:
                // 0 is never a valid resource id, so the caller treats it as "no icon" and keeps
                // its default drawable.
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder != null){
            holder.bind(position, getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the currently submitted list, so the count only changes after submitList takes
        // effect.
        return getCurrentList().size();
    }



    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ViewholderShopCategoryRenewBinding itemBinding;

        public ViewHolder(ViewholderShopCategoryRenewBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }

        public void bind(int position, GetCategoryListResponse item){
            // 16dp rounded to the nearest pixel; for example, at DENSITY 2.75, 16 × 2.75 + 0.5 =
            // 44.5, which truncates to 44.
            int dp16Float = (int) (16 * Constant.DENSITY + 0.5f);
            // Both branches set all margins because holders are recycled; without the else branch,
            // a row that was once last would keep its bottom margin. The check uses the layout
            // position, not the bind position.
            if (getLayoutPosition() == getItemCount() - 1){//last item
                ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMargins(0, dp16Float, 0, dp16Float);
            }else{
                ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMargins(0, dp16Float, 0, 0);
            }

            // This transparent drawable is kept when no rule below matches.
            Drawable dr = ContextCompat.getDrawable(itemView.getContext(), R.drawable.md_transparent);
            // The content matches are tried first and win over any category id or route, and the
            // comparisons ignore case.
            if (item.getContent().equalsIgnoreCase(itemView.getContext().getString(R.string.arr1).toUpperCase())) {
                dr = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_shop_by_brand);
            } else if(item.getContent().equalsIgnoreCase(itemView.getContext().getString(R.string.arr462).toUpperCase())){
                dr = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_blog);
            } else{
                // Ids of zero or below fall through to the route check; a positive id with no
                // mapped icon keeps the transparent drawable.
                if (item.getProdCatgId() > 0){
                    int imageRes = getImage(item.getProdCatgId());
                    if (imageRes != 0) {
                        dr = ContextCompat.getDrawable(itemView.getContext(), imageRes);
                    }
                } else if (item.getTargetUrl() != null &&
                        item.getTargetUrl().getRoute() != null &&
                        item.getTargetUrl().getRoute().equalsIgnoreCase("gifts-specials")){
                    dr = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_category_specials);
                }
            }

            itemBinding.setDrawable(dr);
            itemBinding.root.setOutlineProvider(outlineProvider);
            itemBinding.root.setClipToOutline(true);
            itemBinding.setItemData(item);
            itemBinding.executePendingBindings();
            // The click listener is attached on each bind instead of once in the constructor.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while a
            // layout is pending.
            ocl.onItemClick(v, getLayoutPosition());
        }
    }

    public void setOnItemCLickListener(OnItemClickListener listener) {
        ocl = listener;
    }

    /**
     * Only the view and the position are passed; callers fetch the row through the adapter's
     * current list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
