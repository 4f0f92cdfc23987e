/*
 * Drives the checkout screen. It takes a CheckoutViewModel and several Boolean flags through
 * setters or setVariable, and setVm, setIsLoading, setIsCampaignEhsn, setIsStaffAccount and
 * setIsTwRegion each OR a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock, then reads cart totals, the delivery method with its address, locker or
 * iframe data, and the payment method from the view model. From these it derives texts,
 * visibilities and enabled states and writes them to the views, grouped by the bits that changed.
 * Bit 0x80 is invalidate-all and appears in every group mask.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentCheckoutRenewBindingImpl extends FragmentCheckoutRenewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 39 to 91 are views found only by id. Slots 0 to 38 are tagged views, with slot 0 a
        // CoordinatorLayout, and mapBindings fills all of them into one array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkoutScroll, 39);
        sViewsWithIds.put(R.id.checkoutDeliveryAddrTitle, 40);
        sViewsWithIds.put(R.id.tvDeliveryAddressRequiredField, 41);
        sViewsWithIds.put(R.id.checkoutDeliveryAddrBtn, 42);
        sViewsWithIds.put(R.id.kelockerAddrTitle, 43);
        sViewsWithIds.put(R.id.tvSelfPickAddressRequiredField, 44);
        sViewsWithIds.put(R.id.kelockerAddrBtn, 45);
        sViewsWithIds.put(R.id.iFrameAddrTitle, 46);
        sViewsWithIds.put(R.id.tviFrameSelfPickAddressRequiredField, 47);
        sViewsWithIds.put(R.id.iFrameAddrBtn, 48);
        sViewsWithIds.put(R.id.checkoutDeliveryMethod, 49);
        sViewsWithIds.put(R.id.tvShipFee, 50);
        sViewsWithIds.put(R.id.checkoutDeliveryMethodBtn, 51);
        sViewsWithIds.put(R.id.tvStaffIdNumHint, 52);
        sViewsWithIds.put(R.id.tvStaffLastNumHint, 53);
        sViewsWithIds.put(R.id.tvStaffDepartmentHint, 54);
        sViewsWithIds.put(R.id.rvProd, 55);
        sViewsWithIds.put(R.id.rvSpecialOffer, 56);
        sViewsWithIds.put(R.id.llPaymentMethod, 57);
        sViewsWithIds.put(R.id.clPaymentMethod, 58);
        sViewsWithIds.put(R.id.checkoutPaymentTitle, 59);
        sViewsWithIds.put(R.id.checkoutPaymentInfo, 60);
        sViewsWithIds.put(R.id.checkoutPaymentBtn, 61);
        sViewsWithIds.put(R.id.tvPaymentMethodRequiredField, 62);
        sViewsWithIds.put(R.id.rbEhsn, 63);
        sViewsWithIds.put(R.id.rbStrawberryNet, 64);
        sViewsWithIds.put(R.id.tvEhsnPromoHint, 65);
        sViewsWithIds.put(R.id.tvSBNPromoHint, 66);
        sViewsWithIds.put(R.id.checkoutUseCodeBtn, 67);
        sViewsWithIds.put(R.id.tvPromoErrorHint, 68);
        sViewsWithIds.put(R.id.checkoutStrawPointTitle, 69);
        sViewsWithIds.put(R.id.tvSbnPointHint, 70);
        sViewsWithIds.put(R.id.tvPointError, 71);
        sViewsWithIds.put(R.id.llHappyGoLoingScope, 72);
        sViewsWithIds.put(R.id.etHappyGoPoint, 73);
        sViewsWithIds.put(R.id.tvHappyGoUse, 74);
        sViewsWithIds.put(R.id.tvHappyGoUsePoint, 75);
        sViewsWithIds.put(R.id.llCheckoutOderSummary, 76);
        sViewsWithIds.put(R.id.vCheckoutOderSummary, 77);
        sViewsWithIds.put(R.id.wvPayment3DsGetSessionId, 78);
        sViewsWithIds.put(R.id.checkoutBottomSheet, 79);
        sViewsWithIds.put(R.id.checkoutBottomSheetTop, 80);
        sViewsWithIds.put(R.id.checkoutDetails, 81);
        sViewsWithIds.put(R.id.checkoutTotalItem, 82);
        sViewsWithIds.put(R.id.checkoutTotalAmount, 83);
        sViewsWithIds.put(R.id.ivCheckoutDiscount, 84);
        sViewsWithIds.put(R.id.llDiscountDetail, 85);
        sViewsWithIds.put(R.id.ivCheckoutCharges, 86);
        sViewsWithIds.put(R.id.llChargesDetail, 87);
        sViewsWithIds.put(R.id.checkoutShippingFee, 88);
        sViewsWithIds.put(R.id.ivCheckoutShippingFee, 89);
        sViewsWithIds.put(R.id.llShippingFeeDetail, 90);
        sViewsWithIds.put(R.id.rlLoading, 91);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView38;

    public FragmentCheckoutRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 92 is the slot count, indices 0 to 91, so it must stay one above the highest
        // slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass constructor's parameter order, not slot order, so
        // each view must sit at the parameter position of its field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RelativeLayout) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[77]
            , (android.webkit.WebView) bindings[78]
            );
        // Clears the tags that mapBindings used to find the tagged views, so none keeps its layout
        // tag once mapped.
        this.checkoutMain.setTag(null);
        this.checkoutCharges.setTag(null);
        this.checkoutChargesValue.setTag(null);
        this.checkoutDeliveryAddr.setTag(null);
        this.checkoutDeliveryAddrName.setTag(null);
        this.checkoutDeliveryMethodTitle.setTag(null);
        this.checkoutDetailsPrice.setTag(null);
        this.checkoutDiscount.setTag(null);
        this.checkoutDiscountValue.setTag(null);
        this.checkoutPayBtn.setTag(null);
        this.checkoutPaymentIcon.setTag(null);
        this.checkoutPaymentName.setTag(null);
        this.checkoutPromotionCodeInput.setTag(null);
        this.checkoutShippingFeeValue.setTag(null);
        this.checkoutStrawPointInput.setTag(null);
        this.checkoutTotalAmountValue.setTag(null);
        this.checkoutTotalItemValue.setTag(null);
        this.checkoutUsePointBtn.setTag(null);
        this.etStaffDepartment.setTag(null);
        this.etStaffIdNum.setTag(null);
        this.etStaffLastName.setTag(null);
        this.iFrameAddrScope.setTag(null);
        this.kelockerAddrScope.setTag(null);
        // Slot 38 has no superclass field, so this class holds it; its visibility follows
        // isTwRegion.
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.rgEhsn.setTag(null);
        this.tvCheckoutDeliveryAddr.setTag(null);
        this.tvCheckoutDeliveryPhone.setTag(null);
        this.tvDeliveryAddressEmptyHint.setTag(null);
        this.tvKelockerAddr.setTag(null);
        this.tvKelockerAddressEmptyHint.setTag(null);
        this.tvKelockerName.setTag(null);
        this.tvLoginHappyGo.setTag(null);
        this.tvLogoutHappyGo.setTag(null);
        this.tvTotalValue.setTag(null);
        this.tviFrameAddr.setTag(null);
        this.tviFrameAddressEmptyHint.setTag(null);
        this.tviFrameName.setTag(null);
        this.tviFramePhone.setTag(null);
        this.tvkelockerPhone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x81, 0x82, 0x84, 0x98, 0x90) includes 0x80, so
                // an invalidate-all refreshes every group of views.
                mDirtyFlags = 0x80L;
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
        // Ids match those passed to notifyPropertyChanged in the setters. For example,
        // setVariable(52, Boolean.TRUE) reaches setIsLoading, sets bit 0x2, and the next pass
        // disables the pay button and the promotion code input. Unknown ids return false.
        if (132 == variableId) {
            setVm((com.jaldeFen.android.renew.newVM.CheckoutViewModel) variable);
        }
        else if (52 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setIsCampaignEhsn((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setIsStaffAccount((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setIsTwRegion((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setIsHkRegion((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsGuest((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldeFen.android.renew.newVM.CheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 selects the largest group: every text, visibility and enabled state taken
            // from the view model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable routes to setVm.
        notifyPropertyChanged(132);
        // Only schedules the pass, so setVm followed by other setters is handled in one
        // executeBindings run.
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 controls only the enabled state of the pay button and the promotion code
            // input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setIsCampaignEhsn(@Nullable java.lang.Boolean IsCampaignEhsn) {
        this.mIsCampaignEhsn = IsCampaignEhsn;
        synchronized(this) {
            // Bit 0x4 controls only the visibility of rgEhsn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIsStaffAccount(@Nullable java.lang.Boolean IsStaffAccount) {
        this.mIsStaffAccount = IsStaffAccount;
        synchronized(this) {
            // Bit 0x8 is in mask 0x98, which also covers the department field that depends on
            // isTwRegion.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setIsTwRegion(@Nullable java.lang.Boolean IsTwRegion) {
        this.mIsTwRegion = IsTwRegion;
        synchronized(this) {
            // Bit 0x10 is in both 0x98 and 0x90, so changing the region refreshes the staff
            // department field and mboundView38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setIsHkRegion(@Nullable java.lang.Boolean IsHkRegion) {
        this.mIsHkRegion = IsHkRegion;
    }
    public void setIsGuest(@Nullable java.lang.Boolean IsGuest) {
        this.mIsGuest = IsGuest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false and the local field count is 0, so changes inside the view model
        // reach the views only through setVm or invalidateAll, which set the 0x81 bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Setter calls that arrive after this copy set new bits and request another pass, so
            // no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all groups in this pass see the same values.
        com.jaldeFen.android.renew.newVM.CheckoutViewModel vm = mVm;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isCampaignEhsn = mIsCampaignEhsn;
        java.lang.Boolean isStaffAccount = mIsStaffAccount;
        java.lang.Boolean isTwRegion = mIsTwRegion;
        com.jaldeFen.android.renew.datastructure.GetCartResponse vmCartData = null;
        com.jaldeFen.android.renew.datastructure.GetCartResponse.CartShipment vmDeliveryMethod = null;
        com.jaldeFen.android.renew.datastructure.CartPayment vmCartPayment = null;
        com.jaldeFen.android.renew.datastructure.DeliveryAddress vmDeliveryMethodDeliveryAddress = null;
        com.jaldeFen.android.renew.datastructure.UserKELocker vmDeliveryMethodKeLockerGetValue = null;
        com.jaldeFen.android.renew.datastructure.ShipmentIframeData vmDeliveryMethodIframeShipmentDataGetValue = null;
        java.lang.String vmCartDataItemQty = null;
        java.lang.String vmCartDataSubTotal = null;
        java.lang.String vmCartDataDistountTotal = null;
        java.lang.String vmCartDataChargesTotal = null;
        java.lang.String vmCartDataShippingTotal = null;
        java.lang.String vmCartDataNetTotal = null;
        java.lang.String vmDeliveryMethodName = null;
        java.lang.String deliveryAddressFullName = null;
        java.lang.String deliveryAddressFullAddress = null;
        java.lang.String deliveryAddressMobile = null;
        java.lang.String keLockerFullName = null;
        java.lang.String keLockerStoreName = null;
        java.lang.String keLockerMobile = null;
        java.lang.String iframeFullName = null;
        java.lang.String iframeStoreName = null;
        java.lang.String iframeMobile = null;
        java.lang.String vmCartPaymentName = null;
        java.lang.String vmCartPaymentImage = null;
        int vmDeliveryMethodType = 0;
        // Visibilities start as GONE. A value computed by a group is applied only under that
        // group's own mask, so a default never reaches a view on its own.
        int deliveryAddrVisibility = android.view.View.GONE;
        int deliveryAddressEmptyVisibility = android.view.View.GONE;
        int kelockerVisibility = android.view.View.GONE;
        int keLockerEmptyVisibility = android.view.View.GONE;
        int iframeVisibility = android.view.View.GONE;
        int iframeEmptyVisibility = android.view.View.GONE;
        int discountVisibility = android.view.View.GONE;
        int chargesVisibility = android.view.View.GONE;
        boolean vmHappyGoLogin = false;
        boolean vmSbnPointEnable = false;
        boolean isLoadingBoolean = false;
        int campaignEhsnVisibility = android.view.View.GONE;
        boolean isStaffAccountBoolean = false;
        int staffVisibility = android.view.View.GONE;
        int staffDepartmentVisibility = android.view.View.GONE;
        int twRegionVisibility = android.view.View.GONE;

        // 0x81 is the vm bit plus invalidate-all; everything from the view model is recomputed and
        // applied together.
        if ((dirtyFlags & 0x81L) != 0) {



                // With a null vm every text stays null, discount and charges stay GONE, the point
                // controls are disabled and the delivery type stays 0.
                if (vm != null) {
                    // read vm.cartData
                    vmCartData = vm.getCartData();
                    // read vm.deliveryMethod
                    vmDeliveryMethod = vm.getDeliveryMethod();
                    // read vm.cartPayment
                    vmCartPayment = vm.getCartPayment();
                    // read vm.showDiscount ? View.VISIBLE : View.GONE
                    discountVisibility = ((vm.isShowDiscount()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.chargesTotal != 0 ? View.VISIBLE : View.GONE
                    chargesVisibility = ((vm.getChargesTotal() != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.happyGoLogin
                    vmHappyGoLogin = vm.isHappyGoLogin();
                    // read vm.sbnPointEnable
                    vmSbnPointEnable = vm.isSbnPointEnable();
                }
                if (vmCartData != null) {
                    // Converts the item quantity to text with String.valueOf, because the TextView
                    // receives a String.
                    vmCartDataItemQty = java.lang.String.valueOf(vmCartData.getItemQty());
                    vmCartDataSubTotal = vmCartData.getSubTotal();
                    vmCartDataDistountTotal = vmCartData.getDistountTotal();
                    vmCartDataChargesTotal = vmCartData.getChargesTotal();
                    vmCartDataShippingTotal = vmCartData.getShippingTotal();
                    vmCartDataNetTotal = vmCartData.getNetTotal();
                }
                if (vmDeliveryMethod != null) {
                    // read vm.deliveryMethod.name
                    vmDeliveryMethodName = vmDeliveryMethod.getName();
                    // read vm.deliveryMethod.type
                    vmDeliveryMethodType = vmDeliveryMethod.getType();
                    // Holders that are null are checked before getValue() is called, so a missing
                    // KeLocker or IframeShipmentData leaves its value null and makes its empty
                    // hint visible.
                    vmDeliveryMethodDeliveryAddress = vmDeliveryMethod.getDeliveryAddress();
                    if (vmDeliveryMethod.getKeLocker() != null) {
                        vmDeliveryMethodKeLockerGetValue = vmDeliveryMethod.getKeLocker().getValue();
                    }
                    if (vmDeliveryMethod.getIframeShipmentData() != null) {
                        vmDeliveryMethodIframeShipmentDataGetValue = vmDeliveryMethod.getIframeShipmentData().getValue();
                    }
                }
                if (vmDeliveryMethodDeliveryAddress != null) {
                    deliveryAddressFullName = vmDeliveryMethodDeliveryAddress.getFullName();
                    deliveryAddressFullAddress = vmDeliveryMethodDeliveryAddress.getFullAddress();
                    deliveryAddressMobile = vmDeliveryMethodDeliveryAddress.getMobile();
                }
                if (vmDeliveryMethodKeLockerGetValue != null) {
                    // The full name joins first and last name with a single space; first "A" and
                    // last "B" give "A B".
                    keLockerFullName = vmDeliveryMethodKeLockerGetValue.getFirstName() + " " + vmDeliveryMethodKeLockerGetValue.getLastName();
                    // A null store name becomes an empty string. Otherwise its parts are joined
                    // with spaces, so parts "X" and "Y" give "X Y".
                    keLockerStoreName = ((vmDeliveryMethodKeLockerGetValue.getStoreName() == null) ? ("") : (android.text.TextUtils.join(" ", vmDeliveryMethodKeLockerGetValue.getStoreName())));
                    keLockerMobile = vmDeliveryMethodKeLockerGetValue.getMobile();
                }
                if (vmDeliveryMethodIframeShipmentDataGetValue != null) {
                    iframeFullName = vmDeliveryMethodIframeShipmentDataGetValue.getFirstName() + " " + vmDeliveryMethodIframeShipmentDataGetValue.getLastName();
                    iframeStoreName = vmDeliveryMethodIframeShipmentDataGetValue.getStoreName();
                    iframeMobile = vmDeliveryMethodIframeShipmentDataGetValue.getMobile();
                }
                if (vmCartPayment != null) {
                    // read vm.cartPayment.name
                    vmCartPaymentName = vmCartPayment.getName();
                    // read vm.cartPayment.image
                    vmCartPaymentImage = vmCartPayment.getImage();
                }
                // Each address scope shows only when the delivery type equals that ShipmentType's
                // getType(), and a type matching none of the three hides them all. With no vm or
                // delivery method the type stays 0.
                deliveryAddrVisibility = ((vmDeliveryMethodType == com.jaldeFen.android.renew.datastructure.GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The empty hints depend only on whether their data is null, not on the delivery
                // type.
                deliveryAddressEmptyVisibility = ((vmDeliveryMethodDeliveryAddress == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                kelockerVisibility = ((vmDeliveryMethodType == com.jaldeFen.android.renew.datastructure.GetCartResponse.ShipmentType.PICKUP.getType()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                keLockerEmptyVisibility = ((vmDeliveryMethodKeLockerGetValue == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                iframeVisibility = ((vmDeliveryMethodType == com.jaldeFen.android.renew.datastructure.GetCartResponse.ShipmentType.IFRAME.getType()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                iframeEmptyVisibility = ((vmDeliveryMethodIframeShipmentDataGetValue == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x82 is the isLoading bit plus invalidate-all; safeUnbox turns a null Boolean into
        // false, which keeps the controls enabled.
        if ((dirtyFlags & 0x82L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // 0x84 covers isCampaignEhsn; a null flag counts as false and hides rgEhsn.
        if ((dirtyFlags & 0x84L) != 0) {
                // read isCampaignEhsn ? View.VISIBLE : View.GONE
                campaignEhsnVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(isCampaignEhsn)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x98 covers staff, region and invalidate-all because the department field needs both
        // flags. Staff true with region false shows the id and last-name fields and hides the
        // department field.
        if ((dirtyFlags & 0x98L) != 0) {
                isStaffAccountBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isStaffAccount);
                // read isStaffAccount ? View.VISIBLE : View.GONE
                staffVisibility = ((isStaffAccountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isStaffAccount && isTwRegion ? View.VISIBLE : View.GONE
                staffDepartmentVisibility = ((isStaffAccountBoolean && androidx.databinding.ViewDataBinding.safeUnbox(isTwRegion)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x90 covers isTwRegion only; a null value counts as false and hides mboundView38.
        if ((dirtyFlags & 0x90L) != 0) {
                // read isTwRegion ? View.VISIBLE : View.GONE
                twRegionVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(isTwRegion)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.checkoutDeliveryAddr.setVisibility(deliveryAddrVisibility);
            // Writes the delivery address name, address and phone; when the address is null they
            // receive null, and the empty hint shown just below them becomes visible instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDeliveryAddrName, deliveryAddressFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutDeliveryAddr, deliveryAddressFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutDeliveryPhone, deliveryAddressMobile);
            this.tvDeliveryAddressEmptyHint.setVisibility(deliveryAddressEmptyVisibility);
            this.kelockerAddrScope.setVisibility(kelockerVisibility);
            // Shows the locker contact built above; these texts stay null when no locker value is
            // present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKelockerName, keLockerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKelockerAddr, keLockerStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvkelockerPhone, keLockerMobile);
            this.tvKelockerAddressEmptyHint.setVisibility(keLockerEmptyVisibility);
            this.iFrameAddrScope.setVisibility(iframeVisibility);
            // Shows the iframe shipment name, store and phone, which stay null when no iframe
            // value is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFrameName, iframeFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFrameAddr, iframeStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFramePhone, iframeMobile);
            this.tviFrameAddressEmptyHint.setVisibility(iframeEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDeliveryMethodTitle, vmDeliveryMethodName);
            // Passes the payment image and the Picasso.get() instance to
            // AppCom.picassoBindImageView to fill checkoutPaymentIcon.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.checkoutPaymentIcon, vmCartPaymentImage, com.squareup.picasso.Picasso.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutPaymentName, vmCartPaymentName);
            // The point input and its button are always enabled or disabled together, from the
            // same sbnPointEnable value.
            this.checkoutStrawPointInput.setEnabled(vmSbnPointEnable);
            this.checkoutUsePointBtn.setEnabled(vmSbnPointEnable);
            // The two HappyGo texts are exclusive: login shows while not logged in, and logout
            // shows while logged in.
            this.tvLoginHappyGo.setVisibility(((vmHappyGoLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.tvLogoutHappyGo.setVisibility(((vmHappyGoLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The net total is written to two views, checkoutDetailsPrice here and tvTotalValue
            // further down, from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDetailsPrice, vmCartDataNetTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutTotalItemValue, vmCartDataItemQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutTotalAmountValue, vmCartDataSubTotal);
            // Discount and charges rows follow the view model's flags, while their values come
            // from the cart data text.
            this.checkoutDiscount.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDiscountValue, vmCartDataDistountTotal);
            this.checkoutCharges.setVisibility(chargesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutChargesValue, vmCartDataChargesTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShippingFeeValue, vmCartDataShippingTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalValue, vmCartDataNetTotal);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            this.checkoutPayBtn.setEnabled(!isLoadingBoolean);
            this.checkoutPromotionCodeInput.setEnabled(!isLoadingBoolean);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.rgEhsn.setVisibility(campaignEhsnVisibility);
        }
        // The staff id and last-name fields share one visibility, and the department field also
        // needs the region flag.
        if ((dirtyFlags & 0x98L) != 0) {
            // api target 1

            this.etStaffIdNum.setVisibility(staffVisibility);
            this.etStaffLastName.setVisibility(staffVisibility);
            this.etStaffDepartment.setVisibility(staffDepartmentVisibility);
        }
        // mboundView38, the view that has no public field, follows the region flag alone.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.mboundView38.setVisibility(twRegionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isCampaignEhsn
        flag 3 (0x8L): isStaffAccount
        flag 4 (0x10L): isTwRegion
        flag 5 (0x20L): isHkRegion
        flag 6 (0x40L): isGuest
        flag 7 (0x80L): null
    flag mapping end*/
}
