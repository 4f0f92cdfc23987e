/*
 * Wires the product list layout and its two included header layouts into one binding tree.
 * mapBindings fills an eight-slot array, and the included layouts' bindings are kept as nested
 * bindings that are observed as local fields. This binding has no variables of its own, so its job
 * is to keep the children in step: invalidation, pending-binding checks, the lifecycle owner and
 * execution all pass through to both nested bindings. Local field 0 is the filter header and field
 * 1 the brand header. A whole-object change on either sets dirty bit 0x1 or 0x2, and invalidateAll
 * sets bit 0x4.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentProductListRenewBindingImpl extends FragmentProductListRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 the AppBarLayout, 2 the LinearLayout, 3 and
        // 4 the included header bindings, and 5 to 7 the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The filter header layout is included inside the slot 1 view, and its binding is stored
        // at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_product_list_header"},
            new int[] {4},
            new int[] {com.jaldeFen.android.R.layout.viewholder_product_list_header});
        // The brand header layout is included inside the slot 2 view, and its binding is stored at
        // slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"viewholder_product_list_brand_header"},
            new int[] {3},
            new int[] {com.jaldeFen.android.R.layout.viewholder_product_list_brand_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.ivBackToTop, 6);
        sViewsWithIds.put(R.id.rlLoading, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentProductListRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductListRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observing the two nested header bindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.jaldeFen.android.databinding.ViewholderProductListBrandHeaderBinding) bindings[3]
            , (com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the included bindings as contained lets this binding drive their rebinding
        // along with its own.
        setContainedBinding(vBrandScope);
        setContainedBinding(vFilterScope);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own full-invalidation bit; the two children are
                // invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        vBrandScope.invalidateAll();
        vFilterScope.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here, so a true result
        // does not require this binding's own flags to be set.
        if (vBrandScope.hasPendingBindings()) {
            return true;
        }
        if (vFilterScope.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables: nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included layouts observe with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        vBrandScope.setLifecycleOwner(lifecycleOwner);
        vFilterScope.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 holds the filter header binding and field 1 the brand header binding.
            case 0 :
                return onChangeVFilterScope((com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVBrandScope((com.jaldeFen.android.databinding.ViewholderProductListBrandHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFilterScope(com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding VFilterScope, int fieldId) {
        // Field id 0 is the data binding library's id for a change to the whole object; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVBrandScope(com.jaldeFen.android.databinding.ViewholderProductListBrandHeaderBinding VBrandScope, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each included binding apply its pending updates now, within this
        // pass, instead of on its own later.
        executeBindingsOn(vBrandScope);
        executeBindingsOn(vFilterScope);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
