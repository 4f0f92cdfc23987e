/*
 * Binds a shipment box and a title string onto an order-tracking row. setTitle and setData store a
 * value, set a dirty bit and ask for a rebind, and executeBindings later copies the values into
 * four text views. The bits are 0x1 for the title, 0x2 for the box and 0x4 for a full refresh, so
 * each pass only rewrites the views whose inputs changed. mDirtyFlags is shared by the setters and
 * the binding pass, and it is read and reset only under the object's lock.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderOrderTrackBindingImpl extends ViewholderOrderTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 5 to 8 become the parent's named
        // views, and slots 0 to 4, which are not listed here, are kept as the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsRvProductImages, 5);
        sViewsWithIds.put(R.id.rvProductImages, 6);
        sViewsWithIds.put(R.id.tvTrackingNumber, 7);
        sViewsWithIds.put(R.id.llContainer, 8);
    }

    // views

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.TextView mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewholderOrderTrackBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 9 is the size of the bindings array, one slot for each index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewholderOrderTrackBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit 0x4, which both masks in
            // executeBindings match, so every text view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 127 and 25 are the same ids the setters report through notifyPropertyChanged; any other
        // id is ignored and reported back as false.
        if (127 == variableId) {
            setTitle((String) variable);
        } else if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse.Box) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse.Box Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
            // during this pass marks fresh work instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse.Box data = mData;

        java.lang.String dataDispatchDate = null;
        java.lang.String dataTrackingInfoCourierName = null;
        com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse.TrackingInfo dataTrackingInfo = null;
        java.lang.String dataStatus = null;

        // Mask 0x6 matches a box change or a full refresh. If only setTitle was called the flags
        // are 0x1, 0x1 & 0x6 is 0, and the shipment views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null box leaves dispatch date, courier name and status null, so those three
                // views get null text.
                if (data != null) {
                    // read data.trackingInfo
                    dataTrackingInfo = data.getTrackingInfo();
                    // read data.dispatchDate
                    dataDispatchDate = data.getDispatchDate();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // The courier name needs its own null check because a box may carry no tracking
                // info.
                if (dataTrackingInfo != null) {
                    // read data.trackingInfo.courierName
                    dataTrackingInfoCourierName = dataTrackingInfo.getCourierName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDispatchDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTrackingInfoCourierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStatus);
        }
        // Mask 0x5 matches a title change or a full refresh. A setData alone gives 0x2, 0x2 & 0x5
        // is 0, and the title view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
