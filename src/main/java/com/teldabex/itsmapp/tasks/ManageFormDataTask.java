package com.teldabex.itsmapp.tasks;

import android.os.AsyncTask;

import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the SOW form of the current PM from its components, keyed by SOW title. The listener gets
 * every row, the rows of each SOW keyed by the SOW's index in the title list (the same index that
 * keys the PM's images), the number of SOWs, and the titles. The rows are the PM's own objects, so
 * values set on them are kept in the PM. With no current PM or no components the map is empty and
 * the size is -1.
 */
public class ManageFormDataTask extends AsyncTask<Void, Void, Void> {

    private final OnTaskCompleted listener;
    private final List<CustomRowItemBean> rows = new ArrayList<>();
    private final Map<Integer, List<CustomRowItemBean>> parentMap = new HashMap<>();
    private final List<String> titles = new ArrayList<>();

    public ManageFormDataTask(OnTaskCompleted listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Pm pm = DataModel.getInstance().getCurrentPm();
        if (pm != null && pm.getPmComponents() != null) {
            for (Map.Entry<String, List<CustomRowItemBean>> component : pm.getPmComponents().entrySet()) {
                parentMap.put(titles.size(), component.getValue());
                titles.add(component.getKey());
                rows.addAll(component.getValue());
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (listener != null) {
            listener.onTaskCompleted(rows, parentMap, titles.isEmpty() ? -1 : titles.size(), titles);
        }
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(List<CustomRowItemBean> list, Map<Integer, List<CustomRowItemBean>> parentMap, int size, List<String> titleList);
    }
}
