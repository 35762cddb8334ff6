/*
 * Drives the Auto NOC screens against the test server from ServerTestBase. Each test checks what
 * the app sent by reading the ticket back with autoNoc. openList goes from the dashboard tile
 * through the sheet to a list, and open taps the first row into a detail screen. The tests follow
 * ticket 1201 through searching, closing with a comment, and the site-visit and work-in-progress
 * steps, checking the status id and updater stored after each.
 */
package com.teldabex.itsmapp.AutoNocClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.teldabex.itsmapp.InocClasses.NocTicketTest.click;
import static com.teldabex.itsmapp.InocClasses.NocTicketTest.layout;
import static com.teldabex.itsmapp.InocClasses.NocTicketTest.pressOk;
import static com.teldabex.itsmapp.InocClasses.NocTicketTest.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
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

public class AutoNocTicketTest extends ServerTestBase {

    /**
     * Finds the ticket by nocId in the server's current autoNocs array; returns null when no entry
     * matches.
     */
    JsonObject autoNoc(int id) {
        for (JsonElement e : server.data().getAsJsonArray("autoNocs"))
            if (e.getAsJsonObject().get("nocId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Dashboard Auto NOC tile → the sheet shown once the server answered → the list one of its buttons opens. */
    RecyclerView openList(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_auto_noc).performClick();
        // Polls until a fragment exists; the first fragment is then taken as the sheet.
        waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(button).performClick();
        // The list is built from the intent the sheet started for a result, so it gets the extras
        // the sheet chose for that button.
        Activity list = Robolectric.buildActivity(AutoNocListActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewNocList);
        layout(rv);
        return rv;
    }

    static <T extends Activity> T open(RecyclerView rv, Class<T> screen) {
        // Always taps the first row, so callers narrow the list first when more than one item is
        // shown.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf((Activity) rv.getContext()).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A new task would hand the list an immediate cancel, which closes it.
        assertEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Built from the captured intent, so the detail screen sees the extras the list sent.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aRequestClosedWithACommentFromTheDashboardIsClosedOnTheServer() {
        // The server later records this user as 101 in lastUpdatedBy.
        signIn("tech.one", "pass-one", 1);
        RecyclerView rv = openList(R.id.btn_pending_requests);
        // Before any filter, the pending list holds one request.
        assertEquals(1, rv.getAdapter().getItemCount());
        EditText search = ((Activity) rv.getContext()).findViewById(R.id.passive_searchView);
        // Search ignores case: "ex-s001" finds site EX-S001, while "rms-9" matches nothing.
        search.setText("rms-9");
        layout(rv);
        assertEquals(0, rv.getAdapter().getItemCount());
        search.setText("ex-s001");
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());

        AutoNocView view = open(rv, AutoNocView.class);
        assertEquals("ATT-1201", ((TextView) view.findViewById(R.id.tt_no)).getText().toString());
        // One tap chooses the no-visit path, which closes the ticket and so needs the comment set
        // below.
        click(view, R.id.site_visit_checkbox);
        assertEquals("EX-S001", ((TextView) view.findViewById(R.id.tt_site_id)).getText().toString());
        ((EditText) view.findViewById(R.id.auto_noc_comments)).setText("Mains restored");
        click(view, R.id.accept_btn);
        // The screen finishes only after the server took the update.
        waitFor(view::isFinishing);

        JsonObject n = autoNoc(1201);
        // A close without a visit is stored as status 1 with siteVisitRequired false, and the
        // ticket then appears among the completed ones, two in all.
        assertEquals(1, n.get("statusId").getAsInt());
        assertFalse(n.get("siteVisitRequired").getAsBoolean());
        assertEquals("Mains restored", n.get("actionTaken").getAsString());
        assertEquals(101, n.get("lastUpdatedBy").getAsInt());
        assertEquals(2, openList(R.id.btn_completed_tts).getAdapter().getItemCount());
    }

    @Test
    public void acceptingNeedsACommentOnlyWithoutVisitAndWorkInProgressIsSentOnlyWhenTicked() {
        signIn("tech.one", "pass-one", 1);
        AutoNocView view = open(openList(R.id.btn_pending_requests), AutoNocView.class);
        assertEquals("No site visit required", ((TextView) view.findViewById(R.id.site_visit_checkbox)).getText().toString());
        click(view, R.id.site_visit_checkbox);
        click(view, R.id.accept_btn);
        // On the no-visit path an empty comment is refused.
        assertEquals("Please Enter Comments", toast());
        ((EditText) view.findViewById(R.id.auto_noc_comments)).setText("   ");
        // A comment of spaces only is refused as well.
        click(view, R.id.accept_btn);
        assertEquals("Please Enter Comments", toast());
        // Refused attempts send nothing, so the ticket is still at status 3.
        assertEquals(3, autoNoc(1201).get("statusId").getAsInt());
        // A second tap switches to needing a visit, which is accepted without a comment and moves
        // the ticket to status 4.
        click(view, R.id.site_visit_checkbox);
        click(view, R.id.accept_btn);
        waitFor(view::isFinishing);
        assertEquals(4, autoNoc(1201).get("statusId").getAsInt());
        assertTrue(autoNoc(1201).get("siteVisitRequired").getAsBoolean());

        // Tickets at status 4 are listed under pending TTs and open in the action screen.
        AutoNocViewAction pending = open(openList(R.id.btn_pending_tts), AutoNocViewAction.class);
        assertEquals("ATT-1201", ((TextView) pending.findViewById(R.id.tt_no)).getText().toString());
        // Updating with work in progress unticked sends nothing, so the status stays 4.
        click(pending, R.id.btn_update);
        assertEquals(4, autoNoc(1201).get("statusId").getAsInt());
        click(pending, R.id.checkbox_work_in_progress);
        click(pending, R.id.btn_update);
        // The status becomes 5 and the result RESULT_OK only after the confirmation is answered.
        pressOk();
        assertEquals(Activity.RESULT_OK, shadowOf(pending).getResultCode());
        assertEquals(5, autoNoc(1201).get("statusId").getAsInt());
        assertEquals(101, autoNoc(1201).get("lastUpdatedBy").getAsInt());

        // At status 5 the box shows ticked and locked, and a completed ticket has no update
        // button.
        AutoNocViewAction progress = open(openList(R.id.btn_work_in_progress_tts), AutoNocViewAction.class);
        CheckBox wip = progress.findViewById(R.id.checkbox_work_in_progress);
        assertTrue(wip.isChecked() && !wip.isEnabled());
        AutoNocViewAction done = open(openList(R.id.btn_completed_tts), AutoNocViewAction.class);
        assertEquals(View.GONE, done.findViewById(R.id.btn_update).getVisibility());
    }
}
