/*
 * Gathers the steps the account tests share for reaching the launcher's account tab, at index 4 of
 * llTab. row starts the app, signs in, opens the tab and taps one row. logIn opens the login
 * screen from the hub. finish hands that screen's result back to the launcher. Every action is
 * followed by Launcher.settle(), so callers can assert as soon as a method returns.
 */
package com.jaldeFen.android.renew.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;

import org.robolectric.Robolectric;

/** The account tab (tab 4 of the launcher) and its rows, as a user reaches them. */
final class AccountTab {

    /**
     * A private constructor means the class only holds static helpers and is never instantiated.
     */
    private AccountTab() {
    }

    /** Taps the account tab of the launcher. */
    static Activity open(Activity main) {
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(4).performClick();
        Launcher.settle();
        return main;
    }

    /** Starts the app, signs in, opens the account tab and taps the row; returns the launcher. */
    static Activity row(String account, String password, int rowId) throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn(account, password);
        // Signing in comes before the tab is opened, so the row is tapped on the hub drawn for the
        // signed-in user.
        open(main).findViewById(rowId).performClick();
        Launcher.settle();
        return main;
    }

    /** Taps the account tab's log-in row and opens the login screen that it starts. */
    static Activity logIn(Activity main) {
        open(main).findViewById(R.id.itvSignIn).performClick();
        // The log-in row starts the login screen for a result; Robolectric only records that
        // request, so the screen is built from the recorded intent.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LoginRenewActivity.class, started).setup().get();
    }

    /** Hands the login screen's result back to the launcher, as Android does when it finishes. */
    static void finish(Activity main, Activity login) {
        // receiveResult pairs the original request intent with the login screen's result code and
        // data, the way Android returns them when that screen finishes.
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Launcher.settle();
    }
}
