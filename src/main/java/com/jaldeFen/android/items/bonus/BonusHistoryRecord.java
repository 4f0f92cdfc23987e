/*
 * Groups BonusRecord entries into four separate lists: history, earned, used and pending. With
 * private fields and no setters, the lists can only be filled by deserialization or reflection.
 */
package com.jaldeFen.android.items.bonus;

import java.io.Serializable;
import java.util.ArrayList;

public class BonusHistoryRecord implements Serializable {
	private ArrayList<BonusRecord> History;
	private ArrayList<BonusRecord> Earned;
	private ArrayList<BonusRecord> Used;
	private ArrayList<BonusRecord> Pending;

	public ArrayList<BonusRecord> getHistory() {
		return History;
	}

	public ArrayList<BonusRecord> getEarned() {
		return Earned;
	}

	public ArrayList<BonusRecord> getUsed() {
		return Used;
	}

	public ArrayList<BonusRecord> getPending() {
		return Pending;
	}

}
