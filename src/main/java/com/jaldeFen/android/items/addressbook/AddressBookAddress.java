/*
 * All fields are public and settable, with no getters or checks, and any of them may be null when
 * not filled.
 */
package com.jaldeFen.android.items.addressbook;

import java.io.Serializable;

/**
 * One address of the account's address book. isDefault is "True" or "False"; Address is the
 * whole address as one display text.
 */
public class AddressBookAddress implements Serializable {
	public String AddressID;
	public String AddressNickName;
	public String isDefault;
	public String Firstname;
	public String Lastname;
	public String Company;
	public String Addr1;
	public String Addr2;
	public String Addr3;
	public String City;
	public String State;
	public String Postcode;
	public String Country;
	public String Tel;
	public String Mobile;
	public String Fax;
	/**
	 * Address sits beside the separate parts, and nothing here keeps the two in step.
	 */
	public String Address;
}
