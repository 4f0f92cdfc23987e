/*
 * Concrete binding for the fragment_edmlanding layout. It looks up its views by id and tracks only
 * whether a rebind is pending. The constructor fills nineteen slots, with slot 0 as the root
 * ScrollView and slots 1 to 18 as the views that have ids. It then passes them to the parent in
 * alphabetical parameter order. There are no variables or observed fields, so executeBindings just
 * clears the dirty bits that invalidateAll set.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

import me.himanshusoni.chatmessageview.ChatMessageView;

public class FragmentEdmlandingBindingImpl extends FragmentEdmlandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings works only from ids.
        sIncludes = null;
        // Ids are given slots 1 to 18, and the casts in the private constructor must use the same
        // numbers. For example, btn_shop is slot 18 and becomes the first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtEarnPointEDMLanding, 1);
        sViewsWithIds.put(R.id.ll_register, 2);
        sViewsWithIds.put(R.id.firstName, 3);
        sViewsWithIds.put(R.id.lastName, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.cv_password_req, 7);
        sViewsWithIds.put(R.id.tv_pw_error_length, 8);
        sViewsWithIds.put(R.id.tv_pw_error_letter, 9);
        sViewsWithIds.put(R.id.tv_pw_error_char, 10);
        sViewsWithIds.put(R.id.passwordMsg, 11);
        sViewsWithIds.put(R.id.repassword, 12);
        sViewsWithIds.put(R.id.repasswordMsg, 13);
        sViewsWithIds.put(R.id.subscribe_checkbox, 14);
        sViewsWithIds.put(R.id.button, 15);
        sViewsWithIds.put(R.id.tv_view_tnc, 16);
        sViewsWithIds.put(R.id.ll_shop, 17);
        sViewsWithIds.put(R.id.btn_shop, 18);
    }

    public FragmentEdmlandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are needed: the eighteen ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEdmlandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to ScrollView and passed as scrollView, so this class
        // keeps no separate root field.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (Button) bindings[15]
            , (ChatMessageView) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[6]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (TextView) bindings[13]
            , (ScrollView) bindings[0]
            , (AppCompatCheckBox) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            );
        // Clears the root's tag, which was used while mapping the tree into slots.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with a single bit, which is enough to report
                // pending work.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to mark dirty, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view here receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
