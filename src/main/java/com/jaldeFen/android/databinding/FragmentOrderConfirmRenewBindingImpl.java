/*
 * Binds the order-confirmation layout to three variables: a payment type string, an order id
 * string and a payment status. The payment type and id setters store the value, set a dirty bit
 * (0x1 for the type, 0x2 for the id) and ask for a rebind; invalidateAll sets 0x8 to force every
 * view. executeBindings later snapshots and clears the bits under the lock, maps the payment type
 * onto one result string through a chain of status comparisons, and formats the id into the
 * confirmation-number text. It writes only the views whose input bits were set.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.util.Constants;

public class FragmentOrderConfirmRenewBindingImpl extends FragmentOrderConfirmRenewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views without binding expressions to slots 3 and 4 of the array
     * mapBindings fills; slots 0 to 2 belong to views tagged in the layout, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvReferMyFriend, 3);
        sViewsWithIds.put(R.id.tvBackToMainPage, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentOrderConfirmRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 5-slot array: 0 the root layout, 1 the confirmation-number text,
        // 2 the payment result text, 3 and 4 the views with ids tvReferMyFriend and
        // tvBackToMainPage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 3 are passed in the order the superclass constructor takes its view
        // fields; a local field count of zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout gave this view so that mapBindings could locate it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirmNumber.setTag(null);
        // Links the binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills both bound texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is enough because it lies inside both
                // masks that executeBindings tests, 0x9 and 0xa, so every bound view is
                // recomputed.
                mDirtyFlags = 0x8L;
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
        if (86 == variableId) {
            setPaymentType((String) variable);
        }
        else if (115 == variableId) {
            setSoId((String) variable);
        }
        else if (85 == variableId) {
            setPaymentStatus((Constants.PaymentStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentType(@Nullable String PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x9, so a new payment type redoes the result text but
            // not the confirmation number.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setSoId(@Nullable String SoId) {
        this.mSoId = SoId;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so a new id refreshes just the
            // confirmation-number text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setPaymentStatus(@Nullable Constants.PaymentStatus PaymentStatus) {
        this.mPaymentStatus = PaymentStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the same lock the setters use, so a bit set while this
        // pass runs stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentType = mPaymentType;
        java.lang.String soId = mSoId;
        boolean paymentTypeEqualsSuccess = false;
        boolean paymentTypeEqualsNone = false;
        boolean paymentTypeEqualsCancel = false;
        boolean paymentTypeEqualsFailed = false;
        java.lang.String confirmNumberText = null;
        // falls back to the raw payment type when no known status matches
        java.lang.String paymentResultText = paymentType;

        // The status checks form a chain, in which only the no-match bit of one check lets the
        // next one run. SUCCESS sets 0x20, otherwise 0x10 runs the NONE check; NONE sets 0x200,
        // otherwise 0x100 runs CANCEL; CANCEL sets 0x800, otherwise 0x400 runs FAILED, which sets
        // 0x80 or 0x40. A null type matches none of them.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Constants.PaymentStatus.SUCCESS.getStatus()
            java.lang.String successStatus = Constants.PaymentStatus.SUCCESS.getStatus();

                    // read PaymentType.equals(Constants.PaymentStatus.SUCCESS.getStatus())
            paymentTypeEqualsSuccess = paymentType != null && paymentType.equals(successStatus);
            if((dirtyFlags & 0x9L) != 0) {
                if(paymentTypeEqualsSuccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Formats soId into string resource arr374; this runs only when the id or the
            // full-refresh bit is set.
            confirmNumberText = tvConfirmNumber.getResources().getString(R.string.arr374, soId);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read Constants.PaymentStatus.NONE.getStatus()
            java.lang.String noneStatus = Constants.PaymentStatus.NONE.getStatus();

                    // read PaymentType.equals(Constants.PaymentStatus.NONE.getStatus())
            paymentTypeEqualsNone = paymentType != null && paymentType.equals(noneStatus);
            if((dirtyFlags & 0x10L) != 0) {
                if(paymentTypeEqualsNone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // read Constants.PaymentStatus.CANCEL.getStatus()
            java.lang.String cancelStatus = Constants.PaymentStatus.CANCEL.getStatus();

                    // read PaymentType.equals(Constants.PaymentStatus.CANCEL.getStatus())
            paymentTypeEqualsCancel = paymentType != null && paymentType.equals(cancelStatus);
            if((dirtyFlags & 0x100L) != 0) {
                if(paymentTypeEqualsCancel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // read Constants.PaymentStatus.FAILED.getStatus()
            java.lang.String failedStatus = Constants.PaymentStatus.FAILED.getStatus();

                    // read PaymentType.equals(Constants.PaymentStatus.FAILED.getStatus())
            paymentTypeEqualsFailed = paymentType != null && paymentType.equals(failedStatus);
            if((dirtyFlags & 0x400L) != 0) {
                if(paymentTypeEqualsFailed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Resolves the text from the deepest check outward: a branch whose bit is unset clears the
        // text, and a later, shallower branch may set it again. SUCCESS ends at arr375, NONE and
        // CANCEL both end at arr605, and FAILED ends at arr606. Any other type reaches 0x400
        // without a match and keeps the raw paymentType, which is null when the type is null.
        if((dirtyFlags & 0x400L) != 0) {
            if(paymentTypeEqualsFailed) {
                paymentResultText = mboundView2.getResources().getString(R.string.arr606);
            }
        }
        else {
            paymentResultText = null;
        }
        if((dirtyFlags & 0x100L) != 0) {
            if(paymentTypeEqualsCancel) {
                paymentResultText = mboundView2.getResources().getString(R.string.arr605);
            }
        }
        else {
            paymentResultText = null;
        }
        if((dirtyFlags & 0x10L) != 0) {
            if(paymentTypeEqualsNone) {
                paymentResultText = mboundView2.getResources().getString(R.string.arr605);
            }
        }
        else {
            paymentResultText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(paymentTypeEqualsSuccess) {
                paymentResultText = mboundView2.getResources().getString(R.string.arr375);
            }
        }
        else {
            // This branch is reached only when the payment type is not dirty, and then the null is
            // never written, since the setText below tests the same mask.
            paymentResultText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Writes the result only when the payment type or full-refresh bit is set, so an
            // id-only change leaves this view untouched.
            TextViewBindingAdapter.setText(this.mboundView2, paymentResultText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirmNumber, confirmNumberText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
