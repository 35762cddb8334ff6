/*
 * Calls ServerDataProvider.login directly against the test server: the right password for tech.one
 * answers SUCCESS with user 101 first in the list, and a wrong one answers a message containing
 * "invalid" with an empty user list.
 */
package com.teldabex.itsmapp.ServerDataProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.responses.LoginResponse;

import org.junit.Test;

public class ServerDataProviderTest extends ServerTestBase {

    @Test
    public void loginAnswersTheUserForTheRightPasswordAndInvalidForAWrongOne() {
        LoginResponse ok = new ServerDataProvider(context).login("tech.one", "pass-one", null);
        assertEquals("SUCCESS", ok.getResponseBean().getMessage());
        assertEquals(Integer.valueOf(101), ok.getUserBeanList().get(0).getId());

        LoginResponse wrong = new ServerDataProvider(context).login("tech.one", "nope", null);
        // Lower-cased first, so the check holds whatever the case of the server's message.
        assertTrue(wrong.getResponseBean().getMessage().toLowerCase().contains("invalid"));
        assertTrue(wrong.getUserBeanList().isEmpty());
    }
}
