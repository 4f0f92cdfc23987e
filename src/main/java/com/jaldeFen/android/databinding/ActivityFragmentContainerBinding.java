/*
 * Binds a layout made of a LinearLayout root and one FrameLayout to two variables, a Fragment and
 * a FragmentManager, and passes both with the FrameLayout to
 * BaseDatabindingComponent.setFragmentToFrameLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags and calls requestRebind. executeBindings later reads and clears those bits under the
 * object lock, and makes the call if any bit is set. The static inflate and bind methods build an
 * instance either from the layout resource or from an already inflated view whose root tag names
 * this layout.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

public class ActivityFragmentContainerBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout fragmentContainer;
    // variables
    private androidx.fragment.app.Fragment mFragment;
    private androidx.fragment.app.FragmentManager mFragmentManager;
    // runtime
    private long mDirtyFlags = -1l;
    public ActivityFragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the array to the two tagged views: index 0 is the root LinearLayout
        // and index 1 the FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[1];
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial value of -1 with the single bit 0x4, so the first executeBindings
        // passes the 0x7 test even if neither setter has been called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ids other than 36 and 37 return false so the caller can tell this layout has no such
        // variable; a value of the wrong type throws ClassCastException on the cast
        switch(variableId) {
            case 36 :
                setFragment((androidx.fragment.app.Fragment) variable);
                break;
            case 37 :
                setFragmentManager((androidx.fragment.app.FragmentManager) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    /**
     * Nothing is registered for observation here, so only another call to a setter leads to a new
     * binding pass, not a change inside the fragment.
     */
    public void setFragment(androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so a change is not lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public androidx.fragment.app.Fragment getFragment() {
        return mFragment;
    }
    public void setFragmentManager(androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public androidx.fragment.app.FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered through updateRegistration, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them inside one lock lets a setter called during this
            // pass set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        androidx.fragment.app.Fragment fragment = mFragment;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;

        // Mask 0x7 joins all three bits, so a change to either variable passes both current values
        // to the adapter, even a null one. For example, flags of 0x2 after only setFragmentManager
        // still pass this test.
        if ((dirtyFlags & 0x7L) != 0) {
                com.jaldeFen.android.BaseDatabindingComponent.setFragmentToFrameLayout(this.fragmentContainer, fragment,
                    fragmentManager);
        }
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityFragmentContainerBinding>inflate(inflater, R.layout.activity_fragment_container, root, attachToRoot, bindingComponent);
    }
    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_fragment_container, null, false), bindingComponent);
    }
    public static ActivityFragmentContainerBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFragmentContainerBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag fails here with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_fragment_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFragmentContainerBinding(bindingComponent, view);
    }
}
