/*
 * Test base that drives the PM screens against the test server, as a user would. openJob walks the
 * path dashboard, schedule, the job's day and then the job's PmActionActivity, and stores the
 * day's list in list and its intent in day for tapJob to reuse. locate and takePhoto stand in for
 * the location service and the camera, and oneSow chains these steps through the first SOW. Every
 * step ends in waitFor, which runs the main looper until the app's background work has been
 * delivered. signIn must run first, because the screens read the session, the time setting and the
 * location permission.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.fragments.SOWListViewFragment;
import com.teldabex.itsmapp.fragments.WarehousesFragment;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Drives the PM screens as a user does, from the dashboard's PM tile on. */
public abstract class PmScreens extends ServerTestBase {

    /**
     * Built by openJob; tapJob taps rows in it, so tapJob only works after openJob has run.
     */
    PmListActivity list;
    /**
     * The intent the schedule started for the tapped day card; list was built from it.
     */
    Intent day;
    /**
     * Controller of the latest BeforeImageActivity built by photos; each call replaces it.
     */
    ActivityController<BeforeImageActivity> camera;

    /** Spinners report a selection as Android does (when it changes), not on every setSelection. */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * System properties are JVM-wide, so clearing this after each test keeps it from reaching
     * other test classes run in the same JVM.
     */
    @After
    public void shadowSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Signs in as the sign-in screen does; automatic time and the location permission are on. */
    void signIn(String username, String password) {
        // Contract id 0: the base signIn stores a contract only when its id matches, so no
        // contract is chosen unless the user has one with id 0.
        signIn(username, password, 0);
        autoTime(1);
        // Granted on the shadow application, so permission checks for either location permission
        // pass.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Writes on (1 or 0) into Settings.Global.AUTO_TIME for this context's content resolver.
     */
    void autoTime(int on) {
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, on);
    }

    /** Dashboard PM tile → the schedule → the job's day → the job's PmActionActivity. */
    ActivityController<PmActionActivity> openJob(int routineId) {
        return openJob(routineId, false);
    }

