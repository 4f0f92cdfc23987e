/*
 * Turns the dashboard variables into view state. Setters store their values, but only
 * setUpdateDate and setDiscount also set a dirty bit, notify listeners and request a rebind.
 * executeBindings later reads and clears the dirty bits under the object's lock and rewrites only
 * the views whose bits are set. The update date drives the text and visibility of two views, and
 * the discount drives the current-level description. A full invalidation also writes two texts
 * that use no variable. The other five variables are kept but never reach a view here.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.util.StringUtil;

public class FragmentAccountDashboardBindingImpl extends FragmentAccountDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 hold the root and the
        // views carrying bound expressions, which mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.llLoyalty, 8);
        sViewsWithIds.put(R.id.tvDiscount, 9);
        sViewsWithIds.put(R.id.pbDiscount, 10);
        sViewsWithIds.put(R.id.llCurrent, 11);
        sViewsWithIds.put(R.id.tvPoints, 12);
        sViewsWithIds.put(R.id.llLevel, 13);
        sViewsWithIds.put(R.id.ivLevel, 14);
        sViewsWithIds.put(R.id.tvLevel, 15);
        sViewsWithIds.put(R.id.llNextLevel, 16);
        sViewsWithIds.put(R.id.tvNextLevel, 17);
        sViewsWithIds.put(R.id.tvLevelUnlockHint, 18);
        sViewsWithIds.put(R.id.pbLevel, 19);
        sViewsWithIds.put(R.id.tvNextLevelDesc, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views with bound text but no id. They stay private and are written only from
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentAccountDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 21 views of the inflated tree into an array indexed by slot. The private
        // constructor then distributes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id'd views, plus the expression views in slots 1 and 3, to the parent's public
        // fields. The local field count is 0 because no observable object is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.jaldeFen.android.renew.customviews.ScaleHorizontalProgressBar) bindings[10]
            , (com.jaldeFen.android.renew.customviews.ScaleHorizontalProgressBar) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag used to find this view, now that the view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCurrentLevelDesc.setTag(null);
        this.tvOrders.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with every bit dirty, so the constant texts appear even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every guard in executeBindings includes it
                // (0x84, 0x88, 0x80), so one call redoes every view. Assigning instead of OR-ing
                // drops earlier bits, which costs nothing because 0x80 covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter and returns false for ids this
        // layout does not declare. A non-String value fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (76 == variableId) {
            setNextDiscount((String) variable);
        }
        else if (91 == variableId) {
            setPoints((String) variable);
        }
        else if (128 == variableId) {
            setUpdateDate((String) variable);
        }
        else if (29 == variableId) {
            setDiscount((String) variable);
        }
        else if (78 == variableId) {
            setNextOrders((String) variable);
        }
        else if (77 == variableId) {
            setNextLevel((String) variable);
        }
        else if (69 == variableId) {
            setLevel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNextDiscount(@Nullable String NextDiscount) {
        // Stores the value only, with no dirty bit and no rebind, so no view changes. setPoints,
        // setNextOrders, setNextLevel and setLevel behave the same way.
        this.mNextDiscount = NextDiscount;
    }
    public void setPoints(@Nullable String Points) {
        this.mPoints = Points;
    }
    public void setUpdateDate(@Nullable String UpdateDate) {
        this.mUpdateDate = UpdateDate;
        synchronized(this) {
            // Bit 0x4 selects the update-date block. It is set under the lock shared with
            // executeBindings, so a pass already running leaves it for the next pass.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs registered property callbacks, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setDiscount(@Nullable String Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // Bit 0x8 selects only the current-level description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setNextOrders(@Nullable String NextOrders) {
        this.mNextOrders = NextOrders;
    }
    public void setNextLevel(@Nullable String NextLevel) {
        this.mNextLevel = NextLevel;
    }
    public void setLevel(@Nullable String Level) {
        this.mLevel = Level;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step. A setter that runs during this
            // pass therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateDateText4 = null;
        java.lang.String updateDateText5 = null;
        java.lang.String currentLevelDesc = null;
        java.lang.String updateDate = mUpdateDate;
        java.lang.String discount = mDiscount;
        boolean updateDateEmpty = false;
        int updateDateVisibility = 0;

        // Example: after setUpdateDate alone the snapshot is 0x4. Since 0x4 & 0x84 is nonzero,
        // this block runs. Since 0x4 & 0x88 and 0x4 & 0x80 are zero, the description and constant
        // texts keep their old values.
        if ((dirtyFlags & 0x84L) != 0) {
                    // When StringUtil.isEmpty reports the date empty, both date views become GONE
                    // and give up their space. Otherwise both show the formatted date.
                    updateDateEmpty = StringUtil.isEmpty(updateDate);
                    updateDateText4 = mboundView4.getResources().getString(R.string.arr773, updateDate);
                    updateDateText5 = mboundView5.getResources().getString(R.string.arr773, updateDate);
                if((dirtyFlags & 0x84L) != 0) {
                    if(updateDateEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read updateDate empty ? View.GONE : View.VISIBLE
                    updateDateVisibility = ((updateDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Formats the discount captured at the top into the arr815 resource.
        if ((dirtyFlags & 0x88L) != 0) {
                    currentLevelDesc = tvCurrentLevelDesc.getResources().getString(R.string.arr815, discount);
        }
        // Views are written only after every value is computed. Each date view gets its visibility
        // before its text.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView4.setVisibility(updateDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, updateDateText4);
            this.mboundView5.setVisibility(updateDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, updateDateText5);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentLevelDesc, currentLevelDesc);
        }
        // Runs only on a full invalidation, because these texts use no variable and no setter sets
        // 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.arr773, "30 Sep 2024"));
            // Joins "$ ", the upper-cased arr771 string, a space and arr772. toUpperCase follows
            // the device's default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrders, "$ " + tvOrders.getResources().getString(R.string.arr771).toUpperCase() + " " + tvOrders.getResources().getString(R.string.arr772));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
