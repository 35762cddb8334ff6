/*
 * Collection of static helpers shared across screens: translated toasts, a one-second double-click
 * guard, a single shared progress loader, a once-a-day refresh check, launching the gallery screen
 * and decoding its result, EXIF-based photo rotation, and storing a newly logged-in user. The
 * click timestamp and the loader are static, so every caller in the process shares them, and
 * hideSpinner dismisses whatever showSpinner opened. updateLocalDataSource replaces the stored
 * user in the local database, then copies the user's fields into AppPreferences and messaging
 * topic subscriptions.
 */
package com.teldabex.itsmapp.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.objects.Contracts;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.User;
import com.teldabex.itsmapp.utilities.galleryView.GalleryViewActivity;
import com.teldabex.itsmapp.utilities.galleryView.Module;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Utilities {
    public static final int REQUEST_CODE_GALLERY = 931;
    public static final int REQUEST_CODE_GALLERY_AFTER = 941;
    public static final int RESULT_CODE = 101;
    private static final ProgressDialog progressDialog = new ProgressDialog();
    private static long mLastClickTime = 0;

    public static void Toast(Context context, String string) {
        // A null context shows nothing. Otherwise the text goes through the translator, and the
        // toast appears only when its callback runs.
        if (context != null)
            TranslatorUtil.INSTANCE.translate(context, string, (text) -> {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            });
    }

    public static boolean preventFromDoubleClick() {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static void showSpinner(Activity activity, String tag) {
        // Uses one static ProgressDialog, so a second showSpinner reuses the same loader rather
        // than stacking another.
        progressDialog.showLoader(tag, activity);
    }

    public static void hideSpinner() {
        progressDialog.dismiss();
    }

    /**
     * isForce always wins, and a lastUpdate of 0 means "never updated". lastUpdate must not be
     * null, because comparing it with 0 unboxes it.
     */
    public static boolean isUpdateRequired(boolean isForce, Long lastUpdate) {
        //Getting the current system date on the device
        Calendar cal1 = Calendar.getInstance();
        if (isForce)
            return true;

        if (lastUpdate != 0) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(lastUpdate);

            // update is required once a day has passed since the last update
            calendar2.add(Calendar.DAY_OF_WEEK, 1);
            return cal1.after(calendar2);

        } else {
            return true;
        }


    }

    /**
     * Module is passed as an Intent extra, so it must be Serializable or Parcelable, and PmImage
     * must be serializable for the images list to travel. The result returns through the caller's
     * onActivityResult with requestCode, such as REQUEST_CODE_GALLERY or
     * REQUEST_CODE_GALLERY_AFTER.
     */
    public static void startGalleryViewFromActivity(AppCompatActivity activity, Boolean type, Module module,
                                                    String siteId, String SOW, ArrayList<PmImage> imagesList,
                                                    int requestCode, String checklistId) {
        Intent intent = new Intent(activity, GalleryViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("module", module);
        intent.putExtra("siteId", siteId);
        intent.putExtra("images", imagesList);
        intent.putExtra("sow", SOW);
        intent.putExtra("checklistId", checklistId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as the activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void startGalleryViewFromFragment(Fragment fragment, Boolean type, Module module,
                                                    String siteId, String SOW, ArrayList<PmImage> imagesList,
                                                    int requestCode, String checklistId) {
        Intent intent = new Intent(fragment.getContext(), GalleryViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("module", module);
        intent.putExtra("siteId", siteId);
        intent.putExtra("images", imagesList);
        intent.putExtra("sow", SOW);
        intent.putExtra("checklistId", checklistId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static ArrayList<PmImage> getImagesListFromActivityData(Intent Data) {
        // The list comes back as a JSON string under "imagesListString", not under the "images"
        // extra that was sent. Data must carry extras; a missing key makes Gson return null.
        String listData = (String) Data.getExtras().get("imagesListString");

        return new Gson().fromJson(listData,
                new TypeToken<ArrayList<PmImage>>() {
                }.getType());
    }

    public static Bitmap rotateImageIfRequired(Activity activity, Bitmap bitmap, Uri image) throws IOException {
        ExifInterface exifInterface;
        // The stream is opened in both branches but read only on API above 23; the finally block
        // closes it either way.
        InputStream input = activity.getContentResolver().openInputStream(image);
        try {
            if (Build.VERSION.SDK_INT > 23) {
                exifInterface = new ExifInterface(input);
            } else {
                exifInterface = new ExifInterface(image.getPath());
            }
        } finally {
            if (input != null) {
                input.close();
            }
        }

        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Only the three plain rotations are handled. Mirrored orientations and a missing tag
        // (which defaults to normal) return the original bitmap.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);

            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);

            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);

            default:
                return bitmap;
        }
    }

    private static Bitmap rotateImage(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        // With filter set to true, the rotated pixels are smoothed. A rotation of 90 or 270 swaps
        // width and height, so 4000x3000 becomes 3000x4000. The result is a new bitmap, and the
        // input is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static void setPreferences(Context context, Integer id, String name, String username, List<String> teams,
                                       List<Integer> teamIds, boolean isSkip, boolean isCanDoPM,
                                       boolean isCanDoCm, boolean isCanDoFuel, boolean isCanDoExtra,
                                       boolean isAbstract, boolean isEsco, String token,
                                       ArrayList<Contracts> contracts) {
        // These fields are written every time. Team ids, contracts and teams below are written
        // only when non-empty, so earlier values survive an empty update.
        AppPreferences.getInstance(context).setName(name);
        AppPreferences.getInstance(context).setUsername(username);
        AppPreferences.getInstance(context).setLoggedIn(true);
        AppPreferences.getInstance(context).setUserId(id);
        AppPreferences.getInstance(context).setSkipEnabled(isSkip);
        AppPreferences.getInstance(context).setPermissions(isCanDoPM, isCanDoCm, isCanDoFuel, isCanDoExtra);
        AppPreferences.getInstance(context).setAbstractPmEnabled(isAbstract);
        AppPreferences.getInstance(context).setEsco(isEsco);
        AppPreferences.getInstance(context).setAuthToken(token);
        if (teamIds != null && teamIds.size() > 0)
            AppPreferences.getInstance(context).setTeamIds(teamIds.toString().substring(1, teamIds.toString().length() - 1));


        if (contracts != null && contracts.size() > 0) {
            AppPreferences.getInstance(context).setContractName(contracts);
        }

        String dataTeams = "";
        // teams must not be null. Each name is trimmed, and its spaces become underscores to form
        // a messaging topic: " North Zone " subscribes to "North_Zone". The saved string ends with
        // a comma, as in "North_Zone,".
        for (String team : teams) {
            String topic = team.trim().replaceAll(" ", "_");
            dataTeams += topic + ",";
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }

        if (!dataTeams.isEmpty()) {
            AppPreferences.getInstance(context).setTeams(dataTeams);
        }
    }

    public static void updateLocalDataSource(User user, Context context) {
        LocalDataSource localDataSource = new LocalDataSource(context);
        // The delete runs before the add, and preferences are written only after both database
        // calls succeed. Any exception skips close and shows its message as a toast.
        try {
            localDataSource.open();
            localDataSource.deleteUser();
            localDataSource.addUser(user);
            setPreferences(context, user.getId(), user.getName(), user.getUsername(),
                    user.getTeams(), user.getTeamIds(), user.isSkipBtnEnabled(),
                    user.isCanDoPM(), user.isCanDoCm(), user.isCanDoFuel(),
                    user.isCanDoExtraWork(), user.isHasAbstractPM(), user.isEsco(),
                    user.getToken(), user.getContracts());
            localDataSource.close();
        } catch (Exception error) {
            error.printStackTrace();
            Toast(context, error.getMessage());
        }
    }
}
