/*
 * Finds the launcher activity through the package manager, as the host does, starts it with no one
 * signed in and checks that it hands over to SignInActivity, which must then set up without
 * throwing.
 */
package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class SplashActivityTest extends ServerTestBase {

    @Test
    public void theManifestLauncherShowsSignInWhenNoOneIsSignedIn() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        // The manifest must declare exactly one launcher activity.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // Builds the next screen from the forwarded intent; any exception here fails the test.
        Robolectric.buildActivity(SignInActivity.class, next).setup();
    }
}
