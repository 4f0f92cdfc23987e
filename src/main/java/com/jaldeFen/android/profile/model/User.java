/*
 * Holds the profile returned by the server along with the option lists used to fill the profile
 * form. The repository checks the reply code and account ID before the object reaches the view
 * model, which then reads the birthday, option lists and current selections from it. The helper
 * methods turn the country-code and location lists into spinner labels and find the stored value
 * in each list; a list and its labels share the same order, so a returned position indexes both.
 */
package com.jaldeFen.android.profile.model;

import com.jaldeFen.android.items.addressbook.AddressBook;

import java.util.ArrayList;
import java.util.List;

public class User {
    private String FirstName;
    private List<NewsletterPreference> NewsletterPerferences;
    private AddressBook DeliveryAddr;
    private String headImageURL;
    private String MobileCountryCode;
    private String MobileNumber;
    private String MonthOfBirthday;
    private String YearOfBirthday;
    private String langId;
    private String Mobile;
    private String Email;
    private String Location;
    private String Currency;
    private String Nickname;
    private String Gender;
    private String LastName;
    private String Surname;
    /**
     * Save allows a birthday to be set only when this field and MonthOfBirthday are both empty.
     */
    private String DayOfBirthday;
    private String token;
    private String AccountID;
    private List<CountryCode> CountryCodes;
    private List<Location> Locations;
    private List<Currency> Currencies;
    /**
     * Read by the repository, where 101, 102 and 103 end the load as a token mismatch.
     */
    private int responseCode;
    private String responseMsg;

    public String getAccountID() {
        return AccountID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getSurname() {
        return Surname;
    }

    public String getNickname() {
        return Nickname;
    }

    public String getGender() {
        return Gender;
    }

    public String getMobileCountryCode() {
        return MobileCountryCode;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getDayOfBirthday() {
        return DayOfBirthday;
    }

    public String getMonthOfBirthday() {
        return MonthOfBirthday;
    }

    public String getYearOfBirthday() {
        return YearOfBirthday;
    }

    public String getEmail() {
        return Email;
    }

    public String getHeadImageURL() {
        return headImageURL;
    }

    public String getLocation() {
        return Location;
    }

    public String getLangId() {
        return langId;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return Mobile;
    }


    public String getLastName() {
        return LastName;
    }

    public List<NewsletterPreference> getNewsletterPerferences() {
        return NewsletterPerferences;
    }

    public List<CountryCode> getCountryCodes() {
        return CountryCodes;
    }

    public List<Location> getLocations() {
        return Locations;
    }

    public List<Currency> getCurrencies() {
        return Currencies;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    /**
     * Builds one label per code as the name, a space, a plus sign and the value, so name A with
     * value 12 gives "A +12"; it throws if CountryCodes is null.
     */
    public List<String> getCountryCodeDisplayList() {
        List<String> output = new ArrayList<>();
        for (CountryCode countryCode : CountryCodes) {
            output.add(countryCode.getCountryCodeName() + " +" + countryCode.getCountryCodeValue());
        }
        return output;
    }

    /**
     * Returns the zero-based index of the first code whose value matches MobileCountryCode
     * ignoring case, or -1; a null MobileCountryCode never matches, so it also gives -1.
     */
    public int getSelectedCountryCodePosition() {
        for (int i = 0; i < CountryCodes.size(); i++) {
            if (CountryCodes.get(i).getCountryCodeValue().equalsIgnoreCase(MobileCountryCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Labels use countryLangName, while getSelectedLocationPosition matches on countryName.
     */
    public List<String> getLocationDisplayList() {
        List<String> output = new ArrayList<>();
        for (Location location : Locations) {
            output.add(location.getCountryLangName());
        }
        return output;
    }

    /**
     * Same search as for country codes: the first case-insensitive match on countryName, else -1.
     */
    public int getSelectedLocationPosition() {
        for (int i = 0; i < Locations.size(); i++) {
            if (Locations.get(i).getCountryName().equalsIgnoreCase(Location)) {
                return i;
            }
        }
        return -1;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        MobileCountryCode = mobileCountryCode;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setDayOfBirthday(String dayOfBirthday) {
        DayOfBirthday = dayOfBirthday;
    }

    public void setMonthOfBirthday(String monthOfBirthday) {
        MonthOfBirthday = monthOfBirthday;
    }

    public void setYearOfBirthday(String yearOfBirthday) {
        YearOfBirthday = yearOfBirthday;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public AddressBook getDeliveryAddr() {
        return DeliveryAddr;
    }
}
