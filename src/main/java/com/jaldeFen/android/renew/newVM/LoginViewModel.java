/*
 * Holds two login forms, a member form and a guest form, each as a User holder with error message
 * holders. The member form has account and password messages, and the guest form has only an
 * account message. Holders created by getters start at User("", "") or "", so bindings never read
 * null. Every setter writes into the same holder instance, so observers attached through a getter
 * receive each new value.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.User;

public class LoginViewModel extends ViewModel {
    private MutableLiveData<User> user;
    private MutableLiveData<User> guestUser;
    private MutableLiveData<String> accountErrorMsg;
    private MutableLiveData<String> guestAccountErrorMsg;
    private MutableLiveData<String> pwdErrorMsg;

    /**
     * setValue runs on first access, so the first call must come from the main thread.
     */
    public MutableLiveData<User> getUser() {
        if (user == null) {
            user = new MutableLiveData<>();
            user.setValue(new User("", ""));
        }
        return user;
    }

    /**
     * The User("", "") placeholder is overwritten at once; a null argument leaves the holder with
     * a null value.
     */
    public void setUser(User user) {
        if (this.user == null) {
            this.user = new MutableLiveData<>();
            this.user.setValue(new User("", ""));
        }
        this.user.setValue(user);
    }

    public MutableLiveData<String> getAccountErrorMsg() {
        if (accountErrorMsg == null) {
            accountErrorMsg = new MutableLiveData<>();
            accountErrorMsg.setValue("");
        }
        return accountErrorMsg;
    }

    /**
     * A holder created here skips the "" default, because the argument is stored right away.
     */
    public void setAccountErrorMsg(String accountErrorMsg) {
        if (this.accountErrorMsg == null) {
            this.accountErrorMsg = new MutableLiveData<>();
        }
        this.accountErrorMsg.setValue(accountErrorMsg);
    }

    public MutableLiveData<String> getPwdErrorMsg() {
        if (pwdErrorMsg == null) {
            pwdErrorMsg = new MutableLiveData<>();
            pwdErrorMsg.setValue("");
        }
        return pwdErrorMsg;
    }

    public void setPwdErrorMsg(String pwdErrorMsg) {
        if (this.pwdErrorMsg == null) {
            this.pwdErrorMsg = new MutableLiveData<>();
        }
        this.pwdErrorMsg.setValue(pwdErrorMsg);
    }

    /**
     * The guest user lives in its own holder, so editing one form leaves the other unchanged.
     */
    public MutableLiveData<User> getGuestUser() {
        if (guestUser == null) {
            guestUser = new MutableLiveData<>();
            guestUser.setValue(new User("", ""));
        }
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        if (this.guestUser == null) {
            this.guestUser = new MutableLiveData<>();
            this.guestUser.setValue(new User("", ""));
        }
        this.guestUser.setValue(guestUser);
    }

    public MutableLiveData<String> getGuestAccountErrorMsg() {
        if (guestAccountErrorMsg == null) {
            guestAccountErrorMsg = new MutableLiveData<>();
            guestAccountErrorMsg.setValue("");
        }
        return guestAccountErrorMsg;
    }

    public void setGuestAccountErrorMsg(String guestAccountErrorMsg) {
        if (this.guestAccountErrorMsg == null) {
            this.guestAccountErrorMsg = new MutableLiveData<>();
        }
        this.guestAccountErrorMsg.setValue(guestAccountErrorMsg);
    }
}
