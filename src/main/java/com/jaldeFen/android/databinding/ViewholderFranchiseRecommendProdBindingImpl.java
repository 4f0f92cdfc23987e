/*
 * Binds a ProductItem to a recommended-product card showing brand, name, price, RRP and size text,
 * the first product image, and a frame overlay taken from the first promotion. Two observed slots
 * feed mDirtyFlags: slot 0 watches the ProductItem and slot 1 the first PromotionsItem. Their
 * callbacks set bits 0x1, 0x2 or 0x4, and invalidateAll sets 0x8. executeBindings copies and
 * clears these bits under the object lock, then recomputes the product views only for 0x1 or 0x8
 * (mask 0x9) and the frame overlay for any of the four (mask 0xf). Higher bits are scratch flags
 * set within one pass to record which branch of a condition applies.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.PromotionsItem;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;

public class ViewholderFranchiseRecommendProdBindingImpl extends
        ViewholderFranchiseRecommendProdBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        android.util.SparseIntArray sparse = new android.util.SparseIntArray();
        // rlImgScope, rlProductImage and ivQrcode are found by id into slots 8 to 10; they carry
        // no binding tag, so the constructor clears none for them.
        sparse.put(com.jaldeFen.android.R.id.rlImgScope, 8);
        sparse.put(com.jaldeFen.android.R.id.rlProductImage, 9);
        sparse.put(com.jaldeFen.android.R.id.ivQrcode, 10);
        sViewsWithIds = sparse;
    }

    // region Views
    @NonNull private final android.widget.RelativeLayout mboundView0;
    // endregion
    // dirty flag
    private long mDirtyFlags = -1L;

    // region Constructor
    public ViewholderFranchiseRecommendProdBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // 11 slots: 0 to 7 come from tagged views, 8 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewholderFranchiseRecommendProdBindingImpl(DataBindingComponent bindingComponent,
                                                        View root,
                                                        Object[] bindings) {
        // Two observed local fields: slot 0 for the ProductItem, slot 1 for its first
        // PromotionsItem. The array positions chosen here must line up with the order of the
        // superclass constructor parameters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
        );
        this.ivProductFrame.setTag(null);
        this.ivProductImage.setTag(null);
        // mboundView0 is the root RelativeLayout; it has no public field and is kept here to clear
        // its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRrp.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls within both masks 0x9 and 0xf, so the pass after it recomputes the product
            // views and the frame overlay.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the generated id of the "itemData" variable
        if (65 == variableId) {
            // A value of another type under id 65 throws ClassCastException at this cast.
            setItemData((com.jaldeFen.android.renew.datastructure.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.jaldeFen.android.renew.datastructure.ProductItem ItemData) {
        // Registering slot 0 first makes property changes on the new ProductItem reach
        // onFieldChange; it replaces whatever slot 0 watched before.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 lies in both 0x9 and 0xf, so a new item refreshes text, image and frame.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 callbacks come from the ProductItem registered in setItemData.
                return onChangeItemData((com.jaldeFen.android.renew.datastructure.ProductItem) object, fieldId);
            case 1 :
                // Slot 1 callbacks come from the first promotion registered during
                // executeBindings.
                return onChangeItemDataPromotionsGetInt0((com.jaldeFen.android.renew.datastructure.PromotionsItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemData(com.jaldeFen.android.renew.datastructure.ProductItem itemData, int fieldId) {
        // Field id 0 stands for a change of all properties; any other property change on the item
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataPromotionsGetInt0(com.jaldeFen.android.renew.datastructure.PromotionsItem promotions, int fieldId) {
        // A change to the whole promotion sets 0x2, which lies only inside 0xf, so only the frame
        // overlay is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 38 is the generated id of the "frame" property
        else if (fieldId == 38) {
            // A change of just the frame property sets 0x4, likewise only inside 0xf.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other promotion properties do not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step lets callbacks that arrive mid-pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        ProductItem itemData = mItemData;
        java.lang.String itemDataBrandBrandName = null;
        java.lang.String androidStringArr82ItemDataSize = null;
        int itemDataRrpVisibility = 0;
        int itemDataSizeVisibility = 0;
        ArrayList<PromotionsItem> itemDataPromotions = null;
        boolean itemDataPromotionsIsNotNull = false;
        java.lang.String itemDataProductImagesGet0Image = null;
        java.lang.String itemDataShopPriceWithUnit = null;
        java.lang.String itemDataRRPWithUnit = null;
        java.lang.String itemDataProdName = null;

        // With none of the four source bits set, nothing is computed and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // Product fields are read only for 0x1 or 0x8, never for promotion-only changes.
            if ((dirtyFlags & 0x9L) != 0) {
                ProductItem.Brand itemDataBrand = null;
                ArrayList<ProductImageItem> itemDataProductImages = null;
                java.lang.String itemDataSize = null;
                java.lang.String itemDataRrp = null;
                ProductImageItem itemDataProductImagesGet0 = null;

                if (itemData != null) {
                    // read itemData.brand
                    itemDataBrand = itemData.getBrand();
                    // read itemData.productImages
                    itemDataProductImages = itemData.getProductImages();
                    // read itemData.shopPriceWithUnit
                    itemDataShopPriceWithUnit = itemData.getShopPriceWithUnit();
                    // read itemData.RRPWithUnit
                    itemDataRRPWithUnit = itemData.getRRPWithUnit();
                    // read itemData.size
                    itemDataSize = itemData.getSize();
                    // read itemData.prodName
                    itemDataProdName = itemData.getProdName();
                    // read itemData.rrp
                    itemDataRrp = itemData.getRrp();
                }

                if (itemDataBrand != null) {
                    // read itemData.brand.brandName
                    itemDataBrandBrandName = itemDataBrand.getBrandName();
                }
                // Only the first image is used; a null or empty list leaves the URL null.
                if (itemDataProductImages != null && !itemDataProductImages.isEmpty()) {
                    // read itemData.productImages.get(0)
                    itemDataProductImagesGet0 = itemDataProductImages.get(0);
                }
                // read @string/arr82.replace(":", "").concat(" : ") + itemData.size
                androidStringArr82ItemDataSize = tvSize.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + itemDataSize;
                // read Float.valueOf(itemData.rrp)
                java.lang.Float itemDataRrpFloatValue = Float.valueOf(itemDataRrp);
                // Size text is the arr82 resource with every ":" removed, then " : " and the size.
                // A null or empty size gives length 0, so tvSize becomes INVISIBLE and still takes
                // up its space.
                int itemDataSizeLength = itemDataSize != null ? itemDataSize.length() : 0;
                if (itemDataProductImagesGet0 != null) {
                    // read itemData.productImages.get(0).image
                    itemDataProductImagesGet0Image = itemDataProductImagesGet0.getImage();
                }
                // safeUnbox maps a null Float to 0; Float.valueOf throws NumberFormatException on
                // text that is not a number, so rrp has to be numeric here.
                float itemDataRrpUnboxed = ViewDataBinding.safeUnbox(itemDataRrpFloatValue);
                boolean itemDataSizeLengthGt0 = itemDataSizeLength > 0;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemDataSizeLengthGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: rrp "0" or "0.0" equals 0.0F and hides tvRrp as INVISIBLE; "12.5" shows
                // it.
                boolean itemDataRrpEq0 = itemDataRrpUnboxed == 0.0F;
                // read itemData.size.length() > 0 ? View.VISIBLE : View.INVISIBLE
                itemDataSizeVisibility = itemDataSizeLengthGt0 ? (View.VISIBLE) : (View.INVISIBLE);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemDataRrpEq0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read Float.valueOf(itemData.rrp) == 0 ? View.INVISIBLE : View.VISIBLE
                itemDataRrpVisibility = itemDataRrpEq0 ? (View.INVISIBLE) : (View.VISIBLE);
            }
            // Promotions are read for any of the four bits, because the frame depends on them even
            // when only 0x2 or 0x4 fired.
            if (itemData != null) {
                // read itemData.promotions
                itemDataPromotions = itemData.getPromotions();
            }
            // read itemData.promotions != null
            itemDataPromotionsIsNotNull = itemDataPromotions != null;
            if ((dirtyFlags & 0xfL) != 0) {
                if (itemDataPromotionsIsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean itemDataPromotionsSizeGt0 = false;
        // size() is checked only when the list is non-null, marked by bit 0x2000.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read itemData.promotions.size() > 0
            itemDataPromotionsSizeGt0 = (itemDataPromotions != null ? itemDataPromotions.size() : 0) > 0;
        }
        boolean itemDataPromotionsIsNotNullItemDataPromotionsSizeGt0 = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // read (itemData.promotions != null) ? (itemData.promotions.size() > 0) : false
            itemDataPromotionsIsNotNullItemDataPromotionsSizeGt0 = itemDataPromotionsIsNotNull ? (itemDataPromotionsSizeGt0) : false;
            // 0x20 marks a non-empty promotions list; 0x10 marks a null or empty one.
            if (itemDataPromotionsIsNotNullItemDataPromotionsSizeGt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        PromotionsItem itemDataPromotionsGetInt0 = null;
        java.lang.String itemDataPromotionsGetInt0GetFrame = null;
        boolean itemDataPromotionsGetInt0GetFrameLengthGt0 = false;
        if ((dirtyFlags & 0x20L) != 0) {
            if (itemDataPromotions != null) {
                // read itemData.promotions.get(0)
                itemDataPromotionsGetInt0 = itemDataPromotions.get(0);
            }
            // Putting the first promotion in slot 1 makes a later change to it, or to its frame,
            // call onChangeItemDataPromotionsGetInt0.
            updateRegistration(1, itemDataPromotionsGetInt0);
            // A null first element or null frame counts as length 0.
            if (itemDataPromotionsGetInt0 != null) {
                // read itemData.promotions.get(0).frame
                itemDataPromotionsGetInt0GetFrame = itemDataPromotionsGetInt0.getFrame();
            }
            // read itemData.promotions.get(0).frame.length() > 0
            itemDataPromotionsGetInt0GetFrameLengthGt0 = (itemDataPromotionsGetInt0GetFrame != null ? itemDataPromotionsGetInt0GetFrame.length() : 0) > 0;
        }
        boolean itemDataPromotionsHasFrame = false;
        int ivProductFrameVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // hasFrame is true only for a non-empty list whose first promotion has a non-empty
            // frame. Example: one promotion with frame "" gives false, so ivProductFrame is GONE
            // and takes no space.
            itemDataPromotionsHasFrame = itemDataPromotionsIsNotNullItemDataPromotionsSizeGt0 ? (itemDataPromotionsGetInt0GetFrameLengthGt0) : false;
            if (itemDataPromotionsHasFrame) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
            // read hasFrame ? View.VISIBLE : View.GONE
            ivProductFrameVisibility = itemDataPromotionsHasFrame ? (View.VISIBLE) : (View.GONE);
        }
        // 0x8000 is set only when hasFrame is true, which already means the 0x20 block ran; this
        // reads the same first promotion and frame again on this path.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (itemDataPromotions != null) {
                // read itemData.promotions.get(0)
                itemDataPromotionsGetInt0 = itemDataPromotions.get(0);
            }
            updateRegistration(1, itemDataPromotionsGetInt0);
            if (itemDataPromotionsGetInt0 != null) {
                // read itemData.promotions.get(0).frame
                itemDataPromotionsGetInt0GetFrame = itemDataPromotionsGetInt0.getFrame();
            }
        }
        // batch finished
        java.lang.String ivProductFrameUrl = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Without a frame the URL passed on is null.
            ivProductFrameUrl = itemDataPromotionsHasFrame ? (itemDataPromotionsGetInt0GetFrame) : null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Visibility is applied before AppCom.productFrameBindImageView receives the URL.
            this.ivProductFrame.setVisibility(ivProductFrameVisibility);
            AppCom.productFrameBindImageView(this.ivProductFrame, ivProductFrameUrl);
        }
        // These views change only on 0x9, so a promotion-only change leaves text and image as they
        // are.
        if ((dirtyFlags & 0x9L) != 0) {
            // Picasso.get() supplies the shared loader, and ic_empty_url_prod_image is passed as
            // the last argument.
            AppCom.picassoBindImageView(this.ivProductImage, itemDataProductImagesGet0Image, Picasso.get(), null, null,
                    AppCompatResources.getDrawable(this.ivProductImage.getContext(), R.drawable.ic_empty_url_prod_image));
            TextViewBindingAdapter.setText(this.tvBrandName, itemDataBrandBrandName);
            TextViewBindingAdapter.setText(this.tvPrice, itemDataShopPriceWithUnit);
            TextViewBindingAdapter.setText(this.tvProductName, itemDataProdName);
            this.tvRrp.setVisibility(itemDataRrpVisibility);
            // tvRrp still gets its text when INVISIBLE; only its visibility depends on the rrp
            // value.
            TextViewBindingAdapter.setText(this.tvRrp, itemDataRRPWithUnit);
            TextViewBindingAdapter.setText(this.tvSize, androidStringArr82ItemDataSize);
            this.tvSize.setVisibility(itemDataSizeVisibility);
        }
    }
}
