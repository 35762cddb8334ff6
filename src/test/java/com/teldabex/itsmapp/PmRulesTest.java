/*
 * Checks the rules the PM screens enforce and the offline path, using helpers of PmScreens such as
 * openJob, takePhoto and shown. Covered are the SOW and photo limits, and a checklist reset when a
 * recreated photo screen deletes its before photo. Also covered are a past-due job keeping its
 * schedule slot across recreation, and a PM submitted without network, kept in DataModel and
 * resent from the day's jobs. The last test covers the abstract form, which needs a SOW switch and
 * automatic time. sowsOf905 brings tech two's job 905 to its SOW list for the first two tests.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.teldabex.itsmapp.fragments.AbstractPmFragment;
import com.teldabex.itsmapp.fragments.FormFragment;
import com.teldabex.itsmapp.fragments.SOWListViewFragment;
import com.teldabex.itsmapp.fragments.SubmitPmFragment;
import com.teldabex.itsmapp.fragments.WarehousesFragment;
import com.teldabex.itsmapp.objects.DataModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks the PM screens hold, and the PM kept offline. */
public class PmRulesTest extends PmScreens {

    /**
     * Dialog text expected when automatic date and time is off, both on opening a job and on
     * submitting.
     */
    static final String AUTO_TIME = "Please turn on automatic date and time before proceeding";

    /** Tech two's job 905, located, at its SOW list. */
    ActivityController<PmActionActivity> sowsOf905() {
        signIn("tech.two", "pass-two");
        ActivityController<PmActionActivity> controller = openJob(905);
        locate();
        tap(controller.get(), R.id.continue_button);
        waitFor(() -> shown(controller.get()) instanceof SOWListViewFragment);
        return controller;
    }

    @Test
    public void theSowAndPhotoStepsHoldTheirRules() throws Exception {
        ActivityController<PmActionActivity> controller = sowsOf905();
        PmActionActivity action = controller.get();
        tap(action, R.id.continue_button);
        assertEquals("You have to perform atleast 1 SOW", ShadowToast.getTextOfLatestToast());

        BeforeImageActivity photos = photos(controller, startSow(action));
        tap(photos, R.id.continue_button);
        // Continue with no before photo is refused by a dialog.
        assertEquals(context.getString(R.string.one_before_pic), dialogText());
        for (int i = 0; i < FormFragment.MAX_LIMIT; i++) takePhoto(photos);
        while (shadowOf(photos).getNextStartedActivityForResult() != null) ;
        tap(photos, R.id.take_pic_button);
        // At the limit the take-picture tap starts no camera and a dialog names the maximum; the
        // limit is 15, as the count of before photos checked later also shows.
        assertNull(shadowOf(photos).getNextStartedActivityForResult());
        assertEquals("Maximum (15) images are allowed.", dialogText());
        photos.onBackPressed();
        backTo(controller);
        // before photos only: the SOW is not done
        ShadowToast.reset();
        tap(action, R.id.continue_button);
        assertEquals("You have to perform atleast 1 SOW", ShadowToast.getTextOfLatestToast());

        // one of two after photos deleted: the other stays with the job
        photos = photos(controller, startSow(action));
        tap(photos, R.id.continue_button);
        // The two continues pass the before photos kept from the first try, so the photos taken
        // next are after photos, as images("after") shows.
        tap(photos, R.id.continue_button);
        takePhoto(photos);
        String kept = images("after").get(0).getURI();
        takePhoto(photos);
        // Deleting the second row removes the later photo; the one taken first stays.
        tap(row(photos.findViewById(R.id.images_recycler_view), 1).findViewById(R.id.delete_image_button));
        assertEquals(1, images("after").size());
        assertEquals(kept, images("after").get(0).getURI());
        assertEquals(15, images("before").size());
        // done now, the SOW no longer counts as unfinished from the earlier try
        tap(photos, R.id.continue_button);
        backTo(controller);
        tap(action, R.id.continue_button);
        waitFor(() -> shown(action) instanceof WarehousesFragment);
    }

    @Test
    public void aBeforePhotoDeletedAfterTheChecklistScreenWasRecreatedResetsTheChecklist() throws Exception {
        ActivityController<PmActionActivity> controller = sowsOf905();
        takePhoto(photos(controller, startSow(controller.get())));
        tap(camera.get(), R.id.continue_button);
        // Recreating the photo screen stands for a configuration change; the delete is then made
        // from the recreated instance.
        BeforeImageActivity turned = camera.recreate().get();
        turned.onBackPressed();
        waitFor(() -> true);
        tap(row(turned.findViewById(R.id.images_recycler_view), 0).findViewById(R.id.delete_image_button));
        assertEquals(0, images("before").size());
        // Deleting the only before photo must set the first Generator component back to false,
        // even after recreation.
        assertEquals(false, DataModel.getInstance().getCurrentPm().getPmComponents().get("Generator").get(0).getValue());
    }

