/*
 * Binds one ProductItem to a wish-list row. It caches the row's views, records pending work as
 * bits in mDirtyFlags, and in executeBindings copies the item's text, first image, price and size
 * into those views and sets their visibility. setData and change events from the observed item set
 * bit 0x1, invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and
 * clears the flags under the object's lock, and recomputes every view when either low bit is set.
 * Bits from 0x4 up are only marked on the local copy during that pass, to steer which optional
 * values get read.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import com.jaldeFen.android.R;

public class ViewholderWishListSectionProductBindingImpl extends ViewholderWishListSectionProductBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound value to binding-array slots 10 to 14; slots 0 to 9
     * are found by their view tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.llAddToBag, 11);
        sViewsWithIds.put(R.id.llRemove, 12);
        sViewsWithIds.put(R.id.ivDelete, 13);
        sViewsWithIds.put(R.id.vDivider, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These row views have no id: mboundView7 and mboundView8 take opposite visibility from the
     * button == 4 test, and mboundView9 shows the status text.
     */
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public ViewholderWishListSectionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds all 15 views of the row in one pass and stores them in an array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewholderWishListSectionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0, the only one setData registers
        // the item in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        // The tags were only needed for mapBindings to locate these views, so each is cleared once
        // its reference is held.
        this.ivProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRrp.setTag(null);
        this.tvSize.setTag(null);
        // Ties the root view back to this binding so the binding can be found again from the row
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setData is never
        // called. With no data the defaults apply: rrp and size are hidden, mboundView8 is shown
        // and the brand, name and price texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 alone still causes a
                // full recompute because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25: id of the "data" variable
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.ProductItem) variable);
        }
        else {
            // Ids other than 25 return false, so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.jaldeFen.android.renew.datastructure.ProductItem Data) {
        // Moves observation to the new item in slot 0 so its changes reach onFieldChange; passing
        // null stops observing the previous item.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires change id 25 for observers of this binding itself before scheduling
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot and holds the ProductItem from setData.
                return onChangeData((com.jaldeFen.android.renew.datastructure.ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jaldeFen.android.renew.datastructure.ProductItem Data, int fieldId) {
        // Only id 0, the all-properties change, marks the row dirty; a change reported for a
        // single property returns false and leaves the views as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setData during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataButton = 0;
        java.lang.String dataBrandName = null;
        java.lang.String dataProductImagesImage = null;
        float dataRrpFloat = 0f;
        java.lang.String dataSize = null;
        java.lang.String dataShopPriceWithUnit = null;
        java.lang.String appComGetDecimalFormatWithCurrencyPriceDataRrpFloat = null;
        com.jaldeFen.android.renew.datastructure.ProductItem data = mData;
        boolean dataRrpFloatGt0 = false;
        java.lang.String dataProdName = null;
        java.util.ArrayList<com.jaldeFen.android.items.ProductImageItem> dataProductImages = null;
        com.jaldeFen.android.items.ProductImageItem dataProductImagesGet0 = null;
        boolean dataSizeJavaLangObjectNull = false;
        boolean dataSizeLengthGt0 = false;
        int dataSizeLengthGt0ViewVISIBLEViewGONE = 0;
        int tvSizeVisibility = 0;
        java.lang.String sizeText = null;
        boolean dataButtonEq4 = false;
        boolean dataOutOfStock = false;
        java.lang.String dataOutOfStockText = null;
        java.lang.String mboundView9Text = null;
        int dataButtonEq4ViewGONEViewVISIBLE = 0;
        int dataButtonEq4ViewVISIBLEViewGONE = 0;
        int dataRrpFloatGt0ViewVISIBLEViewGONE = 0;

        // Either 0x1 or 0x2 leads to a full recompute. A null item leaves every value at its
        // default, for example button 0 and rrp 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.button
                    dataButton = data.getButton();
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                    // read data.productImages
                    dataProductImages = data.getProductImages();
                    // read data.prodName
                    dataProdName = data.getProdName();
                    // read data.rrpFloat
                    dataRrpFloat = data.getRrpFloat();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.shopPriceWithUnit
                    dataShopPriceWithUnit = data.getShopPriceWithUnit();
                }

                // read data.button == 4
                dataButtonEq4 = (dataButton) == (4);
                // read data.rrpFloat > 0
                dataRrpFloatGt0 = (dataRrpFloat) > (0);
                // read AppCom.getDecimalFormatWithCurrencyPrice(data.rrpFloat)
                appComGetDecimalFormatWithCurrencyPriceDataRrpFloat = com.jaldeFen.android.renew.utils.AppCom.getDecimalFormatWithCurrencyPrice(dataRrpFloat);
                // read data.size == null
                dataSizeJavaLangObjectNull = (dataSize) == (null);
                // read (tvSize.getResources().getString(R.string.arr82)).replace(":", "") + " : " + data.size
                sizeText = ((tvSize.getResources().getString(R.string.arr82)).replace(":", "")).concat(" : ") + dataSize;
                // Marks which branch of button == 4 applies; 0x400 (button not 4) is the bit read
                // further down, where it gates the out-of-stock lookup.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataButtonEq4) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRrpFloatGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A non-null size sets 0x10, which allows the length test below to run; a null
                // size skips that test.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataSizeJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read data.productImages[0]
                if (dataProductImages != null && !dataProductImages.isEmpty()) {
                    // Only the first image is shown; a null or empty list leaves the image URL
                    // null for the picture loader.
                    dataProductImagesGet0 = dataProductImages.get(0);
                }

                // read data.button == 4 ? View.VISIBLE : View.GONE
                dataButtonEq4ViewVISIBLEViewGONE = ((dataButtonEq4)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
;
                // read data.button == 4 ? View.GONE : View.VISIBLE
                dataButtonEq4ViewGONEViewVISIBLE = ((dataButtonEq4)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
;
                // read data.rrpFloat > 0 ? View.VISIBLE : View.GONE
                dataRrpFloatGt0ViewVISIBLEViewGONE = ((dataRrpFloatGt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
;
            if (dataProductImagesGet0 != null) {
                // read data.productImages[0].image
                dataProductImagesImage = (dataProductImagesGet0).getImage();
            }
        }

        // Runs only when button is not 4, because for button 4 this text is replaced; a null item
        // reads as not out of stock.
        if ((dirtyFlags & 0x400L) != 0) {

                if (data != null) {
                    // read data.outOfStock
                    dataOutOfStock = data.isOutOfStock();
                }
            if ((dirtyFlags & 0x400L) != 0) {
                if(dataOutOfStock) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read data.outOfStock ? R.string.arr310 : R.string.arr184
                dataOutOfStockText = mboundView9.getResources().getString(dataOutOfStock ? R.string.arr310 : R.string.arr184);
        }
        // Example: size "M" has length 1, giving VISIBLE; an empty string has length 0, giving
        // GONE.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.size.length() > 0
                dataSizeLengthGt0 = ((dataSize != null) ? (dataSize.length()) : (0)) > (0);
            if ((dirtyFlags & 0x10L) != 0) {
                if(dataSizeLengthGt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read data.size.length() > 0 ? View.VISIBLE : View.GONE
                dataSizeLengthGt0ViewVISIBLEViewGONE = ((dataSizeLengthGt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Null or empty size hides tvSize. For button 4, mboundView9 shows the arr851 string
        // whatever the stock. For button 2 with outOfStock true, it shows the arr310 string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.size == null ? View.GONE : (data.size.length() > 0 ? View.VISIBLE : View.GONE)
                tvSizeVisibility = ((dataSizeJavaLangObjectNull)) ? (android.view.View.GONE) : (dataSizeLengthGt0ViewVISIBLEViewGONE);
                // read data.button == 4 ? R.string.arr851 : (data.outOfStock ? R.string.arr310 : R.string.arr184)
                mboundView9Text = ((dataButtonEq4)) ? (mboundView9.getResources().getString(R.string.arr851)) : (dataOutOfStockText);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together under the same 0x3 test. tvRrp still gets its
            // formatted text while hidden for an rrp of 0 or less, and tvSize gets text ending in
            // "null" while hidden for a null size.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivProductImage, dataProductImagesImage, com.squareup.picasso.Picasso.get());
            this.mboundView7.setVisibility(dataButtonEq4ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(dataButtonEq4ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dataBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataShopPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataProdName);
            this.tvRrp.setVisibility(dataRrpFloatGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRrp, appComGetDecimalFormatWithCurrencyPriceDataRrpFloat);
            this.tvSize.setVisibility(tvSizeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
