/*
 * Turns the overlay's six bound values into view content. Each setter stores its value, sets its
 * own bit in mDirtyFlags and schedules a rebind; executeBindings later takes a snapshot of the
 * bits and updates only the views whose inputs changed. The bits are 0x1 for the product, 0x2
 * selected state, 0x4 image, 0x8 price, 0x10 name, 0x20 size and 0x40 full invalidation, so each
 * view's mask is its input bit plus 0x40. The product is also observed as local field 0, so a
 * whole-object change from it sets 0x1 again. setVariable routes numeric variable ids to the same
 * setters.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentProductOverlayBindingImpl extends FragmentProductOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here start at 7 because slots 0 to 6 hold the root and the views that carry
        // bound expressions, giving twelve slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 7);
        sViewsWithIds.put(R.id.rvAttributes, 8);
        sViewsWithIds.put(R.id.ivShadow, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.tvFullData, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentProductOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the ProductItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvSelect carries a bound expression, so its layout tag is cleared like those of the
        // other bound views.
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, and every mask in executeBindings includes it, so all six
                // bound views are refreshed; when called from the constructor it also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x40L;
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
        // Each id matches the property id that its setter later reports through
        // notifyPropertyChanged; for example, 56 goes to setIsSelected, which notifies 56. A value
        // of the wrong type throws ClassCastException at the cast, while an unknown id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (56 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (96 == variableId) {
            setProdImg((String) variable);
        }
        else if (92 == variableId) {
            setPrice((String) variable);
        }
        else if (97 == variableId) {
            setProdName((String) variable);
        }
        else if (98 == variableId) {
            setProdSize((String) variable);
        }
        else if (93 == variableId) {
            setProd((com.jaldeFen.android.renew.datastructure.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        // requestRebind schedules the view update rather than running it here, so several setter
        // calls in a row are applied together in one pass.
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setProdImg(@Nullable String ProdImg) {
        this.mProdImg = ProdImg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setProdName(@Nullable String ProdName) {
        this.mProdName = ProdName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setProdSize(@Nullable String ProdSize) {
        this.mProdSize = ProdSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setProd(@Nullable com.jaldeFen.android.renew.datastructure.ProductItem Prod) {
        // updateRegistration moves the change listener from the previous product to this one, or
        // removes it when the new value is null, before the field is replaced.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProd((com.jaldeFen.android.renew.datastructure.ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(com.jaldeFen.android.renew.datastructure.ProductItem Prod, int fieldId) {
        // Only field id 0, the library's id for a whole-object change, marks the product dirty;
        // notifications for single properties of the product return false and leave the views as
        // they are.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass uses the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String prodImg = mProdImg;
        java.lang.String price = mPrice;
        java.lang.String prodName = mProdName;
        java.lang.String prodSize = mProdSize;
        com.jaldeFen.android.renew.datastructure.ProductItem prod = mProd;
        java.lang.String tvSelectAndroidStringArrTvSelect0 = null;
        java.lang.String stringStringArrProd83199659ToStringToReplaceAndroidStringArrProd82AppendString = null;
        java.lang.String prodProdGetBrandBrandName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxIsSelected = false;
        com.jaldeFen.android.renew.datastructure.ProductItem.Brand prodProdGetBrand = null;
        java.lang.String androidStringArrProd82 = null;

        // The selected-state text depends only on bit 0x2 or the full-invalidation bit; safeUnbox
        // turns a null Boolean into false, so a null state shows the same string as false.
        if ((dirtyFlags & 0x42L) != 0) {



                // read isSelected
                androidDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidDatabindingViewDataBindingSafeUnboxIsSelected ? @string/arr786 : @string/arr129
                androidStringArrProd82 = (androidDatabindingViewDataBindingSafeUnboxIsSelected) ? this.tvSelect.getResources().getString(R.string.arr786) : this.tvSelect.getResources().getString(R.string.arr129);
        }
        // Every ':' is removed from the arr82 text before " : " and the size are appended. For a
        // prodSize of "M", the result is that colon-free text followed by " : M"; a null size is
        // appended as the word null by string concatenation.
        if ((dirtyFlags & 0x60L) != 0) {



                // read @string/arr82 without colons + " : " + prodSize
                stringStringArrProd83199659ToStringToReplaceAndroidStringArrProd82AppendString = mboundView4.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + prodSize;
        }
        // The brand name is read null-safely: a null product, or a product whose getBrand()
        // returns null, leaves the brand name null.
        if ((dirtyFlags & 0x41L) != 0) {



                if (prod != null) {
                    // read prod.getBrand()
                    prodProdGetBrand = prod.getBrand();
                }


                if (prodProdGetBrand != null) {
                    // read prod.getBrand().getBrandName()
                    prodProdGetBrandBrandName = prodProdGetBrand.getBrandName();
                }
        }
        // Views are written only after all values are derived, and each write is guarded by its
        // own input bit or 0x40.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, androidStringArrProd82);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Passes the image string, the shared Picasso instance, two null arguments and a
            // drawable resolved from mboundView1's context to the app's image helper.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView1, prodImg, com.squareup.picasso.Picasso.get(), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_empty_url_prod_image));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The brand name follows bit 0x1, so it updates on setProd or on a whole-object change
            // from the product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prodProdGetBrandBrandName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prodName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringStringArrProd83199659ToStringToReplaceAndroidStringArrProd82AppendString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The price string is shown exactly as it was set, with no formatting applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
