/*
 * Drives a sign-up form on a fragment. It watches the mobile, password and repeat-password fields,
 * colours their requirement hints, keeps validity flags, and then sends the registration to the
 * web service. init must be called first to attach the listeners, whose subscriptions go into the
 * fragment's dispose bag. clickRegisterButton checks the required fields and the subscribe choice,
 * register re-checks the flags and calls callRegisterResponse, and the consumer from getConsumer
 * handles the reply. Context, strings, resources, the loading dialog and the error observer all
 * come from the fragment through small forwarding methods.
 */
package com.jaldeFen.android.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jaldeFen.android.App;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.customviews.StrawDialog;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;
import com.jaldeFen.android.rxjava.APIOnErrorObserver;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.himanshusoni.chatmessageview.ChatMessageView;

public class RegisterController {
    /**
     * Validity flags are written only by the text listeners and read by register; they start
     * false, and empty text keeps them false.
     */
    private boolean isValidMobile = false;
    private boolean isValidPassword = false;
    private boolean isValidRepassword = false;
    /**
     * Sent with the request only when non-empty; set through setReferrer.
     */
    private String referrer = "";
    private AbsStrawberryFragment fragment;
    protected TextView repasswordMsg;
    protected EditText firstName;
    protected EditText lastName;
    protected EditText password;
    protected EditText repassword;
    protected EditText email;
    protected EditText mobile;
    protected AppCompatCheckBox subscribeCheckbox;
    protected TextView registerButton;
    protected TextView tvViewTnc;
    protected ChatMessageView cvPasswordReq;
    protected ChatMessageView cvMobileReq;
    protected TextView tvMobileErrorLength;
    protected TextView tvPwErrorLength;
    protected TextView tvPwErrorLetter;
    protected TextView tvPwErrorChar;
    protected TextView tvPwHint;

    /**
     * Posted to the app handler after a successful registration; it may be null, in which case
     * nothing runs.
     */
    private Runnable runAtRegisterSuccess;

    public RegisterController(
            AbsStrawberryFragment fragment,
            TextView repasswordMsg,
            EditText firstName,
            EditText lastName,
            EditText password,
            EditText repassword,
            EditText email,
            AppCompatCheckBox subscribeCheckbox,
            TextView registerButton,
            TextView tvViewTnc,
            ChatMessageView cvPasswordReq,
            ChatMessageView cvMobileReq,
            TextView tvMobileErrorLength,
            TextView tvPwErrorLength,
            TextView tvPwErrorLetter,
            TextView tvPwErrorChar,
            TextView tvPwHint,
            EditText mobile,
            Runnable runAtRegisterSuccess) {
        this.fragment = fragment;
        this.repasswordMsg = repasswordMsg;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.repassword = repassword;
        this.email = email;
        this.mobile = mobile;
        this.subscribeCheckbox = subscribeCheckbox;
        this.registerButton = registerButton;
        this.tvViewTnc = tvViewTnc;
        this.cvPasswordReq = cvPasswordReq;
        this.cvMobileReq = cvMobileReq;
        this.tvMobileErrorLength = tvMobileErrorLength;
        this.tvPwErrorLength = tvPwErrorLength;
        this.tvPwErrorLetter = tvPwErrorLetter;
        this.tvPwErrorChar = tvPwErrorChar;
        this.tvPwHint = tvPwHint;

        this.runAtRegisterSuccess = runAtRegisterSuccess;
    }

    private Context getContext() {
        return fragment.getContext();
    }

    public final String getString(@StringRes int resId, Object... formatArgs) {
        return fragment.getString(resId, formatArgs);
    }

    public final void addToDisposeBag(Disposable disposable) {
        fragment.addToDisposeBag(disposable);
    }

    public final Resources getResources() {
        return fragment.getResources();
    }

    public App getApp() {
        return fragment.getApp();
    }

    public boolean isEditTextEmpty(EditText edit) {
        return fragment.isEditTextEmpty(edit);
    }

