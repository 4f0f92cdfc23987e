/*
 * Turns each incoming Firebase message that carries a notification part into a local notification;
 * messages without one are only logged. onMessageReceived logs the sender and payload through
 * DLog, then hands the body and link to showNotification. showNotification builds a tap intent for
 * MainRenewActivity_, makes sure the channel exists on Android 8.0 and later, and posts the
 * notification.
 */
package com.jaldeFen.android.myfirebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.util.DLog;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = "MyFirebaseMessagingService";
    /**
     * Channel id shared by the builder and the channel created in showNotification; on Android
     * 8.0+ the two must match or the notification has no channel to post to.
     */
    private static final String CHANNEL_ID = "messages";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        DLog.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            DLog.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            DLog.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getLink());
        }
    }

    /**
     * The notification opens the launcher, which opens the message's link, if it has one.
     */
    private void showNotification(String messageBody, Uri link) {
        Intent intent = new Intent(this, MainRenewActivity_.class).setData(link);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; FLAG_ONE_SHOT
        // lets this intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.strawberry_white)
                .setColor(getColor(R.color.colorPrimaryDark))
                .setContentTitle(getString(R.string.arr111))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before notify because on Android 8.0+ a notification for a channel that does
            // not exist is not shown; creating it again for an existing id changes only its name.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.arr111), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // A fixed id means each new message replaces the notification already showing instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
