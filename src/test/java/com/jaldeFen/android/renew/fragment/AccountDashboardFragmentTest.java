/*
 * Signs in two accounts and opens the dashboard row of the account tab, then checks the texts
 * shown by AccountDashboardFragment's view. containsAll ignores order and extra texts, and the
 * assertion message prints the full list when a text is missing.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The account dashboard of a repeat customer. */
@RunWith(RobolectricTestRunner.class)
public class AccountDashboardFragmentTest {

    @Test
    public void theDashboardGreetsTheUserWithLevelAndPoints() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.itvDashboard);

        List<String> texts = Launcher.visibleTexts(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(AccountDashboardFragment.TAG).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Hello, Mia Chen", "120 Points", "Level 1", "You enjoy 3% off at your level",
                "Next: Level 2", "Updated on 15/Apr/2027")));
    }

    @Test
    public void aCustomerWithoutPaidOrdersStandsAtTheFirstLevel() throws Exception {
        Activity main = AccountTab.row("wei@example.com", "Secret789", R.id.itvDashboard);

        List<String> texts = Launcher.visibleTexts(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(AccountDashboardFragment.TAG).getView());
        // An account without paid orders sits at Level 0 with 0% off; it needs 2 more orders to
        // reach Level 1, whose 3% matches the first account's level.
        assertTrue(texts.toString(), texts.containsAll(List.of("Hello, Wei Lin", "Level 0", "You enjoy 0% off at your level", "Next: Level 1",
                "Place 2 ORDERS more to reach the next level", "Enjoy 3% off at the next level")));
    }
}
