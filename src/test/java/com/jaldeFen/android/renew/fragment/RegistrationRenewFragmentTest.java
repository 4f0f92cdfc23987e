/*
 * Tests registration from the login screen. The first test goes from the launcher's account tab to
 * the login activity and switches it to the create-account form. It fills the form, checks the two
 * terms links, then submits and confirms. It expects login to finish with RESULT_OK, the user to
 * be logged in with the stored name, and the launcher's dashboard to show. The second test opens
 * the registration form directly and checks two failures: a taken email is refused in a dialog,
 * and mismatched passwords show an inline error with nothing finished or logged in.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.utils.AppCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Registering an account from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRenewFragmentTest {

    @Test
    public void aNewAccountIsSignedInFromTheAccountTab() throws Exception {
        Activity main = Launcher.launch();
        Activity login = AccountTab.logIn(main);
        // After this click the registration fields are found on the same login activity, so the
        // form is shown inside it rather than in a new activity.
        login.findViewById(R.id.tvCreateAcc).performClick();
        Launcher.settle();
        fill(login, "ana@example.com", "Welcome99", "Welcome99");

        TextView terms = login.findViewById(R.id.tvTerms);
        Spanned text = (Spanned) terms.getText();
        // Every clickable span in the terms text is collected, whatever its wording, so the loop
        // also covers links other than the two expected.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (ClickableSpan link : links) {
            link.onClick(terms);
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // that its own link's click started.
            String page = shadowOf(login).getNextStartedActivity().getStringExtra("page");
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // A link labelled "Privacy Policy" must send "privacyPolicy" as its page; any other
            // label must send "termsOfUse".
            assertEquals(label.equals("Privacy Policy") ? "privacyPolicy" : "termsOfUse", page);
        }
        // The count is checked after the loop because an empty span array would let the loop pass
        // without asserting anything.
        assertEquals(2, links.length);

        login.findViewById(R.id.tvSubmit).performClick();
        // Submitting opens a dialog, and the test presses its confirm button before settling; the
        // asserts below expect the registration to be finished by then.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Launcher.settle();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(AppCom.isLogin(login));
        // "Ana Lee" is the first and last name that fill always types; the "" default makes a
        // missing key fail the compare.
        assertEquals("Ana Lee", login.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("userFullName", ""));
        // The launcher's dashboard is checked only after the launcher and the finished login
        // activity have gone through AccountTab.finish.
        AccountTab.finish(main, login);
        assertEquals(View.VISIBLE, main.findViewById(R.id.itvDashboard).getVisibility());
    }

    @Test
    public void aTakenEmailIsRefusedAndPasswordsThatDifferAreNotSent() throws Exception {
        Launcher.launch();
        // The "toRegisterPage" extra opens the activity directly on the registration form,
        // skipping the account tab; Launcher.launch still runs first.
        Activity login = Robolectric.buildActivity(LoginRenewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRenewActivity.class).putExtra("toRegisterPage", true)).setup().get();
        Launcher.settle();

        fill(login, "mia@example.com", "Welcome99", "Welcome99");
        ((CheckBox) login.findViewById(R.id.cbSubscribe)).setChecked(true);
        login.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        assertEquals("An account already exists for mia@example.com.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());

        // The same activity is reused with a free address, but the confirmation differs in its
        // last character (Welcome99 vs Welcome98), so only the password check can fail.
        fill(login, "ana@example.com", "Welcome99", "Welcome98");
        login.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        assertTrue(Launcher.visibleTexts(login.findViewById(R.id.fragment_container)).contains("Passwords do not match."));
        assertFalse(login.isFinishing());
        assertFalse(AppCom.isLogin(login));
    }

    /**
     * Sets both email fields to the same value and ticks the terms box on every call, so across
     * the calls only the email and the password pair vary.
     */
    private static void fill(Activity login, String email, String password, String confirm) {
        ((EditText) login.findViewById(R.id.etFirstName)).setText("Ana");
        ((EditText) login.findViewById(R.id.etLastName)).setText("Lee");
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("5550123");
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etEmailConfirm)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        ((EditText) login.findViewById(R.id.etPasswordConfirm)).setText(confirm);
        ((CheckBox) login.findViewById(R.id.cbTermsAgree)).setChecked(true);
    }
}
