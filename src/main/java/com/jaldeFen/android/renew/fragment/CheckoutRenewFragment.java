/*
 * Runs a checkout screen around one GetCartRequest taken from the fragment arguments. As the user
 * picks a delivery method, address, locker or iframe pickup, payment, points, promotion code,
 * referrer option and gifts, the code edits that request and posts it again through getCartAPI.
 * Each response refreshes the view model, the activity's shipment list, the product and gift lists
 * and the fee, charge and discount rows. Child fragments opened from here report back through the
 * public setters, which edit the request and usually fetch the cart again. The pay button
 * validates the form, may first load a WebView page to obtain a session id (handled by
 * getFormPostData), and then createOrderAPI builds a CreateOrderRequest mostly from the same
 * GetCartRequest.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentCheckoutRenewBinding;
import com.jaldeFen.android.databinding.ViewItemCheckoutSummaryDetailBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.CheckoutProdRenewAdapter;
import com.jaldeFen.android.renew.adapter.CheckoutRedemptionListAdapter;
import com.jaldeFen.android.renew.datastructure.CartPayment;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.HappyGoData;
import com.jaldeFen.android.renew.datastructure.ShipmentIframeData;
import com.jaldeFen.android.renew.datastructure.UserKELocker;
import com.jaldeFen.android.renew.datastructure.request.CreateOrderRequest;
import com.jaldeFen.android.renew.datastructure.request.GetCartRequest;
import com.jaldeFen.android.renew.newVM.CheckoutViewModel;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.AutoCloseBottomSheetBehavior;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fields and helpers such as mActivity, sharedPreferences, soid, createOrderRequest,
 * addToDisposeBag, setRetryCallBack, getErrorObserver and handlePaymentResponse are used here
 * without being declared, so they come from PaymentBaseFragment or its ancestors.
 */
public class CheckoutRenewFragment extends PaymentBaseFragment {

    public static final String TAG = "CheckoutRenewFragment";
    /**
     * The data binding inflated in onCreateView; every view reference and the isGuest,
     * isStaffAccount and region flags read later come from it.
     */
    FragmentCheckoutRenewBinding binding;
    /**
     * Created in onCreateView and observed there; the cart data, delivery method, payment and
     * HappyGo LiveData it holds drive all rebinding of the layout.
     */
    CheckoutViewModel viewModel;
    /**
     * The cast in onCreateView requires the layout's bottom sheet to be set up with
     * AutoCloseBottomSheetBehavior. Most click handlers act only while it is collapsed, and
     * payBtnClick acts only while it is expanded.
     */
    AutoCloseBottomSheetBehavior bottomSheetBehavior;

    /**
     * Request body sent as JSON on every getCartAPI call and reused field by field in
     * createOrderAPI. All setters below write into it before they trigger a fetch.
     */
    private GetCartRequest getCartRequest; // 購物車產品列表

    /**
     * Set by setProdAdapterList after each successful cart response and null before the first one.
     * oderSummaryClick checks for null; putSelectedGiftToGetCartRequest expects it to be already
     * set.
     */
    private ArrayList<GetCartResponse.GetCartStore> cartStoreList;
    /**
     * Cleared only when a response arrives while the selected shipment is DELIVERY_ADDRESS. If the
     * first responses use another type, the default-address lookup still runs on the first later
     * response with that type.
     */
    private boolean firstCallGetCart = true; // 第一次進來這頁才用

    /**
     * Set by the three *AddressOnClick methods, passed to the address or pickup child fragments in
     * their bundles, and reset to false after every successful cart response.
     */
    private boolean isShippingChange; // 切換時專用

    /**
     * Set when either referrer radio button becomes checked. The shared click listener fetches the
     * cart only while it is true, and a successful response clears it.
     */
    private boolean ehsnCheckedChangedNeedCallGetCartAPI = false;
    /**
     * Set when a promo hint text switches the radio group. The checked-change listeners then fetch
     * at once, because no click event follows a programmatic check; a successful response clears
     * it.
     */
    private boolean ehsnMsgClickNeedCallGetCartAPI = false;
    /**
     * Defaults to '.' and ',' and is replaced by the values from AppCom.getCurrency() when a
     * currency is available. The points input filter and the use-point parser both depend on these
     * two separators.
     */
    private String decSeparator = ".";
    private String grpSeparator = ",";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The caller must supply a non-null arguments bundle holding the parcelable under
        // "getCartRequest", because nearly every handler dereferences this field.
        getCartRequest = getArguments().getParcelable("getCartRequest"); // 購物車產品列表

        ((MainRenewActivity) mActivity).showTabFragment(false);

        binding = FragmentCheckoutRenewBinding.inflate(inflater, container, false);

        // Guest mode is inferred only from a non-empty "guestEmail" argument; without it the
        // screen runs as a signed-in user.
        String guestEmail = getArguments().getString("guestEmail");
        binding.setIsGuest(!StringUtil.isEmpty(guestEmail));

        if (binding.getIsGuest()) {
            // The guest email goes into the request's customer so both getCartAPI and
            // createOrderAPI carry it.
            getCartRequest.getCustomer().setEmail(guestEmail);
        }
        // Staff mode compares the stored role, ignoring case, with the Staff enum name; a missing
        // preference yields "" and therefore non-staff.
        binding.setIsStaffAccount(sharedPreferences.getString("userRoleType", "").equalsIgnoreCase(GetCartResponse.CustomerRoleType.Staff.toString()));
        binding.setIsTwRegion(SettingUtil.shared.isTW());
        binding.setIsHkRegion(SettingUtil.shared.isHK());

