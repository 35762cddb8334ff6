/*
 * Drives SignInActivity through its screen against the test server. A right password stores the
 * session in preferences and in the local database, lists the user's two contracts and, once one
 * is picked, starts language selection. A wrong password shows the server's message and starts
 * nothing, and an empty password is flagged on its field without showing a dialog.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SignInActivityTest extends ServerTestBase {

    private SignInActivity activity;

    private Dialog signIn(String username, String password) {
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        return signInOnScreen(activity, username, password);
    }

    @Test
    public void aRightPasswordKeepsTheSessionThenOffersTheContractsAndTheLanguage() throws Exception {
        Dialog contracts = signIn("tech.one", "pass-one");

        AppPreferences preferences = AppPreferences.getInstance(context);
        assertTrue(preferences.getLoggedIn());
        assertEquals(Integer.valueOf(101), preferences.getUserId());
        // The local store is opened around the read and closed afterwards.
        LocalDataSource local = new LocalDataSource(context);
        local.open();
        assertEquals(Integer.valueOf(101), local.getUserId());
        local.close();

        RecyclerView list = contracts.findViewById(R.id.rvContractSelection);
        assertEquals(2, list.getAdapter().getItemCount());
        // The dialog's list is measured and laid out by hand at 480 by 800 so that its row view
        // holders exist to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Position 1 is the second contract, whose id the next line expects to be 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvContractName).performClick();
        assertEquals(2, preferences.getSelectedContractId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyFieldIsCaughtOnTheScreen() {
        Dialog message = signIn("tech.one", "wrong");
        assertTrue(((TextView) message.findViewById(R.id.dialog_msg)).getText().toString().contains("invalid"));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AppPreferences.getInstance(context).getLoggedIn());

        message.dismiss();
        ((TextView) activity.findViewById(R.id.password_edit_text)).setText("");
        activity.findViewById(R.id.login_button).performClick();
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.password_edit_text1)).getError());
        // The latest dialog is still the dismissed message, so a newly shown dialog would fail
        // this check.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
