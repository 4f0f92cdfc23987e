/*
 * Binds one article record to a row made of an image and three text views. setData or setVariable
 * stores the record and marks it dirty, and the later executeBindings pass reads the title,
 * thumbnail, updated date and trimmed short description and writes them into the views. A long of
 * dirty bits, guarded by synchronizing on this binding, records what changed since the last pass:
 * bit 0x1 means new data and bit 0x2 means a full refresh. The constructor maps the views, clears
 * their tags, then calls invalidateAll so that the first pass fills every view.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderMainPageLatestArticleBindingImpl extends ViewholderMainPageLatestArticleBinding {

    /**
     * There are no included layouts and no id table, so mapBindings finds the five views (root
     * slot 0 and slots 1 to 4) by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewholderMainPageLatestArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderMainPageLatestArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were only needed to locate the views during mapping, so each mapped view has
        // its tag cleared.
        this.ivItemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x2 alone is enough because executeBindings tests
                // 0x3, and 0x2 & 0x3 is nonzero.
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
        // Only id 25 is taken, the same id setData reports through notifyPropertyChanged; any
        // other id returns false so the caller knows the value was not used.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.ArticleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.ArticleData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the views only change when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jaldeFen.android.renew.datastructure.ArticleData Data = mData;
        String DataGetTitle = null;
        String DataGetUpdatedDate = null;
        String DataGetThumbnail = null;
        String DataGetShortDescription = null;

        // Mask 0x3 matches new data (0x1) or a full refresh (0x2). For example, after setData
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so all four views are refilled.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data all four strings stay null, so the texts are set to null and the
            // image call gets a null thumbnail.
            if (Data != null) {
                // read Data.title
                DataGetTitle = Data.getTitle();
                // read Data.thumbnail
                DataGetThumbnail = Data.getThumbnail();
                // read Data.updatedDate
                DataGetUpdatedDate = Data.getUpdatedDate();
                // read Data.shortDescription
                DataGetShortDescription = Data.getShortDescription();
            }
            // Only the short description is trimmed; the title, date and thumbnail are used as
            // read.
            if (DataGetShortDescription != null) {
                // read Data.shortDescription.trim()
                DataGetShortDescription = DataGetShortDescription.trim();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the thumbnail through the shared Picasso instance and passes the article
            // placeholder drawable, resolved from the image view's own context.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivItemImage, DataGetThumbnail, com.squareup.picasso.Picasso.get(), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemImage.getContext(), R.drawable.ic_blog_article_placeholder));
            // Slot 2 shows the title, slot 3 the trimmed description and slot 4 the updated date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DataGetShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DataGetUpdatedDate);
        }
    }
}
