/*
 * Wires the checkout section product layout to its included product item binding. The constructor
 * maps the root, an inner LinearLayout, the divider and the included binding, and registers the
 * child with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are each passed on to the child, so the two rebind together. This binding's own
 * dirty bits only record that the child changed or that everything was invalidated.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderCheckoutSectionProductBindingImpl extends ViewholderCheckoutSectionProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The layout viewholder_shopping_cart_section_product_item
        // is included inside slot 1, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_shopping_cart_section_product_item"},
            new int[] {2},
            new int[] {R.layout.viewholder_shopping_cart_section_product_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id, in slot 3.
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewholderCheckoutSectionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderCheckoutSectionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductItemBinding) bindings[2]
            );
        // Registers the child so its changes reach onFieldChange and its bindings run together
        // with this one's.
        setContainedBinding(this.icProdItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so that a full rebind also rewrites the product row.
        icProdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (icProdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variable, so nothing is stored and every id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        icProdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcProdItem((com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcProdItem(com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductItemBinding IcProdItem, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports the change as handled. Any other field id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child's pending bindings run now instead of on
        // their own later pass.
        executeBindingsOn(icProdItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icProdItem
        flag 1 (0x2L): null
    flag mapping end*/
}
