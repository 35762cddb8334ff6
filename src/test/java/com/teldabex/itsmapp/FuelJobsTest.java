/*
 * Drives three fuel workflows through the real screens against the test server, then checks what
 * the server stored. The first test runs a site delivery: vehicle, site, one before photo,
 * quantities, an after photo taken across a screen rebuild, and the photo upload. The second test
 * runs a purchase order followed by its bulk delivery into a vehicle. The third test moves fuel
 * from one site to another, surviving a rebuild between its two steps. Each test starts from an
 * intent returned by fromFuelSheet and reads results back with fuel, level and held.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.galleryView.GalleryViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;

public class FuelJobsTest extends FuelTestBase {


    @Test
    public void onSiteDeliveryTakesFuelFromTheVehicleAndSetsTheSiteLevel() throws Exception {
        // setup() takes the activity through create, start and resume, so its vehicle list starts
        // loading straight away.
        ActivityController<VehiclesFuelActivity> shown = Robolectric.buildActivity(VehiclesFuelActivity.class, fromFuelSheet(R.id.btn_fuel_site_delivery)).setup();
        VehiclesFuelActivity vehicles = shown.get();
        RecyclerView list = vehicles.findViewById(R.id.activity_fuel_vehicle_recycleView);
        // The server offers two vehicles; row 0 is vehicle 601, labelled as name, a dash, then id.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Tanker One-601", text(row(list, 0), R.id.fuel_vehicle_item_label));
        // Tapping the row starts AddSiteFuelDeliveryActivity; that intent is then taken from the
        // shadow to build the next screen.
        row(list, 0).performClick();

        ActivityController<AddSiteFuelDeliveryActivity> adding = Robolectric.buildActivity(AddSiteFuelDeliveryActivity.class, shadowOf(vehicles).getNextStartedActivity()).setup();
        AddSiteFuelDeliveryActivity add = adding.get();
        RecyclerView sites = add.findViewById(R.id.fragment_site_selection_recycleView);
        waitFor(() -> sites.getAdapter().getItemCount() == 2);
        row(sites, 0).performClick();
        idle();
        // The location has to be stored before photos are taken; the assertion shows the latitude
        // is kept as a string.
        fixLocation(24.71, 46.67);
        assertEquals("24.71", LocationStaticClass.getLat());
        add.findViewById(R.id.take_pic_button).performClick();
        answerCamera(add);
        // FuelRulesTest shows that pressing continue with no photo only raises a note, so exactly
        // one image must exist before continuing.
        waitFor(() -> add.getImages() != null && add.getImages().size() == 1);
        add.findViewById(R.id.continue_button).performClick();

        // The quantity form is filled only after the bean has both the vehicle name and the
        // generators' run hours, so typing earlier could hit an unfilled form.
        waitFor(() -> "Tanker One".equals(add.getBean().getVehicleName()) && add.getBean().getGeneratorsRunHours() != null);
        type(add, R.id.activity_add_site_fuel_delivery_delivery_delivered_val, "100");
        // The after value is the site's current level plus the amount delivered: 400 + 100 = 500.
        assertEquals("500", text(add, R.id.activity_add_site_fuel_delivery_delivery_after_val));
        type(add, R.id.genrunhour_item_runHour_val, "1210");
        // click() is used because the previous tap came less than a second earlier and would
        // otherwise be swallowed by the double-tap guard.
        click(add.findViewById(R.id.activity_add_site_fuel_delivery_submit_button));
        add.findViewById(R.id.take_pic_button).performClick();
        // the screen is rebuilt while the camera is open
        AddSiteFuelDeliveryActivity turned = adding.recreate().get();
        // The camera was opened by the old instance, so its answer must reach the rebuilt one.
        answerCamera(add, turned);
        // Two images means the before photo survived the rebuild and the after photo was added to
        // it.
        waitFor(() -> turned.getImages().size() == 2);
        click(turned.findViewById(R.id.continue_button));
        waitFor(turned::isFinishing);

        // Vehicle 601 loses the 100 delivered (5000 to 4900), site 201 rises from 400 to 500, and
        // generator 301 stores the typed run hours.
        assertEquals(4900, fuel(601), 0);
        assertEquals(500, level(201), 0);
        assertEquals(1210, held("generators", "id", 301).get("hrm").getAsInt());
        // Finishing starts VehiclesFuelActivity again; handing that intent to the still-open list
        // checks that the list refreshes to the new remaining fuel.
        Intent back = shadowOf(turned).getNextStartedActivity();
        assertEquals(VehiclesFuelActivity.class.getName(), back.getComponent().getClassName());
        shown.pause().newIntent(back).resume();
        waitFor(() -> text(row(list, 0), R.id.tvRemainingFuel).equals("4900.0 L"));
        // Robolectric does not run started services on its own, so the queued UploadService intent
        // is created and started here by hand.
        Intent upload = shadowOf(context).getNextStartedService();
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // idBaseEntity carries the id of the saved delivery and falls back to 0 if missing; the
        // images are matched to the delivery by this id.
        int delivery = upload.getIntExtra("idBaseEntity", 0);
        // Counts uploaded FUEL images tied to this delivery; the before and after photos make 2.
        waitFor(() -> {
            int n = 0;
            for (JsonElement e : server.data().getAsJsonArray("images"))
                if (e.getAsJsonObject().get("entityType").getAsString().equals("FUEL") && e.getAsJsonObject().get("entityId").getAsInt() == delivery) n++;
            return n == 2;
        });

        // With the server stopped, a fresh form still lists both sites, so the site list must come
        // from data kept after the earlier load.
        server.stop();
        AddSiteFuelDeliveryActivity offline = Robolectric.buildActivity(AddSiteFuelDeliveryActivity.class, AddSiteFuelDeliveryActivity.newInstance(context, 601, "Tanker One")).setup().get();
        RecyclerView kept = offline.findViewById(R.id.fragment_site_selection_recycleView);
        waitFor(() -> kept.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPurchaseOrderWithItsBulkDeliveryFillsTheVehicle() throws Exception {
        // Saves a 100 delivery from vehicle 601 to site 201 directly, so the vehicle history has
        // one row and the remaining fuel reads 4900.
        SiteFuelMovementBean earlier = new SiteFuelMovementBean();
        earlier.setSiteId(201);
        earlier.setVehicleId(601);
        earlier.setQuantity(new BigDecimal(100));
        new ServerDataProvider(context).saveSitefuelDelivery(earlier);
        // poForm picks the first supplier and returns once the form is bound to the order's bean.
        AddFuelPOAndBulkDeliveryActivity po = poForm(fromFuelSheet(R.id.btn_fuel_po));
        type(po, R.id.activity_add_site_fuel_delivery_po_number_val, "PO-9001");
        type(po, R.id.activity_add_site_fuel_delivery_po_quantity_val, "2000");
        type(po, R.id.activity_add_site_fuel_delivery_unit_price_val, "1.5");
        // The delivery-in value is quantity times unit price: 2000 × 1.5 = 3000.0.
        assertEquals("3000.0", text(po, R.id.activity_add_site_fuel_delivery_delivery_in_val));
        // A valid order moves the same activity on to a vehicle list, here holding one vehicle.
        po.findViewById(R.id.activity_add_site_fuel_po_submit_button).performClick();
        idle();

        RecyclerView vehicles = po.findViewById(R.id.activity_fuel_vehicle_recycleView);
        waitFor(() -> vehicles.getAdapter().getItemCount() == 1);
        row(vehicles, 0).findViewById(R.id.btnRemainingFuel).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The remaining-fuel dialog shows 5000 less the earlier 100.
        waitFor(() -> text(sheet, R.id.tvVehicleIdRemainingFuelValue).equals("4900.0"));
        ShadowDialog.getLatestDialog().dismiss();
        // The history dialog lists the single earlier delivery by its site name.
        row(vehicles, 0).findViewById(R.id.btnHistory).performClick();
        RecyclerView history = ShadowDialog.getLatestDialog().findViewById(R.id.rvVehicleFuelHistory);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertEquals("Example Site One", text(row(history, 0), R.id.vehicle_delivery_item_label));
        ShadowDialog.getLatestDialog().dismiss();
        // Picking the vehicle opens the bulk form, pre-filled with the order's 2000.
        row(vehicles, 0).performClick();
        idle();
        assertEquals("2000", text(po, R.id.activity_add_bulk_fuel_delivery_quantity_val));
        // Before pictures are taken in GalleryViewActivity, started for a result. The gallery is
        // built from that request, its first sibling of the save button is tapped to open the
        // camera, and save is pressed once enabled. The result is then handed back with
        // receiveResult.
        po.findViewById(R.id.btnTakeBeforePictures).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(po).getNextStartedActivityForResult();
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, asked.intent).setup().get();
        View save = gallery.findViewById(R.id.materialButton);
        ((ViewGroup) save.getParent()).getChildAt(0).performClick();
        answerCamera(gallery);
        waitFor(() -> save.isEnabled());
        save.performClick();
        shadowOf(po).receiveResult(asked.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // The photo's URI is kept so it can be matched against the upload intent.
        String photo = po.getBean().getBeforeImages().get(0).getURI();
        click(po.findViewById(R.id.activity_add_bulk_fuel_po_submit_button));
        waitFor(po::isFinishing);

        // 4900 + 2000 bulk = 6900 in the vehicle.
        assertEquals(6900, fuel(601), 0);
        JsonObject bulk = server.data().getAsJsonArray("bulks").get(0).getAsJsonObject();
        assertEquals(2000, bulk.get("bulkQuantity").getAsInt());
        // The bulk links to its order only by poId, so the order is looked up to check its number.
        assertEquals("PO-9001", held("pos", "poId", bulk.get("poId").getAsInt()).get("poNumber").getAsString());
        assertEquals(VehiclesFuelActivity.class.getName(), shadowOf(po).getNextStartedActivity().getComponent().getClassName());
        // The upload names the bulk by its id, sets isFuelBulkDelv, and carries the same photo URI
        // that was taken.
        Intent upload = shadowOf(context).getNextStartedService();
        assertEquals(bulk.get("bulkId").getAsInt(), upload.getIntExtra("idBaseEntity", 0));
        assertEquals(true, upload.getBooleanExtra("isFuelBulkDelv", false));
        assertEquals(photo, upload.<PmImage>getParcelableArrayListExtra("images").get(0).getURI());
    }

    @Test
    public void aFuelSwapMovesFuelFromOneSiteToAnother() throws Exception {
        ActivityController<FuelSwapActivity> controller = Robolectric.buildActivity(FuelSwapActivity.class, fromFuelSheet(R.id.btn_fuel_swap)).setup();
        FuelSwapActivity swap = controller.get();
        RecyclerView sites = swap.findViewById(R.id.rvFuelSwapSites);
        // Searching S002 narrows the list to one site; clearing the search brings both back.
        waitFor(() -> sites.getAdapter().getItemCount() == 2);
        type(swap, R.id.etSearchBar, "S002");
        waitFor(() -> sites.getAdapter().getItemCount() == 1);
        type(swap, R.id.etSearchBar, "");
        waitFor(() -> sites.getAdapter().getItemCount() == 2);
        // The click goes to the row's card view, not the row itself; row 0 is site 201, whose
        // level is 400.
        row(sites, 0).findViewById(R.id.cvSiteContainer).performClick();
        idle();

        waitFor(() -> text(swap, R.id.tvLastMeasuredQuantityValue).equals("400"));
        swap.findViewById(R.id.tvDate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // The date picker opens on the current month; confirming it keeps today's date.
        assertEquals(today.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A lone "." is typed first; the test only goes on, so the field must take it without
        // throwing.
        type(swap, R.id.etFuelOutQuantity, ".");
        type(swap, R.id.etFuelOutQuantity, "150");
        // Fuel after = 400 − 150 = 250.0.
        assertEquals("250.0", text(swap, R.id.tvFuelAfterValue));
        swap.findViewById(R.id.spinnerSelectSite).performClick();
        idle();
        // The site chooser is a DialogFragment tagged "Spinner"; row 1 is the other site, because
        // FuelRulesTest shows row 0 is the source itself.
        RecyclerView choices = ((DialogFragment) swap.getSupportFragmentManager().findFragmentByTag("Spinner")).requireView().findViewById(R.id.rvSpinner);
        row(choices, 1).performClick();
        swap.findViewById(R.id.btnContinue).performClick();
        idle();

        // After continuing, the after value is the destination's: 202 rises by 150 to 400.0, so it
        // held 250.
        waitFor(() -> text(swap, R.id.tvFuelAfterValue).equals("400.0"));
        // After a rebuild, the second step must still show the source at 250, the destination
        // after 400.0, and the transfer card.
        FuelSwapActivity turned = controller.recreate().get();
        waitFor(() -> text(turned, R.id.tvLastMeasuredQuantityValue).equals("250"));
        assertEquals("400.0", text(turned, R.id.tvFuelAfterValue));
        assertTrue(turned.findViewById(R.id.cardViewTransferFuel).isShown());
        turned.findViewById(R.id.btnContinue).performClick();
        waitFor(() -> shadowOf(turned).getNextStartedActivity() != null);
        // Confirming the transfer stores both new levels on the server.
        assertEquals(250, level(201), 0);
        assertEquals(400, level(202), 0);
        // Every movement that has a transferId must be dated today in the device's zone;
        // Instant.parse accepts only ISO-8601 instants.
        for (JsonElement m : server.data().getAsJsonArray("movements"))
            if (m.getAsJsonObject().has("transferId"))
                assertEquals(LocalDate.now(), Instant.parse(m.getAsJsonObject().get("date").getAsString()).atZone(ZoneId.systemDefault()).toLocalDate());
    }
}
