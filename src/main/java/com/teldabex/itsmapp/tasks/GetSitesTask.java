/*
 * Supplies the site list as label/value pairs, either fresh from the server or from a serialized
 * cache file, with a seven-day freshness window. doInBackground chooses the source: if update is
 * false and the stored sites timestamp is under a week old, it reads site_file.dat; otherwise
 * updateFromServerAndSave fetches the list for the current user and selected contract, overwrites
 * the file and stores the time. The sites and message fields carry the result to onPostExecute.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.LabelValueBean;
import com.teldabex.itsmapp.responses.GetSitesResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class GetSitesTask extends AsyncTask<Void, Void, Boolean> {

    private OnTaskCompleted listener;
    private Context context;
    private String message;
    private boolean update;
    /**
     * Set at construction; it is both the reference time for staleness and the time saved after a
     * successful fetch.
     */
    private Calendar current;
    private List<LabelValueBean> sites;

    public GetSitesTask(OnTaskCompleted listener, Context context, boolean update) {
        this.listener = listener;
        this.context = context;
        this.update = update;
        current = Calendar.getInstance();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Long lastUpdate;
        if(!update) {
            lastUpdate = AppPreferences.getInstance(context).getSitesLastUpdate();
            // Zero means no successful fetch has been recorded, so the server is queried.
            if (lastUpdate != 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(lastUpdate);
                // Seven days are added. Example: last fetch on the 1st at 08:00 gives a limit of
                // the 8th at 08:00; before then the file is read, after it the server.
                calendar.add(Calendar.DAY_OF_WEEK, 7);
                if (current.after(calendar))
                    return updateFromServerAndSave();
                else
                    return updateFromFile();
            }else
                return updateFromServerAndSave();
        }else
            return updateFromServerAndSave();
    }
    @Override
    protected void onPostExecute(final Boolean success) {
        super.onPostExecute(success);
        if(this.listener != null)
            this.listener.onTaskCompleted(success, sites, message);
    }
    private boolean updateFromServerAndSave(){
        LocalDataSource localDataSource = null;
        try {
            ServerDataProvider serverDataProvider = new ServerDataProvider(context);
            localDataSource = new LocalDataSource(context);
            localDataSource.open();
            // The server query is scoped by user id and the selected contract id, but
            // site_file.dat has one fixed name, so a cache read returns whichever list was saved
            // last.
            GetSitesResponse sites = serverDataProvider.getSites(localDataSource.getUserId(), AppPreferences.getInstance(context).getSelectedContractId());
            if(sites != null){
                // A message containing "invalid" or "Invalid Parameters" is a rejection; the
                // description becomes the message, and neither the file nor the timestamp changes.
                if(sites.getResponseBean().getMessage().contains("invalid") || sites.getResponseBean().getMessage().contains("Invalid Parameters")){
                    this.message = sites.getResponseBean().getDescription();
                    return false;
                }else{
                    this.message = sites.getResponseBean().getMessage();
                    File filesDir = new File(context.getFilesDir().getAbsolutePath());
                    if(!filesDir.exists())
                        filesDir.mkdir();
                    // Overwrites the cache before sites and the timestamp are set; a write failure
                    // returns false with save_error and leaves the old timestamp in place.
                    ObjectOutput output = new ObjectOutputStream(new FileOutputStream(filesDir + File.separator + "site_file.dat"));
                    try {
                        output.writeObject(sites.getSitesList());
                    } finally {
                        output.close();
                    }

                    // The field is assigned from the response, not from the file just written.
                    this.sites = sites.getSitesList();
                    AppPreferences.getInstance(context).setSitesLastUpdate(current.getTimeInMillis());
                    return true;
                }
            }else{
                // A null response means the server could not be reached.
                message = context.getString(R.string.internet_error);
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            message = context.getString(R.string.save_error);
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            message = context.getString(R.string.save_error);
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            message = context.getString(R.string.save_error);
            return false;
        } finally {
            // Runs on every exit, including the early returns above.
            if (localDataSource != null)
                localDataSource.close();
        }
    }
    /**
     * Reads only the cached file; any read or deserialization failure returns false with
     * load_error and leaves sites null.
     */
    private boolean updateFromFile(){
        File filesDir = new File(context.getFilesDir().getAbsolutePath());
        try (FileInputStream fileInput = new FileInputStream(filesDir + File.separator + "site_file.dat");
             ObjectInputStream input = new ObjectInputStream(fileInput)) {
            // The unchecked cast verifies only List at runtime; element types are not checked
            // until the list is used.
            this.sites = (List<LabelValueBean>)input.readObject();
            return true;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        message = context.getString(R.string.load_error);
        return false;
    }
    public interface OnTaskCompleted {
        void onTaskCompleted(boolean success, List<LabelValueBean> list, String message);
    }
}
