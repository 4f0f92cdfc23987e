/*
 * Holds an account ID, its list of address-book addresses, and a response code and message; each
 * public field also has a matching getter.
 */
package com.jaldeFen.android.items.addressbook;

import java.io.Serializable;
import java.util.List;

public class AddressBookResponse implements Serializable {
	public String AccountID;
	public List<AddressBookAddress> Addresses;
	public String responseMsg;
	public String responseCode;

	public String getAccountID() {
		return AccountID;
	}
	public List<AddressBookAddress> getAddresses() {
		return Addresses;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public String getResponseMsg() {
		return responseMsg;
	}

}
