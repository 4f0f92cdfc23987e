/*
 * Login screen that checks an email and password, posts them as JSON to the login endpoint, and on
 * success stores the session, syncs the wishlist and fetches the user profile. After that it
 * either moves the hosting SbnSurveyActivity to its next step or finishes the host with RESULT_OK.
 * A guest path checks only a guest email and hands it back to the caller through the result
 * Intent. Field errors are written into LoginViewModel, which the data binding shows under the
 * inputs, so each validation pass clears the old messages first. The fragment can also stack
 * RegistrationRenewFragment on top of itself and offers a forgot-password dialog.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentLoginRenewBinding;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;
import com.jaldeFen.android.renew.datastructure.BaseResponse;
import com.jaldeFen.android.renew.datastructure.User;
import com.jaldeFen.android.renew.datastructure.request.LoginRequest;
import com.jaldeFen.android.renew.newVM.LoginViewModel;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.functions.Consumer;

import java.util.regex.Pattern;

public class LoginRenewFragment extends RevampStrawberryFragment {

    public static final String TAG = "LoginRenewFragment";

    private FragmentLoginRenewBinding viewBinding;
    private LoginViewModel vm;
    private boolean toRegisterPage;

    /**
     * Accounts that login() rejects with its own message; the input is lower-cased before the
     * equals check, so entries only match if they are stored in lower case.
     */
    private String[] accountBlackList = {
            ""
    };

    /**
     * Address last sent from the forgot-password dialog, kept here so getForgetPasswordConsumer
     * can quote it once the asynchronous reset call returns.
     */
    private String email = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments count as false; when true, the registration page is added from
        // onCreate, before this fragment's view exists.
        toRegisterPage = getArguments() != null && getArguments().getBoolean("toRegisterPage", false);

        if (toRegisterPage){
            gotoRegPage();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLoginRenewBinding.inflate(inflater, container, false);

        // showGuest turns on the guest-email section through data binding; without arguments the
        // binding keeps its default.
        if (getArguments() != null){
            viewBinding.setShowGuest(getArguments().getBoolean("showGuest", false));
        }
        // A new model is built on each view creation, so typed values and error messages do not
        // carry over to a recreated view.
        vm = new LoginViewModel();
        // The lifecycle owner lets bound LiveData values, such as the error messages, refresh
        // their views when they change.
        viewBinding.setLifecycleOwner(this);
        viewBinding.setVm(vm);

        // The underline covers the whole text, from 0 to its length.
        SpannableString spanString = new SpannableString(getResources().getString(R.string.arr336));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        viewBinding.tvForgetPwd.setText(spanString);
        viewBinding.tvForgetPwd.setOnClickListener((view) -> setClickable(this::forgotPassword));

        ImageUtil.PicassoLoadUrl("https://s.cdnsbn.com/images/campaign/ehs-logo.png", viewBinding.ivEtLogo);
        viewBinding.ivEtLogo.setAdjustViewBounds(true);
        // The alternative login entry and its separator are shown only when the region is "tw"; in
        // other regions they keep the visibility set in the layout.
        if (SettingUtil.shared.getRegion().equalsIgnoreCase("tw")) {
            viewBinding.llOrText.setVisibility(View.VISIBLE);
            viewBinding.llEtLogin.setVisibility(View.VISIBLE);
        }
        viewBinding.llEtLogin.setOnClickListener((view) -> setClickable(this::etLogin));
        viewBinding.tvCreateAcc.setOnClickListener((view) -> setClickable(this::createAcc));

        /**
         * log in
         */
        viewBinding.tvLoginBtn.setOnClickListener((view) -> setClickable(this::login));
        viewBinding.tvGuestLoginBtn.setOnClickListener((view) -> setClickable(this::guestLogin) );

        /**
         * facebook / google log in
         */
        vm.getUser().setValue(new User("",""));
        viewBinding.rlFbLogin.setOnClickListener((view) -> {
        });
        viewBinding.rlGoogleLogin.setOnClickListener((view) -> {
        });

        // 密碼切換
        viewBinding.cbPwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A null transformation shows the password as plain text, so a checked box reveals
                // it and an unchecked box masks it again.
                if (isChecked) {
                    viewBinding.etPwd.setTransformationMethod(null);
                    viewBinding.cbPwdShow.setText(getString(R.string.arr371).toUpperCase());
                } else {
                    viewBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewBinding.cbPwdShow.setText(getString(R.string.arr322));
                }
            }
        });
        User user = new User();
        // Prefills the account saved under previousSuccessLoginAccount, or an empty string when
        // nothing was stored.
        String account = mActivity.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("previousSuccessLoginAccount", "");
        user.setAccount(account);
        vm.setUser(user);

        // The host activity can also ask for registration; since the host here is a
        // LoginRenewActivity, createAcc goes straight to gotoRegPage.
        if (mActivity instanceof LoginRenewActivity && ((LoginRenewActivity) mActivity).isToRegisterPage()){
            createAcc();
        }

        // In the survey host, the account field's parent is given a white background clipped to
        // rounded corners with a 10dp radius; the outline is worked out from the view's current
        // width and height each time it is requested.
        if (mActivity instanceof SbnSurveyActivity) {
            LinearLayout linearLayout = (LinearLayout) viewBinding.etAcc.getParent();
            linearLayout.setBackgroundColor(getResources().getColor(android.R.color.white));

            linearLayout.setClipToOutline(true);
            linearLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0,0,view.getWidth(),view.getHeight(), DensityUtil.dp2px(10f));
                }
            });
        }

        return viewBinding.getRoot();
    }

    /**
     * Only a LoginRenewActivity host handles this; in any other host the click does nothing.
     */
    private void etLogin() {
        if (mActivity instanceof LoginRenewActivity) {
            LoginRenewActivity loginRenewActivity = (LoginRenewActivity) mActivity;
            loginRenewActivity.etLogin();
        }
    }

    /**
     * In the survey host the page scrolls to the top first, and registration is opened from the
     * callback passed to scrollToTop.
     */
    private void createAcc(){
        if (mActivity instanceof SbnSurveyActivity) {
            SbnSurveyActivity sbnSurveyActivity = (SbnSurveyActivity) mActivity;
            sbnSurveyActivity.scrollToTop(() -> {
                gotoRegPage();
            });
        } else {
            gotoRegPage();
        }
    }

    private void gotoRegPage() {
        // The tag check stops repeated taps, or the argument and host-flag paths together, from
        // stacking a second registration page. Using add keeps this fragment underneath, and back
        // navigation pops the registration entry.
        if (mActivity.getSupportFragmentManager().findFragmentByTag("RegistrationRenewFragment") == null) {
            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack("RegistrationRenewFragment")
                            .add(R.id.fragment_container, new RegistrationRenewFragment(), "RegistrationRenewFragment").commit();
        }
    }

    private void guestLogin() {
        // Clears the old message first, so a passing check leaves no stale error behind.
        vm.setGuestAccountErrorMsg("");

        if (vm.getGuestUser().getValue().getAccount().isEmpty()) {
            vm.setGuestAccountErrorMsg(viewBinding.etGuessAcc.getHint() + " " + getString(R.string.arr54));
        } else {
            // The pattern only needs at least one character on each side of an @: for example
            // "a@b" passes and "ab" fails.
            if (!Pattern.compile("^(.+)@(.+)$").matcher(vm.getGuestUser().getValue().getAccount()).matches()) {
                vm.setGuestAccountErrorMsg(getString(R.string.arr390));
            } else {
                // No request is sent here; the email goes back to the caller as the guestEmail
                // extra with RESULT_OK, and the activity closes.
                viewBinding.rlLoading.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.putExtra("guestEmail", vm.getGuestUser().getValue().getAccount());
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        }
    }

    /**
     * Both fields are checked independently, so both messages can show at once, and callApi runs
     * only when both pass. The account is checked in order: empty, then the email pattern, then
     * the blocklist, and only the first failing check sets its message.
     */
    private void login() {
        vm.setAccountErrorMsg("");
        vm.setPwdErrorMsg("");

        boolean isAllPass = true;

        boolean isAccPass = true;
        boolean isPwdPass = true;

        if (vm.getUser().getValue().getAccount().isEmpty()) {
            isAccPass = false;
            vm.setAccountErrorMsg(viewBinding.etAcc.getHint() + " " + getString(R.string.arr54));
        } else {
            if (!Pattern.compile("^(.+)@(.+)$").matcher(vm.getUser().getValue().getAccount()).matches()) {
                isAccPass = false;
                vm.setAccountErrorMsg(getString(R.string.arr390));
            } else {
                boolean foundBlackListAccount = false;

                for (int i = 0 ; i < accountBlackList.length; i++) {
                    if (accountBlackList[i].equals(vm.getUser().getValue().getAccount().toLowerCase())) {
                        foundBlackListAccount = true;
                    }
                }

                if (foundBlackListAccount) {
                    isAccPass = false;
                    vm.setAccountErrorMsg(getString(R.string.arr55));
                }
            }
        }

        if (vm.getUser().getValue().getPassword().isEmpty()) {
            isPwdPass = false;
            vm.setPwdErrorMsg(viewBinding.etPwd.getHint() + " " + getString(R.string.arr54));
        }

        if (!isAccPass) {
            isAllPass = false;
        }

        if (!isPwdPass) {
            isAllPass = false;
        }

        if (isAllPass) {
            callApi(vm.getUser().getValue().getAccount(), vm.getUser().getValue().getPassword());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateActivityFrame() {
        if (mActivity instanceof LoginRenewActivity) {
            LoginRenewActivity loginRenewActivity = (LoginRenewActivity) mActivity;
            loginRenewActivity.setTitle(getString(R.string.arr32));
        }
    }

    /**
     * Sends the credentials as JSON and chains the follow-up calls on success. Each outcome branch
     * below hides the loading overlay that doOnSubscribe shows.
     */
    public void callApi(String acc, String pwd) {
        LoginRequest loginRequest = new LoginRequest(acc, pwd);

        addToDisposeBag(
            WebServiceModelRenew.getInstance(mActivity).userLogin(new Gson().toJson(loginRequest))
                    .doOnSubscribe((d) -> {
                        viewBinding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .subscribe((response) -> {
                        if (response.isSuccess()) {
                            // Tokens, account and user id are stored before the wishlist sync and
                            // the getUser request are made.
                            AppCom.setLoggedIn(getContext(), response.getToken(), response.getRefreshToken(), acc, response.getUserId());

                            //track
                            FirebaseAnalyticsUtil.shared.trackAccountLogin();

                            // The first callback goes on to fetch the profile; the second only
                            // hides the overlay and goes no further.
                            WishlistUtil.shared.syncUserWishList(getContext(), viewBinding.rlLoading, () -> {
                                addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getUser()
                                        .subscribe((getUserResponse) -> {
                                            // The profile is saved to shared preferences before
                                            // the screen is left.
                                            AppCom.setUser(sharedPreferences, getUserResponse);

                                            // A survey host stays open and moves on to its next
                                            // step; any other host is finished with RESULT_OK so
                                            // its caller can react to the login.
                                            if (mActivity instanceof SbnSurveyActivity) {
                                                SbnSurveyActivity sbnSurveyActivity = (SbnSurveyActivity) mActivity;
                                                sbnSurveyActivity.surveyStep2(true);
                                                viewBinding.rlLoading.setVisibility(View.GONE);
                                            } else {
                                                viewBinding.rlLoading.setVisibility(View.GONE);
                                                mActivity.setResult(Activity.RESULT_OK);
                                                mActivity.finish();
                                            }
                                        }, (e) -> {
                                            viewBinding.rlLoading.setVisibility(View.GONE);

                                            getErrorObserver().accept(e);
                                        }));
                            }, (o) -> viewBinding.rlLoading.setVisibility(View.GONE));
                        } else {
                            viewBinding.rlLoading.setVisibility(View.GONE);

                            // Only the first entry of the response's error list is shown.
                            DialogUtil.showOOPSMessageDialog(getContext(), response.getErrors()[0], getString(R.string.arr50), null);
                        }
                    }, (e) -> {
                        viewBinding.rlLoading.setVisibility(View.GONE);

                        getErrorObserver().accept(e);
                    })
        );
    }

    /**
     * Opens an email input dialog prefilled with the current account. Confirming with non-empty
     * text calls the reset endpoint while the app's loading dialog is shown; empty input sends
     * nothing.
     */
    private void forgotPassword() {
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.arr59).toUpperCase())
                .content(getString(R.string.arr58))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .input(getString(R.string.arr33), vm.getUser().getValue().getAccount(), (dialog, input) -> {
                })
                .positiveText(getString(R.string.arr52))
                .negativeText(getString(R.string.arr17))
                .onPositive((dialog, which) -> {
                    EditText et_input  = dialog.getInputEditText();
                    if (et_input == null) return;
                    if (!isEditTextEmpty(et_input)) {
                        getApp().showActivityLoadingDialog(mActivity);
                        // Stored in the field before the request so the response consumer can put
                        // it in its message.
                        email = et_input.getText().toString();
                        addToDisposeBag(
                            WebServiceModelRenew.getInstance(getContext()).forgotPassword(email)
                                .subscribe(getForgetPasswordConsumer(), getErrorObserver())
                        );
                    }
                })
                .show();
    }

    /**
     * Dismisses the loading dialog opened in forgotPassword. On success it confirms with the saved
     * email; otherwise it shows the first server error and calls forgotPassword again from the
     * dialog callback so the user can retry.
     */
    private Consumer<BaseResponse> getForgetPasswordConsumer() {
        return (genericResponse) -> {
            getApp().dismissLoadingDialog();
            if (genericResponse.isSuccess()) {
                DialogUtil.showMessageDialog(getContext(),
                        getString(R.string.arr617),
                        getString(R.string.arr618, email),
                        getString(R.string.arr50),
                        () -> {});
            } else {
                DialogUtil.showMessageDialog(getContext(), genericResponse.getErrors()[0], getString(R.string.arr50), () -> { forgotPassword(); });
            }
        };
    }
}
