/*
 * Covers the account hub that the launcher's fifth tab opens. It checks which rows are shown when
 * signed out, for a loyalty member and after logging out, and that a stored token the server
 * rejects signs the user out at launch. The shown helper counts only VISIBLE as shown, so both
 * INVISIBLE and GONE count as hidden.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.AppCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The account hub (tab 4) and its rows; logging out, by hand or on a 401. */
@RunWith(RobolectricTestRunner.class)
public class AccountRenewFragmentTest {

    private static boolean shown(Activity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void signedOutTheHubOffersLogInAndTheShopsMenus() throws Exception {
        Activity main = AccountTab.open(Launcher.launch());

        assertTrue(((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(4).isSelected());
        assertTrue(shown(main, R.id.itvSignIn));
        assertFalse(shown(main, R.id.itvPersonalInfo));
        assertFalse(shown(main, R.id.tvLogout));
        assertFalse(shown(main, R.id.tvAccountDelete));
        // The company menu lists exactly these two entries, in this order.
        assertEquals(List.of("About Us", "Careers"), Launcher.visibleTexts(main.findViewById(R.id.llOurCompany)));
        assertEquals("Partnership", ((TextView) main.findViewById(R.id.tvPartnership)).getText().toString());
    }

    @Test
    public void aLoyaltyMemberWithPointsSeesThemAndNoDashboard() throws Exception {
        Activity main = Launcher.launch();
        // The user signs in before the tab is opened, so the hub is drawn for a signed-in user.
        Launcher.signIn("leo@example.com", "Secret456");
        AccountTab.open(main);

        assertFalse(shown(main, R.id.itvSignIn));
        // This member sees point history but no dashboard row.
        assertFalse(shown(main, R.id.itvDashboard));
        assertTrue(shown(main, R.id.itvPointHistory));
        assertTrue(shown(main, R.id.itvAddressBook));
        assertTrue(shown(main, R.id.tvAccountDelete));
    }

    @Test
    public void logOutGoesHomeSignedOutAndTheLoginFormKeepsTheLastAccount() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.tvLogout);

        assertFalse(AppCom.isLogin(main));
        assertTrue(((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(0).isSelected());
        assertTrue(shown(AccountTab.open(main), R.id.itvSignIn));
        // The login screen started from the hub keeps the account of the last session in its
        // account field.
        Activity login = AccountTab.logIn(main);
        assertEquals("mia@example.com", ((EditText) login.findViewById(R.id.etAcc)).getText().toString());
    }

    @Test
    public void aSecureCallWithAnExpiredTokenSignsTheUserOut() throws Exception {
        // the app kept the token of a session that the server has let expire
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("newToken", "mia-session-2019").commit();
        // the home page greets the signed-in user: GetUser
        Activity main = Launcher.launch();

        // The rejected token signs the user out before any tab is opened, so the hub offers
        // sign-in again.
        assertFalse(AppCom.isLogin(main));
        assertTrue(shown(AccountTab.open(main), R.id.itvSignIn));
    }
}
