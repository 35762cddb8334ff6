/*
 * Fetches one site fuel movement record from the server for a given site and vehicle, on a
 * background thread, and reports it to a listener on the UI thread. There is no caching.
 * doInBackground sets siteFuelMovementBean and message, and onPostExecute passes them to the
 * listener with the success flag.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.responses.SiteFuelDeliveryResponse;

public class GetSiteFuelDeliveryTask extends AsyncTask<Void, Void, Boolean> {

    private OnTaskCompleted listener;
    private Context context;
    private String message;

    private SiteFuelMovementBean siteFuelMovementBean;

    /**
     * Both IDs are passed to the server as given; nothing here checks them for null.
     */
    private Integer siteId;
    private Integer vehicleId;

    public GetSiteFuelDeliveryTask(OnTaskCompleted listener, Context context, Integer siteId, Integer vehicleId) {
        this.listener = listener;
        this.context = context;
        this.siteId = siteId;
        this.vehicleId = vehicleId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        LocalDataSource localDataSource = null;
        try {
            ServerDataProvider serverDataProvider = new ServerDataProvider(context);
            localDataSource = new LocalDataSource(context);
            // Opened and then closed explicitly before each return, since this method has no
            // finally block.
            localDataSource.open();
            SiteFuelDeliveryResponse siteFuelDeliveryBean = serverDataProvider.getNewSiteFuelDeliveryBean(siteId, vehicleId);
            if(siteFuelDeliveryBean != null){
                // A message containing "invalid" or "Invalid Parameters" is a rejection; the
                // description is reported and no bean is kept.
                if(siteFuelDeliveryBean.getResponseBean().getMessage().contains("invalid") || siteFuelDeliveryBean.getResponseBean().getMessage().contains("Invalid Parameters")){
                    this.message = siteFuelDeliveryBean.getResponseBean().getDescription();
                    localDataSource.close();
                    return false;
                }else{
                    this.message = siteFuelDeliveryBean.getResponseBean().getMessage();
                    this.siteFuelMovementBean = siteFuelDeliveryBean.getSiteFuelDeliveryBean();
                    localDataSource.close();
                    return true;
                }
            }else{
                // A null response is reported as an internet error.
                message = context.getString(R.string.internet_error);
                localDataSource.close();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (localDataSource != null)
                localDataSource.close();
            message = context.getString(R.string.save_error);
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        super.onPostExecute(success);
        // siteFuelMovementBean is null on every failure path.
        if(this.listener != null)
            this.listener.onTaskCompleted(success, siteFuelMovementBean, message);
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(boolean success, SiteFuelMovementBean siteFuelMovementBean, String message);
    }

}
