/*
 * Registration payload whose ten values, including the password and its confirmation, are fixed by
 * the one constructor and have no getters. Argument order matters: many adjacent parameters are
 * Strings, so a swapped pair would compile yet send wrong values.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class RegisterRequest {

    private String account;
    private String password;
    private String passwordConfirm;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private boolean subscribe;
    private String form;
    private String referrer;
    private String countryCode;

    public RegisterRequest(String account, String password, String passwordConfirm, String firstName, String lastName,
                           String phoneNumber, boolean subscribe, String form, String referrer, String countryCode) {
        this.account = account;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.subscribe = subscribe;
        this.form = form;
        this.referrer = referrer;
        this.countryCode = countryCode;
    }
}
