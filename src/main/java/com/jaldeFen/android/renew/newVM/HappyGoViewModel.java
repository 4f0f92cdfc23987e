/*
 * Holds form inputs as LiveData strings: phone, id, a captcha token and one message each for phone
 * and id. The constructor gives every holder an empty string, so bindings read "" rather than
 * null. The setters for phone, id and the two messages swap the whole holder.
 * setGoogleCaptchaToken instead writes into the existing holder, so its observers keep receiving
 * values.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HappyGoViewModel extends ViewModel {
    private MutableLiveData<String> phone;
    private MutableLiveData<String> id;
    private MutableLiveData<String> googleCaptchaToken;
    private MutableLiveData<String> phoneMsg;
    private MutableLiveData<String> idMsg;

    /**
     * Getters create a holder only when a setter has put null in its field, and a holder made that
     * way starts with no value.
     */
    public HappyGoViewModel() {
        phone = new MutableLiveData<>();
        phone.setValue("");
        id = new MutableLiveData<>();
        id.setValue("");
        googleCaptchaToken = new MutableLiveData<>();
        googleCaptchaToken.setValue("");
        phoneMsg = new MutableLiveData<>();
        phoneMsg.setValue("");
        idMsg = new MutableLiveData<>();
        idMsg.setValue("");
    }

    public MutableLiveData<String> getPhone() {
        if (phone == null) {
            phone = new MutableLiveData<>();
        }
        return phone;
    }

    /**
     * The holder made in the if is replaced at once by the assignment. Observers of the old holder
     * see no later values, and a null argument leaves the field null until getPhone.
     */
    public void setPhone(MutableLiveData<String> phone) {
        if (this.phone == null) {
            this.phone = new MutableLiveData<>();
        }
        this.phone = phone;
    }

    public MutableLiveData<String> getId() {
        if (id == null) {
            id = new MutableLiveData<>();
        }
        return id;
    }

    public void setId(MutableLiveData<String> id) {
        if (this.id == null) {
            this.id = new MutableLiveData<>();
        }
        this.id = id;
    }

    public MutableLiveData<String> getGoogleCaptchaTokenMutableData() {
        if (googleCaptchaToken == null) {
            googleCaptchaToken = new MutableLiveData<>();
        }
        return googleCaptchaToken;
    }

    /**
     * Returns "" until setGoogleCaptchaToken stores a token.
     */
    public String getGoogleCaptchaToken() {
        if (googleCaptchaToken == null) {
            googleCaptchaToken = new MutableLiveData<>();
        }
        return googleCaptchaToken.getValue();
    }

    public void setGoogleCaptchaToken(String googleCaptchaToken) {
        if (this.googleCaptchaToken == null) {
            this.googleCaptchaToken = new MutableLiveData<>();
        }
        this.googleCaptchaToken.setValue(googleCaptchaToken);
    }

    public MutableLiveData<String> getPhoneMsg() {
        if (phoneMsg == null) {
            phoneMsg = new MutableLiveData<>();
        }
        return phoneMsg;
    }

    public void setPhoneMsg(MutableLiveData<String> phoneMsg) {
        if (this.phoneMsg == null) {
            this.phoneMsg = new MutableLiveData<>();
        }
        this.phoneMsg = phoneMsg;
    }

    public MutableLiveData<String> getIdMsg() {
        if (idMsg == null) {
            idMsg = new MutableLiveData<>();
        }
        return idMsg;
    }

    /**
     * A null argument leaves the field null until getIdMsg recreates it.
     */
    public void setIdMsg(MutableLiveData<String> idMsg) {
        this.idMsg = idMsg;
    }
}
