/*
 * Tests the not-synced images screen opened from the summary sheet. Tapping a row of pending
 * photos held in the DataModel singleton closes the screen and starts one upload, which runUploads
 * carries out. The first test follows PM photos through tab one's pending counter. The second
 * queues fuel, fuel bulk, CM and audit photos and resends each through its own tab with resend. It
 * then checks the intent extras, what the server received, and that a photo whose file is gone
 * stays queued.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.teldabex.itsmapp.fragments.NotSyncedImagesFragment;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitInfoParam;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.util.Set;

public class NotSyncedImagesTabbedActivityTest extends SyncTestBase {

    @Test
    public void waitingPmImagesAreUploadedFromTheirRowAndLeaveTheList() throws Exception {
        signIn();
        PmImage before = photo(901, "before"), after = photo(901, "after");
        // Both photos are queued under PM job 901, so the tab counts one pending task, not two
        // photos.
        waitingPmImages(901, before, after);

        NotSyncedImagesTabbedActivity screen = openFromSummarySheet(R.id.btn_images_Summary, NotSyncedImagesTabbedActivity.class);
        NotSyncedImagesFragment pmTab = fragment(screen, NotSyncedImagesFragment.class);
        assertEquals("Pending PM Images Tasks: 1", ((TextView) byId(pmTab, R.id.section_label)).getText().toString());
        clickRow((RecyclerView) byId(pmTab, R.id.not_synced_images_recycler_view), 0);
        // Tapping a row closes the screen; the upload it starts is run below.
        assertTrue(screen.isFinishing());

        assertEquals(1, runUploads().size());
        waitFor(() -> DataModel.getInstance().getPmNotSyncedImages().isEmpty());
        assertEquals(2, received("PM", 901).size());
        // The server records each file by name plus extension; comparing sets ignores upload
        // order.
        assertEquals(Set.of(before.getName() + before.getExtension(), after.getName() + after.getExtension()), Set.copyOf(received("PM", 901)));

        screen = openFromSummarySheet(R.id.btn_images_Summary, NotSyncedImagesTabbedActivity.class);
        pmTab = fragment(screen, NotSyncedImagesFragment.class);
        assertEquals("Pending PM Images Tasks: 0", ((TextView) byId(pmTab, R.id.section_label)).getText().toString());
    }

    /** Opens the screen, taps the only row of the tab with this section number: the upload it starts. */
    Intent resend(int section) {
        NotSyncedImagesTabbedActivity screen = openFromSummarySheet(R.id.btn_images_Summary, NotSyncedImagesTabbedActivity.class);
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(section - 1).select();
        waitFor(() -> true);
        // The tab is found by its section_number argument, not by its place in the fragment list.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments())
            if (tab.requireArguments().getInt("section_number") == section) clickRow((RecyclerView) byId(tab, R.id.not_synced_images_recycler_view), 0);
        List<Intent> uploads = runUploads();
        assertEquals(1, uploads.size());
        return uploads.get(0);
    }

    @Test
    public void eachTabResendsItsOwnKindTheAuditRowItsOwnAuditAndAFailedPhotoStays() throws Exception {
        signIn();
        DataModel data = DataModel.getInstance();
        PmImage fuel = photo(31, "before"), bulk = photo(41, "before"), cm = photo(1002, "before"), lost = photo(1002, "after");
        PmImage pending = photo(201, "userImage"), visited = photo(202, "userImage");
        // The second CM photo loses its file before queueing; the checks below expect it to stay
        // queued and never reach the server.
        new File(lost.getURI()).delete();
        // Each map and list is copied into a mutable one, since Map.of and List.of are immutable
        // and sent photos are removed from them.
        data.setFuelNotSyncedImages(new HashMap<>(Map.of("31", new ArrayList<>(List.of(fuel)))));
        data.setFuelBulkNotSyncedImages(new HashMap<>(Map.of("41", new ArrayList<>(List.of(bulk)))));
        data.setCmNotSyncedImages(new HashMap<>(Map.of("1002", new ArrayList<>(List.of(cm, lost)))));
        AuditNotSynced notSent = new AuditNotSynced(new SecurityAuditVisitInfoParam(new ArrayList<>(), "201", 101, "tech.one"), new ArrayList<>(List.of(pending)));
        AuditNotSynced sent = new AuditNotSynced(new SecurityAuditVisitInfoParam(new ArrayList<>(), "202", 101, "tech.one"), new ArrayList<>(List.of(visited)));
        // Only sent carries a visit id, 77; resending section 4 uses it and removes that audit,
        // leaving notSent in the list.
        sent.setVisitId(77L);
        data.setAuditNotSynced(new ArrayList<>(List.of(notSent, sent)));

        // Sections 2, 5, 3 and 4 resend fuel, fuel bulk, CM and audit photos, each marked by its
        // own boolean or visit id extra.
        assertTrue(resend(2).getBooleanExtra("isFuelDelv", false));
        waitFor(() -> data.getFuelNotSyncedImages().isEmpty());
        assertTrue(resend(5).getBooleanExtra("isFuelBulkDelv", false));
        waitFor(() -> data.getFuelBulkNotSyncedImages().isEmpty());
        assertTrue(resend(3).getBooleanExtra("isCmDel", false));
        waitFor(() -> data.getCmNotSyncedImages().get("1002").size() == 1);
        assertEquals(lost.getURI(), data.getCmNotSyncedImages().get("1002").get(0).getURI());
        assertEquals(77L, resend(4).getLongExtra("visitId", 0));
        waitFor(() -> data.getAuditNotSynced().size() == 1);
        assertEquals(List.of(notSent), data.getAuditNotSynced());

        // Resent photos arrive as .jpg files under their kind and id, the audit one under visit id
        // 77, not site 202.
        assertEquals(List.of(fuel.getName() + ".jpg"), received("FUEL", 31));
        assertEquals(List.of(bulk.getName() + ".jpg"), received("FUEL_BULK", 41));
        assertEquals(List.of(cm.getName() + ".jpg"), received("CM", 1002));
        assertEquals(List.of(visited.getName() + ".jpg"), received("AUDIT", 77));
    }
}
