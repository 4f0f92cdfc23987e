/*
 * Same shape as AddressBookResponse, but the fields are private with no setters, and the address
 * list holds AddressBook entries rather than AddressBookAddress.
 */
package com.jaldeFen.android.items.addressbook;

import java.io.Serializable;
import java.util.List;

public class AddressBookResponseV2 implements Serializable {
	private String AccountID;
	private List<AddressBook> Addresses;
	private String responseMsg;
	private String responseCode;

	public String getAccountID() {
		return AccountID;
	}
	public List<AddressBook> getAddresses() {
		return Addresses;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public String getResponseMsg() {
		return responseMsg;
	}

}
