/*
 * Concrete binding for fragment_profile, whose root is a ScrollView. The public constructor has
 * mapBindings walk the inflated tree into a 22-slot array keyed through sViewsWithIds. The private
 * constructor casts each slot to its view type and hands the views to the parent in the parent's
 * parameter order. Unlike the other bindings, the root is reached through the parent's scrollView
 * field rather than a separate field. No variables exist, so the dirty flag only records whether
 * the first pass has run.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.btnAvatar, 3);
        sViewsWithIds.put(R.id.txtFirstname, 4);
        sViewsWithIds.put(R.id.txtSurname, 5);
        sViewsWithIds.put(R.id.txtNickname, 6);
        sViewsWithIds.put(R.id.spinnerGender, 7);
        sViewsWithIds.put(R.id.spinnerMobile, 8);
        sViewsWithIds.put(R.id.txtMobile, 9);
        sViewsWithIds.put(R.id.spinnerBirthDay, 10);
        sViewsWithIds.put(R.id.spinnerBirthMonth, 11);
        sViewsWithIds.put(R.id.spinnerLocation, 12);
        sViewsWithIds.put(R.id.layoutPasswordHidden, 13);
        sViewsWithIds.put(R.id.btnEditPassword, 14);
        sViewsWithIds.put(R.id.layoutPasswordEdit, 15);
        sViewsWithIds.put(R.id.txtPasswordNew, 16);
        sViewsWithIds.put(R.id.txtPasswordConfirm, 17);
        sViewsWithIds.put(R.id.btnEditShippingAddress, 18);
        sViewsWithIds.put(R.id.btnEditBillingAddress, 19);
        sViewsWithIds.put(R.id.layoutNewsletter, 20);
        // Slots 1 to 21, plus slot 0 for the root, give the count of 22 passed to mapBindings.
        // Adding a view means a new slot here, a larger count and a new cast in the super call.
        sViewsWithIds.put(R.id.btnSave, 21);
    }
    // views

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so slot numbers jump around. For
        // example, the second argument, btnEditBillingAddress, is slot 19, and the eleventh,
        // scrollView, is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[8]
            , (com.jaldeFen.android.customviews.ProfileEditText) bindings[4]
            , (com.jaldeFen.android.customviews.ProfileEditText) bindings[9]
            , (com.jaldeFen.android.customviews.ProfileEditText) bindings[6]
            , (com.jaldeFen.android.customviews.ProfileEditText) bindings[17]
            , (com.jaldeFen.android.customviews.ProfileEditText) bindings[16]
            , (com.jaldeFen.android.customviews.ProfileEditText) bindings[5]
            );
        // scrollView is slot 0, the root, so this clears the root's own tag after mapping. It must
        // come after super, which assigns the field.
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1. Both are nonzero, so a rebind
                // stays pending until executeBindings clears the flag.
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
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
