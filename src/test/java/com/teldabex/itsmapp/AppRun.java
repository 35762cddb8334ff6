/*
 * Starts the app's launcher activity under Robolectric and follows each activity it starts in turn
 * until one starts none. It then renders that last screen into a 1080×1920 bitmap, writes it as a
 * PNG and prints every visible text in its view tree. Firebase and the server address are set up
 * before the first activity is built, so that activity already sees both.
 */
package com.teldabex.itsmapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host for README's start command (scripts/run-app.sh), not a test: does what Android does
 * when the app is opened from its launcher, against the server given as -Dapp.server, then saves
 * the screen shown as target/app-screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up Firebase's init provider under its authority so Firebase is initialised before
        // any activity uses it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.teldabex.itsmapp.firebaseinitprovider");
        // Falls back to the local address when -Dapp.server is not given.
        AppPreferences.getInstance(app).setDebugIP(System.getProperty("app.server", "http://127.0.0.1:8080/"));

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity shown = null;
        // Each pass builds the activity the current intent names, runs the main looper and takes
        // the next activity that activity started; the loop ends at the first screen that starts
        // none.
        while (intent != null) {
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            // The launcher intent is resolved through the package manager; an intent it cannot
            // resolve is read for its explicit component instead.
            String name = target != null ? target.activityInfo.name : intent.getComponent().getClassName();
            shown = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Two seconds of simulated main-looper time let posted and delayed work run, so a
            // screen that moves on after a delay has already started its successor.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            intent = shadowOf(shown).getNextStartedActivity();
        }

        View root = shown.getWindow().getDecorView();
        // An exact measure and layout give the decor view its 1080×1920 size; an unlaid view would
        // draw nothing into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so target/ must exist under the working directory or opening the file
        // fails.
        try (OutputStream out = new FileOutputStream("target/app-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + shown.getClass().getName() + " (saved as target/app-screen.png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, matching what the screen shows.
            CharSequence shownText = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shownText != null && shownText.length() > 0) System.out.println("  " + shownText);
        }
        // Depth-first recursion prints texts in layout order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