    public APIOnErrorObserver getErrorObserver() {
        return fragment.getErrorObserver();
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    /**
     * Listeners are attached before anything else; RxBinding's textChanges emits the field's
     * current text on subscribe, so the flags and hint colours match any pre-filled text straight
     * away.
     */
    public void init() {
        setMobileListener();
        setPasswordListener();
        setRepasswordListener();

        String s = "(" + getString(R.string.arr67) + ")";
        tvPwHint.setText(s);

        // The terms text is HTML built with the configured domain, and LinkMovementMethod makes
        // its links clickable.
        tvViewTnc.setText(Html.fromHtml(getString(R.string.arr112, SettingUtil.shared.getDomain())));
        tvViewTnc.setMovementMethod(LinkMovementMethod.getInstance());

        // After a one-second delay the subscribe box is ticked for regions outside the EU and left
        // unticked for EU regions.
        if (getContext() != null) {
            new Handler().postDelayed(() -> {
                subscribeCheckbox.setChecked(!SettingUtil.shared.isCurrentRegionEU(getContext()));
            }, 1000);
        }
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    private void setRepasswordListener() {
        addToDisposeBag(RxTextView.textChanges(repassword)
                .map(CharSequence::toString)
                .subscribe(s -> checkRepassword(password.getText().toString(), s)));
    }

    /**
     * Outcome by case: an empty repeat hides the message and counts as invalid; a non-empty
     * password equal to the repeat hides it and counts as valid; anything else shows the mismatch
     * message. For example, password "abc12345" with repeat "abc1234" shows it.
     */
    private void checkRepassword(String pwText, String rePwText) {
        if (TextUtils.isEmpty(rePwText)) {
            repasswordMsg.setVisibility(View.GONE);
            isValidRepassword = false;
        } else if (!TextUtils.isEmpty(pwText) && pwText.equals(rePwText)) {
            repasswordMsg.setVisibility(View.GONE);
            isValidRepassword = true;
        } else {
            repasswordMsg.setVisibility(View.VISIBLE);
            isValidRepassword = false;
        }
    }

    /**
     * The requirement bubble is visible only while the mobile field has focus.
     */
    private void setMobileListener() {
        addToDisposeBag(RxView.focusChanges(mobile)
                .subscribe(f -> cvMobileReq.setVisibility(f ? View.VISIBLE : View.GONE)));

        addToDisposeBag(RxTextView.textChanges(mobile)
                .map(CharSequence::toString)
                .subscribe(s -> {
                    // Empty text resets the hint to black; 1 to 11 characters turn it green and
                    // valid, and 12 or more turn it red, so "012345678901" with 12 fails. The
                    // count is of characters of any kind, not only digits.
                    if (TextUtils.isEmpty(s)) {
                        tvMobileErrorLength.setTextColor(getResources().getColor(R.color.black));
                        isValidMobile = false;
                    } else {
                        if (mobile.length() > 11) {
                            tvMobileErrorLength.setTextColor(getResources().getColor(R.color.error));
                            isValidMobile = false;
                        } else {
                            tvMobileErrorLength.setTextColor(getResources().getColor(R.color.success));
                            isValidMobile = true;
                        }
                    }
                }));

    }

    private void setPasswordListener() {
        addToDisposeBag(RxView.focusChanges(password)
                .subscribe(f -> {
                    cvPasswordReq.setVisibility((f) ? View.VISIBLE : View.GONE);
                    // The plain hint shows only when the field is unfocused and empty, so it does
                    // not sit next to a filled password.
                    tvPwHint.setVisibility((f || !TextUtils.isEmpty(password.getText())) ? View.GONE : View.VISIBLE);
                }));
        addToDisposeBag(RxTextView.textChanges(password)
                .map(CharSequence::toString)
                .subscribe(s -> {
                    if (TextUtils.isEmpty(s)) {
                        tvPwErrorLength.setTextColor(getResources().getColor(R.color.black));
                        tvPwErrorLetter.setTextColor(getResources().getColor(R.color.black));
                        tvPwErrorChar.setTextColor(getResources().getColor(R.color.black));
                        isValidPassword = false;
                        Log.i("reg", "empty");
                    } else {
                        // Each rule is checked and coloured on its own, so all three hints update
                        // together: at least 8 characters, at least one ASCII letter and at least
                        // one digit. "abc12345" passes all three, while "abcdefgh" fails only the
                        // digit rule and turns tvPwErrorChar red.
                        boolean isValid = true;
                        if (s.length() < 8) {
                            tvPwErrorLength.setTextColor(getResources().getColor(R.color.error));
                            isValid = false;
                        } else {
                            tvPwErrorLength.setTextColor(getResources().getColor(R.color.success));
                        }

                        if (!s.matches(".*[a-zA-Z]+.*")) {
                            tvPwErrorLetter.setTextColor(getResources().getColor(R.color.error));
                            isValid = false;
                        } else {
                            tvPwErrorLetter.setTextColor(getResources().getColor(R.color.success));
                        }

                        if (!s.matches(".*\\d+.*")) {
                            tvPwErrorChar.setTextColor(getResources().getColor(R.color.error));
                            isValid = false;
                        } else {
                            tvPwErrorChar.setTextColor(getResources().getColor(R.color.success));
                        }
                        isValidPassword = isValid;
                    }
                    // The repeat is re-checked on every password change, so editing the password
                    // after the repeat updates the mismatch message and flag.
                    checkRepassword(s, repassword.getText().toString());
                }));
    }


    public void clickRegisterButton() {
        // Returns silently when any of these five fields is empty by the fragment's check; mobile
        // is not in this list and is caught later by isValidMobile in register.
        if (isEditTextEmpty(firstName) || isEditTextEmpty(lastName) || isEditTextEmpty(email) || isEditTextEmpty(password) || isEditTextEmpty(repassword)) {
            return;
        }
        // An unticked box opens a non-cancellable dialog; both buttons go on to register, and the
        // confirm button ticks the box first.
        if (!subscribeCheckbox.isChecked()) {
            //Alert
            new StrawDialog(getContext())
                    .setMessage(getString(R.string.arr109))
                    .setCancelable(false)
                    .setConfirmButton(getString(R.string.arr79), () -> {
                        subscribeCheckbox.setChecked(true);
                        register();
                    })
                    .setCancelButton(getString(R.string.arr80), () -> {
                        //register anyway
                        register();
                    })
                    .build()
                    .show();
        } else {
            register();
        }
    }

    private void register() {
        String email1 = email.getText().toString();
        String pw = password.getText().toString();
        String rePw = repassword.getText().toString();
        String lastName1 = lastName.getText().toString();
        String firstName1 = firstName.getText().toString();
        // A ticked box sends "0" and an unticked one sends "1".
        String subscribe = (subscribeCheckbox.isChecked()) ? "0" : "1";
        String mobile1 = mobile.getText().toString();

        // clickRegisterButton only checks for empty fields, so the listener flags are enforced
        // here; any false flag or a mismatch shows a message and sends nothing.
        if (!isValidMobile || !isValidPassword || !isValidRepassword || !pw.equals(rePw)) {
            DialogUtil.showMessageDialog(getContext(), getString(R.string.arr57));
            return;
        }

        // The consumer dismisses this loading dialog when the response code is not "0".
        getApp().showActivityLoadingDialog(getActivity());


        // A blank referrer is sent as null rather than as an empty string.
        if (referrer != null && !TextUtils.isEmpty(referrer)) {
            addToDisposeBag(WebServiceModel.getInstance(getContext())
                    .callRegisterResponse(email1, pw, rePw, firstName1, lastName1, subscribe, referrer, mobile1)
                    .subscribe(getConsumer(), getErrorObserver()));
        } else {
            addToDisposeBag(WebServiceModel.getInstance(getContext())
                    .callRegisterResponse(email1, pw, rePw, firstName1, lastName1, subscribe, null, mobile1)
                    .subscribe(getConsumer(), getErrorObserver()));
        }
    }

    private Consumer<RegisterResponse> getConsumer() {
        return t -> {
            // A null response is ignored.
            if (t == null) {
                return;
            }
            DLog.d("Reg", "Reg response:" + t.getResponseCode() + "  msg:" + t.getResponseMsg());
            // Response code "0" means success: the sign-up is tracked with the entered email and
            // runAtRegisterSuccess is posted to the app handler. Any other code shows the server
            // message and dismisses the loading dialog.
            if ("0".equalsIgnoreCase(t.getResponseCode())) {
                String email1 = email.getText().toString();
                String lastName1 = lastName.getText().toString();
                String firstName1 = firstName.getText().toString();

                FirebaseAnalyticsUtil.shared.trackSignUpEvent(email1, t);

                if (runAtRegisterSuccess != null) {
                    App_.getInstance().getHandler().post(runAtRegisterSuccess);
                }
            } else {
                DialogUtil.showMessageDialog(getContext(), t.getResponseMsg());
                getApp().dismissLoadingDialog();
            }
        };
    }
}
