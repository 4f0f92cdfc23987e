/*
 * Binds one order to the order-detail layout: fixed label texts, the order's fields, a status
 * colour and the visibility of the continue-pay view. setOrder stores the order, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets 0x2, and the constructor uses it so the first pass
 * also writes the labels. executeBindings clears the bits under a lock, reads each order field
 * once and derives the colour and the visibility through intermediate bits. It then writes the
 * labels only on a full refresh and the order values whenever either bit is set.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldeFen.android.R;

public class FragmentOrderDetailRenewBindingImpl extends FragmentOrderDetailRenewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views without binding expressions to slots 16 to 19 of the 20-slot array;
     * slots 0 to 15 are views tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTrackMyOrder, 16);
        sViewsWithIds.put(R.id.rvOrders, 17);
        sViewsWithIds.put(R.id.llNoResultFound, 18);
        sViewsWithIds.put(R.id.rlLoading, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentOrderDetailRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 to 14 are the text views named after their slot, 15 is the
        // continue-pay text, and 16 to 19 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 18, 19, 17, 15 and 16 become the superclass fields llNoResultFound, rlLoading,
        // rvOrders, tvContinuePay and tvTrackMyOrder, in the order its constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to mark a bound view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContinuePay.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the seven label texts, which later setOrder calls
        // never rewrite.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which both masks tested by executeBindings,
                // 0x2 and 0x3, include.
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
        if (80 == variableId) {
            setOrder((com.jaldeFen.android.renew.datastructure.GetOrdersResponse.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.jaldeFen.android.renew.datastructure.GetOrdersResponse.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x3 but not 0x2, so a new order refreshes the order values
            // without rewriting the labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock shared with setOrder and invalidateAll;
        // bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.GetOrdersResponse.Order order = mOrder;
        java.lang.String orderPaymentType = null;
        java.lang.String orderOrderDate = null;
        java.lang.String orderNetAmount = null;
        java.lang.String orderSoId = null;
        java.lang.String orderOrderStatus = null;
        java.lang.String orderShipAddr = null;
        com.jaldeFen.android.renew.datastructure.GetOrdersResponse.OrderPayment orderPayment = null;
        boolean orderIsNull = false;
        boolean orderPaymentNotNull = false;
        int orderStatusTextColor = 0;
        java.lang.String orderTotalItems = null;
        boolean orderPaymentIsAllowResubmit = false;
        boolean orderPaymentIsNotPaid = false;
        int continuePayVisibility = 0;

        // Each getter is called once per pass. With a null order every field stays null, bit 0x800
        // is chosen instead of 0x400, and the missing payment selects 0x100.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // read Order.getPaymentType()
                orderPaymentType = order.getPaymentType();
                // read Order.getOrderDate()
                orderOrderDate = order.getOrderDate();
                // read Order.getNetAmount()
                orderNetAmount = order.getNetAmount();
                // read Order.getSoId()
                orderSoId = order.getSoId();
                // read Order.getOrderStatus()
                orderOrderStatus = order.getOrderStatus();
                // read Order.getShipAddr()
                orderShipAddr = order.getShipAddr();
                // read Order.getPayment()
                orderPayment = order.getPayment();
            }
            // read Order == null
            orderIsNull = order == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Only the comparison uses the trimmed status; the slot-6 view shows the untrimmed
            // string. Example: " Declined " trims to "Declined", matches "declined" ignoring case,
            // and colours the text color_e4483f; any other or null status gets color_5a5a5a.
            java.lang.String orderOrderStatusTrim = null;
            if (orderOrderStatus != null) {
                // read Order.getOrderStatus().trim()
                orderOrderStatusTrim = orderOrderStatus.trim();
            }
            // read Order.getPayment() != null
            orderPaymentNotNull = (orderPayment) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderPaymentNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean orderOrderStatusTrimEqualsStringDeclined = false;
            if (orderOrderStatusTrim != null) {
                    // read Order.getOrderStatus().trim().equalsIgnoreCase("declined")
                orderOrderStatusTrimEqualsStringDeclined = orderOrderStatusTrim.equalsIgnoreCase("declined");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderOrderStatusTrimEqualsStringDeclined) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Order.getOrderStatus().trim().equalsIgnoreCase("declined") ? color_e4483f : color_5a5a5a
            orderStatusTextColor = ((orderOrderStatusTrimEqualsStringDeclined) ? (getColorFromResource(mboundView6, R.color.color_e4483f)) : (getColorFromResource(mboundView6, R.color.color_5a5a5a)));
        }

        // calTotalItems is called only for a present order, which bit 0x400 marks.
        if ((dirtyFlags & 0x400L) != 0 && order != null) {
            // read Order.calTotalItems()
            orderTotalItems = order.calTotalItems();
        }

        // isAllowResubmit is read only when a payment exists, which bit 0x200 marks.
        if ((dirtyFlags & 0x200L) != 0 && orderPayment != null) {
            // read Order.getPayment().isAllowResubmit()
            orderPaymentIsAllowResubmit = orderPayment.isAllowResubmit();
        }

        // Fills defaults for absent data: no payment means no resubmit, and a null order shows "0"
        // items. The resubmit result then picks bit 0x80, which goes on to the paid check, or
        // 0x40, which skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!orderPaymentNotNull) {
                orderPaymentIsAllowResubmit = false;
            }
            if (orderIsNull) {
                orderTotalItems = "0";
            }
            if(orderPaymentIsAllowResubmit) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // Evaluated only on the 0x80 path, where a payment that allows resubmission exists.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !((Payment != null) ? Payment.isPaid() : false)
            orderPaymentIsNotPaid = !(orderPayment != null && orderPayment.isPaid());
        }

        // Traces: resubmit allowed with isPaid false gives VISIBLE; resubmit allowed with isPaid
        // true, resubmit refused, or no payment at all gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!orderPaymentIsAllowResubmit) {
                orderPaymentIsNotPaid = false;
            }
            if(orderPaymentIsNotPaid) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // the continue-pay button is shown only for unpaid orders that allow resubmitting
            continuePayVisibility = (orderPaymentIsNotPaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Labels are resource strings with " : " or " " appended, and they are written only on a
        // full refresh (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.arr473).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11.getResources().getString(R.string.arr347).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13.getResources().getString(R.string.arr242).concat(" "));
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.arr545).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.arr533).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.arr301).concat(" "));
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9.getResources().getString(R.string.arr73).concat(" : "));
        }
        // Writes the order values, the colour and the visibility on either bit. For a null order
        // the texts are set to null, the item count reads "0", the status colour is color_5a5a5a
        // and the continue-pay view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, orderNetAmount);
            TextViewBindingAdapter.setText(this.mboundView12, orderPaymentType);
            TextViewBindingAdapter.setText(this.mboundView14, orderShipAddr);
            TextViewBindingAdapter.setText(this.mboundView2, orderSoId);
            TextViewBindingAdapter.setText(this.mboundView4, orderOrderDate);
            TextViewBindingAdapter.setText(this.mboundView6, orderOrderStatus);
            this.mboundView6.setTextColor(orderStatusTextColor);
            TextViewBindingAdapter.setText(this.mboundView8, orderTotalItems);
            this.tvContinuePay.setVisibility(continuePayVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces them with 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
