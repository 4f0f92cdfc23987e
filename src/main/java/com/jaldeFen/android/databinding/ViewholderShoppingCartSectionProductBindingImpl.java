/*
 * Implements the cart product row binding, whose only live content is the included product item
 * binding. The constructor maps nine views, registers the nested binding as observed field 0 and
 * schedules a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the nested binding, so it is refreshed, queried and scoped together with the
 * row. A whole-object change reported by the nested binding sets bit 0x1, which only triggers
 * another pass.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderShoppingCartSectionProductBindingImpl extends ViewholderShoppingCartSectionProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, hosts the include, and its root goes into slot 2; there
        // mapBindings creates the nested binding instead of storing a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_shopping_cart_section_product_item"},
            new int[] {2},
            new int[] {R.layout.viewholder_shopping_cart_section_product_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMovToWish, 3);
        sViewsWithIds.put(R.id.llCount, 4);
        sViewsWithIds.put(R.id.tvDecrease, 5);
        sViewsWithIds.put(R.id.tvQty, 6);
        sViewsWithIds.put(R.id.tvIncrease, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewholderShoppingCartSectionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderShoppingCartSectionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the icProdItem registration below uses that
        // one slot.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the nested binding as local field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.icProdItem);
        this.llCartItem.setTag(null);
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
        // The child is invalidated too; without this, only this binding's flags would reset and
        // the item views would keep stale values.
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
        // Returns true when only the child has work pending, for example after its setData, even
        // though this binding's own mask is 0.
        if (icProdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 is acted on; a single-property change in the child returns false and leaves
     * this binding's mask unchanged.
     */
    private boolean onChangeIcProdItem(com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductItemBinding ICProdItem, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass, instead of waiting for the
        // child's own scheduled frame.
        executeBindingsOn(icProdItem);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icProdItem
        flag 1 (0x2L): null
    flag mapping end*/
}
