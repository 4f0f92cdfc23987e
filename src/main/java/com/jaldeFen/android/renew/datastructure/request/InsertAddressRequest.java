/*
 * Address payload holding a type, an address id, an owner id and the address fields. Most fields
 * have getter and setter pairs. type and addId are set-only, while company and tel have only
 * getters.
 */
package com.jaldeFen.android.renew.datastructure.request;

/**
 * Body of InsertAddress and UpdateAddress (the latter with addId).
 */
public class InsertAddressRequest {

    /**
     * An int, so it is always serialized, as 0 when unset, while unset string fields stay null.
     */
    private int type;
    private String addId;
    /**
     * Separate from addId and, unlike it, readable through getId.
     */
    private String id;
    private String firstName;
    private String lastName;
    private String country;
    private String addr1;
    private String addr2;
    private String addr3;
    private String state;
    private String city;
    private String postCode;
    private String mobile;
    private String company;
    private String tel;

    public void setType(int type) {
        this.type = type;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    public String getAddr3() {
        return addr3;
    }

    public void setAddr3(String addr3) {
        this.addr3 = addr3;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    public String getTel() {
        return tel;
    }
}
