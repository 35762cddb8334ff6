/*
 * Exercises the site audit screens end to end against the stub server: picking a site, answering
 * each module's checklist, adding photos, rating and submitting. Static helpers wait for lists and
 * build each screen from the intent the previous one started, so extras flow as in the app. One
 * test follows a full audit into the server's audits and images data. Another walks through the
 * validation messages that block completion and submission. The last submits while offline and
 * resends from the site list once the server is back.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.utilities.galleryView.GalleryViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.List;

import stubserver.StubServer;

public class SiteAuditTest extends ServerTestBase {

    /** Lays the list out once it has n rows and returns row i. */
    public static View row(Activity a, int list, int n, int i) {
        RecyclerView rv = a.findViewById(list);
        // Rows arrive after loading, so the adapter and its item count n are waited for first.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // Measuring and laying out the list gives its rows view holders; the tall 480 by 3000 area
        // keeps every row of these short lists in bounds.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static String toast() {
        // Lets pending main-thread work run first, so a toast posted by the last click is the
        // latest one.
        waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    public static String dialogText(int id) {
        waitFor(() -> true);
        // Reads a TextView inside the most recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the activity from the intent the previous screen started, so its extras arrive as
        // they do in the app.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Signs in under the given contract, opens the first of the listed sites, and waits until the
     * expected number of modules is shown before returning the module screen.
     */
    SiteAuditsowActivity openSite(int contract, int sites, int modules) throws Exception {
        signIn("tech.one", "pass-one", contract);
        SiteAuditListActivity list = Robolectric.buildActivity(SiteAuditListActivity.class).setup().get();
        row(list, R.id.rvAuditSitesList, sites, 0).performClick();
        SiteAuditsowActivity sow = next(list, SiteAuditsowActivity.class);
        row(sow, R.id.rvAuditSitesSOW, modules, 0);
        return sow;
    }

    static void rate(float stars) {
        // Sets the star count on the latest dialog's rating bar and presses its submit button;
        // zero stars exercises the missing-rating message.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(stars);
        rating.findViewById(R.id.btnSubmitFeedback).performClick();
    }

    @Test
    public void anAuditSubmittedFromItsScreensIsHeldByTheServerWithItsVisitIdAndPhotos() throws Exception {
        signIn("tech.one", "pass-one", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The site audit button is shown only after loading, so its visibility is waited for
        // before clicking.
        waitFor(() -> main.findViewById(R.id.btn_siteAudit).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_siteAudit).performClick();
        SiteAuditListActivity sites = next(main, SiteAuditListActivity.class);
        row(sites, R.id.rvAuditSitesList, 2, 0).performClick();
        SiteAuditsowActivity sow = next(sites, SiteAuditsowActivity.class);
        assertEquals("EX-S001", ((TextView) sow.findViewById(R.id.tvSiteId)).getText().toString());

        // Patrolling: "Perimeter walked" answered Yes, one photo for its one caption.
        row(sow, R.id.rvAuditSitesSOW, 2, 0).performClick();
        SiteAuditCheckListActivity check = next(sow, SiteAuditCheckListActivity.class);
        row(check, R.id.rvAuditSiteCheckList, 2, 0).findViewById(R.id.rbYes).performClick();
        check.findViewById(R.id.btnTakePictures).performClick();
        // The checklist starts the gallery for a result; the gallery is built from that intent,
        // and its result is handed back later.
        Intent toGallery = shadowOf(check).getNextStartedActivityForResult().intent;
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, toGallery).setup().get();
        ((ViewGroup) gallery.findViewById(R.id.linearLayoutCompat)).getChildAt(0).performClick();
        // Tapping the first caption shows a dialog naming it before the camera is asked for.
        assertEquals("Site overview", dialogText(R.id.dialog_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn).performClick();
        answerCamera(gallery);
        waitFor(() -> ((RecyclerView) gallery.findViewById(R.id.rvImages)).getAdapter().getItemCount() == 1
                && gallery.findViewById(R.id.materialButton).isEnabled());
        gallery.findViewById(R.id.materialButton).performClick();
        // Activities built separately are not linked, so the gallery's result code and intent are
        // delivered to the checklist explicitly.
        shadowOf(check).receiveResult(toGallery, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertTrue(check.isFinishing());

        // Generator room asks only for a reading.
        row(sow, R.id.rvAuditSitesSOW, 2, 1).performClick();
        check = next(sow, SiteAuditCheckListActivity.class);
        ((TextView) row(check, R.id.rvAuditSiteCheckList, 1, 0).findViewById(R.id.etRemarks)).setText("1520");
        // The generator check takes its reading in the remarks field.
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertTrue(check.isFinishing());

        sow.findViewById(R.id.btnSubmit).performClick();
        rate(3);
        waitFor(sow::isFinishing);

        // Exactly one stored audit shows that the submit was sent once.
        JsonArray audits = server.data().getAsJsonArray("audits");
        assertEquals(1, audits.size());
        JsonObject audit = audits.get(0).getAsJsonObject();
        assertEquals("EX-S001", audit.get("siteId").getAsString());
        assertEquals(3, audit.get("rating").getAsInt());
        assertEquals(1, audit.get("contractId").getAsInt());
        assertEquals("mobile_android", audit.get("source").getAsString());
        assertEquals(101, audit.get("appUserId").getAsInt());
        assertEquals("tech.one", audit.get("userName").getAsString());
        // Three answers: the two Patrolling checks first, then the generator reading, which
        // travels as the reason.
        JsonArray answers = audit.getAsJsonArray("securityAuditVisitDetailsList");
        assertEquals("Yes", answers.get(0).getAsJsonObject().getAsJsonObject("selectedOption").get("name").getAsString());
        assertEquals(6, answers.get(1).getAsJsonObject().getAsJsonObject("selectedOption").get("id").getAsInt());
        assertEquals("1520", answers.get(2).getAsJsonObject().get("reason").getAsString());

        // The photo goes to the upload service under the visit id the server gave, then leaves not-synced.
        long visitId = audit.get("id").getAsLong();
        // The upload service is only recorded as started, so the test runs UploadService with that
        // intent.
        Intent upload = shadowOf(context).getNextStartedService();
        assertEquals(visitId, upload.getLongExtra("visitId", 0));
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // Polled because the upload finishes after startCommand returns.
        waitFor(() -> AuditModuleActivity.getNotSyncedAudits().isEmpty());
        JsonObject image = server.data().getAsJsonArray("images").get(0).getAsJsonObject();
        assertEquals("AUDIT", image.get("entityType").getAsString());
        assertEquals(visitId, image.get("entityId").getAsLong());
    }

    @Test
    public void completeAndSubmitAskForTheAnswersReasonsPhotosAndRatingEachCheckNeeds() throws Exception {
        SiteAuditsowActivity sow = openSite(1, 2, 2);
        // Submitting with no module completed names the first incomplete module.
        sow.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Patrolling: Not Completed", toast());

        row(sow, R.id.rvAuditSitesSOW, 2, 0).performClick();
        SiteAuditCheckListActivity check = next(sow, SiteAuditCheckListActivity.class);
        View perimeter = row(check, R.id.rvAuditSiteCheckList, 2, 0);
        // The first check cannot be answered N/A, but the second can.
        assertEquals(View.GONE, perimeter.findViewById(R.id.rbNA).getVisibility());
        assertEquals(View.VISIBLE, row(check, R.id.rvAuditSiteCheckList, 2, 1).findViewById(R.id.rbNA).getVisibility());
        // The photo requirement is reported before any unanswered check.
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertEquals("Patrolling:Image is Mandatory", toast());
        check.findViewById(R.id.btnTakePictures).performClick();
        String photo = new Gson().toJson(List.of(new PmImage("EX-S001", "/p.jpg", false)));
        // Hands the checklist a result the way the gallery does: result code 101 and the chosen
        // images as a JSON list under imagesListString.
        shadowOf(check).receiveResult(shadowOf(check).getNextStartedActivityForResult().intent, 101, new Intent().putExtra("imagesListString", photo));
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertEquals("Perimeter walked:Not Completed", toast());
        perimeter.findViewById(R.id.rbNo).performClick();
        // Answering No makes remarks mandatory, shown through the hint; completion still fails
        // until remarks are typed.
        waitFor(() -> "Remarks Mandatory".equals(((TextView) perimeter.findViewById(R.id.etRemarks)).getHint().toString()));
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertEquals("Perimeter walked:Not Completed", toast());
        ((TextView) perimeter.findViewById(R.id.etRemarks)).setText("fence cut");
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertTrue(check.isFinishing());

        row(sow, R.id.rvAuditSitesSOW, 2, 1).performClick();
        check = next(sow, SiteAuditCheckListActivity.class);
        View hours = row(check, R.id.rvAuditSiteCheckList, 1, 0);
        // This check needs no yes/no answer and its module needs no photos, so only the remarks
        // reading is required.
        assertEquals(View.GONE, hours.findViewById(R.id.rgIsWorking).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.btnTakePictures).getVisibility());
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertEquals("Generator hours:Not Completed", toast());
        ((TextView) hours.findViewById(R.id.etRemarks)).setText("1520");
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertTrue(check.isFinishing());

        sow.findViewById(R.id.btnSubmit).performClick();
        // Zero stars keeps the audit from being sent, so the server's audits stay empty.
        rate(0);
        assertEquals("Please rate us", toast());
        assertEquals(0, server.data().getAsJsonArray("audits").size());
    }

    @Test
    public void offlineTheAuditWaitsInNotSyncedAndTheSiteListResendsIt() throws Exception {
        // Contract 2's only module holds an N/A-applicable check, so it is complete as it stands.
        SiteAuditsowActivity sow = openSite(2, 1, 1);
        // The port is kept so the server restarted below listens at the same address.
        int port = server.port();
        server.stop();
        // With the server stopped, the submit cannot reach it, and the audit is kept in
        // not-synced.
        sow.findViewById(R.id.btnSubmit).performClick();
        rate(4);
        waitFor(sow::isFinishing);
        assertEquals("Saved in Not Synced", toast());
        AuditNotSynced waiting = AuditModuleActivity.getNotSyncedAudits().get(0);
        // The waiting audit holds visit id 0 until it is sent.
        assertEquals(Long.valueOf(0), waiting.getVisitId());

        // A new stub server from the seed data, on the old port.
        server = StubServer.start(port, Paths.get("stubs/seed.json"));
        SiteAuditListActivity list = Robolectric.buildActivity(SiteAuditListActivity.class).setup().get();
        row(list, R.id.rvAuditSitesList, 1, 0).performClick();
        // A site with a waiting audit opens no screen; a dialog offers to sync instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("Site is already present in not sync. Sync the data!", dialogText(R.id.dialog_msg));
        // Pressing the dialog button resends the waiting audit with its site and rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn).performClick();
        waitFor(() -> server.data().getAsJsonArray("audits").size() == 1);
        JsonObject audit = server.data().getAsJsonArray("audits").get(0).getAsJsonObject();
        assertEquals("EX-S003", audit.get("siteId").getAsString());
        assertEquals(4, audit.get("rating").getAsInt());
        // Once it is sent, the audit leaves the not-synced list.
        waitFor(() -> AuditModuleActivity.getNotSyncedAudits().isEmpty());
    }
}
