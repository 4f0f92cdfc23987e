/*
 * Holds the User edited on a personal-info form and validates its fields by setting fail flags on
 * that User. It also maps spinner positions to the user's gender and mobile country code. The
 * checks and position setters read user.getValue() without a null test, so getUser or setUser must
 * run first, and setCountryCodePosition also needs setCountryCodeList.
 */
package com.jaldeFen.android.renew.newVM;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.User;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonalInfoViewModel extends ViewModel {
    private MutableLiveData<User> user;
    private String[] genderArray;
    private List<String> countryCodeList;
    private String countryCodePosition;

    public MutableLiveData<User> getUser() {
        if (user == null) {
            user = new MutableLiveData<>();
            user.setValue(new User());
        }
        return user;
    }

    public void setUser(User user) {
        if (this.user == null) {
            this.user = new MutableLiveData<>();
            this.user.setValue(new User());
        }
        this.user.setValue(user);
    }

    /**
     * Gender is stored as the spinner index in text, and an empty gender maps to the last entry of
     * genderArray, so setGenderArray must run first. Example: with three entries and no gender the
     * result is 2; gender "1" gives 1.
     */
    public int getUserGenderPosition() {
        if (user != null) {
            if (TextUtils.isEmpty(user.getValue().getGender())) return genderArray.length - 1;
            else return Integer.valueOf(user.getValue().getGender());
        }
        return 0;
    }

    public void setUserGenderPosition(int position) {
        if (user != null) user.getValue().setGender(String.valueOf(position));
    }

    public String[] getGenderArray() {
        return genderArray;
    }

    public void setGenderArray(String[] genderArray) {
        this.genderArray = genderArray;
    }

    public void checkUserFirstName() {
        user.getValue().setFirstNameFail(user.getValue().getFirstName().trim().isEmpty());
    }

    public void checkUserLastName() {
        user.getValue().setLastNameFail(user.getValue().getLastName().trim().isEmpty());
    }

    /**
     * matches() needs the whole string to be 1 to 11 digits. "0912345678" passes, while "", "+44"
     * or 12 digits fail.
     */
    public void checkUserPhoneNumber() {
        String phoneNumber = user.getValue().getPhoneNumber();
        Pattern phoneNumberpattern = Pattern.compile("\\d{1,11}");
        Matcher matcher = phoneNumberpattern.matcher(phoneNumber);
        user.getValue().setPhoneNumberFail(!matcher.matches());
    }

    /**
     * Fails when the password is shorter than 8 characters or lacks an ASCII letter or a digit:
     * "abcdefgh" fails and "abcd1234" passes.
     */
    public void checkUserPassword() {
        String password = user.getValue().getPassword();
        user.getValue().setPasswordFail(
                password.isEmpty() || password.length() < 8 || !password.matches(".*[a-zA-Z]+.*") || !password.matches(".*\\d+.*"));

    }

    public void checkUserPasswordConfirm() {
        String confirmPwd = user.getValue().getPasswordConfirm();
        user.getValue().setPasswordIncorrect(confirmPwd.isEmpty() ||
                !confirmPwd.equals(user.getValue().getPassword()));
    }

    /**
     * The empty list returned here is not stored, so adding to it changes nothing.
     */
    public List<String> getCountryCodeList() {
        return countryCodeList == null ? new ArrayList<>() : countryCodeList;
    }

    public void setCountryCodeList(List<String> countryCodeList) {
        this.countryCodeList = countryCodeList;
    }

    /**
     * Keeps the text between the first and the second "+" of the entry, so "Name +44" stores "44".
     * An entry without "+" throws.
     */
    public void setCountryCodePosition(int position) {
        countryCodePosition = String.valueOf(position);
        user.getValue().setMobileCountryCode(countryCodeList.get(position).split("\\+")[1]);
    }

    /**
     * A position set in this session wins. Otherwise it returns the first entry containing "+"
     * plus the user's code, or 0 when there is no code, list or match.
     */
    public int getCountryCodePosition() {
        if (countryCodePosition != null) return Integer.valueOf(countryCodePosition);
        else if (user != null) {
            if (TextUtils.isEmpty(user.getValue().getMobileCountryCode())) return 0;
            if (countryCodeList != null) {
                for (int i = 0; i < countryCodeList.size(); i++) {
                    if (countryCodeList.get(i).contains("+" + user.getValue().getMobileCountryCode())) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }
}
