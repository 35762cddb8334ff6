/*
 * Supplies the PO supplier list, either fresh from the server or from a serialized cache file,
 * with a one-day freshness window. doInBackground chooses the source: when update is false and a
 * stored timestamp is less than a day old, it reads po_supplier_file.dat; otherwise
 * updateFromServerAndSave fetches, writes that file and records the time in AppPreferences. Both
 * paths set poSupplier and message, which onPostExecute passes to the listener with the success
 * flag.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.POSuppliersBean;
import com.teldabex.itsmapp.responses.SuppliersResponse;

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

public class GetPOSupplierTask extends AsyncTask<Void, Void, Boolean> {

    private OnTaskCompleted listener;
    private Context context;
    private String message;
    private boolean update;
    /**
     * Captured at construction, not at execution, and used both for the staleness check and as the
     * timestamp saved after a successful fetch.
     */
    private Calendar current;
    private List<POSuppliersBean> poSupplier;

    public GetPOSupplierTask(OnTaskCompleted listener, Context context, boolean update) {
        this.listener = listener;
        this.context = context;
        // True forces a server fetch, ignoring any cached file.
        this.update = update;
        current = Calendar.getInstance();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Long lastUpdate;
        if(!update) {
            lastUpdate = AppPreferences.getInstance(context).getPOSupplierLastUpdate();
            // A stored value of 0 means no fetch has been recorded yet, so the server is used.
            if (lastUpdate != 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(lastUpdate);
                // Adding to DAY_OF_WEEK moves the date forward one day. Example: last update
                // Monday 10:00 gives a limit of Tuesday 10:00; a task created Tuesday 09:00 reads
                // the file, one created Tuesday 11:00 goes to the server.
                calendar.add(Calendar.DAY_OF_WEEK, 1);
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
        // On failure poSupplier is normally still null and message holds the reason text.
        if(this.listener != null)
            this.listener.onTaskCompleted(success, poSupplier, message);
    }
    private boolean updateFromServerAndSave(){
        LocalDataSource localDataSource = null;
        try {
            ServerDataProvider serverDataProvider = new ServerDataProvider(context);
            localDataSource = new LocalDataSource(context);
            localDataSource.open();
            // The local data source is opened to read the user id; the finally block closes it on
            // every return and exception path.
            SuppliersResponse supplier = serverDataProvider.getPOSupplier(localDataSource.getUserId());
            if(supplier != null){
                // A response message containing "invalid" (case-sensitive) or "Invalid Parameters"
                // counts as a rejection, and its description becomes the message. No file is
                // written and no timestamp is stored.
                if(supplier.getResponseBean().getMessage().contains("invalid") || supplier.getResponseBean().getMessage().contains("Invalid Parameters")){
                    this.message = supplier.getResponseBean().getDescription();
                    return false;
                }else{
                    this.message = supplier.getResponseBean().getMessage();
                    File filesDir = new File(context.getFilesDir().getAbsolutePath());
                    if(!filesDir.exists())
                        filesDir.mkdir();
                    // The cache file is overwritten before poSupplier and the timestamp are set.
                    // An IOException here returns false without recording the time, so the next
                    // run tries the server again.
                    ObjectOutput output = new ObjectOutputStream(new FileOutputStream(filesDir + File.separator + "po_supplier_file.dat"));
                    try {
                        output.writeObject(supplier.getPoSupplierBean());
                    } finally {
                        output.close();
                    }

                    this.poSupplier = supplier.getPoSupplierBean();
                    // The timestamp is stored only after the file is written, so a recent
                    // timestamp implies the file was saved.
                    AppPreferences.getInstance(context).setPOSupplierLastUpdate(current.getTimeInMillis());
                    return true;
                }
            }else{
                // A null response is treated as a connectivity failure.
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
            if (localDataSource != null)
                localDataSource.close();
        }
    }
    /**
     * Reads the cached list only; on any failure it returns false with load_error and does not
     * fall back to the server.
     */
    private boolean updateFromFile(){
        File filesDir = new File(context.getFilesDir().getAbsolutePath());
        try (FileInputStream fileInput = new FileInputStream(filesDir + File.separator + "po_supplier_file.dat");
             ObjectInputStream input = new ObjectInputStream(fileInput)) {
            this.poSupplier = (List<POSuppliersBean>)input.readObject();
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
        // Reached only after one of the catches has run, because the success path returns inside
        // the try.
        message = context.getString(R.string.load_error);
        return false;
    }
    public interface OnTaskCompleted {
        void onTaskCompleted(boolean success, List<POSuppliersBean> poSupplier, String message);
    }
}
