package com.teldabex.itsmapp.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.responses.SaveCmResponse;

/**
 * Saves a CM-type job of the schedule on the server. The result is the saved CM id, or 0 on any
 * failure, with the reason in the message.
 */
public class SaveCMTask extends AsyncTask<Void, Void, Integer> {

  private Context context;
  private OnTaskCompleted listener;
  private PMEmployeeRoutineBean param;
  private String message;

  public SaveCMTask(OnTaskCompleted listener, Context context, PMEmployeeRoutineBean param){
    this.listener = listener;
    this.context = context;
    this.param = param;
  }

  @Override protected Integer doInBackground(Void... params) {
    SaveCmResponse response = new ServerDataProvider(context).saveCM(param);

    if(response != null){
      // Same case-sensitive rejection test as SaveRoutineTask.
      if( response.getResponseBean().getMessage().contains("invalid")||
          response.getResponseBean().getMessage().contains("Invalid Parameters")){
        message = response.getResponseBean().getDescription();
        return 0;
      }else{
        return response.getCmId();
      }
    }else {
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
    void onTaskCompleted(Integer id, String message);
  }
}
