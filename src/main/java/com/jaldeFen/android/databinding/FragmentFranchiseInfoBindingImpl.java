/*
 * Binds six image strings to six ImageViews of a franchise info layout, loading each one through
 * AppCom.picassoBindImageView with the shared Picasso instance. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings later takes a copy of the flags, clears them, and reloads only the images whose
 * bits are set. The bit set by invalidateAll makes all six images reload. The two views found by
 * id, tvStep3 and tvShare, are only passed to the superclass and are never bound here.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentFranchiseInfoBindingImpl extends FragmentFranchiseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the views with ids tvStep3 and tvShare in slots 7 and 8 of the bindings array,
        // and the private constructor reads them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStep3, 7);
        sViewsWithIds.put(R.id.tvShare, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public FragmentFranchiseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots: 0 to 6 hold the root and the six bound views, and 7 and
        // 8 hold the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFranchiseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been looked up, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x40 bit alone matches every mask in
                // executeBindings and so makes all six images rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked changes that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller knows the variable is not part of this
        // layout. A non-String value for a known id fails at the cast.
        if (117 == variableId) {
            setStep1((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setStep2((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setStep3((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setStep4((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setList((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setStep5((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its flag is set and the rebind is requested. setStep2 to
     * setStep5 and setList repeat this pattern with bits 0x2, 0x4, 0x8, 0x20 and 0x10.
     */
    public void setStep1(@Nullable java.lang.String Step1) {
        this.mStep1 = Step1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setStep2(@Nullable java.lang.String Step2) {
        this.mStep2 = Step2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setStep3(@Nullable java.lang.String Step3) {
        this.mStep3 = Step3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setStep4(@Nullable java.lang.String Step4) {
        this.mStep4 = Step4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setList(@Nullable java.lang.String List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setStep5(@Nullable java.lang.String Step5) {
        this.mStep5 = Step5;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a new
        // bit for a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String step1 = mStep1;
        java.lang.String step2 = mStep2;
        java.lang.String step3 = mStep3;
        java.lang.String step4 = mStep4;
        java.lang.String list = mList;
        java.lang.String step5 = mStep5;

        // Example: after only setStep1, dirtyFlags is 0x1, and 0x1 & 0x41 is nonzero, so only
        // mboundView1 reloads. After invalidateAll the flags are 0x40, which matches all six
        // masks.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView1, step1, com.squareup.picasso.Picasso.get());
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView2, step2, com.squareup.picasso.Picasso.get());
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView3, step3, com.squareup.picasso.Picasso.get());
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView4, step4, com.squareup.picasso.Picasso.get());
        }
        // list is bound to mboundView5 and step5 to mboundView6, following the bit order rather
        // than the order of the names.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView5, list, com.squareup.picasso.Picasso.get());
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView6, step5, com.squareup.picasso.Picasso.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step1
        flag 1 (0x2L): step2
        flag 2 (0x4L): step3
        flag 3 (0x8L): step4
        flag 4 (0x10L): list
        flag 5 (0x20L): step5
        flag 6 (0x40L): null
    flag mapping end*/
}
