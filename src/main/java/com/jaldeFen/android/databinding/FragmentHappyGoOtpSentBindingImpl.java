/*
 * Concrete binding that turns a layout with twelve view slots into the fields of
 * FragmentHappyGoOtpSentBinding. The static table maps view ids to slot indices, mapBindings fills
 * an array from the root view, and the private constructor casts each slot to the type the base
 * constructor expects. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock. No expression is evaluated, so a binding pass only clears that dirty
 * state.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentHappyGoOtpSentBindingImpl extends FragmentHappyGoOtpSentBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is the root, which
        // is found without an id. Keys must be unique, because a second put with the same id
        // overwrites the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.idScope, 2);
        sViewsWithIds.put(R.id.tvIdMsg, 3);
        sViewsWithIds.put(R.id.tvId, 4);
        sViewsWithIds.put(R.id.tvIdHelpText, 5);
        sViewsWithIds.put(R.id.phoneScope, 6);
        sViewsWithIds.put(R.id.tvPhoneMsg, 7);
        sViewsWithIds.put(R.id.tvPhoneNumber, 8);
        sViewsWithIds.put(R.id.tvPhoneHelpText, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
        sViewsWithIds.put(R.id.rlLoading, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHappyGoOtpSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHappyGoOtpSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle. The casts must follow the base constructor's parameter order: for example,
        // bindings[2] becomes idScope and bindings[11] becomes the loading RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag on the root layout. setRootTag then links the root view to
        // this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Any nonzero value counts as pending work.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
