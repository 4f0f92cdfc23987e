/*
 * Holds two independent fields. Setting the user does not clear the error message, nor the
 * reverse, so a reader sees whatever each setter last stored.
 */
package com.jaldeFen.android.profile;

import com.jaldeFen.android.profile.model.User;

/**
 * What ProfileViewModel keeps for the screen: the loaded user, and the message of the last error.
 */
public class ProfileDataHolder {

    private User user;

    private String errorMsg;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
