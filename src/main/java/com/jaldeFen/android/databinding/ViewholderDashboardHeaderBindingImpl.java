/*
 * Concrete binding for the dashboard header: it finds the layout's views, hands them to the parent
 * constructor and tracks pending work with one dirty flag. The layout declares no variables, so
 * executeBindings writes nothing to any view and only clears the flag. The constructor ends with
 * invalidateAll, which sets the flag and requests a rebind. hasPendingBindings reports true until
 * executeBindings has run.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderDashboardHeaderBindingImpl extends ViewholderDashboardHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills, so each id-bearing view
     * lands at a fixed index. Slots 0 to 3 have no entry here; the constructor reads them straight
     * from the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example, the view with R.id.icon ends up in bindings[4], which the constructor
        // passes on as icon.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.welcome_message, 5);
        sViewsWithIds.put(R.id.message_container, 6);
        sViewsWithIds.put(R.id.imgQuestionEmpty, 7);
        sViewsWithIds.put(R.id.txtPointDescEmpty, 8);
        sViewsWithIds.put(R.id.btnStartEarn, 9);
        sViewsWithIds.put(R.id.txtPointDesc, 10);
        sViewsWithIds.put(R.id.imgQuestion, 11);
        sViewsWithIds.put(R.id.txtCurrentPoint, 12);
        sViewsWithIds.put(R.id.txtPointEquivalent, 13);
        sViewsWithIds.put(R.id.btnViewBonusHistory, 14);
        sViewsWithIds.put(R.id.txtPointToEarn, 15);
        sViewsWithIds.put(R.id.layoutLoyalty, 16);
        sViewsWithIds.put(R.id.txtDiscountPercentage, 17);
        sViewsWithIds.put(R.id.txtFindMore, 18);
        sViewsWithIds.put(R.id.txtEarnPoint, 19);
        sViewsWithIds.put(R.id.txtTerms, 20);
        sViewsWithIds.put(R.id.btnAgree, 21);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ViewholderDashboardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, 0 through 21, which covers the highest index used in
        // sViewsWithIds (21, btnAgree).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ViewholderDashboardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked. The casts must follow
        // the parent constructor's order: btnAgree comes first and is read from bindings[21]
        // because R.id.btnAgree maps to 21.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (com.jaldeFen.android.customviews.MyTextView) bindings[8]
                , (com.jaldeFen.android.customviews.MyTextView) bindings[13]
                , (com.jaldeFen.android.customviews.MyTextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
        );
        // Views in slots 0 to 3 have their tags reset to null once they have been captured.
        this.layoutBonusPoint.setTag(null);
        this.layoutBonusPointEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag this binding uses, and it stands for a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered for observation (local field count
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses, so a concurrent
        // invalidation is not half applied.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
