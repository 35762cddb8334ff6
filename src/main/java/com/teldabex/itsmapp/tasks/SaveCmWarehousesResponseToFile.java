/*
 * Saves the CM warehouse list into the app's internal files directory. Only after that write
 * succeeds does saveNow stamp the CM warehouse last-update time in AppPreferences and publish the
 * same list to the DataModel singleton. The caller builds the object with a context and a list,
 * calls saveNow on its own thread, and then reads getMessage to see whether the save failed.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.responses.WarehouseResponseBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.List;

public class SaveCmWarehousesResponseToFile {

  private WarehouseResponseBean wrhResponseBean;
  private List<Warehouse> warehouses;
  private String message;
  private Context context;

  public SaveCmWarehousesResponseToFile(Context context, List<Warehouse> warehouses) {
    this.warehouses = warehouses;
    this.context = context;
  }

  /** Returns the error message set by the last failed save, or null if none was set. */
  public String getMessage() {
    return message;
  }

  public void saveNow() {

    // With a null context nothing is written and message stays null, so the message alone does not
    // tell this case apart from a successful save.
    if (context != null) {
      try {
        File file = new File(context.getFilesDir().getAbsolutePath());
        if (!file.exists()) {
          file.mkdir();
        }
        // FileOutputStream truncates an existing file, so each save replaces the previous list
        // instead of appending to it.
        ObjectOutput out =
            new ObjectOutputStream(
            new FileOutputStream(file + File.separator + SaveOfflineDataTask.CM_WAREHOUSE_FILE_NAME));
        try {
          out.writeObject(warehouses);
        } finally {
          out.close();
        }

        //last update is new
        AppPreferences.getInstance(context).setCmWarehouseLastUpdate(Calendar.getInstance().getTimeInMillis());

          // Reached only after the write and the preference update complete. An IOException skips
          // both, leaving the old timestamp and the old in-memory list in place.
          DataModel.getInstance().setCmWarehouseList(warehouses);

      } catch (FileNotFoundException e) {
        e.printStackTrace();
        message = context.getString(R.string.save_error);
      } catch (IOException e) {
        e.printStackTrace();
        message = context.getString(R.string.save_error);
      }
    }
  }
}
