/*
 * Checks that GetSitesTask stores the site list it fetches. Later calls without the update flag
 * return the stored list whatever contract is selected, until that list is over seven days old,
 * while the flag fetches anew. sites() runs one task and waits for its callback.
 */
package com.teldabex.itsmapp.tasks;

import static org.junit.Assert.assertEquals;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.objects.LabelValueBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetSitesTaskTest extends ServerTestBase {

    private List<String> sites(boolean update) {
        List<String> names = new ArrayList<>();
        boolean[] done = {false};
        new GetSitesTask((success, list, message) -> {
            // A failed call leaves the list empty, so the equality check that follows fails.
            if (success) for (LabelValueBean site : list) names.add(site.getLabel());
            done[0] = true;
        }, context, update).execute();
        waitFor(() -> done[0]);
        return names;
    }

    /** Sites come from the server, then from the file for seven days (whatever the contract), then from the server again. */
    @Test
    public void sitesAreServedFromTheFileForSevenDays() {
        signIn("tech.one", "pass-one", 1);
        AppPreferences prefs = AppPreferences.getInstance(context);
        List<String> north = List.of("Example Site One", "Example Site Two");
        assertEquals(north, sites(false));

        prefs.setSelectedContractId(2);
        // Contract 2 is now selected, yet without update the stored contract 1 list still comes
        // back.
        assertEquals(north, sites(false));
        List<String> south = List.of("Example Site Three", "Example Site Four");
        assertEquals(south, sites(true));

        prefs.setSelectedContractId(1);
        // Six days old is inside the window, so the contract 2 list stored by the update is kept;
        // at eight days the list is fetched again for contract 1.
        prefs.setSitesLastUpdate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6));
        assertEquals(south, sites(false));
        prefs.setSitesLastUpdate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        assertEquals(north, sites(false));
    }
}
