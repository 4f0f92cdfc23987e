/*
 * Lists the variants of a product, drawn as colour swatches or as size labels, and lets the user
 * select one through a ProductViewModel. The constructor reads the variant list and the option
 * type once from the view model's LiveData values, so both must already be set. Each bind works
 * out the highlight from the view model's current selection. A tap logs a view-product event and
 * then stores the tapped variant as the view model's selection.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ItemProductPropertyRenewBinding;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew;
import com.jaldeFen.android.renew.newVM.ProductViewModel;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;

import java.util.List;

public class ProductPropertyRenewAdapter extends RecyclerView.Adapter<ProductPropertyRenewAdapter.ViewHolder> {

    private List<ProductDetailItemV2Renew> products;
    private ProductViewModel mVm;
    private Context context;
    /**
     * True when the selected product's option type is 0. Rows then show images; otherwise they
     * show size text.
     */
    private boolean isOptionTypeColor;


    /**
     * getValue() on both the response and the selected product must be non-null here, or
     * construction throws NullPointerException.
     */
    public ProductPropertyRenewAdapter(Context context, ProductViewModel mVm) {
        this.context = context;
        this.mVm = mVm;
        // The list is captured once, so a later response in the view model is not shown until a
        // new adapter is built.
        products = mVm.getResponse().getValue().getProds();
        isOptionTypeColor = mVm.getSelectedProd().getValue().getOptionType() == 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemProductPropertyRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetailItemV2Renew p = products.get(position);
        // Selection is read at bind time, so a row's highlight changes only after that row is
        // bound again.
        holder.bind
                (p, mVm.getSelectedProd().getValue().getProdID() == p.getProdID(), isOptionTypeColor, mVm);

        // Attached on every bind. Tracking runs before the selection update.
        holder.itemView.setOnClickListener(v -> {
            FirebaseAnalyticsUtil.shared.trackViewProduct(products.get(position));

            mVm.setSelectedProd(products.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // No null check, so the products list read in the constructor must be non-null.
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemProductPropertyRenewBinding binding;

        public ViewHolder(@NonNull ItemProductPropertyRenewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * In both modes the sale views follow a threshold of 50. For example, with save 60 an
         * unselected row shows the hint and a selected row shows the title, while with save 40
         * both stay hidden. INVISIBLE keeps their space, so rows stay aligned.
         */
        public void bind(ProductDetailItemV2Renew data, boolean isSelected, boolean isOptionTypeColor, ProductViewModel mVm) {
            if (isOptionTypeColor) {
                binding.tvColorSaleHint.setVisibility(isSelected || data.getSave() < 50 ? View.INVISIBLE : View.VISIBLE);
                binding.tvColorSaleTitle.setVisibility(isSelected && data.getSave() >= 50 ? View.VISIBLE : View.INVISIBLE);
                // Image choice order: the colour image, else the second product image, else the
                // first, else the empty string. For example, a variant with three product images
                // and no colour image uses index 1.
                String imgUrl = "";
                if (data.getColorImg() != null) {
                    imgUrl = data.getColorImg();
                } else {
                    // getProductImages() must be non-null when there is no colour image.
                    if (data.getProductImages().size() > 1) {
                        imgUrl = data.getProductImages().get(1).getImage();
                    } else if (data.getProductImages().size() > 0) {
                        imgUrl = data.getProductImages().get(0).getImage();
                    }
                }
                binding.ivImageSelectedBg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                // An empty URL shows the no-image placeholder view instead of loading anything.
                if (!TextUtils.isEmpty(imgUrl)) {
                    binding.tvProductPropertyText.setVisibility(View.GONE);
                    binding.ivProductPropertyNoImage.setVisibility(View.GONE);
                    binding.ivProductPropertyImage.setVisibility(View.VISIBLE);
                    //round image:
                    binding.ivProductPropertyImage.setClipToOutline(true);
                    AppCom.picassoBindImageView(binding.ivProductPropertyImage, imgUrl, Picasso.get(), itemView.getContext().getDrawable(R.drawable.ic_variation_no_img));
                } else {
                    binding.tvProductPropertyText.setVisibility(View.GONE);
                    binding.ivProductPropertyNoImage.setVisibility(View.VISIBLE);
                    binding.ivProductPropertyImage.setVisibility(View.GONE);
                }
            } else {
                binding.tvSaleHint.setVisibility(isSelected || data.getSave() < 50 ? View.INVISIBLE : View.VISIBLE);
                binding.tvSaleTitle.setVisibility(isSelected && data.getSave() >= 50 ? View.VISIBLE : View.INVISIBLE);
                binding.ivImageSelectedBg.setVisibility(View.GONE);
                // The border drawable is switched by selection on every bind, so recycled rows
                // never keep a stale highlight.
                binding.tvProductPropertyText.setBackground(ResourcesCompat.getDrawable(itemView.getResources(), isSelected ? R.drawable.bg_product_property_border_selected_renew : R.drawable.bg_product_property_border_text_renew, null));

                binding.tvProductPropertyText.setVisibility(View.VISIBLE);
                binding.tvProductPropertyText.setText(data.getSize());
                binding.ivProductPropertyNoImage.setVisibility(View.GONE);
                binding.ivProductPropertyImage.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Plain value holder for a size, a colour name and a colour image path, with isSelected
     * starting false.
     */
    public static class ProductColorSize {
        public String sSize;
        public String sColor;
        public String sColorImgPath;
        public boolean isSelected = false;

        public ProductColorSize(String s, String sColor, String sColorImgPath) {
            this.sSize = s;
            this.sColor = sColor;
            this.sColorImgPath = sColorImgPath;
        }
    }

    /**
     * Callback that receives only the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
