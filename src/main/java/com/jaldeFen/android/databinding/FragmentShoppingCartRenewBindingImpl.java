/*
 * Binds the shopping cart fragment layout to two observable values, a cart response and a selected
 * country, and forwards lifecycle, invalidation and pending-work checks to two included promo
 * banner bindings. Setters and change callbacks only set bits in mDirtyFlags under the instance
 * lock and ask for a rebind. executeBindings later copies and clears those bits, reads the values
 * they cover, and writes text, visibility and a flag image into the views. Bit 0x10 stands for a
 * full refresh, so the invalidateAll call that ends the constructor makes the first pass fill
 * every bound view.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;

public class FragmentShoppingCartRenewBindingImpl extends FragmentShoppingCartRenewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 48 slots. The root in slot 0 includes one promo banner layout, placed
        // at slot 12, and the layout in slot 1 includes another, placed at slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_promo_banner"},
            new int[] {12},
            new int[] {com.jaldeFen.android.R.layout.viewholder_promo_banner});
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_promo_banner"},
            new int[] {11},
            new int[] {com.jaldeFen.android.R.layout.viewholder_promo_banner});
        // Views that have an id but no expression are looked up by id and placed in slots 13 to
        // 47. Slots 0 to 12 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldeFen.android.R.id.nsvMain, 13);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llCartDetail, 14);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llNoti, 15);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llSeeAllContent, 16);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvNoti, 17);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llSeeAllBtn, 18);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvNotiSeeAll, 19);
        sViewsWithIds.put(com.jaldeFen.android.R.id.ivNotiDownArrow, 20);
        sViewsWithIds.put(com.jaldeFen.android.R.id.cbSelectAll, 21);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvDelete, 22);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rvStore, 23);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvPromoErrorHint, 24);
        sViewsWithIds.put(com.jaldeFen.android.R.id.etPromotionCode, 25);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvPromotionApply, 26);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvCouponCodeMsg, 27);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rlCountry, 28);
        sViewsWithIds.put(com.jaldeFen.android.R.id.ivCountryDropdown, 29);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rlDiscountScope, 30);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llDiscount, 31);
        sViewsWithIds.put(com.jaldeFen.android.R.id.ivCheckoutDiscount, 32);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llDiscountDetail, 33);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rlShippingFee, 34);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llShippingFee, 35);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvShipfee, 36);
        sViewsWithIds.put(com.jaldeFen.android.R.id.ivCheckoutShippingFee, 37);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llShippingFeeDetail, 38);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rlChargesScope, 39);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llCharges, 40);
        sViewsWithIds.put(com.jaldeFen.android.R.id.ivCheckoutCharges, 41);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llChargesDetail, 42);
        sViewsWithIds.put(com.jaldeFen.android.R.id.tvCheckout, 43);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rvPaymentIcons, 44);
        sViewsWithIds.put(com.jaldeFen.android.R.id.llNoProduct, 45);
        sViewsWithIds.put(com.jaldeFen.android.R.id.ivBackToTop, 46);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rlLoading, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    /**
     * These views carry expressions but are not exposed by the base class. The constructor takes
     * them from slots 1, 4 to 6 and 8 to 10, and clears their tags.
     */
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.TextView boundPointMessage;
    @NonNull
    private final android.widget.TextView boundItemQty;
    @NonNull
    private final android.widget.TextView boundSubTotal;
    @NonNull
    private final android.widget.TextView boundDiscount;
    @NonNull
    private final android.widget.TextView boundCharges;
    @NonNull
    private final android.widget.TextView boundNetTotal;

    public FragmentShoppingCartRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 48-entry array. The private constructor
        // then takes views from it by index, so the slot numbers here, in the static tables and in
        // the casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four local field ids handled in onFieldChange:
        // cart data 0, the two banner bindings 1 and 2, and country 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) bindings[12]
            , (com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) bindings[11]
            );
        // Tags on views that hold expressions are cleared once mapBindings has used them to find
        // the views.
        this.ivShipCountry.setTag(null);
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.boundPointMessage = (android.widget.TextView) bindings[10];
        this.boundPointMessage.setTag(null);
        this.boundItemQty = (android.widget.TextView) bindings[4];
        this.boundItemQty.setTag(null);
        this.boundSubTotal = (android.widget.TextView) bindings[5];
        this.boundSubTotal.setTag(null);
        this.boundDiscount = (android.widget.TextView) bindings[6];
        this.boundDiscount.setTag(null);
        this.boundCharges = (android.widget.TextView) bindings[8];
        this.boundCharges.setTag(null);
        this.boundNetTotal = (android.widget.TextView) bindings[9];
        this.boundNetTotal.setTag(null);
        this.tvCountry.setTag(null);
        this.tvShipValue.setTag(null);
        // Registers both included banner bindings as children, so that work passed down through
        // them reaches their views.
        setContainedBinding(this.vNoProductPromoBanner);
        setContainedBinding(this.vPromoBanner);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Views are filled, with defaults for
        // null values, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. Bit 0x10 is tested
                // together with each data bit (masks 0x11 and 0x18), so this one bit makes every
                // branch of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated on its
        // own.
        vPromoBanner.invalidateAll();
        vNoProductPromoBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work. The lock is released
        // before the includes are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vPromoBanner.hasPendingBindings()) {
            return true;
        }
        if (vNoProductPromoBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 20 are the same ids passed to notifyPropertyChanged below. An object of the wrong
        // type makes the cast throw ClassCastException. Null is accepted and clears the variable.
        // Any other id returns false, so the caller knows the value was not taken here.
        if (15 == variableId) {
            setCartData((GetCartResponse) variable);
        }
        else if (20 == variableId) {
            setCountry((GetCountryRegionListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartData(@Nullable GetCartResponse CartData) {
        // Registers a listener on the new object under local field 0, replacing the previous
        // object's, so that its change reports reach onFieldChange.
        updateRegistration(0, CartData);
        this.mCartData = CartData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 15. The rebind is then only requested,
        // not run at once, so several setters called in a row lead to a single pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable GetCountryRegionListResponse Country) {
        // Follows the same pattern as setCartData, with local field 3, bit 0x8 and property id 20.
        // In executeBindings only the country branch reads bit 0x8.
        updateRegistration(3, Country);
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so both included banner bindings observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        vPromoBanner.setLifecycleOwner(lifecycleOwner);
        vNoProductPromoBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by the local field id given to updateRegistration. True means a
        // rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCartData((GetCartResponse) object, fieldId);
            case 1 :
                return onChangeVPromoBanner((com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) object, fieldId);
            case 2 :
                return onChangeVNoProductPromoBanner((com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) object, fieldId);
            case 3 :
                return onChangeCountry((GetCountryRegionListResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartData(GetCartResponse CartData, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1. A report for any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPromoBanner(com.jaldeFen.android.databinding.ViewholderPromoBannerBinding VPromoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch of executeBindings reads bit 0x2. The bit keeps hasPendingBindings
                    // true and leads to a pass, and that pass ends by running the include through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVNoProductPromoBanner(com.jaldeFen.android.databinding.ViewholderPromoBannerBinding VNoProductPromoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(GetCountryRegionListResponse Country, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs while the views
            // are being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when cart data, or one of its parts, is null: every string
        // stays null, the item count stays 0 and both booleans stay false.
        int cartDataPointVisibility = 0;
        boolean cartDataPointHidden = false;
        java.lang.String cartDataPointPointToBeEarned = null;
        boolean cartDataCustomerIsLoyalty = false;
        int cartDataItemQty = 0;
        com.jaldeFen.android.renew.datastructure.GetCartResponse.Point cartDataPoint = null;
        java.lang.String countryCountryName = null;
        java.lang.String boundPointMessageAndroidStringArr370PointEarned = null;
        java.lang.String countryFlag = null;
        java.lang.String cartDataChargesTotal = null;
        java.lang.String cartDataShippingTotal = null;
        java.lang.String varCartItemQty = null;
        java.lang.String cartDataNetTotal = null;
        com.jaldeFen.android.renew.datastructure.GetCartResponse.Customer cartDataCustomer = null;
        java.lang.String cartDataDistountTotal = null;
        java.lang.String cartDataSubTotal = null;
        // Each field is read once into a local, so the whole pass works on the same objects even
        // if a setter runs meanwhile.
        com.jaldeFen.android.renew.datastructure.GetCartResponse mCartData = this.mCartData;
        com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse mCountry = this.mCountry;

        // Runs when bit 0x1 (cart data changed) or bit 0x10 (full refresh) is set.
        if ((dirtyFlags & 0x11L) != 0) {



                // With null cart data none of these getters run. The later String.valueOf then
                // turns the default count 0 into "0".
                if (mCartData != null) {
                    // read CartData.customer
                    cartDataCustomer = mCartData.getCustomer();
                    // read CartData.subTotal
                    cartDataSubTotal = mCartData.getSubTotal();
                    // read CartData.itemQty
                    cartDataItemQty = mCartData.getItemQty();
                    // read CartData.charges_total
                    cartDataChargesTotal = mCartData.getChargesTotal();
                    // read CartData.distount_total
                    cartDataDistountTotal = mCartData.getDistountTotal();
                    // read CartData.point
                    cartDataPoint = mCartData.getPoint();
                    // read CartData.netTotal
                    cartDataNetTotal = mCartData.getNetTotal();
                    // read CartData.shipping_total
                    cartDataShippingTotal = mCartData.getShippingTotal();
                }


                if (cartDataCustomer != null) {
                    // read CartData.customer.isLoyalty()
                    cartDataCustomerIsLoyalty = cartDataCustomer.isLoyalty();
                }
            // Records in the local copy which side of the loyalty test was taken: 0x40 for a
            // loyalty customer, 0x20 otherwise. Only 0x20 is tested later.
            if ((dirtyFlags & 0x11L) != 0) {
                if(cartDataCustomerIsLoyalty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read String.valueOf(CartData.itemQty)
                varCartItemQty = java.lang.String.valueOf(cartDataItemQty);


                // The points value stays null when the cart or its point is null, and it is still
                // passed as the format argument to R.string.arr370.
                if (cartDataPoint != null) {
                    // read CartData.point.pointToBeEarned
                    cartDataPointPointToBeEarned = cartDataPoint.getPointToBeEarned();
                }

            // read BoundPointMessage.androidString(R.string.arr370, CartData.point.pointToBeEarned)
            boundPointMessageAndroidStringArr370PointEarned = boundPointMessage.getResources().getString(R.string.arr370, cartDataPointPointToBeEarned);
        }
        // Runs when bit 0x8 (country changed) or bit 0x10 (full refresh) is set. With a null
        // country, both the flag and the name stay null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mCountry != null) {
                    // read country.flag
                    countryFlag = mCountry.getFlag();
                    // read country.countryName
                    countryCountryName = mCountry.getCountryName();
                }
        }
        // The point-null test runs only for a customer who is not loyalty. Example: such a
        // customer with a point object gives hidden false, so the message is VISIBLE. A null cart
        // leaves loyalty false, so this test runs, finds no point, and the message is hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            // read CartData.point == null (only needed when the customer is not loyalty)
            cartDataPointHidden = cartDataPoint == null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A loyalty customer always hides the point message, whatever the point holds. The
            // message therefore shows only for a non-loyalty customer whose cart has a point.
            if (cartDataCustomerIsLoyalty) {
                cartDataPointHidden = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // Bits 0x100 and 0x80 note the chosen visibility in the local copy only.
                if(cartDataPointHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read CartData.customer.isLoyalty() || CartData.point == null ? GONE : VISIBLE
            cartDataPointVisibility = ((cartDataPointHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the flag value, the shared Picasso instance and the cart_icon drawable to
            // AppCom.picassoBindImageView to fill the country image.
            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivShipCountry, countryFlag, com.squareup.picasso.Picasso.get(), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShipCountry.getContext(), R.drawable.cart_icon));
            // The adapter's setText leaves the view unchanged when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, countryCountryName);
        }
        // Cart values are written exactly as returned, with no formatting. A null cart empties
        // these views, except the item count, which shows 0.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundPointMessage, boundPointMessageAndroidStringArr370PointEarned);
            this.boundPointMessage.setVisibility(cartDataPointVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundItemQty, varCartItemQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundSubTotal, cartDataSubTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundDiscount, cartDataDistountTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundCharges, cartDataChargesTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundNetTotal, cartDataNetTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipValue, cartDataShippingTotal);
        }
        // The included banner bindings run their own pending work only after this binding's views
        // are set.
        executeBindingsOn(vPromoBanner);
        executeBindingsOn(vNoProductPromoBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartData
        flag 1 (0x2L): vPromoBanner
        flag 2 (0x4L): vNoProductPromoBanner
        flag 3 (0x8L): country
        flag 4 (0x10L): null
        flag 5 (0x20L): cartData.customer.isLoyalty() ? true : cartData.point == null
        flag 6 (0x40L): cartData.customer.isLoyalty() ? true : cartData.point == null
        flag 7 (0x80L): point message hidden ? GONE : VISIBLE
        flag 8 (0x100L): point message hidden ? GONE : VISIBLE
    flag mapping end*/
}
