/*
 * One bonus point entry: an amount, a description, a record date and an approval date, all held as
 * unparsed strings.
 */
package com.jaldeFen.android.items.bonus;

import java.io.Serializable;

public class BonusRecord implements Serializable {
	private String PointAmount;
	private String Description;
	private String RecordDate;
	private String ApprovedDate;

	public String getPointAmount() {
		return PointAmount;
	}

	public String getDescription() {
		return Description;
	}

	public String getRecordDate() {
		return RecordDate;
	}

	public String getApprovedDate() {
		return ApprovedDate;
	}

	/**
	 * The setters store values as given, with no parsing or checking, so amounts and dates stay in
	 * whatever text form the caller supplies.
	 */
	public void setPointAmount(String pPointAmount) {
		PointAmount = pPointAmount;
	}

	public void setDescription(String pDescription) {
		Description = pDescription;
	}

	public void setRecordDate(String pRecordDate) {
		RecordDate = pRecordDate;
	}

	public void setApprovedDate(String pApprovedDate) {
		ApprovedDate = pApprovedDate;
	}
}
