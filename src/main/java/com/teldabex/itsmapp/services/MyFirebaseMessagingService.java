/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications while a user id is
 * stored. onMessageReceived runs three steps that share instance fields. First the title and body
 * are read from the data payload, or from the notification payload as a fallback. Next a target
 * activity and the CM/NOC flags are chosen from the body and title. Last the notification is
 * built, its title and body are translated, and it is posted if the flags allow. onNewToken keeps
 * the latest registration token in AppPreferences.
 */
package com.teldabex.itsmapp.services;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.teldabex.itsmapp.AutoNocClasses.AutoNocView;
import com.teldabex.itsmapp.CMView;
import com.teldabex.itsmapp.InocClasses.NocView;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.SchedulingActivity;
import com.teldabex.itsmapp.utilities.NotificationUtils;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Channel id for the push notifications; name and channelDescription below are the label and
     * description shown for that channel.
     */
    private final String CHANNEL_ID = "MTSM_Server_Notifications";
    CharSequence name = "MTSM_channel";
    String channelDescription = "Notifications for MTSM Push Notifications";
    private NotificationUtils notificationUtils;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notification;
    private NotificationChannel mChannel;
    /**
     * These fields are kept between messages handled by the same instance. The flags are reset for
     * each message.
     */
    boolean isCm = false;
    boolean isNoc = false;

    String title = "";
    String message = "";
    Intent intent = null;


    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Pushes are ignored unless the stored user id is non-null and non-zero.
        if (AppPreferences.getInstance(getApplicationContext()).getUserId() != null &&
                AppPreferences.getInstance(getApplicationContext()).getUserId() != 0) {
            updateTitleAndMessageFromRemoteMsg(message);
            // A null message means the payloads could not be read; an empty body is still shown.
            if (this.message == null) {
                return;
            }
            setIntentWithData();
            createAndOpenNotification();
        }
    }

    private void createAndOpenNotification() {
        // Request code 0 is the same for every push, so distinct PendingIntents come from the
        // intent actions set in setIntentWithData.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH allows heads-up display; the light, vibration and badge settings
            // below apply only when the channel is first created, because an existing channel
            // keeps its own.
            mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.setDescription(channelDescription);

            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.setLightColor(Color.RED);

            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400});
            mChannel.setShowBadge(true);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            notification = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup("my_group", "my_group"));
        } else {
            // Before API 26 there are no channels, so the builder is created without a channel id.
            notification = new NotificationCompat.Builder(this);
        }
        notification
                .setAutoCancel(true);

        notification
                .setSmallIcon(R.mipmap.ic_launcher);

        notification
                .setContentIntent(pendingIntent);

        Uri alarmSound = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notification.setSound(alarmSound);
        notification.setColor(Color.GRAY);
        // Milliseconds since the epoch, reduced to fit an int, so messages posted in different
        // milliseconds get distinct ids.
        int notification_id = (int) (new Date().getTime() % Integer.MAX_VALUE);
        notification.setNumber(1);
        // The builder, the body and the flags are copied to final locals because the translation
        // callbacks may run after a later push has reset the shared fields.
        final NotificationCompat.Builder builder = notification;
        final String messageText = message;
        final boolean cm = isCm;
        final boolean noc = isNoc;
        // The body is translated only after the title has come back, so both are on the builder
        // before it is built and posted.
        TranslatorUtil.INSTANCE.translate(getApplicationContext(), title, translatedTitle -> {
            builder.setContentTitle(translatedTitle);
            TranslatorUtil.INSTANCE.translate(getApplicationContext(), messageText, translatedMessage -> {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(translatedMessage));
                builder
                        .setContentText(translatedMessage);
                // Pushes with both flags false, which includes Auto NOC, are always posted. CM
                // pushes are posted only if the user may do CM, and NOC pushes only while the skip
                // button is disabled. Example: a NOC push with isSkipBtnEnabled true is dropped.
                if (cm == false && noc == false
                        || (cm == true && AppPreferences.getInstance(getApplicationContext()).isCanDoCm())
                        || (noc == true && !AppPreferences.getInstance(getApplicationContext()).isSkipBtnEnabled())) {
                    notificationManager.notify(notification_id, builder.build());
                }
            });
        });

    }

    private void setIntentWithData() {
        // Messages without "ID:" open MainActivity whatever the title. "Auto" is tested before
        // "NOC", so an "Auto NOC" title opens AutoNocView.
        isCm = isNoc = false;
        if (!isNocId(message)) {
            intent = new Intent(this, MainActivity.class);
        } else if (title.equals("Corrective Maintenance")) {
            intent = new Intent(this, CMView.class);
            intent.putExtra("msg", message);
            // PendingIntents are matched on action and component, not on extras. A fresh timestamp
            // action stops an earlier notification's msg from being reused for this one, and the
            // two branches below rely on the same effect.
            intent.setAction(Long.toString(System.currentTimeMillis()));
            isCm = true;
        } else if (title.contains("Auto")) {
            intent = new Intent(this, AutoNocView.class);
            intent.putExtra("msg", message);
            intent.setAction(Long.toString(System.currentTimeMillis()));
        } else if (title.contains("NOC")) {
            intent = new Intent(this, NocView.class);
            intent.putExtra("msg", message);
            intent.setAction(Long.toString(System.currentTimeMillis()));
            isNoc = true;
        } else {
            intent = new Intent(this, MainActivity.class);
        }
    }

    private void updateTitleAndMessageFromRemoteMsg(RemoteMessage message) {
        // Data payload fields take precedence over the notification payload. For a data-only
        // message without them, getNotification() is null. The exception is logged, and message
        // is left null so the push is dropped.
        JSONObject json = new JSONObject(message.getData());
        // Both are reset so the previous push's values cannot leak into this one when reading
        // fails partway.
        title = null;
        this.message = null;
        try {
            // isNull is true for a missing key as well as for a JSON null, so the notification
            // payload is used whenever the data map has no title.
            if (json.isNull("title")) {
                title = message.getNotification().getTitle();
            } else {
                title = json.getString("title");
            }
            if (json.isNull("body")) {
                String body = message.getNotification().getBody();
                // A notification with no body text gives an empty message rather than null, so the
                // push is still shown.
                this.message = body != null ? body : "";
            } else {
                this.message = json.getString("body");
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

    }

    /**
     * Case-sensitive substring test: a body containing Site ID: 5 matches, and one containing id:
     * 5 does not.
     */
    private boolean isNocId(String messageString) {
        return messageString.contains("ID:");
    }

    /**
     * Called if the FCM registration token is updated; stores the new token in the preferences.
     */
    @Override
    public void onNewToken(String FCM_registration_token) {
        super.onNewToken(FCM_registration_token);
        AppPreferences.getInstance(getApplicationContext()).setToken(FCM_registration_token);
    }

    /**
     * Broadcasts the message and plays a sound when the app is in the foreground.
     *
     * @param msg String message that was received from Firebase cloud messaging
     */
    private void handleNotification(String msg) {
        // In the background nothing is broadcast or played, and the message goes no further here.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", msg);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

    /**
     * Shows a notification built from a data message.
     *
     * @param json JSONObject represents the message received from Firebase Cloud Messaging
     */
    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            JSONObject data = json;
            // getString throws JSONException when title or body is missing, so no notification is
            // shown and only the error is logged.
            String title = data.getString("title");
            String message = data.getString("body");
            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            // Tapping the notification opens SchedulingActivity with the body under the extra
            // message.
            Intent pushNotificationIntent = new Intent(getApplicationContext(), SchedulingActivity.class);
            pushNotificationIntent.putExtra("message", message);
            Context _context = getApplicationContext();
            showNotificationMessage(_context, title, message, pushNotificationIntent);

        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, Intent intent) {
        // A new NotificationUtils is created on each call and replaces the one held in the field.
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        // When the notification is tapped, NEW_TASK with CLEAR_TASK clears the activity's existing
        // task and starts the activity as the root of a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent, imageUrl);
    }

}
