/*
 * Runs under the zh-rTW qualifier, the device setting under which the account tab offers code
 * redemption. The redeem helper types a code into the open AccountRedeemPointFragment, taps commit
 * and returns the fragment, so that its popup, its required hint or the error dialog can be
 * checked. The tests cover a valid code that shows up in point history, a used code, an empty
 * code, and a tap on the page's blank part, which must not reach the rows beneath it.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.AppCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Redeeming points with a code, which the account tab offers on a device in Taiwan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rTW")
public class AccountRedeemPointFragmentTest {

    private static AccountRedeemPointFragment redeem(FragmentActivity main, String code) {
        // The fragment has to be open already; findFragmentByTag returns null otherwise and the
        // next line throws.
        AccountRedeemPointFragment redeem = (AccountRedeemPointFragment) main.getSupportFragmentManager().findFragmentByTag(AccountRedeemPointFragment.TAG);
        ((EditText) redeem.getView().findViewById(R.id.etPoint)).setText(code);
        redeem.getView().findViewById(R.id.tvCommit).performClick();
        Launcher.settle();
        return redeem;
    }

    @Test
    public void aCodeAddsItsPointsToTheHistory() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("leo@example.com", "Secret456", R.id.itvRedeemPoint);
        AccountRedeemPointFragment redeem = redeem(main, "TWPOINTS100");
        // On success the only visible text in the fragment's popup is the confirmation.
        assertEquals(List.of("Your code has been redeemed."), Launcher.visibleTexts(redeem.popupWindow.getContentView()));

        // Popping the redeem page goes back to the account hub, where the point-history row can be
        // tapped.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.findViewById(R.id.itvPointHistory).performClick();
        Launcher.settle();
        View points = main.getSupportFragmentManager().findFragmentByTag(PointHistoryFragment.TAG).getView();
        // The redeemed code is listed as an order number with a plus sign and its 100 points.
        assertTrue(Launcher.visibleTexts(points).containsAll(List.of("640.5", "Order No. TWPOINTS100", "+", "100")));
    }

    @Test
    public void aCodeAlreadyUsedIsRefusedAndAnEmptyOneAskedFor() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("leo@example.com", "Secret456", R.id.itvRedeemPoint);
        AccountRedeemPointFragment redeem = redeem(main, "TWWELCOME50");
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertTrue(Launcher.visibleTexts(refused.getWindow().getDecorView()).contains("Something went wrong. Please try again."));
        // The error dialog is closed before the empty attempt, so the dialog checked before that
        // is the one for the used code.
        refused.findViewById(R.id.tvCancel).performClick();

        redeem(main, "");
        // An empty code shows the required hint inside the fragment.
        assertEquals(View.VISIBLE, redeem.getView().findViewById(R.id.tvRequired).getVisibility());
    }

    @Test
    @Config(qualifiers = "+h800dp")  // a tall screen, on which the log-out row lies under the page's blank part
    public void aTapOnTheBlankPartOfThePageReachesNoRowBeneath() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("leo@example.com", "Secret456", R.id.itvRedeemPoint);
        View logout = main.findViewById(R.id.tvLogout);
        int[] at = new int[2];
        logout.getLocationInWindow(at);
        // The centre of the log-out row in window coordinates, its left edge plus half its width
        // and its top plus half its height; the tap at that point has to land on the redeem page
        // above the row.
        float x = at[0] + logout.getWidth() / 2f, y = at[1] + logout.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the decor view sends the tap, down and then up 100 ms later, to whichever
        // view lies on top at that point, as a finger would.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        Launcher.settle();

        // The user is still signed in and the redeem page still visible, so the tap never reached
        // the log-out row.
        assertTrue(AppCom.isLogin(main));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(AccountRedeemPointFragment.TAG).isVisible());
    }
}
