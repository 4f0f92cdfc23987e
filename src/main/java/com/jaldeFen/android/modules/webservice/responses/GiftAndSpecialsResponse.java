/*
 * Holds a list of gift and specials items; the field is public, so callers can read or replace it
 * directly as well as through the getter and setter.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.GiftandSpecialsItem;

import java.util.ArrayList;

public class GiftAndSpecialsResponse {

	public ArrayList<GiftandSpecialsItem> GiftandSpecials;

	public ArrayList<GiftandSpecialsItem> getGiftandSpecials() {
		return GiftandSpecials;
	}

	public void setGiftandSpecials(ArrayList<GiftandSpecialsItem> giftandSpecials) {
		GiftandSpecials = giftandSpecials;
	}

}
