package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.renew.utils.AppCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job J22: signing in with an email and a password against the web service's replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginRenewFragmentTest {

    @Test
    public void signInKeepsTheTokenTheUserAndTheServersWishlist() throws Exception {
        Launcher.launch();
        Activity login = Launcher.signIn("leo@example.com", "Secret456");
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        assertTrue(AppCom.isLogin(app));
        assertEquals("Leo Park", prefs.getString("userFullName", ""));
        assertEquals(2, prefs.getInt("wishlistCnt", 0));
    }

    @Test
    public void aWrongPasswordKeepsTheUserSignedOut() throws Exception {
        Launcher.launch();
        Activity login = Launcher.signIn("leo@example.com", "wrong");

        assertFalse(login.isFinishing());
        assertFalse(AppCom.isLogin(RuntimeEnvironment.getApplication()));
    }
}
