/*
 * Holds account, password, name, phone and confirmation text with per-field failure flags for
 * Android data binding. The text and flag setters call notifyPropertyChanged with the matching
 * generated BR id, so bound views re-read the value. Birthday, gender and country-code setters
 * store their value without notifying anyone. getBirth and getCountryCodeWithPlus build display
 * strings from the stored parts.
 */
package com.jaldeFen.android.renew.datastructure;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldeFen.android.BR;

public class User extends BaseObservable {

    /**
     * Sets only account and password; every other String stays null, unlike with the no-arg
     * constructor, and no observer is notified.
     */
    public User(String account, String password){
        this.account = account;
        this.password = password;
    }
    /**
     * Starts the seven text fields at "" so getters and bound inputs see empty text instead of
     * null; the birthday parts, gender and country code stay null.
     */
    public User(){
        account = "";
        password = "";
        firstName = "";
        lastName = "";
        phoneNumber = "";
        emailConfirm = "";
        passwordConfirm = "";
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    private String account;
    @Bindable
    private String password;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    private String firstName;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.lastName);
    }

    @Bindable
    private String lastName;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    private String phoneNumber;

    public String getEmailConfirm() {
        return emailConfirm;
    }


    public void setEmailConfirm(String emailConfirm) {
        this.emailConfirm = emailConfirm;
        notifyPropertyChanged(BR.emailConfirm);
    }

    @Bindable
    private String emailConfirm;

    public String getPasswordConfirm() {
        return passwordConfirm;
    }


    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
        notifyPropertyChanged(BR.passwordConfirm);
    }

    @Bindable
    private String passwordConfirm;

    public boolean isFirstNameFail() {
        return firstNameFail;
    }

    public void setFirstNameFail(boolean firstNameFail) {
        this.firstNameFail = firstNameFail;
        notifyPropertyChanged(BR.firstNameFail);
    }

    /**
     * Failure flags start false; each setter notifies its own BR id so any error state bound in
     * the view follows the flag.
     */
    @Bindable
    private boolean firstNameFail;

    public boolean isLastNameFail() {
        return lastNameFail;
    }

    public void setLastNameFail(boolean lastNameFail) {
        this.lastNameFail = lastNameFail;
        notifyPropertyChanged(BR.lastNameFail);
    }

    @Bindable
    private boolean lastNameFail;

    public boolean isPhoneNumberFail() {
        return phoneNumberFail;
    }

    public void setPhoneNumberFail(boolean phoneNumberFail) {
        this.phoneNumberFail = phoneNumberFail;
        notifyPropertyChanged(BR.phoneNumberFail);
    }

    @Bindable
    private boolean phoneNumberFail;

    public boolean isEmailFail() {
        return emailFail;
    }

    public void setEmailFail(boolean emailFail) {
        this.emailFail = emailFail;
        notifyPropertyChanged(BR.emailFail);
    }

    @Bindable
    private boolean emailFail;

    public boolean isEmailIncorrect() {
        return emailIncorrect;
    }

    public void setEmailIncorrect(boolean emailIncorrect) {
        this.emailIncorrect = emailIncorrect;
        notifyPropertyChanged(BR.emailIncorrect);
    }

    /**
     * Independent of emailFail; setting one flag leaves the other unchanged.
     */
    @Bindable
    private boolean emailIncorrect;


    public boolean isPasswordFail() {
        return passwordFail;
    }

    public void setPasswordFail(boolean passwordFail) {
        this.passwordFail = passwordFail;
        notifyPropertyChanged(BR.passwordFail);
    }

    @Bindable
    private boolean passwordFail;

    public boolean isPasswordIncorrect() {
        return passwordIncorrect;
    }

    public void setPasswordIncorrect(boolean passwordIncorrect) {
        this.passwordIncorrect = passwordIncorrect;
        notifyPropertyChanged(BR.passwordIncorrect);
    }

    @Bindable
    private boolean passwordIncorrect;

    public String getDayOfBirthday() {
        return dayOfBirthday;
    }

    /**
     * Birthday parts and gender are stored without notifying observers, unlike the bound fields
     * above.
     */
    public void setDayOfBirthday(String dayOfBirthday) {
        this.dayOfBirthday = dayOfBirthday;
    }

    public String getMonthOfBirthday() {
        return monthOfBirthday;
    }

    public void setMonthOfBirthday(String monthOfBirthday) {
        this.monthOfBirthday = monthOfBirthday;
    }

    public String getYearOfBirthday() {
        return yearOfBirthday;
    }

    public void setYearOfBirthday(String yearOfBirthday) {
        this.yearOfBirthday = yearOfBirthday;
    }

    public String getBirth(){
        // Returns "" when the year is null or empty; otherwise it joins year, month and day with
        // "-" as given and unpadded, so "1990", "7", "3" gives "1990-7-3". Month and day are not
        // checked, so a null one appears as the text "null".
        if (yearOfBirthday == null)
            return "";
        else if (yearOfBirthday.isEmpty())
            return "";
        return yearOfBirthday + "-" + monthOfBirthday + "-" + dayOfBirthday;
    }

    private String dayOfBirthday;
    private String monthOfBirthday;
    private String yearOfBirthday;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String gender;
    private String mobileCountryCode;

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }
    public String getCountryCodeWithPlus() {
        // TextUtils.isEmpty treats null and "" alike, and both give ""; otherwise a plus is put in
        // front, so "44" gives "+44", and the stored code is left as it is.
        return TextUtils.isEmpty(mobileCountryCode) ? "" : "+".concat(mobileCountryCode);
    }
}
