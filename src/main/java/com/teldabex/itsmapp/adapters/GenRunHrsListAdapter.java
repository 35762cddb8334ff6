/*
 * Lists generator run-hour entries, with each row showing an entry's getName and getHrmLbl text.
 * The adapter holds the caller's list itself, so addItem and deleteItem change that list and
 * notify only the changed slot. initDataSet swaps in a new list without any notification.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;

import java.util.List;

public class GenRunHrsListAdapter extends RecyclerView.Adapter<GenRunHrsListAdapter.DataObjectHolder> {
    private List<GeneratorRunHoursBean> mDataset;

    public GenRunHrsListAdapter(List<GeneratorRunHoursBean> mDataset) {
        this.mDataset = mDataset;
    }

    public List<GeneratorRunHoursBean> getDataSet(){
        return mDataset;
    }

    /**
     * Looks up the two text views once per inflated row, so binding only has to set text.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView engineView;
        TextView hrmView;

        public DataObjectHolder(View itemView) {
            super(itemView);
            engineView = (TextView) itemView.findViewById(R.id.last_gen_run_hr_item_name);
            hrmView =  (TextView) itemView.findViewById(R.id.last_gen_run_hr_item_hrm);
        }

    }


    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_gen_run_hr_item, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        GeneratorRunHoursBean grhb = mDataset.get(position);
        holder.engineView.setText(grhb.getName());
        holder.hrmView.setText(grhb.getHrmLbl());

    }

    /**
     * index must lie between 0 and the current size.
     */
    public void addItem(GeneratorRunHoursBean dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * Does not notify, so the caller must refresh the view after swapping data.
     */
    public void initDataSet(List<GeneratorRunHoursBean> data) {
        mDataset = data;
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDataset == null? 0 :mDataset.size();
    }

    public interface MyClickListener {
        void onItemClick(int position, String name);
    }

}
