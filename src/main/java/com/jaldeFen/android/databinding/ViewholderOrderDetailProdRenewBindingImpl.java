/*
 * Fills one product row from a ProductItem and a Currency, and tracks changes in a bit mask so
 * that each rebind touches only the affected views. The setters and the change callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings later snapshots the mask, clears it, and
 * uses the bits to decide which values to recompute and which views to write. Bit 0x1 stands for
 * the product, 0x2 for the currency and 0x4 for a full refresh; higher bits live only inside one
 * executeBindings call and record which branch was taken. Prices depend on both variables, while
 * the other texts, the size visibility and the image depend on the product alone.
 */
package com.jaldeFen.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;

public class ViewholderOrderDetailProdRenewBindingImpl extends ViewholderOrderDetailProdRenewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 8, 9 and 10 of the
        // bindings array, after the expression-bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 8);
        sViewsWithIds.put(R.id.llAddToBag, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    /**
     * Root layout, slot 0, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Quantity text view, slot 7, written from the product quantity; the base class does not
     * expose it.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // track whether a change to this is pending. The generated code is responsible to set it to true.
    private long mDirtyFlags = -1L;

    public ViewholderOrderDetailProdRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 covers slots 0 through 10; mapBindings walks the inflated tree once and
        // fills it with the views it matches by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewholderOrderDetailProdRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for data and 1 for currency, matching the
        // indices passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate bound views, so a later tag lookup on these views finds
        // nothing left over.
        this.ivProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRrp.setTag(null);
        this.tvSize.setTag(null);
        // Marks the root so that DataBindingUtil.getBinding on it returns this instance.
        setRootTag(root);
        // Forces a first full bind even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and the 0x7 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through to false, so the caller can tell that this layout has no
        // such variable; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // 25 is the id of the "data" variable, 24 the id of "currency"
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.ProductItem) variable);
        }
        else if (24 == variableId) {
            setCurrency((com.jaldeFen.android.renew.datastructure.Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.ProductItem Data) {
        // Moves slot 0's change listener to the new item and drops the one on the previous item,
        // so only the current product can trigger onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits from other pending changes; for example, a pending currency change 0x2
            // combined with this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the data variable changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setCurrency(@Nullable com.jaldeFen.android.renew.datastructure.Currency Currency) {
        // Mirrors setData for slot 1, but raises only bit 0x2, so the next bind refreshes just the
        // two prices.
        updateRegistration(1, Currency);
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object by its slot; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jaldeFen.android.renew.datastructure.ProductItem) object, fieldId);
            case 1 :
                return onChangeCurrency((com.jaldeFen.android.renew.datastructure.Currency) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jaldeFen.android.renew.datastructure.ProductItem Data, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Any other field id returns false and leaves the mask unchanged.
            return true;
        }
        return false;
    }
    private boolean onChangeCurrency(com.jaldeFen.android.renew.datastructure.Currency Currency, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs while the views are
            // being written raises fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null product the pass still runs: prices are formatted from 0, the texts are
        // null, the size view is hidden and no free-gift drawable is used.
        ProductItem data = mData;
        Currency currency = mCurrency;
        float dataShopPrice = 0f;
        float dataRrpFloat = 0f;
        String dataShopPriceText = null;
        String dataRrpFloatText = null;
        String dataBrandName = null;
        ArrayList<ProductImageItem> dataProductImages = null;
        String dataProdName = null;
        String dataQty = null;
        String dataSize = null;
        int dataOptionType = 0;
        ProductImageItem dataProductImages0 = null;
        String dataProductImages0Image = null;
        String mboundView7Text = null;
        String tvSizeText = null;
        boolean dataSizeIsNull = false;
        boolean dataOptionTypeIs2 = false;
        boolean dataOptionTypeIs3 = false;
        boolean dataSizeNotEmpty = false;
        int dataSizeVisibility = 0;
        boolean showFreeGift = false;
        int tvSizeVisibility = 0;
        Drawable freeGiftDrawable = null;

        // 0x7 means product, currency or full refresh, so the prices are reformatted whenever
        // either input changes.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.shopPrice
                    dataShopPrice = data.getShopPrice();
                    // read data.rrpFloat
                    dataRrpFloat = data.getRrpFloat();
                }

                // Currency may be null here and is passed straight to the formatter.
                dataShopPriceText = AppCom.getDecimalFormatWithCurrencyPrice(currency, dataShopPrice);
                dataRrpFloatText = AppCom.getDecimalFormatWithCurrencyPrice(currency, dataRrpFloat);

            // 0x5 means product or full refresh; a currency-only change (0x2) skips this block and
            // leaves the texts, image and size as they are.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                    // read data.productImages
                    dataProductImages = data.getProductImages();
                    // read data.prodName
                    dataProdName = data.getProdName();
                    // read data.qty
                    dataQty = data.getQty();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.optionType
                    dataOptionType = data.getOptionType();
                }

                // read data.productImages.get(0)
                if (dataProductImages != null && !dataProductImages.isEmpty()) {
                    // Only the first image is used; a null or empty list leaves the image URL
                    // null.
                    dataProductImages0 = dataProductImages.get(0);
                }

                // The label resource loses its colons, and its %d becomes a space before the
                // quantity is appended; the value does not go through String.format.
                mboundView7Text = mboundView7.getResources().getString(R.string.arr121).replace(":", "").replace("%d", " ") + dataQty;
                dataSizeIsNull = dataSize == null;
                // When size is null the view is hidden further down, so the "null" appended here
                // is not shown.
                tvSizeText = tvSize.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + dataSize;
                dataOptionTypeIs2 = dataOptionType == 2;

                // 0x40 and 0x20 record whether size is null; only 0x20 is tested later, to run the
                // emptiness check.
                if (dataSizeIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // 0x8 marks "option type is not 2", the only case in which the type-3 test is
                // needed.
                if (dataOptionTypeIs2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                if (dataProductImages0 != null) {
                    // read data.productImages.get(0).image
                    dataProductImages0Image = dataProductImages0.getImage();
                }
            }
        }

        // Example: option type 3 raises 0x8 above and makes this true; type 2 skips the test
        // because showFreeGift is already true.
        if ((dirtyFlags & 0x8L) != 0) {
                // read data.optionType == 3
                dataOptionTypeIs3 = dataOptionType == 3;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: size "" has length 0, so the view is GONE; size "M" gives VISIBLE.
                dataSizeNotEmpty = (dataSize != null ? dataSize.length() : 0) > 0;
                if (dataSizeNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                dataSizeVisibility = dataSizeNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // free gifts have option type 2 or 3
                showFreeGift = dataOptionTypeIs2 ? true : dataOptionTypeIs3;
                // A null size gives GONE without consulting dataSizeVisibility, which was never
                // computed in that case because 0x20 is not set.
                tvSizeVisibility = dataSizeIsNull ? View.GONE : dataSizeVisibility;
                if (showFreeGift) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Option type 2 or 3 yields the free-gift drawable; any other type yields null.
                freeGiftDrawable = showFreeGift ? AppCompatResources.getDrawable(ivProductImage.getContext(), R.drawable.ic_freegift) : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the first image through the AppCom helper with Picasso's shared instance,
            // passing the free-gift drawable or null as the last argument.
            AppCom.picassoBindImageView(this.ivProductImage, dataProductImages0Image, Picasso.get(), null, freeGiftDrawable);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            TextViewBindingAdapter.setText(this.tvBrandName, dataBrandName);
            TextViewBindingAdapter.setText(this.tvProductName, dataProdName);
            this.tvSize.setVisibility(tvSizeVisibility);
            TextViewBindingAdapter.setText(this.tvSize, tvSizeText);
        }
        // Guarded by 0x7, so a currency change alone still reaches the price views.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, dataShopPriceText);
            TextViewBindingAdapter.setText(this.tvRrp, dataRrpFloatText);
        }
    }
}
