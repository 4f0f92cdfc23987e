/*
 * Checks the older splash screen's version gate, with SplashActivity built directly by Robolectric
 * once the app is launched. With the package's own version, the splash goes straight on to
 * MainRenewActivity_ and finishes. With versionCode lowered below the server's, it shows an
 * AlertDialog instead. Tapping the negative button of that dialog leads to the same main screen.
 * Both paths are read from the splash's shadow through the next started intent.
 */
package com.jaldeFen.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older start screen's version gate, in its host. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void thisBuildGoesOnToTheMainScreen() throws Exception {
        Launcher.launch();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Launcher.settle();
        // The next started intent must name the generated main activity, and the splash must be
        // finishing, so it is not left on the back stack.
        assertEquals(MainRenewActivity_.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anOlderBuildIsOfferedTheUpdateAndLaterGoesOnToTheMainScreen() throws Exception {
        Launcher.launch();
        Context app = RuntimeEnvironment.getApplication();
        // The versionCode is set on the shadow package manager's mutable PackageInfo before the
        // splash is built, because the gate reads it while starting up.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 411;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Launcher.settle();
        // the server's version 412 is newer than this one, with "2": update or not now
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button's label must equal the arr26 string resource, which shows that the
        // non-forced branch of the dialog was chosen.
        assertEquals(splash.getString(R.string.arr26), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Declining the update takes the same route as an up-to-date build: main screen started,
        // splash finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.settle();
        assertEquals(MainRenewActivity_.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
