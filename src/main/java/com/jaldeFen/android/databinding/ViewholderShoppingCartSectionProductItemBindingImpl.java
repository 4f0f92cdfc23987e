/*
 * Binds one shopping-cart product row. setData and setIsCheckoutSummary store a value, set a dirty
 * bit and request a rebind; executeBindings later copies the product's fields into the row's
 * views. The dirty bits are 0x1 for the product, 0x2 for the checkout-summary flag and 0x4 for a
 * full invalidation, so mask 0x5 selects product work and mask 0x6 selects flag work. The
 * checkout-summary flag switches the row between an editable form (checkbox, delete icon,
 * messages) and a read-only form that shows a quantity line instead. Every read and write of the
 * flag field happens under the object's lock.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;

public  class ViewholderShoppingCartSectionProductItemBindingImpl extends ViewholderShoppingCartSectionProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llContent is found by its id and stored in slot 11 of the 12-slot array; the row's other
        // views fill slots 0 to 10, with the root in slot 0.
        sViewsWithIds.put(R.id.llContent, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x4,
     * which matches both masks in executeBindings, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public ViewholderShoppingCartSectionProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 covers the root in slot 0 plus slots 1 to 11, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewholderShoppingCartSectionProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The views have been captured, so their tags are reset to null. The root then gets the
        // binding's own tag through setRootTag, so the binding can be looked up from the view.
        this.cbItemCheck.setTag(null);
        this.ivDelete.setTag(null);
        this.ivProductImage.setTag(null);
        this.llMessages.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQtyForCheckoutShow.setTag(null);
        this.tvRrp.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If nothing is set before it runs, it shows an empty row: no
        // text, an unchecked box, and the RRP and size lines hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x4 falls inside both the 0x5 and 0x6
                // masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is data and id 46 is isCheckoutSummary, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false without changing anything.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd) variable);
        }
        else if (46 == variableId) {
            setIsCheckoutSummary((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits from other setters that have not been bound yet, so two setter calls
            // before one pass are handled together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsCheckoutSummary(@Nullable java.lang.Boolean IsCheckoutSummary) {
        this.mIsCheckoutSummary = IsCheckoutSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no observable field is tracked and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetCartResponse.GetCartStoreProd data = mData;
        java.lang.Boolean isCheckoutSummary = mIsCheckoutSummary;
        java.lang.String dataProdSize = null;
        boolean dataIsSelected = false;
        ArrayList<GetCartResponse.ProductImgItem> dataProductImages = null;
        java.lang.String dataProdName = null;
        java.lang.String dataFormatShopPrice = null;
        java.lang.String dataQty = null;
        java.lang.String dataFormatRRP = null;
        float dataRRP = 0f;
        java.lang.String dataProdBrandName = null;
        boolean dataProdSizeIsNull = false;
        java.lang.String tvSizeText = null;
        java.lang.String tvQtyForCheckoutShowText = null;
        GetCartResponse.ProductImgItem dataProductImagesGet0 = null;
        java.lang.String dataProductImagesGet0Img700Src = null;
        int tvRrpVisibility = 0;
        int tvQtyForCheckoutShowVisibility = 0;
        int isCheckoutSummaryGoneVisibility = 0;
        int dataProdSizeLengthVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With null data every value keeps its default: null texts, an unchecked box, RRP
                // 0 so tvRrp is hidden, and a null size so tvSize is hidden.
                if (data != null) {
                    dataProdSize = data.getProdSize();
                    dataIsSelected = data.isSelected();
                    dataProductImages = data.getProductImages();
                    dataProdName = data.getProdName();
                    dataFormatShopPrice = data.getFormatShopPrice();
                    dataQty = data.getQty();
                    dataFormatRRP = data.getFormatRRP();
                    dataRRP = data.getRRP();
                    dataProdBrandName = data.getProdBrandName();
                }

            // A null size still becomes text ending in " : null" through string concatenation, but
            // tvSize is then set to GONE below.
            dataProdSizeIsNull = dataProdSize == null;
            // size label without its colon, followed by " : " and the size
            tvSizeText = tvSize.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + dataProdSize;
            // quantity label with its "%d" placeholder removed, followed by the quantity
            tvQtyForCheckoutShowText = tvQtyForCheckoutShow.getResources().getString(R.string.arr121).replace("%d", "") + dataQty;
            // An RRP of zero or below hides the RRP line. For example, 0f gives GONE and 12.5f
            // gives VISIBLE.
            boolean dataRRPPositive = (dataRRP) > (0);

            if((dirtyFlags & 0x5L) != 0) {
                // 0x800 marks a non-null size, and that bit is what lets the length check further
                // down run.
                if(dataProdSizeIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRRPPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Only the first image is shown. A null or empty list leaves the URL null, and so does
            // a null first entry.
            if (dataProductImages != null && !dataProductImages.isEmpty()) {
                dataProductImagesGet0 = dataProductImages.get(0);
            }
            tvRrpVisibility = ((dataRRPPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (dataProductImagesGet0 != null) {
                dataProductImagesGet0Img700Src = dataProductImagesGet0.getImg700Src();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so the row stays in its editable form
            // until the flag is set to true.
            boolean isCheckoutSummaryUnboxed = safeUnbox(isCheckoutSummary);

            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckoutSummaryUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // The two visibilities are always opposites. For example, true gives the quantity line
            // VISIBLE and the checkbox, delete icon and messages GONE.
            tvQtyForCheckoutShowVisibility = ((isCheckoutSummaryUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isCheckoutSummaryGoneVisibility = ((isCheckoutSummaryUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when the product changed and its size is non-null. For example, an empty
        // string gives GONE and "M" gives VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
                boolean dataProdSizeLengthPositive = ((dataProdSize != null) ? (dataProdSize.length()) : (0)) > (0);

                if((dirtyFlags & 0x800L) != 0) {
                    if(dataProdSizeLengthPositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                dataProdSizeLengthVisibility = ((dataProdSizeLengthPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null size hides the view without checking its length. The 0 fallback is never written,
        // because the views are updated only under the same 0x5 mask.
        int tvSizeVisibility = ((dirtyFlags & 0x5L) != 0) ? ((dataProdSizeIsNull) ? (android.view.View.GONE) : (dataProdSizeLengthVisibility)) : (0);
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbItemCheck, dataIsSelected);
            // Hands the possibly null URL to AppCom.picassoBindImageView together with the shared
            // Picasso instance.
            AppCom.picassoBindImageView(this.ivProductImage, dataProductImagesGet0Img700Src, Picasso.get());
            TextViewBindingAdapter.setText(this.tvBrandName, dataProdBrandName);
            TextViewBindingAdapter.setText(this.tvPrice, dataFormatShopPrice);
            TextViewBindingAdapter.setText(this.tvProductName, dataProdName);
            TextViewBindingAdapter.setText(this.tvQtyForCheckoutShow, tvQtyForCheckoutShowText);
            TextViewBindingAdapter.setText(this.tvRrp, dataFormatRRP);
            this.tvRrp.setVisibility(tvRrpVisibility);
            this.tvSize.setVisibility(tvSizeVisibility);
            TextViewBindingAdapter.setText(this.tvSize, tvSizeText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // In checkout-summary mode the checkbox, delete icon and messages hide together;
                // the quantity line shows only in that mode.
                this.cbItemCheck.setVisibility(isCheckoutSummaryGoneVisibility);
                this.ivDelete.setVisibility(isCheckoutSummaryGoneVisibility);
                this.llMessages.setVisibility(isCheckoutSummaryGoneVisibility);
            this.tvQtyForCheckoutShow.setVisibility(tvQtyForCheckoutShowVisibility);
        }
    }
}
