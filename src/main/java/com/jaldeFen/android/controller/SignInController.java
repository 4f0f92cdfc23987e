/*
 * Handles sign-in and password recovery for a fragment, validating the email and password fields,
 * calling the web service, and turning each response into stored session settings or on-screen
 * errors. The instance path runs clickSignInButton, then login, then the consumer from
 * getLoginConsumer, which saves the token and account id on success or shows the error row on
 * failure. showForgotPasswordDialog collects an email and hands the reply to
 * getForgetPasswordConsumer, which can reopen the dialog. The static loginForLanding path stores
 * the same settings but reports the outcome through LoginResultListener instead of the error
 * views. Each subscription goes into the fragment's dispose bag, and errors go to the fragment's
 * error observer.
 */
package com.jaldeFen.android.controller;

import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.TransitionManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.ForgotPasswordResponse;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.util.CipherUtil;
import com.jaldeFen.android.util.DemoUtil;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.functions.Consumer;

public class SignInController {
    protected EditText email;
    protected EditText password;
    protected LinearLayout llRoot;
    protected LinearLayout llSigninError;
    protected TextView tvSigningError;

    private AbsStrawberryFragment fragment;
    protected SharedPreferences sharedPreferences;

    /**
     * Keeps the fragment and views as given; later methods dereference fragment, llRoot,
     * llSigninError, tvSigningError and sharedPreferences without null checks, while email is
     * checked for null.
     */
    public SignInController(AbsStrawberryFragment fragment, EditText email, EditText password, LinearLayout llRoot, LinearLayout llSigninError, TextView tvSigningError, SharedPreferences sharedPreferences) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
        this.llRoot = llRoot;
        this.llSigninError = llSigninError;
        this.tvSigningError = tvSigningError;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Stops if either field is null or blank; isEditTextEmpty has already shown the required-field
     * dialog in that case. Otherwise it hides any earlier error, removes the "logpass" preference
     * and sends the output of encryptPassword, not the typed text, to login.
     */
    public void clickSignInButton(Runnable action) {
        if (isEditTextEmpty(email) || isEditTextEmpty(password)) {
            return;
        }

        showError(false);
        sharedPreferences.edit().remove("logpass").apply();
        String encryptedPassword = CipherUtil.shared.encryptPassword(password.getText().toString());

        login(encryptedPassword, email.getText().toString(), action);
        // The loading dialog shown here is dismissed as the first step of the login consumer.
        fragment.getApp().showActivityLoadingDialog(fragment.getActivity());
    }

    /**
     * Argument order is password first, then email, matching callLogin.
     */
    public final void login(String password, String email, final Runnable action) {
        fragment.addToDisposeBag(WebServiceModel.getInstance(fragment.getContext())
                .callLogin(password, email)
                .subscribe(getLoginConsumer(action), fragment.getErrorObserver()));
    }

    /**
     * Login counts as successful only when the response code equals "0", ignoring case, and the
     * token is non-empty. For example, code "0" with an empty token takes a failure branch. On
     * success the typed email, the stay-signed-in flag, the token and the account id are saved
     * before action runs.
     */
    private Consumer<LoginResponse> getLoginConsumer(Runnable action) {
        return new Consumer<LoginResponse>() {
            @Override
            public void accept(LoginResponse r) throws Exception {
                fragment.getApp().dismissLoadingDialog();

                if (r == null) {
                    return;
                }

                // The email field is read again here rather than reusing the value sent, so the
                // saved login email is whatever the field holds when the response arrives.
                if (email == null) {
                    return;
                }

                String acctno = email.getText().toString();
                final String responseCode = r.getResponseCode();
                final String responseMsg = r.getResponseMsg();
                final String token = r.getToken();
                final String accountId = r.getAccountID();

                if (responseCode.equalsIgnoreCase("0") && !token.isEmpty()) {
                    FirebaseAnalyticsUtil.shared.trackLoginEvent(acctno, r);

                    SettingUtil.shared.setLoginEmail(acctno);
                    SettingUtil.shared.setStaySignedIn(true);
                    SettingUtil.shared.setToken(token);
                    SettingUtil.shared.setAccountId(accountId);

                    // For accounts where isFakeBonus is true, the demo handler gets the successful
                    // response and a null action; the caller's action still runs below.
                    if (DemoUtil.shared.isFakeBonus(acctno)) {
                        DemoUtil.shared.getDemoBonus().handleLogin(acctno, null, r);
                    }

                    if (action != null) {
                        action.run();
                    }

                } else if (DemoUtil.shared.isFakeBonus(acctno)) {
                    DemoUtil.shared.getDemoBonus().handleLogin(acctno, action, null);
                } else {
                    // Clears stored login data before showing the server's message in the error
                    // row.
                    SettingUtil.shared.clearLoginData();
                    tvSigningError.setText(responseMsg);
                    showError(true);
                }
            }
        };
    }

    public boolean isEditTextEmpty(EditText et) {
        return isEditTextEmpty(et, null);
    }

