/*
 * Concrete binding for the delivery methods layout. It holds no variables and no observed fields,
 * so a binding pass only clears the dirty flags. The constructor maps the root and four id-bearing
 * views into five slots, passes the four views to the parent in its parameter order, and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings all work on one long of
 * dirty bits under the object's lock.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public class FragmentDeliveryMethodsBindingImpl extends FragmentDeliveryMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 4 come from view ids, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvMain, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.tvSaveAndContinue, 3);
        sViewsWithIds.put(R.id.rlLoading, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDeliveryMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means onFieldChange has nothing to react to, so it returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root that was used while mapping the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings report true until the next
                // pass.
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
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because this class binds nothing to its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
