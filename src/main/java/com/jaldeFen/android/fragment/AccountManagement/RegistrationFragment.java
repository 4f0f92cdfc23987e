/*
 * Runs the sign-up form and checks password rules while the user types. Two text watchers keep
 * passwordValid and repasswordMatches current and show or hide the hint views. The register button
 * reads both flags, requires all five fields and the terms box, and sends the request tagged with
 * TAG. On a reply with code "0", the handler logs in straight away with the same email and an
 * encrypted password, so sign-up flows into the login path without another tap.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.customviews.ToggleableRadioButton;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.RegisterResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;
import com.jaldeFen.android.util.CipherUtil;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_registration)
public class RegistrationFragment extends AbsStrawberryFragment {

    public static final String TAG = "RegistrationFragment";
    @ViewById(R.id.email)
    protected EditText email;
    @ViewById(R.id.password)
    protected EditText password;
    @ViewById(R.id.repassword)
    protected EditText repassword;
    @ViewById(R.id.firstName)
    protected EditText firstName;
    @ViewById(R.id.lastName)
    protected EditText lastName;
    @ViewById(R.id.subscribe_radio_button)
    protected ToggleableRadioButton subscribeRadioButton;
    @ViewById(R.id.tnc_radio_button)
    protected ToggleableRadioButton tncRadioButton;
    @ViewById(R.id.button)
    protected Button registerButton;
    @ViewById(R.id.passwordMsg)
    protected TextView passwordMsg;
    @ViewById(R.id.repasswordMsg)
    protected TextView repasswordMsg;
    /**
     * Starts false and changes only in the password watcher, so a field the user never edits never
     * counts as valid.
     */
    private boolean passwordValid = false;
    /**
     * Set by both watchers; false until the confirmation field holds the same text as a non-empty
     * password.
     */
    private boolean repasswordMatches = false;

    @AfterViews
    protected void afterViews() {
        // The watchers need the bound EditTexts, so they can only be attached after view binding.
        watchPassword();
        watchRepassword();
    }

    @Click(R.id.button)
    protected void clickRegisterButton() {
        // If any of the five fields is empty, as judged by isEditTextEmpty, the tap does nothing
        // and shows no message.
        if (!isEditTextEmpty(firstName) && !isEditTextEmpty(lastName) && !isEditTextEmpty(email) && !isEditTextEmpty(password) && !isEditTextEmpty(repassword)) {

            // Field checks pass, but the terms box still has to be ticked before any request goes
            // out.
            if (tncRadioButton.isChecked()) {

                String emailStr = email.getText().toString();
                String pwdStr = password.getText().toString();
                String repwdStr = repassword.getText().toString();
                String lastNameStr = lastName.getText().toString();
                String firstNameStr = firstName.getText().toString();
                // Inverted mapping: a ticked subscribe box sends "0" and an unticked one sends
                // "1".
                String subscriptionStr = subscribeRadioButton.isChecked() ? "0" : "1";

                // Both flags come from the watchers. The password watcher also refreshes
                // repasswordMatches, and the texts are compared again here as well.
                if (passwordValid && repasswordMatches && pwdStr.equals(repwdStr)) {
                    // The loading dialog opened here is dismissed by the failure branch of the
                    // reply handler; on success the login step takes over.
                    getApp().showLoadingDialog(getActivity());
                    // Sends both the password and its confirmation, tagged with TAG so the reply
                    // handler below can pick out its own response.
                    WebServiceModel.getInstance(getActivity()).callRegisterResponse(emailStr, pwdStr, repwdStr, firstNameStr, lastNameStr,
                            subscriptionStr, TAG);
                } else {
                    DialogUtil.showMessageDialog(getActivity(),
                            getString(R.string.arr96));
                }

            } else {
                DialogUtil.showMessageDialog(getActivity(), getString(R.string.arr85));
            }
        }
    }

    @Subscribe
    public void RegisterResponseEventSubscriber(RegisterResponseEvent event) {
        // Replies tagged for other screens are ignored.
        if (event.isSameTag(TAG)) {
            final RegisterResponse response = event.getRegisterResponse();
            DLog.d(TAG, TAG + " response:" + response.getResponseCode() + "  msg:" + response.getResponseMsg());
            // Code "0" means registration succeeded; any other code shows the server message
            // instead.
            if ("0".equalsIgnoreCase(response.getResponseCode())) {
                String pwdStr = password.getText().toString();
                // The login call takes the encrypted password, as in the sign-in screen, and is
                // re-read from the field at reply time.
                String passwordCipher = CipherUtil.getInstance().encryptPassword(pwdStr);
                // Tagged with SigninFragment.TAG, the tag SigninFragment's login handler checks
                // for, and no loading dialog is dismissed here.
                WebServiceModel.getInstance(getActivity())
                        .callLogin(passwordCipher, email.getText().toString(),
                                SigninFragment.TAG);
            } else {
                DialogUtil.showMessageDialog(getActivity(), response.getResponseMsg());
                // Only failure closes the dialog here, after the server's message has been shown.
                getApp().dismissLoadingDialog();
            }
        }
    }

    /**
     * Validates on every change and stops at the first rule that fails, so only one hint shows at
     * a time.
     */
    private void watchPassword() {
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                DLog.d(TAG, "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DLog.d(TAG, "onTextChanged");
                // An empty field gets a grey hint rather than the red error colour used for broken
                // rules below.
                if (TextUtils.isEmpty(password.getText())) {
                    passwordMsg.setText(getString(R.string.arr115));
                    passwordMsg.setVisibility(View.VISIBLE);
                    passwordMsg.setTextColor(getResources().getColor(
                            R.color.grey3));
                    passwordValid = false;
                } else {
                    String passwordText = password.getText().toString();
                    // Rules in order: at least 8 characters, one ASCII letter, one digit. For
                    // example "abc1" fails length, "abcdefgh" fails the digit rule, and "abcdefg1"
                    // passes all three.
                    if (passwordText.length() < 8) {
                        passwordMsg.setText(getString(R.string.arr116));
                        passwordMsg.setVisibility(View.VISIBLE);
                        passwordMsg.setTextColor(getResources().getColor(
                                R.color.red_theme_button));
                        passwordValid = false;
                    } else if (!passwordText.matches(".*[a-zA-Z]+.*")) {
                        passwordMsg.setText(getString(R.string.arr117));
                        passwordMsg.setVisibility(View.VISIBLE);
                        passwordMsg.setTextColor(getResources().getColor(
                                R.color.red_theme_button));
                        passwordValid = false;
                    } else if(!passwordText.matches(".*\\d+.*")){
                        passwordMsg.setText(getString(R.string.arr118));
                        passwordMsg.setVisibility(View.VISIBLE);
                        passwordMsg.setTextColor(getResources().getColor(
                                R.color.red_theme_button));
                        passwordValid = false;
                    } else {
                        passwordMsg.setVisibility(View.GONE);
                        passwordValid = true;
                    }
                }
                // Editing the password after the confirmation is typed must re-check the match, or
                // the flag would keep a stale value.
                if (!TextUtils.isEmpty(repassword.getText())) {
                    repasswordMatches = password.getText().toString().equals(repassword.getText().toString());
                    repasswordMsg.setVisibility(repasswordMatches ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                DLog.d("", "afterTextChanged");

            }

        });
    }


    /**
     * Mirrors the match check from the confirmation side; whichever field changes last decides
     * repasswordMatches.
     */
    private void watchRepassword() {
        repassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(repassword.getText())) {
                    // An empty confirmation hides the mismatch hint but still counts as no match.
                    repasswordMsg.setVisibility(View.GONE);
                    repasswordMatches = false;
                } else {
                    // An empty password never matches, even when the confirmation is empty too,
                    // though that case is caught above.
                    if (TextUtils.isEmpty(password.getText()) || !(password.getText().toString().equals(repassword.getText().toString()))) {
                        repasswordMsg.setVisibility(View.VISIBLE);
                        repasswordMatches = false;
                    } else {
                        repasswordMsg.setVisibility(View.GONE);
                        repasswordMatches = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }
}
