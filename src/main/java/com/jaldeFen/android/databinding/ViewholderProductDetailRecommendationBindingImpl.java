/*
 * Binds a ProductItem to a recommendation product card: image, wish heart, brand and name, prices,
 * discount badge, ribbon tag, size, rating, promotion frame and an included merchant tag layout.
 * setItemData, or setVariable with id 65, puts a property observer on the item, records a dirty
 * bit and requests a rebind. onFieldChange sets further bits when the item or its first promotion
 * reports a change. executeBindings takes and clears those bits under the object lock, derives the
 * display values in stages, writes only the view groups whose bits are set, and runs the included
 * merchant tag binding last.
 */
package com.jaldeFen.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.PromotionsItem;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;

/**
 * The view fields and mItemData come from the parent binding. This class adds the four bound views
 * the parent has no field for, the included tag binding and the dirty bits.
 */
public class ViewholderProductDetailRecommendationBindingImpl extends ViewholderProductDetailRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 29 binding slots. Slot 3 (rlMerchantTag) hosts the included merchant tag
        // layout, whose binding is stored in slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(3, 
            new String[] {"item_product_merchant_tag"},
            new int[] {20},
            new int[] {com.jaldeFen.android.R.layout.item_product_merchant_tag});
        // These views have ids but receive no data. They fill slots 21 to 28 so the constructor
        // can hand them to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImgScope, 21);
        sViewsWithIds.put(R.id.rlProductImage, 22);
        sViewsWithIds.put(R.id.tvDiscountTitle, 23);
        sViewsWithIds.put(R.id.rlWish, 24);
        sViewsWithIds.put(R.id.rlOOS, 25);
        sViewsWithIds.put(R.id.tvSoldout, 26);
        sViewsWithIds.put(R.id.tvSaleMsg, 27);
        sViewsWithIds.put(R.id.vDivider, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The price container, rating container and rate count text are bound here but have no field
     * in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout llPriceContainer;
    @NonNull
    private final android.widget.LinearLayout llTagContainer;
    @NonNull
    private final android.widget.TextView tvRateCount;
    /**
     * Invalidation, pending checks, the lifecycle owner and execution are all passed on to this
     * included binding.
     */
    @NonNull
    private final ItemProductMerchantTagBinding merchantTagBinding;

    /**
     * Builds the slot array from the root view using the include and id tables above, then
     * delegates to the private constructor.
     */
    public ViewholderProductDetailRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewholderProductDetailRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the ProductItem and slot 1
        // watches its first promotion.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (HeartButton) bindings[8]
            , (per.wsj.library.AndRatingBar) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[28]
            );
        // Clears the binding tags left on the inflated views now that each view is held in a
        // field.
        this.ivProductFrame.setTag(null);
        this.ivProductImage.setTag(null);
        this.ivWish.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llPriceContainer = (android.widget.LinearLayout) bindings[14];
        this.llPriceContainer.setTag(null);
        this.llTagContainer = (android.widget.LinearLayout) bindings[17];
        this.llTagContainer.setTag(null);
        this.tvRateCount = (android.widget.TextView) bindings[19];
        this.tvRateCount.setTag(null);
        this.merchantTagBinding = (ItemProductMerchantTagBinding) bindings[20];
        // Registers the included binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.merchantTagBinding);
        this.rbRatingBar.setTag(null);
        this.rlDiscountScope.setTag(null);
        this.rlMerchantTag.setTag(null);
        this.rlTag.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRrp.setTag(null);
        this.tvRrpTitle.setTag(null);
        this.tvSize.setTag(null);
        this.tvTag.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone falls inside the 0x9, 0xf and 0x8
                // masks of executeBindings, so every view group is recomputed and any other
                // pending bits are not needed.
                mDirtyFlags = 0x8L;
        }
        merchantTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when this binding has any dirty bit or the included tag binding
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (merchantTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 65 returns false, which tells callers the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 65: itemData
        if (65 == variableId) {
            setItemData((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable ProductItem ItemData) {
        // Moves the slot-0 observer onto the new item, so later notifications from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so every item-derived view is recomputed on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        merchantTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 comes from setItemData and 1 from the
        // promotion registration in executeBindings. Returning true marks the binding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((ProductItem) object, fieldId);
            case 1 :
                return onChangeItemDataPromotionsGetInt0((PromotionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(ProductItem ItemData, int fieldId) {
        // Only field id 0, the id that covers any property change, is handled. A notification for
        // a single named property of the item returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataPromotionsGetInt0(PromotionsItem ItemDataPromotionsGetInt0, int fieldId) {
        // Bits 0x2 and 0x4 lie only in the 0xf mask. They refresh the promotion frame and its
        // visibility but none of the item text, prices or tags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 38: frame
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem itemData = mItemData;
        // Locals start at neutral defaults. Each view write at the end is guarded by the same mask
        // as the code that fills its value.
        float fallbackShopPrice = 0f;
        float itemDataAfterDiscountPrice = 0f;
        int itemDataAfterDiscountSave = 0;
        ProductItem.Ribbon itemDataRibbon = null;
        boolean itemDataRibbonNotNull = false;
        int merchantTagVisibility = 0;
        int ratingContainerVisibility = 0;
        boolean itemDataPromotionsNotNull = false;
        String sizeText = null;
        boolean itemDataShipTypeEqual2 = false;
        int priceContainerVisibility = 0;
        String itemDataRRPWithUnit = null;
        int tvSizeVisibility = 0;
        ArrayList<PromotionsItem> itemDataPromotions = null;
        String productImageUrl = null;
        float itemDataRating = 0f;
        boolean afterDiscountSaveGt0 = false;
        boolean itemDataIsWish = false;
        boolean afterDiscountPriceGt0 = false;
        String rateCountText = null;
        String itemDataProdName = null;
        int tvPrice2Visibility = 0;
        String shopPriceWithUnit = null;
        String itemDataBrandBrandName = null;
        int itemDataShipType = 0;

        // Stage one: 0x9 (item changed or full refresh) reads every item field, while promotions
        // are read for any bit in 0xf.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                ProductItem.Brand itemDataBrand = null;
                int itemDataRateCount = 0;
                String itemDataRrp = null;
                String itemDataSize = null;
                float itemDataShopPrice = 0f;
                ArrayList<ProductImageItem> itemDataProductImages = null;

                // With a null item every field keeps its default: zero prices and rating, ship
                // type 0, false wish state and null strings.
                if (itemData != null) {
                    itemDataBrand = itemData.getBrand();
                    itemDataRateCount = itemData.getRateCount();
                    itemDataAfterDiscountPrice = itemData.getAfterDiscountPrice();
                    itemDataSize = itemData.getSize();
                    itemDataIsWish = itemData.isWish();
                    itemDataRating = itemData.getRating();
                    itemDataAfterDiscountSave = itemData.getAfterDiscountSave();
                    itemDataShipType = itemData.getShipType();
                    itemDataShopPrice = itemData.getShopPrice();
                    itemDataProductImages = itemData.getProductImages();
                    itemDataRRPWithUnit = itemData.getRRPWithUnit();
                    itemDataProdName = itemData.getProdName();
                    itemDataRibbon = itemData.getRibbon();
                    itemDataRrp = itemData.getRrp();
                }

                itemDataBrandBrandName = itemDataBrand != null ? itemDataBrand.getBrandName() : null;
                // The rate count text is built in two parts. For example, a count of 12 gives
                // "(12" here and "(12)" further down.
                String rateCountPrefix = "(" + itemDataRateCount;
                afterDiscountPriceGt0 = itemDataAfterDiscountPrice > 0.0f;
                // The size label is the resource string with its colons removed, followed by " : "
                // and the size. For example, a size of 50ml gives "<label> : 50ml".
                sizeText = tvSize.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + itemDataSize;
                boolean itemDataRatingLt1 = itemDataRating < 1.0f;
                afterDiscountSaveGt0 = itemDataAfterDiscountSave > 0;
                itemDataShipTypeEqual2 = itemDataShipType == 2;
                boolean itemDataShipTypeEqual0 = itemDataShipType == 0;
                itemDataRibbonNotNull = itemDataRibbon != null;
                // An rrp of "0" or "0.00" parses to 0, which hides llPriceContainer further down.
                Float itemDataRrpFloat = Float.valueOf(itemDataRrp);
            // The extra bits set from here on exist only in the local copy. Each records which
            // side of a condition was taken, so later stages fetch only the values that side
            // needs.
            if((dirtyFlags & 0x9L) != 0) {
                if(afterDiscountPriceGt0) {
                        // A positive after-discount price selects the branch that shows the shop
                        // price in tvPrice2. Otherwise bit 0x40000 makes stage two fetch the shop
                        // price for tvPrice.
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataRatingLt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // When afterDiscountSave is 0 or less, bits 0x1000 and 0x100000000000 make stage
                // two fetch getSave() as the fallback percentage.
                if(afterDiscountSaveGt0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Ship type 2 skips the merchant tag lookup chain. Any other type sets 0x4000,
                // 0x400000000 and 0x40000000000 so that the ship-type-1 tests run next.
                if(itemDataShipTypeEqual2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Ship type 0 hides the merchant tag entirely; any other value shows it.
                if(itemDataShipTypeEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataRibbonNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                int itemDataSizeLength = itemDataSize != null ? itemDataSize.length() : 0;
                shopPriceWithUnit = itemData != null ? itemData.getPriceWithUnit(itemDataShopPrice) : null;
                ProductImageItem itemDataProductImagesGet0 = null;
                if(itemDataProductImages != null && !itemDataProductImages.isEmpty()) {
                    // Only the first image is bound.
                    itemDataProductImagesGet0 = itemDataProductImages.get(0);
                }
                rateCountText = rateCountPrefix + ")";
                // Example: afterDiscountPrice 80 with shopPrice 100 shows 80 in tvPrice and 100 in
                // a visible tvPrice2. With afterDiscountPrice 0, tvPrice shows 100 and tvPrice2 is
                // gone.
                tvPrice2Visibility = afterDiscountPriceGt0 ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the rating row's space. For example, a rating
                // of 0.5 hides the row but keeps the space.
                ratingContainerVisibility = itemDataRatingLt1 ? View.INVISIBLE : View.VISIBLE;
                merchantTagVisibility = itemDataShipTypeEqual0 ? View.GONE : View.VISIBLE;
                float itemDataRrpFloatUnboxed = ViewDataBinding.safeUnbox(itemDataRrpFloat);
                boolean itemDataSizeLengthGt0 = itemDataSizeLength > 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataSizeLengthGt0) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
                // productImageUrl stays null for a missing or empty image list, and the image
                // binder receives it as is.
                productImageUrl = itemDataProductImagesGet0 != null ? itemDataProductImagesGet0.getImage() : null;
                boolean itemDataRrpZero = itemDataRrpFloatUnboxed == 0.0f;
                // A null or empty size gives length 0 and hides tvSize with INVISIBLE.
                tvSizeVisibility = itemDataSizeLengthGt0 ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataRrpZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // An rrp of 0 hides the price container but keeps its space.
                priceContainerVisibility = itemDataRrpZero ? View.INVISIBLE : View.VISIBLE;
            }

                // The list is read outside the 0x9 block, so a promotion-only change (0x2 or 0x4)
                // re-reads it without touching the other item fields.
                if (itemData != null) {
                    itemDataPromotions = itemData.getPromotions();
                }
                itemDataPromotionsNotNull = itemDataPromotions != null;
            if((dirtyFlags & 0xfL) != 0) {
                if(itemDataPromotionsNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // batch finished
        int itemDataSave = 0;
        boolean itemDataShipTypeEqual1 = false;
        int rlDiscountScopeVisibility = 0;
        // Stage two resolves the fallbacks chosen in stage one: the save percentage, the shop
        // price and the first ship-type test.
        if ((dirtyFlags & 0x140400045000L) != 0) {
            if ((dirtyFlags & 0x100000001000L) != 0) {
                if (itemData != null) {
                    // getSave() is read only on the branch where the after-discount save was not
                    // positive.
                    itemDataSave = itemData.getSave();
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    boolean itemDataSaveGt0 = itemDataSave > 0;
                    if((dirtyFlags & 0x100000000000L) != 0) {
                        if(itemDataSaveGt0) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    // Example: afterDiscountSave 0 with save 15 shows the discount block with
                    // "15%". With save 0 as well, the block is GONE.
                    rlDiscountScopeVisibility = itemDataSaveGt0 ? View.VISIBLE : View.GONE;
                }
            }
            // Bit 0x40000 is set only when afterDiscountPrice was not positive. On the other
            // branch fallbackShopPrice stays 0 and is not used.
            if((dirtyFlags & 0x40000L) != 0) {
                if(itemData != null) {
                    fallbackShopPrice = itemData.getShopPrice();
                }
            }
            if ((dirtyFlags & 0x40400004000L) != 0) {
                if (itemData != null) {
                    itemDataShipType = itemData.getShipType();
                }
                // Each of the three bits from the not-2 branch now splits on ship type 1. The
                // not-1 side sets the bits that lead to the ship-type-3 test.
                itemDataShipTypeEqual1 = itemDataShipType == 1;
                if((dirtyFlags & 0x40000000000L) != 0) {
                    if(itemDataShipTypeEqual1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(itemDataShipTypeEqual1) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(itemDataShipTypeEqual1) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
        }
        boolean ribbonContentNotEmpty = false;
        String itemDataRibbonContent = null;
        // Ribbon content is read only when a ribbon exists (bit 0x80).
        if ((dirtyFlags & 0x80L) != 0) {
                if(itemDataRibbon != null) {
                    itemDataRibbonContent = itemDataRibbon.getContent();
                }
                ribbonContentNotEmpty = !(itemDataRibbonContent != null ? itemDataRibbonContent.isEmpty() : false);
        }
        boolean promotionsSizeGt0 = false;
        // Bit 0x800000 means the promotion list is not null. The size test here gates the later
        // get(0).
        if ((dirtyFlags & 0x800000L) != 0 && (itemDataPromotions != null ? itemDataPromotions.size() : 0) > 0) {
                promotionsSizeGt0 = true;
        }
        String discountText = null;
        String priceWithUnit = null;
        int rlTagVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
                // A null ribbon forces the tag off, whatever was computed above.
                if (!itemDataRibbonNotNull) {
                    ribbonContentNotEmpty = false;
                }
                // Uses getSave() for the percentage text when afterDiscountSave is 0 or negative.
                if (!afterDiscountSaveGt0) {
                    itemDataAfterDiscountSave = itemDataSave;
                }
                // Chooses the price for tvPrice: the after-discount price when it is positive,
                // otherwise the shop price fetched under bit 0x40000.
                float displayPrice = afterDiscountPriceGt0 ? itemDataAfterDiscountPrice : fallbackShopPrice;
                // A positive afterDiscountSave shows the discount block whatever the save-based
                // visibility was.
                if (afterDiscountSaveGt0) {
                    rlDiscountScopeVisibility = View.VISIBLE;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(ribbonContentNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
            }
                String afterDiscountSaveString = String.valueOf(itemDataAfterDiscountSave);
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x1000000L;
            }
                priceWithUnit = itemData != null ? itemData.getPriceWithUnit(displayPrice) : null;
                // Example: a save of 15 gives "15%".
                discountText = afterDiscountSaveString + "%";
                // rlTag is shown only when the ribbon has non-empty content.
                rlTagVisibility = ribbonContentNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
                rlDiscountScopeVisibility = 0;
                ribbonContentNotEmpty = false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // A null list cannot have a positive size, so the size flag is reset here.
                if (!itemDataPromotionsNotNull) {
                    promotionsSizeGt0 = false;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(promotionsSizeGt0) {
                        // Bit 0x800000000000 is set only for a non-empty list, which guards the
                        // get(0) below.
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }
        else {
                promotionsSizeGt0 = false;
        }
        boolean itemDataShipTypeEqual3 = false;
        // Stage three tests ship types other than 1 and 2 for 3. The not-3 side sets the bits that
        // lead to the type-4 test.
        if ((dirtyFlags & 0x400010040000000L) != 0) {
                if (itemData != null) {
                    itemDataShipType = itemData.getShipType();
                }
                itemDataShipTypeEqual3 = itemDataShipType == 3;
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(itemDataShipTypeEqual3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(itemDataShipTypeEqual3) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                if(itemDataShipTypeEqual3) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        boolean promotionFrameNotEmpty = false;
        PromotionsItem itemDataPromotionsGet0 = null;
        String itemDataPromotionsGet0Frame = null;
        if ((dirtyFlags & 0x800000000000L) != 0) {
                if(itemDataPromotions != null) {
                    itemDataPromotionsGet0 = itemDataPromotions.get(0);
                }
                // Slot 1 now observes the first promotion, so its changes reach
                // onChangeItemDataPromotionsGetInt0 and set bit 0x2 or 0x4.
                updateRegistration(1, itemDataPromotionsGet0);
                if(itemDataPromotionsGet0 != null) {
                    itemDataPromotionsGet0Frame = itemDataPromotionsGet0.getFrame();
                }
                // A null or empty frame string counts as no frame.
                promotionFrameNotEmpty = (itemDataPromotionsGet0Frame != null ? itemDataPromotionsGet0Frame.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x8000000L) != 0 && itemDataRibbon != null) {
                itemDataRibbonContent = itemDataRibbon.getContent();
        }
        String tagText = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // tvTag is blank unless the ribbon content passed the checks above.
                tagText = !ribbonContentNotEmpty ? "" : itemDataRibbonContent;
        }
        int ivProductFrameVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
                // A frame counts only when the list holds at least one promotion.
                if (!promotionsSizeGt0) {
                    promotionFrameNotEmpty = false;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(promotionFrameNotEmpty) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
                // Example: a first promotion with a frame string shows ivProductFrame. A null
                // list, an empty list or an empty frame sets it to GONE.
                ivProductFrameVisibility = promotionFrameNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
                promotionFrameNotEmpty = false;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if(itemDataPromotions != null) {
                    itemDataPromotionsGet0 = itemDataPromotions.get(0);
                }
                updateRegistration(1, itemDataPromotionsGet0);
                if(itemDataPromotionsGet0 != null) {
                    itemDataPromotionsGet0Frame = itemDataPromotionsGet0.getFrame();
                }
        }
        // batch finished
        Drawable merchantTagDrawable = null;
        String merchantTagString = null;
        int merchantTagColor = 0;
        // Stage four resolves the type-4 look. For any type outside 1 to 4 it leaves white text,
        // no background and an empty title.
        if ((dirtyFlags & 0x1000000100100000L) != 0) {
                boolean itemDataShipTypeEqual4 = itemDataShipType == 4;
            if((dirtyFlags & 0x100000000L) != 0) {
                if(itemDataShipTypeEqual4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(itemDataShipTypeEqual4) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x1000000000000000L) != 0) {
                if(itemDataShipTypeEqual4) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                merchantTagColor = getColorFromResource(getRoot(), itemDataShipTypeEqual4 ? R.color.font_service_by_merchant : R.color.white);
            }
            if((dirtyFlags & 0x100000L) != 0 && itemDataShipTypeEqual4) {
                merchantTagDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_service_by_merchant);
            }
            if((dirtyFlags & 0x1000000000000000L) != 0) {
                merchantTagString = itemDataShipTypeEqual4 ? getRoot().getResources().getString(R.string.arr872) : "";
            }
        }
        // Order matters here. An else branch below nulls or zeroes a value when its type's path
        // was not reached. For type 1 the type-3 blocks clear the values and the type-1 blocks set
        // them again; for type 2 the preorder values replace everything at the end.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                if (itemDataShipTypeEqual3) {
                    merchantTagDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_shipped_by_merchant);
                }
        }
        else {
                merchantTagDrawable = null;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (itemDataShipTypeEqual3) {
                    merchantTagColor = getColorFromResource(getRoot(), R.color.font_shipped_by_merchant);
                }
        }
        else {
                merchantTagColor = 0;
        }
        // The frame string reaches the binder only when it is non-empty. Otherwise null is passed,
        // along with visibility GONE.
        if ((dirtyFlags & 0xfL) == 0 || !promotionFrameNotEmpty) {
                itemDataPromotionsGet0Frame = null;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0) {
                if (itemDataShipTypeEqual3) {
                    merchantTagString = getRoot().getResources().getString(R.string.arr871);
                }
        }
        else {
                merchantTagString = null;
        }
        // Type 1 takes its color, background and title here. These blocks run after the type-3
        // blocks, which clear the same values on the type-1 path.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                if (itemDataShipTypeEqual1) {
                    merchantTagColor = getColorFromResource(getRoot(), R.color.font_shipped_by_strawberrynet);
                }
        }
        else {
                merchantTagColor = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (itemDataShipTypeEqual1) {
                    merchantTagDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_shipped_by_strawberrynet);
                }
        }
        else {
                merchantTagDrawable = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
                if (itemDataShipTypeEqual1) {
                    merchantTagString = getRoot().getResources().getString(R.string.arr870);
                }
        }
        else {
                merchantTagString = null;
        }
        // batch finished
        String merchantTagTitle = null;
        int merchantTagTitleColor = 0;
        Drawable merchantTagBackground = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // Type 2 overrides the chain with the preorder background, title and color. Every
                // other type uses what the chain resolved.
                merchantTagBackground = itemDataShipTypeEqual2 ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_preorder) : merchantTagDrawable;
                merchantTagTitle = itemDataShipTypeEqual2 ? getRoot().getResources().getString(R.string.arr869) : merchantTagString;
                merchantTagTitleColor = itemDataShipTypeEqual2 ? getColorFromResource(getRoot(), R.color.font_preorder) : merchantTagColor;
        }
        // The frame views are written for any base bit, so a promotion change alone still
        // refreshes them.
        if ((dirtyFlags & 0xfL) != 0) {
            this.ivProductFrame.setVisibility(ivProductFrameVisibility);
            AppCom.productFrameBindImageView(this.ivProductFrame, itemDataPromotionsGet0Frame);
        }
        // All item-derived views are written together under 0x9, so a promotion-only change skips
        // them.
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the URL, which may be null, together with the shared Picasso instance and the
            // empty-image drawable.
            AppCom.picassoBindImageView(this.ivProductImage, productImageUrl, Picasso.get(), null, null, AppCompatResources.getDrawable(ivProductImage.getContext(), R.drawable.ic_empty_url_prod_image));
            this.ivWish.setSelected(itemDataIsWish);
            this.llPriceContainer.setVisibility(priceContainerVisibility);
            this.llTagContainer.setVisibility(ratingContainerVisibility);
            TextViewBindingAdapter.setText(this.tvRateCount, rateCountText);
            // These values go into the included binding's variables, which apply them in its own
            // pass at executeBindingsOn below.
            this.merchantTagBinding.setTagTitle(merchantTagTitle);
            this.merchantTagBinding.setTagTitleColor(merchantTagTitleColor);
            this.merchantTagBinding.setTagBackground(merchantTagBackground);
            this.merchantTagBinding.setTagVisibility(merchantTagVisibility);
            RatingBarBindingAdapter.setRating(this.rbRatingBar, itemDataRating);
            this.rlDiscountScope.setVisibility(rlDiscountScopeVisibility);
            this.rlTag.setVisibility(rlTagVisibility);
            TextViewBindingAdapter.setText(this.tvBrandName, itemDataBrandBrandName);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            TextViewBindingAdapter.setText(this.tvPrice, priceWithUnit);
            TextViewBindingAdapter.setText(this.tvPrice2, shopPriceWithUnit);
            this.tvPrice2.setVisibility(tvPrice2Visibility);
            TextViewBindingAdapter.setText(this.tvProductName, itemDataProdName);
            TextViewBindingAdapter.setText(this.tvRrp, itemDataRRPWithUnit);
            TextViewBindingAdapter.setText(this.tvSize, sizeText);
            this.tvSize.setVisibility(tvSizeVisibility);
            TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
        // tvRrpTitle depends only on a resource string, so it is set only on a full refresh (0x8),
        // with "%s" replaced by ": ".
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvRrpTitle, tvRrpTitle.getResources().getString(R.string.arr11).replace("%s", ": "));
        }
        // Runs the included merchant tag binding after its variables have been set above.
        executeBindingsOn(merchantTagBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
