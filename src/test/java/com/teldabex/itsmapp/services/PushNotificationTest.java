/*
 * Drives MyFirebaseMessagingService with hand-built RemoteMessages and checks which notification
 * it posts and which screen a tap on it opens. start must run before receive, because it creates
 * the service and the shadow notification manager that receive reads. Message titles and the IDs
 * inside bodies choose NocView, AutoNocView, CMView or MainActivity. Signed-out state, permission
 * flags and the skip setting can suppress the notification entirely.
 */
package com.teldabex.itsmapp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.teldabex.itsmapp.AutoNocClasses.AutoNocView;
import com.teldabex.itsmapp.CMView;
import com.teldabex.itsmapp.InocClasses.NocView;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

public class PushNotificationTest extends ServerTestBase {

    /**
     * Created by start; receive calls onMessageReceived on it directly.
     */
    MyFirebaseMessagingService service;
    ShadowNotificationManager posted;

    void start(boolean signedIn) {
        if (signedIn)
            signIn("tech.one", "pass-one", 1);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        posted = shadowOf(context.getSystemService(NotificationManager.class));
    }

    /** Hands the service a message as Firebase does (data keys, or the notification payload when asked) and answers the intent of what it posted, or null. */
    Intent receive(String title, String body, boolean asNotification) {
        // Clearing first leaves only this message's notification, so the first one read back
        // belongs to it.
        context.getSystemService(NotificationManager.class).cancelAll();
        Bundle b = new Bundle();
        b.putString(asNotification ? "gcm.notification.title" : "title", title);
        b.putString(asNotification ? "gcm.notification.body" : "body", body);
        // The gcm.n.e flag set to 1 makes RemoteMessage treat the gcm.notification keys as a
        // notification payload instead of data.
        if (asNotification) b.putString("gcm.n.e", "1");
        service.onMessageReceived(new RemoteMessage(b));
        // Idles the main looper, so work the service posted there runs before notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = posted.getAllNotifications();
        // The intent saved in the content PendingIntent is what a tap would start.
        return all.isEmpty() ? null : shadowOf(all.get(0).contentIntent).getSavedIntent();
    }

    static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void aNocMessageOpensTheTicketItNames() {
        start(true);
        Intent tap = receive("NOC Ticket", "New TT ID:TT-1101 raised", false);
        assertEquals(NocView.class.getName(), target(tap));
        Activity view = Robolectric.buildActivity(NocView.class, tap).setup().get();
        TextView no = view.findViewById(R.id.tt_no);
        // The ticket number is filled in after the screen opens, so it is polled for.
        waitFor(() -> "TT-1101".equals(no.getText().toString()));
        assertTrue(view.findViewById(R.id.accept_btn).isEnabled());
    }

    @Test
    public void titlesAndIdsPickTheScreenAndMessagesAreFilteredByPermission() {
        start(true);
        Intent auto = receive("Auto NOC", "Alarm ID:ATT-1201 on site", true);
        assertEquals(AutoNocView.class.getName(), target(auto));
        Activity autoView = Robolectric.buildActivity(AutoNocView.class, auto).setup().get();
        TextView no = autoView.findViewById(R.id.tt_no);
        waitFor(() -> "ATT-1201".equals(no.getText().toString()));

        Intent cm = receive("Corrective Maintenance", "CM ID:7001 assigned", false);
        assertEquals(CMView.class.getName(), target(cm));
        // CMView gets the whole message body in the msg extra, not only the ID.
        assertEquals("CM ID:7001 assigned", cm.getStringExtra("msg"));
        // An unrecognised ID, or no ID at all, falls back to the dashboard.
        assertEquals(MainActivity.class.getName(), target(receive("Reminder", "Unknown ID:42", false)));
        assertEquals(MainActivity.class.getName(), target(receive("Reminder", "Sync your visits", false)));

        // With these permission flags the CM message posts nothing, while a general reminder still
        // posts.
        AppPreferences.getInstance(context).setPermissions(true, false, true, true);
        assertEquals(null, receive("Corrective Maintenance", "CM ID:7001 assigned", false));
        assertEquals(MainActivity.class.getName(), target(receive("Reminder", "Sync your visits", false)));
        // The skip setting also suppresses the NOC message.
        AppPreferences.getInstance(context).setSkipEnabled(true);
        assertEquals(null, receive("NOC Ticket", "New TT ID:TT-1101 raised", false));
    }

    @Test
    public void nothingIsPostedWhenNoOneIsSignedIn() {
        start(false);
        assertEquals(null, receive("NOC Ticket", "New TT ID:TT-1101 raised", false));
    }
}
