/*
 * Tests the dashboard against the test server's data: each test signs in, builds MainActivity and
 * reads its views and chart data. The expected pie values are recounted from the server's
 * routines, cms and nocs with count. They are filtered to contract 1 through each ticket's site
 * and to teams 11 and 12. The other tests check a refused tile and logout, which must clear the
 * stored user and lead through the splash to sign-in.
 */
package com.teldabex.itsmapp.NewDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.data.PieData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.SignInActivity;
import com.teldabex.itsmapp.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class MainActivityTest extends ServerTestBase {

    private MainActivity dashboard(String username, String password, int contractId) {
        signIn(username, password, contractId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Values of the chart's single data set in entry order, so comparing with List.of checks the
     * order as well as the counts.
     */
    private List<Float> entries(PieData data) {
        List<Float> values = new ArrayList<>();
        data.getDataSet().getEntries().forEach(e -> values.add(e.getValue()));
        return values;
    }

    /**
     * Counts the entries of the named server array that match; the result is a float so it
     * compares directly with chart values.
     */
    private float count(String list, Predicate<JsonObject> match) {
        int n = 0;
        for (JsonElement e : server.data().getAsJsonArray(list)) if (match.test(e.getAsJsonObject())) n++;
        return n;
    }

    /**
     * A ticket carries only a siteId; the site with the same siteId gives its contract, and a
     * ticket whose site is not listed counts as outside.
     */
    private boolean inContract1(JsonObject ticket) {
        for (JsonElement s : server.data().getAsJsonArray("sites"))
            if (s.getAsJsonObject().get("siteId").equals(ticket.get("siteId"))) return s.getAsJsonObject().get("contractId").getAsInt() == 1;
        return false;
    }

    private boolean ofTeam11Or12(JsonObject ticket) {
        int team = ticket.get("teamId").getAsInt();
        return team == 11 || team == 12;
    }

    @Test
    public void theDashboardShowsTheUserTheContractAndTheServersCounts() {
        MainActivity activity = dashboard("tech.one", "pass-one", 1);
        // The test takes the dashboard as loaded once the noc chart data exists and the site audit
        // button is visible.
        waitFor(() -> activity.nocPieData != null && activity.btnSiteAudit.getVisibility() == View.VISIBLE);

        assertEquals("Test Technician One", activity.btnUserName.getText().toString());
        assertEquals("Example Contract North", ((TextView) activity.findViewById(R.id.tvContractName)).getText().toString());
        // Open PMs are routines of contract 1 whose employeeIds JSON text contains 101 and that
        // have no true _done flag; the chart must hold that count and then 0.
        float pmOpen = count("routines", r -> inContract1(r) && r.getAsJsonArray("employeeIds").toString().contains("101") && !(r.has("_done") && r.get("_done").getAsBoolean()));
        assertEquals(List.of(pmOpen, 0f), entries(activity.pmPieData));
        float cmClosed = count("cms", c -> inContract1(c) && ofTeam11Or12(c) && c.get("statusId").getAsInt() == 1);
        // For CM, status 1 counts as closed, status 5 is in neither slice and every other status
        // is open; the chart lists open, then closed.
        float cmOpen = count("cms", c -> inContract1(c) && ofTeam11Or12(c) && c.get("statusId").getAsInt() != 1 && c.get("statusId").getAsInt() != 5);
        assertEquals(List.of(cmOpen, cmClosed), entries(activity.cmPieData));
        float nocClosed = count("nocs", c -> inContract1(c) && ofTeam11Or12(c) && (c.get("statusId").getAsInt() == 1 || c.get("statusId").getAsInt() == 6));
        float nocAll = count("nocs", c -> inContract1(c) && ofTeam11Or12(c));
        // For NOC, statuses 1 and 6 are closed and every other status, 5 included, is open: with 5
        // matching nocs of which 2 are closed the chart must read 3 then 2.
        assertEquals(List.of(nocAll - nocClosed, nocClosed), entries(activity.nocPieData));
    }

    @Test
    public void aTileTheUserMayNotUseSaysSoAndOpensNothing() {
        MainActivity activity = dashboard("tech.two", "pass-two", 2);
        activity.btnfuellng.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You don't have permissions for fuelling.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void logOutDropsTheUserAndTheLauncherShowsSignInAgain() throws Exception {
        MainActivity activity = dashboard("tech.one", "pass-one", 1);
        activity.btnUserName.performClick();
        // Tapping the user name asks for confirmation, and the positive button confirms the
        // logout.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the logout finishes before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        LocalDataSource local = new LocalDataSource(context);
        local.open();
        assertNull(local.getUserId());
        local.close();
        assertFalse(AppPreferences.getInstance(context).getLoggedIn());
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is built with the intent the dashboard started; with the user removed it must
        // send on to sign-in.
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
