/*
 * Binds one ProductItem to a product card. The public constructor maps the layout's views into
 * slots. setData stores the item, marks it dirty and asks for a rebind. executeBindings later
 * reads the item and pushes text, visibility, images and a merchant tag into the views. The
 * methods share the mDirtyFlags bitmask, guarded by synchronized(this): setData and item-wide
 * changes set 0x1, changes on the first promotion set 0x2 or 0x4, and invalidateAll sets 0x8. The
 * included merchant-tag binding (mboundView3) is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderProductStandardRenewBindingImpl extends ViewholderProductStandardRenewBinding  {

    /**
     * Holds the include layout for 29 binding slots. The view in slot 3 (rlMerchantTag) contains
     * an item_product_merchant_tag layout, and that layout's binding is stored in slot 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(3, 
            new String[] {"item_product_merchant_tag"},
            new int[] {20},
            new int[] {R.layout.item_product_merchant_tag});
        // Maps ids of views that have no binding expression to slots 21 to 28, so mapBindings
        // still fills those slots and the super constructor can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown unless rrpFloat is 0; then it is INVISIBLE, so it keeps its space.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shown unless rating is below 1; then it is INVISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows the rate count in brackets, for example "(12)".
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * The included tag binding from slot 20. invalidateAll, hasPendingBindings and executeBindings
     * call it without a null check, so mapBindings must have filled slot 20.
     */
    @Nullable
    private final com.jaldeFen.android.databinding.ItemProductMerchantTagBinding mboundView3;

    /**
     * mapBindings walks the root view into an array of 29 slots, using the include and id tables
     * above.
     */
    public ViewholderProductStandardRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed objects: localFieldId 0 is the ProductItem
     * and 1 is its first promotion. The slot order in the arguments must match the super
     * constructor's parameter order.
     */
    private ViewholderProductStandardRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.jaldeFen.android.customviews.HeartButton) bindings[8]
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
        // Clears the layout tags that mapBindings read to locate the views, so those tags do not
        // linger on the views.
        this.ivProductFrame.setTag(null);
        this.ivProductImage.setTag(null);
        this.ivWish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // setContainedBinding links the included binding to this one, which lets its lifecycle and
        // rebinds follow this binding.
        this.mboundView3 = (com.jaldeFen.android.databinding.ItemProductMerchantTagBinding) bindings[20];
        setContainedBinding(this.mboundView3);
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
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full bind, since no view has been written yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. 0x8 passes every 0x9 and 0xf test in executeBindings,
     * so one full pass rewrites all views. It is also the only bit that rewrites tvRrpTitle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well; otherwise its own views would keep stale
        // values after a full refresh.
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means this binding's mask is nonzero or the included binding still has work. A
     * caller can use this to decide whether executePendingBindings is needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 25 is recognised, and it is routed to setData. The value is cast to
     * ProductItem, so a value of another type throws ClassCastException. For any other id the
     * method returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then falls back to null text, zero numbers and the
     * empty-data visibilities.
     */
    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.ProductItem Data) {
        // Registration slot 0 listens for property changes on the new item, and changes come back
        // through onFieldChange with localFieldId 0. It must happen before the dirty bit is set so
        // that no change is missed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 25 matches the id accepted in setVariable, so observers of this binding
        // learn that the data variable changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for the observed object: 0 for the item (registered in
     * setData) and 1 for the first promotion (registered in executeBindings). Any other id is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jaldeFen.android.renew.datastructure.ProductItem) object, fieldId);
            case 1 :
                return onChangeDataPromotionsGetInt0((com.jaldeFen.android.renew.datastructure.PromotionsItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the item dirty. Single-property ids
     * return false, so those changes do not cause a rebind.
     */
    private boolean onChangeData(com.jaldeFen.android.renew.datastructure.ProductItem Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits fall inside the 0xf tests but outside 0x9. A promotion change therefore recomputes
     * only the promotion frame and promotion-list state, not the item's text and price views.
     */
    private boolean onChangeDataPromotionsGetInt0(com.jaldeFen.android.renew.datastructure.PromotionsItem DataPromotionsGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every value into locals, adding branch bits to a
     * local copy of the mask to record which side of each condition was taken. Then it writes to
     * the views, grouped by the bits that made those views stale.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setData or field change that arrives
        // during the bind therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.ProductItem mData = this.mData;
        // Starts at 0 because it is only assigned when afterDiscountPrice is not positive;
        // otherwise it is not used.
        float dataShopPriceFallback = 0;
        float dataAfterDiscountPrice;
        int dataAfterDiscountSave;
        boolean hasRibbon;
        boolean hasAfterDiscountPrice;
        int mboundView14Visibility;
        boolean hasAfterDiscountSave;
        int mboundView17Visibility;
        int merchantTagVisibility;
        boolean hasPromotions;
        java.lang.String dataProductImagesGet0Image;
        boolean dataIsWish;
        java.lang.String dataRRPWithUnit;
        java.lang.String sizeText;
        boolean isPreorder;
        java.util.ArrayList<com.jaldeFen.android.renew.datastructure.PromotionsItem> dataPromotions;
        int tvSizeVisibility;
        java.lang.String rateCountText;
        java.lang.String dataProdName;
        com.jaldeFen.android.renew.datastructure.ProductItem.Ribbon dataRibbon;
        java.lang.String dataPriceWithUnitDataShopPrice;
        int tvPrice2Visibility;
        java.lang.String dataBrandName;
        int dataShipType;
        float dataRating;

        // 0xf covers every source bit: the item (0x1), promotion changes (0x2, 0x4) and full
        // invalidation (0x8).
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the item itself changed or everything was invalidated, so every plain item
            // property is read again.
            if ((dirtyFlags & 0x9L) != 0) {
                float dataShopPrice;
                float dataRrpFloat;
                java.util.ArrayList<com.jaldeFen.android.items.ProductImageItem> dataProductImages;
                java.lang.String dataSize;
                int dataRateCount;
                // A null item gives null strings and zeros. With zeros, for example, tvPrice2
                // becomes GONE and the rating row INVISIBLE.
                if (mData != null) {
                    // read mData.shopPrice
                    dataShopPrice = mData.getShopPrice();
                    // read mData.ribbon
                    dataRibbon = mData.getRibbon();
                    // read mData.productImages
                    dataProductImages = mData.getProductImages();
                    // read mData.prodName
                    dataProdName = mData.getProdName();
                    // read mData.isWish
                    dataIsWish = mData.isWish();
                    // read mData.afterDiscountPrice
                    dataAfterDiscountPrice = mData.getAfterDiscountPrice();
                    // read mData.size
                    dataSize = mData.getSize();
                    // read mData.afterDiscountSave
                    dataAfterDiscountSave = mData.getAfterDiscountSave();
                    // read mData.brandName
                    dataBrandName = mData.getBrandName();
                    // read mData.RRPWithUnit
                    dataRRPWithUnit = mData.getRRPWithUnit();
                    // read mData.rrpFloat
                    dataRrpFloat = mData.getRrpFloat();
                    // read mData.rating
                    dataRating = mData.getRating();
                    // read mData.rateCount
                    dataRateCount = mData.getRateCount();
                    // read mData.shipType
                    dataShipType = mData.getShipType();
                }
                else {
                    dataSize = null;
                    dataProductImages = null;
                    dataRibbon = null;
                    dataProdName = null;
                    dataBrandName = null;
                    dataRRPWithUnit = null;
                    dataShopPrice = 0;
                    dataRateCount = 0;
                    dataShipType = 0;
                    dataIsWish = false;
                    dataAfterDiscountPrice = 0;
                    dataAfterDiscountSave = 0;
                    dataRrpFloat = 0;
                    dataRating = 0;
                }

                // read mData.getPriceWithUnit(mData.shopPrice)
                dataPriceWithUnitDataShopPrice = ((mData != null) ? mData.getPriceWithUnit(dataShopPrice) : null);
                // Each boolean below drives a pair of branch bits further down, so that later
                // steps only compute values for the side that applies.
                hasRibbon = (dataRibbon) != (null);
                hasAfterDiscountPrice = (dataAfterDiscountPrice) > (0);
                // read @string/arr82 without colons + " : " + mData.size
                sizeText = tvSize.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + dataSize;
                hasAfterDiscountSave = (dataAfterDiscountSave) > (0);
                boolean rrpIsZero = (dataRrpFloat) == (0);
                boolean ratingBelowOne = (dataRating) < (1);
                java.lang.String rateCountPrefix = "(" + dataRateCount;
                boolean hasNoShipType = (dataShipType) == (0);
                isPreorder = (dataShipType) == (2);
                // Inside this block 0x9 is already known to be set, so these inner tests always
                // pass. Each one sets exactly one of two branch bits that later blocks read, for
                // example 0x1000000 when there is no after-discount price.
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasRibbon) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasAfterDiscountPrice) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasAfterDiscountSave) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(rrpIsZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(ratingBelowOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasNoShipType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(isPreorder) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Only the first image is used. A null or empty list leaves the URL null instead
                // of calling get(0) on an empty list.
                com.jaldeFen.android.items.ProductImageItem dataProductImagesGet0 = null;
                if(dataProductImages != null && !dataProductImages.isEmpty()) {
                    // read mData.productImages.get(0)
                    dataProductImagesGet0 = dataProductImages.get(0);
                }
                // read mData.size.length()
                int dataSizeLength = ((dataSize) != null)?(dataSize.length()):0;
                // read mData.afterDiscountPrice > 0 ? View.VISIBLE : View.GONE
                tvPrice2Visibility = (hasAfterDiscountPrice) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
                // read mData.rrpFloat == 0 ? View.INVISIBLE : View.VISIBLE
                mboundView14Visibility = (rrpIsZero) ? ((android.view.View.INVISIBLE)) : ((android.view.View.VISIBLE));
                // read mData.rating < 1 ? View.INVISIBLE : View.VISIBLE
                mboundView17Visibility = (ratingBelowOne) ? ((android.view.View.INVISIBLE)) : ((android.view.View.VISIBLE));
                // rateCount 12 gives "(" + 12 + ")", which is "(12)". A null item gives "(0)".
                rateCountText = rateCountPrefix + ")";
                // read mData.shipType == 0 ? View.GONE : View.VISIBLE
                merchantTagVisibility = (hasNoShipType) ? ((android.view.View.GONE)) : ((android.view.View.VISIBLE));
                boolean hasSize = (dataSizeLength) > (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasSize) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // read mData.productImages.get(0).image
                dataProductImagesGet0Image = ((dataProductImagesGet0 != null) ? dataProductImagesGet0.getImage() : null);
                // read mData.size.length() > 0 ? View.VISIBLE : View.INVISIBLE
                tvSizeVisibility = (hasSize) ? ((android.view.View.VISIBLE)) : ((android.view.View.INVISIBLE));
            }
            else {
                // Reached when only the promotion bits are set. Item-derived values stay null or 0
                // here, and no item view is written in that pass, because those writes need 0x9.
                sizeText = null;
                rateCountText = null;
                dataProductImagesGet0Image = null;
                dataPriceWithUnitDataShopPrice = null;
                dataRibbon = null;
                dataProdName = null;
                dataBrandName = null;
                dataRRPWithUnit = null;
                tvSizeVisibility = 0;
                merchantTagVisibility = 0;
                dataShipType = 0;
                mboundView14Visibility = 0;
                mboundView17Visibility = 0;
                tvPrice2Visibility = 0;
                isPreorder = false;
                dataIsWish = false;
                dataAfterDiscountPrice = 0;
                dataAfterDiscountSave = 0;
                hasAfterDiscountSave = false;
                dataRating = 0;
                hasRibbon = false;
                hasAfterDiscountPrice = false;
            }
            // The promotion list is read again on any of the four source bits, so a change to a
            // promotion still refreshes the list reference.
            if (mData != null) {
                // read mData.promotions
                dataPromotions = mData.getPromotions();
            }
            else {
                dataPromotions = null;
            }
            // A non-null list sets 0x20000000, which is the precondition for the size check below.
            hasPromotions = (dataPromotions) != (null);
            if((dirtyFlags & 0xfL) != 0) {
                if(hasPromotions) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            dataBrandName = null;
            rateCountText = null;
            dataPriceWithUnitDataShopPrice = null;
            dataRibbon = null;
            dataPromotions = null;
            sizeText = null;
            dataProdName = null;
            dataProductImagesGet0Image = null;
            dataRRPWithUnit = null;
            isPreorder = false;
            dataRating = 0;
            dataIsWish = false;
            merchantTagVisibility = 0;
            mboundView14Visibility = 0;
            mboundView17Visibility = 0;
            tvPrice2Visibility = 0;
            tvSizeVisibility = 0;
            dataShipType = 0;
            dataAfterDiscountPrice = 0;
            dataAfterDiscountSave = 0;
            hasAfterDiscountSave = false;
            hasRibbon = false;
            hasAfterDiscountPrice = false;
            hasPromotions = false;
        }
        // read mData.promotions.size() > 0
        boolean hasPromotionItems = ((dirtyFlags & 0x20000000L) != 0) && (((dataPromotions != null) ? dataPromotions.size() : 0) > 0);
        int dataSave;
        boolean isShippedByStrawberrynet;
        int rlDiscountScopeVisibility;
        // 0x401145000 joins the branch bits that need fallback values: no after-discount save
        // (0x4000, 0x100000), no after-discount price (0x1000000) and not pre-order (0x1000,
        // 0x40000, 0x400000000).
        if ((dirtyFlags & 0x401145000L) != 0) {
            // 0x4000 and 0x100000 are both set only when afterDiscountSave is not positive, so the
            // plain save value is read only as a fallback.
            if ((dirtyFlags & 0x104000L) != 0) {
                // read mData.save
                dataSave = ((mData != null) ? mData.getSave() : 0);
                if ((dirtyFlags & 0x100000L) != 0) {
                    // For example, save 15 makes rlDiscountScope VISIBLE, and save 0 makes it
                    // GONE.
                    boolean hasSave = (dataSave) > (0);
                    if((dirtyFlags & 0x100000L) != 0) {
                        if(hasSave) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read mData.save > 0 ? View.VISIBLE : View.GONE
                    rlDiscountScopeVisibility = (hasSave) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
                }
                else {
                    rlDiscountScopeVisibility = 0;
                }
            }
            else {
                dataSave = 0;
                rlDiscountScopeVisibility = 0;
            }
            // 0x400041000 is the three bits set when shipType is not 2. Only then are the shipType
            // 1 color, title and background needed.
            if ((dirtyFlags & 0x400041000L) != 0) {
                if (mData != null) {
                    // read mData.shipType
                    dataShipType = mData.getShipType();
                }
                isShippedByStrawberrynet = (dataShipType) == (1);
                // Records shipType 1 separately for the color (0x80 or 0x40), the title (0x8000000
                // or 0x4000000) and the background (0x80000000000 or 0x40000000000). The shipType
                // 3 checks later run only on the not-1 bits.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(isShippedByStrawberrynet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(isShippedByStrawberrynet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(isShippedByStrawberrynet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            else {
                isShippedByStrawberrynet = false;
            }
            // 0x1000000 means afterDiscountPrice is not positive, so the shop price becomes the
            // displayed price.
            if ((dirtyFlags & 0x1000000L) != 0 && mData != null) {
                // read mData.shopPrice
                dataShopPriceFallback = mData.getShopPrice();
            }
        }
        else {
            isShippedByStrawberrynet = false;
            dataSave = 0;
            rlDiscountScopeVisibility = 0;
        }
        boolean hasRibbonContent;
        java.lang.String dataRibbonContent;
        // 0x2000000000 means the ribbon is non-null. hasRibbonContent is false only when the
        // content is an empty string.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // read mData.ribbon.content
            dataRibbonContent = ((dataRibbon != null) ? dataRibbon.getContent() : null);
            hasRibbonContent = !((dataRibbonContent != null) ? dataRibbonContent.isEmpty() : false);
        }
        else {
            dataRibbonContent = null;
            hasRibbonContent = false;
        }
        java.lang.String discountText;
        java.lang.String dataPriceWithUnitDisplayPrice;
        int rlTagVisibility;
        // Resolves the discount text, the displayed price and the ribbon tag for item changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // the discount falls back to mData.save when there is no after-discount save
            if (!hasAfterDiscountSave) {
                dataAfterDiscountSave = dataSave;
            }
            // A positive after-discount save always shows the discount area. Otherwise the
            // visibility computed from save is kept.
            if (hasAfterDiscountSave) {
                rlDiscountScopeVisibility = android.view.View.VISIBLE;
            }
            // For example, afterDiscountPrice 80 with shopPrice 100 shows 80 in tvPrice and 100 in
            // tvPrice2. afterDiscountPrice 0 shows 100 in tvPrice and hides tvPrice2.
            float displayPrice = (hasAfterDiscountPrice) ? (dataAfterDiscountPrice) : (dataShopPriceFallback);
            // Without a ribbon, any content flag left from earlier is discarded, so rlTag stays
            // GONE.
            if (!hasRibbon) {
                hasRibbonContent = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasRibbonContent) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // For example, afterDiscountSave 0 with save 15 gives "15%", and afterDiscountSave 20
            // gives "20%".
            java.lang.String discountValue = String.valueOf(dataAfterDiscountSave);
            if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= 0x400000000000L;
            }
            // read mData.getPriceWithUnit(displayPrice)
            dataPriceWithUnitDisplayPrice = ((mData != null) ? mData.getPriceWithUnit(displayPrice) : null);
            discountText = discountValue + "%";
            // rlTag is VISIBLE only when the ribbon has content, and tvTag then shows that text.
            rlTagVisibility = (hasRibbonContent) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
        }
        else {
            discountText = null;
            dataPriceWithUnitDisplayPrice = null;
            rlTagVisibility = 0;
            rlDiscountScopeVisibility = 0;
            hasRibbonContent = false;
        }
        // A non-null but empty promotion list still ends as hasPromotionItems false, which later
        // hides the frame.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!hasPromotions) {
                hasPromotionItems = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(hasPromotionItems) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
            hasPromotionItems = false;
        }
        boolean isShippedByMerchant;
        // 0x40004000040 is the set of not-shipType-1 bits for background, title and color. Only
        // then is shipType 3 tested.
        if ((dirtyFlags & 0x40004000040L) != 0) {
            // read mData.shipType
            dataShipType = ((mData != null) ? mData.getShipType() : dataShipType);
            // Each bit pair below lets the shipType 4 test run only where shipType is neither 1
            // nor 3.
            isShippedByMerchant = (dataShipType) == (3);
            if((dirtyFlags & 0x40000000000L) != 0) {
                if(isShippedByMerchant) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(isShippedByMerchant) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(isShippedByMerchant) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        else {
            isShippedByMerchant = false;
        }
        boolean hasFrame;
        java.lang.String dataPromotionsGet0Frame;
        com.jaldeFen.android.renew.datastructure.PromotionsItem dataPromotionsGet0;
        // 0x8000000000 is set only when the list has at least one item, so get(0) is in range
        // here.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read mData.promotions.get(0)
            dataPromotionsGet0 = ((dataPromotions != null) ? dataPromotions.get(0) : null);
            // Registers the first promotion as observed object 1, so its changes come back through
            // onFieldChange as bits 0x2 or 0x4.
            updateRegistration(1, dataPromotionsGet0);
            // read mData.promotions.get(0).frame
            dataPromotionsGet0Frame = ((dataPromotionsGet0 != null) ? dataPromotionsGet0.getFrame() : null);
            // A frame counts only when it is a non-empty string.
            hasFrame = (((dataPromotionsGet0Frame != null) ? dataPromotionsGet0Frame.length() : 0) > 0);
        }
        else {
            dataPromotionsGet0Frame = null;
            dataPromotionsGet0 = null;
            hasFrame = false;
        }
        // 0x2000000000000 is set when the ribbon has content. The content is read again for use as
        // the tag text.
        if ((dirtyFlags & 0x2000000000000L) != 0 && dataRibbon != null) {
            // read mData.ribbon.content
            dataRibbonContent = dataRibbon.getContent();
        }
        int ivProductFrameVisibility;
        // The frame is VISIBLE only when the list has items and the first one has a non-empty
        // frame; otherwise it is GONE and the frame URL passed on is null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!hasPromotionItems) {
                hasFrame = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(hasFrame) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            ivProductFrameVisibility = (hasFrame) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
        }
        else {
            ivProductFrameVisibility = 0;
            hasFrame = false;
        }
        java.lang.String tagText;
        // Without ribbon content the tag text becomes "" rather than null.
        if ((dirtyFlags & 0x9L) != 0) {
            tagText = (!hasRibbonContent) ? ("") : (dataRibbonContent);
        }
        else {
            tagText = null;
        }
        java.lang.String merchantTagTitle;
        int merchantTagColor;
        android.graphics.drawable.Drawable merchantTagBackground;
        // 0x1400100000000000 is the set of bits for shipType being neither 1 nor 3, with no
        // pre-order. Only then does shipType 4 choose the title, color and background.
        if ((dirtyFlags & 0x1400100000000000L) != 0) {
            boolean isServiceByMerchant = (dataShipType) == (4);
            if((dirtyFlags & 0x1000000000000000L) != 0) {
                if(isServiceByMerchant) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                if(isServiceByMerchant) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                if(isServiceByMerchant) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // shipType 4 gets the arr872 title. Any other remaining shipType, such as 0, gets
                // an empty title.
                merchantTagTitle = ((isServiceByMerchant) ? (getRoot().getResources().getString(R.string.arr872)) : (""));
            }
            else {
                merchantTagTitle = null;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                // shipType 4 gets its own font color, and other remaining types get white.
                merchantTagColor = ((isServiceByMerchant) ? (getColorFromResource(getRoot(), R.color.font_service_by_merchant)) : (getColorFromResource(getRoot(), R.color.white)));
            }
            else {
                merchantTagColor = 0;
            }
            merchantTagBackground = (((dirtyFlags & 0x100000000000L) != 0) && isServiceByMerchant) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_service_by_merchant)) : (null);
        }
        else {
            merchantTagBackground = null;
            merchantTagTitle = null;
            merchantTagColor = 0;
        }
        // 0x8000000000000 means a frame exists, so the first promotion and its frame are read
        // again and the registration stays on that promotion.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (dataPromotions != null) {
                // read mData.promotions.get(0)
                dataPromotionsGet0 = dataPromotions.get(0);
            }
            updateRegistration(1, dataPromotionsGet0);
            if (dataPromotionsGet0 != null) {
                // read mData.promotions.get(0).frame
                dataPromotionsGet0Frame = dataPromotionsGet0.getFrame();
            }
        }
        // Each later step overwrites a tag value only inside its own branch, and clears it when
        // that branch's bit is unset. The final order is shipType 4, then 3, then 1. For example,
        // shipType 3 ends with the shipped-by-merchant background.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (isShippedByMerchant) {
                merchantTagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_shipped_by_merchant);
            }
        }
        else {
            merchantTagBackground = null;
        }
        // The frame URL is passed on only when a frame exists, so a missing frame sends null to
        // productFrameBindImageView.
        java.lang.String productFrameUrl = ((dirtyFlags & 0xfL) != 0) ? ((hasFrame) ? (dataPromotionsGet0Frame) : (null)) : (null);
        if ((dirtyFlags & 0x40L) != 0) {
            if (isShippedByMerchant) {
                merchantTagColor = getColorFromResource(getRoot(), R.color.font_shipped_by_merchant);
            }
        }
        else {
            merchantTagColor = 0;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (isShippedByMerchant) {
                // shipType 3 gets the arr871 title.
                merchantTagTitle = getRoot().getResources().getString(R.string.arr871);
            }
        }
        else {
            merchantTagTitle = null;
        }
        // shipType 1 uses its own font color. Any other shipType keeps the color chosen above, and
        // that value is only used when not pre-order.
        int shippedByTagColor = ((dirtyFlags & 0x1000L) != 0) ? ((isShippedByStrawberrynet) ? (getColorFromResource(getRoot(), R.color.font_shipped_by_strawberrynet)) : (merchantTagColor)) : (0);
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (isShippedByStrawberrynet) {
                // shipType 1 gets the arr870 title.
                merchantTagTitle = getRoot().getResources().getString(R.string.arr870);
            }
        }
        else {
            merchantTagTitle = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (isShippedByStrawberrynet) {
                // shipType 1 gets its own tag background drawable.
                merchantTagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_shipped_by_strawberrynet);
            }
        }
        else {
            merchantTagBackground = null;
        }
        int mboundView3TagTitleColor;
        android.graphics.drawable.Drawable mboundView3TagBackground;
        java.lang.String mboundView3TagTitle;
        if ((dirtyFlags & 0x9L) != 0) {
            // a pre-order tag takes precedence over the shipping tags
            mboundView3TagTitleColor = ((isPreorder) ? (getColorFromResource(getRoot(), R.color.font_preorder)) : (shippedByTagColor));
            mboundView3TagBackground = ((isPreorder) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_preorder)) : (merchantTagBackground));
            mboundView3TagTitle = ((isPreorder) ? (getRoot().getResources().getString(R.string.arr869)) : (merchantTagTitle));
        }
        else {
            mboundView3TagTitle = null;
            mboundView3TagBackground = null;
            mboundView3TagTitleColor = 0;
        }
        // The frame is rewritten on any source bit, so a promotion-only change still updates it.
        if ((dirtyFlags & 0xfL) != 0) {
            this.ivProductFrame.setVisibility(ivProductFrameVisibility);
            com.jaldeFen.android.renew.utils.AppCom.productFrameBindImageView(this.ivProductFrame, productFrameUrl);
        }
        // Item-driven views are written only on an item change or a full invalidation. The product
        // image goes through Picasso's shared instance, with ic_empty_url_prod_image passed as the
        // drawable for an empty URL.
        if ((dirtyFlags & 0x9L) != 0) {
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivProductImage, dataProductImagesGet0Image, com.squareup.picasso.Picasso.get(), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProductImage.getContext(), R.drawable.ic_empty_url_prod_image));
            this.ivWish.setSelected(dataIsWish);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, rateCountText);
            this.mboundView3.setTagTitle(mboundView3TagTitle);
            this.mboundView3.setTagTitleColor(mboundView3TagTitleColor);
            this.mboundView3.setTagBackground(mboundView3TagBackground);
            // The tag is GONE when shipType is 0, even though its title, color and background are
            // still set.
            this.mboundView3.setTagVisibility(merchantTagVisibility);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRatingBar, dataRating);
            this.rlDiscountScope.setVisibility(rlDiscountScopeVisibility);
            this.rlTag.setVisibility(rlTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dataBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceWithUnitDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, dataPriceWithUnitDataShopPrice);
            this.tvPrice2.setVisibility(tvPrice2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRrp, dataRRPWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
            this.tvSize.setVisibility(tvSizeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
        // Only a full invalidation writes this title, because it depends only on a resource and
        // not on the item. Each "%s" in the string is replaced with ": ".
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRrpTitle, this.tvRrpTitle.getResources().getString(R.string.arr11).replace("%s", ": "));
        }
        // Runs the included binding last, after all its setters above, so it binds with the values
        // from this pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
