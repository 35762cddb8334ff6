/*
 * Drives the language screen under Robolectric three times through choose: with nothing checked,
 * with English and with French. Each run checks the toast, the next started activity and the
 * language left in AppPreferences. Each choice builds a new activity, so the runs share only the
 * preferences and the toast record.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.NewDesign.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LanguageSelectionActivityTest extends ServerTestBase {

    private LanguageSelectionActivity choose(Integer radioId) {
        // Cleared first so a toast from an earlier choice cannot end the wait below or pass a
        // later assertion.
        ShadowToast.reset();
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        if (radioId != null) ((RadioButton) activity.findViewById(radioId)).setChecked(true);
        activity.findViewById(R.id.btnContinue).performClick();
        // Either outcome ends the wait: a finishing activity for an accepted choice, a toast for a
        // refused one.
        waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void frenchIsDownloadedAndKeptEnglishGoesStraightOnAndNothingCheckedIsRefused() {
        LanguageSelectionActivity none = choose(null);
        assertEquals("You must select one language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());

        Intent english = shadowOf(choose(R.id.rbEnglish)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), english.getComponent().getClassName());
        assertEquals("", AppPreferences.getInstance(context).getSelectedLanguage());

        Intent french = shadowOf(choose(R.id.rbFrench)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), french.getComponent().getClassName());
        assertEquals("fr", AppPreferences.getInstance(context).getSelectedLanguage());
    }
}
