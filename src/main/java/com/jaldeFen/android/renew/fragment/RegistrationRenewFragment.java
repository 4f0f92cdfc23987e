/*
 * Builds the sign-up screen: it collects the user's fields through a RegisterViewModel, checks
 * them, and sends a registration request. onCreateView reads the referrer, country code and form
 * data from a LoginRenewActivity host, defaulting each to "". It then wires the password show
 * toggles and the store checkbox, and turns the terms text into two clickable links. submitToReg
 * runs every field check and flags the terms box. It reaches callApi only when all checks pass,
 * sometimes after a subscribe dialog. callApi posts a trimmed JSON body, stores the login on
 * success, fetches the user, and then leaves the screen by one of three routes.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentRegistrationRenewBinding;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;
import com.jaldeFen.android.renew.datastructure.User;
import com.jaldeFen.android.renew.datastructure.request.RegisterRequest;
import com.jaldeFen.android.renew.newVM.RegisterViewModel;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;

/**
 * Uses mActivity and updateActivityFrame from RevampStrawberryFragment; sharedPreferences,
 * addToDisposeBag and getErrorObserver are inherited from its base.
 */
public class RegistrationRenewFragment extends RevampStrawberryFragment {


    public static final String TAG = "RegistrationRenewFragment";
    private FragmentRegistrationRenewBinding viewBinding;
    private RegisterViewModel vm;
    /**
     * Filled in onCreateView and never null afterwards; an empty value means callApi drops that
     * key from the request JSON.
     */
    private String referrer, countryCode;
    private String form;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only a LoginRenewActivity host supplies these values; under any other host they stay
        // null until the defaults below.
        if (mActivity instanceof LoginRenewActivity) {
            referrer = ((LoginRenewActivity) mActivity).getReferrerData();
            countryCode = ((LoginRenewActivity) mActivity).getCountryCode();
            form = ((LoginRenewActivity) mActivity).getFormData();
        }
        // Turning null into "" lets callApi test isEmpty() without null checks.
        if (referrer == null) referrer = "";
        if (countryCode == null) countryCode = "";
        if (form == null) form = "";


