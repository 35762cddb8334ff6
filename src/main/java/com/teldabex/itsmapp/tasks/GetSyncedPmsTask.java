package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.responses.UserSyncedListResponse;
import com.teldabex.itsmapp.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Provides the PMs the user has synced. The list held in DataModel is used while it is loaded and
 * less than a day old; otherwise, or when refresh is true, it is fetched from the server, kept in
 * DataModel and written to the synced file.
 */
public class GetSyncedPmsTask extends AsyncTask<Void, Void, Boolean> {

    private OnTaskCompleted listener;
    private Context context;
    private Boolean refresh;
    private String message;
    private List<Pm> syncedPms;

    public GetSyncedPmsTask(OnTaskCompleted listener, Context context, Boolean refresh) {
        this.listener = listener;
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        if (!Utilities.isUpdateRequired(refresh, preferences.getSyncedLastUpdate())
                && preferences.getSyncedIsLoaded() && DataModel.getInstance().getSyncedPms() != null) {
            syncedPms = DataModel.getInstance().getSyncedPms();
            return true;
        }
        UserSyncedListResponse response = new ServerDataProvider(context).getSyncedList(preferences.getUserId());
        if (response == null) {
            message = context.getString(R.string.internet_error);
            return false;
        }
        // Same case-sensitive rejection test as the other tasks.
        if (response.getResponseBean().getMessage().contains("invalid") || response.getResponseBean().getMessage().contains("Invalid Parameters")) {
            message = response.getResponseBean().getDescription();
            return false;
        }
        message = response.getResponseBean().getMessage();
        syncedPms = response.getSyncedList();
        DataModel.getInstance().setSyncedPms(syncedPms);
        preferences.setSyncedIsLoaded(true);
        try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(
                context.getFilesDir() + File.separator + SaveOfflineDataTask.SYNCED_PM_FILE_NAME))) {
            output.writeObject(syncedPms);
            // Stamped only after the file is written, so a failed write is retried next time.
            preferences.setSyncedLastUpdate(Calendar.getInstance().getTimeInMillis());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // A copy: the not-synced tab adds a re-sent PM both to DataModel's list and to the tab's.
        if (listener != null)
            listener.onTaskCompleted(success, syncedPms == null ? null : new ArrayList<>(syncedPms), message);
    }

    /**
     * syncedPms is null whenever success is false.
     */
    public interface OnTaskCompleted {
        void onTaskCompleted(boolean success, List<Pm> syncedPms, String message);
    }
}
