/*
 * Submits an employee PM routine to the server in the background and passes the resulting routine
 * id, or 0 on failure, together with any error text to OnTaskCompleted on the UI thread.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.responses.SaveRoutineResponse;

public class SaveRoutineTask extends AsyncTask<Void, Void, Integer> {

  private Context context;
  private OnTaskCompleted listener;
  private PMEmployeeRoutineBean param;
  private String message;


  public SaveRoutineTask(OnTaskCompleted listener, Context context, PMEmployeeRoutineBean param){
    this.listener = listener;
    this.context = context;
    this.param = param;
  }

  @Override protected Integer doInBackground(Void... params) {
    SaveRoutineResponse response;
    response = new ServerDataProvider(context).saveRoutine(param);

    if(response != null){
      // Messages containing "invalid" or "Invalid Parameters" count as a rejection; the test is
      // case-sensitive, hence both checks. The response description becomes the error text.
      if( response.getResponseBean().getMessage().contains("invalid")||
          response.getResponseBean().getMessage().contains("Invalid Parameters")){
        message = response.getResponseBean().getDescription();
        return 0;
      }else{
        // On success message stays null, so the listener sees the routine id with a null message.
        return response.getRoutineId();
      }
    }else {
      // A null response is reported as an internet error with id 0, the same value used for a
      // rejection.
      message = context.getString(R.string.internet_error);
      return 0;
    }
  }

  @Override protected void onPostExecute(Integer id) {
    super.onPostExecute(id);
    if(listener != null){
      listener.onTaskCompleted(id, message);
    }
  }

  public interface OnTaskCompleted {
    void onTaskCompleted(Integer poId, String message);
  }
}
