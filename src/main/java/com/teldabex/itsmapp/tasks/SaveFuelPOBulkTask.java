/*
 * Sends a bulk fuel PO to the server on a background thread and reports the outcome on the UI
 * thread through OnTaskCompleted. doInBackground stores either the PO id or an error text in
 * fields, and onPostExecute hands success, that id and that text to the listener.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.POBean;
import com.teldabex.itsmapp.responses.SaveFuelPOBulkResponse;

public class SaveFuelPOBulkTask extends AsyncTask<Void, Void, Boolean> {

  private Context context;
  private OnTaskCompleted listener;
  private POBean param;
  private String message;
  private Integer idBaseEntity;


  public SaveFuelPOBulkTask(OnTaskCompleted listener, Context context, POBean param){
    this.listener = listener;
    this.context = context;
    this.param = param;
  }

  @Override protected Boolean doInBackground(Void... params) {
    SaveFuelPOBulkResponse response;
    response = new ServerDataProvider(context).savefuelPOBulkDelivery(param);

    if(response != null){
      // The test is case-sensitive, so "Invalid Parameters" does not contain "invalid" and needs
      // its own check. Either match counts as a server rejection, and the response description
      // becomes the message.
      if( response.getResponseBean().getMessage().contains("invalid")||
          response.getResponseBean().getMessage().contains("Invalid Parameters")){
        message = response.getResponseBean().getDescription();
        return false;
      }else{
        idBaseEntity = response.getPoId();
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
      // On failure idBaseEntity stays null, and on success message stays null.
      listener.onTaskCompleted(success, idBaseEntity, message);
    }
  }

  public interface OnTaskCompleted {
    void onTaskCompleted(Boolean success, Integer cmId, String message);
  }
}
