/*
 * Checks that the app settings switch stNotfi drives the OneSignal push subscription's opt-in,
 * read from the subscription's model, in both directions.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CompoundButton;

import com.jaldeFen.android.R;
import com.onesignal.OneSignal;
import com.onesignal.user.internal.PushSubscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications on and off in the app settings, through OneSignal. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsFragmentTest {

    @Test
    public void theSwitchOptsThePushSubscriptionOutAndIn() throws Exception {
        // The notification permission is granted before the screen opens, so the app holds it when
        // the switch is turned on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity main = CustomerServiceFragmentTest.accountRow(R.id.tvAppSetting);
        CompoundButton push = main.findViewById(R.id.stNotfi);
        PushSubscription subscription = (PushSubscription) OneSignal.getUser().getPushSubscription();

        // A CompoundButton calls its change listener only when the state actually changes, so
        // turning it on first makes the following off a real change whatever the switch started
        // at.
        push.setChecked(true);
        push.setChecked(false);
        assertFalse(subscription.getModel().getOptedIn());
        push.setChecked(true);
        assertTrue(subscription.getModel().getOptedIn());
    }
}
