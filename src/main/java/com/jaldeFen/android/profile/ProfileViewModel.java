/*
 * Backs the profile screen: it loads the user on init, validates and converts form input on save,
 * and reports progress through events and data held for the view. Load results go into the data
 * holder, and save reads the cached user from it to map spinner positions back to server values,
 * so save needs a successful load first. Each request posts SHOW_LOADING_DIALOG before
 * subscribing, and each outcome, whether success or any error callback, posts
 * DISMISS_LOADING_DIALOG. All subscriptions are gathered in one CompositeDisposable.
 */
package com.jaldeFen.android.profile;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.jaldeFen.android.modules.webservice.responses.UpdateUserProfileResponse;
import com.jaldeFen.android.profile.model.CountryCode;
import com.jaldeFen.android.profile.model.Location;
import com.jaldeFen.android.profile.model.User;
import com.jaldeFen.android.rxjava.GenericAPIOnErrorObserver;
import com.jaldeFen.android.util.DLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProfileViewModel extends AndroidViewModel implements GenericAPIOnErrorObserver.OnErrorListener<ProfileViewModel.TYPE> {

    /**
     * Tags each request so the shared error observer can report to the callbacks below which call
     * failed.
     */
    public enum TYPE {
        NONE,
        GET_USER_PROFILE,
        UPDATE_USER_PROFILE
    }

    private String TAG = "ProfileViewModel";
    private ProfileRepository repository;
    private ProfileEventHolder eventHolder;
    private ProfileDataHolder dataHolder;

    private CompositeDisposable disposeBag;

    public ProfileViewModel(Application application) {
        super(application);
        repository = new ProfileRepository();
        eventHolder = new ProfileEventHolder();
        dataHolder = new ProfileDataHolder();
        disposeBag = new CompositeDisposable();
    }

    /**
     * The null check guards the add; the bag itself is created in the constructor.
     */
    private void addToDisposeBag(Disposable disposable) {
        if (disposeBag != null) {
            disposeBag.add(disposable);
        }
    }

    /**
     * Entry point for the screen; it starts the first profile load.
     */
    public void init() {
        getUserProfile();
    }

    private void getUserProfile() {
        DLog.i(TAG, "getUserProfile");
        eventHolder.postEvents(ProfileEventHolder.Event.SHOW_LOADING_DIALOG);
        addToDisposeBag(repository
                .getUserProfile(getApplication())
                .subscribeWith(new GenericAPIOnErrorObserver<User, TYPE>(TYPE.GET_USER_PROFILE, this) {
                    @Override
                    protected void onSuccess(User user) {
                        DLog.i(TAG, "getUserProfile->onSuccess");
                        // The user is stored before REFRESH_UI is posted, so the view reads the
                        // new data when it redraws; save also depends on this cached user.
                        dataHolder.setUser(user);
                        eventHolder.postEvents(
                                ProfileEventHolder.Event.DISMISS_LOADING_DIALOG,
                                ProfileEventHolder.Event.REFRESH_UI
                        );
                    }
                }));
    }

    /**
     * Spinner positions use 0 for nothing chosen; for country code and location, position n picks
     * item n-1 of the cached user's list, while day and month positions are sent as numbers
     * directly, so day position 7 becomes "7".
     */
    public void save(
            String firstName,
            String surname,
            String nickname,
            int selectedGenderIndex,
            String mobileNumber,
            int selectedCountryCodeIndex,
            String password,
            String passwordConfirm,
            int selectedLocationIndex,
            int selectedDayIndex,
            int selectedMonthIndex,
            List<String> promotionSelectedPairs) {
        DLog.i(TAG, "save");
        // Posted before any check, so the keyboard closes even when validation stops the save.
        eventHolder.postEvents(ProfileEventHolder.Event.HIDE_KEYBOARD);
        // An empty password skips the match check, so leaving both fields blank sends an empty
        // password; otherwise "abc" against "abd" stops here with no request made.
        if (!TextUtils.isEmpty(password) && !password.contentEquals(passwordConfirm)) {
            showError("Passwords are not the same");
            return;
        }

        // Birthday parts default to empty strings, and these are what get sent whenever the user
        // already has a day or month on record.
        String birthDay = "";
        String birthMonth = "";
        String birthYear = "";

        String originalBirthDay = dataHolder.getUser().getDayOfBirthday();
        String originalBirthMonth = dataHolder.getUser().getMonthOfBirthday();

        // A birthday can be set only when neither day nor month is stored; a half-filled pair such
        // as day 0 with month 3, or day 12 with month 0, is refused, and 0 with 0 sends nothing.
        if (TextUtils.isEmpty(originalBirthDay) && TextUtils.isEmpty(originalBirthMonth)) {
            if (selectedDayIndex == 0 && selectedMonthIndex != 0) {
                showError("Please select day of birth");
                return;
            } else if (selectedDayIndex != 0 && selectedMonthIndex == 0) {
                showError("Please select month of birth");
                return;
            } else if (selectedDayIndex > 0 && selectedMonthIndex > 0) {
                birthDay = "" + selectedDayIndex;
                birthMonth = "" + selectedMonthIndex;
                // The year is not asked for, so a placeholder year is sent
                birthYear = "" + "9999";
            }
        }

        // Position 0 sends an empty gender; otherwise the value is the position minus one, so
        // position 2 sends "1".
        String gender = selectedGenderIndex == 0 ? "" : String.valueOf(selectedGenderIndex - 1);

        String mobileCountryCode = "";
        if (selectedCountryCodeIndex > 0) {
            // Position 3 gives the code value of element 2; a position past the end of the list
            // throws.
            mobileCountryCode = dataHolder.getUser().getCountryCodes().get(selectedCountryCodeIndex - 1).getCountryCodeValue();
        }

        String location = "";
        if (selectedLocationIndex > 0) {
            // Sends the location's countryName, not the countryLangName label shown by
            // User.getLocationDisplayList.
            location = dataHolder.getUser().getLocations().get(selectedLocationIndex - 1).getCountryName();
        }

        // The loading dialog is shown only after validation has passed, so the early returns above
        // leave no dialog to dismiss.
        eventHolder.postEvents(ProfileEventHolder.Event.SHOW_LOADING_DIALOG);
        addToDisposeBag(
                repository.updateUserProfile(
                        getApplication(),
                        firstName,
                        surname,
                        nickname,
                        gender,
                        mobileNumber,
                        mobileCountryCode,
                        password,
                        location,
                        birthDay,
                        birthMonth,
                        birthYear,
                        promotionSelectedPairs
                )
                        .subscribeWith(new GenericAPIOnErrorObserver<UpdateUserProfileResponse, TYPE>(TYPE.GET_USER_PROFILE, this) {
                            @Override
                            protected void onSuccess(UpdateUserProfileResponse response) {
                                DLog.i(TAG, "save->onSuccess");
                                eventHolder.postEvents(ProfileEventHolder.Event.DISMISS_LOADING_DIALOG);
                                // On success a toast is posted and the profile is reloaded, and
                                // that reload posts its own loading and refresh events.
                                if (response.isSuccess()) {
                                    eventHolder.getToast().postValue("Done");
                                    getUserProfile();
                                } else {
                                    String msg = "";
                                    // Each known code from 1 to 6 adds one line and unknown codes
                                    // add nothing, so codes 1 and 9 give just the first-name line.
                                    for (String code : response.getErrorCodes()) {
                                        switch (code) {
                                            case "1":
                                                msg += "firstname can’t be empty" + "\n";
                                                break;
                                            case "2":
                                                msg += "surname can’t be empty" + "\n";
                                                break;
                                            case "3":
                                                msg += "birthdayYear can’t be empty" + "\n";
                                                break;
                                            case "4":
                                                msg += "dbMonth can’t be empty" + "\n";
                                                break;
                                            case "5":
                                                msg += "dbDay can’t be empty" + "\n";
                                                break;
                                            case "6":
                                                msg += "Birthday format is invalid" + "\n";
                                                break;
                                        }
                                    }
                                    // Covers the case where no code matched, so an error message
                                    // is always shown on failure.
                                    if (TextUtils.isEmpty(msg)) {
                                        msg = "Unknown Error";
                                    }
                                    showError(msg);
                                }
                            }
                        })
        );
    }

    /**
     * The message is stored before SHOW_ERROR is posted so that the view finds it when it handles
     * the event.
     */
    private void showError(String message) {
        dataHolder.setErrorMsg(message);
        eventHolder.postEvents(ProfileEventHolder.Event.SHOW_ERROR);
    }

    public ProfileEventHolder getEventHolder() {
        return eventHolder;
    }

    public ProfileDataHolder getDataHolder() {
        return dataHolder;
    }

    /**
     * Each error callback closes the loading dialog, and only a token mismatch also posts a toast.
     */
    @Override
    public void onNoNetwork(TYPE type) {
        eventHolder.postEvents(ProfileEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    @Override
    public void onTimeout(TYPE type) {
        eventHolder.postEvents(ProfileEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    @Override
    public void onTokenNotMatch(TYPE type) {
        eventHolder.getToast().postValue("Token Expired");
        eventHolder.postEvents(ProfileEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    @Override
    public void onOtherError(TYPE type, Throwable e) {
        eventHolder.postEvents(ProfileEventHolder.Event.DISMISS_LOADING_DIALOG);
    }
}
