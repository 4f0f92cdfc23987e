/*
 * Loads the signed-in user's profile from the web service, fills an editable account form with it,
 * and posts the edited values back when the Save menu item is tapped. afterViews starts the
 * profile request and wires every click handler. The gender, country code and location pickers
 * write their choices into the cached currUser and the position fields. The date picker writes
 * birthYear, birthMonth and birthDay, and the newsletter sheet edits a parallel list of flags
 * before copying them into the preference objects. validateAndSave reads the text fields plus that
 * shared state, checks required fields and password rules, collects enabled promo IDs and sends
 * the update; currUser stays null until the profile request succeeds.
 */
package com.jaldeFen.android.fragment;

import android.content.Intent;
import android.app.DatePickerDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.DialogItemAdapter;
import com.jaldeFen.android.adapter.NewsletterPrefAdapter;
import com.jaldeFen.android.exception.InvalidUserProfileException;
import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.items.addressbook.AddressBook;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.profile.model.NewsletterPreference;
import com.jaldeFen.android.profile.model.User;
import com.jaldeFen.android.util.BottomSheetDialogUtil;
import com.jaldeFen.android.util.DateTimeUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Relies on the inherited members addToDisposeBag, getErrorObserver and sharedPreferences; every
 * subscription created here is handed to addToDisposeBag.
 */
public class AccountDetailFragment extends AbsStrawberryFragment {

    protected RelativeLayout rlBase;
    protected EditText etFirstName, etLastName, etNickName, etPhoneNumber, etPassword, etRePassword;
    protected TextView tvTagFirstName, tvTagLastName, tvTagPhoneNumber, tvBirthday, tvGender, tvCountryCode, tvEditPassword, tvDefaultAddress, tvLocation, tvNewsletter;
    protected RelativeLayout rlFirstName, rlLastName, rlNickName, rlPhoneNumber, rlGender, rlBirthday, rlCountryCode, rlPassword, rlRePassword, rlLocation, rlDefaultAddress, rlNewsletter;
    protected ProgressBar pbLoading;

    /**
     * Records whether the last select/clear-all tap in the newsletter sheet selected every entry;
     * it is reset to false each time the sheet opens, so the first tap selects all.
     */
    protected boolean hasNewsletterPrefSelectAll;
    /**
     * validateAndSave treats the password field as unchanged when it equals either of these, and
     * then sends an empty password instead of the field text.
     */
    protected String oriPassword, maskPassword;
    protected Calendar calendar;
    /**
     * Day, month and year of birth kept as strings, with the month 1-based; they come from the
     * profile or the date picker and are passed to updateUserProfile exactly as stored.
     */
    protected String birthYear, birthMonth, birthDay;
    /**
     * Indices into countryCodeList and locationList, passed to the picker as the preselected row
     * and replaced whenever the user picks a row.
     */
    protected int countryCodePos, locationPos;
    /**
     * Set by the edit-password tap; while true, validateAndSave also requires the repeat-password
     * field to match.
     */
    protected boolean needCheckRePassword = false;
    protected User currUser;

    /**
     * The index of each entry is the value stored in the user's gender string, so "0" is Female
     * and "1" is Male; displaying it parses the string back into an index.
     */
    protected List<String> genderList = Arrays.asList("Female", "Male");
    protected List<String> countryCodeList = new ArrayList<>();
    protected List<String> locationList = new ArrayList<>();
    protected List<NewsletterPreference> newsletterPrefList = new ArrayList<>();
    /**
     * Working copy of the enabled flag for each entry of newsletterPrefList at the same index; the
     * sheet edits these and copies them into the preference objects only when its save is tapped.
     */
    protected List<Boolean> newsletterPrefEnabledList = new ArrayList<>();

