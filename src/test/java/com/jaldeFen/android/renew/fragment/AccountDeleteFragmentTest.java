/*
 * Deletes the signed-in account through the confirmation dialog, then checks that the user is
 * signed out, that the launcher is back on its first tab, and that signing in with the old
 * credentials is refused.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.AppCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account, then signed out and home. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteFragmentTest {

    @Test
    public void aDeletedAccountIsSignedOutAndCannotLogInAgain() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.tvAccountDelete);
        main.findViewById(R.id.tvConfirm).performClick();
        // android.R.id.button1 is the positive button of the dialog that tvConfirm opened.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Launcher.settle();

        assertFalse(AppCom.isLogin(main));
        assertTrue(((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(0).isSelected());
        // signIn returns the login screen, which finishes only when login succeeds, so a screen
        // that stays open means the deleted account was refused.
        assertFalse(Launcher.signIn("mia@example.com", "Secret123").isFinishing());
    }
}
