/*
 * Drives the NOC ticket and request screens from the dashboard against the test server, then
 * checks the stored tickets: status ids, ETA and ETTR text, comments, site fuel and generator
 * readings. openList reaches a list screen through the dashboard sheet. tap and open follow a row
 * to its detail screen, and click, toast, enterEta and pressOk work the dialogs and messages along
 * the way. Each test signs in first.
 */
package com.teldabex.itsmapp.InocClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NocTicketTest extends ServerTestBase {

    JsonObject noc(int id) {
        for (JsonElement e : server.data().getAsJsonArray("nocs"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Dashboard NOC tile → sheet button → the list it opens, once the server's answer is shown. */
    RecyclerView openList(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_noc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(button).performClick();
        // The sheet button starts NocListActivity for a result; that request's intent is used to
        // build the list.
        Activity list = Robolectric.buildActivity(NocListActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewNocList);
        // Waits until rows are actually attached, because tap reaches rows through getChildAt,
        // which sees only views already laid out.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv;
    }

    static <T extends Activity> T open(RecyclerView rv, int row, Class<T> screen) {
        return Robolectric.buildActivity(screen, tap(rv, row, screen)).setup().get();
    }

    static Intent tap(RecyclerView rv, int row, Class<?> screen) {
        // The RecyclerView's context is the list activity, so the started intent is read from that
        // activity's shadow.
        rv.getChildAt(row).performClick();
        Intent next = shadowOf((Activity) rv.getContext()).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the ETA popup and presses its button. */
    static void enterEta(String digits) {
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.interestsedittextpopup)).setText(digits);
        popup.findViewById(R.id.confirmpopupconfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        // Filtering changes the adapter, so the list is laid out again at 1080×1920 before the row
        // count or a row is read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Waits for the one-button result dialog and presses its button. */
    public static void pressOk() {
        // Dialogs without dialog_btn, such as the ETA popup, are passed over until the result
        // dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn).performClick();
    }

    @Test
    public void aPendingTicketUpdatedToWorkInProgressFromTheDashboardIsWhatTheServerThenHolds() {
        signIn("tech.one", "pass-one", 1);
        RecyclerView rv = openList(R.id.btn_pending_tts);
        assertEquals(1, rv.getAdapter().getItemCount());
        EditText search = ((Activity) rv.getContext()).findViewById(R.id.passive_searchView);
        // "nothing" filters out the ticket, and lower-case "tt-1102" finds TT-1102 again, so the
        // search ignores case.
        search.setText("nothing");
        layout(rv);
        assertEquals(0, rv.getAdapter().getItemCount());
        search.setText("tt-1102");
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());

        NocViewAction action = open(rv, 0, NocViewAction.class);
        assertEquals("TT-1102", ((TextView) action.findViewById(R.id.tt_no)).getText().toString());
        action.findViewById(R.id.checkbox_work_in_progress).performClick();
        ((EditText) action.findViewById(R.id.field_eta)).setText("0400");
        ((EditText) action.findViewById(R.id.current_fuel_level)).setText("700");
        ViewGroup gens = action.findViewById(R.id.gen_fuel_ver);
        ((EditText) ((ViewGroup) gens.getChildAt(0)).getChildAt(1)).setText("2400");
        action.findViewById(R.id.btn_update).performClick();
        pressOk();
        assertTrue(action.isFinishing());

        JsonObject n = noc(1102);
        // The update moves the ticket to status 5 and sets startTimeStr; the entered fuel level
        // reaches the site at index 1, and the hours reach the generator at index 2.
        assertEquals(5, n.get("statusId").getAsInt());
        assertEquals("04:00", n.get("ettr").getAsString());
        assertNotEquals("", n.get("startTimeStr").getAsString());
        JsonObject site = server.data().getAsJsonArray("sites").get(1).getAsJsonObject();
        assertEquals(700, site.get("currentLevel").getAsInt());
        assertEquals(2400, server.data().getAsJsonArray("generators").get(2).getAsJsonObject().get("hrm").getAsInt());

        RecyclerView progress = openList(R.id.btn_work_in_progress_tts);
        // The work-in-progress list then holds this ticket as well as one other.
        assertEquals(2, progress.getAdapter().getItemCount());
    }

    @Test
    public void acceptingARequestNeedsACommentWithSiteVisitTickedAndOtherwiseAnEta() {
        signIn("tech.one", "pass-one", 1);
        Intent row = tap(openList(R.id.btn_pending_requests), 0, NocView.class);
        NocView view = Robolectric.buildActivity(NocView.class, row).setup().get();
        assertEquals("No site visit required", ((TextView) view.findViewById(R.id.site_visit_checkbox)).getText().toString());
        // Ticking the checkbox with no comment gives a toast; unticking it turns accept into the
        // ETA popup.
        click(view, R.id.site_visit_checkbox);
        click(view, R.id.accept_btn);
        assertEquals("Please Enter Comments", toast());
        click(view, R.id.site_visit_checkbox);
        click(view, R.id.accept_btn);
        // "0000" is rejected and leaves status 3; "0230" moves the request to status 4 with eta
        // "02:30" and a site visit required.
        enterEta("0000");
        assertTrue(toast().startsWith("Empty value"));
        assertEquals(3, noc(1101).get("statusId").getAsInt());
        enterEta("0230");
        waitFor(view::isFinishing);
        JsonObject n = noc(1101);
        assertEquals(4, n.get("statusId").getAsInt());
        assertEquals("02:30", n.get("eta").getAsString());
        assertTrue(n.get("isSiteVisitRequired").getAsBoolean());

        // Reopened from the same row with the box ticked and a comment, the accept sets status 5
        // and no site visit. It also stores the comment and userId 101.
        view = Robolectric.buildActivity(NocView.class, row).setup().get();
        click(view, R.id.site_visit_checkbox);
        ((EditText) view.findViewById(R.id.noc_comments)).setText("Reset remotely");
        click(view, R.id.accept_btn);
        waitFor(view::isFinishing);
        n = noc(1101);
        assertEquals(5, n.get("statusId").getAsInt());
        assertFalse(n.get("isSiteVisitRequired").getAsBoolean());
        assertEquals("Reset remotely", n.getAsJsonArray("commentList").get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals(101, n.get("userId").getAsInt());
    }

    @Test
    public void aTicketWithoutEtaAsksForOneAndAnUpdateNeedsCommentsOrAnEttr() {
        signIn("tech.one", "pass-one", 1);
        Intent request = tap(openList(R.id.btn_pending_requests), 0, NocView.class);
        // The request intent is reused for NocViewAction with type "pending"; with no ETA on the
        // ticket, the ETA popup appears at once.
        NocViewAction noEta = Robolectric.buildActivity(NocViewAction.class, new Intent(request).setClass(context, NocViewAction.class).putExtra("type", "pending")).setup().get();
        enterEta("0000");
        assertEquals("ETA is REQUIRED", toast());
        enterEta("0115");
        pressOk();
        assertTrue(noEta.isFinishing());
        assertEquals("01:15", noc(1101).get("eta").getAsString());

        NocViewAction action = open(openList(R.id.btn_pending_tts), 0, NocViewAction.class);
        // Updating needs comments; with work in progress ticked, an ETTR of "0000" is rejected.
        click(action, R.id.btn_update);
        assertEquals("Please Enter Comments before updating TT.", toast());
        click(action, R.id.checkbox_work_in_progress);
        ((EditText) action.findViewById(R.id.field_eta)).setText("0000");
        click(action, R.id.btn_update);
        assertTrue(toast().startsWith("ETTR is REQUIRED"));
        click(action, R.id.checkbox_work_in_progress);
        ((EditText) action.findViewById(R.id.field_comments)).setText("Fuel checked");
        // Comments alone keep status 4, leave ettr unset and store the comment; the site level
        // reads 250.
        click(action, R.id.btn_update);
        pressOk();
        JsonObject n = noc(1102);
        assertEquals(4, n.get("statusId").getAsInt());
        assertNull(n.get("ettr"));
        assertEquals("Fuel checked", n.getAsJsonArray("commentList").get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals(250, server.data().getAsJsonArray("sites").get(1).getAsJsonObject().get("currentLevel").getAsInt());

        NocViewAction done = open(openList(R.id.btn_completed_tts), 0, NocViewAction.class);
        // Completed tickets open with the update button hidden.
        assertEquals(View.GONE, done.findViewById(R.id.btn_update).getVisibility());
    }
}
