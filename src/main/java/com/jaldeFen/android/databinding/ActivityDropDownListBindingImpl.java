/*
 * Maps the activity_drop_down_list tree into six slots, including a nested binding for an included
 * header layout. The root LinearLayout sits in slot 0, the RelativeLayout in slot 1, the header
 * binding in slot 2 and the id'd views in slots 3 to 5. The constructor links header as a
 * contained binding. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to header as well. Dirty bit 0x2 stands for this binding
 * itself and 0x1 for header, which onChangeHeader sets.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldeFen.android.R;

public class ActivityDropDownListBindingImpl extends ActivityDropDownListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the same six slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds one include, tagged item_drop_down_section; its binding goes
        // into slot 2 and is built from R.layout.item_drop_down_section.
        sIncludes.setIncludes(1, 
            new String[] {"item_drop_down_section"},
            new int[] {2},
            new int[] {R.layout.item_drop_down_section});
        // searchText maps to slot 3, recyclerView to 4 and bar to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDropDownListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, the RelativeLayout, the header binding and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDropDownListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, which onFieldChange routes to header; the casts follow the
        // superclass order bar, header, recyclerView, searchText.
        super(bindingComponent, root, 1
            , (com.jaldeFen.android.dropdown.custom.IndexBarView) bindings[5]
            , (ItemDropDownSectionBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Links header to this binding as its container before any invalidation runs.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both the root and the RelativeLayout had tags used during mapping; each is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag; header's bit 0x1 is left clear here.
                mDirtyFlags = 0x2L;
        }
        // Header is invalidated too, so a full refresh reaches the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header counts as pending here even when this binding's flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the parent and included bindings share one lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemDropDownSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ItemDropDownSectionBinding header, int fieldId) {
        // Only a change reported for every property, BR._all, marks header dirty with 0x1 and
        // returns true; a change to any single property returns false.
        if (fieldId == com.jaldeFen.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs header's pending bindings now, as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
