/*
 * Hosts the login flow in one fragment container. onCreate stacks the login fragment once, with a
 * copy of the launching extras as its arguments. The fragments call back into this activity for
 * the toolbar title, the register flag, the referrer, the country code and the form data. The
 * ETMall path opens the web view screen with ET_LOGIN_REQUEST_CODE, and onActivityResult passes
 * the returned code to callEtLogin. callEtLogin chains the login call, the wishlist sync and the
 * user fetch before it finishes with RESULT_OK.
 */
package com.jaldeFen.android.renew.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityLoginRenewBinding;
import com.jaldeFen.android.renew.fragment.LoginRenewFragment;
import com.jaldeFen.android.renew.fragment.RegistrationRenewFragment;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.WishlistUtil;

import java.util.Calendar;

/**
 * Hosts the login form, and the registration opened from it. The extras "showGuest" and
 * "toRegisterPage" are handed to the login fragment; a successful login or a guest email ends
 * this screen with RESULT_OK.
 */
public class LoginRenewActivity extends RevampBaseActivity {

    /**
     * The ETMall login page. It comes back to the shop's login address with a "code", which
     * CommonWebViewFragment returns as the result of the web view screen.
     */
    public static final String ET_LOGIN_URL = "https://www.partner-market.example/login?redirect_uri=https://www.cosmetics-store.example/zh-Hant-TW/login";
    /**
     * onActivityResult matches this request code to tell the ETMall web view's reply apart from
     * other results.
     */
    public static final int ET_LOGIN_REQUEST_CODE = 10005;

    /**
     * Read from the launching intent in onCreate; the fragments read it and may change it through
     * the accessors below.
     */
    private boolean toRegisterPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginRenewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login_renew);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable backDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        getSupportActionBar().setHomeAsUpIndicator(backDrawable);

        toRegisterPage = getIntent().getBooleanExtra("toRegisterPage", false);
        // This runs only on a fresh start. After a recreation the fragment manager restores the
        // login fragment itself, and adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            LoginRenewFragment fragment = new LoginRenewFragment();
            // The fragment gets a copy of the extras, so its arguments are a separate Bundle from
            // the intent's. With no extras it gets an empty Bundle rather than null.
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            // The login form goes on the back stack under its TAG, below any registration form
            // added later.
            getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(LoginRenewFragment.TAG)
                    .add(R.id.fragment_container, fragment, LoginRenewFragment.TAG)
                    .commit();
        }
    }

    /**
     * Sets the custom toolbar text view rather than the action bar title, which onCreate hides.
     * The page view is recorded under the same title.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tvToolbarTitle)).setText(title);
        trackPageViewed(title);
    }

    public boolean isToRegisterPage() {
        return toRegisterPage;
    }

    public void setToRegisterPage(boolean toRegisterPage) {
        this.toRegisterPage = toRegisterPage;
    }

    /**
     * The deep-link referrer, while it has not expired; registration clears it.
     */
    public String getReferrerData() {
        // A stored expiry of 0 (nothing stored) is always before now, so a missing or expired
        // referrer gives an empty string.
        if (getSharedPreferences().getLong("deepLinkReferrerExpTime", 0) < Calendar.getInstance().getTimeInMillis()) return "";
        return getSharedPreferences().getString("deepLinkReferrer", "");
    }

    public String getCountryCode() {
        // Read from the launching intent on every call; null when the extra is absent, and the
        // same holds for getFormData.
        return getIntent().getStringExtra("countryCode");
    }

    public String getFormData() {
        return getIntent().getStringExtra("form");
    }

    /**
     * Shows the registration form over the login form, as its "create account" link does.
     */
    public void moveToRegisterPage() {
        // The registration fragment is added over the login fragment rather than replacing it, so
        // Back pops the registration entry and shows the login form again.
        getSupportFragmentManager().beginTransaction().addToBackStack("RegistrationRenewFragment")
                .add(R.id.fragment_container, new RegistrationRenewFragment(), "RegistrationRenewFragment").commit();
    }

    /**
     * Ends a successful sign-in with RESULT_OK; the account page that opened it shows the user.
     */
    public void goToAccountManagementPage() {
        setResult(RESULT_OK);
        finish();
    }

    public void etLogin() {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url", ET_LOGIN_URL);
        // The reply comes back through onActivityResult with this request code.
        ActivityCompat.startActivityForResult(this, intent, ET_LOGIN_REQUEST_CODE, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply that carries data goes on; a cancelled web view leaves the login
        // form as it was.
        if (requestCode == ET_LOGIN_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            callEtLogin(data.getStringExtra("code"));
        }
    }

    /**
     * Same steps as the e-mail login: store the tokens, sync the wishlist, store the profile,
     * then finish with RESULT_OK.
     */
    private void callEtLogin(String code) {
        // The loading dialog opens on subscribe. It is dismissed on a failed reply, in the
        // wishlist sync's failure callback, and after the user is stored.
        addToDisposeBag(WebServiceModelRenew.getInstance(this).etLogin(code)
                .doOnSubscribe(d -> App_.getInstance().showActivityLoadingDialog(this))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The tokens and user id are stored first; the wishlist sync and the user
                        // fetch start only after this.
                        AppCom.setLoggedIn(this, response.getToken(), response.getRefreshToken(), "", response.getUserId());
                        FirebaseAnalyticsUtil.shared.trackAccountLogin();
                        // The user fetch runs in the sync's success callback, so the screen
                        // finishes only after both succeed. The sync's failure callback only
                        // dismisses the dialog and leaves the login screen open.
                        WishlistUtil.shared.syncUserWishList(this, null, () ->
                                addToDisposeBag(WebServiceModelRenew.getInstance(this).getUser()
                                        .subscribe(user -> {
                                            AppCom.setUser(getSharedPreferences(), user);
                                            App_.getInstance().dismissLoadingDialog();
                                            setResult(RESULT_OK);
                                            finish();
                                        }, getErrorObserver())), o -> App_.getInstance().dismissLoadingDialog());
                    } else {
                        App_.getInstance().dismissLoadingDialog();
                        // Shows the first error message the server returned.
                        DialogUtil.showOOPSMessageDialog(this, response.getErrors()[0], getString(R.string.arr50), null);
                    }
                }, getErrorObserver()));
    }
}
