/*
 * Serializable holder for a point balance, a currency id and two record lists, one of point
 * movements and one of active points with expiry dates. Amounts are stored as doubles, but every
 * amount getter returns a string produced by Util.fmtDouble. The response code here is an int,
 * unlike the string code in BaseResponse.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.util.Util;

import java.io.Serializable;
import java.util.List;

public class BonusPointResponseV2 implements Serializable {

	/**
	 * One block of points together with its expiry date string.
	 */
	public static class ActivePointRecord implements Serializable {
		private double PointAmount;
		private String ExpiryDate;

		public String getPointAmount() {
			return Util.fmtDouble(PointAmount);
		}

		public String getExpiryDate() {
			return ExpiryDate;
		}


	}

	/**
	 * One point movement with its dates, an id, a type and a description, all strings except the
	 * amount.
	 */
	public static class BonusPointRecord implements Serializable {
		private double PointAmount;
		private String RecordDate;
		/**
		 * A second date string, returned as stored alongside RecordDate.
		 */
		private String dRecordDate;
		private String SOId;
		private String Type;
		private String Description;

		public String getPointAmount() {
			return Util.fmtDouble(PointAmount);
		}

		public String getDescription() {
			return Description;
		}

		public String getRecordDate() {
			return RecordDate;
		}

		public String getdRecordDate() {
			return dRecordDate;
		}

		public String getSOId() {
			return SOId;
		}

		public String getType() {
			return Type;
		}
	}

	/**
	 * Reads as 0 when never set.
	 */
	private int responseCode;

	private double RemainingAmount;
	private String CurrencyID;

	private List<BonusPointRecord> BonusPointRecords;
	private List<ActivePointRecord> ActivePoints;

	public String getRemainingAmount() {
		return Util.fmtDouble(RemainingAmount);
	}

	public String getCurrencyID() {
		return CurrencyID;
	}

	public List<BonusPointRecord> getBonusPointRecords() {
		return BonusPointRecords;
	}

	public List<ActivePointRecord> getActivePoints() {
		return ActivePoints;
	}

	public int getResponseCode() {
		return responseCode;
	}
}
