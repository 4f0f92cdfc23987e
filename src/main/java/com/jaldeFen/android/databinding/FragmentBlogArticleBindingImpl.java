/*
 * Finds the eight id'd views of the blog-article layout and passes them to
 * FragmentBlogArticleBinding, for a layout with no binding expressions. mapBindings fills a
 * nine-slot array with the root LinearLayout at 0. The private constructor reorders the slots into
 * the parent's parameters and marks the binding dirty. The scheduled rebind only resets
 * mDirtyFlags, which all methods access under this object's lock.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentBlogArticleBindingImpl extends FragmentBlogArticleBinding  {

    /**
     * Null since the layout nests no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from nsvMain at 1 to ivBackToTop at 8; index 0 belongs to the root.
        sViewsWithIds.put(R.id.nsvMain, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubject, 3);
        sViewsWithIds.put(R.id.tvShortDescription, 4);
        sViewsWithIds.put(R.id.tvAuthor, 5);
        sViewsWithIds.put(R.id.tvUpdateDate, 6);
        sViewsWithIds.put(R.id.wvContent, 7);
        sViewsWithIds.put(R.id.ivBackToTop, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBlogArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot plus eight id'd views, so the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBlogArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. ivBackToTop is read from slot 8, nsvMain from
        // 1, tvAuthor from 5, tvShortDescription from 4, tvSubject from 3, tvTitle from 2,
        // tvUpdateDate from 6 and wvContent from 7. The five TextView slots share one type, so a
        // mix-up would compile but bind the wrong text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag and stores this binding on the root view, so later
        // lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Drops the all-ones initial flags to just 0x1 and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, which is until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always reports success but assigns nothing, since there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observed field exists (count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty bits to zero under the lock; no view values are bound.
     */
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
