/*
 * Concrete binding for the property color layout that turns a ProductDetailItemV2Renew into an
 * image URL, a sale-title visibility, a name and a price. setItem stores the item, registers it
 * for change observation and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears mDirtyFlags and, if either bit is set, recomputes every view value. Within
 * a pass, extra bits from 0x4 to 0x200 are set on the local copy to pick which branches of the
 * image-URL choice run, so only the list entries a branch needs are read. The methods read and
 * write mDirtyFlags inside synchronized(this).
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.renew.utils.AppCom;

public class ViewholderProductPropertyColorBindingImpl extends ViewholderProductPropertyColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id take slots 5 to 7; slots 1 to 4 hold the four views written by
        // executeBindings, and the constructor resets their tags after mapping.
        sViewsWithIds.put(R.id.llPropertyUnit, 5);
        sViewsWithIds.put(R.id.rlPropertyImage, 6);
        sViewsWithIds.put(R.id.ivSelectedBg, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewholderProductPropertyColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderProductPropertyColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which updateRegistration(0, ...) uses for the
        // item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imPropertyImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorSaleTitle.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvPropertyPrice.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view even before any item is set, working
        // from a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings treats it like bit 0x1 through the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the item's, so the caller learns the variable does
        // not belong here; the cast throws if a non-item object arrives for that id.
        boolean variableSet = true;
        // 64 is the generated id of the "item" variable
        if (64 == variableId) {
            setItem((com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew Item) {
        // Moves observation to the new item at local field 0, so field changes of the previous
        // item no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bit 0x2 if a full refresh is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (fieldId 0) marks the binding dirty; a change to one named
     * property returns false and starts no pass.
     */
    private boolean onChangeItem(com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew Item, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits that setItem sets during the pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew item = mItem;
        java.lang.String itemShopPriceWithUnit = null;
        java.lang.String itemColorImg = null;
        int itemSave = 0;
        int itemProductImagesSize = 0;
        java.util.ArrayList<ProductImageItem> itemProductImages = null;
        boolean itemSaveGetSave50135320 = false;
        java.lang.String itemProductImages1Image = null;
        boolean itemProductImagesSize21 = false;
        boolean itemProductImagesSize0 = false;
        java.lang.String itemColor = null;
        java.lang.String itemProductImages0Image = null;
        java.lang.String itemProductImagesImage = null;
        java.lang.String javaLangStringUrl = null;
        boolean colorImgNotNull = false;
        int tvColorSaleTitleVISIBLETvColorSaleTitleGONE = 0;

        // Bit 0x1 or 0x2 means the item or everything changed. A null item leaves save at 0 and
        // colorImg null, so the sale title hides and the URL goes down the product-image path,
        // which yields an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.shopPriceWithUnit
                    itemShopPriceWithUnit = item.getShopPriceWithUnit();
                    // read item.colorImg
                    itemColorImg = item.getColorImg();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.save
                    itemSave = item.getSave();
                }

                // read (itemColorImg) != null
                colorImgNotNull = (itemColorImg) != null;
                // read (item.save) >= (50)
                itemSaveGetSave50135320 = (itemSave) >= (50);
            // Example: save 50 sets 0x80 and shows the sale title; save 49 sets 0x40 and hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSaveGetSave50135320) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A non-null colorImg sets 0x200 and becomes the URL outright; a null one sets 0x100,
            // enabling the product-image blocks below.
            if((dirtyFlags & 0x3L) != 0) {
                if(colorImgNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (itemSaveGetSave50135320) ? (View.VISIBLE) : (View.GONE)
                tvColorSaleTitleVISIBLETvColorSaleTitleGONE = ((itemSaveGetSave50135320) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null item or null list gives size 0, so neither index read below can run.
        if ((dirtyFlags & 0x100L) != 0) {

                // read item != null
                boolean itemNotNull = (item) != null;

                // read (item) != null ? (item.productImages) : (null)
                itemProductImages = ((itemNotNull) ? (item.getProductImages()) : (null));

                if (itemProductImages != null) {
                    // read item.productImages.size()
                    itemProductImagesSize = itemProductImages.size();
                }

                // read (item.productImages.size()) > (1)
                itemProductImagesSize21 = (itemProductImagesSize) > (1);
            // More than one image sets 0x20, which picks the second image; otherwise 0x10 goes on
            // to test for at least one.
            if((dirtyFlags & 0x100L) != 0) {
                if(itemProductImagesSize21) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only when size is above 1, so get(1) is in range; the list read here is the same
        // one taken in the 0x100 block.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.productImages
                    itemProductImages = item.getProductImages();
                }

                ProductImageItem itemProductImages1 = null;
                if (itemProductImages != null) {
                    // read item.productImages[1]
                    itemProductImages1 = itemProductImages.get(1);
                }

                if (itemProductImages1 != null) {
                    // read item.productImages[1].image
                    itemProductImages1Image = itemProductImages1.getImage();
                }
        }

        // Bit 0x10 means at most one image; size 1 sets 0x8 to read the first image, and size 0
        // sets 0x4.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (item.productImages.size()) > (0)
                itemProductImagesSize0 = (itemProductImagesSize) > (0);
            if((dirtyFlags & 0x10L) != 0) {
                if(itemProductImagesSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when size is exactly 1, so get(0) is in range.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.productImages
                    itemProductImages = item.getProductImages();
                }

                ProductImageItem itemProductImages0 = null;
                if (itemProductImages != null) {
                    // read item.productImages[0]
                    itemProductImages0 = itemProductImages.get(0);
                }

                if (itemProductImages0 != null) {
                    // read item.productImages[0].image
                    itemProductImages0Image = itemProductImages0.getImage();
                }
        }

        // With no images, the first-image value becomes an empty string.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (itemProductImagesSize0) ? (item.productImages[0].image) : ("")
                itemProductImages0Image = ((itemProductImagesSize0) ? (itemProductImages0Image) : (""));
        }

        // Picks the second image when there are two or more, else the first-image value from
        // above.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (itemProductImagesSize21) ? (item.productImages[1].image) : (itemProductImages0Image)
                itemProductImagesImage = ((itemProductImagesSize21) ? (itemProductImages1Image) : (itemProductImages0Image));
        }

        // Example: with colorImg null, three product images give productImages[1].image, one image
        // gives productImages[0].image, and none gives an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (colorImgNotNull) ? (itemColorImg) : (itemProductImagesImage)
                javaLangStringUrl = ((colorImgNotNull) ? ((itemColorImg)) : (itemProductImagesImage));
            // AppCom.picassoBindImageView receives the URL, the shared Picasso instance and the
            // ic_variation_no_img drawable loaded with the view's context.
            AppCom.picassoBindImageView(this.imPropertyImage, javaLangStringUrl, Picasso.get(), AppCompatResources.getDrawable(this.imPropertyImage.getContext(), R.drawable.ic_variation_no_img));
            // Name, price and visibility are rewritten in the same pass, so all four views reflect
            // the one item read at the start.
            this.tvColorSaleTitle.setVisibility(tvColorSaleTitleVISIBLETvColorSaleTitleGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyPrice, itemShopPriceWithUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
