/*
 * Shows and edits the signed-in user's profile and password. When the view is created it fetches
 * the profile and keeps the response in oriUserProfile as the baseline. It copies the response
 * fields into the view model's user and builds a sorted, de-duplicated country-code list for the
 * wheel picker. Submitting takes one of two paths. With both password fields empty it validates
 * the phone and names and sends only the fields that differ from the baseline; otherwise it
 * validates and sends the password first and, on success, sends any profile changes the same way.
 * The screen is popped from the back stack once the last request succeeds.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentPersonalInformationBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.adapter.TextHintSpinnerAdapter;
import com.jaldeFen.android.renew.datastructure.GetUserProfileResponse;
import com.jaldeFen.android.renew.datastructure.User;
import com.jaldeFen.android.renew.newVM.PersonalInfoViewModel;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AccountPersonalInfoFragment extends RevampStrawberryFragment {

    public static String TAG = AccountPersonalInfoFragment.class.getSimpleName();

    FragmentPersonalInformationBinding binding;

    private PersonalInfoViewModel vm;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Profile as last fetched from the server. It stays null until getUserInfo succeeds, and
     * getProfileUpdateRequest compares the edited values against it.
     */
    private GetUserProfileResponse oriUserProfile;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering and leaving use separate animation resources, whatever transit and nextAnim
        // are.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ((MainRenewActivity) mActivity).showTabFragment(false);
        binding = FragmentPersonalInformationBinding.inflate(inflater, container, false);
        // A new view model is created each time the view is created, and getUserInfo then refills
        // it from the server.
        vm = new PersonalInfoViewModel();
        binding.setVm(vm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setGender writes into vm, so it must run after onCreateView has created it.
        setGender();
        // Built before any click handler can open the picker, because datePicker hands this
        // listener to the dialog.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                vm.getUser().getValue().setYearOfBirthday(String.valueOf(year));
                // DatePicker months are zero-based, so picking March delivers 2 and stores "3".
                // datePicker subtracts the one again.
                vm.getUser().getValue().setMonthOfBirthday(String.valueOf(month + 1));
                vm.getUser().getValue().setDayOfBirthday(String.valueOf(day));
                // The user object is changed in place, so the view model is bound again to make
                // the views re-read the new birthday.
                binding.setVm(vm);
            }
        };
        getUserInfo();
        // Opens a wheel over the country-code list at the stored position. The chosen index goes
        // back into the view model and the binding is refreshed.
        binding.tvCountryCode.setOnClickListener(v ->
                DialogUtil.showWheelPicker(getContext(),
                        vm.getCountryCodeList(),
                        vm.getCountryCodePosition(),
                        binding.tvCountryCode, (pickerView, pos) -> {
                            vm.setCountryCodePosition(pos);
                            binding.setVm(vm);
                        }, true));
        // Unlocks password editing: it shows the hint and confirm field, enables and focuses the
        // password box, hides the edit link and toggles the soft keyboard so typing can start.
        binding.tvPwdEdit.setOnClickListener(v -> {
            binding.tvPwdBtmHint.setVisibility(View.VISIBLE);
            binding.llPwdConfirm.setVisibility(View.VISIBLE);
            binding.etPassword.setEnabled(true);
            binding.etPassword.requestFocus();
            binding.tvPwdEdit.setVisibility(View.GONE);
            ((InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        binding.tvBirthday.setOnClickListener(v -> datePicker());
        binding.tvSubmit.setOnClickListener(v -> setClickable(() -> {
            // Without the baseline profile no diff can be built, so submitting before the fetch
            // succeeds does nothing.
            if (oriUserProfile == null)
                return;
            if (vm.getUser().getValue().getPassword().isEmpty() && vm.getUser().getValue().getPasswordConfirm().isEmpty()) {   //no password change
                vm.checkUserPhoneNumber();
                vm.checkUserFirstName();
                vm.checkUserLastName();
                // The check calls above set these flags, and any failure stops the submit before a
                // request is built.
                if (vm.getUser().getValue().isPhoneNumberFail() || vm.getUser().getValue().isFirstNameFail() || vm.getUser().getValue().isLastNameFail())
                    return;
                updateUserInfo(getProfileUpdateRequest());
            } else {
                // At least one password field has text, so only the password and its confirmation
                // are checked. Profile edits on this path are sent only after the password update
                // succeeds.
                vm.checkUserPassword();
                vm.checkUserPasswordConfirm();
                if (vm.getUser().getValue().isPasswordFail() || vm.getUser().getValue().isPasswordIncorrect())
                    return;
                updatePassword();
            }
        }));

        binding.cbPwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the transformation method moves the cursor, so the selection end is
                // saved first and restored after. A null method shows the text in plain form.
                if (isChecked) {
                    int selectionEnd = binding.etPassword.getSelectionEnd();
                    binding.etPassword.setTransformationMethod(null);
                    binding.etPassword.setSelection(selectionEnd);
                    binding.cbPwdShow.setText(getString(R.string.arr371).toUpperCase());
                } else {
                    //hide password
                    int selectionEnd = binding.etPassword.getSelectionEnd();
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPassword.setSelection(selectionEnd);
                    binding.cbPwdShow.setText(getString(R.string.arr322));
                }
            }
        });

        // Same show and hide handling as the password field, applied to the confirmation field.
        binding.cbPwdConfirmShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    int selectionEnd = binding.etPasswordConfirm.getSelectionEnd();
                    binding.etPasswordConfirm.setTransformationMethod(null);
                    binding.etPasswordConfirm.setSelection(selectionEnd);
                    binding.cbPwdConfirmShow.setText(getString(R.string.arr371).toUpperCase());
                } else {
                    //hide password
                    int selectionEnd = binding.etPasswordConfirm.getSelectionEnd();
                    binding.etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPasswordConfirm.setSelection(selectionEnd);
                    binding.cbPwdConfirmShow.setText(getString(R.string.arr322));
                }
            }
        });
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr42).toUpperCase(), true);
    }

    /**
     * Registers itself as the retry callback on subscribe, so a retry repeats the whole fetch. The
     * loading bar shows until the call ends either way.
     */
    private void getUserInfo() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getUserProfile()
                .doOnSubscribe(d -> {
                    setRetryCallBack(this::getUserInfo);
                    binding.pbLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> binding.pbLoading.setVisibility(View.GONE))
                .subscribe(resp -> {
                    // The raw response is kept as the baseline before its values are copied into
                    // the editable user.
                    oriUserProfile = resp;
                    vm.getUser().getValue().setFirstName(resp.getFirstName());
                    vm.getUser().getValue().setLastName(resp.getSurname());
                    vm.getUser().getValue().setPhoneNumber(resp.getMobileNumber());
                    vm.getUser().getValue().setMobileCountryCode(resp.getMobileCountryCode());
                    vm.getUser().getValue().setAccount(resp.getEmail());
                    vm.getUser().getValue().setDayOfBirthday(resp.getDayOfBirthday());
                    vm.getUser().getValue().setMonthOfBirthday(resp.getMonthOfBirthday());
                    vm.getUser().getValue().setYearOfBirthday(resp.getYearOfBirthday());
                    vm.getUser().getValue().setGender(resp.getGender());
                    binding.setVm(vm);

                    // Locations are de-duplicated by country name, keeping the first entry seen.
                    // For example, two locations named "Spain" with different prefixes leave only
                    // the first one's prefix.
                    ArrayList<GetUserProfileResponse.Location> filterLocations = new ArrayList<>();
                    for (GetUserProfileResponse.Location location : resp.getLocations()) {
                        boolean doesExist = false;
                        for (GetUserProfileResponse.Location filterLocation : filterLocations) {
                            if (filterLocation.getCountryName().equals(location.getCountryName()))
                                doesExist = true;
                        }
                        if (!doesExist)
                            filterLocations.add(location);
                    }
                    List<String> countryCodes = new ArrayList<>();
                    for (GetUserProfileResponse.Location location : filterLocations)
                        countryCodes.add(location.getCountryName().concat(" +".concat(location.getPhonePrefix())));

                    // Sorting the whole string orders entries by country name. The wheel picker's
                    // positions index into this sorted list.
                    Collections.sort(countryCodes);
                    vm.setCountryCodeList(countryCodes);
                }, this.getErrorObserver())
        );
    }

    /**
     * Sends the diff from getProfileUpdateRequest. With an empty diff no call is made and the
     * screen stays open.
     */
    private void updateUserInfo(JsonObject request) {
        if (request.size() > 0) { //if request is 0 which mean user did not change any profile info
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .updateProfile(request.toString())
                    .doOnSubscribe(d -> {
                        // A retry resends this same request object.
                        setRetryCallBack(() -> updateUserInfo(request));
                        binding.pbLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnTerminate(() -> binding.pbLoading.setVisibility(View.GONE))
                    .subscribe(resp -> {
                        // Only a true response closes the screen. False leaves it open with the
                        // entered values.
                        if (resp)
                            mActivity.getSupportFragmentManager().popBackStack();
                    }, this.getErrorObserver())
            );
        }
    }

    private void updatePassword() {
        // Both fields are sent exactly as typed, under the keys "password" and "re-password".
        JsonObject request = new JsonObject();
        request.addProperty("password", vm.getUser().getValue().getPassword());
        request.addProperty("re-password", vm.getUser().getValue().getPasswordConfirm());
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .updatePassword(request.toString())
                .doOnSubscribe(d -> binding.pbLoading.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> binding.pbLoading.setVisibility(View.GONE))
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        // The diff is computed only after the password succeeds, so any profile
                        // edits go out next and updateUserInfo closes the screen.
                        JsonObject r = getProfileUpdateRequest();
                        if (r.size() == 0) //if request == 0 mean user didn't change anything other than password, thus pop backstack onSucceed
                            mActivity.getSupportFragmentManager().popBackStack();
                        else
                            updateUserInfo(r);
                    }
                }, this.getErrorObserver())
        );
    }

    /**
     * Opens the date dialog at the stored birthday, or at today when no day is stored.
     */
    private void datePicker() {
        Calendar cal = Calendar.getInstance();

        // Only the day string is tested, yet month and year are parsed as numbers too, so all
        // three are expected to be set together.
        if (!TextUtils.isEmpty(vm.getUser().getValue().getDayOfBirthday())) {
            int day = Integer.valueOf(vm.getUser().getValue().getDayOfBirthday());
            int month = Integer.valueOf(vm.getUser().getValue().getMonthOfBirthday());
            cal.set(Calendar.YEAR, Integer.valueOf(vm.getUser().getValue().getYearOfBirthday()));
            // Stored months are one-based and Calendar months zero-based, so "3" becomes 2.
            cal.set(Calendar.MONTH, month - 1);
            cal.set(Calendar.DAY_OF_MONTH, day);
        }

        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        Calendar maxCal = Calendar.getInstance();
        // The maximum date is now, so no future birthday can be picked.
        dialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        dialog.show();
    }

    /**
     * Fills the gender spinner from three string resources in a fixed order, and keeps the same
     * array in the view model.
     */
    private void setGender() {
        vm.setGenderArray(new String[]{getString(R.string.arr465),
                getString(R.string.arr464),
                getString(R.string.arr223)});
        TextHintSpinnerAdapter adapter = new TextHintSpinnerAdapter(getContext(), R.layout.spinner_credit_card_hint);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.addAll(vm.getGenderArray());
        binding.spGender.setAdapter(adapter);
    }

    /**
     * Builds a JSON object holding only fields that differ from the baseline, so an empty object
     * means there is nothing to update. oriUserProfile must already be set.
     */
    private JsonObject getProfileUpdateRequest() {
        JsonObject request = new JsonObject();
        String firstName = vm.getUser().getValue().getFirstName();
        String lastName = vm.getUser().getValue().getLastName();
        // A gender of "2" compares as empty, so it counts as unchanged when the baseline gender is
        // empty. When genders differ, the raw value is sent as a number, so "1" against a baseline
        // of "0" adds "gender": 1.
        String gender = vm.getUser().getValue().getGender().equals("2") ? "" : vm.getUser().getValue().getGender();
        String phoneNumber = vm.getUser().getValue().getPhoneNumber();
        String countryCode = vm.getUser().getValue().getMobileCountryCode();
        String birth = vm.getUser().getValue().getBirth();
        if (!firstName.equals(oriUserProfile.getFirstName()))
            request.addProperty("firstname", firstName);
        if (!lastName.equals(oriUserProfile.getSurname()))
            request.addProperty("lastname", lastName);
        if (!gender.equals(oriUserProfile.getGender()))
            request.addProperty("gender", Integer.valueOf(vm.getUser().getValue().getGender()));
        if (!phoneNumber.equals(oriUserProfile.getMobileNumber()))
            request.addProperty("mobile", phoneNumber);
        // A null code is never sent. A null or empty baseline compares as "", so an empty code
        // against a missing baseline is no change.
        if (countryCode != null && !countryCode.equals(!TextUtils.isEmpty(oriUserProfile.getMobileCountryCode()) ? oriUserProfile.getMobileCountryCode() : ""))
            request.addProperty("countryCode", countryCode);
        // An empty birth skips the field. Otherwise birth is compared with the baseline year,
        // month and day joined by hyphens, so 1990, 3 and 7 give "1990-3-7".
        if (!birth.isEmpty()) {
            String oriBirthday = oriUserProfile.getYearOfBirthday() + "-" + oriUserProfile.getMonthOfBirthday() + "-" + oriUserProfile.getDayOfBirthday();
            if (!birth.equals(oriBirthday))
                request.addProperty("birthday", birth);
        }
        return request;
    }
}
