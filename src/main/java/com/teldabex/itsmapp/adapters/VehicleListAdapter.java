/*
 * Shows a list of vehicles, each row with its name and two translated buttons, "Remaining Fuel"
 * and "History", and filters the rows by a search query. Two lists work together here:
 * mInitDataSet holds every vehicle, and mDataset holds the rows on screen. They start as the same
 * list object, and publishing a filter result points mDataset at a new list. Clicks on a row or on
 * its two buttons reach the single MyClickListener through the adapter reference that each holder
 * keeps. Filtered vehicles are tagged with their index in the full list.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.cm.Vehicle;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.DataObjectHolder> implements Filterable {
    /**
     * Held per adapter. Holders reach it through their adapter, so the listener passed last to
     * the constructor or setter receives clicks from all rows of this adapter.
     */
    private MyClickListener myClickListener;
    /**
     * Taken from the parent in onCreateViewHolder and passed to the translator in
     * onBindViewHolder, so binding depends on a holder having been created first.
     */
    private Context mContext;
    /**
     * Source that filtering searches; an empty query shows this list again as it is, not a copy.
     */
    private List<Vehicle> mInitDataSet;
    private List<Vehicle> mDataset;

    /**
     * Both fields point to one list, so until a filter publishes its own list, addItem and
     * deleteItem also change the full list.
     */
    public VehicleListAdapter(List<Vehicle> myDataset, MyClickListener listener) {
        mInitDataSet = myDataset;
        mDataset = myDataset;
        myClickListener = listener;
    }

    public void setOnItemClickListener(MyClickListener clickListener) {
        this.myClickListener = clickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fuel_vehicle_item, parent, false);

        mContext = parent.getContext();

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        // The holder's click lambdas go through this reference to find the listener, so it must be
        // set before the row can be clicked.
        dataObjectHolder.adapter = this;
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // NOTE: need to set item name accourding to postion
        Vehicle vehicle = mDataset.get(position);
        holder.label.setText(vehicle.getName());

        // The translated text reaches the row through the setText callback, not as a return value.
        TranslatorUtil.INSTANCE.translate(mContext, "Remaining Fuel", holder.tvRemaining::setText);

        TranslatorUtil.INSTANCE.translate(mContext, "History", holder.tvHistory::setText);
    }

    /**
     * Index must lie between 0 and the current row count; it counts in the displayed list, which
     * may be a filtered one.
     */
    public void addItem(Vehicle dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public List<Vehicle> getInitDataSet() {
        return mInitDataSet;
    }

    /**
     * Only the search source changes; the rows on screen stay the same until the next filter
     * publishes.
     */
    public void setInitDataSet(ArrayList<Vehicle> initDataSet) {
        this.mInitDataSet = initDataSet;
    }

    public List<Vehicle> getDataSet() {
        return mDataset;
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Replaces both lists without calling any notify method, so the caller has to refresh the
     * view.
     */
    public void initDataSet(List<Vehicle> vehicleList) {
        this.mInitDataSet = vehicleList;
        this.mDataset = vehicleList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mDataset == null ? 0 : mDataset.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filter framework runs this on the main thread after performFiltering
                // finishes; an empty query makes mDataset the full list object again.
                mDataset = (ArrayList<Vehicle>) filterResults.values;
                // refresh the list with filtered data
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // If there's nothing to filter on, return the original data for your list
                if (charSequence.length() == 0) {
                    results.values = mInitDataSet;
                } else {
                    List<Vehicle> filteredList = new ArrayList<>();
                    for (int i = 0; i < mInitDataSet.size(); i++) {
                        // The name and the query are both lowercased. Ids match on
                        // their string form, e.g. query "12" matches id 312.
                        String lowerCaseString = mInitDataSet.get(i).getName().toLowerCase();
                        // Only the name is lowercased; the id is matched against the query exactly
                        // as typed.
                        if (lowerCaseString.contains(charSequence.toString().toLowerCase())
                                || mInitDataSet.get(i).getId().toString().contains(charSequence.toString())) {
                            Vehicle newItem = mInitDataSet.get(i);
                            // Writes into the shared Vehicle object. For example, if only the
                            // third vehicle matches, it is shown at position 0 and gets initPos 2.
                            newItem.setInitPos(i);
                            filteredList.add(newItem);
                        }
                    }
                    results.values = filteredList;
                }
                return results;
            }
        };
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView label;

        LinearLayoutCompat btnRemainingFuel;

        LinearLayoutCompat btnHistory;

        AppCompatTextView tvRemaining;
        AppCompatTextView tvHistory;

        VehicleListAdapter adapter;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.fuel_vehicle_item_label);

            btnRemainingFuel = (LinearLayoutCompat) itemView.findViewById(R.id.btnRemainingFuel);
            btnHistory = (LinearLayoutCompat) itemView.findViewById(R.id.btnHistory);
            tvRemaining = (AppCompatTextView) itemView.findViewById(R.id.tvRemainingFuel);
            tvHistory = (AppCompatTextView) itemView.findViewById(R.id.tvHistory);
            itemView.setOnClickListener(this);

            // getAdapterPosition is read at click time, so it indexes the list displayed then; it
            // is -1 when the holder has no position.
            btnRemainingFuel.setOnClickListener(v -> adapter.myClickListener.onRemainingFuel(getAdapterPosition()));
            btnHistory.setOnClickListener(v -> adapter.myClickListener.onHistory(getAdapterPosition()));
        }

        @Override
        public void onClick(View v) {
            adapter.myClickListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Every position passed here is an index into getDataSet() as it stood when the click
     * happened.
     */
    public interface MyClickListener {
        void onItemClick(int position);

        void onRemainingFuel(int position);

        void onHistory(int position);
    }
}
