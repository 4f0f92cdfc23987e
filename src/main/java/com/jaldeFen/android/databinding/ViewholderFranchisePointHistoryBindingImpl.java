/*
 * Binds one bonus-point history record to a row of four text views: the first word of the record
 * date, the soId formatted through the arr239 string resource, a sign, and the point amount
 * without its minus sign. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, derives each display
 * value and colour from the record's status, and writes them to the views. The record is held as a
 * plain value and is not registered for observation. Edits made to it after setItem therefore show
 * only after another setItem or invalidateAll.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;

public class ViewholderFranchisePointHistoryBindingImpl extends ViewholderFranchisePointHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivPoint has no binding tag, so it is found by id and placed in slot 5; slots 0 to 4 hold
        // the tagged views read in the constructor.
        sViewsWithIds.put(R.id.ivPoint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewholderFranchisePointHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, placing tagged views at their
        // index and the ids from sViewsWithIds at theirs; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderFranchisePointHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing here is watched, which is why onFieldChange has no
        // cases and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag by which mapBindings found that view.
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
        synchronized(this) {
                // 0x2 is the invalidate-all bit and replaces the all-ones starting value;
                // executeBindings tests mask 0x3, so either this bit or the item bit 0x1
                // recomputes every view.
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
        // 64 is the generated id of the "item" variable
        if (64 == variableId) {
            // A null value passes the cast and empties the row; a value of another type throws
            // ClassCastException.
            setItem((com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records a new item; the lock keeps it from being lost while executeBindings
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 64 hear of the change now, but the views only update in the later
        // executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(64);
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
            // Copying and zeroing the flags in one locked step means a setItem arriving mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetBonusPointListResponse.HistoryRecord item = mItem;
        java.lang.String itemStatus = null;
        java.lang.String androidStringArr239ItemSoId = null;
        java.lang.String itemRecordDateSplitIndex0 = null;
        java.lang.String itemPointAmountReplace = null;
        boolean itemStatusEq1 = false;
        int itemStatusEq2MboundView4Color = 0;
        java.lang.String itemStatusEq2MinusOrEmpty = null;
        int itemStatusEq2MboundView3Color = 0;
        int mboundView3TextColor = 0;
        java.lang.String mboundView3Text = null;
        int mboundView4TextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemSoId = null;
            java.lang.String itemRecordDate = null;
            java.lang.String itemPointAmount = null;
            java.lang.String[] itemRecordDateSplit = null;

                // With a null item every read stays null, so the date and amount views show
                // nothing, the sign is empty and both colours are color_a1a1a1.
                if (item != null) {
                    // read item.soId
                    itemSoId = item.getSoId();
                    // read item.recordDate
                    itemRecordDate = item.getRecordDate();
                    // read item.pointAmount
                    itemPointAmount = item.getPointAmount();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read @string/arr239
                androidStringArr239ItemSoId = mboundView2.getResources().getString(R.string.arr239, itemSoId);
            // Only the first space-separated part is shown: a recordDate of "day time" yields
            // "day" in mboundView1.
            if(itemRecordDate != null) {
                // read item.recordDate.split(" ")
                itemRecordDateSplit = itemRecordDate.split(" ");
            }
            // Every "-" is stripped, so "-30" shows as "30"; the sign comes from mboundView3
            // instead.
            if(itemPointAmount != null) {
                // read item.pointAmount.replace("-", "")
                itemPointAmountReplace = itemPointAmount.replace("-", "");
            }
            if(itemStatus != null) {
                // read item.status.equals("1")
                itemStatusEq1 = itemStatus.equals("1");
            }
            // Status "1" sets bits 0x20, 0x80 and 0x800, none of which lie in mask 0x450, so the
            // status "2" block below is skipped; any other status sets 0x10, 0x40 and 0x400 and
            // enters it.
            if(itemStatusEq1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            if(itemRecordDateSplit != null) {
                // read item.recordDate.split(" ")[0]
                itemRecordDateSplitIndex0 = getFromArray(itemRecordDateSplit, 0);
            }
        }
        if ((dirtyFlags & 0x450L) != 0) {
            boolean itemStatusEq2 = false;
            if(itemStatus != null) {
                // read item.status.equals("2")
                itemStatusEq2 = itemStatus.equals("2");
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(itemStatusEq2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemStatusEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(itemStatusEq2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // mboundView4 turns color_141414 for status "2" and color_a1a1a1 for any other non-"1"
            // status, including null.
            if ((dirtyFlags & 0x400L) != 0) {
                // read item.status.equals("2") ? @color/color_141414 : @color/color_a1a1a1
                itemStatusEq2MboundView4Color = itemStatusEq2 ? (getColorFromResource(mboundView4, R.color.color_141414)) : (getColorFromResource(mboundView4, R.color.color_a1a1a1));
            }
            // The sign is "-" for status "2" and empty otherwise.
            if ((dirtyFlags & 0x40L) != 0) {
                // read item.status.equals("2") ? "-" : ""
                itemStatusEq2MinusOrEmpty = itemStatusEq2 ? ("-") : ("");
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read item.status.equals("2") ? @color/color_141414 : @color/color_a1a1a1
                itemStatusEq2MboundView3Color = itemStatusEq2 ? (getColorFromResource(mboundView3, R.color.color_141414)) : (getColorFromResource(mboundView3, R.color.color_a1a1a1));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.status.equals("1") ? @color/purple : (item.status.equals("2") ? ... )
            mboundView3TextColor = itemStatusEq1 ? (getColorFromResource(mboundView3, R.color.purple)) : (itemStatusEq2MboundView3Color);
            // read item.status.equals("1") ? "+" : (item.status.equals("2") ? "-" : "")
            mboundView3Text = itemStatusEq1 ? ("+") : (itemStatusEq2MinusOrEmpty);
            // Both text colours are purple for status "1"; otherwise they take the values computed
            // above. Trace: status "1" shows "+" in purple, "2" shows "-" in color_141414, "0"
            // shows no sign in color_a1a1a1.
            mboundView4TextColor = itemStatusEq1 ? (getColorFromResource(mboundView4, R.color.purple)) : (itemStatusEq2MboundView4Color);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when bit 0x1 or 0x2 was set, so a pass with no dirty bits
            // leaves the row unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, itemRecordDateSplitIndex0);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringArr239ItemSoId);
            this.mboundView3.setTextColor(mboundView3TextColor);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView4.setTextColor(mboundView4TextColor);
            TextViewBindingAdapter.setText(this.mboundView4, itemPointAmountReplace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
