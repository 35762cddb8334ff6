/*
 * Loads the app's offline state on a background thread by deserializing sixteen separate .dat
 * files from the app's internal files directory, then hands all sixteen results to a listener on
 * the UI thread in one callback. doInBackground calls updateFromFile, which fills the instance
 * fields, and onPostExecute reads those same fields, so the fields are the only channel between
 * the two steps. Each file is read in its own try block, so a file that is missing or fails to
 * deserialize leaves only its own field null while the others still load.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.InocClasses.objects.NocBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.PmListPosition;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Map;

public class GetOfflineDataTask  extends AsyncTask<Void, Void, Void> {

    /**
     * May be null; onPostExecute then drops the loaded data without reporting it.
     */
    private OnTaskCompleted listener;
    private Map<String, Pm> submittedPms;
    private Map<String, PmListPosition> submittedPmPositions;
    private Map<String, CMBean> submittedCms;
    /**
     * Filled from images_file.dat; unlike the other image maps it is keyed by two Integer levels
     * rather than by a String.
     */
    private Map<Integer, Map<Integer, List<PmImage>>> images;
    private Map<String, Pm> openedPms;
    private List<Warehouse> warehouses;
    private List<Pm> syncedPms;
    private Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages;
    private Map<String, List<PmImage>> fuelNotSyncedImages;
    private Map<String, List<PmImage>> fuelBulkNotSyncedImages;
    private Map<String, List<PmImage>> cmNotSyncedImages;
    /**
     * Filled from cm_file.dat as a single CMBean, separate from the submittedCms map read from
     * submitted_cm_file.dat.
     */
    private CMBean cm;
    NocBean nocBean1;
    private List<Warehouse> cmWarehousesList;
    private Map<String, List<PmImage>> cmImages;
    private List<AuditNotSynced> auditNotSynced;
    /**
     * Used only to locate getFilesDir() for the file paths.
     */
    private Context context;

    public GetOfflineDataTask(OnTaskCompleted listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Returns null because the results travel through the fields, not through the AsyncTask
        // result.
        updateFromFile();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);
        if(this.listener != null){
            // Arguments are positional and several share a type (for example fuelNotSyncedImages,
            // fuelBulkNotSyncedImages and cmNotSyncedImages are all Map<String, List<PmImage>>),
            // so swapping two of them still compiles; keep this order matched to the interface.
            // Any argument may be null when its file did not load.
            this.listener.onTaskCompleted(submittedPms, submittedPmPositions, submittedCms,
                        images, openedPms, warehouses, syncedPms, pmNotSyncedImages, fuelNotSyncedImages,
                    fuelBulkNotSyncedImages, cmNotSyncedImages, cm, nocBean1, cmWarehousesList, cmImages, auditNotSynced);
        }
    }
    private void updateFromFile(){
        // Each path below is built by string concatenation; the File's string form is its path,
        // joined with the separator and a fixed file name.
        File filesDir = new File(context.getFilesDir().getAbsolutePath());
        // try-with-resources closes the stream on success or failure. Catching Exception covers a
        // missing file on first run, unknown classes, and a failed cast. The cast to List<Pm> is
        // checked only as List at runtime, so wrong element types surface later, when the listener
        // uses the elements.
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "synced_file.dat"))) {
            syncedPms = (List<Pm>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "noc_file.dat"))) {
            // A non-generic cast, so a file holding some other type throws ClassCastException here
            // and is caught below, leaving nocBean1 null.
            nocBean1 = (NocBean) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "submitted_file.dat"))) {
            submittedPms = (Map<String, Pm>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "submitted_cm_file.dat"))) {
            submittedCms = (Map<String, CMBean>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "submitted_pos_file.dat"))) {
            submittedPmPositions = (Map<String, PmListPosition>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "opened_file.dat"))) {
            openedPms = (Map<String, Pm>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "cm_file.dat"))) {
            cm = (CMBean)input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "images_file.dat"))) {
            // The outer Integer keys and inner Integer keys are taken as stored; nothing here
            // validates their range.
            images = (Map<Integer, Map<Integer, List<PmImage>>>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "warehouse_file.dat"))) {
            warehouses = (List<Warehouse>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "pm_not_synced_images.dat"))) {
            pmNotSyncedImages = (Map<String, Map<Integer, List<PmImage>>>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "fuel_not_synced_images.dat"))) {
            fuelNotSyncedImages = (Map<String, List<PmImage>>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "fuel_bulk_not_synced_images.dat"))) {
            fuelBulkNotSyncedImages = (Map<String, List<PmImage>>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "cm_not_synced_images.dat"))) {
            cmNotSyncedImages = (Map<String, List<PmImage>>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "cm_images.dat"))) {
            cmImages = (Map<String, List<PmImage>>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "cm_warehouse_file.dat"))) {
            cmWarehousesList = (List<Warehouse>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(filesDir + File.separator + "audit_file.dat"))) {
            auditNotSynced = (List<AuditNotSynced>) input.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single callback carrying every loaded structure, in the same order onPostExecute passes the
     * fields; implementers must accept null for any parameter.
     */
    public interface OnTaskCompleted {
        void onTaskCompleted(Map<String, Pm> submittedPms, Map<String, PmListPosition> submittedPmPositions, Map<String, CMBean> submittedCms,
                             Map<Integer, Map<Integer, List<PmImage>>> images, Map<String, Pm> openedPms, List<Warehouse> warehouses,
                             List<Pm> syncedPms, Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages, Map<String, List<PmImage>> fuelNotSyncedImages,
                             Map<String, List<PmImage>> fuelBulkNotSyncedImages, Map<String, List<PmImage>> cmNotSyncedImages,
                             CMBean cm, NocBean nocBean1, List<Warehouse> cmWarehousesList, Map<String, List<PmImage>> cmImages, List<AuditNotSynced> auditNotSynced);
    }
}
