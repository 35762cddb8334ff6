/*
 * Round-trips DataModel's offline state through its files. The test fills every persisted field of
 * the shared instance and writes them with each save method. It then reads them into a fresh
 * DataModel with setData and compares the two as JSON. The jobs come from the stub server through
 * ServerDataProvider, so the saved Pms have the shape the app receives.
 */
package com.teldabex.itsmapp.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.ServerTestBase;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.responses.UserSchedulesResponse;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitInfoParam;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataModelTest extends ServerTestBase {

    /**
     * A one-entry mutable HashMap, the map shape the DataModel setters take here.
     */
    private static <V> Map<String, V> map(String key, V value) {
        Map<String, V> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    /**
     * A one-image list whose PmImage has id 7 and the given uri; it fills each not-synced image
     * map.
     */
    private static ArrayList<PmImage> photo(String uri) {
        ArrayList<PmImage> list = new ArrayList<>();
        list.add(new PmImage(7, uri, true));
        return list;
    }

    /** The offline files written through DataModel's save methods come back through setData. */
    @Test
    public void whatDataModelSavesComesBackThroughSetData() {
        UserSchedulesResponse schedule = new ServerDataProvider(context).getUserSchedule(101);
        List<Pm> pms = new ArrayList<>();
        for (ScheduleDayBean day : schedule.getScheduleList().getChildren()) pms.addAll(day.getValues());
        Pm pm = pms.get(0);
        pm.addImage(photo("/files/pm-before.jpg").get(0), 0);
        // Non-default position values, so a field that fails to round-trip shows up as a
        // difference.
        PmListPosition position = new PmListPosition();
        position.setDayPos(1);
        position.setPmPos(2);
        position.setPastDue(true);
        CMBean cm = new CMBean();
        cm.setCmId(9);
        cm.setImages(photo("/files/cm.jpg"));

        // The singleton is the saved side and the loaded side is a separate instance, so no pair
        // compares an object with itself.
        DataModel saved = DataModel.getInstance();
        saved.setSubmittedPms(map(pm.getMapKey(), pm));
        saved.setOpenedPms(map(pms.get(1).getMapKey(), pms.get(1)));
        saved.setSubmittedPmPositions(map(pm.getMapKey(), position));
        Map<Integer, Map<Integer, List<PmImage>>> images = new HashMap<>();
        images.put(pm.getId(), pm.getImages());
        saved.setImages(images);
        saved.setSyncedPms(pms);
        saved.setWarehouseList(schedule.getWarehouseItemsList());
        saved.setPmNotSyncedImages(map(pm.getMapKey(), pm.getImages()));
        saved.setFuelNotSyncedImages(map("fuel", photo("/files/fuel.jpg")));
        saved.setFuelBulkNotSyncedImages(map("bulk", photo("/files/bulk.jpg")));
        saved.setCmNotSyncedImages(map("cm", photo("/files/cm.jpg")));
        saved.setSubmittedCms(map(cm.getCmMapKey(), cm));
        List<AuditNotSynced> audits = new ArrayList<>();
        audits.add(new AuditNotSynced(new SecurityAuditVisitInfoParam(new ArrayList<>(), "S-1", 101, "tech.one", 4),
                photo("/files/audit.jpg")));
        saved.setAuditNotSynced(audits);

        saved.savePmDataToFiles(context);
        saved.savePmNotSycnedImagesToFile(context);
        saved.saveFuelNotSycnedImagesToFile(context);
        saved.saveFuelBulkNotSycnedImagesToFile(context);
        saved.saveCmNotSycnedImagesToFile(context);
        saved.saveSubmittedCMBean(context);
        saved.saveAuditDataToFiles(context);

        DataModel loaded = new DataModel();
        loaded.setData(context);
        // setData's reading is polled for before any getter is compared, and submitted PMs being
        // non-null is taken as the sign that it has finished.
        waitFor(() -> loaded.getSubmittedPms() != null);

        Gson gson = new Gson();
        // Each pair holds the saved value and then the loaded one; comparing their Gson JSON means
        // the beans need no equals method.
        Object[][] pairs = {
                {saved.getSubmittedPms(), loaded.getSubmittedPms()},
                {saved.getOpenedPms(), loaded.getOpenedPms()},
                {saved.getSubmittedPmPositions(), loaded.getSubmittedPmPositions()},
                {saved.getImages(), loaded.getImages()},
                {saved.getSyncedPms(), loaded.getSyncedPms()},
                {saved.getWarehouseList(), loaded.getWarehouseList()},
                {saved.getPmNotSyncedImages(), loaded.getPmNotSyncedImages()},
                {saved.getFuelNotSyncedImages(), loaded.getFuelNotSyncedImages()},
                {saved.getFuelBulkNotSyncedImages(), loaded.getFuelBulkNotSyncedImages()},
                {saved.getCmNotSyncedImages(), loaded.getCmNotSyncedImages()},
                {saved.getSubmittedCms(), loaded.getSubmittedCms()},
                {saved.getAuditNotSynced(), loaded.getAuditNotSynced()}};
        for (Object[] pair : pairs) {
            // A getter left null after loading serializes as "null", and two nulls would otherwise
            // match and pass.
            assertNotEquals("null", gson.toJson(pair[1]));
            assertEquals(gson.toJson(pair[0]), gson.toJson(pair[1]));
        }
    }
}
