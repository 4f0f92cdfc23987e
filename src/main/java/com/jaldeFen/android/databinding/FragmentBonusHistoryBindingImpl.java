/*
 * Builds the concrete binding for the bonus-history layout, which nests two included layouts with
 * their own bindings. mapBindings fills a ten-slot array, where slots 2 and 3 hold the included
 * bindings rather than views. The constructor registers both as contained bindings, tracked as
 * local fields 0 and 1. Invalidation, pending checks, lifecycle owner and execution all fan out
 * from this binding to the two children. mDirtyFlags keeps one bit per child plus a bit for a full
 * rebind.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldeFen.android.R;

public class FragmentBonusHistoryBindingImpl extends FragmentBonusHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. Each setIncludes call names the slot of the parent
        // view that holds the include, then the include's tag name, its target slot and its
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1, the overlay LinearLayout, contains item_bonus_point_history_info,
        // whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_bonus_point_history_info"},
            new int[] {2},
            new int[] {R.layout.item_bonus_point_history_info});
        // The root in slot 0 contains loyalty_upgrade, whose binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"loyalty_upgrade"},
            new int[] {3},
            new int[] {R.layout.loyalty_upgrade});
        // The plain views take slots 4 to 9, after the root (0), the overlay (1) and the two
        // include slots (2 and 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.whiteScreen, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.layoutRetry, 8);
        sViewsWithIds.put(R.id.btnRetry, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBonusHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9: the root, the overlay, two included bindings and six id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBonusHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves local fields 0 and 1 for the two included bindings.
        // Arguments follow the parent's order: btnRetry is read from slot 9, infoContainer from 2,
        // layoutRetry from 8, layoutUpgrade from 3, overlay from 1, progressBar from 7, tabs from
        // 5, viewpager from 4 and whiteScreen from 6.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (ItemBonusPointHistoryInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (LoyaltyUpgradeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Registering the children in this order ties infoContainer to local field 0 and
        // layoutUpgrade to local field 1, which is the numbering onFieldChange switches on.
        setContainedBinding(this.infoContainer);
        setContainedBinding(this.layoutUpgrade);
        // The overlay has no entry in sViewsWithIds, so it was found through its mapping tag; that
        // tag is cleared here, like the root's below.
        this.overlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the full-rebind bit, and clears the child bits. It also invalidates both
     * included bindings before scheduling a rebind, so all three refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        infoContainer.invalidateAll();
        layoutUpgrade.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each child. The result is true if any of the
     * three still has work, even when this binding's own flags are 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoContainer.hasPendingBindings()) {
            return true;
        }
        if (layoutUpgrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything; neither this class nor its children
     * receive variables through here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both included bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoContainer.setLifecycleOwner(lifecycleOwner);
        layoutUpgrade.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a child's change by the local field index set up through setContainedBinding: 0 goes
     * to infoContainer and 1 to layoutUpgrade. Any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoContainer((ItemBonusPointHistoryInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUpgrade((LoyaltyUpgradeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, meaning the whole child changed, sets bit 0x1 and returns true; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeInfoContainer(ItemBonusPointHistoryInfoBinding infoContainer, int fieldId) {
        if (fieldId == com.jaldeFen.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for infoContainer, but a BR._all change sets bit 0x2. For example, flags of 0x4
     * become 0x6 after this runs.
     */
    private boolean onChangeLayoutUpgrade(LoyaltyUpgradeBinding layoutUpgrade, int fieldId) {
        if (fieldId == com.jaldeFen.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags under the lock before running each child's pending bindings. A
     * change arriving mid-run is therefore kept for the next pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children in registration order: infoContainer first, then layoutUpgrade.
        executeBindingsOn(infoContainer);
        executeBindingsOn(layoutUpgrade);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoContainer
        flag 1 (0x2L): layoutUpgrade
        flag 2 (0x4L): null
    flag mapping end*/
}
