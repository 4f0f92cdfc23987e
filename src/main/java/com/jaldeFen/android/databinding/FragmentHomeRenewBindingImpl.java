/*
 * Concrete binding for the home layout: it resolves twelve view slots, wires the included section
 * layout in as a child binding, and keeps child and parent in step. Invalidation, the pending
 * check, the lifecycle owner and binding execution each handle this object's mDirtyFlags first and
 * then go on to iLatestArticles, so the child is refreshed whenever the parent is. Change notices
 * from the child arrive through onFieldChange with local field 0 and set a dirty bit. The view
 * model is stored through setVm or setVariable, but executeBindings reads no expression from it.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.HomePageViewModel;

public class FragmentHomeRenewBindingImpl extends FragmentHomeRenewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to match the 12-slot bindings array. setIncludes(1, ...) records that the container in
    // slot 1 holds the viewholder_main_page_section include, whose binding goes into slot 2 and is
    // inflated from R.layout.viewholder_main_page_section.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"viewholder_main_page_section"},
            new int[] {2},
            new int[] {R.layout.viewholder_main_page_section});
    // Only plain views with ids are listed. Slots 0, 1 and 2 are absent because they are the root,
    // the include's container and the included binding, which are resolved without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsvMain, 3);
    sViewsWithIds.put(R.id.llBanner, 4);
    sViewsWithIds.put(R.id.vp2Banner, 5);
    sViewsWithIds.put(R.id.rviBannerIndicator, 6);
    sViewsWithIds.put(R.id.llSectionList, 7);
    sViewsWithIds.put(R.id.ivBackToTop, 8);
    sViewsWithIds.put(R.id.ivBubble, 9);
    sViewsWithIds.put(R.id.ivCloseBubble, 10);
    sViewsWithIds.put(R.id.rlpbLoading, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentHomeRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentHomeRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which onFieldChange routes to the
    // included binding.
    super(bindingComponent, root, 1
        , (com.jaldeFen.android.databinding.ViewholderMainPageSectionBinding) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.jaldeFen.android.renew.customviews.RecyclerViewIndicator) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Makes the child part of this binding, so the child's rebind requests go through the parent.
    setContainedBinding(this.iLatestArticles);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and 0x1 marks a change in the child. Either bit makes the
        // flags nonzero, so hasPendingBindings returns true.
        mDirtyFlags = 0x4L;
    }
    // The child must be invalidated too; otherwise the included section would keep stale values
    // after a full refresh.
    iLatestArticles.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either object counts. For example, if mDirtyFlags is 0 but the child is
    // dirty, the result is still true.
    if (iLatestArticles.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 132 is accepted. Any other id returns false and leaves mVm unchanged. A value of
      // the wrong type throws ClassCastException at the cast.
      if (132 == variableId) {
        setVm((com.jaldeFen.android.renew.newVM.HomePageViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HomePageViewModel Vm) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child, so observers in the included layout follow the same
    // lifecycle.
    iLatestArticles.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeILatestArticles((com.jaldeFen.android.databinding.ViewholderMainPageSectionBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole object changed. The method sets bit 0x1 and returns true so that a
   * rebind is scheduled. Any other fieldId returns false.
   */
  private boolean onChangeILatestArticles(ViewholderMainPageSectionBinding iLatestArticles, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings right after this object's flags are cleared. Because the
    // reset comes first, a change that arrives during this call marks new work instead of being
    // lost.
    executeBindingsOn(iLatestArticles);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
