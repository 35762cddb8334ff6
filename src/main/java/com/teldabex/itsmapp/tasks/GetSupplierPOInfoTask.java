/*
 * Fetches the last purchase order information for one supplier from the server for the current
 * user, on a background thread, and hands it to a listener on the UI thread. There is no caching.
 * doInBackground fills poBean and message, and onPostExecute passes them on with the success flag.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.POBean;
import com.teldabex.itsmapp.responses.SupplierPOListReponse;

public class GetSupplierPOInfoTask  extends AsyncTask<Void, Void, Boolean> {

    private OnTaskCompleted listener;
    private Context context;
    private String message;

    private POBean poBean;

    private Integer supplierId;

    public GetSupplierPOInfoTask(OnTaskCompleted listener, Context context, Integer supplierId) {
        this.listener = listener;
        this.context = context;
        this.supplierId = supplierId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        LocalDataSource localDataSource = null;
        try {
            ServerDataProvider serverDataProvider = new ServerDataProvider(context);
            localDataSource = new LocalDataSource(context);
            localDataSource.open();
            // The local data source supplies the user id for the request; the finally block closes
            // it on every path.
            SupplierPOListReponse supplierPOListReponse = serverDataProvider.getSupplierLastPoInformation(supplierId, localDataSource.getUserId());
            if(supplierPOListReponse != null){
                // A message containing "invalid" or "Invalid Parameters" is treated as a
                // rejection, and only the description is kept.
                if(supplierPOListReponse.getResponseBean().getMessage().contains("invalid") || supplierPOListReponse.getResponseBean().getMessage().contains("Invalid Parameters")){
                    this.message = supplierPOListReponse.getResponseBean().getDescription();
                    return false;
                }else{
                    this.message = supplierPOListReponse.getResponseBean().getMessage();
                    this.poBean = supplierPOListReponse.getPoBean();
                    return true;
                }
            }else{
                // A null response is reported as an internet error.
                message = context.getString(R.string.internet_error);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            message = context.getString(R.string.save_error);
            return false;
        } finally {
            if (localDataSource != null) {
                localDataSource.close();
            }
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        super.onPostExecute(success);
        // poBean stays null unless the server accepted the request.
        if(this.listener != null)
            this.listener.onTaskCompleted(success, poBean, message);
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(boolean success, POBean poBean, String message);
    }

}
