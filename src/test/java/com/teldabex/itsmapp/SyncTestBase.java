package com.teldabex.itsmapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.ScheduleDayBean;
import com.teldabex.itsmapp.utilities.CameraUtility;
import com.teldabex.itsmapp.utilities.galleryView.Module;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Signed-in state, camera photos and the sync screens' lists for the sync tests. */
public abstract class SyncTestBase extends ServerTestBase {

    protected MainActivity main;

    /** Signs in as the sign-in screen does and opens the dashboard. */
    protected void signIn() {
        signIn("tech.one", "pass-one", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The signed-in user's scheduled job with this id, as the schedule gives it. */
    protected Pm job(int id) {
        for (ScheduleDayBean day : new ServerDataProvider(context).getUserSchedule(101).getScheduleList().getChildren())
            for (Pm pm : day.getValues()) if (pm.getId() == id) return pm;
        throw new AssertionError("no job " + id);
    }

    /** A photo as the camera screens make it: a file named by CameraUtility, held by a PmImage. */
    protected PmImage photo(int id, String prefix) throws Exception {
        CameraUtility camera = new CameraUtility(main);
        File file = camera.createImageFile(prefix, Module.Pm, "" + id, "", "");
        Files.write(file.toPath(), prefix.getBytes());
        PmImage image = new PmImage(id, camera.getCurrentPhotoPath(), true);
        image.setName(camera.getFileName());
        image.setExtension(camera.getFileExtension());
        return image;
    }

    /** PM images left waiting after the job was saved, as SubmitPmFragment leaves them, and saved. */
    protected void waitingPmImages(int id, PmImage... images) {
        if (DataModel.getInstance().getPmNotSyncedImages() == null) DataModel.getInstance().setPmNotSyncedImages(new HashMap<>());
        Map<Integer, List<PmImage>> slots = new HashMap<>();
        for (int i = 0; i < images.length; i++) slots.put(i, new ArrayList<>(List.of(images[i])));
        DataModel.getInstance().getPmNotSyncedImages().put("" + id, slots);
        DataModel.getInstance().savePmNotSycnedImagesToFile(context);
    }

    /** The bottom sheet of the dashboard's summary tile, then one of its two rows: the screen it opens. */
    protected <T extends Activity> T openFromSummarySheet(int row, Class<T> screen) {
        main.findViewById(R.id.btn_Summary_info).performClick();
        waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(row).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void clickRow(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> true);
    }

    /** Runs every service the app started since the last call that is an UploadService; returns their intents. */
    protected List<Intent> runUploads() {
        List<Intent> uploads = new ArrayList<>();
        for (Intent i; (i = shadowOf(context).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(UploadService.class.getName())) {
                uploads.add(i);
                Robolectric.buildService(UploadService.class, i).create().startCommand(0, 1);
            }
        return uploads;
    }

    /** The file names the server received for one entity. */
    protected List<String> received(String type, int id) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("images"))
            if (e.getAsJsonObject().get("entityType").getAsString().equals(type) && e.getAsJsonObject().get("entityId").getAsInt() == id)
                names.add(e.getAsJsonObject().get("fileName").getAsString());
        return names;
    }

    protected static View byId(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }
}
