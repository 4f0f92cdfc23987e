/*
 * Holds the values returned by a version check: a version number, a notice, a URL, an upgrade
 * state, a secure URL, an API URL and a boolean flag, each with a plain getter and setter.
 */
package com.jaldeFen.android.renew.datastructure;

public class GetVersionResponse {

    private int versionNumber;

    private String notice;

    private String url;

    private int upgradeState;

    private String secureURL;

    private String apiurl;

    /**
     * Its accessors are isCNBubble and setCNBubble; the setter name drops the is prefix.
     */
    private boolean isCNBubble;

    /**
     * These three are instance fields, not static, so reading them needs a GetVersionResponse
     * object; upgradeState itself is a free int and nothing here limits it to 0, 1 or 2.
     */
    public final int NO_NEED_UPGRADE = 0;

    public final int FORCE_UPGRADE = 1;

    public final int OPTIONAL_UPGRADE = 2;

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUpgradeState() {
        return upgradeState;
    }

    public void setUpgradeState(int upgradeState) {
        this.upgradeState = upgradeState;
    }

    public String getSecureURL() {
        return secureURL;
    }

    public void setSecureURL(String secureURL) {
        this.secureURL = secureURL;
    }

    public String getApiurl() {
        return apiurl;
    }

    public void setApiurl(String apiurl) {
        this.apiurl = apiurl;
    }

    public boolean isCNBubble() {
        return isCNBubble;
    }

    public void setCNBubble(boolean CNBubble) {
        isCNBubble = CNBubble;
    }

}
