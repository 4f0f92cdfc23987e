/*
 * Keeps the registration form's User in LiveData and validates each field on demand, writing the
 * result into that User's fail flags for the view to show. The check methods read the user field
 * directly, so getUser or setUser must run first. The teacher code is a separate LiveData that
 * defaults to an empty string.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.User;

import java.util.regex.Pattern;

public class RegisterViewModel extends ViewModel {
    private MutableLiveData<User> user;
    private MutableLiveData<String>nbTeacherCode;

    public RegisterViewModel() {
    }

    public MutableLiveData<User> getUser() {
        if(user==null){
            user=new MutableLiveData<>();
            user.setValue(new User());
        }
        return user;
    }

    /**
     * A placeholder User is set first when the LiveData is created, then replaced right away by
     * the given user.
     */
    public void setUser(User user) {
        if(this.user==null){
            this.user =new MutableLiveData<>();
            this.user.setValue(new User());
        }
        this.user.setValue(user);
    }

    public void checkUserFirstName(String firstName){
        user.getValue().setFirstNameFail(firstName.isEmpty());
    }

    public void checkUserLastName(String lastName){
        user.getValue().setLastNameFail(lastName.isEmpty());
    }

    public void checkUserPhoneNumber(String phoneNumber){
        // Accepts only 1 to 11 digits with nothing else, so "01012345678" passes and "010-1234"
        // fails.
        user.getValue().setPhoneNumberFail(!Pattern.compile("\\d{1,11}").matcher(phoneNumber).matches());
    }

    public void checkUserEmail(String email){
        // Needs only some text on each side of an @, so "a@b" passes and "ab" fails.
        user.getValue().setEmailFail(email.isEmpty()||!Pattern.compile("^(.+)@(.+)$").matcher(email).matches());
    }

    public void checkUserEmailConfirm(String confiremedEmail){
        // Compares the confirmation with the user's account value, not with the text last passed
        // to checkUserEmail.
        user.getValue().setEmailIncorrect(confiremedEmail.isEmpty()||!confiremedEmail.equals(user.getValue().getAccount()));
    }

    public void checkUserPassword(String password){
        // Needs at least 8 characters with at least one ASCII letter and one digit, so "abcdefg1"
        // passes and "abcdefgh" fails.
        user.getValue().setPasswordFail(password.isEmpty()||password.length()<8||!password.matches(".*[a-zA-Z]+.*")||!password.matches(".*\\d+.*"));
    }

    public void checkUserPasswordConfirm(String confirmedPassword){
        user.getValue().setPasswordIncorrect(confirmedPassword.isEmpty()||!confirmedPassword.equals(user.getValue().getPassword()));
    }

    public MutableLiveData<String> getNbTeacherCode() {
        if(nbTeacherCode==null){
            nbTeacherCode=new MutableLiveData<>();
            nbTeacherCode.setValue("");
        }
        return nbTeacherCode;
    }

    public void setNbTeacherCode(String nbTeacherCode) {
        if(this.nbTeacherCode==null)this.nbTeacherCode=new MutableLiveData<>();
        this.nbTeacherCode.setValue(nbTeacherCode);
    }
}
