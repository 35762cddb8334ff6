/*
 * Writes the warehouse list carried by a WarehouseResponseBean to the app's internal warehouse
 * file, then installs that same list in the DataModel singleton. saveNow runs on the caller's
 * thread. On an IOException it prints the trace, records a save_error text in message and leaves
 * DataModel unchanged.
 */
package com.teldabex.itsmapp.tasks;

import android.content.Context;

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
import java.util.List;

public class SaveWarehousesResponseToFile {

  private WarehouseResponseBean wrhResponseBean;
  private List<Warehouse> warehouses;
  private String message;
  private Context context;

  public SaveWarehousesResponseToFile(Context context, WarehouseResponseBean wrhResponseBean) {
    this.wrhResponseBean = wrhResponseBean;
    this.context = context;
  }

  public void saveNow() {

    WarehouseResponseBean bean = this.wrhResponseBean;

    try {
      File file = new File(context.getFilesDir().getAbsolutePath());
      if (!file.exists()) {
        file.mkdir();
      }
      // The file name comes from SaveOfflineDataTask, whose PM save paths write the same file, so
      // whichever write runs last decides its contents.
      ObjectOutput out =
          new ObjectOutputStream(
              new FileOutputStream(file + File.separator + SaveOfflineDataTask.WAREHOUSE_FILE_NAME));
      try {
        out.writeObject(bean.getWarehouseItemsList());
      } finally {
        out.close();
      }
      warehouses = bean.getWarehouseItemsList();
      // Runs only after the stream has closed without error, so in this method the in-memory list
      // is updated only once the file holds it.
      DataModel.getInstance().setWarehouseList(warehouses);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      message = context.getString(R.string.save_error);
    } catch (IOException e) {
      e.printStackTrace();
      message = context.getString(R.string.save_error);
    }

  }
}
