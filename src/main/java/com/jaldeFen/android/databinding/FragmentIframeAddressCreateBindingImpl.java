/*
 * Concrete binding for the address form layout: it resolves twenty-six view slots, passes them to
 * the base constructor in the declared order, and sets one piece of static content. The two
 * EditText views missing from the id table come in through slots 1 and 2, which are found by their
 * binding tags, and those tags are cleared after lookup. The first executeBindings, triggered by
 * invalidateAll, sets both hints from R.string.arr644 followed by " *". No variable or observable
 * is involved, so later passes do nothing unless invalidateAll runs again.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentIframeAddressCreateBindingImpl extends FragmentIframeAddressCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because there are no include tags, so no child bindings exist.
    sIncludes = null;
    // Maps view ids to indices 3 through 25. Index 0 is the root, and indices 1 and 2 are the
    // tagged EditText views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvSelectStore, 4);
    sViewsWithIds.put(R.id.storeScope, 5);
    sViewsWithIds.put(R.id.tvStoreName, 6);
    sViewsWithIds.put(R.id.etStoreName, 7);
    sViewsWithIds.put(R.id.tvStoreNameHelpText, 8);
    sViewsWithIds.put(R.id.firstName, 9);
    sViewsWithIds.put(R.id.tvFirstName, 10);
    sViewsWithIds.put(R.id.etFirstName, 11);
    sViewsWithIds.put(R.id.tvFirstNameHelpText, 12);
    sViewsWithIds.put(R.id.lastName, 13);
    sViewsWithIds.put(R.id.tvLastName, 14);
    sViewsWithIds.put(R.id.etLastName, 15);
    sViewsWithIds.put(R.id.tvLastNameHelpText, 16);
    sViewsWithIds.put(R.id.dynamicAddressScope, 17);
    sViewsWithIds.put(R.id.phoneScope, 18);
    sViewsWithIds.put(R.id.tvPhoneMsg, 19);
    sViewsWithIds.put(R.id.tvPhoneHelpText, 20);
    sViewsWithIds.put(R.id.idScope, 21);
    sViewsWithIds.put(R.id.tvIdMsg, 22);
    sViewsWithIds.put(R.id.tvIdHelpText, 23);
    sViewsWithIds.put(R.id.tvSubmit, 24);
    sViewsWithIds.put(R.id.rlLoading, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentIframeAddressCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array length, one more than the highest index, 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentIframeAddressCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing is observed, so the local field count is 0. The slot order follows the base
    // parameters: bindings[17] becomes dynamicAddressScope, bindings[2] becomes etId and
    // bindings[1] becomes etPhoneNumber.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that were used to find these two views.
    this.etId.setTag(null);
    this.etPhoneNumber.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, and it is what makes executeBindings set the hints.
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
    // Copies the flags and resets them under the lock, so the view work runs outside it and a
    // concurrent invalidateAll sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after invalidateAll, dirtyFlags is 1 and the hints are set. On any later pass
    // without a new invalidateAll, the flags are 0 and this block is skipped.
    if ((dirtyFlags & 0x1L) != 0) {
      // Both inputs get the same text: the resource string with " *" appended. The string is read
      // through each view's own resources, so it follows that view's configuration.
      this.etId.setHint(this.etId.getResources().getString(R.string.arr644) +" *");
      this.etPhoneNumber.setHint(this.etPhoneNumber.getResources().getString(R.string.arr644) +" *");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
