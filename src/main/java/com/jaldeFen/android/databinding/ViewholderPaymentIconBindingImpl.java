/*
 * Concrete payment icon binding. setUrl stores the URL, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then hands the URL to AppCom.picassoBindImageView for the single image view.
 * Bit 0x2 marks a full refresh and is set by invalidateAll from the constructor, so the first pass
 * always loads the image.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderPaymentIconBindingImpl extends ViewholderPaymentIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view has an id, so both slots of the two-slot array are filled without an id map and
        // kept as private fields.
        sViewsWithIds = null;
    }

    // views

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = -1L;

    public ViewholderPaymentIconBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderPaymentIconBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 so that the next pass matches mask 0x3.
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
        // 129 is also the id setUrl reports through notifyPropertyChanged.
        if (129 == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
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
            // Copies and clears the bits under the lock, so a setUrl during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // Mask 0x3 covers both a URL change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // The Picasso singleton and the cart_icon drawable, read through the image view's own
            // context, are passed on every call, including when url is null.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView1, url, com.squareup.picasso.Picasso.get(), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.cart_icon));
        }
    }
}
