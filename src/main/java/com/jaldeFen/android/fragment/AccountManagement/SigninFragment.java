/*
 * Signs users in and handles password resets. Tapping sign-in encrypts the password, sends a login
 * request tagged with TAG and shows a loading dialog. The login handler closes that dialog. On
 * code "0" with a token it stores the stay-signed-in choice, token and account id, then asks the
 * activity to open account management; otherwise it clears stored login data and shows the server
 * message. The forgot-password dialog sends a request tagged FORGOT_PASSWORD_TAG, and a failed
 * reply offers the same dialog again.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import androidx.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.customviews.ToggleableRadioButton;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ForgotPasswordResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.LoginResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ForgotPasswordResponse;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.util.CipherUtil;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.SettingUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_signin)
public class SigninFragment extends AbsStrawberryFragment {
    public static final String TAG = "SigninFragment";
    /**
     * Separate tag so password-reset replies never reach the login handler and the reverse.
     */
    public static final String FORGOT_PASSWORD_TAG = "FORGOT_PASSWORD_TAG";

    @ViewById(R.id.email_address)
    protected EditText email;

    @ViewById(R.id.password)
    protected EditText password;

    @ViewById(R.id.stay_signed_in_radio_button)
    protected ToggleableRadioButton staySignedInButton;

    @AfterViews
    protected void afterViews() {

    }

    @Click(R.id.sign_in_button)
    protected void clickSignInButton() {
        // Nothing is sent, and no message shown, unless both fields are non-empty by
        // isEditTextEmpty.
        if (!isEditTextEmpty(email) && !isEditTextEmpty(password)) {
            // Only the encrypted form of the password is passed to the login call.
            String passwordCipher = CipherUtil.getInstance().encryptPassword(password.getText().toString());
            WebServiceModel.getInstance(getActivity()).callLogin(passwordCipher, email.getText().toString(), TAG);
            getApp().showLoadingDialog(getActivity(), true);
        }
    }

    @Subscribe
    public void LoginResponseEventSubscriber(LoginResponseEvent event) {
        // Login replies tagged for other screens are ignored.
        if (event.isSameTag(TAG)) {
            // Dismissed first, so the dialog closes on success and failure alike.
            getApp().dismissLoadingDialog();
            final LoginResponse response = event.getLoginResponse();
            String getResponseCode = response.getResponseCode();
            String getResponseMsg = response.getResponseMsg();
            String getToken = response.getToken();
            String getAccountID = response.getAccountID();
            DLog.d(TAG, TAG + " getResponseCode:" + getResponseCode);
            DLog.d(TAG, TAG + " getResponseMsg:" + getResponseMsg);
            // Only whether a token came back is logged, never the token itself
            DLog.d(TAG, TAG + " token present:" + !TextUtils.isEmpty(getToken));
            // Success needs code "0" and also a non-empty token; code "0" with an empty token is
            // treated as failure.
            if (getResponseCode.equalsIgnoreCase("0")) {
                if (!getToken.isEmpty()) {
                    DLog.d(TAG, TAG + "" + "Login Success");
                    // Stored before navigating, so the next page can read the saved token and
                    // account id.
                    SettingUtil.getInstance().setStaySignedIn(staySignedInButton.isChecked());
                    SettingUtil.getInstance().setToken(getToken);
                    SettingUtil.getInstance().setAccountId(getAccountID);
                    ((LoginRenewActivity) getActivity()).goToAccountManagementPage();
                } else {
                    // Any failed login wipes stored login data, so no earlier token is kept
                    // alongside an error.
                    SettingUtil.getInstance().clearLoginData();
                    DialogUtil.showMessageDialog(getActivity(), getResponseMsg);
                }
            } else {
                SettingUtil.getInstance().clearLoginData();
                DialogUtil.showMessageDialog(getActivity(), getResponseMsg);
            }
        }
    }


    @Subscribe
    public void ForgotPasswordResponseEventSubscriber(ForgotPasswordResponseEvent event) {
        // Only replies to the reset request sent from the dialog below are handled here.
        if (event.isSameTag(FORGOT_PASSWORD_TAG)) {
            getApp().dismissLoadingDialog();
            ForgotPasswordResponse response = event.getForgotPasswordResponse();
            DLog.d(TAG, "" + TAG + "responseCode:" + response.getResponseCode() + " response:Msg:" + response.getResponseMsg());
            // On code "0" the server message is shown plainly; any other code shows it with an
            // extra button that reopens the reset dialog for another try.
            if ("0".equalsIgnoreCase(response.getResponseCode())) {
                DialogUtil.showMessageDialog(getActivity(), response.getResponseMsg());
            } else {
                DialogUtil.showMessageDialog(getActivity(), response.getResponseMsg(),
                        getString(R.string.arr86), new Runnable() {
                            @Override
                            public void run() {
                                showForgotPasswordDialog();
                            }
                        });
            }
        }
    }

    @Click(R.id.forgot_password_block)
    protected void clickForgotPassword() {
        // Shared with the retry button in the reset-failure dialog.
        showForgotPasswordDialog();
    }

    @Click(R.id.register_block)
    protected void clickRegisterBlock() {
        ((LoginRenewActivity) getActivity()).moveToRegisterPage();
    }

    /**
     * Email-type input dialog: the input callback does nothing, and the text is read only when the
     * positive button is pressed.
     */
    private void showForgotPasswordDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.arr98).toUpperCase())
                .content(getString(R.string.arr97))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .input(getString(R.string.arr52), "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                }).positiveText(getString(R.string.arr90))
                .negativeText(getString(R.string.arr26))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText inputEditText = dialog.getInputEditText();
                        // An empty entry sends nothing and shows no message.
                        if (!isEditTextEmpty(inputEditText)) {
                            String email = inputEditText.getText().toString();
                            WebServiceModel.getInstance(getActivity()).callForgotPasswordResponse(FORGOT_PASSWORD_TAG, email);
                            // The loading dialog is closed by the reset reply handler above.
                            getApp().showLoadingDialog(getActivity());
                        }
                    }
                })
                .show();
    }
}
