/*
 * Binds one store block of an order detail: it shows or hides the discount and charge rows and
 * writes the shipping method text. Three setters each store a value, set their own dirty bit (0x1
 * shipping method, 0x2 store data, 0x4 currency), report a change and request a rebind;
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock. It then
 * recomputes only the parts whose mask overlaps those bits.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderOrderDetailStoreRenewBindingImpl extends ViewholderOrderDetailStoreRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are reached by id rather than by a binding tag, and are placed in slots 3 to
        // 5 of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvProducts, 4);
        sViewsWithIds.put(R.id.llDiscountDetail, 5);
    }

    // views

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewholderOrderDetailStoreRenewBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: 0 is the root, 1 the shipping text, 2 the discount list, 3 the title, 4 the
        // product list and 5 the discount detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderOrderDetailStoreRenewBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Only the views that carry expressions, and the root, have their tags cleared; the
        // id-only views keep theirs.
        this.llDiscountList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShipMethods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Each id equals the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (112 == variableId) {
            setShippingMethod((String) variable);
        } else if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetOrdersResponse.OrderStore) variable);
        } else if (24 == variableId) {
            setCurrency((com.jaldeFen.android.renew.datastructure.Currency) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShippingMethod(@Nullable String ShippingMethod) {
        this.mShippingMethod = ShippingMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetOrdersResponse.OrderStore Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setCurrency(@Nullable com.jaldeFen.android.renew.datastructure.Currency Currency) {
        this.mCurrency = Currency;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once so that a setter called during this pass cannot mix
        // old and new values.
        java.lang.String shippingMethod = mShippingMethod;
        com.jaldeFen.android.renew.datastructure.GetOrdersResponse.OrderStore data = mData;
        java.util.List<com.jaldeFen.android.renew.datastructure.GetOrdersResponse.InfoListOrDiscountCharge> dataDiscountChargeList = null;
        int dataDiscountChargeListEmptyViewGONEViewVISIBLE = 0;

        // Mask 0xa is the store data bit plus the full-refresh bit. Example: setData alone leaves
        // 0x2, so visibility is recomputed, and since 0x2 & 0x9 is zero the shipping text is left
        // as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            if (data != null) {
                // read data.discountChargeList
                dataDiscountChargeList = data.getDiscountChargeList();
            }
            // the fee rows are shown only when the store has charges
            dataDiscountChargeListEmptyViewGONEViewVISIBLE = (dataDiscountChargeList == null || dataDiscountChargeList.isEmpty()) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null store gives a null list, which hides the rows just as an empty list does; a
            // list of two charges shows them.
            this.llDiscountList.setVisibility(dataDiscountChargeListEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x9 is the shipping method bit plus the full-refresh bit. A null method is passed
        // on to setText unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipMethods, shippingMethod);
        }
    }
}
