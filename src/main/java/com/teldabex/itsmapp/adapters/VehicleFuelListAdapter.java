/*
 * Shows fuel vehicles in a RecyclerView, each row holding a label of name plus id and the
 * remaining-fuel text, and filters them by name or id. mInitDataSet is the base list that searches
 * scan; mDataset is the list on screen, which the Filter swaps for each result. Each holder keeps
 * a reference to its adapter, set in onCreateViewHolder, so taps reach the listener of this
 * instance. Items kept by a search record their index in the base list through setInitPos, which
 * lets a position in the filtered list be traced back.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.FuelVehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * CUSTOM RECYCLER VIEW ADAPTER
 * displays fuel vehicles
 */

public class VehicleFuelListAdapter extends RecyclerView.Adapter<VehicleFuelListAdapter.DataObjectHolder> implements Filterable {
    /**
     * Per instance, so each adapter routes clicks to its own listener.
     */
    private MyClickListener myClickListener;
    private List<FuelVehicle> mDataset;
    private List<FuelVehicle> mInitDataSet;

    public VehicleFuelListAdapter(List<FuelVehicle> dataset) {
        mDataset = dataset;
        mInitDataSet = dataset;
    }

    public void setOnItemClickListener(MyClickListener clickListener) {
        myClickListener = clickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fuel_vehicle_item, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        // onClick reads the listener through this reference, so a holder must get it here before
        // any tap.
        dataObjectHolder.adapter = this;
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        FuelVehicle fuelVehicle = mDataset.get(position);
        // With an id the label becomes name, dash, id, for example "Truck-120"; with a null id
        // only the name shows.
        if (fuelVehicle.getId() != null) {
            holder.label.setText(fuelVehicle.getName() + "-" + fuelVehicle.getId());
        } else {
            holder.label.setText(fuelVehicle.getName());
        }

        holder.number.setText(fuelVehicle.getRemainingFuelLbl());
    }

    /**
     * Inserts into the shown list only; after a non-empty search the base list does not get the
     * item.
     */
    public void addItem(FuelVehicle dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public List<FuelVehicle> getInitDataSet() {
        return mInitDataSet;
    }

    /**
     * Changes only the list that searches read; the rows on screen stay as they are until the next
     * filter result is published.
     */
    public void setInitDataSet(ArrayList<FuelVehicle> initDataSet) {
        this.mInitDataSet = initDataSet;
    }

    public List<FuelVehicle> getDataSet() {
        return mDataset;
    }


    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Points both lists at the same data without notifying, so the caller refreshes the view.
     */
    public void initDataSet(List<FuelVehicle> data) {
        mInitDataSet = data;
        mDataset = data;
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView label;
        TextView number;
        VehicleFuelListAdapter adapter;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.fuel_vehicle_item_label);
            number = (TextView) itemView.findViewById(R.id.tvRemainingFuel);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is in the shown list; after a search, the item's initPos gives its index in
            // the base list.
            adapter.myClickListener.onItemClick(getAdapterPosition(), label.getText().toString());
        }
    }

    @Override
    public int getItemCount() {
        return ((mDataset == null) ? 0 : mDataset.size());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering and redraws all rows.
                mDataset = (ArrayList<FuelVehicle>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filterResults = new FilterResults();
                List<FuelVehicle> filteredResults = null;
                // An empty query returns the base list object itself and writes no initPos, so
                // values left by an earlier search stay on the items.
                if (charSequence.length() == 0) {
                    filteredResults = mInitDataSet;
                } else {
                    filteredResults = new ArrayList<>();
                    for (int j = 0; j < mInitDataSet.size(); j++) {
                        // The name is matched ignoring case, and the id as its string form; for
                        // example query "12" keeps a vehicle with id 120 at base index 3 and sets
                        // its initPos to 3.
                        if (mInitDataSet.get(j).getName().toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                                (mInitDataSet.get(j).getId() != null
                                        && mInitDataSet.get(j).getId().toString().contains(charSequence.toString()))
                        ) {
                            // remember the position in the unfiltered list
                            FuelVehicle fv = mInitDataSet.get(j);
                            fv.setInitPos(j);
                            filteredResults.add(fv);
                        }
                    }
                }

                filterResults.values = filteredResults;
                return filterResults;
            }
        };
    }


    /**
     * Callback for taps with the shown-list position and the row's label text, which includes the
     * id suffix when an id is present.
     */
    public interface MyClickListener {
        void onItemClick(int position, String caption);
    }
}
