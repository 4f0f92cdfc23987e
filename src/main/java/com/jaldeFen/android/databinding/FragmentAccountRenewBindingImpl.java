/*
 * Finds every view of the account-renew layout in a single pass over the inflated tree and passes
 * them to the abstract binding's constructor. The static map assigns each view id a slot in the
 * bindings array, slot 0 is the root, and the private constructor casts each slot into the
 * matching parameter. The layout has no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only raises and clears one bit. The constructor
 * ends with invalidateAll, which is what leaves that single bit set.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class FragmentAccountRenewBindingImpl extends FragmentAccountRenewBinding {

    /**
     * No included layouts, so mapBindings needs no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 ids fill slots 1 through 27, so with the root the array needs 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itvSignIn, 1);
        sViewsWithIds.put(R.id.itvFranchise, 2);
        sViewsWithIds.put(R.id.itvDashboard, 3);
        sViewsWithIds.put(R.id.itvPersonalInfo, 4);
        sViewsWithIds.put(R.id.itvOrderHistory, 5);
        sViewsWithIds.put(R.id.itvAddressBook, 6);
        sViewsWithIds.put(R.id.itvReviews, 7);
        sViewsWithIds.put(R.id.itvWishlist, 8);
        sViewsWithIds.put(R.id.itvPointHistory, 9);
        sViewsWithIds.put(R.id.itvDiscountCode, 10);
        sViewsWithIds.put(R.id.itvRedeemPoint, 11);
        sViewsWithIds.put(R.id.tvLogout, 12);
        sViewsWithIds.put(R.id.llContainer, 13);
        sViewsWithIds.put(R.id.tvChangeLang, 14);
        sViewsWithIds.put(R.id.tvCustomerService, 15);
        sViewsWithIds.put(R.id.llCustomerService, 16);
        sViewsWithIds.put(R.id.tvOurCompany, 17);
        sViewsWithIds.put(R.id.vOurCompanyDivider, 18);
        sViewsWithIds.put(R.id.llOurCompany, 19);
        sViewsWithIds.put(R.id.tvPartnership, 20);
        sViewsWithIds.put(R.id.vPartnerDivider, 21);
        sViewsWithIds.put(R.id.llPartnership, 22);
        sViewsWithIds.put(R.id.tvAppSetting, 23);
        sViewsWithIds.put(R.id.tvVersion, 24);
        sViewsWithIds.put(R.id.vDeleteDivider, 25);
        sViewsWithIds.put(R.id.tvAccountDelete, 26);
        sViewsWithIds.put(R.id.rlLoading, 27);
    }
    /**
     * The root RelativeLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 28 is the array size: 27 id slots plus slot 0 for the root. Adding an id to sViewsWithIds
     * without raising this number would put its slot outside the array.
     */
    public FragmentAccountRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not the slot order. For example the first
     * argument is itvAddressBook, taken from slot 6, and the second is itvDashboard from slot 3.
     */
    private FragmentAccountRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[6]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[3]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[10]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[2]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[5]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[4]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[9]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[11]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[7]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[1]
            , (com.jaldeFen.android.renew.customviews.ImgTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Slot 0 always holds the root view, so it is read directly rather than through the id
        // map.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a rebind that may use
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, the "rebind all" bit; it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still waiting; the lock keeps this read ordered
            // with writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bindings to run, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
