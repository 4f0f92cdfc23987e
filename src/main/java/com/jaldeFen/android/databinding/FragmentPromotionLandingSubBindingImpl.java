/*
 * Builds the concrete promotion landing binding by mapping the root view into a 14-slot array.
 * Slots 1 and 2 are containers that host the included header and promo-banner layouts, whose
 * bindings land in slots 4 and 3. Slots 5 to 13 hold views found by id, and slot 0 is the root.
 * The binding has no variables of its own: its dirty flags only record whether it or either nested
 * binding needs work. executeBindings clears the flags and runs both nested bindings, and
 * invalidation and the lifecycle owner are both forwarded to them.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.R;

public class FragmentPromotionLandingSubBindingImpl extends FragmentPromotionLandingSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the count given to mapBindings. setIncludes(1, ...) places the
        // header layout inside the view at slot 1 and stores its binding at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_product_list_header"},
            new int[] {4},
            new int[] {com.jaldeFen.android.R.layout.viewholder_product_list_header});
        // The promo banner layout sits inside the view at slot 2, and its binding goes to slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"viewholder_promo_banner"},
            new int[] {3},
            new int[] {com.jaldeFen.android.R.layout.viewholder_promo_banner});
        // Maps view ids to array slots; each number must agree with the casts in the private
        // constructor, for example R.id.bannerView to 11 to the bannerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapseView, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.rvList2, 7);
        sViewsWithIds.put(R.id.tvResultOfCount, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.rvList, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPromotionLandingSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-element array with views and included bindings
        // at the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionLandingSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves slots 0 and 1 for observing vFilterScope and
        // vPromoBanner, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zhpan.bannerview.BannerViewPager) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding) bindings[4]
            , (com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the mapped view so it carries no layout marker after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links both nested bindings to this one so that their changes reach onFieldChange through
        // slots 0 and 1.
        setContainedBinding(this.vFilterScope);
        setContainedBinding(this.vPromoBanner);
        // Stores this binding on the root view so that a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4L), which has no variable behind it and just marks this
                // binding as invalid. It drops flags 0 and 1 because the nested bindings are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        vPromoBanner.invalidateAll();
        vFilterScope.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own flag is set or if either nested binding reports pending
            // work. The nested checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vPromoBanner.hasPendingBindings()) {
            return true;
        }
        if (vFilterScope.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables: every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vPromoBanner.setLifecycleOwner(lifecycleOwner);
        vFilterScope.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vFilterScope and slot 1 is vPromoBanner; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVFilterScope((com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVPromoBanner((com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFilterScope(com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding VFilterScope, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field
            // id is ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVPromoBanner(com.jaldeFen.android.databinding.ViewholderPromoBannerBinding VPromoBanner, int fieldId) {
        switch (fieldId) {
            // A whole-object change in the promo banner sets flag 1 (0x2L).
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change raised during
            // execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the promo banner binding first, then the header binding.
        executeBindingsOn(vPromoBanner);
        executeBindingsOn(vFilterScope);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vFilterScope
        flag 1 (0x2L): vPromoBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
