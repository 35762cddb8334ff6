/*
 * Holds the app's offline working state in one process-wide instance: PM schedules and their list
 * positions, PM and CM images, images not yet synced for PM, CM, fuel and bulk fuel, submitted
 * CMs, warehouses, NOC data and audit records. setData fills most fields from GetOfflineDataTask,
 * and each save method hands the current field references to SaveOfflineDataTask with a mode
 * constant or a file name that selects what is written. Getters return the held collections
 * themselves, so callers change them in place and then call the matching save method to persist
 * the change. Until the load callback has run, the fields it sets stay null or keep older values.
 */
package com.teldabex.itsmapp.objects;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.teldabex.itsmapp.AutoNocClasses.AutoNocBean;
import com.teldabex.itsmapp.InocClasses.objects.NocBean;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.services.AutoImgSyncService;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.tasks.GetOfflineDataTask;
import com.teldabex.itsmapp.tasks.SaveOfflineDataTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataModel {
    /**
     * Keyed by String; shiftSubmittedPmPositions edits these PmListPosition objects in place
     * rather than replacing them.
     */
    private Map<String, PmListPosition> submittedPmPositions;
    private Map<String, Pm> submittedPms;
    private Map<String, Pm> openedPms;
    /**
     * Nested by two Integer keys down to lists of PmImage; written by both the workflow save and
     * the submit save.
     */
    private Map<Integer, Map<Integer, List<PmImage>>> images;
    private Map<String, CMBean> submittedCms;

    /**
     * Set only through setCurrentPm: neither setData nor any save method here touches it, so it
     * exists in memory only.
     */
    private Pm currentPm;

    private List<Pm> syncedPms;

    /**
     * Like sites, this list is neither loaded by setData nor written by any save method in this
     * class.
     */
    private List<FuelVehicle> fuelVehiclesList;

    private NocBean nocBean;
    /**
     * Not filled by setData; it is set through setAutoNocBean and written by saveAutoNocBean.
     */
    private AutoNocBean autoNocBean;
    private List<Warehouse> warehouseList;
    private List<Warehouse> cmWarehouseList;
    private Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages;
    private Map<String, List<PmImage>> fuelNotSyncedImages;
    private Map<String, List<PmImage>> cmNotSyncedImages;
    private Map<String, List<PmImage>> fuelBulkNotSyncedImages;
    private Map<String, List<PmImage>> cmImages;
    private List<AuditNotSynced> auditNotSynced;
    private List<LabelValueBean> sites;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no lazy
     * initialisation.
     */
    private static DataModel dataModel = new DataModel();
    private CMBean cm;

    public static DataModel getInstance() {
        return dataModel;
    }

    /**
     * The assignments happen inside the callback that GetOfflineDataTask invokes, each field
     * replaced by the reference the task hands back, null included; currentPm, fuelVehiclesList,
     * autoNocBean and sites are left as they were.
     */
    public void setData(Context context) {
        GetOfflineDataTask.OnTaskCompleted onTaskCompleted = (submittedPms, submittedPLs, submittedCms, images, openedPms, warehouses, syncedPms, pmNotSyncedImages, fuelNotSyncedImages, fuelBulkNotSyncedImages, cmNotSyncedImages, cm, nocBean, cmWarehouses, cmImages, auditImages) -> {
            this.nocBean = nocBean;
            this.submittedPms = submittedPms;
            this.submittedCms = submittedCms;
            this.submittedPmPositions = submittedPLs;
            this.images = images;
            this.openedPms = openedPms;
            this.warehouseList = warehouses;
            this.syncedPms = syncedPms;
            this.pmNotSyncedImages = pmNotSyncedImages;
            this.fuelNotSyncedImages = fuelNotSyncedImages;
            this.fuelBulkNotSyncedImages = fuelBulkNotSyncedImages;
            this.cm = cm;
            this.cmWarehouseList = cmWarehouses;
            this.cmNotSyncedImages = cmNotSyncedImages;
            this.cmImages = cmImages;
            this.auditNotSynced = auditImages;
            // PM images still waiting at start-up go to the automatic sync.
            if (pmNotSyncedImages != null && !pmNotSyncedImages.isEmpty())
                ContextCompat.startForegroundService(context, new Intent(context, AutoImgSyncService.class));
        };
        // The same context is captured by the callback above, which needs it to start
        // AutoImgSyncService.
        new GetOfflineDataTask(onTaskCompleted, context).execute();
    }

    /**
     * Writes the PM collections and warehouse list; it differs from savePmDataToFiles only in the
     * WORKFLOW_SAVE mode constant, whose effect is decided inside SaveOfflineDataTask.
     */
    public void saveWorkflowDataToFiles(Context context) {
        new SaveOfflineDataTask(submittedPms, submittedPmPositions, images, openedPms, syncedPms, warehouseList, context, SaveOfflineDataTask.WORKFLOW_SAVE).execute();
    }

    public void savePmDataToFiles(Context context) {
        new SaveOfflineDataTask(submittedPms, submittedPmPositions, images, openedPms, syncedPms, warehouseList, context, SaveOfflineDataTask.SUBMIT_SAVE).execute();
    }

    /**
     * This constructor takes the PM, fuel and CM not-synced maps by position; only the first slot
     * is filled here and SAVE_PM_NOT_SYN_IMAGES names the one to write.
     */
    public void savePmNotSycnedImagesToFile(Context context) {
        new SaveOfflineDataTask(pmNotSyncedImages, null, null, context, SaveOfflineDataTask.SAVE_PM_NOT_SYN_IMAGES).execute();
    }

    public void saveAuditDataToFiles(Context context) {
        new SaveOfflineDataTask(auditNotSynced, context, SaveOfflineDataTask.SAVE_AUDIT).execute();
    }

    /**
     * Uses the second slot of the three-map constructor; the CM variant further down uses the
     * third.
     */
    public void saveFuelNotSycnedImagesToFile(Context context) {
        new SaveOfflineDataTask(null, fuelNotSyncedImages, null, context, SaveOfflineDataTask.SAVE_FUEL_NOT_SYN_IMAGES).execute();
    }

    public void saveFuelBulkNotSycnedImagesToFile(Context context) {
        // Bulk fuel images go through the single-map constructor instead of the three-slot one.
        new SaveOfflineDataTask(fuelBulkNotSyncedImages, context, SaveOfflineDataTask.SAVE_FUEL_BULK_NOT_SYN_IMAGES).execute();
    }

    public List<FuelVehicle> getFuelVehiclesList() {
        return fuelVehiclesList;
    }

    public void setFuelVehiclesList(List<FuelVehicle> fuelVehiclesList) {
        this.fuelVehiclesList = fuelVehiclesList;
    }

    public List<Pm> getSyncedPms() {
        return syncedPms;
    }

    public void setSyncedPms(List<Pm> syncedPms) {
        this.syncedPms = syncedPms;
    }

    public Map<String, Pm> getSubmittedPms() {
        return submittedPms;
    }

    public void setSubmittedPms(Map<String, Pm> submittedPms) {
        this.submittedPms = submittedPms;
    }

    public Map<String, CMBean> getSubmittedCms() {
        return submittedCms;
    }

    public void setSubmittedCms(Map<String, CMBean> submittedCms) {
        this.submittedCms = submittedCms;
    }

    public Map<String, PmListPosition> getSubmittedPmPositions() {
        return submittedPmPositions;
    }

    public void setSubmittedPmPositions(Map<String, PmListPosition> submittedPmPositions) {
        this.submittedPmPositions = submittedPmPositions;
    }

    /**
     * Called when the schedule entry at dayPos and pmPos of one list is removed, before its day is
     * dropped when dayEmpty. The stored positions after it in that list move up by one, so each
     * still points at its own entry.
     */
    public void shiftSubmittedPmPositions(boolean pastDue, int dayPos, int pmPos, boolean dayEmpty) {
        // Nothing to shift before setData has delivered the map.
        if (submittedPmPositions == null) return;
        for (PmListPosition position : submittedPmPositions.values()) {
            // Positions of the other list are skipped; if isPastDue() yields null the equals test
            // is false and that entry is skipped too.
            if (!Boolean.valueOf(pastDue).equals(position.isPastDue())) continue;
            // Removing day 2, entry 3 moves (2,5) to (2,4) and leaves (2,1) and (2,3) as they are;
            // with dayEmpty, a position at (4,0) becomes (3,0).
            if (position.getDayPos() == dayPos && position.getPmPos() > pmPos) {
                position.setPmPos(position.getPmPos() - 1);
            } else if (dayEmpty && position.getDayPos() > dayPos) {
                position.setDayPos(position.getDayPos() - 1);
            }
        }
    }

    public Map<Integer, Map<Integer, List<PmImage>>> getImages() {
        return images;
    }

    public void setImages(Map<Integer, Map<Integer, List<PmImage>>> images) {
        this.images = images;
    }

    public Map<String, Pm> getOpenedPms() {
        return openedPms;
    }

    public void setOpenedPms(Map<String, Pm> openedPms) {
        this.openedPms = openedPms;
    }

    public Pm getCurrentPm() {
        return currentPm;
    }

    public void setCurrentPm(Pm currentPm) {
        this.currentPm = currentPm;
    }

    public List<Warehouse> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(List<Warehouse> warehouseList) {
        this.warehouseList = warehouseList;
    }

    public List<Warehouse> getCmWarehouseList() {
        return cmWarehouseList;
    }

    public void setCmWarehouseList(List<Warehouse> cmWarehouseList) {
        this.cmWarehouseList = cmWarehouseList;
    }

    public Map<String, Map<Integer, List<PmImage>>> getPmNotSyncedImages() {
        return pmNotSyncedImages;
    }

    public void setPmNotSyncedImages(Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages) {
        this.pmNotSyncedImages = pmNotSyncedImages;
    }

    public Map<String, List<PmImage>> getFuelNotSyncedImages() {
        return fuelNotSyncedImages;
    }

    public Map<String, List<PmImage>> getFuelBulkNotSyncedImages() {
        return fuelBulkNotSyncedImages;
    }

    public void setFuelNotSyncedImages(Map<String, List<PmImage>> fuelNotSyncedImages) {
        this.fuelNotSyncedImages = fuelNotSyncedImages;
    }

    public void setFuelBulkNotSyncedImages(Map<String, List<PmImage>> fuelBulkNotSyncedImages) {
        this.fuelBulkNotSyncedImages = fuelBulkNotSyncedImages;
    }

    public Map<String, List<PmImage>> getCmNotSyncedImages() {
        return cmNotSyncedImages;
    }

    public void setCmNotSyncedImages(Map<String, List<PmImage>> cmNotSyncedImages) {
        this.cmNotSyncedImages = cmNotSyncedImages;
    }

    public List<LabelValueBean> getSites() {
        return sites;
    }

    public void setSites(List<LabelValueBean> sites) {
        this.sites = sites;
    }

    public void saveCmNotSycnedImagesToFile(Context context) {
        new SaveOfflineDataTask(null, null, cmNotSyncedImages, context, SaveOfflineDataTask.SAVE_CM_NOT_SYN_IMAGES).execute();
    }


    /**
     * Replaces the held cm before saving, so getCm returns this bean afterwards; saveCMBean
     * instead writes whatever cm is already held to cm_file.dat.
     */
    public void saveCmToFile(Context context, CMBean cm) {
        this.cm = cm;
        new SaveOfflineDataTask(cm, context, SaveOfflineDataTask.SAVE_CM).execute();
    }

    public CMBean getCm() {
        return cm;
    }

    public void setCm(CMBean cm) {
        this.cm = cm;
    }

    public void saveCMBean(Context context) {
        new SaveOfflineDataTask(cm, "cm_file.dat", context).execute();
    }

    public void saveSubmittedCMBean(Context context) {
        // Writes the whole submitted CM map under its own file name.
        new SaveOfflineDataTask(submittedCms, "submitted_cm_file.dat", context).execute();
    }

    public NocBean getNocBean() {
        return nocBean;
    }

    /**
     * Creates the NocBean on first use and swaps a null list for an empty one, so the chosen slot
     * is never null; key is matched ignoring case, e.g. (null, "PENDING") stores an empty pending
     * list. An unknown key stores nothing, though the bean may still have been created, and key
     * must not be null.
     */
    public void setNocBean(List<NocBean> list, String key) {
        if (nocBean == null) {
            nocBean = new NocBean();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (key.equalsIgnoreCase("pending")) {
            nocBean.setPendingTTs(list);
        } else if (key.equalsIgnoreCase("requestsPending")) {
            nocBean.setNotAcceptedListTTs(list);
        } else if (key.equalsIgnoreCase("progress")) {
            nocBean.setWorkInProgressTTs(list);
        } else if (key.equalsIgnoreCase("completed")) {
            nocBean.setCompletedTTS(list);
        }
    }

    // Auto NOC
    public AutoNocBean getAutoNocBean() {
        return autoNocBean;
    }

    public void setAutoNocBean(AutoNocBean autoNocBean) {
        this.autoNocBean = autoNocBean;
    }

    //     NOC
    public void saveNocBean(Context context) {
        // NOC and Auto NOC beans each go to their own file name through the file-name constructor.
        new SaveOfflineDataTask(nocBean, "noc_file.dat", context).execute();
    }

    public void saveAutoNocBean(Context context) {
        new SaveOfflineDataTask(autoNocBean, "auto_noc_file.dat", context).execute();
    }

    public Map<String, List<PmImage>> getCmImages() {
        return cmImages;
    }

    public void setCmImages(Map<String, List<PmImage>> cmImages) {
        this.cmImages = cmImages;
    }

    public void saveCmImages(Context context) {
        // cmImages is written to its own file, apart from cmNotSyncedImages, which goes through
        // saveCmNotSycnedImagesToFile.
        new SaveOfflineDataTask(cmImages, "cm_images.dat", context).execute();
    }

    /**
     * The list held here is what saveAuditDataToFiles writes with SAVE_AUDIT.
     */
    public void setAuditNotSynced(List<AuditNotSynced> auditNotSynced) {
        this.auditNotSynced = auditNotSynced;
    }

    public List<AuditNotSynced> getAuditNotSynced() {
        return auditNotSynced;
    }


}
