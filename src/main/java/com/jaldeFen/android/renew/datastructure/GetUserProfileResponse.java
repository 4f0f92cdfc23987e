/*
 * Holds a user's profile: names, email, gender, mobile number with country code, birthday, and a
 * list of country entries. Every value is kept as a String, including the birthday parts, and
 * nothing here combines or checks them.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetUserProfileResponse {

    private String firstName;
    private String surname;
    private String email;
    private String gender;
    private String mobileNumber;
    private String mobileCountryCode;
    /**
     * Day, month and year are separate strings, so building a date means parsing and checking all
     * three.
     */
    private String dayOfBirthday;
    private String monthOfBirthday;
    private String yearOfBirthday;
    /**
     * The country entries each pair a country name with a phone prefix, which can be offered as
     * choices for mobileCountryCode.
     */
    private List<Location> locations;

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getDayOfBirthday() {
        return dayOfBirthday;
    }

    public String getMonthOfBirthday() {
        return monthOfBirthday;
    }

    public String getYearOfBirthday() {
        return yearOfBirthday;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Shares its simple name with GetStoreLocationByTypeResponse.Location but holds different
     * fields, so use the qualified name where both are in scope.
     */
    public static class Location {

        private String countryName;
        private String phonePrefix;

        public String getCountryName() {
            return countryName;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }
    }
}
