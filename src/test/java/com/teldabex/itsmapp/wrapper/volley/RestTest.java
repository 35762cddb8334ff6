/*
 * Checks that Rest posts a login to srvAppLogin and routes the reply. A wrong password reaches the
 * error listener with a message containing "invalid", and the right one is parsed into a
 * LoginResponse for the success listener.
 */
package com.teldabex.itsmapp.wrapper.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.volley.Response;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.objects.User;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

public class RestTest extends ServerTestBase {

    /**
     * Each listener writes its reply here. login clears both first, so a reply left from the
     * previous call cannot end the wait or pass an assertion.
     */
    private final AtomicReference<LoginResponse> success = new AtomicReference<>();
    private final AtomicReference<ResponseBean> error = new AtomicReference<>();

    private void login(String password) {
        success.set(null);
        error.set(null);
        User user = new User();
        user.setUsername("tech.one");
        user.setPassword(password);
        // A bare Activity serves as the request's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rest.request(activity).uri("srvAppLogin").params(user).callServer(true)
                .response(LoginResponse.class, (Response.Listener<LoginResponse>) success::set)
                .error(error::set)
                .post();
        // Returns once either listener has answered.
        waitFor(() -> success.get() != null || error.get() != null);
    }

    @Test
    public void aReplyWhoseMessageSaysInvalidGoesToTheErrorListener() {
        login("wrong");
        assertNull(success.get());
        assertTrue(error.get().getMessage().contains("invalid"));

        login("pass-one");
        assertNull(error.get());
        assertEquals(Integer.valueOf(101), success.get().getUserBeanList().get(0).getId());
    }
}
