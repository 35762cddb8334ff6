package com.teldabex.itsmapp.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.utilities.galleryView.Module;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates photo files under the app's external Pictures folder, one sub-folder per module, and
 * hands them to the camera through the app's FileProvider. A file is named
 * "[sow_]name-dd-MM-yyyy-HHmmssSSS-siteId[-checklistId]", so the text before the first "_" is the
 * SOW and the dash-separated parts 1 to 3 are the date.
 */
public class CameraUtility {

    private static final String AUTHORITY = "com.teldabex.itsmapp.provider";
    private static final String EXTENSION = ".jpg";

    private final Context context;
    private final Fragment fragment;
    private String currentPhotoPath;
    private String fileName;

    public CameraUtility(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.requireContext();
    }

    public CameraUtility(Activity activity) {
        this.fragment = null;
        this.context = activity;
    }

    /**
     * Opens the camera for a new photo named with prefix ("before" or "after"). The flags pick the
     * module folder, warehouse first; with none set the photo is a fuelling one. The result comes
     * back to the fragment's onActivityResult under requestCode.
     */
    public void openCameraFromFragment(int requestCode, String prefix, boolean isPm, boolean isCm,
                                       boolean isWarehouse, String id, String sowTitle) {
        Module module = isWarehouse ? Module.Warehouse : isCm ? Module.Cm : isPm ? Module.Pm : Module.Fuelling;
        File photoFile = createImageFile(prefix, module, id, sowTitle, "");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, AUTHORITY, photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Utilities.Toast(context, e.getMessage());
        }
    }

    /**
     * The path of the new file becomes the current photo path. The file itself is left for the
     * camera to write.
     */
    public File createImageFile(String name, Module module, String siteId, String sow, String checklistId) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), module.name());
        dir.mkdirs();
        fileName = (sow.isEmpty() ? "" : sow + "_") + name + "-"
                + new SimpleDateFormat("dd-MM-yyyy-HHmmssSSS", Locale.US).format(new Date()) + "-" + siteId
                + (checklistId.isEmpty() ? "" : "-" + checklistId);
        File file = new File(dir, fileName + EXTENSION);
        currentPhotoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * A site-audit photo of the given kind (e.g. "userImage") for a site and security module.
     */
    public File createImageFile(String siteId, String sow, String name) {
        return createImageFile(name, Module.SiteAudit, siteId, sow, "");
    }

    /**
     * Rewrites the photo scaled down by halving while both sides stay at least 200 px, and
     * returns its path. On a write failure the file keeps what it had.
     */
    public String saveBitmapToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= 200 && bounds.outHeight / (options.inSampleSize * 2) >= 200) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Keeps camera's current photo, when there is a camera, in state, so that a screen recreated
     * while the camera is open can take the photo in through restoreState.
     */
    public static void saveState(CameraUtility camera, Bundle state) {
        if (camera != null) {
            state.putString("currentPhotoPath", camera.currentPhotoPath);
            state.putString("fileName", camera.fileName);
        }
    }

    /** The utility that saveState kept in state, or null when it kept none. */
    public static CameraUtility restoreState(Fragment fragment, Bundle state) {
        if (state == null || !state.containsKey("currentPhotoPath")) return null;
        CameraUtility camera = new CameraUtility(fragment);
        camera.currentPhotoPath = state.getString("currentPhotoPath");
        camera.fileName = state.getString("fileName");
        return camera;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileExtension() {
        return EXTENSION;
    }
}
