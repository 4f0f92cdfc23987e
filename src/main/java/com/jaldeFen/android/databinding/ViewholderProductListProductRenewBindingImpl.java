/*
 * Concrete binding for the product-list row: it turns a ProductListResponse.Product, and the first
 * of its promotions, into view contents and visibility. A 64-bit dirty mask coordinates the work.
 * Bit 0x1 marks a new or changed product, 0x2 and 0x4 mark changes on the observed promotion, and
 * 0x8 means invalidate-all. Setters and change callbacks set bits under the object lock and
 * request a rebind. executeBindings takes and clears the mask, derives every value from the
 * product, then writes the item views only for 0x1 or 0x8 and the promotion tag for any bit.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;
import com.jaldeFen.android.renew.datastructure.PromotionsItem;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;

import java.util.List;

public class ViewholderProductListProductRenewBindingImpl extends ViewholderProductListProductRenewBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 11 to 17, after the slots 0 to 10 used
        // by bound views, so the 18-slot array covers both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row, 11);
        sViewsWithIds.put(R.id.tvSaveNewsletterPref, 12);
        sViewsWithIds.put(R.id.layoutRetry, 13);
        sViewsWithIds.put(R.id.rvShortCutRenew, 14);
        sViewsWithIds.put(R.id.save_non_transition_alpha, 15);
        sViewsWithIds.put(R.id.txt_top_message, 16);
        sViewsWithIds.put(2131364536, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewholderProductListProductRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-entry array indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewholderProductListProductRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the product and slot 1 observes its first promotion,
        // matching the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.jaldeFen.android.customviews.HeartButton) bindings[5]
            , (per.wsj.library.AndRatingBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            );
        // Clearing these tags drops the markers mapBindings used to find the views, so they hold
        // no binding data afterwards.
        this.ivProductImage.setTag(null);
        this.ivWish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRatingBar.setTag(null);
        this.rlDiscountScope.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRrp.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the current, possibly null, product.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 replaces any pending or branch bits and forces
                // the full path in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including derived ones, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 selects itemData, the same id that setItemData passes to notifyPropertyChanged. Any
        // other id returns false.
        if (65 == variableId) {
            setItemData((com.jaldeFen.android.renew.datastructure.ProductListResponse.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.jaldeFen.android.renew.datastructure.ProductListResponse.Product ItemData) {
        // Moves the slot-0 observer to the new product, so its later change notifications reach
        // onProductFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 selects the item branch of executeBindings, where the mask 0x9 tests it
            // together with invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable accepts, so observers of this binding's itemData
        // property hear the change.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the product, 1 for the first
        // promotion.
        switch (localFieldId) {
            case 0 :
                return onProductFieldChange((com.jaldeFen.android.renew.datastructure.ProductListResponse.Product) object, fieldId);
            case 1 :
                return onPromotionFieldChange((com.jaldeFen.android.renew.datastructure.PromotionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onProductFieldChange(com.jaldeFen.android.renew.datastructure.ProductListResponse.Product Product, int fieldId) {
        // Only fieldId 0, the catch-all id, marks the product dirty; notifications for single
        // properties of the product are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPromotionFieldChange(com.jaldeFen.android.renew.datastructure.PromotionsItem Promotion, int fieldId) {
        // A catch-all change on the promotion sets 0x2, which is inside the 0xf mask and so
        // refreshes the tag text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListResponse.Product itemData = mItemData;
        float itemDataRatingValue = 0.0F;
        boolean itemDataIsWish = false;
        String itemDataShopPrice;
        int tvRrpVisibility;
        int rlDiscountScopeVisibility;
        String itemDataProductImages0Image;
        String promotionsContent;
        int rbRatingBarVisibility;
        String itemDataProdName;
        String discountText;
        String itemDataBrandName;

        // 0xf covers all four input bits; only when none is set are no values computed and no
        // views touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the product was replaced or changed, or everything was invalidated.
            if ((dirtyFlags & 0x9L) != 0) {
                String itemDataRating;
                String itemDataRrpWithoutUnit;
                List<ProductImageItem> itemDataProductImages;
                String itemDataSave;
                if (itemData != null) {
                    itemDataRating = itemData.getRating();
                    itemDataShopPrice = itemData.getShopPrice();
                    itemDataProductImages = itemData.getProductImages();
                    itemDataRrpWithoutUnit = itemData.getRrpWithoutUnit();
                    itemDataProdName = itemData.getProdName();
                    itemDataIsWish = itemData.isWish();
                    itemDataBrandName = itemData.getBrandName();
                    itemDataSave = itemData.getSave();
                } else {
                    itemDataSave = null;
                    itemDataRating = null;
                    itemDataShopPrice = null;
                    itemDataProductImages = null;
                    itemDataRrpWithoutUnit = null;
                    itemDataProdName = null;
                    itemDataIsWish = false;
                    itemDataBrandName = null;
                }
                // A null or empty string becomes null and later 0; a non-empty string that
                // Float.valueOf cannot parse throws NumberFormatException here.
                Float ratingFloat = (itemDataRating != null && !itemDataRating.isEmpty()) ? Float.valueOf(itemDataRating) : null;
                Float rrpFloat = (itemDataRrpWithoutUnit != null && !itemDataRrpWithoutUnit.isEmpty()) ? Float.valueOf(itemDataRrpWithoutUnit) : null;
                // The save value gets a percent sign, for example "15" gives "15%".
                discountText = itemDataSave + "%";

                ProductImageItem itemDataProductImages0;
                if (itemDataProductImages != null && !itemDataProductImages.isEmpty()) {
                    itemDataProductImages0 = itemDataProductImages.get(0);
                } else {
                    itemDataProductImages0 = null;
                }

                boolean saveIsZero;
                if (itemDataSave != null) {
                    // Only the exact string "0" hides the discount block; "0.0" or " 0" still
                    // count as a discount and keep it visible.
                    saveIsZero = itemDataSave.equals("0");
                } else {
                    saveIsZero = false;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // These bits record which branch was taken for the discount, in the same mask
                    // that was just taken from mDirtyFlags.
                    dirtyFlags |= saveIsZero ? 0x200L : 0x100L;
                }

                // safeUnbox turns the null from a missing rating into 0.
                itemDataRatingValue = ViewDataBinding.safeUnbox(ratingFloat);
                float rrpValue = ViewDataBinding.safeUnbox(rrpFloat);
                rlDiscountScopeVisibility = saveIsZero ? View.GONE : View.VISIBLE;
                itemDataProductImages0Image = itemDataProductImages0 != null ? itemDataProductImages0.getImage() : null;

                // For example rating "4.5" gives 4.5, which is above 0, so the bar is shown; a
                // missing or "0" rating hides it.
                boolean hasRating = itemDataRatingValue > 0.0F;
                // An RRP of "0", or a missing one, gives 0 and hides tvRrp; "12.90" keeps it
                // visible.
                boolean rrpIsZero = rrpValue == 0.0F;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= hasRating ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= rrpIsZero ? 0x80L : 0x40L;
                }
                rbRatingBarVisibility = hasRating ? View.VISIBLE : View.GONE;
                tvRrpVisibility = rrpIsZero ? View.GONE : View.VISIBLE;
            } else {
                // Reached when only promotion bits are set; these placeholder values are never
                // applied, because the item views are written only under mask 0x9.
                discountText = null;
                itemDataProductImages0Image = null;
                rlDiscountScopeVisibility = 0;
                itemDataRatingValue = 0.0F;
                itemDataShopPrice = null;
                rbRatingBarVisibility = 0;
                tvRrpVisibility = 0;
                itemDataProdName = null;
                itemDataIsWish = false;
                itemDataBrandName = null;
            }

            // Promotions are read on any dirty bit, so a change to the promotion alone still
            // refreshes the tag.
            List<PromotionsItem> itemDataPromotions;
            if (itemData != null) {
                itemDataPromotions = itemData.getPromotions();
            } else {
                itemDataPromotions = null;
            }
            PromotionsItem itemDataPromotions0;
            if (itemDataPromotions != null && !itemDataPromotions.isEmpty()) {
                itemDataPromotions0 = itemDataPromotions.get(0);
            } else {
                itemDataPromotions0 = null;
            }
            // Moves the slot-1 observer to the current first promotion, so a new promotions list
            // is followed from this bind on.
            updateRegistration(1, itemDataPromotions0);
            if (itemDataPromotions0 != null) {
                promotionsContent = itemDataPromotions0.getContent();
            } else {
                promotionsContent = null;
            }
        } else {
            // With no dirty bits nothing is computed, and both write blocks below are skipped.
            rbRatingBarVisibility = 0;
            itemDataBrandName = null;
            itemDataProductImages0Image = null;
            rlDiscountScopeVisibility = 0;
            discountText = null;
            itemDataProdName = null;
            itemDataShopPrice = null;
            tvRrpVisibility = 0;
            promotionsContent = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the first product image through Picasso, getting null when the product has no
            // images or is itself null.
            GetCategoryListResponse.picassoBindingViewholder(this.ivProductImage, itemDataProductImages0Image, Picasso.get());
            // The heart's selected state mirrors isWish, and is false when no product is set.
            this.ivWish.setSelected(itemDataIsWish);
            this.rbRatingBar.setVisibility(rbRatingBarVisibility);
            // The rating value is written even when the bar is hidden, where it is 0.
            RatingBarBindingAdapter.setRating(this.rbRatingBar, itemDataRatingValue);
            this.rlDiscountScope.setVisibility(rlDiscountScopeVisibility);
            TextViewBindingAdapter.setText(this.tvBrandName, itemDataBrandName);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            TextViewBindingAdapter.setText(this.tvPrice, itemDataShopPrice);
            TextViewBindingAdapter.setText(this.tvProductName, itemDataProdName);
            this.tvRrp.setVisibility(tvRrpVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The tag shows the first promotion's content; with no promotions the content is null.
            TextViewBindingAdapter.setText(this.tvTag, promotionsContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
