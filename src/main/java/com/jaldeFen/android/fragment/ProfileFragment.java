/*
 * Shows and edits the user's profile: a ProfileViewModel loads the data and reports back through
 * LiveData events, and refreshUI fills the form from its User when REFRESH_UI arrives. initCtrl
 * attaches the field validators. The save button gathers the texts, the raw spinner positions and
 * the promo IDs of newsletter preferences left enabled, then hands them to vm.save. Newsletter
 * rows toggle the User's own preference objects, so save reads their state straight from the view
 * model with no extra state. The address buttons open AddressListActivity, and the password fields
 * stay collapsed until the edit button reveals them.
 */
package com.jaldeFen.android.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.AddressListActivity;
import com.jaldeFen.android.customviews.ProfileEditText;
import com.jaldeFen.android.databinding.FragmentProfileBinding;
import com.jaldeFen.android.databinding.ItemNewsletterPreferenceBinding;
import com.jaldeFen.android.profile.ProfileEventHolder;
import com.jaldeFen.android.profile.ProfileViewModel;
import com.jaldeFen.android.profile.adapter.ProfileSpinnerAdapter;
import com.jaldeFen.android.profile.model.NewsletterPreference;
import com.jaldeFen.android.profile.model.User;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.StrUtil;
import com.jaldeFen.android.util.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileFragment extends AbsStrawberryFragment {

    /**
     * Created in onCreate; every observer, click handler and refresh reads its data holder.
     */
    private ProfileViewModel vm;
    /**
     * Inflated in onCreateView; every view access below goes through it, so no handler may run
     * before that.
     */
    private FragmentProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new ProfileViewModel(getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are wired before vm.init() so nothing init emits is missed; the click handlers
        // of setupObserver follow when the base class runs it.
        initVMObserver();
        initCtrl();

        vm.init();
    }

    private void initVMObserver() {
        // One emission can carry several events, and they are handled in list order, so a
        // DISMISS_LOADING_DIALOG followed by REFRESH_UI runs in that order.
        vm.getEventHolder().getEvents().observe(getViewLifecycleOwner(), events -> {
            for (ProfileEventHolder.Event event : events) {
                handleEvent(event);
            }
        });

        vm.getEventHolder().getToast().observe(getViewLifecycleOwner(), message -> {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        });

        vm.getEventHolder().getDialog().observe(getViewLifecycleOwner(), message -> {
            DialogUtil.showMessageDialog(getActivity(), message);
        });
    }

    @Override
    public void setupObserver() {
        // Each click subscription goes into the dispose bag so it can be released together with
        // the others.
        addToDisposeBag(RxView.clicks(binding.btnAvatar)
                .subscribe(o -> {
                    uploadAvatar();
                }));

        addToDisposeBag(RxView.clicks(binding.btnEditPassword)
                .subscribe(o -> {
                    editPassword();
                }));

        addToDisposeBag(RxView.clicks(binding.btnEditBillingAddress)
                .subscribe(o -> {
                    editBillingAddress();
                }));

        addToDisposeBag(RxView.clicks(binding.btnEditShippingAddress)
                .subscribe(o -> {
                    editShippingAddress();
                }));

        addToDisposeBag(RxView.clicks(binding.btnSave)
                .subscribe(o -> {
                    // Nothing is read or sent unless every validated field passes; canSave also
                    // scrolls to the first field that fails.
                    if (canSave()) {
                        String firstName = getText(binding.txtFirstname);
                        String surname = getText(binding.txtSurname);
                        String nickname = getText(binding.txtNickname);
                        // Positions are sent, not values. Position 0 is the header row ("Please
                        // Select", "Country Code", "Location", "Day", "Month"), except on a locked
                        // birthday, where position 0 is the stored value itself.
                        int genderIndex = binding.spinnerGender.getSelectedItemPosition();

                        String mobile = getText(binding.txtMobile);
                        int countryCodeIndex = binding.spinnerMobile.getSelectedItemPosition();

                        String password = getText(binding.txtPasswordNew);
                        String rePassword = getText(binding.txtPasswordConfirm);

                        int locationIndex = binding.spinnerLocation.getSelectedItemPosition();

                        int dayOfBirthday = binding.spinnerBirthDay.getSelectedItemPosition();
                        int monthOfBirthday = binding.spinnerBirthMonth.getSelectedItemPosition();

                        // Built from the view model's User, whose preference objects the
                        // newsletter rows toggle in place; with no user or no preferences the list
                        // stays empty.
                        List<String> promoIDList = new ArrayList<>();
                        if (vm.getDataHolder().getUser() != null && vm.getDataHolder().getUser().getNewsletterPerferences() != null) {
                            for (NewsletterPreference pref : vm.getDataHolder().getUser().getNewsletterPerferences()) {
                                if (pref.isEnabled()) {
                                    promoIDList.add(pref.getPromoID());
                                }
                            }
                        }

                        vm.save(firstName, surname, nickname, genderIndex,
                                mobile, countryCodeIndex, password, rePassword,
                                locationIndex, dayOfBirthday, monthOfBirthday, promoIDList);
                    }
                }));
    }

    private void initCtrl() {
        // Validators are attached once per view; refreshUI later only sets the text.
        binding.txtFirstname.addValidator(new ProfileEditText.Validator() {
            @Override
            public boolean isValid(String str) {
                return !str.isEmpty();
            }

            @Override
            public String errorMessage(String str) {
                return "THIS FIELD IS REQUIRED";
            }
        });

        binding.txtSurname.addValidator(new ProfileEditText.Validator() {
            @Override
            public boolean isValid(String str) {
                return !str.isEmpty();
            }

            @Override
            public String errorMessage(String str) {
                return "THIS FIELD IS REQUIRED";
            }
        });

        binding.txtPasswordNew.addValidator(new ProfileEditText.Validator() {
            @Override
            public boolean isValid(String str) {
                // An empty new password counts as valid, so the profile can be saved without
                // changing it.
                if (str.isEmpty()) {
                    return true;
                } else {
                    return hasNumber(str) && hasLetter(str) && hasAtLeast8Letter(str);
                }
            }

            @Override
            public String errorMessage(String str) {
                // Picks the message for the one rule that fails. "abcdefgh" is long enough and has
                // a letter, so it asks for a number; "12345678" asks for a letter; "ab1" has both
                // kinds but is short, so it asks for 8 characters. Anything failing two rules,
                // such as "abc", gets the combined message.
                if (hasAtLeast8Letter(str)) {
                    if (hasLetter(str)) {
                        return "PLEASE ENTER AT LEAST 1 NUMBER";
                    } else if (hasNumber(str)) {
                        return "PLEASE ENTER AT LEAST 1 LETTER";
                    }
                } else if (hasLetter(str) && hasNumber(str)) {
                    return "PLEASE ENTER AT LEAST 8 CHARACTERS";
                }

                return "PLEASE ENTER A MINIMUM OF 8 CHARACTERS, INCLUDING AT LEAST 1 LETTER AND 1 NUMBER.";
            }
        });

        binding.txtPasswordConfirm.addValidator(new ProfileEditText.Validator() {
            @Override
            public boolean isValid(String str) {
                // Two empty fields match, so leaving both blank passes.
                return str.equals(binding.txtPasswordNew.getText());
            }

            @Override
            public String errorMessage(String str) {
                return "THE PASSWORDS DO NOT MATCH";
            }
        });

        // Re-checks the confirmation whenever the new password changes, so a match typed earlier
        // is flagged again once the first field is edited.
        binding.txtPasswordNew.setProfileTextWatcher(new ProfileEditText.ProfileTextWatcher() {
            @Override
            public void afterTextChanged(String str) {
                 binding.txtPasswordConfirm.validate();
            }
        });
    }

    private boolean hasNumber(String str) {
        if (str == null) {
            return false;
        }
        return str.matches(".*\\d.*");
    }

    private boolean hasLetter(String str) {
        if (str == null) {
            return false;
        }
        return str.matches(".*[a-zA-Z].*");
    }

    /**
     * Counts all characters, not only letters: "1234567!" passes.
     */
    private boolean hasAtLeast8Letter(String str) {
        if (str == null) {
            return false;
        }
        return str.length() >= 8;
    }

    /**
     * Nickname and mobile are not checked here.
     */
    private boolean canSave() {
        ProfileEditText[] needValidateEditTexts = new ProfileEditText[] {
            binding.txtFirstname,
            binding.txtSurname,
            binding.txtPasswordNew,
            binding.txtPasswordConfirm
        };

        // Stops at the first invalid field in array order and scrolls to it, so a form with
        // several errors shows the earliest listed one.
        for (ProfileEditText et : needValidateEditTexts) {
            if (!et.isValid()) {
                scrollTo(et);
                return false;
            }
        }

        return true;
    }

    private void scrollTo(View view) {
        ViewUtil.scrollToView(binding.scrollView, view);
    }

    private String getText(ProfileEditText et) {
        return et.getText();
    }

    private void uploadAvatar() {

    }

    private void editShippingAddress() {
        // Focus and keyboard are cleared before the address screen opens.
        unfocusEditText();
        AddressListActivity.startForProfile(getActivity(), false);
    }

    private void editBillingAddress() {
        unfocusEditText();
        // Passes true where editShippingAddress passes false; that flag is the only difference
        // between the two.
        AddressListActivity.startForProfile(getActivity(), true);
    }

    /**
     * Clears focus from each text field and hides the keyboard so neither stays active once
     * another screen opens.
     */
    private void unfocusEditText() {
        binding.txtFirstname.getTextView().clearFocus();
        binding.txtSurname.getTextView().clearFocus();
        binding.txtNickname.getTextView().clearFocus();
        binding.txtMobile.getTextView().clearFocus();
        binding.txtPasswordNew.getTextView().clearFocus();
        binding.txtPasswordConfirm.getTextView().clearFocus();

        ViewUtil.hideKeyboard(getActivity());
    }

    private void editPassword() {
        showPassword();
    }

    /**
     * The two layouts are switched as a pair, so only one is visible at a time.
     */
    private void showPassword() {
        binding.layoutPasswordHidden.setVisibility(View.GONE);
        binding.layoutPasswordEdit.setVisibility(View.VISIBLE);
    }

    private void hidePassword() {
        binding.layoutPasswordHidden.setVisibility(View.VISIBLE);
        binding.layoutPasswordEdit.setVisibility(View.GONE);
    }

    private void handleEvent(ProfileEventHolder.Event event) {
        switch (event) {
            case HIDE_KEYBOARD:
                ViewUtil.hideKeyboard(getActivity());
                break;
            case SHOW_LOADING_DIALOG:
                getApp().showActivityLoadingDialog(getActivity());
                break;
            case DISMISS_LOADING_DIALOG:
                getApp().dismissLoadingDialog();
                break;
            case LOGOUT:
                // Only an AbsStrawberryActivity host can log out; a detached host or any other
                // host ignores the event.
                if (getActivity() != null && getActivity() instanceof AbsStrawberryActivity) {
                    ((AbsStrawberryActivity)getActivity()).logout();
                }
                break;
            case REFRESH_UI:
                refreshUI();
                break;
            case SHOW_ERROR:
                // The message comes from the data holder, not from the event, so it must be set
                // there before SHOW_ERROR is emitted.
                String errorMsg = vm.getDataHolder().getErrorMsg();
                new AlertDialog.Builder(getContext())
                        .setMessage(errorMsg)
                        .setNegativeButton("Close", null)
                        .show();
                break;
        }
    }

    private void refreshUI() {
        Log.i("profile", "refreshUI");
        binding.layoutRoot.setVisibility(View.VISIBLE);
        // Each reload collapses the password editor again.
        hidePassword();

        User user = vm.getDataHolder().getUser();
        // A null or empty URL shows the bundled default avatar instead of starting a Picasso load.
        if (TextUtils.isEmpty(user.getHeadImageURL())) {
            binding.imgAvatar.setImageResource(R.drawable.strawbaby_default);
        } else {
            Picasso.get().load(user.getHeadImageURL()).into(binding.imgAvatar);
        }

        binding.txtFirstname.setText(user.getFirstName());
        binding.txtSurname.setText(user.getSurname());
        binding.txtNickname.setText(user.getNickname());

        List<String> mobileList = user.getCountryCodeDisplayList();
        // A header row goes in front, so stored positions shift by one: a stored position 0
        // selects spinner row 1.
        mobileList.add(0, "Country Code");
        int mobileIndex = user.getSelectedCountryCodePosition() + 1;
        setupSpinner(binding.spinnerMobile, mobileList, mobileIndex);
        binding.txtMobile.setText(user.getMobileNumber());

        List<String> genderList = Arrays.asList("Please Select", "Female", "Male");
        int genderIndex;
        if (TextUtils.isEmpty(user.getGender())) {
            genderIndex = 0;
        } else {
            // "0" selects Female (row 1), any other non-empty value selects Male (row 2), and an
            // empty value selects the header.
            genderIndex = user.getGender().equalsIgnoreCase("0") ? 1 : 2;
        }
        setupSpinner(binding.spinnerGender, genderList, genderIndex);

        // With both birthday parts stored, each spinner holds only the stored value and is
        // disabled so it cannot be changed. A non-numeric month string makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(user.getDayOfBirthday()) && !TextUtils.isEmpty(user.getMonthOfBirthday())) {
            List<String> dayList = Arrays.asList(user.getDayOfBirthday());
            setupSpinner(binding.spinnerBirthDay, dayList, 0, false);

            List<String> monthList = Arrays.asList(getMonthText(Integer.valueOf(user.getMonthOfBirthday())));
            setupSpinner(binding.spinnerBirthMonth, monthList, 0, false);

            binding.spinnerBirthDay.setEnabled(false);
            binding.spinnerBirthMonth.setEnabled(false);
        } else {
            // Otherwise both spinners start on their header row, with 31 days until a month is
            // picked.
            List<String> dayList = makeNumberList("Day", 31);
            setupSpinner(binding.spinnerBirthDay, dayList, 0, true);

            List<String> monthList = makeMonthList("Month", 12);
            setupSpinner(binding.spinnerBirthMonth, monthList, 0, true);

            // Rebuilds the day list to fit the chosen month and keeps the chosen day if it still
            // exists. With day 30 (position 30) selected, picking Feb (position 2) gives 29 rows,
            // so the day falls back to the header.
            binding.spinnerBirthMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    int numberOfDay = getNumberOfDayInMonth(i);
                    List<String> dayList = makeNumberList("Day", numberOfDay);

                    int currDayIndex = binding.spinnerBirthDay.getSelectedItemPosition();
                    if (currDayIndex >= dayList.size()) {
                        currDayIndex = 0;
                    }

                    setupSpinner(binding.spinnerBirthDay, dayList, currDayIndex);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.spinnerBirthDay.setEnabled(true);
            binding.spinnerBirthMonth.setEnabled(true);
        }

        List<String> locationList = user.getLocationDisplayList();
        // Same header offset as the country code: stored position n becomes spinner row n + 1.
        locationList.add(0, "Location");
        int locationIndex = user.getSelectedLocationPosition() + 1;
        setupSpinner(binding.spinnerLocation, locationList, locationIndex);

        // Existing rows are removed first so a repeated REFRESH_UI does not duplicate the
        // newsletter list.
        binding.layoutNewsletter.removeAllViews();
        if (user.getNewsletterPerferences() != null) {
            for (NewsletterPreference pref : user.getNewsletterPerferences()) {
                addNewsLetterPreference(pref);
            }
        }
    }

    /**
     * Returns the header followed by total month names; a total of 12 gives 13 entries, "Month"
     * then "Jan" through "Dec".
     */
    private List<String> makeMonthList(String dummyHeader, int total) {
        List<String> result = new ArrayList<>();
        result.add(dummyHeader);
        for (int i = 0; i < total; i++) {
            result.add(getMonthText(i + 1));
        }
        return result;
    }

    /**
     * Returns the header followed by "1" to total; a total of 28 gives 29 entries, so a day's
     * position equals its number.
     */
    private List<String> makeNumberList(String dummyHeader, int total) {
        List<String> result = new ArrayList<>();
        result.add(dummyHeader);
        for (int i = 0; i < total; i++) {
            result.add(String.valueOf(i + 1));
        }
        return result;
    }

    // month is the month spinner position; position 0 is the "Month" header, so 1 is January
    private int getNumberOfDayInMonth(int month) {
        // Position 0 (the header) falls through to 31, so the full day list shows while no month
        // is chosen.
        if (month == 2) {
            return 28;
        } else if (Arrays.asList(4, 6, 9, 11).contains(month)) {
            return 30;
        } else {
            return 31;
        }
    }

    private void addNewsLetterPreference(NewsletterPreference pref) {
        Log.i("profile", "addNewsLetterPreference");
        ItemNewsletterPreferenceBinding prefBinding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.item_newsletter_preference, binding.layoutNewsletter, false);
        setCheckImage(prefBinding.imgCheck, pref.isEnabled());
        prefBinding.txtDescription.setText(StrUtil.decodeHtml(pref.getNewsletterDescription()));

        // Toggles the preference object itself and redraws the check image; the change only leaves
        // this screen when save is pressed.
        prefBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pref.setEnabled(!pref.isEnabled());
                setCheckImage(prefBinding.imgCheck, pref.isEnabled());
            }
        });

        binding.layoutNewsletter.addView(prefBinding.getRoot());
    }

    private void setCheckImage(ImageView imgCheck, boolean isChecked) {
        int imgId = isChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked;
        imgCheck.setImageResource(imgId);
    }

    private void setupSpinner(Spinner spinner, List<String> dataList, int selectedIndex) {
        setupSpinner(spinner, dataList, selectedIndex, true);
    }

    /**
     * Each call replaces the adapter. canEnable goes to ProfileSpinnerAdapter and is false here
     * only for the locked birthday values.
     */
    private void setupSpinner(Spinner spinner, List<String> textList, int selectedIndex, boolean canEnable) {
        ProfileSpinnerAdapter adapter = new ProfileSpinnerAdapter(getContext(), textList, canEnable);
        spinner.setAdapter(adapter);
        spinner.setSelection(selectedIndex);
    }

    private String getMonthText(int no) {
        // Numbers outside 1..12 reach the default case and yield "Jan".
        switch (no) {
            case 2:
                return "Feb";
            case 3:
                return "Mar";
            case 4:
                return "Apr";
            case 5:
                return "May";
            case 6:
                return "Jun";
            case 7:
                return "Jul";
            case 8:
                return "Aug";
            case 9:
                return "Sep";
            case 10:
                return "Oct";
            case 11:
                return "Nov";
            case 12:
                return "Dec";
            case 1:
            default:
                return "Jan";
        }
    }

}
