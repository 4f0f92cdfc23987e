/*
 * Checks that the manifest routes Firebase's messaging action to MyFirebaseMessagingService, then
 * feeds that service a RemoteMessage built from a Bundle of gcm.* keys and inspects what
 * Robolectric's NotificationManager shadow recorded. The first test follows the posted
 * notification's content intent into the launcher and on to the product page. The second checks
 * the notification's channel.
 */
package com.jaldeFen.android.myfirebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message with a notification part shows a notification that opens the app, which
 * opens the message's link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushMessageShowsANotificationThatOpensTheAppOnItsLink() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Firebase delivers messages by resolving this action within the app's package, so a
        // manifest entry that is missing or points elsewhere fails here before any message is
        // sent.
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        // RemoteMessage reads its notification from these keys; the body becomes the content text
        // and the link becomes the data of the intent the notification opens.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.body", "Your parcel has shipped.");
        message.putString("gcm.n.link", "https://www.examplestore.example/p/101");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));

        // get(0) takes the first posted notification and throws if onMessageReceived posted none.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Your parcel has shipped.", shadowOf(shown).getContentText().toString());
        // contentIntent is a PendingIntent; the shadow hands back the Intent it wraps, so the test
        // can check where a tap would lead without firing it.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainRenewActivity_.class.getName(), opens.getComponent().getClassName());
        assertEquals(Uri.parse("https://www.examplestore.example/p/101"), opens.getData());

        // The launcher is started first, then a second MainRenewActivity_ is built from the
        // notification's intent, as a tap would deliver it.
        Launcher.launch();
        Activity main = Robolectric.buildActivity(MainRenewActivity_.class, opens).setup().get();
        Launcher.settle();
        // The link's path /p/101 has to come out as product id "101" in the extra of the product
        // screen that the launcher starts.
        assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra(ProductDetailRenewActivity_.M_PRODUCT_ID_EXTRA));
    }

    @Test
    public void thePushNotificationIsPostedOnAChannelThatAndroid8AndLaterShow() {
        Context app = RuntimeEnvironment.getApplication();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.body", "Your parcel has shipped.");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // A notification posted with a null channel, or with an id that was never registered, is
        // not shown on Android 8 and later, so both the id and its registered channel are checked.
        assertNotNull(shown.getChannelId());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }
}
