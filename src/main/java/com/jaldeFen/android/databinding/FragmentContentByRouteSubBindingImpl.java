/*
 * Supplies the concrete binding for the route content layout, including a nested binding for an
 * included section layout. Construction walks the inflated tree once, places each relevant view
 * into a numbered slot, and hands the slots to the parent constructor. A single long of dirty bits
 * records pending work: invalidateAll sets it and requests a rebind, change callbacks from the
 * nested binding add to it, and executeBindings clears it. No variables are stored, so a binding
 * pass only forwards to the included layout.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.R;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentContentByRouteSubBindingImpl extends FragmentContentByRouteSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 holds the include's container, 2 is the included
        // binding, and 3 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside slot 1, the viewholder_main_page_section layout is included, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_main_page_section"},
            new int[] {2},
            new int[] {R.layout.viewholder_main_page_section});
        // Views are found by id and placed in slots 3 to 6. These numbers must match the casts in
        // the private constructor, or the wrong view type is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.llSectionList, 5);
        sViewsWithIds.put(R.id.ivBackToTop, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This is slot 1, the LinearLayout that contains the included section.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentContentByRouteSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array first, because a constructor must pass it straight into
        // this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContentByRouteSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, index 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (BannerViewPager) bindings[4]
            , (ViewholderMainPageSectionBinding) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[3]
            );
        // Links the nested binding to this one as its container.
        setContainedBinding(this.iLatestArticles);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used while mapping the tree into slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows the flags to
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is not the included binding's bit 0 in the flag mapping. Any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        iLatestArticles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (iLatestArticles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing; executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle as this
        // one.
        iLatestArticles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeILatestArticles((ViewholderMainPageSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeILatestArticles(ViewholderMainPageSectionBinding iLatestArticles, int fieldId) {
        // Only a whole-binding change (BR._all) from the include sets bit 0. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change that arrives during
            // binding sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Binding Calls
        executeBindingsOn(iLatestArticles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iLatestArticles
    flag mapping end*/
}