        // The cast fails at runtime unless the sheet view in the layout declares
        // AutoCloseBottomSheetBehavior.
        bottomSheetBehavior = (AutoCloseBottomSheetBehavior) AutoCloseBottomSheetBehavior.from(binding.checkoutBottomSheet);
        // Resets the arrow icon whenever the sheet collapses by itself, matching the icon
        // controlBottomSheet sets for the collapsed state.
        bottomSheetBehavior.setOnStateCollapse(() -> binding.checkoutDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_less), null));

        // Each observer only rebinds the view model, so the binding expressions in the layout are
        // evaluated again when that LiveData changes.
        viewModel = new CheckoutViewModel();
        viewModel.getHappyGoData().observe(getViewLifecycleOwner(), happyGoData -> binding.setVm(viewModel));
        viewModel.getCartPaymentLiveData().observe(getViewLifecycleOwner(), cartPayment -> binding.setVm(viewModel));
        viewModel.getDeliveryMethodLiveData().observe(getViewLifecycleOwner(), cartShipment -> binding.setVm(viewModel));
        // New cart data first rebuilds the fee, charge and discount rows, then rebinds, so the
        // panels and bound totals come from the same response.
        viewModel.getCartDataLiveData().observe(getViewLifecycleOwner(), o -> {
            updateSummaryData();
            binding.setVm(viewModel);
        });

        // Initial bind before any LiveData has emitted, so the layout has a non-null vm from the
        // first frame.
        binding.setVm(viewModel);

        // Every navigation handler below runs inside setClickable and checks that the sheet is
        // collapsed, so taps on rows behind an expanded summary sheet do nothing.
        binding.checkoutDeliveryMethod.setOnClickListener(
                v -> setClickable(() -> {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                        mActivity.getSupportFragmentManager().beginTransaction()
                                .addToBackStack(DeliveryMethodsRenewFragment.class.getSimpleName())
                                .add(R.id.fragment_container, DeliveryMethodsRenewFragment.getInstance(mActivity), DeliveryMethodsRenewFragment.class.getSimpleName()).commit();
                })
        );

        // Any scroll of the main content collapses an expanded summary sheet; a collapsed sheet is
        // left alone.
        binding.checkoutScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        // Opens the locker picker with the current locker, the shipment's pickup type and the
        // isShippingChange flag.
        binding.kelockerAddrScope.setOnClickListener(
                v -> setClickable(() -> {
                    // Staff accounts never open the locker picker, and payBtnClick also skips the
                    // missing-locker check for staff.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && !binding.getIsStaffAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("selectKeLocker", viewModel.getDeliveryMethod().getKeLocker().getValue());
                        bundle.putInt("lockerPickupType", viewModel.getDeliveryMethod().getPickupType());
                        bundle.putBoolean("isShippingChange", isShippingChange);
                        Fragment keLockerFragment = KeLockerAddressCreateFragment.getInstance(mActivity);
                        keLockerFragment.setArguments(bundle);
                        mActivity.getSupportFragmentManager().beginTransaction()
                                .addToBackStack(KeLockerAddressCreateFragment.TAG)
                                .add(R.id.fragment_container, keLockerFragment, KeLockerAddressCreateFragment.TAG).commit();
                    }
                })
        );

        // Opens the iframe pickup form with the currently held iframe shipment data (possibly
        // null) and isShippingChange.
        binding.iFrameAddrScope.setOnClickListener(
                v -> setClickable(() -> {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("selectShipmentData", viewModel.getDeliveryMethod().getIframeShipmentData().getValue());
                        bundle.putBoolean("isShippingChange", isShippingChange);
                        Fragment iframeFragment = new IframeAddressCreateFragment();
                        iframeFragment.setArguments(bundle);
                        mActivity.getSupportFragmentManager().beginTransaction()
                                .addToBackStack(IframeAddressCreateFragment.TAG)
                                .add(R.id.fragment_container, iframeFragment, IframeAddressCreateFragment.TAG).commit();
                    }
                })
        );

        // Chooses between two address screens depending on the account kind.
        binding.checkoutDeliveryAddr.setOnClickListener(
                v -> setClickable(() -> {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Staff and guest users get the create-address form with addressType 2,
                        // pre-filled from the current delivery address if there is one.
                        if (binding.getIsStaffAccount() || binding.getIsGuest()) {
                            Bundle bundle = new Bundle();

                            if (viewModel.getDeliveryMethod().getDeliveryAddress() != null)
                                bundle.putParcelable("addressItem", viewModel.getDeliveryMethod().getDeliveryAddress());

                            bundle.putString("title", getString(R.string.arr407));
                            bundle.putInt("addressType", 2);
                            bundle.putBoolean("isShippingChange", isShippingChange);
                            bundle.putBoolean("isGuest", binding.getIsGuest());

                            Fragment addressBookCreateFragment = AddressBookCreateFragment.getInstance(mActivity);
                            addressBookCreateFragment.setArguments(bundle);
                            mActivity.getSupportFragmentManager().beginTransaction()
                                    .addToBackStack(AddressBookCreateFragment.TAG)
                                    .add(R.id.fragment_container, addressBookCreateFragment, AddressBookCreateFragment.TAG).commit();

                        } else {
                            // Signed-in customers get the address book with both the current
                            // delivery and billing addresses, either of which may be null.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("deliveryAddress", viewModel.getDeliveryMethod().getDeliveryAddress());
                            bundle.putParcelable("billingAddress", viewModel.getDeliveryMethod().getBillingAddress());
                            Fragment addrBookFragment = AddressBookFragment.getInstance(mActivity);
                            addrBookFragment.setArguments(bundle);
                            mActivity.getSupportFragmentManager().beginTransaction()
                                    .addToBackStack(AddressBookFragment.TAG)
                                    .add(R.id.fragment_container, addrBookFragment, AddressBookFragment.TAG).commit();
                        }
                    }
                })
        );

        // Opens the payment picker with a copy of the payments from the latest cart response.
        binding.clPaymentMethod.setOnClickListener(
                v -> setClickable(() -> {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

                        // With no payments in the response the tap does nothing, which also keeps
                        // get(0) below from running on an empty list.
                        if (viewModel.getCartData().getPayment().size() == 0) {
                            return;
                        }

                        Fragment fragment = PaymentMethodFragment.getInstance(mActivity);
                        Bundle bundle = new Bundle();

                        // Each payment is cloned and deselected, so selection changes inside the
                        // picker do not touch the cart data held by the view model.
                        List<CartPayment> listPayments = new ArrayList<>();
                        for (CartPayment cartPayment : viewModel.getCartData().getPayment()) {
                            CartPayment cp = cartPayment.clone();
                            cp.setSelected(false);
                            listPayments.add(cp);
                        }

                        // Whatever was chosen before, the picker opens with the first entry
                        // marked; for payments A, B, C with B chosen earlier, A appears selected.
                        listPayments.get(0).setSelected(true); // 在清單中強制選中最上面一筆

                        bundle.putParcelableArrayList("payments", (ArrayList<? extends Parcelable>) listPayments);

                        fragment.setArguments(bundle);

                        // If a picker is already in the manager under its tag, no second one is
                        // added, although the instance and bundle have already been built.
                        if (mActivity.getSupportFragmentManager().findFragmentByTag(PaymentMethodFragment.TAG) == null) {
                            mActivity.getSupportFragmentManager().beginTransaction()
                                    .addToBackStack(PaymentMethodFragment.TAG)
                                    .add(R.id.fragment_container, fragment, PaymentMethodFragment.TAG).commit();
                        }
                    }
                })
        );

        // When no currency is configured, '.' and ',' remain the separators.
        Currency currency = AppCom.getCurrency();
        if(currency != null) {
            decSeparator = currency.getDecSeparator();
            grpSeparator = currency.getGrpSeparator();
        }
        // Filters the points input on every edit: it drops characters that are neither digits nor
        // the group or decimal separator, keeps a single decimal separator and allows at most two
        // fraction digits.
        binding.checkoutStrawPointInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.split takes a regex, so a '.' separator has to be escaped; any other
                // separator is used as given.
                String newDecSeparator = decSeparator.equals(".") ? "\\." : decSeparator;
                String sourceText = s.toString();

                // Input made only of the decimal separator is cleared, so the field never starts
                // with a lone separator.
                if(sourceText.equals(decSeparator) ) {
                    binding.checkoutStrawPointInput.setText("");
                } else {
                    // Counts every decimal separator now in the text, old and newly inserted.
                    char[] dotCountToChars = sourceText.toCharArray();
                    int dotCountTo = 0;
                    for(char dotChar : dotCountToChars) {
                        if(String.valueOf(dotChar).equals(decSeparator)) {
                            dotCountTo++;
                        }
                    }

                    // Chars start to start+count are the ones just inserted; the positions of
                    // separators among them are collected in absolute text coordinates.
                    String tempNotInputText = sourceText.substring(start, count+start);
                    List<Integer> tempNotInputList = new ArrayList<>();
                    char[] tempNotInputText2 = tempNotInputText.toCharArray();
                    for(int i= 0;i<tempNotInputText2.length;i++) {
                        if(String.valueOf(tempNotInputText2[i]).equals(decSeparator)) {
                            tempNotInputList.add(i + start);
                        }
                    }

                    // Rebuilds the text one character at a time. If all separators are new, only
                    // the first new one is kept; otherwise the existing ones stay and every new
                    // one is dropped. Example with '.': "12.5" plus a typed '.' gives "12.5." with
                    // start 4, count 1, two separators and new positions [4], so index 2 is kept,
                    // index 4 is dropped and the result is "12.5".
                    String compareString = "";
                    char[] chars = sourceText.toCharArray();
                    for(int i=0;i<chars.length;i++) {
                        if(String.valueOf(chars[i]).equals(decSeparator)) {
                            // This branch runs only for a separator char, so at least one
                            // separator exists; when all are new the list is non-empty and get(0)
                            // is valid.
                            if(dotCountTo-tempNotInputList.size() == 0) {
                                if(tempNotInputList.get(0).equals(i))
                                    compareString += String.valueOf(chars[i]);
                            } else if(!tempNotInputList.contains(i)){
                                compareString += String.valueOf(chars[i]);
                            }
                        } else {
                            // The group separator is placed inside a regex character class, so a
                            // digit or that separator passes and anything else, including '-', is
                            // dropped.
                            if(String.valueOf(chars[i]).matches("^[0-9"+ grpSeparator+"]$"))
                                compareString += String.valueOf(chars[i]);
                        }
                    }

                    // More than two fraction digits removes the last character of the whole text,
                    // not necessarily the one just typed. Example: "1.23" plus a typed "4" becomes
                    // "1.234", the split gives "1" and "234", and the text is reset to "1.23" with
                    // the cursor at 4.
                    String[] params = compareString.split(newDecSeparator);
                    // Calling setText here fires this watcher again with the whole text as the
                    // insert; that pass keeps the first separator and finds nothing to change, so
                    // the recursion stops.
                    if(params.length == 2 && params[1].length() >2) {
                        binding.checkoutStrawPointInput.setText(sourceText.substring(0, sourceText.length()-1));
                        binding.checkoutStrawPointInput.setSelection(start);
                        return;
                    }

                    // Only rewrites when filtering removed something, which avoids an endless
                    // setText loop; the cursor goes back to the start of the edit.
                    if (!compareString.equals(sourceText)) {
                        binding.checkoutStrawPointInput.setText(compareString);
                        binding.checkoutStrawPointInput.setSelection(start);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Turns the typed points into a float and posts them as usePoint; an empty field sends 0.
        binding.checkoutUsePointBtn
                .setOnClickListener(v -> setClickable(() -> {
                    //減紅利點數
                    float usePoint = 0;

                    if (!binding.checkoutStrawPointInput.getText().toString().isEmpty()) {
                        String point = binding.checkoutStrawPointInput.getText().toString();
                        // Converts locale-formatted text to a form Float.valueOf accepts. With
                        // group "." and decimal ",", "1.234,5" first loses the literal "." to give
                        // "1234,5", then becomes "1234.5".
                        if(point.contains(grpSeparator)) point = point.replace(grpSeparator, "");
                        if(!decSeparator.equals(".")) point = point.replace(decSeparator, ".");

                        usePoint = Float.valueOf(point);
                    }

                    // A negative value would leave the request unchanged; zero and above clear the
                    // error text and fetch the cart.
                    if (usePoint >= 0) {
                        binding.tvPointError.setText("");
                        getCartRequest.setUsePoint(usePoint);
                        getCartAPI();
                    }

                }));

        // Watches every layout pass of the main view to move the summary sheet out of the way when
        // the visible area shrinks.
        binding.checkoutMain.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Height of the root view minus this view's height. When the difference
                        // exceeds 200dp the sheet slides down by its own height over 300 ms,
                        // otherwise it slides back to 0.
                        int heightDiff = binding.checkoutMain.getRootView().getHeight() - binding.checkoutMain.getHeight();
                        if (getContext() != null) {
                            float dp = 200;
                            // The getContext() check above keeps getResources() from running after
                            // the fragment has detached.
                            if (heightDiff > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics())) {
                                binding.checkoutBottomSheet.animate().translationY(binding.checkoutBottomSheet.getHeight())
                                        .setDuration(300)
                                        .start();
                                //隱藏
                            } else {
                                binding.checkoutBottomSheet.animate().translationY(0)
                                        .setDuration(300)
                                        .start();
                            }
                        }
                    }
                });

        // The three expandable rows share this logic: the child panel's tag holds its full
        // measured height, written by measureToGetHeightSetToTag.
        binding.checkoutCharges
                .setOnClickListener(
                        v -> setClickable(() -> {
                            // A height above 0 means open, so the arrow rotates back and the panel
                            // slides from the tagged height to 0; otherwise it slides from 0 to
                            // the tag. The tag must already be set, because casting a null tag to
                            // int throws.
                            if (binding.llChargesDetail.getHeight() > 0) {
                                binding.ivCheckoutCharges.animate().rotation(0).start();
                                AppCom.slideView(binding.llChargesDetail, (int) binding.llChargesDetail.getTag(), 0);
                            } else {
                                binding.ivCheckoutCharges.animate().rotation(180).start();
                                AppCom.slideView(binding.llChargesDetail, 0, (int) binding.llChargesDetail.getTag());
                            }
                        })
                );

        binding.checkoutDiscount
                .setOnClickListener(
                        v -> setClickable(() -> {
                            if (binding.llDiscountDetail.getHeight() > 0) {
                                binding.ivCheckoutDiscount.animate().rotation(0).start();
                                AppCom.slideView(binding.llDiscountDetail, (int) binding.llDiscountDetail.getTag(), 0);
                            } else {
                                binding.ivCheckoutDiscount.animate().rotation(180).start();
                                AppCom.slideView(binding.llDiscountDetail, 0, (int) binding.llDiscountDetail.getTag());
                            }
                        })
                );

        binding.checkoutShippingFee
                .setOnClickListener(
                        v -> setClickable(() -> {
                            if (binding.llShippingFeeDetail.getHeight() > 0) {
                                binding.ivCheckoutShippingFee.animate().rotation(0).start();
                                AppCom.slideView(binding.llShippingFeeDetail, (int) binding.llShippingFeeDetail.getTag(), 0);
                            } else {
                                binding.ivCheckoutShippingFee.animate().rotation(180).start();
                                AppCom.slideView(binding.llShippingFeeDetail, 0, (int) binding.llShippingFeeDetail.getTag());
                            }
                        })
                );

        // Opens the HappyGo login screen on top of checkout; its result comes back through
        // setHappyGo.
        binding.tvLoginHappyGo
                .setOnClickListener(v -> setClickable(() -> mActivity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack(HappyGoLoginFragment.TAG)
                        .add(R.id.fragment_container, new HappyGoLoginFragment(), HappyGoLoginFragment.TAG)
                        .commit()));

        // Applies the typed integer points. An empty field means 0; text that is not an integer
        // makes Integer.valueOf throw.
        binding.tvHappyGoUse
                .setOnClickListener(v -> setClickable(
                        () -> {
                            int usePoint = 0;

                            String point = binding.etHappyGoPoint.getText().toString();

                            if (!point.isEmpty()) {
                                usePoint = Integer.valueOf(point);
                            }

                            // Points above the remaining balance are ignored without feedback.
                            // This needs the HappyGo LiveData to hold a value and getHappyGO() on
                            // the request to be non-null.
                            if (usePoint <= viewModel.getHappyGoData().getValue().getRemaiN_POINT()) {
                                getCartRequest.getHappyGO().setRedeemPoint(usePoint);

                                getCartAPI();

                                // Zero clears the confirmation label; any other value echoes the
                                // typed text in a formatted message.
                                if (usePoint == 0) {
                                    binding.tvHappyGoUsePoint.setText("");
                                } else {
                                    binding.tvHappyGoUsePoint.setText(String.format("你剛使用了%s積分", point));
                                }

                            }
                        }));

        // Logging out of HappyGo resets the points data to an empty object and removes the block
        // from the request before fetching the cart again.
        binding.tvLogoutHappyGo
                .setOnClickListener(v -> setClickable(
                        () -> {

                            // Setting the LiveData also fires its observer and rebinds; the
                            // explicit setVm below binds once more.
                            viewModel.getHappyGoData().setValue(new HappyGoData());

                            getCartRequest.setHappyGO(null);
                            binding.setVm(viewModel);

                            getCartAPI();
                        }
                ));

        // Reads the promotion code from the input and fetches the cart again.
        binding.checkoutUseCodeBtn.setOnClickListener(v -> setClickable(this::usePromotionCode)); //使用代碼

        binding.vCheckoutOderSummary.setOnClickListener(v -> setClickable(this::oderSummaryClick));
        // Tapping the sheet header toggles it between collapsed and expanded.
        binding.checkoutBottomSheetTop.setOnClickListener(v -> setClickable(this::controlBottomSheet));
        // Setting a null listener still makes an Android view clickable, so taps on the sheet body
        // are consumed and do not reach the views underneath.
        binding.checkoutBottomSheet.setOnClickListener(null);
        binding.checkoutPayBtn
                .setOnClickListener(v -> setClickable(this::payBtnClick));//結帳

        // Adapters are created before any data arrives; getCartAPI later only submits lists to
        // them and skips that step if they are missing.
        setProdAdapter();

        setRedemptionAdapter();

        // Pre-fills the promotion input with a coupon code already in the request, if one is
        // non-empty.
        if (getCartRequest.getDiscount() != null && getCartRequest.getDiscount().getCouponCode() != null &&
                !getCartRequest.getDiscount().getCouponCode().isEmpty()) {
            binding.checkoutPromotionCodeInput.setText(getCartRequest.getDiscount().getCouponCode());
        }

        // Seeds the request from the shipment currently selected in the activity before the first
        // fetch, which onResume triggers.
        updateDeliveryMethod();
        if (viewModel.getDeliveryMethod() != null) {
            // The selected shipment id tells the server which delivery method to price.
            getCartRequest.setSelectedShipment(viewModel.getDeliveryMethod().getId());

            if (viewModel.getDeliveryMethod().getDeliveryAddress() != null) {
                // Staff and guest orders send 0 for both address ids instead of saved address-book
                // ids. The ids are parsed with Long.valueOf, so a non-numeric id throws.
                long shAdd = (viewModel.getDeliveryMethod().getDeliveryAddress() != null && !binding.getIsStaffAccount() && !binding.getIsGuest()) ?
                        Long.valueOf(viewModel.getDeliveryMethod().getDeliveryAddress().getAddId()) : 0;
                getCartRequest.getCustomer().setShipAddrId(shAdd);

                long biAdd = (viewModel.getDeliveryMethod().getBillingAddress() != null && !binding.getIsStaffAccount() && !binding.getIsGuest()) ?
                        Long.valueOf(viewModel.getDeliveryMethod().getBillingAddress().getAddId()) : 0;

                getCartRequest.getCustomer().setBillAddrId(biAdd);
            }

            // The locker's store name is an array, and its last element is used. For example,
            // ["A","B"] sends "B", and a null array sends "".
            if (viewModel.getDeliveryMethod().getKeLocker().getValue() != null) {
                setRequestPickupDetails(viewModel.getDeliveryMethod().getPickupType(),viewModel.getDeliveryMethod().getKeLocker().getValue().getStoreID(), viewModel.getDeliveryMethod().getKeLocker().getValue().getStoreName() == null ? "" : viewModel.getDeliveryMethod().getKeLocker().getValue().getStoreName()[viewModel.getDeliveryMethod().getKeLocker().getValue().getStoreName().length - 1]);
            }

            // For iframe pickup the store name is a plain string; null becomes "".
            if (viewModel.getDeliveryMethod().getIframeShipmentData().getValue() != null) {
                setRequestPickupDetails(viewModel.getDeliveryMethod().getPickupType(),viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getStoreID(), viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getStoreName() == null ? "" : viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getStoreName());
            }
        }

        AppCom.setTextAutoFitTextViewWidth(binding.checkoutUseCodeBtn, getString(R.string.arr349), null);

        // The referrer radio group is wired only when the activity reports an active campaign.
        binding.setIsCampaignEhsn(((MainRenewActivity) mActivity).isCampaignEhsn());
        if(binding.getIsCampaignEhsn()) {
            // A radio tap fires the checked-change listener before the click listener. The change
            // listener sets the flag, and this click then fetches once; tapping an already checked
            // button leaves the flag false and fetches nothing.
            View.OnClickListener onClickListener = v -> setClickable(() -> {
                if(ehsnCheckedChangedNeedCallGetCartAPI) {
                    getCartAPI();
                }
            });

            binding.rbEhsn.setOnClickListener(onClickListener);
            binding.rbStrawberryNet.setOnClickListener(onClickListener);

            // The hint texts switch the radio group without a click. The flag they set makes the
            // checked-change listener fetch the cart itself.
            binding.tvEhsnPromoHint.setOnClickListener(v -> {
                if(!binding.rbEhsn.isChecked()) {
                    ehsnMsgClickNeedCallGetCartAPI = true;
                    binding.rgEhsn.check(R.id.rbEhsn);
                }
            });
            binding.tvSBNPromoHint.setOnClickListener(v -> {
                if(!binding.rbStrawberryNet.isChecked()) {
                    ehsnMsgClickNeedCallGetCartAPI = true;
                    binding.rgEhsn.check(R.id.rbStrawberryNet);
                }
            });
            // Selecting this option locks the promotion input and uses the activity's referrer
            // list instead of a typed coupon.
            binding.rbEhsn.setOnCheckedChangeListener((compoundButton, b) -> {
                if(b) {
                    ehsnCheckedChangedNeedCallGetCartAPI = true;
                    binding.checkoutPromotionCodeInput.setEnabled(false);
                    binding.checkoutUseCodeBtn.setEnabled(false);
                    // The coupon is cleared and, if one of the referrers has the key "mb_code"
                    // (case-insensitive), its value is only displayed in the disabled input. This
                    // needs getDiscount() to be non-null.
                    List<GetCartRequest.GetCartRequestReferer> list = ((MainRenewActivity) mActivity).getReferrerList();
                    getCartRequest.setRefererList(list);
                    getCartRequest.getDiscount().setCouponCode("");
                    for(GetCartRequest.GetCartRequestReferer reFer : list) {
                        if(reFer.getKey().equalsIgnoreCase("mb_code")) {
                            binding.checkoutPromotionCodeInput.setText(reFer.getValue());
                            break;
                        }
                    }
                    if(ehsnMsgClickNeedCallGetCartAPI) getCartAPI();
                }

            });
            // Selecting this option unlocks the promotion input, sends an empty referrer list and
            // clears both the coupon and the text.
            binding.rbStrawberryNet.setOnCheckedChangeListener((compoundButton, b) -> {
                if(b) {
                    ehsnCheckedChangedNeedCallGetCartAPI = true;
                    binding.checkoutPromotionCodeInput.setEnabled(true);
                    binding.checkoutUseCodeBtn.setEnabled(true);
                    getCartRequest.setRefererList(new ArrayList<>());
                    getCartRequest.getDiscount().setCouponCode("");
                    binding.checkoutPromotionCodeInput.setText("");

                if(ehsnMsgClickNeedCallGetCartAPI) getCartAPI();
                }

            });
        }


        // Returns the root of the binding inflated above.
        return binding.getRoot();
    }

    /**
     * Exposes the binding so other classes can reach this screen's views.
     */
    public FragmentCheckoutRenewBinding getViewBinding() {
        return binding;
    }

    /**
     * Writes into the PickupDetails object already in the request, so getPickupdetails() must be
     * non-null. The set call afterwards stores that same object back.
     */
    private void setRequestPickupDetails(int type,String storeID,String storeName) {
        GetCartRequest.PickupDetails pcs = getCartRequest.getPickupdetails();
        pcs.setType(type);
        pcs.setStoreID(storeID);
        pcs.setStoreName(storeName);

        getCartRequest.setPickupdetails(pcs);
    }

    /**
     * Refreshes the screen when it resumes as the last fragment in the manager.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The last fragment in the manager's list is treated as the one in front. Child screens
        // are added on top of this one, so a child still open makes this check fail.
        Fragment f = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - 1);
        if (f instanceof CheckoutRenewFragment) {
            // Without an order id the cart is fetched again; once soid is set by the order flow,
            // resuming sends the user to the order confirmation page instead.
            if (soid == null)
                getCartAPI();
            else
                goToOrderConfirmPage();
        }
    }

    /**
     * When this screen is destroyed, the selected shipment id is pushed back to the shopping-cart
     * fragment if it is still in the manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mActivity.getSupportFragmentManager().findFragmentByTag(ShoppingCartRenewFragment.class.getSimpleName()) != null && viewModel.getDeliveryMethod() != null) {
            ((ShoppingCartRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag(ShoppingCartRenewFragment.class.getSimpleName()))
                    .updateDeliveryMethods(viewModel.getDeliveryMethod().getId());
        }
    }

    /**
     * Shows the upper-cased checkout title in the activity's title bar.
     */
    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr99).toUpperCase(), true);
    }

    /**
     * Opens the full order summary with the store list from the latest response. Nothing happens
     * before the first response, or while the sheet is expanded.
     */
    private void oderSummaryClick() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && cartStoreList != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("cartStoreList", cartStoreList);
            Fragment fragment = CheckoutOrderSummaryRenewFragment.getInstance(mActivity);
            fragment.setArguments(bundle);
            mActivity.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(CheckoutOrderSummaryRenewFragment.class.getSimpleName())
                    .add(R.id.fragment_container, fragment, CheckoutOrderSummaryRenewFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Hides the four required-field hints, then shows at most one delivery hint (address, locker
     * or iframe, in that order) plus the payment hint if no payment is chosen.
     */
    private void checkIsRequiredField() {
        binding.tvDeliveryAddressRequiredField.setVisibility(View.GONE);
        binding.tvSelfPickAddressRequiredField.setVisibility(View.GONE);
        binding.tviFrameSelfPickAddressRequiredField.setVisibility(View.GONE);
        binding.tvPaymentMethodRequiredField.setVisibility(View.GONE);

        // Checks the same three delivery cases as payBtnClick, except that the locker check here
        // also applies to staff accounts.
        if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()
                && viewModel.getDeliveryMethod().getDeliveryAddress() == null)
            binding.tvDeliveryAddressRequiredField.setVisibility(View.VISIBLE);
        else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.PICKUP.getType()
                && viewModel.getDeliveryMethod().getKeLocker().getValue() == null) {
            binding.tvSelfPickAddressRequiredField.setVisibility(View.VISIBLE);
        } else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.IFRAME.getType()
                && viewModel.getDeliveryMethod().getIframeShipmentData().getValue() == null) {
            binding.tviFrameSelfPickAddressRequiredField.setVisibility(View.VISIBLE);
        }

        // The payment hint is checked separately, so it can appear together with a delivery hint.
        if (viewModel.getCartPayment() == null)
            binding.tvPaymentMethodRequiredField.setVisibility(View.VISIBLE);
        // 檢查 “staff num” 是否為必填字段
        if (binding.getIsStaffAccount() && (binding.getIsTwRegion() || binding.getIsHkRegion())) {
            // Staff in the TW or HK region must enter an ID and a last name, and TW also needs a
            // department. Missing values show their hints as VISIBLE, filled ones set them to
            // INVISIBLE.
            if (binding.etStaffIdNum.getText().toString().trim().isEmpty()) {
                binding.tvStaffIdNumHint.setVisibility(View.VISIBLE);
            } else binding.tvStaffIdNumHint.setVisibility(View.INVISIBLE);
            if (binding.etStaffLastName.getText().toString().trim().isEmpty()) {
                binding.tvStaffLastNumHint.setVisibility(View.VISIBLE);
            } else binding.tvStaffLastNumHint.setVisibility(View.INVISIBLE);
            // Outside TW the department hint is always set to INVISIBLE, even when the field is
            // empty.
            if (binding.getIsTwRegion() && binding.etStaffDepartment.getText().toString().trim().isEmpty()) {
                binding.tvStaffDepartmentHint.setVisibility(View.VISIBLE);
            } else binding.tvStaffDepartmentHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only an expanded sheet leads to an order attempt. From a collapsed sheet the first tap only
     * expands it, through controlBottomSheet at the end.
     */
    private void payBtnClick() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

            // Shows the hints first; the chain below then scrolls to the first problem in a fixed
            // priority order, or places the order.
            checkIsRequiredField();

            // Missing delivery address comes first, then the locker for non-staff, then iframe
            // data, then the staff fields, then the payment.
            if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()
                    && viewModel.getDeliveryMethod().getDeliveryAddress() == null) {
                // The scroll target is the parent's top plus the row's top, that is the row's
                // offset inside the scroll content when the row sits two levels down.
                int y = ((View) binding.checkoutDeliveryAddr.getParent()).getTop() + binding.checkoutDeliveryAddr.getTop();
                binding.checkoutScroll.smoothScrollTo(0, y);
            } else if (!binding.getIsStaffAccount() && viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.PICKUP.getType()
                    && viewModel.getDeliveryMethod().getKeLocker().getValue() == null) {
                int y = ((View) binding.kelockerAddrScope.getParent()).getTop() + binding.kelockerAddrScope.getTop();
                binding.checkoutScroll.smoothScrollTo(0, y);
            } else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.IFRAME.getType()
                    && viewModel.getDeliveryMethod().getIframeShipmentData().getValue() == null) {
                int y = ((View) binding.iFrameAddrScope.getParent()).getTop() + binding.iFrameAddrScope.getTop();
                binding.checkoutScroll.smoothScrollTo(0, y);
            } else if (binding.getIsStaffAccount() && ((binding.getIsHkRegion() && (binding.etStaffIdNum.getText().toString().trim().isEmpty() || binding.etStaffLastName.getText().toString().trim().isEmpty()))
                    || ((binding.getIsTwRegion() && (binding.etStaffIdNum.getText().toString().trim().isEmpty() || binding.etStaffLastName.getText().toString().trim().isEmpty() || binding.etStaffDepartment.getText().toString().trim().isEmpty()))))) {
                // Scrolls to the staff ID block whichever staff field is empty.
                int y = ((View) binding.etStaffIdNum.getParent()).getTop(); //只監測 ID
                binding.checkoutScroll.smoothScrollTo(0, y);
            } else if (viewModel.getCartPayment() == null) {
                // The payment section is scrolled to by moving to the bottom of the scroll
                // content.
                int viewHigh = binding.checkoutScroll.getChildAt(0).getBottom();
                binding.checkoutScroll.smoothScrollTo(0, viewHigh);
            } else if (getCartRequest.getPayment().getName().equalsIgnoreCase("Visa WP-PA")
                    || getCartRequest.getPayment().getName().equalsIgnoreCase("MC WP-PA")
                    || getCartRequest.getPayment().getName().equalsIgnoreCase("Diners WP")
                    || getCartRequest.getPayment().getName().equalsIgnoreCase("JCB WP")
                    || getCartRequest.getPayment().getName().equalsIgnoreCase("Discov WP")) {
                // Card payments with one of five listed payment names first need a session id. A
                // hidden WebView with JavaScript and a bridge object built on this fragment loads
                // a raw HTML template; getFormPostData handles the JSON result.
                if(viewModel.getCartPayment() != null) {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    // The loading overlay shown above stays up until getFormPostData hides it or
                    // the order call ends.
                    binding.wvPayment3DsGetSessionId.getSettings().setJavaScriptEnabled(true);
                    binding.wvPayment3DsGetSessionId.addJavascriptInterface(new WebViewJavascriptInterface(this), "WebViewJavascriptInterface");
                    // The {URL}, {BIN} and {JWT} placeholders are filled from the chosen payment's
                    // session-id action URL, its card number and its token.
                    String htmlData = AppCom.getStringFromInputStream(getContext().getResources().openRawResource(R.raw.payment_visa_and_master_get_session_id))
                            .replace("{URL}", viewModel.getCartPayment().getSessionIdActionUrl())
                            .replace("{BIN}", viewModel.getCartPayment().getPaymentMethod().getCardNumber())
                            .replace("{JWT}", viewModel.getCartPayment().getToken());

                    binding.wvPayment3DsGetSessionId.loadDataWithBaseURL("https://www.shop.example/", htmlData, "text/html", "UTF-8", "");
                }

            } else {
                // Every other payment goes straight to order creation without a session id.
                createOrderAPI(null);
            }

        }

        // Always toggles the sheet, so a tap that expanded it leaves it open and a validating tap
        // collapses it again.
        controlBottomSheet();
    }

    /**
     * Parses the JSON text returned by the session-id page. Malformed JSON makes Gson throw; for
     * example {"SessionId":"abc"} calls createOrderAPI("abc").
     */
    public void getFormPostData(String sessionId) {
        JsonObject jsonObject = new Gson().fromJson(sessionId, JsonObject.class).getAsJsonObject();
        // Without a SessionId member no order is placed; only the loading overlay is hidden.
        if (jsonObject.has("SessionId")) {
            createOrderAPI(jsonObject.get("SessionId").getAsString());
        } else {
            binding.rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new CreateOrderRequest for each attempt and posts it; nothing happens unless a
     * payment is chosen.
     */
    private void createOrderAPI(String sessionId) {
        if (viewModel.getCartPayment() != null) {
            // Gift and instruction are fixed to false and staff to null unless the staff block
            // further down fills it in.
            createOrderRequest = new CreateOrderRequest();
            createOrderRequest.setPriceType(((RevampBaseActivity) mActivity).getUserSalesType());
            createOrderRequest.setCookiePriceType(((RevampBaseActivity) mActivity).getDeepLinkPType());
            createOrderRequest.setGift(false);
            createOrderRequest.setInstruction(false);
            createOrderRequest.setStaff(null);

            //from getcart
            createOrderRequest.setProdList(getCartRequest.getProdList());
            // Promotion, referrers, selected shipment and share code are copied unchanged from the
            // cart request, so the order matches what was last priced.
            createOrderRequest.setPromotion(getCartRequest.getPromotion());
            createOrderRequest.setRefererList(getCartRequest.getRefererList());
            createOrderRequest.setSelectedShipment(getCartRequest.getSelectedShipment());
            // The discount's selected-gift list is rebuilt from the current cart stores; the same
            // Discount object in the cart request is updated as well.
            createOrderRequest.setDiscount(putSelectedGiftToGetCartRequest());
            createOrderRequest.setShareCode(getCartRequest.getShareCode());

            // For iframe pickup the customer object from the cart request is edited in place:
            // saved-address ids become 0, city and state are cleared, and the pickup person's
            // names, mobile and ID go into the shipping address.
            if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.IFRAME.getType()) {
                GetCartRequest.GetCartRequestCustomer customer = getCartRequest.getCustomer();
                customer.setShipAddrId(0L);
                customer.getShipAddr().setCity("");
                customer.getShipAddr().setState("");
                customer.getShipAddr().setFirstName(viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getFirstName());
                customer.getShipAddr().setLastName(viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getLastName());
                customer.getShipAddr().setMobile(viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getMobile());
                customer.getShipAddr().setIdCard(viewModel.getDeliveryMethod().getIframeShipmentData().getValue().getId());
                customer.setBillAddrId(0);
                // The billing address is set to the same object as the shipping address.
                customer.setBillAddr(customer.getShipAddr());
                createOrderRequest.setCustomer(customer);
            } else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.PICKUP.getType()) {
                GetCartRequest.GetCartRequestCustomer customer = getCartRequest.getCustomer();

                if (!binding.getIsStaffAccount()) {
                    customer.setShipAddrId(0L);
                    customer.getShipAddr().setCity("");
                    customer.getShipAddr().setState("");
                    customer.getShipAddr().setFirstName(viewModel.getDeliveryMethod().getKeLocker().getValue().getFirstName());
                    customer.getShipAddr().setLastName(viewModel.getDeliveryMethod().getKeLocker().getValue().getLastName());
                    customer.getShipAddr().setMobile(viewModel.getDeliveryMethod().getKeLocker().getValue().getMobile());

                    customer.setBillAddrId(0);
                    customer.setBillAddr(customer.getShipAddr());
                }

                createOrderRequest.setCustomer(customer);
            } else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()) {
                GetCartRequest.GetCartRequestCustomer customer = createOrderRequest.getNewCustomer();

                customer.setShipAddr(getCartRequest.getCustomer().getShipAddr());

                if (viewModel.getDeliveryMethod().getDeliveryAddress() != null) {
                    // An empty address id is sent as 0; any other id is parsed with
                    // Long.parseLong.
                    customer.setShipAddrId(StringUtil.isEmpty(viewModel.getDeliveryMethod().getDeliveryAddress().getAddId()) ?
                            0 : Long.parseLong(viewModel.getDeliveryMethod().getDeliveryAddress().getAddId()));
                }

                if (viewModel.getDeliveryMethod().getBillingAddress() != null) {
                    customer.setBillAddrId(!StringUtil.isEmpty(viewModel.getDeliveryMethod().getBillingAddress().getAddId()) ?
                            Long.parseLong(viewModel.getDeliveryMethod().getBillingAddress().getAddId()) : 0);
                }

                createOrderRequest.setCustomer(customer);

                GetCartRequest.PickupDetails pickupDetails = getCartRequest.newPickupDetail();
                pickupDetails.setType(viewModel.getDeliveryMethod().getPickupType());
                pickupDetails.setStoreName("");
                pickupDetails.setStoreID("");

                createOrderRequest.setPickupdetails(pickupDetails);
            }
            // Guests get their email and billing address copied in, because the delivery branch's
            // fresh customer has neither.
            if (binding.getIsGuest()) {
                createOrderRequest.getCustomer().setEmail(getCartRequest.getCustomer().getEmail());

                createOrderRequest.getCustomer().setBillAddr(getCartRequest.getCustomer().getBillAddr());
            }

            // Pickup details are set from the cart request for every shipment type.
            createOrderRequest.setPickupdetails(getCartRequest.getPickupdetails());

            createOrderRequest.setUsePoint(getCartRequest.getUsePoint());

            createOrderRequest.setPayment(getCartRequest.getPayment());

            createOrderRequest.setIp(((MainRenewActivity) mActivity).ip);

            // The session id from the WebView step is attached to the payment object of the order
            // request.
            if (sessionId != null) {
                createOrderRequest.getPayment().setSessionId(sessionId);
            }

            // 檢查 “staff num” 是否為必填字段
            if (binding.getIsStaffAccount() && (binding.getIsTwRegion() || binding.getIsHkRegion())) {
                // TW and HK staff orders send the trimmed ID and last name, and TW also sends the
                // department.
                CreateOrderRequest.Staff staff = createOrderRequest.getStaff();
                staff.setStaffId(binding.etStaffIdNum.getText().toString().trim()); // staffId staff ID
                staff.setLastName(binding.etStaffLastName.getText().toString().trim()); // lastName surname
                if (binding.getIsTwRegion()) //只有TW才需要
                    staff.setDepartment(binding.etStaffDepartment.getText().toString().trim()); // department
                createOrderRequest.setStaff(staff);
            }

            // Posts the order JSON with the current currency id; the response and the payment's
            // 3DS action URL go to handlePaymentResponse.
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .createOrder(new Gson().toJson(createOrderRequest), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        // The retry callback repeats this call with the same session id, and the
                        // loading overlay is shown when the call is subscribed.
                        setRetryCallBack(() -> createOrderAPI(sessionId));
                        binding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                    .subscribe(response -> handlePaymentResponse(response, viewModel.getCartPayment().getThreeDSActionUrl()), getErrorObserver()));
        }
    }

    /**
     * Clears the previous promotion error, puts the typed code into the request's discount and
     * fetches the cart again; the server result decides whether the code applies.
     */
    private void usePromotionCode() {//使用代碼
        binding.tvPromoErrorHint.setText("");
        binding.tvPromoErrorHint.setVisibility(View.INVISIBLE);

        if (getCartRequest.getDiscount() == null) {
            getCartRequest.setDiscount(getCartRequest.getDiscount());
        }

        // Needs getDiscount() to be non-null by this point.
        getCartRequest.getDiscount().setCouponCode(binding.checkoutPromotionCodeInput.getText().toString());

        getCartAPI();
    }

    /**
     * Toggles the sheet and flips the arrow: expand-more while expanded, expand-less while
     * collapsed.
     */
    public void controlBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.checkoutDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_less), null);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.checkoutDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_more), null);
        }
    }

    /**
     * Posts the current request and turns the response into screen state; the retry callback
     * repeats this same call.
     */
    public void getCartAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getCartInCheckoutPage(new Gson().toJson(getCartRequest), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    // Registering the retry callback in doOnSubscribe means a retry always
                    // re-sends the request as it is at retry time.
                    setRetryCallBack(this::getCartAPI);
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    binding.setIsLoading(true);
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    // Flags tied to the last user action are reset only on success; a failed call
                    // leaves them set.
                    isShippingChange = false;
                    ehsnCheckedChangedNeedCallGetCartAPI = false;
                    ehsnMsgClickNeedCallGetCartAPI = false;
                    binding.setIsLoading(false);

                    // Products with zero quantity are removed from the response before any other
                    // step uses it.
                    response = ShopCartUtil.shared.removeQtyZeroProd(response);

                    // If no products remain, checkout is closed by popping the back stack and the
                    // rest of the update is skipped.
                    if (!((MainRenewActivity) mActivity).hasProductInCart(response)) {
                        mActivity.getSupportFragmentManager().popBackStack();
                        return;
                    }

                    // A non-empty points field is replaced with the amount the server accepted,
                    // and the request is synced to it. For example, a typed value above the
                    // allowed amount is replaced by the server's lower value.
                    if (!binding.checkoutStrawPointInput.getText().toString().isEmpty()) {
                        binding.checkoutStrawPointInput.setText(AppCom.getDecimalFormatString(response.getPoint().getUsePoint(), false));
                        getCartRequest.setUsePoint(response.getPoint().getUsePoint());
                    }
                    // A chosen payment that is no longer offered, matched by name, is cleared so
                    // the user has to pick again.
                    boolean hasCartPayment = false;
                    if (viewModel.getCartPaymentLiveData().getValue() != null) {
                        for (CartPayment cartPayment : response.getPayment()) {
                            if (viewModel.getCartPaymentLiveData().getValue().getName().equals(cartPayment.getName())) {
                                hasCartPayment = true;
                            }
                        }
                        if (!hasCartPayment) {
                            viewModel.getCartPaymentLiveData().setValue(null);
                        }
                    }
                    // Storing the response fires the cart-data observer, which rebuilds the
                    // summary rows and rebinds.
                    viewModel.setCartData(response);

                    // With no store from getStrawberryNetStore the activity's shipments are
                    // cleared; otherwise the store's shipments replace them and the shipping-fee
                    // label is set.
                    GetCartResponse.GetCartStore cartStore = viewModel.getStrawberryNetStore();

                    if (cartStore == null) // 結帳只有ehsn的物流的話
                        ((MainRenewActivity) mActivity).clearShipments();
                    else {
                        ((MainRenewActivity) mActivity).setShipments(cartStore.getShipments());

                        // A positive net weight is shown with two decimals in the weight string;
                        // for example 1.5 becomes "1.50" in place of %s. Zero or less shows the
                        // plain fee text.
                        if (cartStore.getNetWeight() > 0)
                            binding.tvShipFee.setText(getString(R.string.arr856).replace("%s", String.format("%.2f", cartStore.getNetWeight())));
                        else
                            binding.tvShipFee.setText(getString(R.string.arr558));
                    }

                    // The new shipment objects come from the response, so the addresses, locker
                    // and iframe data held by the previous delivery method are copied onto the
                    // newly selected shipment before it becomes the view model's delivery method.
                    if (viewModel.getDeliveryMethod() != null) {
                        for (GetCartResponse.CartShipment cartShipment : ((MainRenewActivity) mActivity).getShipments()) {
                            if (cartShipment.isSelected()) {
                                cartShipment.setDeliveryAddress(viewModel.getDeliveryMethod().getDeliveryAddress());
                                cartShipment.setBillingAddress(viewModel.getDeliveryMethod().getBillingAddress());
                                cartShipment.setKeLocker(viewModel.getDeliveryMethod().getKeLocker().getValue());
                                cartShipment.setIframeShipmentData(viewModel.getDeliveryMethod().getIframeShipmentData().getValue());

                                break;
                            }
                        }
                    }

                    // Makes the selected shipment, now carrying the copied choices, the view
                    // model's delivery method.
                    updateDeliveryMethod();//return to screen refresh view

                    // Runs once, on the first response whose delivery method is home delivery,
                    // when no delivery address is chosen yet.
                    if (firstCallGetCart && viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()) {
                        firstCallGetCart = false;

                        if (viewModel.getDeliveryMethod() == null || (viewModel.getDeliveryMethod() != null && viewModel.getDeliveryMethod().getDeliveryAddress() == null))
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getShippingAddressList()
                                    .subscribe(
                                            deliveryAddresses -> {
                                                // Each default address found is applied as both
                                                // shipping and billing address, so the last default
                                                // in the list wins. Errors from the lookup are
                                                // ignored.
                                                for (DeliveryAddress deliveryAddress : deliveryAddresses) {
                                                    if (deliveryAddress.isDefault()) {
                                                        setDeliveryAddress(deliveryAddress, deliveryAddress);
                                                    }
                                                }
                                            },
                                            onError -> {
                                            }));

                    }

                    // Re-marks the selected payment in the new response before lists and bindings
                    // use it.
                    reSettingPaymentMethod();

                    // Makes the locally stored cart match the server's quantities.
                    updateLocalShoppingCart();

                    // Refreshes the product preview and stores the store list used by the summary
                    // and gift code.
                    setProdAdapterList(viewModel.getCartData().getStores());

                    setRedemptionAdapterList();//更新畫面

                    // A coupon in the response overwrites the promotion input with the code the
                    // server applied.
                    if (response.getCoupon() != null) {
                        binding.checkoutPromotionCodeInput.setText(response.getCoupon().getCode());
                    }

                    AppCom.setTextAutoFitTextViewWidth(binding.checkoutDetailsPrice, viewModel.getCartData().getNetTotal(), null);

                    // The button is hidden when there is no store. When the customer's opt-in flag
                    // is null, it is hidden if there are no points or 0 remain; otherwise it is
                    // hidden when the customer has not opted in.
                    boolean hideUsePointButton = viewModel.getStrawberryNetStore() == null ||
                            (viewModel.getCartData().getCustomer().isOptedinBonusPointNull() ?
                                    (viewModel.getCartData().getPoint() == null || viewModel.getCartData().getPoint().getRemainingPoint() == 0) :
                                    !viewModel.getCartData().getCustomer().isOptedinBonusPoint());

                    // 未有StrawberryNet產品或沒有可用紅利點數時，不更新
                    if (!hideUsePointButton) {
                        // Only a visible button gets its label re-fitted to its width.
                        AppCom.setTextAutoFitTextViewWidth(binding.checkoutUsePointBtn, getString(R.string.arr356), null);
                    }
                }, getErrorObserver()));
    }

    /**
     * For each product in the response the local entry is removed and added back by product id
     * with the server quantity. Products missing from the response are not touched here.
     */
    private void updateLocalShoppingCart() {
        for (GetCartResponse.GetCartStore getCartStore : viewModel.getCartData().getStores()) {
            for (GetCartResponse.GetCartStoreProd getCartStoreProd : getCartStore.getProdList()) {
                ShopCartUtil.shared.removeItem(getCartStoreProd);
                ShopCartUtil.shared.addItemByProductId(getCartStoreProd.getProdID(), getCartStoreProd.getQty());
            }
        }
    }

    /**
     * Creates the product preview adapter and a four-column grid only once; later calls keep the
     * existing adapter.
     */
    public void setProdAdapter() { //產品list
        CheckoutProdRenewAdapter adapter = (CheckoutProdRenewAdapter) binding.rvProd.getAdapter();

        if (adapter == null) {
            adapter = new CheckoutProdRenewAdapter(new CheckoutViewModel.CheckoutProductDiffCallback());
            GridLayoutManager layoutManager = new GridLayoutManager(binding.rvProd.getContext(), 4);
            binding.rvProd.setLayoutManager(layoutManager);
            binding.rvProd.setAdapter(adapter);
        }
    }

    /**
     * Keeps the store list for other methods and shows at most eight products taken across stores
     * in order, skipping stores with no products.
     */
    public void setProdAdapterList(ArrayList<GetCartResponse.GetCartStore> cartStoreList) {
        this.cartStoreList = cartStoreList;

        CheckoutProdRenewAdapter adapter = (CheckoutProdRenewAdapter) binding.rvProd.getAdapter();

        if (adapter != null) {
            List<GetCartResponse.GetCartStoreProd> tempProducts = new ArrayList<>();
            for (GetCartResponse.GetCartStore getCartStoreProd : cartStoreList) {
                // Once eight products are collected the loops stop. For example, stores with 5 and
                // 6 products give all 5 from the first and 3 from the second.
                if (tempProducts.size() > 7) //最多八個
                    break;
                else if (getCartStoreProd.getProdList() == null || getCartStoreProd.getProdList().isEmpty())
                    continue;
                else {
                    for (GetCartResponse.GetCartStoreProd product : getCartStoreProd.getProdList()) {
                        if (tempProducts.size() > 7) //最多八個
                            break;
                        tempProducts.add(product);
                    }
                }
            }
            adapter.submitList(tempProducts);
        }
    }

    /**
     * Creates the vertical gift-list adapter once; later calls keep it.
     */
    public void setRedemptionAdapter() { //赠品list
        CheckoutRedemptionListAdapter adapter = (CheckoutRedemptionListAdapter) binding.rvSpecialOffer.getAdapter();
        if (adapter == null) {
            adapter = new CheckoutRedemptionListAdapter(new CheckoutViewModel.StoreGiftDiffCallback(), mActivity);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.rvSpecialOffer.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.rvSpecialOffer.setLayoutManager(linearLayoutManager);
            binding.rvSpecialOffer.setAdapter(adapter);
        }
    }

    /**
     * Shows the gifts of the store returned by getStrawberryNetStore and sets the gift selection
     * listener.
     */
    public void setRedemptionAdapterList() { //赠品list
        // An empty store list hides the gift list; without such a store its visibility is left as
        // it was.
        if (viewModel.getCartData().getStores().size() == 0) {
            binding.rvSpecialOffer.setVisibility(View.GONE);
            return;
        }

        CheckoutRedemptionListAdapter adapter = (CheckoutRedemptionListAdapter) binding.rvSpecialOffer.getAdapter();

        if (adapter != null) {
            GetCartResponse.GetCartStore cartStore = viewModel.getStrawberryNetStore();

            if (cartStore != null) {
                if (cartStore.getGifts() == null) binding.rvSpecialOffer.setVisibility(View.GONE);
                else {
                    binding.rvSpecialOffer.setVisibility(View.VISIBLE);
                    adapter.submitList(cartStore.getGifts());
                    // ListAdapter ignores a list it already holds, so notifyDataSetChanged forces
                    // a redraw when the same gifts list comes back.
                    adapter.notifyDataSetChanged();
                }
            }

            // The listener is set on every refresh; any gift check rebuilds the selected gifts and
            // fetches the cart again.
            adapter.setOnItemCheckedClickListener(v -> {
                getCartRequest.setDiscount(putSelectedGiftToGetCartRequest());
                getCartAPI();
            });
        }
    }

    /**
     * Updates one gift row through the adapter, then sends the new gift selection to the server.
     * The gift adapter must already exist.
     */
    public void updateCheckedRedemptionProd(int position, String remain) {
        ((CheckoutRedemptionListAdapter) binding.rvSpecialOffer.getAdapter()).notifyItem(position, remain);

        getCartRequest.setDiscount(putSelectedGiftToGetCartRequest());
        getCartAPI();
    }

    /**
     * Collects every selected gift of every store, through stores, gift groups and gifts, into a
     * SelectedFreeGift list. For example, one selected gift with discId "12" and prodId "345"
     * gives a single entry with 12 and 345.
     */
    private GetCartRequest.Discount putSelectedGiftToGetCartRequest() {
        List<GetCartRequest.SelectedFreeGift> tempSelectedFreeGift = new ArrayList<>();

        for (GetCartResponse.GetCartStore getCartStore : cartStoreList) {
            if (getCartStore.getGifts() != null) {
                for (GetCartResponse.StoreGift storeGift : getCartStore.getGifts()) {
                    if (storeGift.getGifts() != null) {
                        for (GetCartResponse.Gift gift : storeGift.getGifts()) {
                            if (gift.isSelected()) {
                                GetCartRequest.SelectedFreeGift selectedFreeGift = new GetCartRequest.SelectedFreeGift();
                                // Both ids are parsed as Integer, so non-numeric ids throw
                                // NumberFormatException.
                                selectedFreeGift.setDiscId(Integer.valueOf(gift.getDiscId()));
                                selectedFreeGift.setProdID(Integer.valueOf(gift.getProdId()));
                                tempSelectedFreeGift.add(selectedFreeGift);
                            }
                        }
                    }
                }
            }
        }

        // The list is written into the request's own Discount, which must be non-null, and that
        // same object is returned.
        GetCartRequest.Discount discount = getCartRequest.getDiscount();
        discount.setSelectedFreeGift(tempSelectedFreeGift);
        return discount;
    }

    /**
     * Measures a detail panel with a 60dp value passed to AppCom.getMeasureViewHeight and stores
     * the height in its tag for the expand and collapse toggles.
     */
    private void measureToGetHeightSetToTag(View view) {
        float dp = 60;

        int viewHeight = AppCom.getMeasureViewHeight(view, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
        view.setTag(viewHeight);

        // A panel that is currently open is set to the new measured height, so added or removed
        // rows show without tapping again.
        if (view.getTag() != null && view.getLayoutParams().height > 0)
            AppCom.slideView(view, (int) view.getTag(), viewHeight);
    }

    /**
     * Rebuilds the three expandable summary panels from the current view model data and measures
     * each panel that gets new rows.
     */
    public void updateSummaryData() {
        binding.llShippingFeeDetail.removeAllViews();
        // Shipping-fee rows come from the delivery method's charges and are built only when the
        // view model reports at least one.
        if (viewModel.getShippingFeeItemsCount() > 0) {
            for (GetCartResponse.CartShipmentCharge charges : viewModel.getDeliveryMethod().getCharges()) {
                ViewItemCheckoutSummaryDetailBinding summaryDetailBinding = ViewItemCheckoutSummaryDetailBinding.inflate(LayoutInflater.from(getContext()));
                summaryDetailBinding.tvTitle.setText(charges.getName());
                summaryDetailBinding.tvAmount.setText(charges.getFormatAmount());
                binding.llShippingFeeDetail.addView(summaryDetailBinding.getRoot());
            }

            measureToGetHeightSetToTag(binding.llShippingFeeDetail);
        }

        binding.llChargesDetail.removeAllViews();
        // Charge rows come only from the store returned by getStrawberryNetStore; the panel is
        // measured whenever the count is positive.
        if (viewModel.getChargeItemsCount() > 0) {
            GetCartResponse.GetCartStore cartStore = viewModel.getStrawberryNetStore();

            if (cartStore != null) {
                for (GetCartResponse.CartStoreCharges storeCharges : cartStore.getCharges()) {
                    ViewItemCheckoutSummaryDetailBinding summaryDetailBinding = ViewItemCheckoutSummaryDetailBinding.inflate(LayoutInflater.from(getContext()));
                    summaryDetailBinding.tvTitle.setText(storeCharges.getName());
                    summaryDetailBinding.tvAmount.setText(storeCharges.getFormatAmount());
                    binding.llChargesDetail.addView(summaryDetailBinding.getRoot());
                }
            }

            measureToGetHeightSetToTag(binding.llChargesDetail);
        }

        binding.llDiscountDetail.removeAllViews();
        // Discount rows are rebuilt whenever that store has a discounts list, without checking a
        // count.
        GetCartResponse.GetCartStore cartStore = viewModel.getStrawberryNetStore();

        if (cartStore != null && cartStore.getDiscounts() != null) {
            for (GetCartResponse.CartStoreDiscounts storeDiscounts : cartStore.getDiscounts()) {
                // A type-2 discount of 0 is skipped. For example, a type-2 discount of 0 and a
                // type-1 discount of 5 give one row.
                if (!(storeDiscounts.getType() == 2 && storeDiscounts.getAmount() == 0)) {
                    ViewItemCheckoutSummaryDetailBinding summaryDetailBinding = ViewItemCheckoutSummaryDetailBinding.inflate(LayoutInflater.from(getContext()));
                    summaryDetailBinding.tvTitle.setText(storeDiscounts.getName());
                    summaryDetailBinding.tvAmount.setText(storeDiscounts.getFormatAmount());
                    binding.llDiscountDetail.addView(summaryDetailBinding.getRoot());
                }
            }

            measureToGetHeightSetToTag(binding.llDiscountDetail);
        }
    }

    /**
     * Makes the shipment selected in the activity the view model's delivery method; if several are
     * selected, the last one wins.
     */
    public void updateDeliveryMethod() { //判斷物流方式更新
        if (((MainRenewActivity) mActivity).getShipments() != null) {
            for (GetCartResponse.CartShipment cartShipment : ((MainRenewActivity) mActivity).getShipments()) {
                // If none is selected or the activity has no shipments, the previous delivery
                // method stays in place.
                if (cartShipment.isSelected())
                    viewModel.setDeliveryMethod(cartShipment);
            }
        }
    }

    /**
     * Called after the delivery method changes. It reloads the selection and rewrites the
     * request's address and pickup fields for the new type, then fetches the cart if
     * refreshGetCart is true.
     */
    public void updateDeliveryMethodAndGetCartRequest(boolean refreshGetCart) {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr99).toUpperCase(), true);
        updateDeliveryMethod();
        // Needs some shipment to be selected now, or an earlier one to be held, because the
        // delivery method is read without a null check.
        getCartRequest.setSelectedShipment(viewModel.getDeliveryMethod().getId());

        if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()) {
            // Home delivery sends no pickup details. Saved-address ids are sent only for signed-in
            // customers; staff and guests send 0.
            getCartRequest.setPickupdetails(null);
            long shippingAddressId;
            if (viewModel.getDeliveryMethod().getDeliveryAddress() != null && !binding.getIsStaffAccount() && !binding.getIsGuest()) {
                shippingAddressId = Long.valueOf(viewModel.getDeliveryMethod().getDeliveryAddress().getAddId());
            } else shippingAddressId = 0;

            getCartRequest.getCustomer().setShipAddrId(shippingAddressId);

            long billingAddressId;
            if (viewModel.getDeliveryMethod().getBillingAddress() != null && !binding.getIsStaffAccount() && !binding.getIsGuest()) {
                billingAddressId = Long.valueOf(viewModel.getDeliveryMethod().getBillingAddress().getAddId());
            } else {
                billingAddressId = 0;
            }

            getCartRequest.getCustomer().setBillAddrId(billingAddressId);
        } else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.PICKUP.getType()) {
            binding.tvSelfPickAddressRequiredField.setVisibility(View.GONE);
            getCartRequest.getCustomer().setShipAddrId(0);
            getCartRequest.getCustomer().setBillAddrId(0);

            // Needs the request to still hold a PickupDetails object; the home-delivery branch
            // sets it to null.
            GetCartRequest.PickupDetails pickupDetails = getCartRequest.getPickupdetails();
            pickupDetails.setType(viewModel.getDeliveryMethod().getPickupType());
            pickupDetails.setStoreID("");
            pickupDetails.setStoreName("");

            UserKELocker userKELocker = viewModel.getDeliveryMethod().getKeLocker().getValue();

            if (userKELocker != null) {
                if (userKELocker.getStoreID() != null) {
                    pickupDetails.setStoreID(userKELocker.getStoreID());
                    // Uses the last entry of the locker's store-name array. A locker without a
                    // store id still fills the contact name and mobile.
                    pickupDetails.setStoreName(userKELocker.getStoreName()[userKELocker.getStoreName().length - 1]);
                }

                getCartRequest.setPickupdetails(pickupDetails);

                getCartRequest.getCustomer().getShipAddr().setFirstName(userKELocker.getFirstName());
                getCartRequest.getCustomer().getShipAddr().setLastName(userKELocker.getLastName());
                getCartRequest.getCustomer().getShipAddr().setMobile(userKELocker.getMobile());
            } else {
                getCartRequest.setPickupdetails(pickupDetails);

                getCartRequest.getCustomer().getShipAddr().setFirstName("");
                getCartRequest.getCustomer().getShipAddr().setLastName("");
                getCartRequest.getCustomer().getShipAddr().setMobile("");
            }

        } else if (viewModel.getDeliveryMethod().getType() == GetCartResponse.ShipmentType.IFRAME.getType()) {
            // Iframe pickup follows the same steps as locker pickup, but the store name is a plain
            // string.
            binding.tviFrameSelfPickAddressRequiredField.setVisibility(View.GONE);
            getCartRequest.getCustomer().setShipAddrId(0);
            getCartRequest.getCustomer().setBillAddrId(0);

            GetCartRequest.PickupDetails pickupDetails = getCartRequest.getPickupdetails();
            pickupDetails.setType(viewModel.getDeliveryMethod().getPickupType());
            pickupDetails.setStoreID("");
            pickupDetails.setStoreName("");

            ShipmentIframeData shipmentIframeData = viewModel.getDeliveryMethod().getIframeShipmentData().getValue();

            if (shipmentIframeData != null) {
                if (shipmentIframeData.getStoreID() != null) {
                    pickupDetails.setStoreID(shipmentIframeData.getStoreID());
                    // Store id and name are sent only when the iframe data has a store id;
                    // otherwise both stay "".
                    pickupDetails.setStoreName(shipmentIframeData.getStoreName());
                }

                getCartRequest.setPickupdetails(pickupDetails);

                getCartRequest.getCustomer().getShipAddr().setFirstName(shipmentIframeData.getFirstName());
                getCartRequest.getCustomer().getShipAddr().setLastName(shipmentIframeData.getLastName());
                getCartRequest.getCustomer().getShipAddr().setMobile(shipmentIframeData.getMobile());
            } else {
                getCartRequest.setPickupdetails(pickupDetails);

                getCartRequest.getCustomer().getShipAddr().setFirstName("");
                getCartRequest.getCustomer().getShipAddr().setLastName("");
                getCartRequest.getCustomer().getShipAddr().setMobile("");
            }

        }

        // Callers that batch several changes can pass false and fetch later.
        if (refreshGetCart) {
            getCartAPI();
        }
    }

    /**
     * Uses one new address as both delivery and billing address in the view model and copies its
     * fields into the request before fetching the cart.
     */
    public void setUserAddress(DeliveryAddress addressItem) { //新增地址
        binding.tvDeliveryAddressRequiredField.setVisibility(View.GONE);

        viewModel.getDeliveryMethod().setDeliveryAddress(addressItem);
        viewModel.getDeliveryMethod().setBillingAddress(addressItem);
        binding.setVm(viewModel);

        // Edits the request's existing shipping-address object; the billing address is then set to
        // that same object.
        GetCartRequest.GetCartRequestCustomerAddr customerAddr = getCartRequest.getCustomer().getShipAddr();
        customerAddr.setFirstName(addressItem.getFirstName());
        customerAddr.setLastName(addressItem.getLastName());
        customerAddr.setCountry(addressItem.getCountry());
        customerAddr.setCity(addressItem.getCity());
        customerAddr.setState(addressItem.getState());
        customerAddr.setCompany(addressItem.getCompany());
        customerAddr.setMobile(addressItem.getMobile());
        customerAddr.setTel(addressItem.getTel());
        customerAddr.setPostcode(addressItem.getPostCode());
        customerAddr.setIdCard(addressItem.getId());
        customerAddr.setAddr1(addressItem.getAddress1());
        customerAddr.setAddr2(addressItem.getAddress2());
        customerAddr.setAddr3(addressItem.getAddress3());
        getCartRequest.getCustomer().setShipAddr(customerAddr);
        getCartRequest.getCustomer().setBillAddr(customerAddr);

        getCartAPI();
    }

    /**
     * Applies chosen delivery and billing addresses and fetches the cart only if one of the
     * saved-address ids in the request changes.
     */
    public void setDeliveryAddress(DeliveryAddress shippingAddress, DeliveryAddress billingAddress) {
        binding.tvDeliveryAddressRequiredField.setVisibility(View.GONE);
        viewModel.getDeliveryMethod().setDeliveryAddress(shippingAddress);
        viewModel.getDeliveryMethod().setBillingAddress(billingAddress);

        binding.setVm(viewModel);

        // A null address compares as id 0. For example, with 10 and 10 in the request and new ids
        // "10" and "12", only billing differs, and the request becomes 10 and 12 before the fetch.
        boolean shouldGetCart = (shippingAddress == null && getCartRequest.getCustomer().getShipAddrId() != 0) ||
                (shippingAddress != null && getCartRequest.getCustomer().getShipAddrId() != Long.valueOf(shippingAddress.getAddId()));
        shouldGetCart = ((billingAddress == null && getCartRequest.getCustomer().getBillAddrId() != 0) ||
                (billingAddress != null && getCartRequest.getCustomer().getBillAddrId() != Long.valueOf(billingAddress.getAddId()))) || shouldGetCart;

        if (shouldGetCart) {
            if (shippingAddress == null) getCartRequest.getCustomer().setShipAddrId(0L);
            else getCartRequest.getCustomer().setShipAddrId(Long.valueOf(shippingAddress.getAddId()));

            if (billingAddress == null) getCartRequest.getCustomer().setBillAddrId(0L);
            else getCartRequest.getCustomer().setBillAddrId(Long.valueOf(billingAddress.getAddId()));

            // A delivery address in another country also switches the activity's shipping country
            // to that country name.
            if (shippingAddress != null && !((MainRenewActivity) mActivity).getShippingCountry().getCountryName().equals(shippingAddress.getCountry()))
                ((MainRenewActivity) mActivity).setShippingCountryByCountryName(shippingAddress.getCountry()); //修改shippingCountry

            getCartAPI();
        }
    }

    /**
     * Stores the chosen payment in the view model, copies its card fields into the request and
     * fetches the cart again.
     */
    public void setPaymentMethod(CartPayment cartPayment) { //付款方法
        viewModel.setCartPayment(cartPayment);

        binding.tvPaymentMethodRequiredField.setVisibility(View.GONE);
        binding.llPaymentMethod.setVisibility(View.VISIBLE);

        GetCartRequest.Payment payment = getCartRequest.getPayment();
        payment.setName(cartPayment.getName());
        payment.setCreditNum(cartPayment.getPaymentMethod().getCardNumber());
        payment.setCardHolder(cartPayment.getPaymentMethod().getCardHolder());
        payment.setCreditCVV2(cartPayment.getPaymentMethod().getCardCVV());
        // An empty expiry month is sent as 1; any other value is parsed as an integer.
        payment.setCreditMonth(cartPayment.getPaymentMethod().getCardExpMonth().isEmpty() ?
                1 : Integer.valueOf(cartPayment.getPaymentMethod().getCardExpMonth()));
        // An empty expiry year is replaced by the calendar year at the time of the call.
        payment.setCreditYear(cartPayment.getPaymentMethod().getCardExpYear().isEmpty() ?
                Calendar.getInstance().get(Calendar.YEAR) : Integer.valueOf(cartPayment.getPaymentMethod().getCardExpYear()));
        getCartRequest.setPayment(payment);

        getCartAPI();
    }

    /**
     * Marks the payment choice in the new response before it is shown.
     */
    private void reSettingPaymentMethod() {
        GetCartResponse getCartResponse = viewModel.getCartData();
        boolean hasSelectedPaymentMethod = false;

        // With a chosen payment, the entry with the same name becomes the only selected one and
        // receives the locally held PaymentMethod.
        if (viewModel.getCartPayment() != null) {
            for (CartPayment cartPayment : getCartResponse.getPayment()) {
                if (cartPayment.getName().equals(viewModel.getCartPayment().getName())) {
                    cartPayment.setSelected(true);
                    cartPayment.setPaymentMethod(viewModel.getCartPayment().getPaymentMethod());
                } else cartPayment.setSelected(false);
            }
        } else {
            // Without a chosen payment, the server's own selection is kept; if none is selected,
            // the first entry is marked, which needs a non-empty list.
            for (CartPayment cartPayment : getCartResponse.getPayment()) {
                if (cartPayment.isSelected()) {
                    hasSelectedPaymentMethod = true;
                }
            }

            if (!hasSelectedPaymentMethod) {
                getCartResponse.getPayment().get(0).setSelected(true);
            }
        }
    }

    /**
     * Applies a chosen locker: pickup details, contact name and mobile go into the request, the
     * remaining shipping-address fields are cleared, and the cart is fetched.
     */
    public void setKELocker(UserKELocker userKELocker) { //選擇自取寄貨點
        binding.tvSelfPickAddressRequiredField.setVisibility(View.GONE);
        viewModel.getDeliveryMethod().setKeLocker(userKELocker);

        // The store name is the last element of the locker's name array, used only when a store id
        // exists; otherwise both id and name are sent as "".
        setRequestPickupDetails(viewModel.getDeliveryMethod().getPickupType(),userKELocker.getStoreID() == null ? "" : userKELocker.getStoreID(), userKELocker.getStoreID() == null ? "" : userKELocker.getStoreName()[userKELocker.getStoreName().length - 1]);

        getCartRequest.getCustomer().getShipAddr().setFirstName(userKELocker.getFirstName());
        getCartRequest.getCustomer().getShipAddr().setLastName(userKELocker.getLastName());
        getCartRequest.getCustomer().getShipAddr().setMobile(userKELocker.getMobile());

        getCartRequest.getCustomer().getShipAddr().setAddr1("");
        getCartRequest.getCustomer().getShipAddr().setAddr2("");
        getCartRequest.getCustomer().getShipAddr().setAddr3("");
        getCartRequest.getCustomer().getShipAddr().setCity("");
        getCartRequest.getCustomer().getShipAddr().setCompany("");
        getCartRequest.getCustomer().getShipAddr().setCountry("");
        getCartRequest.getCustomer().getShipAddr().setPostcode("");
        getCartRequest.getCustomer().getShipAddr().setState("");
        getCartRequest.getCustomer().getShipAddr().setTel("");

        getCartAPI();
    }

    /**
     * Applies iframe pickup data the same way, adding the pickup person's ID; the other address
     * fields are left as they are.
     */
    public void setIframeShipmentData(ShipmentIframeData shipmentData) {
        binding.tviFrameSelfPickAddressRequiredField.setVisibility(View.GONE);
        viewModel.getDeliveryMethod().setIframeShipmentData(shipmentData);

        // The store name is sent only when a store id is present.
        setRequestPickupDetails(viewModel.getDeliveryMethod().getPickupType(),shipmentData.getStoreID() == null ? "" : shipmentData.getStoreID(), shipmentData.getStoreID() != null ? shipmentData.getStoreName() : "");

        getCartRequest.getCustomer().getShipAddr().setFirstName(shipmentData.getFirstName());
        getCartRequest.getCustomer().getShipAddr().setLastName(shipmentData.getLastName());
        getCartRequest.getCustomer().getShipAddr().setMobile(shipmentData.getMobile());
        getCartRequest.getCustomer().getShipAddr().setIdCard(shipmentData.getId());

        getCartAPI();
    }

    /**
     * Stores HappyGo login data in the request and the view model without fetching the cart; the
     * LiveData observer rebinds. This needs getHappyGO() on the request to be non-null.
     */
    public void setHappyGo(HappyGoData happyGoData) { //HappyGo 點數
        getCartRequest.getHappyGO().setMobile(happyGoData.getMobile());
        getCartRequest.getHappyGO().setId(happyGoData.getId());
        viewModel.getHappyGoData().setValue(happyGoData);
    }

    /**
     * Each of these entry points sets isShippingChange and then triggers the row's own click
     * handler, so the child screen receives the flag. The collapsed-sheet check in that handler
     * still applies.
     */
    public void deliveryAddressOnClick(boolean isChange) {
        isShippingChange = isChange;
        binding.checkoutDeliveryAddr.callOnClick();
    }

    public void keLockerAddressOnClick(boolean isChange) {
        isShippingChange = isChange;
        binding.kelockerAddrScope.callOnClick();
    }

    public void iframeAddressOnClick(boolean isChange) {
        isShippingChange = isChange;
        binding.iFrameAddrScope.callOnClick();
    }

}
