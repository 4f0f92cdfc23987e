/*
 * Concrete payment method binding that draws a CartPayment as an image whose border shows whether
 * it is selected. setData stores the payment, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads the image URL and the selected flag under mask
 * 0x3 and writes both the background and the image to the one image view. The root LinearLayout
 * lives in the parent's llPaymentMethod field instead of a private one.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderPaymentMethodImageBindingImpl extends ViewholderPaymentMethodImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view has an id; slot 0 is the root and slot 1 the image, which gives the array size
        // of 2.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = -1L;

    public ViewholderPaymentMethodImageBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderPaymentMethodImageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        // The root reaches the parent from bindings[0], so its tag is cleared through
        // llPaymentMethod.
        this.llPaymentMethod.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id setData reports through notifyPropertyChanged; any other id returns
        // false.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.CartPayment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.CartPayment Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and resets them under the lock, so a setData that
            // arrives during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.CartPayment data = mData;
        android.graphics.drawable.Drawable dataSelectedAndroidDrawableBorderPaymentMethodPinkAndroidDrawableBorderPaymentMethod = null;
        java.lang.String dataImage = null;
        boolean dataSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data the URL stays null and selected stays false, so the plain border
                // is chosen.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.selected
                    dataSelected = data.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.selected ? @drawable/border_payment_method_pink : @drawable/border_payment_method
                dataSelectedAndroidDrawableBorderPaymentMethodPinkAndroidDrawableBorderPaymentMethod = ((dataSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.border_payment_method_pink)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.border_payment_method)));
        }
        // The background and the image are both rewritten when the payment changed or a full
        // refresh is pending. For example, a selected payment puts border_payment_method_pink
        // behind the image.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, dataSelectedAndroidDrawableBorderPaymentMethodPinkAndroidDrawableBorderPaymentMethod);
            // The cart_icon drawable and the Picasso singleton go with each call, whatever the URL
            // is.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView1, dataImage, com.squareup.picasso.Picasso.get(), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.cart_icon));
        }
    }
}
