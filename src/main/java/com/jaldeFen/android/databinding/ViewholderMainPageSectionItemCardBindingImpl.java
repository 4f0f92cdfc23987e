/*
 * Renders one card item. setData sets dirty bit 0x1, setIsDescriptionShow sets 0x2 and
 * invalidateAll sets 0x4, and executeBindings turns whichever bits are set into view updates. A
 * data change refills the image and the texts, and recomputes the content's visibility, its
 * gravity and the title's capitals. The Boolean only toggles the description's visibility, so each
 * setter touches only its own views. The flags are read and cleared under a lock on this binding
 * before any view is touched.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderMainPageSectionItemCardBindingImpl extends ViewholderMainPageSectionItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewholderMainPageSectionItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, container 2, title 3 and description 4. There is no id
        // table, so the views are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderMainPageSectionItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivSectionItemImg.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks 0x5 and 0x6, so one full refresh redoes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 48 are the ones the two setters report through notifyPropertyChanged; any
        // other id returns false.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetIndexContentResponse.SectionGridViewWithCardWidgetData) variable);
        }
        else if (48 == variableId) {
            // The cast requires a Boolean or null; any other type throws ClassCastException here.
            setIsDescriptionShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetIndexContentResponse.SectionGridViewWithCardWidgetData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsDescriptionShow(@Nullable java.lang.Boolean IsDescriptionShow) {
        this.mIsDescriptionShow = IsDescriptionShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter called during this pass triggers a
        // fresh pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jaldeFen.android.renew.datastructure.GetIndexContentResponse.SectionGridViewWithCardWidgetData Data = mData;
        java.lang.Boolean isDescriptionShow = mIsDescriptionShow;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataImageURLTrim = null;
        java.lang.String htmlDescriptionTrim = null;
        boolean dataDescriptionIsEmpty = false;
        int llContentVisibility = View.VISIBLE;
        int llContentGravity = 0;
        int tvDescriptionVisibility = View.VISIBLE;

        // Mask 0x5 is the data bit or the full-refresh bit. For example, if only
        // setIsDescriptionShow ran, the flags are 0x2, and 0x2 & 0x5 = 0, so the image, texts and
        // layout are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String dataImageURL = null;

            if (Data != null) {
                // read Data.title
                dataTitle = Data.getTitle();
                // read Data.imageURL
                dataImageURL = Data.getImageURL();
                // read Data.description
                dataDescription = Data.getDescription();
            }
            boolean dataTitleIsEmpty = com.jaldeFen.android.util.StringUtil.isEmpty(dataTitle);
            // read Html.fromHtml(Data.description)
            android.text.Spanned htmlDescription = android.text.Html.fromHtml(dataDescription);

            // The URL is trimmed before loading; a null URL stays null.
            dataImageURLTrim = (dataImageURL != null) ? dataImageURL.trim() : null;
            // Spanned.toString drops the styling spans, so only the plain text of the parsed HTML
            // reaches the description view, trimmed.
            java.lang.String htmlDescriptionString = (htmlDescription != null) ? htmlDescription.toString() : null;
            htmlDescriptionTrim = (htmlDescriptionString != null) ? htmlDescriptionString.trim() : null;

            // the content is hidden only when both title and description are empty
            if (dataTitleIsEmpty && com.jaldeFen.android.util.StringUtil.isEmpty(dataDescription)) {
                llContentVisibility = View.GONE;
            }
            // without a description the content is centred and the title is shown in capitals
            dataDescriptionIsEmpty = (dataDescription == null) || dataDescription.isEmpty();
            // Example: an empty or null description gives CENTER_HORIZONTAL and an all-caps title,
            // while a description of "x" gives START and a title in normal case.
            llContentGravity = dataDescriptionIsEmpty ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.START;
        }
        // Mask 0x6 is the visibility bit or the full-refresh bit; a null Boolean unboxes to false,
        // which gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isDescriptionShow ? View.VISIBLE : View.GONE
            tvDescriptionVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isDescriptionShow) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the trimmed URL into the card image through the shared Picasso instance.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivSectionItemImg, dataImageURLTrim, com.squareup.picasso.Picasso.get(),null);
            this.llContent.setVisibility(llContentVisibility);
            this.llContent.setGravity(llContentGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, htmlDescriptionTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // TextView.setAllCaps exists only from API level 14, so it is guarded by the build SDK
            // check.
            if (getBuildSdkInt() >= 14) {

                this.tvTitle.setAllCaps(dataDescriptionIsEmpty);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied separately from the data block, so toggling visibility never reloads the
            // image or the texts.
            this.tvDescription.setVisibility(tvDescriptionVisibility);
        }
    }
}
