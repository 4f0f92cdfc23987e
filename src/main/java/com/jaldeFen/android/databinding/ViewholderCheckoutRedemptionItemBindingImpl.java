/*
 * Fills the checkout redemption item row from a GetCartResponse.Gift. setProd or setVariable
 * stores the gift, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the lock, reads the gift's fields into locals, and writes brand,
 * name, spec, formatted price, checked state and the first product image into the views. The
 * visibility of the price view and of the quick view text is chosen from the gift's shop price and
 * category id. Every view is mapped once, in the constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderCheckoutRedemptionItemBindingImpl extends ViewholderCheckoutRedemptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rlRedempImageBg is the only view found by its id, and it goes in slot 8. The other eight
        // slots are filled from tagged views in the layout.
        sViewsWithIds.put(R.id.rlRedempImageBg, 8);
    }

    public ViewholderCheckoutRedemptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderCheckoutRedemptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the superclass constructor's parameters as follows: brand 3, image 1,
        // name 4, price 6, spec 5, check box 7, root 0, image background 8, quick view 2. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on each view found by tag. rlRedempImageBg, which was found by id,
        // keeps its tag.
        this.ivRedempBrand.setTag(null);
        this.ivRedempImage.setTag(null);
        this.ivRedempName.setTag(null);
        this.ivRedempPrice.setTag(null);
        this.ivRedempSpec.setTag(null);
        this.redempItemCheck.setTag(null);
        this.redemptionRoot.setTag(null);
        this.tvQuickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the invalidate-all bit. Because executeBindings tests the mask
                // 0x3, this bit alone makes every view be written on the next pass.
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
        boolean variableSet = true;
        // Only id 93 maps to the gift. A non-Gift object under that id fails the cast with a
        // ClassCastException.
        if (93 == variableId) {
            setProd((com.jaldeFen.android.renew.datastructure.GetCartResponse.Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProd(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.Gift Prod) {
        this.mProd = Prod;
        synchronized(this) {
            // OR-ing keeps any bits that were set earlier and not yet bound.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 93, the id setVariable routes here, has changed. The
        // rebind is scheduled afterwards.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen in one locked step. A setProd that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.GetCartResponse.Gift prod = mProd;
        java.lang.String prodName = null;
        java.util.List<com.jaldeFen.android.renew.datastructure.GetCartResponse.ProductImgItem> prodProdImages = null;
        java.lang.String prodBrandEngName = null;
        java.lang.String productImagesGetImgSrc = null;
        float prodShopPrice = 0f;
        java.lang.String prodSize = null;
        java.lang.String prodFormatShopPrice = null;
        int prodProdCatgId = 0;
        int productImagesSizeInt0ProdCatgId8ViewVisibleViewGONE = 0;
        boolean prodIsSelected = false;
        boolean productImagesSizeInt0 = false;
        boolean prodCatgId = false;
        int prodCatgIdInt8ViewGONEViewVISIBLE = 0;
        com.jaldeFen.android.renew.datastructure.GetCartResponse.ProductImgItem productImagesGet = null;

        // Bit 0x1 (new gift) or bit 0x2 (invalidate all) means every value is recomputed; there is
        // no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null gift every local keeps its default: null strings, price 0, category
                // 0 and unchecked. As a result the price view is hidden and the quick view is
                // shown.
                if (prod != null) {
                    // read Prod.isSelected
                    prodIsSelected = prod.isSelected();
                    // read Prod.brandEngName
                    prodBrandEngName = prod.getBrandEngName();
                    // read Prod.shopPrice
                    prodShopPrice = prod.getShopPrice();
                    // read Prod.size
                    prodSize = prod.getSize();
                    // read Prod.productImages
                    prodProdImages = prod.getProductImages();
                    // read Prod.prodCatgId
                    prodProdCatgId = prod.getProdCatgId();
                    // read Prod.prodName
                    prodName = prod.getProdName();
                    // read Prod.formatShopPrice
                    prodFormatShopPrice = prod.getFormatShopPrice();
                }


                // read Prod.shopPrice > 0
                productImagesSizeInt0 = (prodShopPrice) > (0f);
                // read Prod.prodCatgId == 8
                prodCatgId = (prodProdCatgId) == (8);
            if((dirtyFlags & 0x3L) != 0) {
                if(productImagesSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(prodCatgId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Only the first image is used. A null or empty list leaves the image source null.
                if (prodProdImages != null && !prodProdImages.isEmpty()) {
                    // read Prod.productImages.get(0)
                    productImagesGet = prodProdImages.get(0);
                }


                // A null first element also leaves the source null rather than failing.
                if (productImagesGet != null) {
                    // read Prod.productImages.get(0).getImgSrc()
                    productImagesGetImgSrc = productImagesGet.getImgSrc();
                }
            // read Prod.shopPrice > 0 ? View.VISIBLE : View.GONE
            productImagesSizeInt0ProdCatgId8ViewVisibleViewGONE = ((productImagesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Prod.prodCatgId == 8 ? View.GONE : View.VISIBLE
            prodCatgIdInt8ViewGONEViewVISIBLE = ((prodCatgId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: shopPrice 12.5 with prodCatgId 8 shows the price view and hides the quick view.
        // shopPrice 0 with prodCatgId 3 hides the price view and shows the quick view. A negative
        // price also hides it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRedempBrand, prodBrandEngName);
            // Hands the first image's source, the Picasso singleton and the
            // ic_empty_url_prod_image drawable to AppCom.picassoBindImageView. The two null
            // arguments are passed through as they are.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivRedempImage, productImagesGetImgSrc, com.squareup.picasso.Picasso.get(), null, null, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRedempImage.getContext(), R.drawable.ic_empty_url_prod_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRedempName, prodName);
            // Visibility is set before the text, and the formatted price is written even when the
            // view is hidden.
            this.ivRedempPrice.setVisibility(productImagesSizeInt0ProdCatgId8ViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRedempPrice, prodFormatShopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRedempSpec, prodSize);
            // The check box is set from the gift's isSelected on every pass, which replaces any
            // state it was given directly since the last pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.redempItemCheck, prodIsSelected);
            this.tvQuickView.setVisibility(prodCatgIdInt8ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Prod
        flag 1 (0x2L): null
        flag 2 (0x4L): Prod.prodCatgId == 8 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Prod.prodCatgId == 8 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): Prod.shopPrice > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Prod.shopPrice > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
