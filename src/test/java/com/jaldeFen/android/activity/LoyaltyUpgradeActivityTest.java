/*
 * Covers the older bonus-points upgrade screen for a signed-in account. The screen is started for
 * a result from the launched main activity with a percentage of "5". The test then taps the
 * upgrade button twice: first with the terms box unticked, then ticked. After each tap, the helper
 * optedIn asks the renew web-service layer for the user's stored flag, so the server-side state is
 * checked and not just the screen.
 */
package com.jaldeFen.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetUserResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Joining the bonus-points programme on the older upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyUpgradeActivityTest {

    @Test
    public void joiningNeedsTheTermsTickedThenOptsTheAccountIn() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        // Nothing in the program opens the upgrade screen: it is started as its caller would
        LoyaltyUpgradeActivity_.intent(main).bonusPointPercentage("5").startForResult(1);
        Activity upgrade = Launcher.startedBy(main);
        // The "5" passed as bonusPointPercentage must come back in the earn description as "5%".
        assertTrue(((android.widget.TextView) upgrade.findViewById(R.id.txtEarnDesc)).getText().toString().contains("5%"));

        upgrade.findViewById(R.id.btnUpgrade).performClick();
        Launcher.settle();
        // With the terms unticked, the tap must leave the screen open, show the warning toast and
        // leave the account not opted in.
        assertFalse(upgrade.isFinishing());
        assertEquals("You must agree our Terms and Condition to proceed", ShadowToast.getTextOfLatestToast());
        assertFalse(optedIn(main));

        ((CheckBox) upgrade.findViewById(R.id.cbAgree)).setChecked(true);
        upgrade.findViewById(R.id.btnUpgrade).performClick();
        Launcher.settle();
        // Once ticked, the screen finishes with RESULT_OK for its caller, and the server now
        // reports the account as opted in.
        assertTrue(upgrade.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).getResultCode());
        assertTrue(optedIn(main));
    }

    /**
     * test() subscribes at once, and settle lets the response arrive before the first value is
     * read; if nothing arrived, get(0) throws IndexOutOfBoundsException.
     */
    private static boolean optedIn(Activity context) {
        TestObserver<GetUserResponse> user = WebServiceModelRenew.getInstance(context).getUser().test();
        Launcher.settle();
        return user.values().get(0).isOptedinBonusPoint();
    }
}
