/*
 * Runs briefly as a foreground service that hands pending PM images to UploadService. Each start
 * posts a short-lived notification and rebuilds pmImageList from the not-synced images in
 * DataModel, with one summary entry per job id. When the network is connected, it starts
 * UploadService once per job with all of that job's images in one list. The service then stops
 * itself, and the only state it keeps is the list it clears on every start.
 */
package com.teldabex.itsmapp.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.adapters.NotSyncedImagesAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.utilities.CommUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AutoImgSyncService extends Service {

    /**
     * Channel id created by createNotificationChannel and used by the foreground notification; on
     * API 26 and later the two must match for the notification to show.
     */
    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    /**
     * Summary entries rebuilt by updateLists on each start; each one carries the job id that
     * uploadData uses to look the real images up again.
     */
    List<PmImage> pmImageList = new ArrayList<>();
    List<PmImage> fuelImageList = new ArrayList<>();
    private NotSyncedImagesAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String input = intent.getStringExtra("inputExtra");
        createNotificationChannel();
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Checking pending Images.....")
                .setContentText(input)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setTimeoutAfter(5000)
                .build();

        // Runs after createNotificationChannel so the channel exists on API 26 and later;
        // setTimeoutAfter dismisses the notification after 5000 ms.
        startForeground(1, notification);
        updateLists(intent);
        // The service can stop right after scanning because the uploads run in UploadService; an
        // empty map skips uploadData and relies on this call to end the service.
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void uploadData() {
        int i;
        int pmImageListSize = pmImageList.size();
        if (pmImageListSize != 0) {
            // With no connection nothing is started, and the images stay in DataModel for a later
            // start.
            if (CommUtils.isNetworkConnected(getApplicationContext())) {
                for (i = 0; i < pmImageListSize; i++) {
                    PmImage pmImage = pmImageList.get(i);
                    Intent intent_image = new Intent(this, UploadService.class);
                    intent_image.putExtra("idBaseEntity", pmImage.getId());
                    // The summary holds the id as an Integer, so it is turned back into the String
                    // key of the DataModel map; all image lists of that job are sent together.
                    intent_image.putParcelableArrayListExtra("images", getImagesListFromMaps(DataModel.getInstance().getPmNotSyncedImages().get(pmImage.getId().toString())));
                    startService(intent_image);
                }
            }
        } else {
            stopSelf();
        }
    }

    /**
     * Concatenates every list in the map in keySet order; the map must not be null.
     */
    private ArrayList<PmImage> getImagesListFromMaps(Map<Integer, List<PmImage>> map) {
        ArrayList<PmImage> myImages_list = new ArrayList<>();
        for (Integer s : map.keySet())
            myImages_list.addAll(map.get(s));

        return myImages_list;
    }

    private void updateLists(Intent intent) {

        Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages = DataModel.getInstance().getPmNotSyncedImages();
        pmImageList.clear();

        if (pmNotSyncedImages != null) {
            if (pmNotSyncedImages.size() > 0) {
                for (Map.Entry<String, Map<Integer, List<PmImage>>> entry : pmNotSyncedImages.entrySet()) {
                    // A job synced with no images is kept with a null value; the summary tab skips it too.
                    if (entry.getValue() == null) continue;
                    PmImage image = new PmImage();
                    Map<Integer, List<PmImage>> value = entry.getValue();
                    int counter = 0;
                    // The first key visited sets the summary fields from its list's first image,
                    // so that list must not be empty. Every key adds its list size, so lists of 3
                    // and 2 images give the text Total Captured Images (5).
                    for (int key : value.keySet()) {
                        if (counter == 0) {
                            image.setId(Integer.valueOf(entry.getKey()));
                            image.setExtraDetais(entry.getValue().get(key).get(0).getExtraDetais());
                            image.setName(getDate(entry.getValue().get(key)));
                            image.setType("PM");
                        }
                        counter += entry.getValue().get(key).size();
                    }
                    image.setExtension("Total Captured Images (" + counter + ")");
                    pmImageList.add(image);
                }
                uploadData();
            }
        } else {
            stopSelf();
        }
    }

    /**
     * Splits the first image's name on hyphens and rejoins parts 1 to 3, so a name a-b-c-d-e gives
     * b-c-d; a name with fewer than four parts throws ArrayIndexOutOfBoundsException.
     */
    private String getDate(List<PmImage> pmImages) {
        String s2 = pmImages.get(0).getName().split("-")[1] + "-" + pmImages.get(0).getName().split("-")[2] + "-" + pmImages.get(0).getName().split("-")[3];
        return s2;
    }

    @Override
    public void onDestroy() {
        Log.i("EXIT", "ondestroy!");
        super.onDestroy();
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; creating an existing channel id again on a later start
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
