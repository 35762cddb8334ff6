/*
 * Checks that the delivery form, the purchase-order form and the fuel swap screen reject bad input
 * with the expected note or toast, and that nothing advances or is saved when they do. The helpers
 * note and toast read what the last action put up; pickTime sets a time through the real picker.
 * deliveryForm brings a delivery to its quantity step, checking on the way that a before photo is
 * required.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class FuelRulesTest extends FuelTestBase {

    /** The message of the note the screen put up, then closes it. */
    private static String note() {
        // Idling first runs the posted work that shows the dialog.
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String m = text(d.getWindow().getDecorView(), android.R.id.message);
        // Dismissing it matters: if a later step shows no dialog, getLatestDialog still returns
        // this one, and the isShowing check then fails instead of passing on a stale note.
        d.dismiss();
        return m;
    }

    private static String toast() {
        idle();
        // Older toasts are still reported, so a step that shows no toast would return the previous
        // text.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pickTime(Activity a, int view, int hour) {
        a.findViewById(view).performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are set to 0; pressing the positive button sends the chosen time to the screen's
        // listener.
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Vehicle 601, site 201, one before photo: the delivery form, filled from the server. */
    private AddSiteFuelDeliveryActivity deliveryForm() throws Exception {
        AddSiteFuelDeliveryActivity add = Robolectric.buildActivity(AddSiteFuelDeliveryActivity.class,
                AddSiteFuelDeliveryActivity.newInstance(context, 601, "Tanker One")).setup().get();
        RecyclerView sites = add.findViewById(R.id.fragment_site_selection_recycleView);
        waitFor(() -> sites.getAdapter().getItemCount() == 2);
        row(sites, 0).performClick();
        idle();
        fixLocation(24.71, 46.67);
        add.findViewById(R.id.continue_button).performClick();
        // Continuing with no photo brings up the one_before_pic note, and the form stays on the
        // photo step.
        assertEquals(add.getString(R.string.one_before_pic), note());
        add.findViewById(R.id.take_pic_button).performClick();
        answerCamera(add);
        waitFor(() -> add.getImages() != null && add.getImages().size() == 1);
        add.findViewById(R.id.continue_button).performClick();
        // Returns once the bean carries the vehicle name, meaning the quantity form has been
        // filled.
        waitFor(() -> add.getBean().getVehicleName() != null);
        return add;
    }

    @Test
    public void quantitiesMustBeGivenAndAboveZero() throws Exception {
        AddSiteFuelDeliveryActivity add = deliveryForm();
        // Both an empty field and "0.0" raise the missing-quantity note, and the after-photo
        // button never appears.
        for (String empty : new String[]{"", "0.0"}) {
            type(add, R.id.activity_add_site_fuel_delivery_delivery_delivered_val, empty);
            click(add.findViewById(R.id.activity_add_site_fuel_delivery_submit_button));
            assertEquals(add.getString(R.string.missing_qty_note), note());
        }
        assertNull(add.findViewById(R.id.take_pic_button));

        // The order form checks quantity first, then PO number, then unit price; a price of 0.00
        // counts as missing, and the vehicle list is never reached.
        AddFuelPOAndBulkDeliveryActivity po = poForm(null);
        int submit = R.id.activity_add_site_fuel_po_submit_button;
        po.findViewById(submit).performClick();
        assertEquals(po.getString(R.string.missing_qty_note), note());
        type(po, R.id.activity_add_site_fuel_delivery_po_quantity_val, "500");
        po.findViewById(submit).performClick();
        assertEquals(po.getString(R.string.missing_po_note), note());
        type(po, R.id.activity_add_site_fuel_delivery_po_number_val, "PO-1");
        type(po, R.id.activity_add_site_fuel_delivery_unit_price_val, "0.00");
        po.findViewById(submit).performClick();
        assertEquals(po.getString(R.string.missing_unit_price_note), note());
        assertNull(po.findViewById(R.id.activity_fuel_vehicle_recycleView));
    }

    @Test
    public void outTimeMustBeAfterInTime() throws Exception {
        AddSiteFuelDeliveryActivity add = deliveryForm();
        type(add, R.id.activity_add_site_fuel_delivery_delivery_delivered_val, "10");
        // An out time of 9:00 after an in time of 10:00 is refused with a toast; changing it to
        // 11:00 lets the submit reach the after-photo step.
        pickTime(add, R.id.activity_add_site_fuel_delivery_delivery_in_val, 10);
        pickTime(add, R.id.activity_add_site_fuel_delivery_delivery_out_val, 9);
        click(add.findViewById(R.id.activity_add_site_fuel_delivery_submit_button));
        assertEquals("Out time must be after in time", toast());
        assertNull(add.findViewById(R.id.take_pic_button));
        pickTime(add, R.id.activity_add_site_fuel_delivery_delivery_out_val, 11);
        click(add.findViewById(R.id.activity_add_site_fuel_delivery_submit_button));
        assertNotNull(add.findViewById(R.id.take_pic_button));

        AddFuelPOAndBulkDeliveryActivity po = poForm(null);
        type(po, R.id.activity_add_site_fuel_delivery_po_quantity_val, "500");
        type(po, R.id.activity_add_site_fuel_delivery_po_number_val, "PO-2");
        type(po, R.id.activity_add_site_fuel_delivery_unit_price_val, "2");
        po.findViewById(R.id.activity_add_site_fuel_po_submit_button).performClick();
        idle();
        RecyclerView vehicles = po.findViewById(R.id.activity_fuel_vehicle_recycleView);
        waitFor(() -> vehicles.getAdapter().getItemCount() == 1);
        row(vehicles, 0).performClick();
        idle();
        // The bulk form applies the same rule, 14:00 in and 13:00 out; the server holds no bulk
        // afterwards.
        pickTime(po, R.id.activity_add_bulk_fuel_delivery_in_val, 14);
        pickTime(po, R.id.activity_add_site_bulk_delivery_out_val, 13);
        click(po.findViewById(R.id.activity_add_bulk_fuel_po_submit_button));
        assertEquals("Out time must be after in time", toast());
        assertEquals(0, server.data().getAsJsonArray("bulks").size());
    }

    @Test
    public void noMoreFuelLeavesThanIsLeft() throws Exception {
        AddSiteFuelDeliveryActivity add = deliveryForm();
        // 6000 exceeds the vehicle's 5000 left, so the field is reset to 5000.0. compareTo is used
        // because BigDecimal.equals also compares scale.
        type(add, R.id.activity_add_site_fuel_delivery_delivery_delivered_val, "6000");
        assertEquals("Quantity delivered can not exceed remaining from selected bulk", toast());
        assertEquals("5000.0", text(add, R.id.activity_add_site_fuel_delivery_delivery_delivered_val));
        assertEquals(0, new BigDecimal(5000).compareTo(add.getBean().getQuantity()));

        // Site 202 is given a zero level, so the swap screen must refuse it as a source.
        SiteFuelMovementBean empty = new SiteFuelMovementBean();
        empty.setSiteId(202);
        empty.setCurrentLevel(BigDecimal.ZERO);
        new ServerDataProvider(context).saveSitefuelDelivery(empty);
        FuelSwapActivity swap = Robolectric.buildActivity(FuelSwapActivity.class).setup().get();
        RecyclerView sites = swap.findViewById(R.id.rvFuelSwapSites);
        waitFor(() -> sites.getAdapter().getItemCount() == 2);
        row(sites, 1).findViewById(R.id.cvSiteContainer).performClick();
        assertEquals("Selected site has no fuel\nPlease select any other", toast());
        row(sites, 0).findViewById(R.id.cvSiteContainer).performClick();
        idle();
        waitFor(() -> text(swap, R.id.tvLastMeasuredQuantityValue).equals("400"));
        int next = R.id.btnContinue;
        // The quantity checks run in order: 0 asks for a quantity, and 401 against a level of 400
        // is refused. 400, equal to the level, passes on to the next check, which asks for a
        // destination.
        type(swap, R.id.etFuelOutQuantity, "0");
        swap.findViewById(next).performClick();
        assertEquals("Enter fuel out quantity!", toast());
        type(swap, R.id.etFuelOutQuantity, "401");
        swap.findViewById(next).performClick();
        assertEquals("Fuel out quantity must be less than current fuel level!", toast());
        type(swap, R.id.etFuelOutQuantity, "400");
        swap.findViewById(next).performClick();
        assertEquals("Select site for fuel transfer", toast());
        swap.findViewById(R.id.spinnerSelectSite).performClick();
        idle();
        RecyclerView choices = ((androidx.fragment.app.DialogFragment) swap.getSupportFragmentManager().findFragmentByTag("Spinner")).requireView().findViewById(R.id.rvSpinner);
        // Row 0 of the chooser is the source site itself, so the transfer is refused and site 201
        // keeps its 400.
        row(choices, 0).performClick();
        swap.findViewById(next).performClick();
        assertEquals("Fuel cannot be transferred to same site!", toast());
        assertEquals(400, level(201), 0);
    }
}
