package com.teldabex.itsmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataBaseHandler;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.Contracts;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.User;
import com.teldabex.itsmapp.utilities.ServiceModel;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the replacement server from stubs/ in this JVM on a free port and points the app at it
 * through the debugIP setting, as the launcher does. The app's singletons are dropped first, so
 * each test starts from a new application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected StubServer server;
    protected Application context;

    @Before
    public void startServer() throws Exception {
        reset(AppPreferences.class, "INSTANCE", null);
        reset(LocalDataBaseHandler.class, "mInstance", null);
        reset(DataModel.class, "dataModel", new DataModel());
        // FileProvider keeps the roots of the first test's files dir; each test has its own.
        reset(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        server = StubServer.start(0, Paths.get("stubs/seed.json"));
        context = RuntimeEnvironment.getApplication();
        // The host's part: Android starts the manifest's FirebaseInitProvider before the app runs.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.teldabex.itsmapp.firebaseinitprovider");
        AppPreferences.getInstance(context).setDebugIP("http://127.0.0.1:" + server.port() + "/");
        URL.applyDebugIP(AppPreferences.getInstance(context).getDebugIP());
        // The shared Retrofit service keeps the base it was first built on: rebuild it on this one.
        Constructor<ServiceModel> fresh = ServiceModel.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        Field service = ServiceModel.class.getDeclaredField("TaskService");
        service.setAccessible(true);
        service.set(ServiceModel.getInstance(), service.get(fresh.newInstance()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in as the sign-in screen does: keeps the session, then takes the chosen contract. */
    protected void signIn(String username, String password, int contractId) {
        User user = new ServerDataProvider(context).login(username, password, null).getUserBeanList().get(0);
        Utilities.updateLocalDataSource(user, context);
        for (Contracts contract : user.getContracts())
            if (contract.getContractId() == contractId) {
                AppPreferences.getInstance(context).setSelectedContract(contract.getContractName());
                AppPreferences.getInstance(context).setSelectedContractId(contractId);
            }
    }

    /** Types the user and password on the sign-in screen and taps sign in: the contract choice or the message dialog. */
    protected static Dialog signInOnScreen(SignInActivity activity, String username, String password) {
        ((TextView) activity.findViewById(R.id.username_edit_text)).setText(username);
        ((TextView) activity.findViewById(R.id.password_edit_text)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        // The contract choice, or the message dialog; not the progress spinner.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.rvContractSelection) != null));
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the camera intent the activity started as a camera app would: a JPEG where the app asked. */
    protected static void answerCamera(Activity activity) throws Exception {
        answerCamera(activity, activity);
    }

    /** As above, to the activity that stands in place of the asking one once that was recreated. */
    protected static void answerCamera(Activity activity, Activity recreated) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Intent camera = asked.intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // file_paths.xml: "pictures" is the app's external Pictures folder
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getPath().substring("/pictures/".length()));
        try (OutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        if (recreated == activity) shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        else ReflectionHelpers.callInstanceMethod(recreated, "onActivityResult", ClassParameter.from(int.class, asked.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
    }

    /** Runs the main looper (where AsyncTask and Volley deliver) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void reset(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