    /** As openJob, from the past-due list that the schedule's action switches to when pastDue. */
    ActivityController<PmActionActivity> openJob(int routineId, boolean pastDue) {
        // setup() takes MainActivity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_maintenance).performClick();
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and built by hand.
        SchedulingActivity scheduling = Robolectric.buildActivity(SchedulingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        if (pastDue) scheduling.onOptionsItemSelected(new RoboMenuItem());
        // The schedule loads in the background; dayOf returns -1 until the routine shows up in
        // some day.
        waitFor(() -> dayOf(routineId) >= 0);
        row(scheduling.findViewById(R.id.scheduling_recycler_view), dayOf(routineId)).findViewById(R.id.scheduling_card_view).performClick();
        day = shadowOf(scheduling).getNextStartedActivityForResult().intent;
        list = Robolectric.buildActivity(PmListActivity.class, day).setup().get();
        // tapJob reads both list and the static schedule that were just built.
        return tapJob(routineId);
    }

    /** Taps the job in the day's list: the job's screen, or null when none opens. */
    ActivityController<PmActionActivity> tapJob(int routineId) {
        // The job's index within its day is used as the row position in the day's list; if
        // routineId is not in that day, the scan below ends in an IndexOutOfBoundsException.
        List<Pm> jobs = SchedulingActivity.schedulingActivity.getScheduleDays().get(dayOf(routineId)).getValues();
        int position = 0;
        while (!jobs.get(position).getId().equals(routineId)) position++;
        while (shadowOf(list).getNextStartedActivityForResult() != null) ;
        // The empty loop above drains the intents that earlier taps started, so the intent read
        // after this tap is the one this tap started.
        tap(row(list.findViewById(R.id.visit_recycler_view), position));
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        // No activity started for result means no job screen, and callers get null.
        if (next == null) return null;
        ActivityController<PmActionActivity> action = Robolectric.buildActivity(PmActionActivity.class, next.intent).setup();
        // Waits until a fragment sits in the job screen's frame.
        waitFor(() -> shown(action.get()) != null);
        return action;
    }

    /**
     * Index of the first schedule day that holds the routine, scanning days in order, or -1 when
     * no day does.
     */
    static int dayOf(int routineId) {
        List<com.teldabex.itsmapp.objects.ScheduleDayBean> days = SchedulingActivity.schedulingActivity.getScheduleDays();
        for (int d = 0; d < days.size(); d++)
            for (Pm pm : days.get(d).getValues()) if (pm.getId() == routineId) return d;
        return -1;
    }

    /** The row at position, scrolled into view. */
    static View row(View recycler, int position) {
        RecyclerView r = (RecyclerView) recycler;
        // scrollToPosition only requests the scroll; the holder exists after a layout pass, which
        // waitFor's looper runs provide.
        r.scrollToPosition(position);
        waitFor(() -> r.findViewHolderForAdapterPosition(position) != null);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View view) {
        view.performClick();
        // The condition is true at the first check, so this idles the main looper once and runs
        // whatever the click posted.
        waitFor(() -> true);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child in order;
     * returns null when nothing matches.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The host's location service reports a fix to the pending request. */
    void locate() {
        LocationManager lm = context.getSystemService(LocationManager.class);
        // simulateLocation only reaches registered listeners, so the fix waits until the app has
        // asked for updates.
        waitFor(() -> !shadowOf(lm).getLocationUpdateListeners().isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.5);
        fix.setLongitude(39.2);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // Returns only once DataModel holds a current PM after the fix.
        waitFor(() -> DataModel.getInstance().getCurrentPm() != null);
    }

    /** Taps "take pictures" and answers as a camera would: a photo into EXTRA_OUTPUT. */
    void takePhoto(Activity activity) throws Exception {
        activity.findViewById(R.id.take_pic_button).performClick();
        // Counted after the tap but before the camera answers, so before excludes the new photo;
        // the wait then needs exactly one more.
        int before = images(null).size();
        answerCamera(activity);
        waitFor(() -> images(null).size() == before + 1);
    }

    /** The current job's photos whose name holds kind (all for null). */
    static List<PmImage> images(String kind) {
        List<PmImage> found = new ArrayList<>();
        // Needs a current PM; null would throw. Images are grouped in a map of lists; every list
        // is scanned and kind is matched as a substring of the name.
        Pm pm = DataModel.getInstance().getCurrentPm();
        if (pm.getImages() != null)
            for (List<PmImage> l : pm.getImages().values())
                for (PmImage i : l) if (kind == null || i.getName().contains(kind)) found.add(i);
        return found;
    }

    /** Opens a photo screen by tapping the view; the job's screen is in the background meanwhile. */
    BeforeImageActivity photos(ActivityController<PmActionActivity> action, View tapped) {
        tapped.performClick();
        // The job's screen is paused and stopped before the photo screen is built, as when one
        // activity covers another; backTo reverses this.
        action.pause().stop();
        camera = Robolectric.buildActivity(BeforeImageActivity.class, shadowOf(action.get()).getNextStartedActivity()).setup();
        return camera.get();
    }

    void backTo(ActivityController<PmActionActivity> action) {
        // Brings the job's screen back to the foreground, then idles the looper once.
        action.restart().resume();
        waitFor(() -> true);
    }

    static View startSow(Activity action) {
        // The start_sow button inside the first row of the SOW list.
        return row(action.findViewById(R.id.abstract_form_list), 0).findViewById(R.id.start_sow);
    }

    /** From fuel info: the first SOW done with a before photo, its checklist and an after photo; on to the warehouse step. */
    void oneSow(ActivityController<PmActionActivity> controller) throws Exception {
        PmActionActivity action = controller.get();
        tap(action, R.id.continue_button);
        // Continue from fuel info must show the SOW list before its first row can be tapped.
        waitFor(() -> shown(action) instanceof SOWListViewFragment);
        BeforeImageActivity photos = photos(controller, startSow(action));
        takePhoto(photos);
        tap(photos, R.id.continue_button);
        // The checklist step: turns on the switch of its first row.
        tap(row(photos.findViewById(R.id.form_list), 0).findViewById(R.id.value_switch));
        tap(photos, R.id.continue_button);
        takePhoto(photos);
        tap(photos, R.id.continue_button);
        // The third continue, after the after photo, is expected to finish the photo screen.
        assertTrue(photos.isFinishing());
        backTo(controller);
        tap(action, R.id.continue_button);
        waitFor(() -> shown(action) instanceof WarehousesFragment);
    }

    static Object shown(FragmentActivity activity) {
        // Returns whatever fragment fills the job screen's frame, or null; callers test it with
        // instanceof.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_pm_action_frame);
    }

    static String dialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d.findViewById(R.id.dialog_msg);
        // Dialogs with the app's own layout carry dialog_msg; otherwise the platform message view
        // of an AlertDialog is read.
        return String.valueOf((message != null ? message : (TextView) d.findViewById(android.R.id.message)).getText());
    }

    JsonObject routine(int id) {
        // Returns the first routine in the server's data with this id, or null when none has it.
        for (JsonElement r : server.data().getAsJsonArray("routines"))
            if (r.getAsJsonObject().get("id").getAsInt() == id) return r.getAsJsonObject();
        return null;
    }
}
