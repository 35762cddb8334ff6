/*
 * Posts a site fuel delivery to the server off the UI thread. When the task finishes, it reports
 * success, the new delivery id and any error text to OnTaskCompleted.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.responses.SaveSiteFuelDeliveryResponse;

public class SaveSiteFuelDeliveryTask extends AsyncTask<Void, Void, Boolean> {

  private Context context;
  private OnTaskCompleted listener;
  private SiteFuelMovementBean param;
  private String message;
  private Integer idBaseEntity;

  public SaveSiteFuelDeliveryTask(OnTaskCompleted listener, Context context, SiteFuelMovementBean param){
    this.listener = listener;
    this.context = context;
    this.param = param;
  }

  @Override protected Boolean doInBackground(Void... params) {
    SaveSiteFuelDeliveryResponse response;
    response = new ServerDataProvider(context).saveSitefuelDelivery(param);

    if(response != null){
      // Rejection is found by case-sensitive substring tests, so "Invalid Parameters" needs its
      // own check. Unlike SaveFuelPOBulkTask, the error text passed on is the response message
      // itself, not its description.
      if( response.getResponseBean().getMessage().contains("invalid")||
          response.getResponseBean().getMessage().contains("Invalid Parameters")){
        message = response.getResponseBean().getMessage();
        return false;
      }else{
        idBaseEntity = response.getDeliveryId();
        return true;
      }
    }else {
      // A null response from the provider is reported as an internet error.
      message = context.getString(R.string.internet_error);
      return false;
    }
  }

  @Override protected void onPostExecute(Boolean success) {
    super.onPostExecute(success);
    if(listener != null){
      // idBaseEntity is null when the save failed, and message is null when it succeeded.
      listener.onTaskCompleted(success, idBaseEntity, message);
    }
  }

  public interface OnTaskCompleted {
    void onTaskCompleted(Boolean success, Integer id, String message);
  }
}
