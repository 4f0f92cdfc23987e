/*
 * Binds values into the views of the franchise layout. A setter that affects a view stores the
 * value, ORs a bit into mDirtyFlags, notifies observers with the variable id and requests a
 * rebind. executeBindings later takes the flags out under the lock and updates only the views
 * whose masks overlap them. The three tab flags choose a text colour and background for three tab
 * labels, and isNBTeacher shows or hides llRecommendProd. The date, point and currency values fill
 * text views, two of them as combined strings. Step, list and share-link values are only stored.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentFranchiseBindingImpl extends FragmentFranchiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for the includes
        // argument.
        sIncludes = null;
        // Maps view ids to binding slots 11 to 15 so mapBindings can place those views by id;
        // slots 0 to 10 are filled from views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHome, 11);
        sViewsWithIds.put(R.id.llTabHistory, 12);
        sViewsWithIds.put(R.id.llTabFranchise, 13);
        sViewsWithIds.put(R.id.fragment_container, 14);
        sViewsWithIds.put(R.id.rlLoading, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The three tab labels in slots 8, 9 and 10 take their text colour and background from
     * isTabRecommend, isTabPoint and isTabInfo respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentFranchiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of root into a 16-element array, indices 0 to 15, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFranchiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots matters here: slot 14 becomes fragmentContainer, 7
        // llRecommendProd, 13 llTabFranchise, 12 llTabHistory, 15 rlLoading and 11 tvHome, so any
        // slot change in sViewsWithIds must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tag removes the marker used to find this view during mapping, which leaves
        // the tag free for other use; every bound view below gets the same treatment.
        this.llRecommendProd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding, so all views are filled once
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is the invalidate-all bit, and every mask tested
                // in executeBindings includes it, so all views refresh; it also replaces the
                // all-ones initial value of the field.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings through the base class instead of running it at once, so
        // several setter calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. The cast throws ClassCastException if the
        // object has the wrong type. The setters that notify pass these same ids to
        // notifyPropertyChanged.
        if (105 == variableId) {
            setRemainingPoint((String) variable);
        }
        else if (119 == variableId) {
            setStep3((String) variable);
        }
        else if (109 == variableId) {
            setShareLink((String) variable);
        }
        else if (62 == variableId) {
            setIsTabRecommend((Boolean) variable);
        }
        else if (120 == variableId) {
            setStep4((String) variable);
        }
        else if (60 == variableId) {
            setIsTabInfo((Boolean) variable);
        }
        else if (117 == variableId) {
            setStep1((String) variable);
        }
        else if (121 == variableId) {
            setStep5((String) variable);
        }
        else if (103 == variableId) {
            setRecordDate((String) variable);
        }
        else if (61 == variableId) {
            setIsTabPoint((Boolean) variable);
        }
        else if (70 == variableId) {
            setList((String) variable);
        }
        else if (87 == variableId) {
            setPendingPoint((String) variable);
        }
        else if (118 == variableId) {
            setStep2((String) variable);
        }
        else if (24 == variableId) {
            setCurrency((String) variable);
        }
        else if (53 == variableId) {
            setIsNBTeacher((Boolean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell this layout has no such
            // variable; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemainingPoint(@Nullable String RemainingPoint) {
        this.mRemainingPoint = RemainingPoint;
        synchronized(this) {
            // Bit 0 marks remainingPoint; executeBindings tests it with mask 0x8001 for the plain
            // text, and with masks 0xa001 and 0xa801 for the combined currency string.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified first, and then a rebind is requested so the views catch
        // up on the next pass.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setStep3(@Nullable String Step3) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads step3, so no view changes.
        this.mStep3 = Step3;
    }
    public void setShareLink(@Nullable String ShareLink) {
        // Stored only, like the step and list setters; getShareLink returns it, but no view shows
        // it.
        this.mShareLink = ShareLink;
    }
    public void setIsTabRecommend(@Nullable Boolean IsTabRecommend) {
        this.mIsTabRecommend = IsTabRecommend;
        synchronized(this) {
            // Bit 3 selects the isTabRecommend block, which restyles the label in slot 8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setStep4(@Nullable String Step4) {
        this.mStep4 = Step4;
    }
    public void setIsTabInfo(@Nullable Boolean IsTabInfo) {
        this.mIsTabInfo = IsTabInfo;
        synchronized(this) {
            // Bit 5 drives the isTabInfo block for the label in slot 10.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setStep1(@Nullable String Step1) {
        this.mStep1 = Step1;
    }
    public void setStep5(@Nullable String Step5) {
        this.mStep5 = Step5;
    }
    public void setRecordDate(@Nullable String RecordDate) {
        this.mRecordDate = RecordDate;
        synchronized(this) {
            // Bit 8 alone, through mask 0x8100, updates both date labels.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setIsTabPoint(@Nullable Boolean IsTabPoint) {
        this.mIsTabPoint = IsTabPoint;
        synchronized(this) {
            // Bit 9 drives the isTabPoint block for the label in slot 9.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setList(@Nullable String List) {
        this.mList = List;
    }
    public void setPendingPoint(@Nullable String PendingPoint) {
        this.mPendingPoint = PendingPoint;
        synchronized(this) {
            // Bit 11 updates both the plain pending text and the combined pending string.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setStep2(@Nullable String Step2) {
        this.mStep2 = Step2;
    }
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Bit 13 is shared by both combined strings, so a currency change rebuilds both but
            // leaves the plain point texts alone.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsNBTeacher(@Nullable Boolean IsNBTeacher) {
        this.mIsNBTeacher = IsNBTeacher;
        synchronized(this) {
            // Bit 14, along with bit 15, is the only trigger for recomputing the visibility of
            // llRecommendProd.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields (the constructor passes a count of 0), so a
        // field change is never handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a flag set
            // during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals once, so every view in this pass sees the same value even if
        // a setter runs concurrently.
        java.lang.String remainingPoint = mRemainingPoint;
        java.lang.Boolean isTabRecommend = mIsTabRecommend;
        java.lang.Boolean isTabInfo = mIsTabInfo;
        java.lang.String recordDate = mRecordDate;
        java.lang.Boolean isTabPoint = mIsTabPoint;
        java.lang.String pendingPoint = mPendingPoint;
        java.lang.String currency = mCurrency;
        java.lang.Boolean isNBTeacher = mIsNBTeacher;
        java.lang.String currencyremainingPoint = null;
        boolean isTabRecommendBoolean = false;
        int isTabRecommendmboundView8AndroidColorDarkPurpleMboundView8AndroidColor666666 = 0;
        android.graphics.drawable.Drawable isTabRecommendBackground = null;
        java.lang.String currencyPendingPoint = null;
        boolean isNBTeacherBoolean = false;
        boolean isTabInfoBoolean = false;
        int isTabInfoMboundView10AndroidColorDarkPurpleMboundView10AndroidColor666666 = 0;
        int isTabPointBooleanMboundView9AndroidColorDarkPurpleMboundView9AndroidColor666666 = 0;
        android.graphics.drawable.Drawable isTabInfoBackground = null;
        android.graphics.drawable.Drawable isTabPointBackground = null;
        boolean isTabPointBoolean = false;
        int visibility = 0;

        // Runs on a change to isTabRecommend or on a full invalidate. safeUnbox turns null into
        // false, so an unset flag gives color_666666 and a null background. A true flag gives
        // darkPurple and bg_franchise_tab_enable.
        if ((dirtyFlags & 0x8008L) != 0) {



                // read isTabRecommend
                isTabRecommendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTabRecommend);
            if((dirtyFlags & 0x8008L) != 0) {
                if(isTabRecommendBoolean) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read isTabRecommend ? @color/darkPurple : @color/color_666666
                isTabRecommendmboundView8AndroidColorDarkPurpleMboundView8AndroidColor666666 = ((isTabRecommendBoolean) ? (getColorFromResource(mboundView8, R.color.darkPurple)) : (getColorFromResource(mboundView8, R.color.color_666666)));
            // read isTabRecommend ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_franchise_tab_enable):null
            isTabRecommendBackground = ((isTabRecommendBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_franchise_tab_enable)) : (null));
        }
        // Makes the same choice for isTabInfo, applied to the label in slot 10.
        if ((dirtyFlags & 0x8020L) != 0) {



                // read isTabInfo
                isTabInfoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTabInfo);
            if((dirtyFlags & 0x8020L) != 0) {
                if(isTabInfoBoolean) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read isTabInfo ? @color/darkPurple : @color/color_666666
                isTabInfoMboundView10AndroidColorDarkPurpleMboundView10AndroidColor666666 = ((isTabInfoBoolean) ? (getColorFromResource(mboundView10, R.color.darkPurple)) : (getColorFromResource(mboundView10, R.color.color_666666)));
            // read isTabInfo ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_franchise_tab_enable):null
            isTabInfoBackground = ((isTabInfoBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_franchise_tab_enable)) : (null));
        }
        // Makes the same choice for isTabPoint, applied to the label in slot 9.
        if ((dirtyFlags & 0x8200L) != 0) {



                // read isTabPoint
                isTabPointBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTabPoint);
            if((dirtyFlags & 0x8200L) != 0) {
                if(isTabPointBoolean) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read isTabPoint ? @color/darkPurple : @color/color_666666
            isTabPointBooleanMboundView9AndroidColorDarkPurpleMboundView9AndroidColor666666 = ((isTabPointBoolean) ? (getColorFromResource(mboundView9, R.color.darkPurple)) : (getColorFromResource(mboundView9, R.color.color_666666)));
            // read isTabPoint ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bg_franchise_tab_enable):null
            isTabPointBackground = ((isTabPointBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bg_franchise_tab_enable)) : (null));
        }
        // Entered when remainingPoint, pendingPoint or currency changed, or on invalidate all.
        // Each combined string is the fixed prefix, the currency, a space and the point value,
        // with null parts written as empty.
        if ((dirtyFlags & 0xa801L) != 0) {
            // For example, currency X and remainingPoint 10 give the prefix followed by X 10; with
            // currency null, the result is the prefix followed by a space and 10.
            if ((dirtyFlags & 0xa001L) != 0) {
                // read "\u5956\u52b1\u91d1\u7b49\u503c\u4e8e".concat(currency).concat(" ").concat(remainingPoint)
                currencyremainingPoint = "\u5956\u52b1\u91d1\u7b49\u503c\u4e8e".concat(currency != null ? currency : "").concat(" ").concat(remainingPoint != null ? remainingPoint : "");
            }
            // Mask 0xa800 leaves out bit 0, so a change to remainingPoint alone does not rebuild
            // the pending string.
            if ((dirtyFlags & 0xa800L) != 0) {
                // read "\u7ee9\u5206\u7b49\u503c\u4e8e".concat(currency).concat(" ").concat(pendingPoint)
                currencyPendingPoint = "\u7ee9\u5206\u7b49\u503c\u4e8e".concat(currency != null ? currency : "").concat(" ").concat(pendingPoint != null ? pendingPoint : "");
            }
        }
        // A null or false isNBTeacher leaves llRecommendProd VISIBLE; only true gives GONE.
        if ((dirtyFlags & 0xc000L) != 0) {



                // read isNBTeacher
                isNBTeacherBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNBTeacher);
            if((dirtyFlags & 0xc000L) != 0) {
                if(isNBTeacherBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read isNBTeacher ? android.view.View.GONE : android.view.View.VISIBLE
            visibility = ((isNBTeacherBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.llRecommendProd.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            // The same recordDate is written to the labels in slots 1 and 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordDate);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Each tab writes both colour and background under its own mask, so text and
            // background always change together.
            this.mboundView10.setTextColor(isTabInfoMboundView10AndroidColorDarkPurpleMboundView10AndroidColor666666);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, isTabInfoBackground);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // The plain remainingPoint goes to slot 2; the combined string goes to slot 3 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remainingPoint);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currencyremainingPoint);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // The plain pendingPoint goes to slot 5; the combined string goes to slot 6 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pendingPoint);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currencyPendingPoint);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.mboundView8.setTextColor(isTabRecommendmboundView8AndroidColorDarkPurpleMboundView8AndroidColor666666);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, isTabRecommendBackground);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.mboundView9.setTextColor(isTabPointBooleanMboundView9AndroidColorDarkPurpleMboundView9AndroidColor666666);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, isTabPointBackground);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainingPoint
        flag 3 (0x8L): isTabRecommend
        flag 5 (0x20L): isTabInfo
        flag 8 (0x100L): recordDate
        flag 9 (0x200L): isTabPoint
        flag 11 (0x800L): pendingPoint
        flag 13 (0x2000L): currency
        flag 14 (0x4000L): isNBTeacher
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
