/*
 * Shows a product grid in a RecyclerView with two kinds of row: a standard product card bound from
 * a ProductItem, and a full-width promotion image. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the work to that
 * holder's bind. The adapter keeps one auto-fitted text size and height for the discount title,
 * measured on the first card and shared by every later card. Card taps go to an optional
 * OnItemClickListener with the row's layout position, and notifyProdItemChanged redraws rows
 * chosen by product id.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductListFillWidthImgRenewBinding;
import com.jaldeFen.android.databinding.ViewholderProductStandardRenewBinding;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.listener.OnItemClickListener;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

public class ProductListRenewAdapter extends RecyclerView.Adapter<ProductListRenewAdapter.ViewHolder> {

    /**
     * Cast to RevampBaseActivity when the merchant tag is tapped, so passing any other activity
     * type throws ClassCastException on that tap.
     */
    private AppCompatActivity mActivity;
    /**
     * May be null, and getItemCount then reports 0 rows.
     */
    List<ProductItem> products;
    OnItemClickListener ocl;

    /**
     * Chosen to differ from the default type 0 that super.getItemViewType returns for standard
     * cards.
     */
    public static final short IMAGE_ITEM_TYPE = 99;

    /**
     * Zero means the discount title has not been measured yet. Once the auto-fit callback runs,
     * this field and discountTitleTextViewHeight hold pixel values that every DataHolder reuses.
     */
    float fitViewWithTextSize = 0;
    int discountTitleTextViewHeight;

    public ProductListRenewAdapter(AppCompatActivity mActivity, List<ProductItem> data) {
        this.mActivity = mActivity;
        this.products = data;
    }


    /**
     * Only swaps the reference and does not notify, so the caller must trigger a notify call
     * afterwards for the list to redraw.
     */
    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type, including the default 0, gets the standard product card.
        if (viewType == IMAGE_ITEM_TYPE) {
            return new ImageViewHolder(ViewholderProductListFillWidthImgRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else
            return new DataHolder(ViewholderProductStandardRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(position);
        } else {
            ((DataHolder) holder).bind(products.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a product card, even if its id is null. Only later rows with a null
        // product id become image rows.
        if (position > 0) {
            // entries without a product id are shown as a promotion image
            if (products.get(position).getProdID() == null) {
                return IMAGE_ITEM_TYPE;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Common base so one adapter can return both holder kinds. The default bind does nothing, and
     * DataHolder uses its own two-argument bind instead.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {

        }
    }

    public class DataHolder extends ViewHolder implements View.OnClickListener {
        ViewholderProductStandardRenewBinding itemBinding;

        public DataHolder(ViewholderProductStandardRenewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

            // The whole card, the wish area and the tag share this one handler. The tapped view is
            // passed on so the listener can tell them apart.
            itemView.setOnClickListener(this);
            this.itemBinding.rlWish.setOnClickListener(this);
            this.itemBinding.rlTag.setOnClickListener(this);
        }

        public void bind(ProductItem item, int position) {
            // Restores visibility in case this recycled view had been hidden.
            itemView.getRootView().setVisibility(View.VISIBLE);
            itemBinding.setData(item);
            //show out of stock label
            if (item.isOutOfStock()) {
                itemBinding.rlOOS.setVisibility(View.VISIBLE);
                itemBinding.tvSoldout.setText(R.string.arr826);
                itemBinding.tvSoldout.setVisibility(View.VISIBLE);
            } else {
                itemBinding.rlOOS.setVisibility(View.GONE);
                itemBinding.tvSoldout.setVisibility(View.GONE);
            }

            // The first card runs the auto-fit and its callback stores the resulting height and
            // text size. For example, if the fit ends at 36px, every later bind sets 36px directly
            // without measuring again. Until the callback has run, each bind starts another fit.
            if (fitViewWithTextSize > 0) {
                itemBinding.tvDiscountTitle.setHeight(discountTitleTextViewHeight);
                itemBinding.tvDiscountTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitViewWithTextSize);
            } else {
                //discount title
                AppCom.setTextAutoFitTextViewWidth(itemBinding.tvDiscountTitle, itemView.getContext().getString(R.string.arr13).toUpperCase(), () -> {
                    discountTitleTextViewHeight = itemBinding.tvDiscountTitle.getHeight();
                    fitViewWithTextSize = itemBinding.tvDiscountTitle.getTextSize();
                });
            }

            //strike rrp
            itemBinding.tvRrpTitle.setPaintFlags(itemBinding.tvRrpTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Flags are OR-ed onto the current ones, so binding the same view again leaves other
            // paint flags in place.
            itemBinding.tvRrp.setPaintFlags(itemBinding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemBinding.tvPrice2.setPaintFlags(itemBinding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            //set sale tag/message
            if (item.getSaleMessage() != null && !StringUtil.isEmpty(item.getSaleMessage().getSaleMsg())) {
                // The sale message can carry HTML markup, which Html.fromHtml renders as styled
                // text.
                itemBinding.tvSaleMsg.setText(Html.fromHtml(item.getSaleMessage().getSaleMsg()));
            } else {
                // Clears any message left over from the item this recycled view showed before.
                itemBinding.tvSaleMsg.setText("");
            }
            if (item.getRibbon() != null && !StringUtil.isEmpty(item.getRibbon().getColorCode())) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on a string it cannot parse.
                itemBinding.rlTag.setBackgroundColor(Color.parseColor(item.getRibbon().getColorCode()));
            } else {
                // Removes the background so a recycled card does not keep the previous item's
                // ribbon colour.
                itemBinding.rlTag.setBackground(null);
            }

            // Set again on every bind. It opens the host activity's merchant description with
            // false.
            itemBinding.rlMerchantTag.setOnClickListener(v -> ((RevampBaseActivity) mActivity).showMerchantDescription(false));

        }

        @Override
        public void onClick(View v) {
            if (ocl != null) {
                // getLayoutPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                ocl.onItemClick(v, getLayoutPosition());
            }
        }
    }
    public class ImageViewHolder extends ViewHolder {

        ViewholderProductListFillWidthImgRenewBinding binding;

        public ImageViewHolder(@NonNull ViewholderProductListFillWidthImgRenewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Every image row loads the same fixed banner through Picasso, and the position is not
            // used.
            AppCom.picassoBindImageView(binding.ivPromotionImage, "https://cdn.shop.example/images/chinesetaiwan/banner_TWPerfumeJun22_1170_450.jpg?v=3", Picasso.get());
        }
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    /**
     * Scans every row. For example, with prodIds ["A"] and products [A, B, A], rows 0 and 2 are
     * redrawn. Image rows have null ids, so they match only if prodIds contains null.
     */
    public void notifyProdItemChanged(List<String> prodIds) {
        for (int i = 0; i < products.size(); i++) {
            ProductItem product = products.get(i);
            if (prodIds.contains(product.getProdID())) {
                notifyItemChanged(i);
            }
        }
    }

}
