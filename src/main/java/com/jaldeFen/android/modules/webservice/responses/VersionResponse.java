/*
 * Holds a version check result: a notice, an address, an upgrade state and a version number, all
 * as strings.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class VersionResponse {
	/**
	 * The codes are strings, so checking UpgradeState against them needs equals rather than ==; a
	 * state of "2", for example, matches OPTIONAL_UPGRADE only.
	 */
	public static final String FORCE_UPGRADE = "1";
	public static final String NO_NEED_UPGRADE = "0";
	public static final String OPTIONAL_UPGRADE = "2";
	private String Notice;
	private String URL;
	private String UpgradeState;
	private String VersionNumber;
	public String getNotice() {
		return Notice;
	}
	public String getURL() {
		return URL;
	}
	public String getUpgradeState() {
		return UpgradeState;
	}
	public String getVersionNumber() {
		return VersionNumber;
	}
	public void setNotice(String notice) {
		Notice = notice;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public void setUpgradeState(String upgradeState) {
		UpgradeState = upgradeState;
	}
	public void setVersionNumber(String versionNumber) {
		VersionNumber = versionNumber;
	}
}