    /**
     * Sets the title, shows the spinner, starts the profile request and registers the click
     * handlers for every editable row; the handlers read fields that the profile subscriber fills
     * in.
     */
    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr210));

        calendar = Calendar.getInstance();
        // Eight-asterisk placeholder shown instead of the real password and compared against in
        // validateAndSave.
        maskPassword = "********";

        // The spinner is hidden by the success subscriber, by the token-error branch and by
        // showLoading(false) in doFinally.
        pbLoading.setVisibility(View.VISIBLE);
        // A " *" suffix marks first name, last name and phone number as required, matching the
        // checks in validateAndSave.
        tvTagFirstName.setText(getString(R.string.arr37).concat(" *"));
        tvTagLastName.setText(getString(R.string.arr38).concat(" *"));
        tvTagPhoneNumber.setText(getString(R.string.arr221).concat(" *"));

        addToDisposeBag(WebServiceModel.getInstance(getContext()).getUserProfile()
                .map(userResult -> {
                    // Response codes 101, 102 and 103 open the login screen and throw
                    // TokenNotMatchException, which ends the stream in the error observer; any
                    // other code needs a non-empty account ID or InvalidUserProfileException is
                    // thrown.
                    switch (userResult.getResponseCode()) {
                        case 101:
                        case 102:
                        case 103: {
                            pbLoading.setVisibility(View.GONE);
                            startActivity(new Intent(getContext(), LoginRenewActivity.class));
                            throw new TokenNotMatchException();
                        }
                        default: {
                            if (TextUtils.isEmpty(userResult.getAccountID())) {
                                throw new InvalidUserProfileException();
                            }

                            return userResult;
                        }
                    }
                })
                .doFinally(() -> showLoading(false))
                .subscribe(user -> {
                    currUser = user;

                    // These replace the empty initial lists; the pickers read them later, so
                    // opening a picker before the profile arrives shows the old lists.
                    countryCodeList = user.getCountryCodeDisplayList();
                    countryCodePos = user.getSelectedCountryCodePosition();
                    locationList = user.getLocationDisplayList();
                    locationPos = user.getSelectedLocationPosition();
                    newsletterPrefList = user.getNewsletterPerferences();

                    etFirstName.setText(user.getFirstName());
                    etLastName.setText(user.getSurname());
                    etNickName.setText(user.getNickname());
                    // An empty country code shows a placeholder string; otherwise the code gets a
                    // plus sign, so "65" is shown as "+65".
                    if (TextUtils.isEmpty(user.getMobileCountryCode())) {
                        tvCountryCode.setText(getString(R.string.arr222));
                    } else {
                        tvCountryCode.setText("+".concat(user.getMobileCountryCode()));
                    }
                    etPhoneNumber.setText(user.getMobileNumber());
                    // The gender string is parsed as an index into genderList, so "1" shows
                    // "Male".
                    if (!TextUtils.isEmpty(user.getGender())) {
                        tvGender.setText(genderList.get(Integer.parseInt(user.getGender())));
                    }
                    // The parts are copied before the emptiness check, so they are sent back on
                    // save as received even when one of them is empty.
                    birthDay = user.getDayOfBirthday();
                    birthMonth = user.getMonthOfBirthday();
                    birthYear = user.getYearOfBirthday();
                    // The label is set only when all three parts are present; for example day "7",
                    // month "3", year "1990" shows "7", the text DateTimeUtil gives for month 3,
                    // and "1990", while a year later than the current year is left blank.
                    if (!TextUtils.isEmpty(user.getDayOfBirthday()) && !TextUtils.isEmpty(user.getMonthOfBirthday()) && !TextUtils.isEmpty(user.getYearOfBirthday())) {
                        tvBirthday.setText(String.format("%s %s %s",
                                user.getDayOfBirthday() == null ? "" : user.getDayOfBirthday(),
                                user.getMonthOfBirthday() == null ? "" : DateTimeUtil.getMonthText(Integer.parseInt(user.getMonthOfBirthday())),
                                (user.getYearOfBirthday() != null && Integer.parseInt(user.getYearOfBirthday()) <= calendar.get(Calendar.YEAR)) ? user.getYearOfBirthday() : ""));
                    }
                    // The field stays disabled and masked until the edit-password row is tapped.
                    etPassword.setText(maskPassword);
                    etPassword.setEnabled(false);
                    tvLocation.setText(user.getLocation());

                    AddressBook defaultAddressBook = user.getDeliveryAddr();
                    if (defaultAddressBook != null) {
                        String tempAddress = "", tempAddressSec = "";
                        if (!TextUtils.isEmpty(defaultAddressBook.getAddr1())) {
                            tempAddress = tempAddress.concat(defaultAddressBook.getAddr1()).concat(",");
                        }
                        if (!TextUtils.isEmpty(defaultAddressBook.getAddr2())) {
                            tempAddress = tempAddress.concat(defaultAddressBook.getAddr2()).concat(",");
                        }
                        if (!TextUtils.isEmpty(defaultAddressBook.getAddr3())) {
                            tempAddress = tempAddress.concat(defaultAddressBook.getAddr3()).concat(",");
                        }
                        tempAddress += "\n";
                        if (!TextUtils.isEmpty(defaultAddressBook.getCity())) {
                            tempAddressSec = tempAddressSec.concat(defaultAddressBook.getCity()).concat(",");
                        }
                        if (!TextUtils.isEmpty(defaultAddressBook.getState())) {
                            tempAddressSec = tempAddressSec.concat(defaultAddressBook.getState()).concat(",");
                        }
                        if (!TextUtils.isEmpty(defaultAddressBook.getCountry())) {
                            tempAddressSec = tempAddressSec.concat(defaultAddressBook.getCountry());
                        }
                        tempAddressSec += "\n";
                        tempAddressSec = tempAddressSec.concat(StringUtil.getNonNull(defaultAddressBook.getMobile()));
                        tvDefaultAddress.setText(tempAddress.concat(tempAddressSec));
                    }

                    pbLoading.setVisibility(View.GONE);
                }, this.getErrorObserver()));

        // Picking a gender stores its list position as a string on currUser and updates the label;
        // an empty stored gender passes -1 instead of a list index as the preselected row.
        addToDisposeBag(RxView.clicks(rlGender)
                .subscribe(empty -> {
                    final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    DialogItemAdapter.OnDialogItemClickListener onDialogItemClickListener = (v, position) -> {
                        currUser.setGender(String.valueOf(position));
                        tvGender.setText(genderList.get(position));
                        dialog.dismiss();
                    };
                    int genderPos = (TextUtils.isEmpty(currUser.getGender()) || Integer.parseInt(currUser.getGender()) > genderList.size())
                            ? -1
                            : Integer.parseInt(currUser.getGender());
                    BottomSheetDialogUtil.showBottomSheetDialog(getContext(), genderList, genderPos, dialog, onDialogItemClickListener);
                }, getErrorObserver()));

        //the birthday can only be picked while the day or month is still missing
        addToDisposeBag(RxView.clicks(rlBirthday)
                .subscribe(o -> {
                    if (currUser == null || (!TextUtils.isEmpty(currUser.getDayOfBirthday()) && !TextUtils.isEmpty(currUser.getMonthOfBirthday()))) {
                        return;
                    }

                    // DatePicker months are zero-based, so picking March gives month 2, which is
                    // shown through getMonthText(3) and stored as "3". Only the label and the
                    // birth fields change, not currUser, so the picker remains available until the
                    // profile is reloaded.
                    DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> {
                        tvBirthday.setText(String.format("%s %s %s",
                                String.valueOf(day),
                                DateTimeUtil.getMonthText(month + 1),
                                String.valueOf(year)));
                        this.birthYear = String.valueOf(year);
                        this.birthMonth = String.valueOf(month + 1);
                        this.birthDay = String.valueOf(day);
                    };
                    // The dialog opens on the date captured in afterViews, and the max date of now
                    // keeps future dates out of reach.
                    DatePickerDialog dateDialog = new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dateDialog.getDatePicker().setMaxDate(new Date().getTime());
                    dateDialog.show();
                }));

        addToDisposeBag(RxView.clicks(rlCountryCode)
                .subscribe(o -> {
                    final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    // The code value is read from currUser.getCountryCodes() at the same position
                    // as the tapped display row, so both lists must have the same order; it is
                    // stored on currUser for the save call.
                    DialogItemAdapter.OnDialogItemClickListener onDialogItemClickListener = (v, position) -> {
                        String countryCode = currUser.getCountryCodes().get(position).getCountryCodeValue();
                        currUser.setMobileCountryCode(countryCode);
                        countryCodePos = position;
                        tvCountryCode.setText("+".concat(countryCode));
                        dialog.dismiss();
                    };
                    BottomSheetDialogUtil.showBottomSheetDialog(getContext(), countryCodeList, countryCodePos, dialog, onDialogItemClickListener);
                }));

        // Clears the mask, enables the field, shows the repeat-password row and turns on the match
        // check, so a new password must then be typed twice.
        addToDisposeBag(RxView.clicks(tvEditPassword)
                .subscribe(empty -> {
                    needCheckRePassword = true;
                    etPassword.setEnabled(true);
                    etPassword.setText("");
                    etPassword.requestFocus();
                    rlRePassword.setVisibility(View.VISIBLE);
                }));

        addToDisposeBag(RxView.clicks(rlLocation)
                .subscribe(empty -> {
                    final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    // Location is stored on currUser as the display string itself, while
                    // locationPos keeps its index for the next opening.
                    DialogItemAdapter.OnDialogItemClickListener onDialogItemClickListener = (v, position) -> {
                        currUser.setLocation(locationList.get(position));
                        locationPos = position;
                        tvLocation.setText(locationList.get(position));
                        dialog.dismiss();
                    };
                    BottomSheetDialogUtil.showBottomSheetDialog(getContext(), locationList, locationPos, dialog, onDialogItemClickListener);
                }));

        // Replaces this fragment with the address screen; the default address is not part of this
        // screen's save call.
        addToDisposeBag(RxView.clicks(rlDefaultAddress)
                .subscribe(empty -> Util.replaceFragment(getActivity(), AccountAddressFragment_.builder().build())));

        //newsletter preferences
        addToDisposeBag(RxView.clicks(rlNewsletter)
                .subscribe(v -> {
                    // The flags are copied afresh from the preference objects each time the sheet
                    // opens, so edits left unsaved at the last opening are dropped; toList emits
                    // one list on the main thread.
                    addToDisposeBag(Observable.fromIterable(newsletterPrefList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(NewsletterPreference::isEnabled)
                            .toList()
                            .subscribe(subscribedList -> {
                                newsletterPrefEnabledList.clear();
                                newsletterPrefEnabledList.addAll(subscribedList);
                                final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                                View dialogView = View.inflate(getContext(), R.layout.dialog_bottom_sheet_newsletter_pref, null);
                                TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
                                ImageView ivBack = dialogView.findViewById(R.id.ivBack);
                                LinearLayout llSelectClearAll = dialogView.findViewById(R.id.llSelectClearAll);
                                TextView tvSelectClearAll = dialogView.findViewById(R.id.tvSelectClearAll);
                                TextView tvSaveNewsletterPref = dialogView.findViewById(R.id.tvSaveNewsletterPref);
                                RecyclerView rvNewsletterPref = dialogView.findViewById(R.id.rvNewsletterPref);

                                rvNewsletterPref.setLayoutManager(new LinearLayoutManager(getContext()));
                                rvNewsletterPref.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                                // Resetting here makes the first select/clear-all tap select every
                                // entry and keeps the label in step with that.
                                hasNewsletterPrefSelectAll = false;

                                tvDialogTitle.setText(R.string.arr227);
                                tvSelectClearAll.setText(getString(hasNewsletterPrefSelectAll ? R.string.arr202 : R.string.arr193));
                                NewsletterPrefAdapter adapter = new NewsletterPrefAdapter(newsletterPrefList);
                                // A row tap toggles the adapter row and the working flag with the
                                // same position, keeping both in step.
                                adapter.setOnItemClickListener(position -> {
                                    adapter.onClickSelect(position);
                                    newsletterPrefEnabledList.set(position, !newsletterPrefEnabledList.get(position));
                                });
                                rvNewsletterPref.setAdapter(adapter);

                                llSelectClearAll.setOnClickListener(v1 -> {
                                    // Sets every working flag to the opposite of
                                    // hasNewsletterPrefSelectAll, then updates the adapter, label
                                    // and flag; starting from false, the first tap enables all
                                    // entries and sets the flag to true, and the next tap clears
                                    // them.
                                    addToDisposeBag(Observable.range(0, newsletterPrefEnabledList.size())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map(i -> {
                                                newsletterPrefEnabledList.set(i, !hasNewsletterPrefSelectAll); //update the isEnabled to the opposite of select all
                                                return 0;
                                            })
                                            .toList()
                                            .subscribe(emptyList -> {
                                                adapter.onClickSelectOrClearAll(!hasNewsletterPrefSelectAll);
                                                // The label is chosen from the value before the flip
                                                // on the next line, so it shows the text for the new
                                                // state.
                                                tvSelectClearAll.setText(getString(hasNewsletterPrefSelectAll ? R.string.arr193 : R.string.arr202));
                                                hasNewsletterPrefSelectAll = !hasNewsletterPrefSelectAll;
                                            }));
                                });

                                tvSaveNewsletterPref.setOnClickListener(v1 -> {
                                    // Copies each working flag into the preference at the same
                                    // index, then closes the sheet; the change reaches the server
                                    // only when the page's Save sends the promo IDs.
                                    addToDisposeBag(Observable.range(0, newsletterPrefEnabledList.size())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map(i -> {
                                                newsletterPrefList.get(i).setEnabled(newsletterPrefEnabledList.get(i));
                                                return 0;
                                            })
                                            .toList()
                                            .subscribe(emptyList -> {
                                                dialog.dismiss();
                                            }));
                                });

                                ivBack.setOnClickListener(v1 -> dialog.dismiss());

                                dialog.setContentView(dialogView);
                                // The sheet cannot be dragged, and its peek height is set to
                                // Constant.SCREEN_HEIGHT so it opens at that height.
                                dialog.getBehavior().setDraggable(false);
                                dialog.getBehavior().setPeekHeight(Constant.SCREEN_HEIGHT);
                                dialog.show();
                            }));
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Either item may be missing from the menu, hence the null checks; search is hidden and
        // save is shown with a "Save" title coloured with colorBlack through a span.
        MenuItem menuSearch = menu.findItem(R.id.action_search);
        if (menuSearch != null) {
            menuSearch.setVisible(false);
        }

        MenuItem menuSave = menu.findItem(R.id.action_account_detail_save);
        if (menuSave != null) {
            SpannableString s = new SpannableString("Save");
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)), 0, s.length(), 0);
            menuSave.setTitle(s);
            menuSave.setVisible(true);
        }

        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler still runs after saving, and its result is returned.
        if (item.getItemId() == R.id.action_account_detail_save) {
            validateAndSave();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so only one problem is
     * reported per tap; the birthday label is empty only when the profile lacked a part and no
     * date was picked.
     */
    private void validateAndSave() {
        if (TextUtils.isEmpty(etFirstName.getText())) {
            Toast.makeText(getContext(), getString(R.string.arr230), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(etLastName.getText())) {
            Toast.makeText(getContext(), getString(R.string.arr231), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(etPassword.getText())) {
            Toast.makeText(getContext(), getString(R.string.arr232), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(etPhoneNumber.getText())) {
            Toast.makeText(getContext(), getString(R.string.arr233), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(tvBirthday.getText())) {
            Toast.makeText(getContext(), getString(R.string.arr234), Toast.LENGTH_SHORT).show();
            return;
        }

        if (needCheckRePassword) {
            if (!etPassword.getText().toString().equals(etRePassword.getText().toString())) {
                Toast.makeText(getContext(), getString(R.string.arr57), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String password = etPassword.getText().toString();
        // The password rules apply only to a new password, not to the mask or oriPassword; for
        // example "abcdefg1" passes, "1234567" fails on length and "abcdefgh" fails for lacking a
        // digit.
        if (!password.equals(oriPassword) && !password.equals(maskPassword)) {
            if (password.length() < 8) {
                Toast.makeText(getContext(), "Password require at least 8 characters, including at least 1 letter and number !", Toast.LENGTH_SHORT).show();
                return;
            } else if (!password.matches(".*[a-zA-Z].*")) {
                Toast.makeText(getContext(), "Password require at least 1 letter !", Toast.LENGTH_SHORT).show();
                return;
            } else if (!password.matches(".*\\d.*")) {
                Toast.makeText(getContext(), "Password require at least 1 number !", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The spinner is hidden again when the update response arrives.
        pbLoading.setVisibility(View.VISIBLE);
        // The promo IDs of the enabled preferences make up the newsletter subscriptions sent with
        // the update.
        addToDisposeBag(Observable.fromIterable(newsletterPrefList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(NewsletterPreference::isEnabled)
                .map(NewsletterPreference::getPromoID)
                .toList()
                .subscribe(promoIDs -> {
                    //an unchanged password is sent as empty
                    boolean isPasswordUnchanged = etPassword.getText().toString().equals(oriPassword) || etPassword.getText().toString().equals(maskPassword);
                    // Gender, country code and location come from currUser as set by the pickers,
                    // and the birth parts come from the fields set by the profile or the date
                    // picker.
                    addToDisposeBag(WebServiceModel.getInstance(getContext()).updateUserProfile(
                            etFirstName.getText().toString(),
                            etLastName.getText().toString(),
                            etNickName.getText().toString(),
                            currUser.getGender(),
                            etPhoneNumber.getText().toString(),
                            currUser.getMobileCountryCode(),
                            isPasswordUnchanged ? "" : etPassword.getText().toString(),
                            currUser.getLocation(),
                            birthDay, birthMonth, birthYear,
                            promoIDs
                    ).subscribe(response -> {
                        // Codes 101 to 103 throw inside the success consumer, which RxJava routes
                        // to the error observer; unlike the profile load, no login screen is
                        // opened here.
                        pbLoading.setVisibility(View.GONE);
                        switch (response.getResponseCode()) {
                            case 101:
                            case 102:
                            case 103: {
                                throw new TokenNotMatchException();
                            }
                            default: {
                                if (response.isSuccess()) {
                                    Toast.makeText(getContext(), getString(R.string.arr235), Toast.LENGTH_SHORT).show();
                                    // On success the stored "logpass" entry is removed from
                                    // sharedPreferences.
                                    sharedPreferences.edit().remove("logpass").apply();
                                    //reattach the fragment to reload the profile
                                    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                                } else {
                                    // After the generic failure toast, a second toast lists a line
                                    // for each known error code from "1" to "6" and ignores the
                                    // rest; codes "1" and "6" give two lines, and no known code
                                    // gives "Unknown Error".
                                    Toast.makeText(getContext(), getString(R.string.arr236), Toast.LENGTH_SHORT).show();
                                    String errorMsg = "";
                                    for (String code : response.getErrorCodes()) {
                                        switch (code) {
                                            case "1":
                                                errorMsg += "firstname can\u2019t be empty\n";
                                                break;
                                            case "2":
                                                errorMsg += "surname can\u2019t be empty\n";
                                                break;
                                            case "3":
                                                errorMsg += "birthdayYear can\u2019t be empty\n";
                                                break;
                                            case "4":
                                                errorMsg += "dbMonth can\u2019t be empty\n";
                                                break;
                                            case "5":
                                                errorMsg += "dbDay can\u2019t be empty\n";
                                                break;
                                            case "6":
                                                errorMsg += "Birthday format is invalid\n";
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    if (TextUtils.isEmpty(errorMsg)) {
                                        errorMsg = "Unknown Error";
                                    }
                                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                                }

                                break;
                            }
                        }
                    }, this.getErrorObserver()));
                }));
    }

    /**
     * The null check lets doFinally call this even when pbLoading is null.
     */
    private void showLoading(boolean isShow) {
        if (pbLoading != null) {
            pbLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
