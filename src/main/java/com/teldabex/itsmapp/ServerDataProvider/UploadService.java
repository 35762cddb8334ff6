package com.teldabex.itsmapp.ServerDataProvider;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.responses.UploadImagesResponseBean;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.utilities.GSONUtils;
import com.teldabex.itsmapp.utilities.ServiceModel;
import com.teldabex.itsmapp.utilities.URL;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uploads the photos of one entity, one request per photo, and takes every photo the server
 * reports as synced off the matching not-synced list in DataModel, which is then saved.
 * <p>
 * Extras: "images" (ArrayList of PmImage) and either "idBaseEntity" (the PM, CM, fuel delivery or
 * bulk delivery id) with at most one of the flags "isCmDel", "isFuelDelv", "isFuelBulkDelv" (none
 * means a PM), or "isAudit" with the audit's "visitId" (Long).
 * <p>
 * Audit photos go to the audit upload on the util base; the others go through the Retrofit
 * upload, whose routine bean part carries the entity id and its type ("PM", "Cm", "Fuel",
 * "Fuel_Bulk", the values PmImage.type uses). Jobs run one after another on a single background
 * thread, and the service stops once the last started job is done.
 */
public class UploadService extends Service {
    private static final MediaType IMAGE = MediaType.parse("image/*");
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * DataModel is changed and saved on the main thread, like everywhere else in the app.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient auditClient;

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(() -> {
            final List<PmImage> synced = upload(intent);
            mainHandler.post(() -> {
                removeSynced(intent, synced);
                // Only the most recent start id stops the service, so queued jobs still run.
                stopSelf(startId);
            });
        });
        return START_NOT_STICKY;
    }

    /**
     * Returns the images the server listed in syncedImages. An image whose request fails stays
     * out of the result and so stays on its not-synced list for a later try.
     */
    private List<PmImage> upload(Intent intent) {
        List<PmImage> synced = new ArrayList<>();
        List<PmImage> images = intent.getParcelableArrayListExtra("images");
        if (images == null) {
            return synced;
        }
        boolean isAudit = intent.getBooleanExtra("isAudit", false);
        PMEmployeeRoutineBean routineBean = new PMEmployeeRoutineBean();
        if (!isAudit) {
            Pm pm = new Pm();
            pm.setId(intent.getIntExtra("idBaseEntity", 0));
            pm.setType(getType(intent));
            routineBean.setPmRoutineBean(pm);
            routineBean.setEmployeeId(AppPreferences.getInstance(this).getUserId());
        }
        for (PmImage image : images) {
            File file = new File(image.getURI());
            try {
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(IMAGE, file));
                ResponseBody body = isAudit
                        ? uploadAuditImage(intent.getLongExtra("visitId", 0L), part)
                        : ServiceModel.getInstance().getTaskService().uploadFile(routineBean, part).execute().body();
                if (body == null) {
                    continue;
                }
                UploadImagesResponseBean response = GSONUtils.getInstance().getGson()
                        .fromJson(body.string(), UploadImagesResponseBean.class);
                if (response != null && response.getSyncedImages() != null
                        && response.getSyncedImages().contains(file.getName())) {
                    synced.add(image);
                }
            } catch (Exception e) {
                // A missing file or a failed request only skips this image.
                e.printStackTrace();
            }
        }
        return synced;
    }

    /**
     * Posts one audit photo with its visit id. Sends the same Authorization header as the app's
     * other audit calls. Returns null on a non-2xx answer.
     */
    private ResponseBody uploadAuditImage(long visitId, MultipartBody.Part part) throws Exception {
        if (auditClient == null) {
            auditClient = new OkHttpClient();
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("visitId", String.valueOf(visitId))
                .addPart(part)
                .build();
        Request request = new Request.Builder()
                .url(URL.Site_Audit_Base + URL.ITSM_UTIL + URL.AUDIT_IMAGES)
                .header("Authorization", AppPreferences.getInstance(this).getAuthToken())
                .post(body)
                .build();
        okhttp3.Response response = auditClient.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            return null;
        }
        return response.body();
    }

    private static String getType(Intent intent) {
        if (intent.getBooleanExtra("isCmDel", false)) {
            return "Cm";
        } else if (intent.getBooleanExtra("isFuelDelv", false)) {
            return "Fuel";
        } else if (intent.getBooleanExtra("isFuelBulkDelv", false)) {
            return "Fuel_Bulk";
        }
        return "PM";
    }

    /**
     * Drops the synced images (matched by file path, since the service got parcelled copies) from
     * the list their kind is kept in, drops lists left empty, and saves that list's file. The maps
     * are keyed by the entity id as text; audits are matched by visit id.
     */
    private void removeSynced(Intent intent, List<PmImage> synced) {
        if (synced.isEmpty()) {
            return;
        }
        DataModel dataModel = DataModel.getInstance();
        String key = "" + intent.getIntExtra("idBaseEntity", 0);
        if (intent.getBooleanExtra("isAudit", false)) {
            if (dataModel.getAuditNotSynced() == null) {
                return;
            }
            Long visitId = intent.getLongExtra("visitId", 0L);
            Iterator<AuditNotSynced> audits = dataModel.getAuditNotSynced().iterator();
            while (audits.hasNext()) {
                AuditNotSynced audit = audits.next();
                if (visitId.equals(audit.getVisitId()) && removeFrom(audit.getImages(), synced)) {
                    audits.remove();
                }
            }
            dataModel.saveAuditDataToFiles(getApplicationContext());
        } else if (intent.getBooleanExtra("isCmDel", false)) {
            removeFrom(dataModel.getCmNotSyncedImages(), key, synced);
            dataModel.saveCmNotSycnedImagesToFile(getApplicationContext());
        } else if (intent.getBooleanExtra("isFuelDelv", false)) {
            removeFrom(dataModel.getFuelNotSyncedImages(), key, synced);
            dataModel.saveFuelNotSycnedImagesToFile(getApplicationContext());
        } else if (intent.getBooleanExtra("isFuelBulkDelv", false)) {
            removeFrom(dataModel.getFuelBulkNotSyncedImages(), key, synced);
            dataModel.saveFuelBulkNotSycnedImagesToFile(getApplicationContext());
        } else {
            Map<String, Map<Integer, List<PmImage>>> pmImages = dataModel.getPmNotSyncedImages();
            if (pmImages == null || pmImages.get(key) == null) {
                return;
            }
            // PM images are grouped by SOW position; the summary screen reads the first image of
            // each group, so emptied groups go too.
            removeFrom(pmImages.get(key), synced);
            if (pmImages.get(key).isEmpty()) {
                pmImages.remove(key);
            }
            dataModel.savePmNotSycnedImagesToFile(getApplicationContext());
        }
    }

    private static <K> void removeFrom(Map<K, List<PmImage>> map, K key, List<PmImage> synced) {
        if (map == null) {
            return;
        }
        Iterator<Map.Entry<K, List<PmImage>>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<K, List<PmImage>> entry = entries.next();
            if ((key == null || key.equals(entry.getKey())) && removeFrom(entry.getValue(), synced)) {
                entries.remove();
            }
        }
    }

    private static void removeFrom(Map<Integer, List<PmImage>> groups, List<PmImage> synced) {
        removeFrom(groups, null, synced);
    }

    /**
     * Returns true when the list is empty afterwards (or null).
     */
    private static boolean removeFrom(List<PmImage> images, List<PmImage> synced) {
        if (images == null) {
            return true;
        }
        Iterator<PmImage> it = images.iterator();
        while (it.hasNext()) {
            String uri = it.next().getURI();
            for (PmImage image : synced) {
                if (uri != null && uri.equals(image.getURI())) {
                    it.remove();
                    break;
                }
            }
        }
        return images.isEmpty();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
