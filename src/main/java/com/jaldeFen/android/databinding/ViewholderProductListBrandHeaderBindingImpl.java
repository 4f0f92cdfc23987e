/*
 * Builds the concrete brand header binding. It fills a nine-slot array in which slot 1 holds the
 * included promo banner's binding, and it watches that child as local field 0. Invalidation,
 * pending checks, the lifecycle owner and bind passes are all forwarded to the child. The header
 * binds no data of its own: its single data bit records that the child changed, and
 * executeBindings only runs the child's pending bindings.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderProductListBrandHeaderBindingImpl extends ViewholderProductListBrandHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the include at 1 and the seven ids at 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Under the root (slot 0), the element tagged viewholder_promo_banner is inflated from
        // that layout and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_promo_banner"},
            new int[] {1},
            new int[] {com.jaldeFen.android.R.layout.viewholder_promo_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPromotionScope, 2);
        sViewsWithIds.put(R.id.wvBrand, 3);
        sViewsWithIds.put(R.id.ivBrandBanner, 4);
        sViewsWithIds.put(R.id.tvBrandMsg, 5);
        sViewsWithIds.put(R.id.llBrandVideoScope, 6);
        sViewsWithIds.put(R.id.rvBrandVideo, 7);
        sViewsWithIds.put(R.id.tvResultOfCount, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderProductListBrandHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderProductListBrandHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.vPromoBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated too, so both are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        vPromoBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's pass runs inside
        // this one.
        if (vPromoBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports true, but stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner as this binding.
        vPromoBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included promo banner binding.
                return onChangeVPromoBanner((com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVPromoBanner(com.jaldeFen.android.databinding.ViewholderPromoBannerBinding VPromoBanner, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; any other field id is ignored.
        switch (fieldId) {
            // any change of the included binding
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
            // Flags are cleared before the child runs, so a change reported during its pass sets
            // bit 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this same pass.
        executeBindingsOn(vPromoBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vPromoBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
