/*
 * Walks a technician with Robolectric from the site audit list through SiteAuditsowActivity and
 * the check list into the gallery, each screen built from the intent the previous one started. In
 * the gallery it takes a photo, checks that a second photo for that caption is refused, and views
 * the photo. It then deletes the photo behind a confirmation and checks what the check list
 * receives back. The gallery field is shared with the helpers: shown() counts listed photos,
 * take() drives the camera and image() fetches a row.
 */
package com.teldabex.itsmapp.utilities.galleryView;

import static com.teldabex.itsmapp.siteAudit.ui.SiteAuditTest.dialogText;
import static com.teldabex.itsmapp.siteAudit.ui.SiteAuditTest.row;
import static com.teldabex.itsmapp.siteAudit.ui.SiteAuditTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.siteAudit.ui.SiteAuditCheckListActivity;
import com.teldabex.itsmapp.siteAudit.ui.SiteAuditListActivity;
import com.teldabex.itsmapp.siteAudit.ui.SiteAuditsowActivity;
import com.teldabex.itsmapp.utilities.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class GalleryViewActivityTest extends ServerTestBase {

    GalleryViewActivity gallery;

    int shown() {
        return ((RecyclerView) gallery.findViewById(R.id.rvImages)).getAdapter().getItemCount();
    }

    /** Taps "Take picture", confirms the caption note and answers the camera. */
    void take(String caption) throws Exception {
        ((ViewGroup) gallery.findViewById(R.id.linearLayoutCompat)).getChildAt(0).performClick();
        assertEquals(caption, dialogText(R.id.dialog_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn).performClick();
        // Counted first so the wait can tell that exactly one new photo arrived, and that
        // materialButton is enabled by then.
        int before = shown();
        answerCamera(gallery);
        waitFor(() -> shown() == before + 1 && gallery.findViewById(R.id.materialButton).isEnabled());
    }

    View image(int i) {
        return row(gallery, R.id.rvImages, shown(), i);
    }

    @Test
    public void photosTakenAndDeletedInTheGalleryComeBackToTheAuditCheckList() throws Exception {
        signIn("tech.one", "pass-one", 1);
        SiteAuditListActivity sites = Robolectric.buildActivity(SiteAuditListActivity.class).setup().get();
        row(sites, R.id.rvAuditSitesList, 2, 0).performClick();
        SiteAuditsowActivity sow = Robolectric.buildActivity(SiteAuditsowActivity.class, shadowOf(sites).getNextStartedActivity()).setup().get();
        row(sow, R.id.rvAuditSitesSOW, 2, 0).performClick();
        SiteAuditCheckListActivity check = Robolectric.buildActivity(SiteAuditCheckListActivity.class, shadowOf(sow).getNextStartedActivity()).setup().get();
        // The first item is answered Yes before pictures are asked for.
        row(check, R.id.rvAuditSiteCheckList, 2, 0).findViewById(R.id.rbYes).performClick();
        check.findViewById(R.id.btnTakePictures).performClick();
        // Started for a result; the intent is kept so the result can be handed back at the end.
        Intent toGallery = shadowOf(check).getNextStartedActivityForResult().intent;
        gallery = Robolectric.buildActivity(GalleryViewActivity.class, toGallery).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tvNoImage).getVisibility());

        // One photo per caption: a second one is refused.
        take("Site overview");
        assertEquals(View.GONE, gallery.findViewById(R.id.tvNoImage).getVisibility());
        ((ViewGroup) gallery.findViewById(R.id.linearLayoutCompat)).getChildAt(0).performClick();
        // The caption is already used, so a second tap only shows this toast.
        assertEquals("You cannot take more pictures", toast());

        // Viewed large, then deleted only once confirmed; the caption is free again.
        image(0).findViewById(R.id.ivView).performClick();
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivImage)).getDrawable());
        // Closed so that the next latest dialog is the delete confirmation.
        ShadowDialog.getLatestDialog().dismiss();
        image(0).findViewById(R.id.ivDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel keeps the photo; OK below removes it.
        confirm.findViewById(R.id.cancel_btn).performClick();
        assertEquals(1, shown());
        image(0).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(0, shown());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tvNoImage).getVisibility());
        // After the deletion the same caption can be photographed again.
        take("Site overview");

        // Back returns the list (result 101) to the check list, whose Complete then accepts it.
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        // The result code is 101, and the result intent carries the photo list.
        assertEquals(101, shadowOf(gallery).getResultCode());
        List<PmImage> back = Utilities.getImagesListFromActivityData(shadowOf(gallery).getResultIntent());
        assertEquals(1, back.size());
        // getExtraDetais carries the caption of each photo.
        assertEquals("Site overview", back.get(0).getExtraDetais());
        // The URI is a path to a non-empty file holding the taken image.
        assertTrue(new java.io.File(back.get(0).getURI()).length() > 0);
        // Robolectric does not pass results between activities built apart, so the gallery's
        // result is delivered to the check list by hand.
        shadowOf(check).receiveResult(toGallery, 101, shadowOf(gallery).getResultIntent());
        // Complete is clicked with the photo returned, and the check list finishes.
        check.findViewById(R.id.btnChecklistComplete).performClick();
        assertTrue(check.isFinishing());
    }
}