        viewBinding = FragmentRegistrationRenewBinding.inflate(inflater, container, false);
        // isCn is true when the region equals "cn", ignoring case; only then can a teacher code be
        // sent, and only then can success lead to NBTeacherRegisterConfirmFragment.
        viewBinding.setIsCn(SettingUtil.shared.getRegion().equalsIgnoreCase("cn"));
        // Mirrors the store checkbox into the binding so the layout can react to it.
        viewBinding.cbStoreAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                viewBinding.setIsStoreTermsAgree(b);
            }
        });
        // A fresh view model with an empty User is made for each view; submitToReg and callApi
        // read every field value back through vm.getUser().
        vm = new RegisterViewModel();
        viewBinding.setVm(vm);
        vm.setUser(new User());
        viewBinding.cbPwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The selection end is read before the transformation method changes and set again
                // after it, so the cursor keeps its place in the field.
                int index = 0;

                if (b) { //show pwd
                    index = viewBinding.etPassword.getSelectionEnd();
                    // A null transformation method shows the password as plain text.
                    viewBinding.etPassword.setTransformationMethod(null);
                    viewBinding.etPassword.setSelection(index);
                    // The label swaps between two strings; only the "shown" one is upper-cased.
                    viewBinding.cbPwdShow.setText(getString(R.string.arr371).toUpperCase());
                } else {
                    index = viewBinding.etPassword.getSelectionEnd();
                    viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewBinding.etPassword.setSelection(index);
                    viewBinding.cbPwdShow.setText(getString(R.string.arr322));
                }
            }
        });
        // Same toggle logic as above, applied to the confirm-password field and its own checkbox.
        viewBinding.cbPwdConfirmShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int index = 0;
                if (b) { //show pwd
                    index = viewBinding.etPasswordConfirm.getSelectionEnd();
                    viewBinding.etPasswordConfirm.setTransformationMethod(null);
                    viewBinding.etPasswordConfirm.setSelection(index);
                    viewBinding.cbPwdConfirmShow.setText(getString(R.string.arr371).toUpperCase());
                } else {
                    index = viewBinding.etPasswordConfirm.getSelectionEnd();
                    viewBinding.etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewBinding.etPasswordConfirm.setSelection(index);
                    viewBinding.cbPwdConfirmShow.setText(getString(R.string.arr322));
                }
            }
        });

        viewBinding.tvSubmit.setOnClickListener(this::submitToReg);

        String Privacy = getString(R.string.arr398);
        String Terms = getString(R.string.arr396);
        // The format string receives Privacy first and Terms second; the positions of the two
        // words are then found by searching the result.
        String text = String.format(getString(R.string.arr393), Privacy, Terms);
        SpannableString spannableString = new SpannableString(text);

        // indexOf finds the first match, so each word must appear in the formatted text; a missing
        // word gives -1, which setSpan rejects. Example: in "Read Privacy and Terms", Privacy
        // spans 5 to 12 and Terms spans 17 to 22.
        int startPolicyIndex = text.indexOf(Privacy);
        int endPolicyIndex = startPolicyIndex + Privacy.length();
        int startTermsIndex = text.indexOf(Terms);
        int endTermsIndex = startTermsIndex + Terms.length();

        // Each span opens CommonWebViewActivity with a "page" extra naming which document to show.
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent goToWeb = new Intent(mActivity, CommonWebViewActivity.class);
                goToWeb.putExtra("page", "privacyPolicy");
                mActivity.startActivity(goToWeb);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The text is drawn underlined in commonColorText, replacing the default link
                // colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.commonColorText));
            }
        };
        ClickableSpan termsOfUse = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent goToWeb = new Intent(mActivity, CommonWebViewActivity.class);
                goToWeb.putExtra("page", "termsOfUse");
                mActivity.startActivity(goToWeb);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.commonColorText));
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span out of that span.
        spannableString.setSpan(privacyPolicy, startPolicyIndex, endPolicyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(termsOfUse, startTermsIndex, endTermsIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvTerms.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpans.
        viewBinding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        return viewBinding.getRoot();
    }

    /**
     * Adds the fragment on top of fragment_container and records a back-stack entry named TAG, so
     * Back removes it again.
     */
    private void addFragmentToShow(String TAG, Fragment targetFragment) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.fragment_container, targetFragment, TAG).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the host the register page is gone; super.onDestroy has already refreshed the
        // frame of whichever fragment is now on top.
        if (mActivity instanceof LoginRenewActivity) {
            ((LoginRenewActivity) mActivity).setToRegisterPage(false);
        }
    }

    @Override
    public void updateActivityFrame() {
        // Sets the host's title while this fragment is on top; the base class calls this from
        // onViewCreated and again when a fragment above this one is destroyed.
        if (mActivity instanceof LoginRenewActivity) {
            ((LoginRenewActivity) mActivity).setTitle(getString(R.string.arr341));
        }
    }

    /**
     * Every check runs, even after an earlier one fails, so all field errors show at once. The
     * checks set the fail flags that the condition below reads, and each getter must return a
     * non-null string for trim().
     */
    private void submitToReg(View btn) {
        vm.checkUserFirstName(vm.getUser().getValue().getFirstName().trim());
        vm.checkUserLastName(vm.getUser().getValue().getLastName().trim());
        vm.checkUserPhoneNumber(vm.getUser().getValue().getPhoneNumber().trim());
        vm.checkUserEmail(vm.getUser().getValue().getAccount().trim());
        vm.checkUserEmailConfirm(vm.getUser().getValue().getEmailConfirm().trim());
        vm.checkUserPassword(vm.getUser().getValue().getPassword().trim());
        vm.checkUserPasswordConfirm(vm.getUser().getValue().getPasswordConfirm().trim());

        // An unchecked terms box turns the terms text red and gives the box a warning drawable;
        // checking it restores both.
        if (viewBinding.cbTermsAgree.isChecked()) {
            viewBinding.tvTerms.setTextColor(getResources().getColor(R.color.color_080808));
            viewBinding.cbTermsAgree.setButtonDrawable(R.drawable.selector_registration_check);
        } else {
            viewBinding.tvTerms.setTextColor(getResources().getColor(R.color.color_f77070));
            viewBinding.cbTermsAgree.setButtonDrawable(R.drawable.selector_registration_check_with_warning);
        }

        // The help text is updated only while the store box is checked; it is visible exactly when
        // the teacher code is empty.
        if (viewBinding.cbStoreAgree.isChecked()) {
            if (vm.getNbTeacherCode().getValue().isEmpty()) {
                viewBinding.tvStoreHelpText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvStoreHelpText.setVisibility(View.INVISIBLE);
            }
        }

        // Submission needs all seven fail flags to be false and the terms box to be checked. It is
        // also blocked when the store box is checked but the teacher code is empty, the same case
        // that shows the help text.
        if (!vm.getUser().getValue().isFirstNameFail() &&
                !vm.getUser().getValue().isLastNameFail() &&
                !vm.getUser().getValue().isPhoneNumberFail() &&
                !vm.getUser().getValue().isEmailFail() &&
                !vm.getUser().getValue().isEmailIncorrect() &&
                !vm.getUser().getValue().isPasswordFail() &&
                !vm.getUser().getValue().isPasswordIncorrect() &&
                viewBinding.cbTermsAgree.isChecked() && !(viewBinding.cbStoreAgree.isChecked() && vm.getNbTeacherCode().getValue().isEmpty())) {
            // With the subscribe box unchecked, a dialog asks first. One choice ticks the box and
            // sends subscribe=true; the other sends false. With the box already checked, callApi
            // reads the box itself.
            if (!viewBinding.cbSubscribe.isChecked()) {
                DialogUtil.showSubscribeDialog(getContext(), getString(R.string.arr79).toUpperCase(), () -> {
                    viewBinding.cbSubscribe.setChecked(true);
                    callApi(true, true);
                }, getString(R.string.arr80).toUpperCase(), () -> {
                    callApi(true, false);
                }, null);
            } else {
                callApi(false, false);
            }

        }
    }

    /**
     * When changeSubscribeStatus is true, changeTo is sent as the subscribe value instead of the
     * checkbox state. For example, callApi(true, false) sends false, and callApi(false, false)
     * sends whatever the box shows.
     */
    public void callApi(boolean changeSubscribeStatus, boolean changeTo) {
        RegisterRequest request = new RegisterRequest(vm.getUser().getValue().getAccount(), vm.getUser().getValue().getPassword(),
                vm.getUser().getValue().getPasswordConfirm(), vm.getUser().getValue().getFirstName(), vm.getUser().getValue().getLastName(),
                vm.getUser().getValue().getPhoneNumber(), changeSubscribeStatus ? changeTo : viewBinding.cbSubscribe.isChecked(), form, referrer, countryCode);

        // The request becomes a Gson tree so that empty optional keys can be removed rather than
        // sent as empty strings.
        Gson gson = new Gson();

        // remove empty referrer, form, countryCode
        JsonObject jsonObject = gson.toJsonTree(request).getAsJsonObject();
        if (referrer.isEmpty()) jsonObject.remove("referrer");
        if (form.isEmpty()) jsonObject.remove("form");
        if (countryCode.isEmpty()) jsonObject.remove("countryCode");

        // The teacher code is added only in the cn region with the store box checked, and only if
        // the code is non-empty.
        if (viewBinding.getIsCn() && viewBinding.cbStoreAgree.isChecked() && !vm.getNbTeacherCode().getValue().isEmpty()) {
            jsonObject.addProperty("nbTeacherCode", vm.getNbTeacherCode().getValue());
        }

        // The subscription goes into the dispose bag. The progress bar shows on subscribe and
        // hides on terminate, which covers both success and error.
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).register(jsonObject.toString())
                .doOnSubscribe(d -> {
                    viewBinding.pbLoading.setVisibility(View.VISIBLE);
                }).doOnTerminate(() -> {
                    viewBinding.pbLoading.setVisibility(View.GONE);
                })
                .subscribe(registerResponse -> {
                    if (registerResponse.isSuccess()) {
                        // commit() writes the removal of the deep-link referrer keys at once,
                        // before the login is stored.
                        sharedPreferences.edit()
                                .remove("deepLinkReferrer")
                                .remove("deepLinkReferrerExpTime")
                                .commit();
                        // Update JWT token
                        AppCom.setLoggedIn(getContext(), registerResponse.getToken(), registerResponse.getRefreshToken(),
                                vm.getUser().getValue().getAccount(), registerResponse.getUserId());

                        //Do track
                        FirebaseAnalyticsUtil.shared.trackAccountRegister();
                        // A second request fetches the user profile; the screen is left only after
                        // it finishes or fails.
                        addToDisposeBag(
                                WebServiceModelRenew.getInstance(mActivity).getUser()
                                        .subscribe(user -> {
                                            AppCom.setUser(sharedPreferences, user);
                                            //if survey: back to previous
                                            if (mActivity instanceof SbnSurveyActivity) {
                                                // Under a survey host, popping the back stack
                                                // returns to the previous screen instead of
                                                // finishing the activity.
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                            else {
                                                // In the cn region with the store box checked, the
                                                // confirm fragment replaces this one without a
                                                // back-stack entry.
                                                if (viewBinding.getIsCn() && viewBinding.cbStoreAgree.isChecked()) {
                                                    mActivity.getSupportFragmentManager()
                                                            .beginTransaction()
                                                            .replace(R.id.fragment_container, new NBTeacherRegisterConfirmFragment()
                                                                    , NBTeacherRegisterConfirmFragment.TAG)
                                                            .commit();
                                                } else {
                                                    mActivity.setResult(Activity.RESULT_OK);
                                                    mActivity.finish();
                                                }
                                            }
                                        }, throwable -> {
                                            // Even when the profile fetch fails, the activity
                                            // finishes with RESULT_OK, because registration and
                                            // login have already succeeded.
                                            mActivity.setResult(Activity.RESULT_OK);
                                            mActivity.finish();
                                        })
                        );
                    } else {
                        // Only the first error is shown, so errors must hold at least one entry
                        // whenever isSuccess() is false.
                        DialogUtil.showOOPSMessageDialog(getContext(), registerResponse.getErrors()[0], getString(R.string.arr50).toUpperCase(), () -> {
                        });
                    }

                }, getErrorObserver())
        );

    }


    /**
     * Validates each of the seven fields as the user types, passing trimmed text to the same vm
     * checks that submitToReg uses.
     */
    private void addTextWatcher() {
        viewBinding.etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserFirstName(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserLastName(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserPhoneNumber(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserEmail(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etEmailConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserEmailConfirm(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserPassword(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etPasswordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vm.checkUserPasswordConfirm(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
