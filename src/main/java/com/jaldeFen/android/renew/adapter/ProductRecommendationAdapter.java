/*
 * Shows recommended products as cards and handles taps on them. Binding happens in the payload
 * overload of onBindViewHolder, reading from productList. As in the product list adapter, the
 * discount title's auto-fitted height and size are measured once and shared by all cards. When an
 * external OnItemClickListener is set, every tap goes to it. Otherwise the holder toggles wishlist
 * state, opens a ribbon deep link, or adds a product detail fragment to the activity's back stack.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductDetailRecommendationBinding;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.fragment.ProductDetailRenewFragment;
import com.jaldeFen.android.renew.listener.OnItemClickListener;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.WishlistUtil;

import java.util.List;

public class ProductRecommendationAdapter extends RecyclerView.Adapter<ProductRecommendationAdapter.ViewHolder> {

    /**
     * Must be a RevampBaseActivity because of the casts below. It also supplies the fragment
     * manager used to open product details.
     */
    private AppCompatActivity mActivity;
    /**
     * getItemCount has no null check, so this list must be non-null. setProductList does not
     * notify.
     */
    private List<ProductItem> productList;

    OnItemClickListener ocl;
    float fitViewWithTextSize = 0;
    int discountTitleTextViewHeight;

    public ProductRecommendationAdapter(AppCompatActivity mActivity, List<ProductItem> dataList) {
        this.mActivity = mActivity;
        this.productList = dataList;
    }

    public List<ProductItem> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductItem> productList) {
        this.productList = productList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderProductDetailRecommendationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Left empty because RecyclerView calls the payload overload for every bind, including full
     * binds with an empty payload list. Overriding that overload means this one is never reached
     * from RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payload contents are ignored, so even a partial notifyItemChanged rebinds the whole
        // card.
        holder.bind(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewholderProductDetailRecommendationBinding binding;
        /**
         * Saved from the inflated layout so it can be restored when an item has no ribbon colour.
         */
        private final Drawable tagBackground;

        public ViewHolder(ViewholderProductDetailRecommendationBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            tagBackground = binding.rlTag.getBackground();
            // The card and the wish area share onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            binding.rlWish.setOnClickListener(this);

            //strike rrp
            binding.tvRrpTitle.setPaintFlags(binding.tvRrpTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Done once here because strike-through does not depend on the item, and the flags
            // stay set across rebinds.
            binding.tvRrp.setPaintFlags(binding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvPrice2.setPaintFlags(binding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void bind(ProductItem item) {
            binding.setItemData(item);
            //show out of stock label
            if (item.isOutOfStock()) {
                binding.rlOOS.setVisibility(View.VISIBLE);
                binding.tvSoldout.setText(R.string.arr826);
                binding.tvSoldout.setVisibility(View.VISIBLE);
            } else {
                binding.rlOOS.setVisibility(View.GONE);
                binding.tvSoldout.setVisibility(View.GONE);
            }

            // Same shared measurement as the list adapter. The first card's auto-fit callback
            // stores the pixel height and size, and later cards apply them directly.
            if (fitViewWithTextSize > 0) {
                binding.tvDiscountTitle.setHeight(discountTitleTextViewHeight);
                binding.tvDiscountTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitViewWithTextSize);
            } else {
                //discount title
                AppCom.setTextAutoFitTextViewWidth(binding.tvDiscountTitle, itemView.getContext().getString(R.string.arr13).toUpperCase(), () -> {
                    discountTitleTextViewHeight = binding.tvDiscountTitle.getHeight();
                    fitViewWithTextSize = binding.tvDiscountTitle.getTextSize();
                });
            }

            //set sale message
            if (item.getSaleMessage() != null && !StringUtil.isEmpty(item.getSaleMessage().getSaleMsg())) {
                binding.tvSaleMsg.setText(Html.fromHtml(item.getSaleMessage().getSaleMsg()));
            } else {
                binding.tvSaleMsg.setText("");
            }

            if (item.getRibbon() != null && !StringUtil.isEmpty(item.getRibbon().getColorCode())) {
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                binding.rlTag.setBackground(new ColorDrawable(Color.parseColor(item.getRibbon().getColorCode())));
            } else {
                // Puts back the layout's own background captured in the constructor, so a recycled
                // card drops the previous ribbon colour.
                binding.rlTag.setBackground(tagBackground);
            }

            binding.rlMerchantTag.setOnClickListener(v -> ((RevampBaseActivity) mActivity).showMerchantDescription(false));
        }

        @Override
        public void onClick(View v) {
            // With a listener set, none of the built-in handling below runs.
            if (ocl != null) {
                ocl.onItemClick(v, getLayoutPosition());
            } else {
                ProductItem item = productList.get(getLayoutPosition());
                if (v.getId() == R.id.rlWish || v.getId() == R.id.ivWish) {
                    // The flag is flipped and the row redrawn before the wishlist request is sent.
                    // The callbacks passed are empty, so nothing further happens when the request
                    // completes.
                    if (item.isWish()) {
                        item.setWish(false);
                        notifyItemChanged(getLayoutPosition());
                        WishlistUtil.shared.removeFromWishlist(v.getContext(), item.getProdID(), () -> {
                        });
                    } else {
                        item.setWish(true);
                        notifyItemChanged(getLayoutPosition());
                        WishlistUtil.shared.addToWishlist(v.getContext(), item, () -> {
                        }, () -> {

                        });
                    }
                } else if (v.getId() == R.id.tvTag) {
                    // getRibbon() must be non-null on this path, or getUrl() throws
                    // NullPointerException. An empty URL does nothing.
                    if (!StringUtil.isEmpty(item.getRibbon().getUrl())) {
                        DeepLinkAPIUtils.shared.callDeeplinkAPI(((RevampBaseActivity) mActivity).getDisposeBag(), mActivity, item.getRibbon().getUrl(), null, ((RevampBaseActivity) mActivity).getErrorObserver());

                    }
                } else {
                    // Every other view, such as the card itself, opens product details.
                    FirebaseAnalyticsUtil.shared.trackSelectProduct(item);
                    Bundle data = new Bundle();
                    // The fragment reads the product id under "productId".
                    data.putString("productId", item.getProdID());
                    ProductDetailRenewFragment fragment = new ProductDetailRenewFragment();
                    fragment.setArguments(data);
                    FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // add rather than replace keeps the current screen underneath. The product
                        // id serves as both the back stack name and the fragment tag, so Back
                        // removes the detail screen.
                        fragmentManager.beginTransaction().addToBackStack(item.getProdID()).add(R.id.fragment_container, fragment, item.getProdID()).commit();
                    }
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    /**
     * Linear scan. Each row whose product id appears in prodIds gets its own notifyItemChanged.
     */
    public void notifyProdItemChanged(List<String> prodIds) {
        for (int i = 0; i < productList.size(); i++) {
            ProductItem product = productList.get(i);
            if (prodIds.contains(product.getProdID())) {
                notifyItemChanged(i);
            }
        }
    }
}
