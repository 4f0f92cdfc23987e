/*
 * Pairs a bonus point amount with its expiry date, both kept as strings.
 */
package com.jaldeFen.android.items.bonus;

import java.io.Serializable;

public class BonusRecentRecord implements Serializable {
	private String Points;
	private String ExpiryDate;

	public String getPoints() {
		return Points;
	}

	public String getExpiryDate() {
		return ExpiryDate;
	}
}
