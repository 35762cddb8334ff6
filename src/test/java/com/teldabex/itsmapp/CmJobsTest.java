/*
 * Drives the CM screens against the test server from ServerTestBase and checks the server's stored
 * data after each action. openList signs in and follows the dashboard tile and sheet to a list
 * intent. open builds the list and taps the row with a given CM number, and work combines the two
 * to reach CmActivity for CM-1003 with its warehouses loaded. Static helpers wait for dialogs and
 * toasts, answer confirmations, lay out rows and take photos. restart rebuilds DataModel from the
 * app's files to show what survives a restart.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.NewDesign.BottomCmFragment;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.fragments.CmNotSyncedFragment;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class CmJobsTest extends ServerTestBase {

    /**
     * Last list activity built by open, kept so a test can search it or send it a result.
     */
    CmListActivity list;

    /** Signs in as tech.one, taps the dashboard's CM tile and one button of the sheet: the list intent. */
    Intent openList(int button) throws Exception {
        signIn("tech.one", "pass-one", 1);
        // Resets Utilities' static mLastClickTime to 0 by reflection, so a value left by an
        // earlier tap in the same process does not carry into this one.
        Field last = Utilities.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_cm_maintenance).performClick();
        waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        BottomCmFragment sheet = (BottomCmFragment) main.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(button).performClick();
        // Returns the intent rather than the activity, so open can build the list itself.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    static View row(RecyclerView rv, int i) {
        // Measuring with unspecified specs and laying out at 480×2000 makes the RecyclerView bind
        // its rows; findViewHolderForAdapterPosition returns null for a row that is not laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Builds the list and taps the row of that CM number: the detail intent. */
    Intent open(Intent listIntent, String cmNumber) {
        list = Robolectric.buildActivity(CmListActivity.class, listIntent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview_cm_list);
        // Compares the exact text of cm_site_no, which holds the CM number such as "CM-1001".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (text(row(rv, i).findViewById(R.id.cm_site_no)).equals(cmNumber)) {
                row(rv, i).performClick();
                return shadowOf(list).getNextStartedActivityForResult().intent;
            }
        // Fails the test when no row shows that number.
        throw new AssertionError(cmNumber + " not listed");
    }

    JsonObject cm(int id) {
        for (JsonElement e : server.data().getAsJsonArray("cms"))
            if (e.getAsJsonObject().get("cmId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    int stock(int item) {
        // Quantity of the item at that index in the first warehouse, read from the server's
        // current data; with two used, 20 becomes 18.
        return server.data().getAsJsonArray("warehouses").get(0).getAsJsonObject().getAsJsonArray("items").get(item).getAsJsonObject().get("qty").getAsInt();
    }

    static Dialog dialog() {
        // The latest dialog Robolectric saw, whether or not it is still showing.
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog on show that holds that view (not the loader shown while a request runs). */
    static Dialog dialog(int view) {
        // Waits until the newest showing dialog holds that view, which skips any loader shown in
        // between.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(view) != null);
        return dialog();
    }

    /** Answers yes to the alert on show. */
    static void confirm() {
        // Waits for an AlertDialog to show, taps its positive button, then runs the main looper so
        // work posted by the click completes.
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void toast(String text) {
        // String.valueOf turns a missing toast into "null", so the comparison never throws while
        // it waits.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static void idle() {
        // Runs only the tasks due now on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CM-1003 (in progress) opened from its list: CmActivity with its site's warehouses loaded. */
    CmActivity work() throws Exception {
        // CM-1003 sits in the work-in-progress list and opens CmActivity.
        Intent work = open(openList(R.id.btn_work_in_progress_cm), "CM-1003");
        assertEquals(CmActivity.class.getName(), work.getComponent().getClassName());
        CmActivity screen = Robolectric.buildActivity(CmActivity.class, work).setup().get();
        Spinner warehouses = screen.findViewById(R.id.cm_warehouse_spinner);
        // Its site has two warehouses; the wait ends when the spinner's adapter holds both.
        waitFor(() -> warehouses.getAdapter() != null && warehouses.getAdapter().getCount() == 2);
        return screen;
    }

    /** Two air filters of the first warehouse, then on to the pictures. */
    static void addItemAndContinue(CmActivity screen) {
        screen.findViewById(R.id.cm_add_wrh_item_btn).performClick();
        ((TextView) row(dialog(R.id.wrh_dialog_recycler).findViewById(R.id.wrh_dialog_recycler), 0).findViewById(R.id.qty_field)).setText("2");
        // Quantity 2 was typed into the first row of the item dialog; OK adds that item to the CM.
        dialog().findViewById(R.id.ok_btn).performClick();
        screen.findViewById(R.id.continue_button).performClick();
        idle();
    }

    /** Answers the camera the photo screen started with a small JPEG. */
    static void shoot(CmActivity screen) throws Exception {
        screen.findViewById(R.id.take_pic_button).performClick();
        answerCamera(screen);
        RecyclerView photos = screen.findViewById(R.id.images_recycler_view);
        // One entry in the grid shows the captured photo was stored.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
    }

    /** Opens the before or after screen, takes one photo and goes back. */
    static void takePhoto(CmActivity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        // Lets the screen switch to the photo step before its button is looked up.
        idle();
        shoot(screen);
        // Continue leaves the photo step and returns to the step with the before and after
        // buttons.
        screen.findViewById(R.id.continue_button).performClick();
        idle();
    }

    static void submit(CmActivity screen) {
        // Advances the main looper two seconds before the final continue, so delayed posts from
        // earlier steps have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.continue_button).performClick();
    }

    @Test
    public void acceptingAPendingRequestSendsTheEtaAndTheServerListsItAsAccepted() throws Exception {
        Intent view = open(openList(R.id.btn_pending_requests_cm), "CM-1001");
        assertEquals(CMView.class.getName(), view.getComponent().getClassName());
        CMView screen = Robolectric.buildActivity(CMView.class, view).setup().get();
        // Accepting asks for an ETA in a popup.
        screen.findViewById(R.id.accept_btn).performClick();
        Dialog eta = dialog(R.id.interestsedittextpopup);
        eta.findViewById(R.id.confirmpopupconfirm).performClick();
        // Confirming with an empty field is refused with this toast.
        toast("Please Enter ETA");
        ((TextView) eta.findViewById(R.id.interestsedittextpopup)).setText("0230");
        // "0230" is stored as "02:30", together with status 4 and the signed-in user 101.
        eta.findViewById(R.id.confirmpopupconfirm).performClick();
        waitFor(screen::isFinishing);
        JsonObject cm = cm(1001);
        assertEquals(4, cm.get("statusId").getAsInt());
        assertEquals("02:30", cm.get("eta").getAsString());
        assertEquals(101, cm.get("userId").getAsInt());
    }

    @Test
    public void updatingAnAcceptedCmPutsItInProgressWithItsEttrAndComment() throws Exception {
        // CM-1002 is in the pending list and opens CmViewAction.
        Intent view = open(openList(R.id.btn_pending_cm), "CM-1002");
        assertEquals(CmViewAction.class.getName(), view.getComponent().getClassName());
        CmViewAction screen = Robolectric.buildActivity(CmViewAction.class, view).setup().get();
        ((CheckBox) screen.findViewById(R.id.checkbox_work_in_progress)).setChecked(true);
        ((TextView) screen.findViewById(R.id.field_eta)).setText("0415");
        ((TextView) screen.findViewById(R.id.field_comments)).setText("Parts ordered");
        // With work in progress ticked, the update moves the CM to status 5; "0415" in field_eta
        // is stored as ettr "04:15", and the comment becomes the first entry of commentList.
        screen.findViewById(R.id.btn_update).performClick();
        // Pressing the success dialog's button finishes the screen with RESULT_OK.
        dialog(R.id.dialog_btn).findViewById(R.id.dialog_btn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject cm = cm(1002);
        assertEquals(5, cm.get("statusId").getAsInt());
        assertEquals("04:15", cm.get("ettr").getAsString());
        assertEquals("Parts ordered", cm.getAsJsonArray("commentList").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void workingAndSubmittingACmCompletesItUsesTheStockAndUploadsThePhotos() throws Exception {
        CmActivity screen = work();
        addItemAndContinue(screen);
        // The site name is shown once the warehouse step is left.
        assertEquals("Example Site Three", text(screen.findViewById(R.id.cm_site_text)));
        takePhoto(screen, R.id.cm_img_before_btn);
        takePhoto(screen, R.id.cm_img_after_btn);
        submit(screen);
        waitFor(screen::isFinishing);

        // Status 1 marks the CM as completed, and the first item's stock falls from 20 to 18 after
        // two filters.
        assertEquals(1, cm(1003).get("statusId").getAsInt());
        assertEquals(18, stock(0));
        // Nothing is kept as submitted but unsent, because the submit reached the server.
        assertTrue(DataModel.getInstance().getSubmittedCms().isEmpty());
        // The submit started UploadService; it is run by hand with that intent so the two photos
        // reach the server.
        Robolectric.buildService(UploadService.class, shadowOf(screen).getNextStartedService()).startCommand(0, 1);
        waitFor(() -> server.data().getAsJsonArray("images").size() == 2);
        for (JsonElement image : server.data().getAsJsonArray("images"))
            assertEquals(1003, image.getAsJsonObject().get("entityId").getAsInt());
        // Once uploaded, the pending images are gone, and a reload from files shows no submitted
        // CM either.
        waitFor(() -> DataModel.getInstance().getCmNotSyncedImages().isEmpty());
        assertTrue(restart().getSubmittedCms().isEmpty());
    }

    /** As at the next start: DataModel read back from the app's files. */
    DataModel restart() throws Exception {
        // Replaces the private static singleton with a fresh DataModel, so getInstance no longer
        // returns the in-memory state.
        Field f = DataModel.class.getDeclaredField("dataModel");
        f.setAccessible(true);
        f.set(null, new DataModel());
        // The wait below lasts until getSubmittedCms is no longer null, which marks the reload as
        // done.
        DataModel.getInstance().setData(context);
        waitFor(() -> DataModel.getInstance().getSubmittedCms() != null);
        return DataModel.getInstance();
    }

    @Test
    public void theListSearchesByNumberOrSiteAndTheOpenedCmReportsBackToIt() throws Exception {
        Intent detail = open(openList(R.id.btn_pending_requests_cm), "CM-1005");
        // The detail starts in the list's own task, so its result returns to the list.
        assertEquals(0, detail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        RecyclerView rv = list.findViewById(R.id.recyclerview_cm_list);
        TextView search = list.findViewById(R.id.passive_searchView);
        // Search matches the CM number regardless of case and also the site name: "site one"
        // leaves only CM-1001.
        search.setText("cm-1005");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        search.setText("site one");
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && text(row(rv, 0).findViewById(R.id.cm_site_no)).equals("CM-1001"));
        search.setText("");
        // An empty search shows both pending requests again.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertFalse(list.isFinishing());
        // A RESULT_OK from the detail makes the list finish.
        shadowOf(list).receiveResult(detail, Activity.RESULT_OK, new Intent());
        assertTrue(list.isFinishing());
    }

    @Test
    public void rejectOnlyClosesAndAnUpdateNeedsAnEtaThenACommentOrAnEttr() throws Exception {
        CMView request = Robolectric.buildActivity(CMView.class, open(openList(R.id.btn_pending_requests_cm), "CM-1005")).setup().get();
        // Reject asks for confirmation; after yes the screen finishes, the CM goes to status 3 and
        // no userId is set.
        request.findViewById(R.id.reject_btn).performClick();
        confirm();
        assertTrue(request.isFinishing());
        assertEquals(3, cm(1005).get("statusId").getAsInt());
        assertNull(cm(1005).get("userId"));

        Intent pending = open(openList(R.id.btn_pending_cm), "CM-1002");
        // The CM in the intent's "data" extra is sent again without its ETA, so the screen asks
        // for one as soon as it opens.
        CMBean noEta = (CMBean) pending.getSerializableExtra("data");
        noEta.setEta(null);
        CmViewAction screen = Robolectric.buildActivity(CmViewAction.class, new Intent(pending).putExtra("data", noEta)).setup().get();
        Dialog eta = dialog(R.id.interestsedittextpopup);
        ((TextView) eta.findViewById(R.id.interestsedittextpopup)).setText("0100");
        eta.findViewById(R.id.confirmpopupconfirm).performClick();
        // The success dialog appears once "0100" has been stored as "01:00".
        dialog(R.id.dialog_btn);
        assertEquals("01:00", cm(1002).get("eta").getAsString());

        // Reopened from the unchanged intent, which still carries an ETA.
        screen = Robolectric.buildActivity(CmViewAction.class, pending).setup().get();
        screen.findViewById(R.id.btn_update).performClick();
        // An update with nothing filled in is refused for lacking comments.
        toast("Please Enter Comments before updating CM.");
        ((CheckBox) screen.findViewById(R.id.checkbox_work_in_progress)).setChecked(true);
        ((TextView) screen.findViewById(R.id.field_eta)).setText("0000");
        // "0000" in field_eta, the field stored as ettr, counts as no ETTR, so work in progress is
        // refused.
        screen.findViewById(R.id.btn_update).performClick();
        toast("ETTR is REQUIRED for updating the state to \"Work in Progress\".");
        ((CheckBox) screen.findViewById(R.id.checkbox_work_in_progress)).setChecked(false);
        ((TextView) screen.findViewById(R.id.field_comments)).setText("Waiting for the key");
        // With the box unticked a comment alone is enough; the comment is stored and the status
        // stays 4.
        screen.findViewById(R.id.btn_update).performClick();
        waitFor(() -> cm(1002).getAsJsonArray("commentList").size() == 1);
        assertEquals(4, cm(1002).get("statusId").getAsInt());

        screen = Robolectric.buildActivity(CmViewAction.class, open(openList(R.id.btn_pending_cm), "CM-1002")).setup().get();
        View lastComment = screen.findViewById(R.id.cm_last_comment);
        // The newest comment is shown on the screen, and tapping its row lists all comments in a
        // dialog.
        assertEquals("Waiting for the key", text(lastComment));
        ((View) lastComment.getParent()).performClick();
        assertEquals("Waiting for the key", text(((LinearLayout) dialog(R.id.comments_panel).findViewById(R.id.comments_panel)).getChildAt(0)));
    }

    @Test
    public void theWarehouseStepNeedsAnItemAndKeepsTheCachedStoresWhenARefreshFails() throws Exception {
        CmActivity screen = work();
        // Continue without any item is refused.
        screen.findViewById(R.id.continue_button).performClick();
        toast("Please add warehouse item..");
        // A quantity typed, then cleared, leaves the item out.
        screen.findViewById(R.id.cm_add_wrh_item_btn).performClick();
        TextView qty = row(dialog(R.id.wrh_dialog_recycler).findViewById(R.id.wrh_dialog_recycler), 0).findViewById(R.id.qty_field);
        qty.setText("2");
        qty.setText("");
        dialog().findViewById(R.id.ok_btn).performClick();
        // Cleared so the wait below needs a new toast, not the earlier one with the same text.
        ShadowToast.reset();
        screen.findViewById(R.id.continue_button).performClick();
        toast("Please add warehouse item..");
        // The screen is still on the warehouse step.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.activity_cm_frame) instanceof CmWarehouseFragment);

        // Points requests at port 1 on localhost, where nothing is expected to listen, so the
        // refresh fails.
        URL.applyDebugIP("http://127.0.0.1:1/");
        ShadowToast.reset();
        screen.findViewById(R.id.wrh_refresh_btn).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The two warehouses loaded earlier stay in the spinner after the failed refresh.
        assertEquals(2, ((Spinner) screen.findViewById(R.id.cm_warehouse_spinner)).getAdapter().getCount());
    }

    @Test
    public void deletingAnAfterPhotoKeepsTheBeforeOneAndTwoPhotosAreNeededWhileCommentsGoAtOnce() throws Exception {
        CmActivity screen = work();
        addItemAndContinue(screen);
        takePhoto(screen, R.id.cm_img_before_btn);
        screen.findViewById(R.id.cm_img_after_btn).performClick();
        idle();
        // Opening the after step records CM-1003's site in LocationStaticClass.
        assertEquals("EX-S003", LocationStaticClass.getSiteId());
        shoot(screen);
        // Deletes the only after photo; the before photo stays, as the count below shows.
        row(screen.findViewById(R.id.images_recycler_view), 0).findViewById(R.id.delete_image_button).performClick();
        screen.findViewById(R.id.continue_button).performClick();
        idle();
        screen.findViewById(R.id.cm_img_before_btn).performClick();
        idle();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.images_recycler_view)).getAdapter().getItemCount());
        screen.findViewById(R.id.continue_button).performClick();
        idle();

        submit(screen);
        // With one photo left, submit is refused with this dialog, and the server keeps the CM at
        // status 5.
        assertEquals("Minimum 2 images are required", text(dialog(R.id.dialog_msg).findViewById(R.id.dialog_msg)));
        dialog().dismiss();
        assertEquals(5, cm(1003).get("statusId").getAsInt());

        ((TextView) screen.findViewById(R.id.comments_et)).setText("Fan replaced");
        // Comments are sent at once, without a submit, so commentList grows from 1 to 2.
        screen.findViewById(R.id.btn_update_comments).performClick();
        waitFor(() -> cm(1003).getAsJsonArray("commentList").size() == 2);
        dialog(R.id.dialog_btn).findViewById(R.id.dialog_btn).performClick();
        screen.findViewById(R.id.show_comments).performClick();
        assertEquals(6, ((LinearLayout) dialog(R.id.comments_panel).findViewById(R.id.comments_panel)).getChildCount());
    }

    @Test
    public void offlineASubmittedCmIsKeptForTheNotSyncedTabAndLeavesItsList() throws Exception {
        CmActivity screen = work();
        addItemAndContinue(screen);
        takePhoto(screen, R.id.cm_img_before_btn);
        takePhoto(screen, R.id.cm_img_after_btn);
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, submit asks for confirmation and then keeps the CM on the
        // device.
        shadowOf(network).setActiveNetworkInfo(null);
        submit(screen);
        confirm();
        assertTrue(screen.isFinishing());
        // Nothing reached the server: the status is still 5 and the stock still 20.
        assertEquals(5, cm(1003).get("statusId").getAsInt());
        assertEquals(20, stock(0));

        DataModel data = restart();
        // After a reload the CM is stored under key "1003" with status 1, along with its two
        // images.
        assertEquals(1, data.getSubmittedCms().get("1003").getStatusId().intValue());
        assertEquals(2, data.getCmImages().get("1003").size());
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        ((ViewPager) summary.findViewById(R.id.summary_container)).setCurrentItem(2);
        idle();
        // The third page of the summary pager is the not-synced tab, and it lists the kept CM.
        Fragment tab = summary.getSupportFragmentManager().getFragments().get(2);
        assertTrue(tab instanceof CmNotSyncedFragment);
        assertEquals(1, ((RecyclerView) tab.requireView().findViewById(R.id.not_synced_recycler_view)).getAdapter().getItemCount());

        list = Robolectric.buildActivity(CmListActivity.class, openList(R.id.btn_work_in_progress_cm)).setup().get();
        // The work-in-progress list no longer shows CM-1003, although the server still has it at
        // status 5.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview_cm_list)).getAdapter().getItemCount());
    }
}
