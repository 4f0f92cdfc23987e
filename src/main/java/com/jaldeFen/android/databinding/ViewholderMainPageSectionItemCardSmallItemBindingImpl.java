/*
 * Binds a SectionGridViewWithCardWidgetData to a small card row: an image loaded from the trimmed
 * imageURL and a text view showing the title. The constructor maps four views, hands the image,
 * the RelativeLayout and the title to the parent, then invalidateAll marks a full refresh. setData
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, reads title and imageURL once, trims the URL and
 * pushes both values to the views.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderMainPageSectionItemCardSmallItemBindingImpl extends ViewholderMainPageSectionItemCardSmallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RelativeLayout is found by id in slot 3; the other views are located through their
        // tags.
        sViewsWithIds.put(R.id.rlSectionItemImg, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2, because
     * field initializers run before the constructor body.
     */
    private long mDirtyFlags = -1L;

    public ViewholderMainPageSectionItemCardSmallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 the image, 2 the title and 3 the RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderMainPageSectionItemCardSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views found through them; the id-mapped RelativeLayout keeps
        // its tag.
        this.ivSectionItemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass binds both views even with null
                // data.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 25, the same id setData reports to notifyPropertyChanged; any
        // other id returns false.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetIndexContentResponse.SectionGridViewWithCardWidgetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetIndexContentResponse.SectionGridViewWithCardWidgetData Data) {
        // The field is written before the flag is set, so the scheduled pass reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setData that arrives mid-pass
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jaldeFen.android.renew.datastructure.GetIndexContentResponse.SectionGridViewWithCardWidgetData Data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataImageURLTrim = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataImageURL = null;

            if (Data != null) {
                // read Data.title
                dataTitle = Data.getTitle();
                // read Data.imageURL
                dataImageURL = Data.getImageURL();
            }
            // Strips surrounding whitespace, e.g. "  img.png\n" becomes "img.png". A null URL,
            // from null data or a null getter result, stays null instead of failing in trim().
            dataImageURLTrim = (dataImageURL != null) ? dataImageURL.trim() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the trimmed URL, the global Picasso instance and a null last argument to
            // AppCom.picassoBindImageView; with null data the URL is null.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivSectionItemImg, dataImageURLTrim, com.squareup.picasso.Picasso.get(),null);
            // TextViewBindingAdapter.setText skips the update when the title is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
