package com.jaldeFen.android.items.addressbook;

/**
 * The address book entry as the profile and AddressBookResponseV2 read it, through getters.
 */
public class AddressBook extends AddressBookAddress {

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

	public String getIsDefault() {
		return isDefault;
	}
}
