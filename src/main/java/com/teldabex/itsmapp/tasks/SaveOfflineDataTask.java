/*
 * Writes offline app state with Java object streams into files under the app's internal files
 * directory, on an AsyncTask background thread. Each constructor fills a different subset of
 * fields, and doInBackground picks the writer: a non-null objectFileName sends the generic object
 * to saveObjectToFile, and otherwise saveType selects one of the private writers. Every writer
 * opens one ObjectOutputStream per file, writes a single object, closes the stream in a finally
 * block and prints any IOException, so the caller is never told whether a write failed. Existing
 * files are overwritten, not appended to.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.objects.FuelVehicle;
import com.teldabex.itsmapp.objects.LabelValueBean;
import com.teldabex.itsmapp.objects.POSuppliersBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.PmListPosition;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

public class SaveOfflineDataTask extends AsyncTask<Void, Void, Void> {

  /**
   * These are file names relative to getFilesDir. Some constants share a value (CM and
   * CM_FILE_NAME, SUBMITTED_CM and SUBMITTED_CM_FILE_NAME, and both submitted-position names), so
   * writing under either name replaces the same file.
   */
  public static final String SUBMITTED_PM_POS_FILE_NAME = "submitted_pos_file.dat";
  public static final String SUBMITTED_CM_POS_FILE_NAME = "submitted_pos_file.dat";
  public static final String SUBMITTED_PM_FILE_NAME = "submitted_file.dat";
  public static final String OPENED_PM_FILE_NAME = "opened_file.dat";
  public static final String SITE_FILE_NAME = "site_file.dat";
  public static final String WAREHOUSE_FILE_NAME = "warehouse_file.dat";
  public static final String FUEL_VEHICLE_FILE_NAME = "fuelvehicle_file.dat";
  public static final String SYNCED_PM_FILE_NAME = "synced_file.dat";
  public static final String IMAGES_FILE_NAME = "images_file.dat";
  public static final String PO_SUPPLIER_FILE_NAME = "po_supplier_file.dat";
  public static final String SCHEDULES_FILE_NAME = "schedules_file.dat";
  public static final String SCHEDULES_PAST_DUE_FILE_NAME = "schedules_past_due_file.dat";
  public static final String CM_FILE_NAME = "cm_file.dat";
  public static final String SUBMITTED_CM_FILE_NAME = "submitted_cm_file.dat";
  public static final String SUBMITTED_CM = "submitted_cm_file.dat";
  public static final String AUDIT_FILE_NAME = "audit_file.dat";
  public static final String CM_IMAGES_FILE_NAME = "cm_images.dat";
  public static final String PM_NOT_SYN_IMAGES_FILE_NAME = "pm_not_synced_images.dat";
  public static final String CM_NOT_SYN_IMAGES_FILE_NAME = "cm_not_synced_images.dat";
  public static final String FUEL_NOT_SYN_IMAGES_FILE_NAME = "fuel_not_synced_images.dat";
  public static final String FUEL_BULK_NOT_SYN_IMAGES_FILE_NAME = "fuel_bulk_not_synced_images.dat";
  public static final String CM_WAREHOUSE_FILE_NAME = "cm_warehouse_file.dat";
  public static final String CM = "cm_file.dat";
  public static final String NOC = "noc_file.dat";
  public static final String Auto_NOC = "auto_noc_file.dat";
  public static final int SAVE_CM = 7;

  /**
   * These are the saveType codes read by the switch in doInBackground. SAVE_CM, declared above as
   * 7, sits between SAVE_CM_NOT_SYN_IMAGES and SAVE_AUDIT.
   */
  public static final int WORKFLOW_SAVE = 1;
  public static final int SUBMIT_SAVE = 2;
  public static final int SUBMIT_FEUL_DELV_SAVE = 3;
  public static final int SAVE_PM_NOT_SYN_IMAGES = 4;
  public static final int SAVE_FUEL_NOT_SYN_IMAGES = 5;
  public static final int SAVE_CM_NOT_SYN_IMAGES = 6;
  public static final int SAVE_AUDIT = 8;
  public static final int SAVE_FUEL_BULK_NOT_SYN_IMAGES = 9;




  /**
   * The PM fields below are filled only by the first constructor and read only by
   * saveWorkflowFiles and savePmFiles.
   */
  private Map<String, Pm> submittedPms;
  private Map<String, PmListPosition> submittedPmPositions;
  /**
   * The nested map is written whole by writeObject, so every nested value must be Serializable, or
   * the write throws an IOException that is only printed.
   */
  private Map<Integer, Map<Integer, List<PmImage>>> images;

  private List<FuelVehicle> fuelVehicles;
  private List<POSuppliersBean> pOSuppliers;
  private List<LabelValueBean> sites;
  private List<Pm> syncedPms;
  private Map<String, Pm> openedPms;
  private List<Warehouse> warehouses;

  private Context context;
  /**
   * It is boxed so the generic constructor can leave it null. On every other path it is unboxed by
   * comparisons and by the switch, so it must be non-null there.
   */
  private Integer saveType;

  /**
   * Each not-synced image map is filled by one constructor path and written to its own file by the
   * matching saver.
   */
  private Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages;
  private Map<String, List<PmImage>> fuelNotSyncedImages;
  private Map<String, List<PmImage>> cmNotSyncedImages;
  private Map<String, List<PmImage>> fuelBulkNotSyncedImages;

  /**
   * objectToSave and objectFileName are set together by the generic constructor, and a non-null
   * file name overrides saveType.
   */
  private Object objectToSave;
  private String objectFileName;
  private CMBean cm;
  private List<AuditNotSynced> auditNotSynced;

  /**
   * Used for WORKFLOW_SAVE and SUBMIT_SAVE, which both write several of these collections in one
   * run, so the caller supplies them all at once.
   */
  public SaveOfflineDataTask(Map<String, Pm> submittedPms,Map<String, PmListPosition> submittedPmPositions,
                             Map<Integer, Map<Integer, List<PmImage>>> images, Map<String, Pm> openedPms,
                             List<Pm> syncedPms, List<Warehouse> warehouses, Context context, Integer saveType) {
    this.context = context;
    this.submittedPms = submittedPms;
    this.submittedPmPositions = submittedPmPositions;
    this.images = images;
    this.openedPms = openedPms;
    this.syncedPms = syncedPms;
    this.warehouses = warehouses;
    this.saveType = saveType;
  }


  /**
   * Generic save of any Serializable object under any file name; for example, passing a list with
   * CM_WAREHOUSE_FILE_NAME writes that list to that file. saveType stays null, which does no harm
   * because doInBackground checks objectFileName first.
   */
  public SaveOfflineDataTask(Object objectToSave, String objectFileName, Context context) {
    this.context = context;
    this.objectToSave = objectToSave;
    this.objectFileName = objectFileName;
  }

  public SaveOfflineDataTask(Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages,
                             Map<String, List<PmImage>> fuelNotSyncedImages,
                             Map<String, List<PmImage>> cmNotSyncedImages,
                             Context context, Integer saveType) {
    this.context = context;
    this.saveType = saveType;
    // Only the map matching saveType is kept: for saveType 5 the fuel map is stored and the PM and
    // CM maps are dropped. Any other code stores none of the three, and because the comparison
    // unboxes saveType, a null value throws.
    if (saveType == SAVE_PM_NOT_SYN_IMAGES) {
      this.pmNotSyncedImages = pmNotSyncedImages;
    } else if (saveType == SAVE_FUEL_NOT_SYN_IMAGES) {
      this.fuelNotSyncedImages = fuelNotSyncedImages;
    } else if (saveType == SAVE_CM_NOT_SYN_IMAGES) {
      this.cmNotSyncedImages = cmNotSyncedImages;
    }

  }

  /**
   * Pairs with SAVE_CM, and the bean is written to CM_FILE_NAME.
   */
  public SaveOfflineDataTask(CMBean cm, Context context, Integer saveType) {
    this.context = context;
    this.saveType = saveType;
    this.cm = cm;
  }

    /**
     * Pairs with SAVE_AUDIT, and the list is written to AUDIT_FILE_NAME.
     */
    public SaveOfflineDataTask(List<AuditNotSynced> auditNotSynced, Context context, Integer saveType) {
    this.context = context;
    this.saveType = saveType;
    this.auditNotSynced = auditNotSynced;
    }

    /**
     * Pairs with SAVE_FUEL_BULK_NOT_SYN_IMAGES.
     */
    public SaveOfflineDataTask(Map<String, List<PmImage>> fuelBulkNotSyncedImages, Context context, Integer saveType) {
        this.context = context;
        this.saveType = saveType;
        this.fuelBulkNotSyncedImages = fuelBulkNotSyncedImages;
    }

    /**
     * Runs on the background thread and returns null, because the result type is Void and
     * onPostExecute needs nothing.
     */
    @Override protected Void doInBackground(Void... params) {

    // The generic path takes priority: when objectFileName is set, saveType is not consulted at
    // all.
    if (objectFileName != null) {
      saveObjectToFile();
    }

    else {

      // A switch on a null Integer throws NullPointerException, so every non-generic task must
      // carry a saveType.
      switch (saveType) {
        case WORKFLOW_SAVE:
          saveWorkflowFiles();
          break;
        case SUBMIT_SAVE:
          savePmFiles();
          break;
        // This code writes no file, and neither does any unlisted code that falls through to
        // default.
        case SUBMIT_FEUL_DELV_SAVE:
          break;

        case SAVE_PM_NOT_SYN_IMAGES:
          savePmNotSyncedImages();
          break;

        case SAVE_FUEL_NOT_SYN_IMAGES:
          saveFuelNotSyncedImages();
          break;

        case SAVE_CM_NOT_SYN_IMAGES:
          saveCmNotSyncedImages();
          break;

        case SAVE_CM:
          saveCmFile();
          break;

          case SAVE_AUDIT:
          saveAuditFile();
          break;

                case SAVE_FUEL_BULK_NOT_SYN_IMAGES:
                    saveFuelBulkNotSyncedImages();
                    break;

        default:
          break;
      }
    }

    return null;
  }

  /**
   * Like every writer below, it builds the path as getFilesDir plus separator plus name. mkdir
   * only creates that last directory, which getFilesDir normally already provides.
   */
  private void saveAuditFile() {

    try {

      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      // A null auditNotSynced is still written as a null reference, so a later read yields null
      // rather than failing.
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + AUDIT_FILE_NAME));
      try {
        out.writeObject(auditNotSynced);
      } finally {
        // Closing in finally releases the file handle even when writeObject throws, for example
        // with a NotSerializableException.
        out.close();
      }

    } catch (IOException e) {
      // Errors are only printed; the task neither retries nor reports them.
      e.printStackTrace();
    }

  }

  /**
   * Stores a single CMBean, replacing whatever CM was saved before.
   */
  private void saveCmFile() {

    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + CM_FILE_NAME));
      try {
        out.writeObject(cm);
      } finally {
        out.close();
      }

    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * Writes cmNotSyncedImages, which is non-null only if the image constructor ran with saveType 6.
   */
  private void saveCmNotSyncedImages() {
    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + CM_NOT_SYN_IMAGES_FILE_NAME));
      try {
        out.writeObject(cmNotSyncedImages);
      } finally {
        out.close();
      }

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Writes fuelNotSyncedImages, which only the image constructor sets, and only with saveType 5.
   */
  private void saveFuelNotSyncedImages() {
    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + FUEL_NOT_SYN_IMAGES_FILE_NAME));
      try {
        out.writeObject(fuelNotSyncedImages);
      } finally {
        out.close();
      }

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

    /**
     * Writes the bulk fuel image map passed to the single-map constructor.
     */
    private void saveFuelBulkNotSyncedImages() {
        try {
            File file = new File(context.getFilesDir().getAbsolutePath());
            if (!file.exists()) {
                file.mkdir();
            }
            ObjectOutput out =
                    new ObjectOutputStream(
                            new FileOutputStream(file + File.separator + FUEL_BULK_NOT_SYN_IMAGES_FILE_NAME));
            try {
                out.writeObject(fuelBulkNotSyncedImages);
            } finally {
                out.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

  /**
   * Writes pmNotSyncedImages, which only the image constructor sets, and only with saveType 4. Its
   * values add an integer-keyed level under each String key.
   */
  private void savePmNotSyncedImages() {
    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + PM_NOT_SYN_IMAGES_FILE_NAME));
      try {
        out.writeObject(pmNotSyncedImages);
      } finally {
        out.close();
      }

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing beyond the superclass, so callers get no completion signal.
   */
  @Override protected void onPostExecute(Void aVoid) {
    super.onPostExecute(aVoid);
  }

  /**
   * Serves every save made through the generic constructor, using the file name exactly as the
   * caller passed it.
   */
  private void saveObjectToFile() {
    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + objectFileName));
      try {
        out.writeObject(objectToSave);
      } finally {
        out.close();
      }

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * SUBMIT_SAVE writes six files in a fixed order, each with its own stream. An IOException stops
   * the sequence, so a failure on the warehouse file leaves opened PMs and images rewritten while
   * submitted PMs, positions and synced PMs keep their old contents.
   */
  private void savePmFiles() {
    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + OPENED_PM_FILE_NAME));
      try {
        out.writeObject(openedPms);
      } finally {
        out.close();
      }
      ObjectOutput out1 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + IMAGES_FILE_NAME));
      try {
        out1.writeObject(images);
      } finally {
        out1.close();
      }
      ObjectOutput out2 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + WAREHOUSE_FILE_NAME));
      try {
        out2.writeObject(warehouses);
      } finally {
        out2.close();
      }
      ObjectOutput out3 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + SUBMITTED_PM_FILE_NAME));
      try {
        out3.writeObject(submittedPms);
      } finally {
        out3.close();
      }
      ObjectOutput out4 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + SUBMITTED_PM_POS_FILE_NAME));
      try {
        out4.writeObject(submittedPmPositions);
      } finally {
        out4.close();
      }
      // Only this path writes syncedPms; saveWorkflowFiles leaves SYNCED_PM_FILE_NAME untouched.
      ObjectOutput out5 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + SYNCED_PM_FILE_NAME));
      try {
        out5.writeObject(syncedPms);
      } finally {
        out5.close();
      }

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * WORKFLOW_SAVE writes the same files as savePmFiles except the synced list, in a different
   * order (opened, submitted, positions, images, warehouses). An IOException partway through
   * likewise leaves the earlier files new and the later ones old.
   */
  private void saveWorkflowFiles() {
    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + OPENED_PM_FILE_NAME));
      try {
        out.writeObject(openedPms);
      } finally {
        out.close();
      }
      ObjectOutput out3 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + SUBMITTED_PM_FILE_NAME));
      try {
        out3.writeObject(submittedPms);
      } finally {
        out3.close();
      }
      ObjectOutput out4 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + SUBMITTED_PM_POS_FILE_NAME));
      try {
        out4.writeObject(submittedPmPositions);
      } finally {
        out4.close();
      }
      ObjectOutput out1 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + IMAGES_FILE_NAME));
      try {
        out1.writeObject(images);
      } finally {
        out1.close();
      }
      ObjectOutput out2 =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + WAREHOUSE_FILE_NAME));
      try {
        out2.writeObject(warehouses);
      } finally {
        out2.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
