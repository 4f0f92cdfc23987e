/*
 * Binds one point history record to a list row of four text views. setItem stores the record and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the lock, then reads the record and writes the date, the formatted order text, a sign and
 * the amount, with colors chosen from the status. Status "1" gets "+" in purple, "2" gets "-" in
 * one color, and any other or null status gets no sign and a second color. A setItem that arrives
 * during a pass sets fresh bits, so it is picked up by the next pass.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;

/**
 * The image, title and divider views carry no expression and live in the parent class; the root
 * and the four text views written by executeBindings are held here.
 */
public class ViewholderPointHistoryItemBindingImpl extends ViewholderPointHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to their slots in the bindings array; slots
     * 0 to 4 are left for the root and the four tagged text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivPoint, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the text of the record date before its first space.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the order id formatted through the arr239 string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows only the sign, "+", "-" or nothing, in the status color.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the point amount with its minus removed, in the status color.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewholderPointHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, one slot for each index 0
        // to 7 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderPointHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched; slots 6, 5 and 7
        // follow the parent's parameter order of image, title, divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // picked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag lets a later bind() on the same root return this binding, and invalidateAll
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests
                // 0x3, so the whole row is rewritten even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted and cast to HistoryRecord, so another type throws
        // ClassCastException; any other id returns false.
        if (64 == variableId) {
            setItem((com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord Item) {
        // mItem is written outside the lock; the bit set just after is what makes the next pass
        // read it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 64 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so this pass works on a
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatus = null;
        java.lang.String itemSoIdText = null;
        java.lang.String itemRecordDateFirstPart = null;
        java.lang.String itemPointAmountWithoutMinus = null;
        boolean itemStatusEquals1 = false;
        int amountTextColor = 0;
        java.lang.String signText = null;
        int signTextColor = 0;
        java.lang.String signTextFinal = null;
        int signTextColorFinal = 0;
        int amountTextColorFinal = 0;
        GetBonusPointListResponse.HistoryRecord item = mItem;

        // Runs on either the item bit or the invalidate bit. With a null item all strings stay
        // null, so the date and amount are cleared and the status counts as neither "1" nor "2". A
        // record date of "AAA BBB" displays "AAA".
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemSoId = null;
            java.lang.String itemRecordDate = null;
            java.lang.String itemPointAmount = null;
            // read item fields
            if (item != null) {
                itemSoId = item.getSoId();
                itemRecordDate = item.getRecordDate();
                itemPointAmount = item.getPointAmount();
                itemStatus = item.getStatus();
            }

            // read @string/arr239
            itemSoIdText = mboundView2.getResources().getString(R.string.arr239, itemSoId);
            // read item.recordDate.split(" ")
            java.lang.String[] itemRecordDateParts = (itemRecordDate) != null ? itemRecordDate.split(" ") : null;
            // read item.pointAmount.replace("-", "")
            itemPointAmountWithoutMinus = (itemPointAmount) != null ? itemPointAmount.replace("-", "") : null;
            // read item.status.equals("1")
            itemStatusEquals1 = (itemStatus) != null ? itemStatus.equals("1") : false;

            // Status "1" sets bits 0x20, 0x80 and 0x800; any other status sets 0x10, 0x40 and
            // 0x400, and those are the bits that let the next block compute the non-"1" sign and
            // colors.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read item.recordDate.split(" ")[0]
            itemRecordDateFirstPart = itemRecordDateParts != null ? getFromArray(itemRecordDateParts, 0) : null;
        }

        // values only needed when status is not "1"
        if ((dirtyFlags & 0x450L) != 0) {
            // read item.status.equals("2")
            boolean itemStatusEquals2 = (itemStatus) != null ? itemStatus.equals("2") : false;

            if((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= itemStatusEquals2 ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= itemStatusEquals2 ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= itemStatusEquals2 ? 0x2000L : 0x1000L;
            }

            if ((dirtyFlags & 0x400L) != 0) {
                // Example: status "2" gives the amount color color_141414; status "0" or null
                // gives color_a1a1a1.
                amountTextColor = itemStatusEquals2 ? getColorFromResource(mboundView4, R.color.color_141414)
                        : getColorFromResource(mboundView4, R.color.color_a1a1a1);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // Example: status "2" gives "-"; any other non-"1" status gives an empty sign.
                signText = itemStatusEquals2 ? "-" : "";
            }
            if ((dirtyFlags & 0x10L) != 0) {
                signTextColor = itemStatusEquals2 ? getColorFromResource(mboundView3, R.color.color_141414)
                        : getColorFromResource(mboundView3, R.color.color_a1a1a1);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // status "1" shows a purple "+" sign and amount
            signTextColorFinal = itemStatusEquals1 ? getColorFromResource(mboundView3, R.color.purple) : signTextColor;
            signTextFinal = itemStatusEquals1 ? "+" : signText;
            amountTextColorFinal = itemStatusEquals1 ? getColorFromResource(mboundView4, R.color.purple) : amountTextColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: status "1" with amount "-30" shows "+" and "30", both in purple.
            TextViewBindingAdapter.setText(this.mboundView1, itemRecordDateFirstPart);
            TextViewBindingAdapter.setText(this.mboundView2, itemSoIdText);
            this.mboundView3.setTextColor(signTextColorFinal);
            TextViewBindingAdapter.setText(this.mboundView3, signTextFinal);
            this.mboundView4.setTextColor(amountTextColorFinal);
            // Every "-" in the amount is removed, so "-150" shows as "150" and the sign view alone
            // carries the sign.
            TextViewBindingAdapter.setText(this.mboundView4, itemPointAmountWithoutMinus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
