/*
 * Fills a review row from a ProductReview. Brand name, product name, rating, comment title,
 * content and date go to text views and a RatingBar, and the image URL is loaded through
 * AppCom.picassoBindImageView with Picasso.get(). All state sits in one bit field, mDirtyFlags,
 * guarded by synchronizing on this: setData sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes a snapshot of the field and clears it, then reads each getter once and pushes every value
 * when either bit is set. The flow is setData or setVariable, then requestRebind, then
 * executeBindings.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.R;

public class ViewholderAccountReviewBindingImpl extends ViewholderAccountReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llProductScope has an id but no binding expression, so it is mapped to index 8, after
        // the expression views at 0 to 7.
        sViewsWithIds.put(R.id.llProductScope, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 7 match their slots in the bindings array and receive the image, the brand and
     * product names, the rating, and the comment title, content and date, in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RatingBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewholderAccountReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and the seven expression views at 0 to 7, plus llProductScope at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderAccountReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes llProductScope. Passing 0 local fields means no observable fields are
        // tracked, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the data bit it makes up the 0x3
                // mask that executeBindings tests, so either bit rewrites every view.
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
        // Any other variable id makes the method return false, which tells the caller that this
        // layout does not declare that variable.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if a non-review object is passed under BR.data;
            // null passes through and empties the row.
            setData((com.jaldeFen.android.renew.datastructure.GetProductReviewByUserResponse.ProductReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetProductReviewByUserResponse.ProductReview Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit from being lost when a rebind has not yet
            // run.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setData that races with
            // this pass sets a fresh bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.jaldeFen.android.renew.datastructure.GetProductReviewByUserResponse.ProductReview data = mData;
        java.lang.String dataImg350 = null;
        java.lang.String dataProdBrandLangName = null;
        java.lang.String dataProdLangName = null;
        float dataRating = 0f;
        java.lang.String dataCommentTitle = null;
        java.lang.String dataCommentContent = null;
        java.lang.String dataCommentDate = null;

        // Example: after setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all getters
        // are read. After invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null review the locals keep their defaults, so the texts become null, the
                // rating 0, and the image call gets a null URL.
                if (data != null) {
                    // read data.img350
                    dataImg350 = data.getImg350();
                    // read data.prodBrandLangName
                    dataProdBrandLangName = data.getProdBrandLangName();
                    // read data.prodLangName
                    dataProdLangName = data.getProdLangName();
                    // read data.rating
                    dataRating = data.getRating();
                    // read data.commentTitle
                    dataCommentTitle = data.getCommentTitle();
                    // read data.commentContent
                    dataCommentContent = data.getCommentContent();
                    // read data.commentDate
                    dataCommentDate = data.getCommentDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.mboundView1, dataImg350, com.squareup.picasso.Picasso.get());
            // Each value goes to the view at the matching index: 2 brand name, 3 product name, 4
            // rating, 5 title, 6 content, 7 date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProdBrandLangName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataProdLangName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, dataRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCommentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCommentDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
