/*
 * Builds the concrete step-2 survey binding by mapping the root into a 4-slot array: slot 0 is the
 * root, and slots 1 to 3 are views found by id. It holds no variables and no included layouts, and
 * it observes nothing. One dirty flag records whether a pass is pending, and executeBindings does
 * nothing beyond clearing that flag.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class FragmentSbnSurveyStep2BindingImpl extends FragmentSbnSurveyStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor, for example R.id.tvNext to
        // 3 to the tvNext field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStep2Container, 1);
        sViewsWithIds.put(R.id.tvReqHint, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSbnSurveyStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSbnSurveyStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observed slots. The arguments follow the base
        // constructor's order, so slot 3 goes to tvNext before slot 2 goes to tvReqHint.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1L, which has no variable behind it, and schedules a
                // rebind.
                mDirtyFlags = 0x1L;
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
        // Every id and value is ignored and true is returned, because this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
