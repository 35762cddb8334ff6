/*
 * Checks the automatic image sync started at app launch: which PM images it hands to
 * UploadService, what reaches the stub server, and when it starts at all. Waiting images are put
 * into DataModel through SyncTestBase, and the splash screen starts AutoImgSyncService. The test
 * then runs that service and each upload it queued. Empty, offline and image-less cases are
 * covered, as is a signed-out launch through the sign-in screen.
 */
package com.teldabex.itsmapp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.SignInActivity;
import com.teldabex.itsmapp.SplashActivity;
import com.teldabex.itsmapp.SyncTestBase;
import com.teldabex.itsmapp.objects.DataModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoImgSyncServiceTest extends SyncTestBase {

    @Test
    public void atStartUpTheAutomaticSyncUploadsEachWaitingImageOnce() throws Exception {
        signIn();
        waitingPmImages(901, photo(901, "before"), photo(901, "after"));
        waitingPmImages(902, photo(902, "before"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric only records started services, so the test builds and starts the service
        // itself from the recorded intent.
        waitFor(() -> shadowOf(context).peekNextStartedService() != null);
        Intent auto = shadowOf(context).getNextStartedService();
        assertEquals(AutoImgSyncService.class.getName(), auto.getComponent().getClassName());
        ServiceController<AutoImgSyncService> service = Robolectric.buildService(AutoImgSyncService.class, auto).create().startCommand(0, 1);

        // Two jobs give two upload starts, even though job 901 holds two photos; all three photos
        // still reach the server.
        assertEquals(2, runUploads().size());
        waitFor(() -> DataModel.getInstance().getPmNotSyncedImages().isEmpty());
        assertEquals(2, received("PM", 901).size());
        assertEquals(1, received("PM", 902).size());

        // started again, the same service sends only what waits now
        waitingPmImages(903, photo(903, "before"));
        // A second start id on the same instance uploads only job 903, which was added after the
        // first run, so images already sent are not sent again.
        service.startCommand(0, 2);
        assertEquals(List.of(903), runUploads().stream().map(i -> i.getIntExtra("idBaseEntity", 0)).toList());
    }

    @Test
    public void nothingStartsWhenNoImagesWaitNothingIsSentOfflineAndAJobWithoutImagesIsPassedOver() throws Exception {
        signIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the launcher's cache load finish first, so the null check sees any service it would
        // have started.
        waitForCacheLoad();
        assertNull(shadowOf(context).peekNextStartedService());

        waitingPmImages(901, photo(901, "before"));
        DataModel.getInstance().getPmNotSyncedImages().put("904", null); // a job synced with no images
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the service queues no upload.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent start = new Intent(context, AutoImgSyncService.class);
        Robolectric.buildService(AutoImgSyncService.class, start).create().startCommand(0, 1);
        assertEquals(0, runUploads().size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // A fresh service started once the network is back uploads only job 901, passing over job
        // 904 and its null map.
        Robolectric.buildService(AutoImgSyncService.class, start).create().startCommand(0, 1);
        assertEquals(List.of(901), runUploads().stream().map(i -> i.getIntExtra("idBaseEntity", 0)).toList());
    }

    @Test
    public void signedOutTheLauncherLeavesTheCacheToSignInSoTheSyncStartsOnce() throws Exception {
        signIn();
        waitingPmImages(901, photo(901, "before"));
        // Images are waiting, but the user is marked logged out, so the splash screen goes to
        // sign-in.
        AppPreferences.getInstance(context).setLoggedIn(false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertNotNull(signInOnScreen(signIn, "tech.one", "pass-one").findViewById(R.id.rvContractSelection));
        waitForCacheLoad();

        // Counts only AutoImgSyncService starts across the splash and sign-in screens; exactly one
        // shows that the two paths do not both start it.
        int starts = 0;
        for (Intent i; (i = shadowOf(context).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(AutoImgSyncService.class.getName())) starts++;
        assertEquals(1, starts);
    }

    /** Runs the main looper until the offline cache load that went before has ended. */
    private static void waitForCacheLoad() {
        AtomicBoolean loaded = new AtomicBoolean();
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so this marker runs only after
        // the cache load queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded.set(true));
        waitFor(loaded::get);
        // One more pass lets the main thread run what the finished load posted to it.
        waitFor(() -> true);
    }
}
