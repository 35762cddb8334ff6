/*
 * Builds and posts notifications, checks whether the app is in the foreground, and plays the
 * default notification sound. showNotificationMessage wraps the caller's intent in a PendingIntent
 * and makes sure the high-importance channel exists on Android O and later. It then builds a
 * big-text notification and, when an image URL is given, switches to a big-picture style using the
 * bitmap from download. isAppIsInBackground is static and needs only a context. The instance
 * methods share just the context passed to the constructor.
 */
package com.teldabex.itsmapp.utilities;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.teldabex.itsmapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

/**
 * Posts push notifications on the same channel as MyFirebaseMessagingService.
 */
public class NotificationUtils {

    /**
     * Channel id given to every notification posted here; creating a channel again with the same
     * id does not add a second one, so it is created on each post.
     */
    private static final String CHANNEL_ID = "MTSM_Server_Notifications";
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * True unless one of this app's processes runs in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and then the app is counted as being in the
        // background.
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                // A process counts only if it is foreground and lists this package, so a
                // foreground process of another app does not.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    public void playNotificationSound() {
        // Plays the default notification sound once, apart from any notification that is posted.
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
    }

    public void showNotificationMessage(String title, String message, Intent intent) {
        // Passing no image leaves only the big-text style.
        showNotificationMessage(title, message, intent, null);
    }

    /**
     * Tapping the notification starts intent. When imageUrl is given, the picture it points to is
     * downloaded on the calling thread and shown large; if that fails the text is shown alone.
     */
    public void showNotificationMessage(String title, String message, Intent intent, String imageUrl) {
        // Seconds since the epoch, reduced modulo Integer.MAX_VALUE to fit an int; for example,
        // 7,500 ms gives 7. The value is both the PendingIntent request code and the notification
        // id, so two posts in the same second share an id and the second replaces the first.
        int notificationId = (int) (System.currentTimeMillis() / 1000L % Integer.MAX_VALUE);
        // FLAG_IMMUTABLE is required for new PendingIntents on recent Android versions;
        // FLAG_UPDATE_CURRENT puts intent's extras into a matching pending intent that already
        // exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "MTSM_channel", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // TextUtils.isEmpty treats null and "" alike, so either one skips the download.
        Bitmap picture = TextUtils.isEmpty(imageUrl) ? null : download(imageUrl);
        // A null bitmap, from a failed download or bytes that are not an image, keeps the big-text
        // style.
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        }
        manager.notify(notificationId, builder.build());
    }

    private static Bitmap download(String imageUrl) {
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream input = new URL(imageUrl).openStream()) {
            // decodeStream returns null rather than throwing when the data cannot be decoded.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