    /**
     * A null field counts as empty but shows no dialog. Empty text shows the required-field
     * dialog, using the custom message when one is given and the field itself otherwise; both
     * cases return true.
     */
    public boolean isEditTextEmpty(EditText et, String message) {
        if (et == null) {
            return true;
        }

        if (TextUtils.isEmpty(et.getText())) {
            if (TextUtils.isEmpty(message)) {
                DialogUtil.showIsRequiredFieldDialog(fragment.getContext(), et);
            } else {
                DialogUtil.showIsRequiredFieldDialog(fragment.getContext(), message);
            }
            return true;
        }
        return false;
    }

    private void showError(boolean show) {
        // beginDelayedTransition must come before the visibility change so the layout change under
        // llRoot is animated.
        TransitionManager.beginDelayedTransition(llRoot);
        llSigninError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns quietly when the fragment has no context, for example after it has been detached.
     */
    public void showForgotPasswordDialog() {
        if (fragment.getContext() == null) {
            return;
        }

        new MaterialDialog.Builder(fragment.getContext())
                .title(fragment.getString(R.string.arr59).toUpperCase())
                .content(fragment.getString(R.string.arr58))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .input(fragment.getString(R.string.arr33), "", new MaterialDialog.InputCallback() {
                    // Input is ignored here; the positive button reads the text straight from the
                    // dialog's input field.
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .positiveText(fragment.getString(R.string.arr52))
                .negativeText(fragment.getString(R.string.arr17))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        final EditText etEmail = dialog.getInputEditText();
                        if (etEmail == null) {
                            return;
                        }

                        // An empty entry shows the required-field dialog and sends no request.
                        if (!isEditTextEmpty(etEmail)) {
                            fragment.getApp().showActivityLoadingDialog(fragment.getActivity());
                            String acctNo = etEmail.getText().toString();
                            fragment.addToDisposeBag(WebServiceModel.getInstance(fragment.getContext())
                                    .callForgotPasswordResponse(acctNo)
                                    .subscribe(getForgetPasswordConsumer(), fragment.getErrorObserver()));
                        }
                    }
                })
                .show();
    }


    /**
     * Response code "0", ignoring case, shows the server message alone. Any other code shows the
     * message with an extra button whose action reopens the forgot-password dialog so the user can
     * try again.
     */
    private Consumer<ForgotPasswordResponse> getForgetPasswordConsumer() {
        return new Consumer<ForgotPasswordResponse>() {
            @Override
            public void accept(ForgotPasswordResponse r) throws Exception {
                fragment.getApp().dismissLoadingDialog();
                if ("0".equalsIgnoreCase(r.getResponseCode())) {
                    DialogUtil.showMessageDialog(fragment.getContext(), r.getResponseMsg());

                } else {
                    DialogUtil.showMessageDialog(fragment.getContext(), r.getResponseMsg(), fragment.getString(R.string.arr50), () -> showForgotPasswordDialog());
                }
            }
        };
    }

    /**
     * Static variant that needs no controller instance. It shows no loading dialog itself, skips
     * the demo-account handling, and reports the result only through listener, which may be null.
     */
    public static final void loginForLanding(AbsStrawberryFragment fragment, String id, String password, EditText email, LoginResultListener listener) {
        fragment.addToDisposeBag(WebServiceModel.getInstance(fragment.getContext())
                .callLogin(password, id)
                .subscribe(getLoginConsumerForLanding(fragment, email, listener), fragment.getErrorObserver()));
    }

    private static Consumer<LoginResponse> getLoginConsumerForLanding(AbsStrawberryFragment fragment, EditText email, LoginResultListener listener) {
        return new Consumer<LoginResponse>() {
            @Override
            public void accept(LoginResponse r) throws Exception {
                fragment.getApp().dismissLoadingDialog();

                // A null response or a null email field ends the call silently, so neither
                // listener method is called.
                if (r == null || email == null) {
                    return;
                }

                String responseCode = r.getResponseCode();
                String responseMsg = r.getResponseMsg();
                String token = r.getToken();
                String accountId = r.getAccountID();

                if (responseCode.equalsIgnoreCase("0") && !token.isEmpty()) {
                    FirebaseAnalyticsUtil.shared.trackLoginEvent(email.getText().toString(), r);

                    SettingUtil.shared.setLoginEmail(email.getText().toString());
                    SettingUtil.shared.setStaySignedIn(true);
                    SettingUtil.shared.setToken(token);
                    SettingUtil.shared.setAccountId(accountId);

                    if (listener != null) {
                        listener.onLoginSuccess();
                    }

                } else {
                    // The failure branch clears stored login data before passing the server's
                    // message to onLoginFail.
                    SettingUtil.shared.clearLoginData();

                    if (listener != null) {
                        listener.onLoginFail(responseMsg);
                    }
                }
            }
        };
    }

    /**
     * Exactly one of these methods is called per non-null response, and only while the email field
     * is non-null.
     */
    public interface LoginResultListener {
        void onLoginSuccess();
        void onLoginFail(String errMsg);
    }
}
