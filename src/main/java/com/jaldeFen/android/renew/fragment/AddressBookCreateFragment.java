/*
 * Builds a dynamic address form that the server defines per country, then creates, updates or
 * deletes a saved address, or hands the address straight back to checkout for staff and guest
 * users. The starting country is resolved first: from the edited address, from the host activity's
 * shipping country, from the cached country and region list, or from the device locale. Then
 * getAddressForm inflates one view per server field into viewList. Dropdown fields form a chain
 * through each field's refresh type. Picking a value clears the fields below it and fetches their
 * options from the matching lookup API, while text fields in the chain trigger the next lookup
 * after typing settles.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAddressBookCreateBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse.AddressField;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse.Country;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse.KEY;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.datastructure.request.InsertAddressRequest;
import com.jaldeFen.android.renew.datastructure.request.SetAddressAsDefaultRequest;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AddressBookCreateFragment extends RevampStrawberryFragment {
    /**
     * Fragment-manager tag used by getInstance to find an existing instance before creating a new
     * one.
     */
    public static String TAG = "AddressBookCreateFragment";

    /**
     * Returns the instance already registered under TAG if there is one, otherwise a new fragment.
     * The caller must set arguments, because onCreateView and onViewCreated read getArguments()
     * without a null check.
     */
    public static Fragment getInstance(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AddressBookCreateFragment();
        }
        return fragment;
    }

    /**
     * View binding created in onCreateView; every later method reaches the layout through it.
     */
    FragmentAddressBookCreateBinding binding;
    /**
     * One inflated field view per server form field, with its AddressField kept as the view tag.
     * It stays null until the first form response arrives, so submit handlers test it before
     * validating. The list is reversed relative to the on-screen order.
     */
    List<View> viewList;

    /**
     * Vertical list inside a ScrollView that forms the dropdown popup body; it is rebuilt on each
     * tap of a dropdown field.
     */
    LinearLayout popupContent;
    PopupWindow popupWindow;
    /**
     * Names typed so far, kept across form rebuilds so that switching country does not wipe them.
     */
    String firstName, lastName;
    /**
     * Country name currently driving the form; it is also compared with the edited address's
     * country to decide whether to prefill saved values.
     */
    String country;

    /**
     * Set to true whenever an option is picked from any dropdown popup, not only the country one.
     */
    boolean isCountrySelected;
    boolean isStaff;
    boolean isGuest;

    /**
     * Address being edited, or null when creating; isEdit depends only on this.
     */
    DeliveryAddress address;
    /**
     * Address type from the arguments, sent in insert, update and set-default requests and passed
     * to the address list on finish.
     */
    int addressType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddressBookCreateBinding.inflate(inflater, container, false);

        // Staff status comes from the stored role string compared case-insensitively; a missing
        // preference defaults to "" and so means not staff.
        isStaff = sharedPreferences.getString("userRoleType", "").equalsIgnoreCase(
                GetCartResponse.CustomerRoleType.Staff.toString());
        isGuest = getArguments().getBoolean("isGuest");

        // Staff and guest addresses are never saved server-side (see the submit handler), so the
        // set-as-default option is hidden for them.
        if (isStaff || isGuest) {
            binding.cbSetAsDefalut.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slides in from the end edge on enter and out to it on exit, whatever transit or nextAnim
        // the manager passes.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvTitle.setText(getArguments().getString("title"));

        // A parcelable "addressItem" argument switches the fragment into edit mode; its absence
        // means create.
        address = getArguments().getParcelable("addressItem");
        if (isEdit()) {
            // Seed the carried-over name and country fields from the saved address so the first
            // form load fills them in.
            firstName = address.getFirstName();
            lastName = address.getLastName();
            country = address.getCountry();

            binding.tvSubmit.setText(getString(R.string.arr720));
            // Delete is offered only for a saved address of a regular user; staff and guests get
            // an invisible, not gone, icon so the title bar layout keeps its spacing.
            binding.ivBin.setVisibility(isStaff || isGuest ? View.INVISIBLE : View.VISIBLE);
            binding.ivBin.setOnClickListener(v -> setClickable(() -> {
                // The stored address id is a string and must parse as an int here, or
                // Integer.valueOf throws before the request is made.
                deleteAddressAPI(Integer.valueOf(address.getAddId()));
            }));
        } else {
            binding.ivBin.setVisibility(View.INVISIBLE);
        }
        addressType = getArguments().getInt("addressType");

        // The popup is built once and reused by every dropdown field; only its content list is
        // replaced per tap.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupContent = new LinearLayout(getContext());
        popupContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupContent.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(popupContent);
        popupWindow = new PopupWindow(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is the screen width minus 75dp converted to pixels and rounded by adding 0.5
        // before truncation; at density 2.0, 75 × 2.0 + 0.5 = 150.5, so 150 px is subtracted.
        popupWindow.setWidth(Constant.SCREEN_WIDTH - ((int) (75 * Constant.DENSITY + 0.5f)));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A non-focusable, outside-touchable popup leaves focus and the keyboard with the form,
        // and a tap outside closes it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(10);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        binding.tvSubmit.setOnClickListener(v -> setClickable(() -> {
            // Staff and guests skip the web service: a valid form becomes a DeliveryAddress handed
            // to the checkout fragment, which must be on the back stack under that tag. Nothing
            // happens if the form has not loaded or fails validation.
            if (isStaff || isGuest) {
                CheckoutRenewFragment fragment = (CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");
                if (fragment != null && viewList != null && checkFiledData()) {
                    DeliveryAddress addr = new DeliveryAddress();
                    InsertAddressRequest requestObj = getInsertOrUpdateRequest();
                    // The address has no server id, so id and nickname are set to empty strings
                    // rather than left null.
                    addr.setAddId("");
                    addr.setAddrNickName("");
                    addr.setFirstName(requestObj.getFirstName());
                    addr.setLastName(requestObj.getLastName());
                    addr.setCountry(requestObj.getCountry());
                    addr.setCity(requestObj.getCity());
                    addr.setState(requestObj.getState());
                    addr.setPostCode(requestObj.getPostCode());
                    addr.setCompany(requestObj.getCompany());
                    addr.setAddress1(requestObj.getAddr1());
                    addr.setAddress2(requestObj.getAddr2());
                    addr.setAddress3(requestObj.getAddr3());
                    addr.setMobile(requestObj.getMobile());
                    addr.setTel(requestObj.getTel());
                    addr.setId(requestObj.getId());
                    fragment.setUserAddress(addr);
                    mActivity.getSupportFragmentManager().popBackStack();
                }
                // Return even when validation failed, so staff and guests never fall through to
                // the insert or update calls.
                return;
            }

            // Regular users: an existing address goes through update, a new one through validation
            // and insert.
            if (isEdit()) {
                updateAddressAPI();
            } else {
                checkFiledDataToCallInsertAPI();
            }

        }));

        // Country source, in order: the edited address; the main activity's known shipping
        // country; the region the user chose, matched in the country list; otherwise a lookup by
        // the device locale's country code.
        if (isEdit()) {
            getAddressForm(country);
        } else {
            if (mActivity instanceof MainRenewActivity) {
                if (((MainRenewActivity) mActivity).getShippingCountry() == null) {
                    if (getAppPreference().isRegionSetByUser().get()) {
                        getShippingCountryAPI();
                    } else {
                        getCountryRegionByAlphaCodeAPI();
                    }
                } else {
                    country = ((MainRenewActivity) mActivity).getShippingCountry().getCountryName();
                    getAddressForm(country);
                }

            } else {
                if (getAppPreference().isRegionSetByUser().get()) {
                    getShippingCountryAPI();
                } else {
                    getCountryRegionByAlphaCodeAPI();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is a separate window, so it is dismissed here to keep it from outliving the
        // fragment.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // When a guest changed the shipping address, the checkout fragment reloads its cart on the
        // way back so totals reflect the new address.
        if (isGuest && getArguments().getBoolean("isShippingChange", false)) {
            if (mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment") != null) {
                CheckoutRenewFragment fragment = (CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");
                fragment.getCartAPI();
            }
        }
    }

    /**
     * Inserts a new address. The loading overlay is hidden by hand in each branch instead of in a
     * terminate hook, so it stays visible across the chained set-default call when the box is
     * checked.
     */
    private void callInsertAddressAPI(InsertAddressRequest requestObj) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .insertAddress(new Gson().toJson(requestObj))
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    // Registers this exact call, with the same request object, as the retry action
                    // for the shared error handling.
                    setRetryCallBack(() -> callInsertAddressAPI(requestObj));
                })
                .subscribe(insertAddressResponse -> {
                    if (!insertAddressResponse.isSuccess()) {
                        binding.rlLoading.setVisibility(View.GONE);
                        // Only the first error message from the response is shown.
                        DialogUtil.showOOPSMessageDialog(getContext(), insertAddressResponse.getErrors().get(0), getString(R.string.arr50), null);
                    } else {
                        if (binding.cbSetAsDefalut.isChecked()) {
                            // The new address's id comes from the insert response, so the default
                            // flag can be set only after the insert succeeds.
                            callSetAddressAsDefaultAPI(new SetAddressAsDefaultRequest(addressType, insertAddressResponse.getAddId()));
                        } else {
                            binding.rlLoading.setVisibility(View.GONE);
                            pageFinish();
                        }
                    }
                }, getErrorObserver()));
    }

    /**
     * Marks the address with the given type and id as default, then finishes the page; the overlay
     * is hidden on success or error.
     */
    private void callSetAddressAsDefaultAPI(SetAddressAsDefaultRequest requestObj) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .setAddressAsDefault(new Gson().toJson(requestObj))
                .doOnSubscribe(disposable -> setRetryCallBack(() -> callSetAddressAsDefaultAPI(requestObj)))
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(() -> {
                    pageFinish();
                }, getErrorObserver()));
    }

    /**
     * Loads the field definitions for a country and rebuilds the whole form. Any earlier field
     * views and their typed values are discarded, except the first and last names held in fields.
     * The form is expected to contain firstname and lastname fields, because the code below
     * dereferences their views directly.
     */
    private void getAddressForm(String country) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getAddressForm(country)
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> getAddressForm(country));
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    // The list object is created once and cleared on later rebuilds, so code
                    // holding viewList keeps the same instance.
                    if (viewList == null) {
                        viewList = new ArrayList<>();
                    }
                    if (viewList.size() > 0) {
                        viewList.clear();
                    }

                    // Views are added to the container in server order inside createAddressField;
                    // the list is reversed only afterwards.
                    binding.llFieldContainer.removeAllViews();
                    for (AddressField item : response.getFields()) {
                        viewList.add(createAddressField(item));
                    }

                    // Reversal affects only lookups: getViewByKeyFromViewList returns the first
                    // match, so if two fields shared a key, the one later in server order would
                    // win.
                    Collections.reverse(viewList);

                    // Fetches the country options asynchronously; the name fields below are filled
                    // synchronously before that response arrives.
                    getCountryAPI();

                    ((EditText) getViewByKeyFromViewList(GetAddressFormResponse.KEY.firstname.toString())
                            .findViewById(R.id.etField))
                            .setText(firstName);
                    ((EditText) getViewByKeyFromViewList(GetAddressFormResponse.KEY.lastname.toString())
                            .findViewById(R.id.etField))
                            .setText(lastName);

                    if (isEdit()) {
                        // The default checkbox reflects the saved address's flag on each rebuild
                        // while editing.
                        binding.cbSetAsDefalut.setChecked(address.isDefault());
                    }
                }, getErrorObserver()));
    }

    /**
     * Turns the country field into a dropdown of all country names, then starts the silent cascade
     * from the country field so that saved state, city and other values keep their options.
     */
    private void getCountryAPI() {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getCountries()
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(this::getCountryAPI);
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe((List<Country> response) -> {
                    View viewByKeyFromViewList = getViewByKeyFromViewList(KEY.country.toString());
                    List<String> data = new ArrayList<>();
                    for (Country item : response) {
                        data.add(item.getCountryName());
                    }
                    editTextAddDropDownWindow(viewByKeyFromViewList, data, new EditTextChangeCallbackThread() {
                        @Override
                        public void run() {
                            // On a country pick, the names typed so far are saved into fields
                            // before getAddressForm rebuilds the views and they are lost.
                            super.run();
                            firstName = getValueByKeyFromViewList(KEY.firstname.toString());
                            lastName = getValueByKeyFromViewList(KEY.lastname.toString());
                            // getRet holds the picked name passed in by the popup row; the form is
                            // then reloaded for the value now in the country field, which is the
                            // same text.
                            country = getRet();
                            getAddressForm(getValueByKeyFromViewList(KEY.country.toString()));
                        }
                    });
                    checkRefreshAPIByView(viewByKeyFromViewList, true);
                }, getErrorObserver()));
    }

    /**
     * Fetches state options for the current country and postcode. With isHadValue false the state
     * field and every field after it in the refresh chain are cleared first; with true the
     * existing text is kept if it is still one of the options.
     */
    private void getStateAPI(boolean isHadValue) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getStates(getValueByKeyFromViewList(KEY.country.toString()), getValueByKeyFromViewList(KEY.postcode.toString()))
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> getStateAPI(isHadValue));
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    View view = getViewByKeyFromViewList(KEY.state.toString());

                    if (!isHadValue) {
                        clearLowerLevelEditText(view);
                    }

                    editTextAddDropDownWindow(view, response, new EditTextChangeCallbackThread() {
                        @Override
                        public void run() {
                            super.run();
                            // A user pick is not silent, so lower fields are cleared and their
                            // options refetched.
                            checkRefreshAPIByView(view, false);
                        }
                    });

                    UpdateDropDownViewWhenEditTextHasData(isHadValue, view, response);
                }, getErrorObserver()));
    }

    /**
     * Same pattern as getStateAPI, one level down: city options depend on country, postcode and
     * state.
     */
    private void getCitiesAPI(boolean isHadValue) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getCities(getValueByKeyFromViewList(KEY.country.toString()),
                        getValueByKeyFromViewList(KEY.postcode.toString()),
                        getValueByKeyFromViewList(KEY.state.toString()))
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> getCitiesAPI(isHadValue));
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    View view = getViewByKeyFromViewList(KEY.city.toString());

                    if (!isHadValue) {
                        clearLowerLevelEditText(view);
                    }

                    editTextAddDropDownWindow(view,
                            response,
                            new EditTextChangeCallbackThread() {
                                @Override
                                public void run() {
                                    super.run();
                                    checkRefreshAPIByView(view, false);
                                }
                            });

                    UpdateDropDownViewWhenEditTextHasData(isHadValue, view, response);
                }, getErrorObserver()));
    }

    /**
     * Town options depend on country, postcode, state and city; clearing and keeping follow the
     * isHadValue rule of getStateAPI.
     */
    private void getTownsAPI(boolean isHadValue) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getTowns(getValueByKeyFromViewList(KEY.country.toString()),
                        getValueByKeyFromViewList(KEY.postcode.toString()),
                        getValueByKeyFromViewList(KEY.state.toString()),
                        getValueByKeyFromViewList(KEY.city.toString()))
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> getTownsAPI(isHadValue));
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    View view = getViewByKeyFromViewList(KEY.town.toString());

                    if (!isHadValue) {
                        clearLowerLevelEditText(view);
                    }

                    editTextAddDropDownWindow(view, response, new EditTextChangeCallbackThread() {
                        @Override
                        public void run() {
                            super.run();
                            checkRefreshAPIByView(view, false);
                        }
                    });

                    UpdateDropDownViewWhenEditTextHasData(isHadValue, view, response);
                }, getErrorObserver()));
    }

    /**
     * PO box options depend on country, state and city. An empty result greys the field out
     * instead of only hiding the dropdown.
     */
    private void getPoboxAPI(boolean isHadValue) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getPOBox(getValueByKeyFromViewList(KEY.country.toString()),
                        getValueByKeyFromViewList(KEY.state.toString()),
                        getValueByKeyFromViewList(KEY.city.toString()))
                .doOnSubscribe(disposable -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> getPoboxAPI(isHadValue));
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    View view = getViewByKeyFromViewList(KEY.pobox.toString());

                    // No PO boxes: the hint is dimmed and the border drawn with alpha 77 of 255,
                    // about 30% opacity, and help text arr604 replaces the field's note.
                    if (response.size() == 0) {
                        ((EditText) view.findViewById(R.id.etField)).setHintTextColor(getContext().getResources().getColor(R.color.color_77b5b5b5));
                        Drawable bg = getContext().getResources().getDrawable(R.drawable.bg_login_renew_edit_border);
                        bg.setAlpha(77);
                        ((LinearLayout) view.findViewById(R.id.llEditScope)).setBackground(bg);
                        ((TextView) view.findViewById(R.id.tvBottomHelpText)).setText(getString(R.string.arr604));
                    } else {
                        ((TextView) view.findViewById(R.id.tvBottomHelpText)).setText("");
                        ((EditText) view.findViewById(R.id.etField)).setHintTextColor(getContext().getResources().getColor(R.color.color_b5b5b5));
                        // Options exist: normal hint colour and border, and the server note is
                        // restored as help text.
                        Drawable bg = getContext().getResources().getDrawable(R.drawable.bg_login_renew_edit_border);
                        ((LinearLayout) view.findViewById(R.id.llEditScope)).setBackground(bg);
                        ((TextView) view.findViewById(R.id.tvBottomHelpText)).setText(((AddressField) view.getTag()).getNote());
                    }

                    // Clearing runs after the styling above, so the help text and border just set
                    // are not affected by it.
                    if (!isHadValue) {
                        clearLowerLevelEditText(view);
                    }

                    editTextAddDropDownWindow(view, response, new EditTextChangeCallbackThread() {
                        @Override
                        public void run() {
                            super.run();
                            checkRefreshAPIByView(view, false);
                        }
                    });

                    UpdateDropDownViewWhenEditTextHasData(isHadValue, view, response);
                }, getErrorObserver()));
    }

    /**
     * Sends the edited form as an update. The address id is copied from the saved address, and
     * nothing is sent unless every field validates. The request is built before validation, but
     * only its success path matters.
     */
    private void updateAddressAPI() {
        if (viewList == null) {
            return;
        }

        InsertAddressRequest requestObj = getInsertOrUpdateRequest();
        requestObj.setAddId(address.getAddId());

        if (checkFiledData()) {
            addToDisposeBag(WebServiceModelRenew
                    .getInstance(getContext())
                    .updateAddress(new Gson().toJson(requestObj))
                    .doOnSubscribe(disposable -> {
                        setRetryCallBack(this::updateAddressAPI);
                        binding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                    .subscribe(response -> {
                        // A response that is not a success does nothing beyond the overlay being
                        // hidden by the terminate hook.
                        if (response.isSuccess()) {
                            // The default endpoint is called only when the checkbox differs from
                            // the saved flag; unchanged means the update alone is enough.
                            if (address.isDefault() == binding.cbSetAsDefalut.isChecked()) {
                                pageFinish();
                            } else {
                                // The update response carries no id, so the saved string id is
                                // parsed to a long here and must be numeric.
                                callSetAddressAsDefaultAPI(new SetAddressAsDefaultRequest(addressType, Long.valueOf(address.getAddId())));
                            }
                        }
                    }, getErrorObserver()));
        }
    }

    /**
     * Deletes by numeric id and, once the server completes, leaves the page exactly as after a
     * save.
     */
    private void deleteAddressAPI(int addId) {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .deleteAddress(addId)
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(() -> deleteAddressAPI(addId));
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(() -> {
                    pageFinish();
                }, getErrorObserver()));
    }

    /**
     * Looks up the device locale's two-letter country code. The first match's name becomes the
     * form country; no match falls back to the shipping country list.
     */
    public void getCountryRegionByAlphaCodeAPI() {
        addToDisposeBag(WebServiceModelRenew
                .getInstance(getContext())
                .getCountryRegionByAlphaCode(Locale.getDefault().getCountry())
                .doOnSubscribe(disposable -> setRetryCallBack(this::getCountryRegionByAlphaCodeAPI))
                .subscribe(response -> {
                    if (response.size() > 0) {
                        country = response.get(0).getCountryName();
                        getAddressForm(country);
                    } else {
                        getShippingCountryAPI();
                    }
                }, getErrorObserver()));
    }

    /**
     * The country and region list is fetched once and cached on SettingUtil.shared; later calls
     * reuse the cache without a request.
     */
    public void getShippingCountryAPI() {
        if (SettingUtil.shared.getCountryRegionList() == null) {
            addToDisposeBag(WebServiceModelRenew
                    .getInstance(getContext())
                    .getCountryRegionList()
                    .doOnSubscribe(disposable -> {
                        setRetryCallBack(this::getShippingCountryAPI);
                        binding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnError(throwable -> binding.rlLoading.setVisibility(View.GONE))
                    .subscribe(response -> {
                        SettingUtil.shared.setCountryRegionList(response);
                        handleCountryListResponse(response);
                    }, getErrorObserver()));
        } else {
            handleCountryListResponse(SettingUtil.shared.getCountryRegionList());
        }
    }

    /**
     * Picks the first country with a language whose non-empty region equals the stored region
     * upper-cased; for example "ab" is compared as "AB". If none matches, country keeps its
     * previous value, which may still be null, and the form is loaded with it.
     */
    private void handleCountryListResponse(List<GetCountryRegionListResponse> response) {
        String currentRegion = SettingUtil.shared.getRegion().toUpperCase();
        boolean isFound = false;
        for (int i = 0; i < response.size(); i++) {
            GetCountryRegionListResponse item = response.get(i);
            for (GetCountryRegionListResponse.Language itemLanguage : item.getLanguages()) {
                if (!itemLanguage.getRegion().isEmpty() && itemLanguage.getRegion().equals(currentRegion)) {
                    if (!isFound) {
                        country = item.getCountryName();
                        isFound = true;
                    }
                }
                // The break leaves only the language loop, but once isFound is set the outer loop
                // can no longer change country, so the first match stands.
                if (isFound) {
                    break;
                }
            }
        }
        getAddressForm(country);
    }

    private boolean isEdit() {
        return address != null;
    }

    /**
     * Prefills saved values into a freshly inflated field, only while editing and only while the
     * form's country equals the saved address's country (case-insensitive). After a switch to
     * another country, saved lines stay empty. Null saved values become "" so setText never
     * receives null.
     */
    private void setAddressInEditView(EditText editText, AddressField item) {
        if (!isEdit() || !country.equalsIgnoreCase(address.getCountry())) {
            return;
        }

        String key = item.getKey();
        if (key.equals(KEY.address1.toString())) {
            editText.setText(address.getAddress1() == null ? "" : address.getAddress1());
        }
        if (key.equals(KEY.address2.toString())) {
            editText.setText(address.getAddress2() == null ? "" : address.getAddress2());
        }
        if (key.equals(KEY.mobile.toString())) {
            editText.setText(address.getMobile() == null ? "" : address.getMobile());
        }
        if (key.equals(KEY.state.toString())) {
            editText.setText(address.getState() == null ? "" : address.getState());
        }
        if (key.equals(KEY.city.toString())) {
            editText.setText(address.getCity() == null ? "" : address.getCity());
        }
        if (key.equals(KEY.postcode.toString())) {
            editText.setText(address.getPostCode() == null ? "" : address.getPostCode());
        }
        if (key.equals(KEY.town.toString()) && address.getAddress3() != null) {
            editText.setText(address.getAddress3().split(",")[0]);
        }
        // With a single part the own-PO-box field takes it; with two or more it takes the second,
        // so "X,Y" gives Y.
        if (key.equals(KEY.ownpobox.toString()) && address.getAddress3() != null) {
            String[] split = address.getAddress3().split(",");
            if (split.length == 1) {
                editText.setText(split[0]);
            } else if (split.length > 1) {
                editText.setText(split[1]);
            }
        }
        // The PO box field is filled only when there are at least two parts, and then it takes the
        // first, so "X,Y" gives X and "X" leaves it empty.
        if (key.equals(KEY.pobox.toString()) && address.getAddress3() != null) {
            String[] split = address.getAddress3().split(",");
            if (split.length > 1) {
                editText.setText(split[0]);
            }
        }
        if (key.equals(KEY.id.toString())) {
            editText.setText(address.getId() != null ? address.getId() : "");
        }
    }

    /**
     * Validates against the first format rule only; with no rules any text passes. On failure the
     * rule's message is shown, or "*" when the message is null or empty.
     */
    private boolean checkFieldFormat(EditText editText, TextView bottomTextView, AddressField item) {
        if (item.getFormat() != null && item.getFormat().size() > 0) {
            if (editText.getText().toString().matches(item.getFormat().get(0).getRegexp())) {
                bottomTextView.setText("");
                return true;
            } else {
                if (item.getFormat().get(0).getErrMsg() == null ||
                        (item.getFormat().get(0).getErrMsg() != null &&
                                item.getFormat().get(0).getErrMsg().isEmpty())) {
                    bottomTextView.setText("*");
                } else {
                    bottomTextView.setText(item.getFormat().get(0).getErrMsg());
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Validates one field and writes its error into the tvField view, not the help text. Required
     * fields fail when empty after trimming. A non-zero maxlength is compared with the trimmed
     * length, so with maxlength 10 the text " abcdefghijk " (11 after trim) fails, and 0 means no
     * limit. Then the format rule applies.
     */
    private boolean fieldViewCheck(View view) {
        EditText editText = view.findViewById(R.id.etField);
        TextView bottomTextView = view.findViewById(R.id.tvField);
        AddressField item = (AddressField) view.getTag();
        if (item.isReq()) {
            if (editText.getText().toString().trim().isEmpty()) {
                bottomTextView.setText(getString(R.string.arr415));
                return false;
            }
            else {
                bottomTextView.setText("");
                if (item.getMaxlength() != 0) {
                    if (editText.getText().toString().trim().length() > item.getMaxlength()) {
                        bottomTextView.setText(getString(R.string.arr659, String.valueOf(item.getMaxlength())));
                        return false;
                    } else {
                        bottomTextView.setText("");
                        return checkFieldFormat(editText, bottomTextView, item);
                    }
                } else {
                    return checkFieldFormat(editText, bottomTextView, item);
                }
            }
        } else {
            // Optional fields pass when blank without touching their error text; if filled they
            // get the same length and format checks as required ones.
            boolean ret = true;
            if (!editText.getText().toString().trim().isEmpty()) {
                bottomTextView.setText("");
                if (item.getMaxlength() != 0) {
                    if (editText.getText().toString().trim().length() > item.getMaxlength()) {
                        bottomTextView.setText(getString(R.string.arr659, String.valueOf(item.getMaxlength())));
                        ret = false;
                    } else {
                        bottomTextView.setText("");
                        ret = checkFieldFormat(editText, bottomTextView, item);
                    }
                } else {
                    ret = checkFieldFormat(editText, bottomTextView, item);
                }
            }
            return ret;
        }
    }

    /**
     * Every field is checked, with no early exit, so all error messages on screen are refreshed in
     * one pass. The result is true only if all pass; an empty list gives true.
     */
    private boolean checkFiledData() {
        boolean ret = true;
        for (View item : viewList) {
            boolean fieldViewCheck = fieldViewCheck(item);
            if (!(ret && fieldViewCheck)) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Copies field text into a request by key, using the field's reference key in place of its own
     * key when it has one, so several fields can feed one request property. Text is copied as
     * typed, except for address3 parts, which are trimmed.
     */
    private InsertAddressRequest getInsertOrUpdateRequest() {
        InsertAddressRequest requestObj = new InsertAddressRequest();
        requestObj.setType(addressType);

        String address3 = "";
        for (View item : viewList) {
            AddressField addressFiled = (AddressField) item.getTag();
            EditText et = item.findViewById(R.id.etField);

            String key = addressFiled.getReferencekey() == null ? addressFiled.getKey() : addressFiled.getReferencekey();
            if (key.equals(KEY.firstname.toString())) {
                requestObj.setFirstName(et.getText().toString());
            }
            if (key.equals(KEY.lastname.toString())) {
                requestObj.setLastName(et.getText().toString());
            }
            if (key.equals(KEY.country.toString())) {
                requestObj.setCountry(et.getText().toString());
            }
            if (key.equals(KEY.address1.toString())) {
                requestObj.setAddr1(et.getText().toString());
            }
            if (key.equals(KEY.address2.toString())) {
                requestObj.setAddr2(et.getText().toString());
            }
            if (key.equals(KEY.state.toString())) {
                requestObj.setState(et.getText().toString());
            }
            if (key.equals(KEY.city.toString())) {
                requestObj.setCity(et.getText().toString());
            }
            if (key.equals(KEY.mobile.toString())) {
                requestObj.setMobile(et.getText().toString());
            }
            if (key.equals(KEY.postcode.toString())) {
                requestObj.setPostCode(et.getText().toString());
            }
            if (key.equals(KEY.id.toString())) {
                requestObj.setId(et.getText().toString());
            }
            // Non-empty address3 parts are joined with commas in viewList order; parts "A" and
            // "12" give "A,12".
            if (key.equals(KEY.address3.toString()) && !et.getText().toString().isEmpty()) {
                if (!address3.isEmpty()) {
                    address3 += ",";
                }
                address3 += et.getText().toString().trim();
            }

        }

        if (address3.length() > 0) {
            // A trailing comma appears when the last part is blank after trimming, for example
            // "A," from "A" and "  "; it is dropped to give "A". If every part was empty, addr3 is
            // left unset.
            requestObj.setAddr3(address3.endsWith(",") ? (address3.substring(0, address3.length() - 1)) : address3);
        }
        return requestObj;
    }

    /**
     * Inserts only once the form has loaded and every field validates; otherwise the error texts
     * shown by validation are the only feedback.
     */
    private void checkFiledDataToCallInsertAPI() {
        if (viewList == null) {
            return;
        }

        if (checkFiledData()) {
            callInsertAddressAPI(getInsertOrUpdateRequest());
        }
    }

    /**
     * Pops this page, then tells the list screen of the host activity to refresh. That fragment is
     * looked up by tag and is expected to be present whenever the activity type matches.
     */
    private void pageFinish() {
        mActivity.getSupportFragmentManager().popBackStack();
        if (mActivity instanceof MainRenewActivity) {
            AddressBookFragment fragment = (AddressBookFragment) mActivity.getSupportFragmentManager().findFragmentByTag(AddressBookFragment.TAG);
            // The list receives whether this address was made default, so it can update its
            // default marker for this address type.
            fragment.updateListAdapter(binding.cbSetAsDefalut.isChecked(), addressType);
        }
        if (mActivity instanceof SbnSurveyActivity) {
            SbnSurveyStep3Fragment fragment = (SbnSurveyStep3Fragment) mActivity.getSupportFragmentManager().findFragmentByTag(SbnSurveyStep3Fragment.TAG);
            fragment.updateAddressList();
        }
    }

    /**
     * Used only on a silent refresh. A kept value that is not among the new options is blanked.
     * Any non-empty kept value then cascades silently to the next field, so a saved state that is
     * valid leads on to loading cities for it.
     */
    private void UpdateDropDownViewWhenEditTextHasData(boolean isHadValue,
                                                       View view,
                                                       List<String> dataList) {
        EditText editText = view.findViewById(R.id.etField);
        if (isHadValue && !editText.getText().toString().isEmpty()) {
            if (!dataList.contains(editText.getText().toString())) {
                editText.setText("");
            }
            checkRefreshAPIByView(view, true);
        }
    }

    /**
     * Follows a field's refresh type to the field that depends on it. A dependent dropdown gets
     * its options fetched at once, with isSlient passed as the keep-values flag. A dependent text
     * field is instead watched, and once its text settles it is treated as the next trigger in the
     * chain.
     */
    private void checkRefreshAPIByView(View view, boolean isSlient) {
        String refreshType = ((AddressField) view.getTag()).getRefreshType();
        if (refreshType != null) {
            View viewByKeyFromViewList = getViewByKeyFromViewList(refreshType);
            // Only the four keys handled below have lookup APIs; a dropdown with any other key
            // gets no fetch.
            if (viewByKeyFromViewList != null && (((AddressField) viewByKeyFromViewList.getTag()).getType().equals(GetAddressFormResponse.TYPE.dropdown.toString()))) {
                if (refreshType.equals(KEY.state.toString())) {
                    getStateAPI(isSlient);
                } else if (refreshType.equals(KEY.city.toString())) {
                    getCitiesAPI(isSlient);
                } else if (refreshType.equals(KEY.town.toString())) {
                    getTownsAPI(isSlient);
                } else if (refreshType.equals(KEY.pobox.toString())) {
                    getPoboxAPI(isSlient);
                }
            } else if (viewByKeyFromViewList != null) {
                // Text changes are debounced by 500 ms, so a lookup fires only after typing
                // pauses, not on every keystroke.
                RxTextView.textChanges(viewByKeyFromViewList.findViewById(R.id.etField))
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(charSequence -> {
                            // Empty text, or text not matching the field's first format rule,
                            // stops the cascade, so lookups never run on partial or invalid input.
                            if (!charSequence.toString().isEmpty()) {
                                AddressField item = (AddressField) viewByKeyFromViewList.getTag();
                                if ((item.getType() != null && item.getType().equalsIgnoreCase(GetAddressFormResponse.TYPE.text.toString())) &&
                                        item.getFormat() != null && item.getFormat().size() > 0) {
                                    GetAddressFormResponse.Format format = item.getFormat().get(0);
                                    if (!charSequence.toString().matches(format.getRegexp())) {
                                        return;
                                    }
                                }
                                checkRefreshAPIByView(viewByKeyFromViewList, isSlient);
                            }
                        });
            }
        }
    }

    /**
     * Walks the refresh chain from the given field downward, emptying each field's text. Dropdowns
     * also lose their click handler and arrow until new options arrive. The walk stops when a
     * refresh type is null or names no field; a null start does nothing.
     */
    private void clearLowerLevelEditText(View parentView) {
        View view;
        while ((view = parentView) != null) {
            EditText editText = view.findViewById(R.id.etField);
            editText.setText("");
            if (((AddressField) view.getTag()).getType().equals(GetAddressFormResponse.TYPE.dropdown.toString())) {
                editText.setEnabled(false);
                view.findViewById(R.id.vClickScope).setOnClickListener(null);
                view.findViewById(R.id.ivDropDown).setVisibility(View.GONE);
            }

            // getViewByKeyFromViewList returns null for a null refresh type, because equals(null)
            // is false for every key, and that ends the loop.
            parentView = getViewByKeyFromViewList(((AddressField) parentView.getTag()).getRefreshType());
        }
    }

    /**
     * Inflates one field view, tags it with its definition, configures input from the definition
     * and adds it to the container. Watchers are attached before the country and saved values are
     * written, so prefilled text also goes through capitalization and format checking.
     */
    private View createAddressField(AddressField item) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_address_field, null);
        view.setTag(item);

        TextView bottomTextView = view.findViewById(R.id.tvBottomHelpText);
        EditText editText = view.findViewById(R.id.etField);
        editText.setHint(item.getPlaceholder());

        String keyboardType = item.getKeyboardType();
        if (keyboardType != null) {
            // "number" shows a numeric keyboard and accepts only digits and hyphen; unknown or
            // missing types fall back to plain text.
            if (keyboardType.equalsIgnoreCase("number")) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
            } else if (keyboardType.equalsIgnoreCase("email")) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        //autocapitalizeType
        if (item.getAutocapitalizeType() != null && item.getAutocapitalizeType().equals("words")) {
            CapWordsTextWatcher capWordsTextWatcher = new CapWordsTextWatcher(editText);
            editText.addTextChangedListener(capWordsTextWatcher);
        }

        if ((item.getType() != null && item.getType().equalsIgnoreCase(GetAddressFormResponse.TYPE.text.toString())) &&
                item.getFormat() != null && item.getFormat().size() > 0) {
            FormatTextWatcher textWatcher = new FormatTextWatcher(item, editText, view.findViewById(R.id.tvField));
            editText.addTextChangedListener(textWatcher);
        }

        if (item.getKey() != null && item.getKey().equals(KEY.country.toString())) {
            // Only the field keyed country receives the current country name; it may be null
            // before a country is resolved.
            editText.setText(country);
        }

        if (item.getType() != null && item.getType().equals(GetAddressFormResponse.TYPE.dropdown.toString())) {
            // Dropdown fields never take typed input; their value arrives only through the popup
            // set up by editTextAddDropDownWindow.
            editText.setEnabled(false);
        }

        if (item.getNote() != null && !item.getNote().isEmpty()) {
            bottomTextView.setText(item.getNote());
        } else {
            bottomTextView.setText("");
        }

        // Views join the container in server order here, before getAddressForm reverses viewList.
        binding.llFieldContainer.addView(view);

        setAddressInEditView(editText, item);
        return view;
    }

    /**
     * Revalidates a formatted text field on each change. When the text stops matching, every field
     * after it in the refresh chain is cleared, so lower levels never keep values chosen for an
     * older input.
     */
    class FormatTextWatcher implements TextWatcher {
        AddressField addressField;
        EditText editText;
        TextView textView;
        GetAddressFormResponse.Format format;

        public FormatTextWatcher(AddressField item, EditText editText, TextView textView) {
            this.addressField = item;
            this.editText = editText;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!checkFieldFormat(editText, textView, addressField)) {
                clearLowerLevelEditText(getViewByKeyFromViewList(addressField.getRefreshType()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Rewrites the text in title case once any space-separated word is not already capitalized,
     * and keeps the cursor where it was.
     */
    class CapWordsTextWatcher implements TextWatcher {
        EditText editText;

        public CapWordsTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String firstWord = "";
            String originalString = s.toString();
            boolean isWordCapped = false;
            String[] splitWords = originalString.split(" ");
            if (originalString.length() > 0) {
                for (int i = 0; i < splitWords.length; i++) {
                    if (splitWords[i].length() > 0) {
                        firstWord = String.valueOf(splitWords[i].toCharArray()[0]);
                        String remainingWord = splitWords[i].substring(1, splitWords[i].length());
                        // A word counts as already capped when its first character is upper case
                        // and the rest lower case; "New" passes, while "new" and "NEW" trigger a
                        // rewrite.
                        if (!(firstWord.equals(firstWord.toUpperCase()) && remainingWord.equals(remainingWord.toLowerCase()))) {
                            isWordCapped = true;
                            break;
                        }
                    }
                }
            }
            if (isWordCapped) {
                char[] wordsArray = originalString.toCharArray();
                for (int i = 0; i < wordsArray.length; i++) {
                    // Only a space starts a new word, so "new YORK" becomes "New York", while
                    // "o'neil" becomes "O'neil".
                    if (i == 0 || (i - 1 >= 0 && (String.valueOf(wordsArray[i - 1]).equals(" ")))) {
                        wordsArray[i] = String.valueOf(wordsArray[i]).toUpperCase().toCharArray()[0];
                    } else {
                        wordsArray[i] = String.valueOf(wordsArray[i]).toLowerCase().toCharArray()[0];
                    }
                }
                String changedString = "";
                for (int i = 0; i < wordsArray.length; i++) {
                    changedString += wordsArray[i];
                }
                int pos = editText.getSelectionEnd();
                // setText fires this watcher again, but the rewritten text is all capped words, so
                // the second pass changes nothing and the loop ends.
                editText.setText(changedString);
                try {
                    // The case change keeps the length the same, so the old cursor position
                    // normally fits; if setting it fails, the cursor goes to the end.
                    editText.setSelection(pos);
                } catch (Exception e) {
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        }
    }

    /**
     * Returns the first view whose field key equals the given key, or null. Every field is
     * expected to have a non-null key.
     */
    private View getViewByKeyFromViewList(String key) {
        for (View item : viewList) {
            if (((AddressField) item.getTag()).getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the text of the last field with the key, or "" when there is none, so lookup APIs
     * receive empty parameters for fields the form lacks.
     */
    private String getValueByKeyFromViewList(String key) {
        String ret = "";
        for (View item : viewList) {
            if (((AddressField) item.getTag()).getKey().equals(key)) {
                ret = ((EditText) item.findViewById(R.id.etField)).getText().toString();
            }
        }
        return ret;
    }

    /**
     * Callback run directly on the main thread by a popup row tap; it is not started as a thread.
     * The row passes the picked text in through setRet just before run.
     */
    class EditTextChangeCallbackThread implements Runnable {
        private String ret;

        public void setRet(String ret) {
            this.ret = ret;
        }

        public String getRet() {
            return ret;
        }

        @Override
        public void run() {

        }
    }

    /**
     * Wires a dropdown field to the shared popup with the given options and returns true. For any
     * other field type it leaves the view unchanged and returns false. With no options the arrow
     * and tap area are hidden, so the field cannot be opened.
     */
    private boolean editTextAddDropDownWindow(View view,
                                              List<String> dataList,
                                              EditTextChangeCallbackThread editTextChangeCallbackThread) {
        EditText editText = view.findViewById(R.id.etField);
        AddressField field = (AddressField) view.getTag();
        ImageView ivDropDown = (ImageView) view.findViewById(R.id.ivDropDown);
        View clickScope = view.findViewById(R.id.vClickScope);

        if (field.getType() != null && field.getType().equals(GetAddressFormResponse.TYPE.dropdown.toString())) {
            if (dataList.size() > 0) {
                ivDropDown.setVisibility(View.VISIBLE);
                clickScope.setVisibility(View.VISIBLE);
            } else {
                ivDropDown.setVisibility(View.GONE);
                clickScope.setVisibility(View.GONE);
            }
        } else {
            return false;
        }

        // The options are captured when the field is wired; a later fetch replaces this listener
        // with one holding the new list.
        clickScope.setOnClickListener(v -> {
            popupContent.removeAllViews();
            for (String item : dataList) {
                TextView tv = new TextView(getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setTextColor(Color.BLACK);
                int padding = DensityUtil.dp2px(20);
                tv.setPadding(padding, padding, padding, padding);
                tv.setBackgroundColor(Color.WHITE);
                tv.setText(item);
                tv.setOnClickListener(vtv -> {
                    popupWindow.dismiss();
                    // Order matters: the popup closes and the text is set before the callback
                    // runs, because callbacks read field values through getValueByKeyFromViewList.
                    editText.setText(item);
                    isCountrySelected = true;
                    editTextChangeCallbackThread.setRet(item);
                    editTextChangeCallbackThread.run();
                });
                popupContent.addView(tv);

                View divider = new View(getContext());
                divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(1)));
                divider.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                popupContent.addView(divider);
            }

            // One divider follows each row, so the last child is always a divider and is removed,
            // leaving dividers only between rows.
            if (popupContent.getChildCount() > 0) {
                popupContent.removeViewAt(popupContent.getChildCount() - 1);
                // Showing is posted rather than immediate; any show still pending from an earlier
                // tap is cancelled, so only the latest list opens, anchored under the field.
                handler.removeCallbacks(runnable);
                runnable = () -> popupWindow.showAsDropDown(editText);
                handler.post(runnable);
            } else {
                // An empty option list closes an open popup instead of showing an empty one.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        return true;
    }


    /**
     * Posts the popup show; runnable keeps the last posted show so the next tap can cancel it.
     */
    Handler handler = new Handler();
    Runnable runnable;

    @Override
    public void updateActivityFrame() {

    }
}
