/*
 * Shared setup and helpers for the fuel tests. Before each test it signs in, turns on automatic
 * time, grants both location permissions and resets the app's tap guard. The helpers open screens,
 * act on views while running the main looper so posted work completes, and read stored records
 * back from the test server by id.
 */
package com.teldabex.itsmapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.databinding.FragmentAddFuelPoBinding;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.Utilities;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;


/** Signed in as tech.one on contract 1, with automatic time and location granted, as on a field phone. */
public abstract class FuelTestBase extends ServerTestBase {

    @Before
    public void signIn() throws Exception {
        signIn("tech.one", "pass-one", 1);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // mLastClickTime is a static field (set(null, …) needs one) and keeps its value across
        // tests in the same process. It is reset to 0 so a test's first tap is never taken for a
        // double tap of the previous test's last one.
        Field last = Utilities.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** Dashboard, Fuelling tile, then one button of the fuel sheet: the intent it starts. */
    protected Intent fromFuelSheet(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_fuelling).performClick();
        idle();
        // The fuel sheet is taken to be the first fragment the dashboard holds after the tile is
        // tapped.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(button).performClick();
        // Only the intent is returned; each caller builds the activity from it, with or without
        // setup.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Supplier 701's PO form, bound to the order being made. */
    protected AddFuelPOAndBulkDeliveryActivity poForm(Intent start) {
        AddFuelPOAndBulkDeliveryActivity po = Robolectric.buildActivity(AddFuelPOAndBulkDeliveryActivity.class, start).setup().get();
        RecyclerView suppliers = po.findViewById(R.id.fragment_supplier_selection_recycleView);
        waitFor(() -> suppliers.getAdapter().getItemCount() == 2);
        row(suppliers, 0).performClick();
        idle();
        FragmentAddFuelPoBinding form = DataBindingUtil.findBinding(po.findViewById(R.id.activity_add_fuel_po_container_layout));
        // Checks identity with ==, so values typed into the form land in the same bean the
        // activity submits.
        waitFor(() -> form.getBean() == po.getBean());
        return po;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap past the app's one-second double-tap guard. */
    protected static void click(View v) {
        // Idling for two seconds also moves the looper's clock forward, which takes the tap past
        // the guard window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View row(RecyclerView list, int position) {
        // RecyclerView creates no rows until measured and laid out. 480×4000 is tall enough for
        // the rows used here; a position left unlaid gives a null holder and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Delivers a GPS fix to whoever waits for one, until the app has stored it. */
    protected void fixLocation(double lat, double lng) {
        ShadowLocationManager gps = shadowOf(context.getSystemService(LocationManager.class));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The location is sent again on every check, so a listener registered after the first send
        // still gets it; this stops once LocationStaticClass holds a latitude.
        waitFor(() -> {
            gps.simulateLocation(fix);
            return !LocationStaticClass.getLat().isEmpty();
        });
    }

    /**
     * Scans the named array for the first entry whose key equals id, and returns null if none
     * does, so level and fuel fail for an unknown id.
     */
    protected JsonObject held(String list, String key, int id) {
        for (JsonElement e : server.data().getAsJsonArray(list))
            if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    protected double level(int siteId) {
        return held("sites", "siteId", siteId).get("currentLevel").getAsDouble();
    }

    protected double fuel(int vehicleId) {
        return held("vehicles", "id", vehicleId).get("remainingFuel").getAsDouble();
    }
}
