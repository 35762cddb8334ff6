/*
 * Checks that Utilities.updateLocalDataSource writes the first user of a server login into
 * AppPreferences and the local database. It also checks that a second sign-in replaces the first
 * user's permissions and contracts rather than merging with them.
 */
package com.teldabex.itsmapp.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.objects.Contracts;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class UtilitiesTest extends ServerTestBase {

    /**
     * Unlike the three-argument signIn of ServerTestBase, this logs in through ServerDataProvider
     * directly and stores only the first user of the reply.
     */
    private void signIn(String username, String password) {
        Utilities.updateLocalDataSource(new ServerDataProvider(context).login(username, password, null)
                .getUserBeanList().get(0), context);
    }

    /** A sign-in stores the session the dashboard reads; the next sign-in replaces it and the user row. */
    @Test
    public void updateLocalDataSourceKeepsTheSignedInUsersSession() throws Exception {
        AppPreferences prefs = AppPreferences.getInstance(context);
        signIn("tech.one", "pass-one");
        assertTrue(prefs.getLoggedIn());
        assertEquals(Integer.valueOf(101), prefs.getUserId());
        assertEquals("Test Technician One", prefs.getName());
        assertTrue(prefs.isCanDoPM() && prefs.isCanDoCm() && prefs.isCanDoFuel() && prefs.isCanDoExtraWork());
        assertEquals("11,12", prefs.getTeamIds());
        // Team names are expected with a trailing comma, team ids without one.
        assertEquals("Team_Alpha,Team_Beta,", prefs.getTeams());
        List<Integer> contracts = new ArrayList<>();
        for (Contracts c : prefs.getContractName()) contracts.add(c.getContractId());
        assertEquals(List.of(1, 2), contracts);

        signIn("tech.two", "pass-two");
        assertEquals(Integer.valueOf(102), prefs.getUserId());
        assertTrue(prefs.isCanDoPM());
        // Fuel off for the second user shows the flags are overwritten, not kept from the first.
        assertFalse(prefs.isCanDoFuel());
        assertEquals(1, prefs.getContractName().size());
        LocalDataSource source = new LocalDataSource(context);
        source.open();
        // The database row, read between open and close, is also the second user's.
        assertEquals(Integer.valueOf(102), source.getUserId());
        source.close();
    }
}
