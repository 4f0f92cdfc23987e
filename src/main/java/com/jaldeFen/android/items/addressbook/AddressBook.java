/*
 * Read-only address fields with getters only. getFirstName and getLastName return the fields
 * Firstname and Lastname, whose names differ in case from the getters.
 */
package com.jaldeFen.android.items.addressbook;

import java.io.Serializable;

/**
 * One address of the account's address book, as the account pages show it; isDefault is "True"
 * or "False".
 */
public class AddressBook implements Serializable {
	private String AddressID;
	/**
	 * Kept as text, not as a boolean, so getIsDefault returns the string itself.
	 */
	private String isDefault;
	private String Firstname;
	private String Lastname;
	private String Company;
	private String Addr1;
	private String Addr2;
	private String Addr3;
	private String City;
	private String State;
	private String Country;
	/**
	 * Only a mobile number is kept. There is no postcode, telephone or fax field here, unlike in
	 * AddressBookAddress.
	 */
	private String Mobile;

	public String getAddressID() {
		return AddressID;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public String getFirstName() {
		return Firstname;
	}

	public String getLastName() {
		return Lastname;
	}

	public String getCompany() {
		return Company;
	}

	public String getAddr1() {
		return Addr1;
	}

	public String getAddr2() {
		return Addr2;
	}

	public String getAddr3() {
		return Addr3;
	}

	public String getCity() {
		return City;
	}

	public String getState() {
		return State;
	}

	public String getCountry() {
		return Country;
	}

	public String getMobile() {
		return Mobile;
	}
}