    @Test
    public void aPastDueJobKeepsItsPlaceInTheScheduleWhenItsScreenIsRecreated() {
        signIn("tech.one", "pass-one");
        // Opened with the extra true argument; the screen must report past due and keep the same
        // schedule position across recreate.
        ActivityController<PmActionActivity> controller = openJob(903, true);
        locate();
        int position = controller.get().getPmPosition();
        assertTrue(controller.get().getPastDue());
        controller.recreate();
        locate();
        assertTrue(controller.get().getPastDue());
        assertEquals(position, (int) controller.get().getPmPosition());
    }

    @Test
    public void aPmSubmittedOfflineIsKeptAndResentFromTheDaysJobs() throws Exception {
        signIn("tech.two", "pass-two");
        ActivityController<PmActionActivity> controller = openJob(905);
        PmActionActivity action = controller.get();
        locate();
        oneSow(controller);
        tap(action, R.id.continue_button);
        waitFor(() -> shown(action) instanceof SubmitPmFragment);
        // autoTime switches automatic date and time: 0 off, 1 on.
        autoTime(0);
        tap(action, R.id.continue_button);
        assertEquals(AUTO_TIME, dialogText());
        autoTime(1);
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        // The active network is kept so it can be restored later; null then stands for no network.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        tap(action, R.id.continue_button);
        assertEquals(context.getString(R.string.internet_error), dialogText());
        // button1 is the dialog's positive button; accepting keeps the PM and closes the screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(action::isFinishing);
        // The job screen is destroyed before the checks, so the PM held below does not depend on a
        // live screen.
        controller.pause().stop().destroy();
        // what the summary's not-synced tab lists
        assertTrue(DataModel.getInstance().getSubmittedPms().containsKey("905"));
        assertFalse(routine(905).get("_done").getAsBoolean());

        shadowOf(network).setActiveNetworkInfo(online);
        // The day's job list is rebuilt with the same day intent, now online.
        list = Robolectric.buildActivity(PmListActivity.class, day).setup().get();
        // Tapping a job already submitted opens no screen and asks instead to resend it.
        assertNull(tapJob(905));
        assertEquals(context.getString(R.string.submitted_desc), dialogText());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(list::isFinishing);
        assertTrue(routine(905).get("_done").getAsBoolean());
        assertEquals(-1, dayOf(905));
        assertFalse(DataModel.getInstance().getSubmittedPms().containsKey("905"));
        // The resend also starts the upload of the two photos.
        assertEquals(2, shadowOf(context).getNextStartedService().getParcelableArrayListExtra("images").size());
    }

    @Test
    public void inAbstractModeASowMustBeDoneAndAutomaticTimeIsRequired() throws Exception {
        signIn("tech.one", "pass-one");
        autoTime(0);
        openJob(901);
        assertEquals(AUTO_TIME, dialogText());
        // Opening stops at the dialog before any location updates are asked for.
        assertTrue(shadowOf(context.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());

        autoTime(1);
        PmActionActivity action = openJob(901).get();
        locate();
        row(action.findViewById(R.id.fragment_pm_fuel_info_recycler_view), 2);
        tap(action, R.id.continue_button);
        waitFor(() -> shown(action) instanceof AbstractPmFragment);
        tap(action, R.id.continue_button);
        // In abstract mode continue is refused until a SOW switch is on.
        assertEquals("Please DO SOW's", ShadowToast.getTextOfLatestToast());
        // Turning on the first row's switch marks its SOW done.
        tap(row(action.findViewById(R.id.abstract_form_list), 0).findViewById(R.id.value_switch));
        tap(action, R.id.continue_button);
        waitFor(() -> shown(action) instanceof WarehousesFragment);
        tap(action, R.id.continue_button);
        waitFor(() -> shown(action) instanceof SubmitPmFragment);
        tap(action, R.id.continue_button);
        waitFor(action::isFinishing);
        // The switched row is sent as the first Generator component, with its label and value.
        JsonObject serviceDone = routine(901).getAsJsonObject("_submission").getAsJsonObject("pmComponents").getAsJsonArray("Generator").get(0).getAsJsonObject();
        assertEquals("is service done", serviceDone.get("label").getAsString());
        assertTrue(serviceDone.get("value").getAsBoolean());
        // each generator keeps its own automation mode: G1 0, G2 1
        assertEquals(1, server.data().getAsJsonArray("generators").get(1).getAsJsonObject().get("automationMode").getAsInt());
        // Unlike job 905's submit, no upload service is started here.
        assertNull(shadowOf(context).getNextStartedService());
    }
}
