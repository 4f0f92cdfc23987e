/*
 * Registration reply that carries the new account's id and the profile fields the server sends
 * back, on top of the BaseResponse fields. Each getter returns its field as stored, so an absent
 * field gives null.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class RegisterResponse extends BaseResponse {

    private String accId;
    private String firstname;
    private String surname;
    private String gender;
    private String birthday;
    private String phoneNo;

    public String getAccId() {
        return accId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getSurname() {
        return surname;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
