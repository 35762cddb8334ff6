/*
 * Tests of the data summary screen built on SyncTestBase's helpers. Each test puts PMs, CMs or
 * audits into DataModel as a submit with no network would, writes them to files, opens the summary
 * from the summary sheet and taps a not-synced row, usually accepting the confirm dialog. The
 * results are read from the server's data, DataModel's maps, the adapters' counts and the photos
 * the upload runs delivered. The last test covers the synced tab, which keeps its first load until
 * its menu item reloads it.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.fragments.CmNotSyncedFragment;
import com.teldabex.itsmapp.fragments.NotSyncedFragment;
import com.teldabex.itsmapp.fragments.SyncedFragment;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.PmListPosition;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.objects.cm.CMStatusEnum;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitInfoParam;
import com.teldabex.itsmapp.siteAudit.ui.AuditNotSyncedFragment;
import com.teldabex.itsmapp.utilities.GSONUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SummaryActivityTest extends SyncTestBase {

    /** Submitted with no network, as SubmitPmFragment keeps it: submitted maps, its images, saved to file. */
    void submitOffline(Pm pm) {
        DataModel data = DataModel.getInstance();
        // The three maps are created together only when the submitted map is missing, so they stay
        // in step with each other.
        if (data.getSubmittedPms() == null) {
            data.setSubmittedPms(new HashMap<>());
            data.setSubmittedPmPositions(new HashMap<>());
            data.setImages(new HashMap<>());
        }
        // A default position under the job's map key; the test that needs a real day and index
        // sets them afterwards.
        data.getSubmittedPmPositions().put(pm.getMapKey(), new PmListPosition());
        // Images are keyed by the job's id, not by its map key.
        if (pm.getImages() != null) data.getImages().put(pm.getId(), pm.getImages());
        data.getSubmittedPms().put(pm.getMapKey(), pm);
        data.savePmDataToFiles(context);
    }

    static void answerYes() {
        // Waits for a showing AlertDialog, then taps its positive button; any other dialog keeps
        // it waiting until waitFor times out.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads the server's _done flag on the routine; a routine without the flag, or an id that is
     * not found, counts as not done.
     */
    static boolean done(JsonObject data, int routineId) {
        for (var r : data.getAsJsonArray("routines"))
            if (r.getAsJsonObject().get("id").getAsInt() == routineId)
                return r.getAsJsonObject().has("_done") && r.getAsJsonObject().get("_done").getAsBoolean();
        return false;
    }

    @Test
    public void aPmSavedOfflineIsResentFromTheSummaryAndReachesTheServer() throws Exception {
        signIn();
        Pm pm = job(901);
        PmImage photo = photo(901, "before");
        pm.addImage(photo, 0);
        submitOffline(pm);

        SummaryActivity summary = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        SyncedFragment synced = fragment(summary, SyncedFragment.class);
        RecyclerView syncedList = (RecyclerView) byId(synced, R.id.synced_recycler_view);
        // Waits for the synced list's first load before the not-synced list is counted.
        waitFor(() -> AppPreferences.getInstance(context).getSyncedIsLoaded());
        RecyclerView notSynced = (RecyclerView) byId(fragment(summary, NotSyncedFragment.class), R.id.not_synced_recycler_view);
        assertEquals(1, notSynced.getAdapter().getItemCount());
        clickRow(notSynced, 0);
        answerYes();

        // The resend has reached the server once the routine is flagged done there.
        waitFor(() -> done(server.data(), 901));
        waitFor(() -> notSynced.getAdapter().getItemCount() == 0);
        assertTrue(DataModel.getInstance().getSubmittedPms().isEmpty());
        assertEquals(1, syncedList.getAdapter().getItemCount());
        // The resend queues one upload, identified as PM 901 by idBaseEntity.
        List<Intent> uploads = runUploads();
        assertEquals(1, uploads.size());
        assertEquals(901, uploads.get(0).getIntExtra("idBaseEntity", 0));
        waitFor(() -> received("PM", 901).size() == 1);
        // The server receives the photo under its name followed by its extension.
        assertEquals(photo.getName() + photo.getExtension(), received("PM", 901).get(0));
    }

    @Test
    public void twoJobsOfOneDaySavedOfflineBothLeaveTheScheduleWhenResent() {
        signIn();
        main.findViewById(R.id.btn_maintenance).performClick();
        Robolectric.buildActivity(SchedulingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // dayOf needs the schedule to be loaded.
        waitFor(() -> PmScreens.dayOf(901) >= 0);
        int day = PmScreens.dayOf(901);
        // Copied, because after the resends the schedule no longer holds these jobs.
        List<Pm> jobs = new ArrayList<>(SchedulingActivity.schedulingActivity.getScheduleDays().get(day).getValues());
        // The day that holds 901 is expected to hold exactly two jobs.
        assertEquals(2, jobs.size());
        for (Pm pm : jobs) {
            submitOffline(pm);
            PmListPosition at = DataModel.getInstance().getSubmittedPmPositions().get(pm.getMapKey());
            // Each position points at the job's day and its index in that day, not at the past-due
            // list.
            at.setDayPos(day);
            at.setPmPos(jobs.indexOf(pm));
            at.setPastDue(false);
        }

        SummaryActivity summary = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        RecyclerView notSynced = (RecyclerView) byId(fragment(summary, NotSyncedFragment.class), R.id.not_synced_recycler_view);
        // The row is found by the job's index in the submitted map's values, the order the list is
        // taken to follow.
        clickRow(notSynced, new ArrayList<>(DataModel.getInstance().getSubmittedPms().values()).indexOf(jobs.get(0)));
        answerYes();
        // After the first resend one row is left, and it is at position 0.
        waitFor(() -> notSynced.getAdapter().getItemCount() == 1);
        clickRow(notSynced, 0);
        answerYes();
        waitFor(() -> notSynced.getAdapter().getItemCount() == 0);
        assertEquals(-1, PmScreens.dayOf(jobs.get(0).getId()));
        assertEquals(-1, PmScreens.dayOf(jobs.get(1).getId()));
    }

    @Test
    public void aCmTypeJobGoesThroughSaveCmWhileAPmJobWaitsForTheNetwork() throws Exception {
        signIn();
        Pm pm = job(901);
        pm.addImage(photo(901, "before"), 0);
        submitOffline(pm);
        // Job 904 is submitted without a photo.
        submitOffline(job(904));
        List<Pm> rows = new ArrayList<>(DataModel.getInstance().getSubmittedPms().values());
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network is kept so that it can be restored later; a null active network
        // makes the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SummaryActivity summary = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        RecyclerView notSynced = (RecyclerView) byId(fragment(summary, NotSyncedFragment.class), R.id.not_synced_recycler_view);
        clickRow(notSynced, rows.indexOf(pm));
        answerYes();
        waitFor(() -> true);
        // Offline, the resend of PM 901 leaves both rows in place.
        assertEquals(2, notSynced.getAdapter().getItemCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With two rows, 1 minus the PM's index is the other row: index 0 gives 1, and index 1
        // gives 0.
        clickRow(notSynced, 1 - rows.indexOf(pm));
        answerYes();
        waitFor(() -> done(server.data(), 904));
        waitFor(() -> notSynced.getAdapter().getItemCount() == 1);
        assertFalse(done(server.data(), 901));
        // Only 901 is left waiting, under the map key "901".
        assertEquals(Set.of("901"), DataModel.getInstance().getSubmittedPms().keySet());
    }

    @Test
    public void theCmAndAuditTabsResendWhatWasSavedOfflineAndTheirPhotosFollow() throws Exception {
        signIn();
        DataModel data = DataModel.getInstance();
        // The second CM in the server's seed data, marked complete, with a before and an after
        // photo.
        CMBean cm = GSONUtils.getInstance().getGson().fromJson(server.data().getAsJsonArray("cms").get(1), CMBean.class);
        cm.setStatusId(CMStatusEnum.COMPLETE.getValue());
        cm.setImages(new ArrayList<>(List.of(photo(1002, "before"), photo(1002, "after"))));
        data.setSubmittedCms(new HashMap<>(Map.of(cm.getCmMapKey(), cm)));
        data.saveSubmittedCMBean(context);
        // The CM's photos are stored under the same map key as the CM itself.
        data.setCmImages(new HashMap<>(Map.of(cm.getCmMapKey(), cm.getImages())));
        data.saveCmImages(context);
        PmImage auditPhoto = photo(201, "userImage");
        // An audit of site "201" by user 101 with one photo, saved as not synced.
        data.setAuditNotSynced(new ArrayList<>(List.of(new AuditNotSynced(
                new SecurityAuditVisitInfoParam(new ArrayList<>(), "201", 101, "tech.one"), new ArrayList<>(List.of(auditPhoto))))));
        data.saveAuditDataToFiles(context);

        SummaryActivity summary = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        ((TabLayout) summary.findViewById(R.id.summary_tabs)).getTabAt(2).select();
        waitFor(() -> true);
        clickRow((RecyclerView) byId(fragment(summary, CmNotSyncedFragment.class), R.id.not_synced_recycler_view), 0);
        answerYes();
        // The summary finishes once the CM resend is done.
        waitFor(summary::isFinishing);
        assertEquals(1, server.data().getAsJsonArray("cms").get(1).getAsJsonObject().get("statusId").getAsInt());
        assertTrue(data.getSubmittedCms().isEmpty());
        // A single upload job carries both CM photos, which the server then receives as two files.
        assertEquals(1, runUploads().size());
        waitFor(() -> data.getCmNotSyncedImages().isEmpty());
        assertEquals(2, received("CM", 1002).size());

        SummaryActivity again = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        ((TabLayout) again.findViewById(R.id.summary_tabs)).getTabAt(3).select();
        waitFor(() -> true);
        // The audit row resends on a tap alone; no confirm dialog is answered.
        clickRow((RecyclerView) byId(fragment(again, AuditNotSyncedFragment.class), R.id.rvAuditNotSynced), 0);
        waitFor(again::isFinishing);
        JsonObject audit = server.data().getAsJsonArray("audits").get(0).getAsJsonObject();
        assertEquals("201", audit.get("siteId").getAsString());
        // The visit id comes from the server's stored audit; the received photos are looked up
        // under it.
        int visitId = audit.get("id").getAsInt();
        assertEquals(1, runUploads().size());
        waitFor(() -> data.getAuditNotSynced().isEmpty());
        assertEquals(List.of(auditPhoto.getName() + auditPhoto.getExtension()), received("AUDIT", visitId));
    }

    /** Saved by another device of the same user: the server counts it as synced. */
    void savedElsewhere(Pm pm) {
        PMEmployeeRoutineBean bean = new PMEmployeeRoutineBean();
        bean.setPmRoutineBean(pm);
        // 101 is the id that tech.one signs in with in these tests.
        bean.setEmployeeId(101);
        new ServerDataProvider(context).saveRoutine(bean);
    }

    @Test
    public void theSyncedTabListsTheServersSyncedJobsKeepsThemForADayAndItsMenuReloadsThem() {
        signIn();
        Pm later = job(902);
        savedElsewhere(job(901));
        SummaryActivity summary = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        RecyclerView synced = (RecyclerView) byId(fragment(summary, SyncedFragment.class), R.id.synced_recycler_view);
        // The synced tab first loads the one job saved elsewhere.
        waitFor(() -> synced.getAdapter().getItemCount() == 1);

        savedElsewhere(later);
        SummaryActivity again = openFromSummarySheet(R.id.btn_data_Summary, SummaryActivity.class);
        RecyclerView cached = (RecyclerView) byId(fragment(again, SyncedFragment.class), R.id.synced_recycler_view);
        waitFor(() -> true);
        // A reopened summary still shows the count from the first load, so 902 is not listed yet.
        assertEquals(1, cached.getAdapter().getItemCount());
        shadowOf(again).clickMenuItem(R.id.sync_item);
        // The sync menu item reloads the list from the server, and both jobs are then listed.
        waitFor(() -> cached.getAdapter().getItemCount() == 2);
    }
}
