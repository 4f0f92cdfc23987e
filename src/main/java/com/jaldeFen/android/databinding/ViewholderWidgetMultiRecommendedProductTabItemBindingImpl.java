/*
 * Creates the concrete binding for the tab item. mapBindings finds llContent and tvTitle by id and
 * stores them in slots 1 and 2, with the root in slot 0, and the constructor passes them to the
 * abstract parent. Nothing is bound from data, so each pass only clears the pending flag.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public    class ViewholderWidgetMultiRecommendedProductTabItemBindingImpl extends ViewholderWidgetMultiRecommendedProductTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewholderWidgetMultiRecommendedProductTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWidgetMultiRecommendedProductTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset, and setRootTag then marks it with this binding so the binding
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, marking a pending pass.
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
        boolean variableSet = true;
        // Accepts any id and discards the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and writes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
