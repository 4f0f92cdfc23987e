/*
 * Tests the login screen from several entry points: the account tab, Launcher.signIn, a
 * LoginRenewActivity started with showGuest, and a recreated activity. Outcomes are read from the
 * screen's finishing state and result, the app's private preferences, AppCom.isLogin, and the
 * latest dialog that ShadowDialog records. askForReset drives the forgotten-password dialog and
 * returns the message view of the reply.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.utils.AppCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Logging in (from the account tab, as a guest); a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginRenewFragmentTest {

    @Test
    public void signInFromTheAccountTabKeepsTheTokenTheUserAndTheServersWishlist() throws Exception {
        Activity main = Launcher.launch();
        Activity login = AccountTab.logIn(main);
        ((EditText) login.findViewById(R.id.etAcc)).setText("leo@example.com");
        ((EditText) login.findViewById(R.id.etPwd)).setText("Secret456");
        // Login is tapped only after both fields are set; on success the screen finishes with
        // RESULT_OK.
        login.findViewById(R.id.tvLoginBtn).performClick();
        Launcher.settle();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(AppCom.isLogin(app));
        assertEquals("Leo Park", prefs.getString("userFullName", ""));
        // The wishlist count stored under wishlistCnt comes from the server at login; 0 is the
        // default if it is missing.
        assertEquals(2, prefs.getInt("wishlistCnt", 0));
        // AccountTab.finish hands the login result back to the launcher, and only after that does
        // the tab swap Sign In for Personal Info.
        AccountTab.finish(main, login);
        assertEquals(View.GONE, main.findViewById(R.id.itvSignIn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.itvPersonalInfo).getVisibility());
    }

    @Test
    public void aWrongPasswordKeepsTheUserSignedOutAndSaysWhy() throws Exception {
        Launcher.launch();
        // The screen stays open and the server's reason appears in the dialog's tv_message.
        Activity login = Launcher.signIn("leo@example.com", "wrong");

        assertFalse(login.isFinishing());
        assertFalse(AppCom.isLogin(RuntimeEnvironment.getApplication()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The email or password is incorrect.", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void aGuestLeavesWithTheEmailGivenOnly() throws Exception {
        Launcher.launch();
        Intent fromTheBag = new Intent(RuntimeEnvironment.getApplication(), LoginRenewActivity.class).putExtra("showGuest", true);
        Activity login = Robolectric.buildActivity(LoginRenewActivity.class, fromTheBag).setup().get();
        login.findViewById(R.id.tvGuestLoginBtn).performClick();
        // A first guest tap with no email keeps the screen open.
        Launcher.settle();
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.etGuessAcc)).setText("guest@example.com");
        // With an email set, this tap finishes the screen and returns the email as the guestEmail
        // extra without logging in; the checks follow without a settle.
        login.findViewById(R.id.tvGuestLoginBtn).performClick();

        assertTrue(login.isFinishing());
        assertEquals("guest@example.com", shadowOf(login).getResultIntent().getStringExtra("guestEmail"));
        assertFalse(AppCom.isLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aForgottenPasswordSendsTheResetLinkToARegisteredEmailOnly() throws Exception {
        Launcher.launch();
        // Signing in with an unknown account only reaches the login screen, from which the reset
        // dialog is opened twice.
        Activity login = Launcher.signIn("nobody@example.com", "x");

        assertEquals("No account was found for nobody@example.com.", askForReset(login, "nobody@example.com").getText().toString());
        assertEquals("A password reset link has been sent to mia@example.com.", askForReset(login, "mia@example.com").getText().toString());
    }

    @Test
    public void turningTheLoginScreenKeepsOneLoginForm() throws Exception {
        Launcher.launch();
        ActivityController<LoginRenewActivity> controller = Robolectric.buildActivity(LoginRenewActivity.class).setup();
        // Recreating replays the activity's creation; the checks require that the login fragment
        // is not added again and that the back stack holds one entry.
        controller.recreate();
        Launcher.settle();
        LoginRenewActivity login = controller.get();

        assertEquals(1, login.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoginRenewFragment).count());
        assertEquals(1, login.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Asks for a reset link through the forgotten-password dialog; the message of the answer. */
    private static TextView askForReset(Activity login, String email) {
        login.findViewById(R.id.tvForgetPwd).performClick();
        // The latest dialog is the MaterialDialog that the link opened, with an input field and a
        // positive button.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(email);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Launcher.settle();
        // After settling, the latest dialog is the server's reply, and its android.R.id.message
        // holds the text.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    }
}
