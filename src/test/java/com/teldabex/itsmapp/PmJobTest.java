/*
 * Runs two scheduled jobs from the job list through PmActionActivity to the test server. Job 905
 * gets the access keys, a reference, a generator hour reading and one SOW before its submit.
 * CM-type job 904 goes through its start step, a warehouse, before and after photos and one spare
 * part. Each test then reads the server's routine record and stored data and checks that the job
 * has left the schedule; for 905 it also checks the upload service intent.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.fragments.StartCmFragment;
import com.teldabex.itsmapp.fragments.SubmitPmFragment;
import com.teldabex.itsmapp.fragments.WarehousesFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The PM job and the CM-type job of the schedule, from the dashboard's PM tile to the server. */
public class PmJobTest extends PmScreens {

    @Test
    public void aPmDoneFromTheScheduleReachesTheServerAndLeavesTheSchedule() throws Exception {
        signIn("tech.two", "pass-two");
        ActivityController<PmActionActivity> controller = openJob(905);
        View card = row(list.findViewById(R.id.visit_recycler_view), 0);
        assertEquals(" Job No: PM-905 Site: Example Site Three Category: Gold",
                beside(card, R.id.jobNoLabel) + beside(card, R.id.siteLabel) + beside(card, R.id.categoryLabel));
        PmActionActivity action = controller.get();
        locate();
        ((EditText) action.findViewById(R.id.client_key_access_in)).setText("KEY-IN");
        ((EditText) action.findViewById(R.id.reference_number)).setText("REF-9");
        // The second row of the fuel info list takes 512, which the server must store as the hrm
        // of the generator at index 3.
        first(row(action.findViewById(R.id.fragment_pm_fuel_info_recycler_view), 1), EditText.class).setText("512");
        oneSow(controller);
        tap(action, R.id.continue_button);
        // Continue moves on to SubmitPmFragment; the wait reads the shown fragment rather than
        // taking the switch as immediate.
        waitFor(() -> shown(action) instanceof SubmitPmFragment);
        ((EditText) action.findViewById(R.id.client_access_out)).setText("KEY-OUT");
        tap(action, R.id.continue_button);
        waitFor(action::isFinishing);

        // _done and _submission are fields of the server's routine record, checked after the
        // screen finishes.
        assertTrue(routine(905).get("_done").getAsBoolean());
        JsonObject sent = routine(905).getAsJsonObject("_submission");
        assertEquals("KEY-IN", sent.get("ATCKeyAccessIn").getAsString());
        assertEquals("KEY-OUT", sent.get("ATCKeyAccessOut").getAsString());
        assertEquals("REF-9", sent.get("reference").getAsString());
        assertEquals("21.5", sent.get("latitude").getAsString());
        // The SOW marked by oneSow is the first Generator component and is sent with value true.
        assertTrue(sent.getAsJsonObject("pmComponents").getAsJsonArray("Generator").get(0).getAsJsonObject().get("value").getAsBoolean());
        assertEquals(512, server.data().getAsJsonArray("generators").get(3).getAsJsonObject().get("hrm").getAsInt());
        // dayOf giving -1 means the job is in no schedule day any more.
        assertEquals(-1, dayOf(905));
        Intent upload = shadowOf(context).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals(905, upload.getIntExtra("idBaseEntity", 0));
        assertEquals(2, upload.getParcelableArrayListExtra("images").size());
    }

    @Test
    public void aCmTypeJobOfTheScheduleIsSavedWithTheSparesUsed() throws Exception {
        signIn("tech.one", "pass-one");
        ActivityController<PmActionActivity> controller = openJob(904);
        PmActionActivity action = controller.get();
        waitFor(() -> shown(action) instanceof StartCmFragment);
        ((EditText) action.findViewById(R.id.client_key_access_in)).setText("CM-KEY");
        tap(action, R.id.continue_button);
        locate();
        waitFor(() -> shown(action) instanceof WarehousesFragment);
        Spinner warehouses = action.findViewById(R.id.warehouse_spinner);
        // The spinner is filled later, so the wait for two warehouses comes before checking that
        // Central Store is selected.
        waitFor(() -> warehouses.getCount() == 2);
        assertEquals("Central Store", warehouses.getSelectedItem());

        // Before and after photos each go through their own BeforeImageActivity, ended with
        // continue and a return to the job screen.
        BeforeImageActivity photos = photos(controller, action.findViewById(R.id.before_btn));
        takePhoto(photos);
        tap(photos, R.id.continue_button);
        backTo(controller);
        photos = photos(controller, action.findViewById(R.id.after_btn));
        takePhoto(photos);
        tap(photos, R.id.continue_button);
        backTo(controller);
        tap(action, R.id.add_wrh_item_btn);
        android.app.Dialog spares = ShadowDialog.getLatestDialog();
        // Uses 2 of the first spare listed in the dialog.
        first(row(spares.findViewById(R.id.wrh_dialog_recycler), 0), EditText.class).setText("2");
        spares.findViewById(R.id.ok_btn).performClick();
        tap(action, R.id.continue_button);
        waitFor(action::isFinishing);

        assertTrue(routine(904).get("_done").getAsBoolean());
        assertEquals("CM-KEY", routine(904).getAsJsonObject("_submission").get("ATCKeyAccessIn").getAsString());
        JsonObject airFilter = server.data().getAsJsonArray("warehouses").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        // The first item of the first warehouse must read 18 once the job is saved.
        assertEquals(18, airFilter.get("qty").getAsInt());
        assertEquals(-1, dayOf(904));
    }

    /** A card's label with the value that stands beside it. */
    private static String beside(View card, int label) {
        // Finds the label, then returns its text joined with that of the next child of the same
        // parent. The empty string makes + join the two CharSequences as text. A label not
        // followed by a TextView sibling makes the cast or the index fail.
        TextView l = card.findViewById(label);
        ViewGroup pair = (ViewGroup) l.getParent();
        return l.getText() + "" + ((TextView) pair.getChildAt(pair.indexOfChild(l) + 1)).getText();
    }
}
