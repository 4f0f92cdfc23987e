package com.jaldeFen.android.items.addressbook;

import java.io.Serializable;

/**
 * One address of the account address book. Fields are named as the service sends them;
 * isDefault holds "True" or "False" and Address the address as one display line.
 */
public class AddressBookAddress implements Serializable {
	public String AddressID;
	public String AddressNickName;
	public String Address;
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
}
