/*
 * Binds a point-history screen. It shows a remaining-point value both raw and as a formatted line,
 * and it switches two tab views between a selected look and an unselected look. Callers supply a
 * response object and a Boolean through setData, setIsHistorySelected or setVariable. Each setter
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, recomputes only the values whose inputs changed, and writes them
 * to the views. The response object is also observed, so its own change notices mark it dirty
 * again.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class FragmentPointHistoryBindingImpl extends FragmentPointHistoryBinding  {

    /**
     * Null because this layout has no included binding layouts, and mapBindings receives it as it
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 to 4 have no entry here, so mapBindings must find those views by their binding
        // tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.llListScope, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.llNoResultFound, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.rlLoading, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPointHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slot 0 for the root, 1 to 4 for the tagged
        // views, and 5 to 10 for the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPointHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setData registers the
        // response with. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views have already been located by this point, so their binding tags are cleared and
        // no longer occupy the views' tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExpired.setTag(null);
        this.tvHistory.setTag(null);
        this.tvPoint.setTag(null);
        // setRootTag marks the root with this binding, so a later lookup of the binding from that
        // view finds this object. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits instead of ORing into them. 0x4 lies inside
                // both the 0x5 and 0x6 masks in executeBindings, so the next pass refreshes the
                // point text and the tab styling alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This includes the all-ones
            // start value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 50 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse) variable);
        }
        else if (50 == variableId) {
            setIsHistorySelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse Data) {
        // Registering slot 0 before storing the field sends later change notices from the response
        // to onFieldChange. Passing null drops the listener held for the previous object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass redoes the point text and leaves the tab
            // colours and backgrounds untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsHistorySelected(@Nullable java.lang.Boolean IsHistorySelected) {
        // A plain Boolean has no listener to register, so this setter is the only way it gets
        // marked dirty.
        this.mIsHistorySelected = IsHistorySelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot and holds the response given to setData;
                // every other slot returns false.
                return onChangeData((com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse Data, int fieldId) {
        // Only field id 0 marks the data dirty. Any other field id returns false and leads to no
        // rebind.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse data = mData;
        java.lang.String dataCurrencyIDDataDecimalRemainingPointMboundView2AndroidStringArr146dataCurrencyIDDataDecimalRemainingPoint = null;
        java.lang.Boolean isHistorySelected = mIsHistorySelected;
        java.lang.String dataCurrencyIDDataDecimalRemainingPoint = null;
        int tvHistoryAndroidColorTvHistoryAndroidColorWhiteTvHistoryAndroidColorColorA1a1a1 = 0;
        android.graphics.drawable.Drawable tvHistoryAndroidDrawableTvHistoryJavaLangObjectNullTvHistoryAndroidDrawableBgPointHistoryTabEnable = null;
        android.graphics.drawable.Drawable tvExpiredAndroidDrawableTvExpiredJavaLangObjectNullTvExpiredAndroidDrawableBgPointHistoryTabEnable = null;
        boolean isHistorySelectedSafeUnbox = false;
        java.lang.String dataCurrencyID = null;
        java.lang.String dataDecimalRemainingPoint = null;
        boolean isHistorySelectedNot = false;
        int tvExpiredAndroidColorTvExpiredAndroidColorWhiteTvExpiredAndroidColorColorA1a1a1 = 0;

        // 0x5 covers data or invalidate-all. Example: after setData alone the flags are 0x1. 0x1 &
        // 0x5 is nonzero, so this block runs, while 0x1 & 0x6 is 0, so the tab block below is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data both strings stay null, so tvPoint is cleared and the string
                // resource gets a null argument.
                if (data != null) {
                    // read data.currencyID
                    dataCurrencyID = data.getCurrencyID();
                    // read data.decimalRemainingPoint
                    dataDecimalRemainingPoint = data.getDecimalRemainingPoint();
                }


                if (dataDecimalRemainingPoint != null) {
                    // read data.decimalRemainingPoint + " "
                    dataCurrencyIDDataDecimalRemainingPoint = dataDecimalRemainingPoint.concat(" ");
                }


                // String.valueOf turns a null currency into the text "null". Example: point "1200"
                // and currency "P" give "1200 " and then "1200 P". That string becomes the
                // argument of R.string.arr146, and the result is stored back into the same
                // variable used for "1200 ".
                if (dataCurrencyIDDataDecimalRemainingPoint != null) {
                    // read (data.decimalRemainingPoint + " ") + (data.currencyID)
                    dataCurrencyIDDataDecimalRemainingPointMboundView2AndroidStringArr146dataCurrencyIDDataDecimalRemainingPoint = dataCurrencyIDDataDecimalRemainingPoint.concat(java.lang.String.valueOf(dataCurrencyID));
                }


                // read @string/arr146
                dataCurrencyIDDataDecimalRemainingPoint = mboundView2.getResources().getString(R.string.arr146, dataCurrencyIDDataDecimalRemainingPointMboundView2AndroidStringArr146dataCurrencyIDDataDecimalRemainingPoint);
        }
        // 0x6 covers isHistorySelected or invalidate-all. safeUnbox turns a null Boolean into
        // false, so an unset selection styles the history tab as unselected and the expired tab as
        // selected.
        if ((dirtyFlags & 0x6L) != 0) {


                // read Boolean.valueOf(isHistorySelected)
                isHistorySelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isHistorySelected);
            if((dirtyFlags & 0x6L) != 0) {
                if(isHistorySelectedSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read !Boolean.valueOf(isHistorySelected)
                isHistorySelectedNot = !isHistorySelectedSafeUnbox;
                // read isHistorySelected ? @color/white : @color/color_a1a1a1
                tvHistoryAndroidColorTvHistoryAndroidColorWhiteTvHistoryAndroidColorColorA1a1a1 = isHistorySelectedSafeUnbox ? getColorFromResource(tvHistory, R.color.white) : getColorFromResource(tvHistory, R.color.color_a1a1a1);
                // read isHistorySelected ? @drawable/bg_point_history_tab_enable : null
                tvHistoryAndroidDrawableTvHistoryJavaLangObjectNullTvHistoryAndroidDrawableBgPointHistoryTabEnable = isHistorySelectedSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvHistory.getContext(), R.drawable.bg_point_history_tab_enable) : null;
            if((dirtyFlags & 0x6L) != 0) {
                if(isHistorySelectedNot) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read !isHistorySelected ? @color/white : @color/color_a1a1a1
                tvExpiredAndroidColorTvExpiredAndroidColorWhiteTvExpiredAndroidColorColorA1a1a1 = isHistorySelectedNot ? getColorFromResource(tvExpired, R.color.white) : getColorFromResource(tvExpired, R.color.color_a1a1a1);
                // read !isHistorySelected ? @drawable/bg_point_history_tab_enable : null
                tvExpiredAndroidDrawableTvExpiredJavaLangObjectNullTvExpiredAndroidDrawableBgPointHistoryTabEnable = isHistorySelectedNot ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpired.getContext(), R.drawable.bg_point_history_tab_enable) : null;
        }
        // Views are written only after all values are computed, and under the same masks as the
        // computations, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCurrencyIDDataDecimalRemainingPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, dataDecimalRemainingPoint);
        }
        // The two tabs always get opposite styles. The selected one gets white text and
        // bg_point_history_tab_enable, and the other gets color_a1a1a1 text and a null background,
        // which removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvExpired.setTextColor(tvExpiredAndroidColorTvExpiredAndroidColorWhiteTvExpiredAndroidColorColorA1a1a1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvExpired, tvExpiredAndroidDrawableTvExpiredJavaLangObjectNullTvExpiredAndroidDrawableBgPointHistoryTabEnable);
            this.tvHistory.setTextColor(tvHistoryAndroidColorTvHistoryAndroidColorWhiteTvHistoryAndroidColorColorA1a1a1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHistory, tvHistoryAndroidDrawableTvHistoryJavaLangObjectNullTvHistoryAndroidDrawableBgPointHistoryTabEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: data, 0x2L: isHistorySelected, 0x4L: invalidate all;
       higher bits record which branch each tab colour and background took */
}
