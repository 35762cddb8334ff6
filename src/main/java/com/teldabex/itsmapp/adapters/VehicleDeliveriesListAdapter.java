/*
 * Shows vehicle deliveries in a RecyclerView, each row giving the delivery name, its date and its
 * quantity label. The "Date:" and "Quantity:" captions pass through TranslatorUtil on each bind,
 * using the Context captured when a holder is created. mDataset is replaced outright by the
 * setters and changed in place by addItem and deleteItem. Unlike the other list adapters here, it
 * has no filter.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.VehicleDelivery;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * CUSTOM RECYCLER VIEW ADAPTER
 * displays vehicle deliveries
 */

public class VehicleDeliveriesListAdapter extends RecyclerView.Adapter<VehicleDeliveriesListAdapter.DataObjectHolder> {
    /**
     * Static, so the latest listener set on any instance replaces it for all instances.
     */
    private static MyClickListener myClickListener;
    private List<VehicleDelivery> mDataset;
    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;
    private Context context;
    /**
     * onCreateViewHolder inflates the delivery row layout when the view type equals this value.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public VehicleDeliveriesListAdapter(List<VehicleDelivery> dataset) {
        mDataset = dataset;
    }

    /**
     * Replaces the shown list without a notify call, so the caller refreshes the view; it has the
     * same effect as setDataSet but takes an ArrayList.
     */
    public void setInitDataSet(ArrayList<VehicleDelivery> list) {
        mDataset = list;
    }

    public void setOnItemClickListener(MyClickListener clickListener) {
        myClickListener = clickListener;
    }

    public List<VehicleDelivery> getDataSet() {
        return mDataset;
    }

    public void setDataSet(List<VehicleDelivery> dataSet) {
        this.mDataset = dataSet;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which needs a Context for translation and runs only after a
        // holder has been created.
        this.context = parent.getContext();
        View view;
        DataObjectHolder dataObjectHolder;
        // Only this branch inflates a layout; the holder's constructor then looks up its TextViews
        // on the view it is given.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.vehicle_delivery_item_dummy, parent, false);
            dataObjectHolder = new DataObjectHolder(view);
        } else {
            dataObjectHolder = new DataObjectHolder(null);
        }


        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        VehicleDelivery fuelVehicle = mDataset.get(position);
        holder.labelView.setText(fuelVehicle.getName());
        // keep only the date part of ISO timestamps
        if (fuelVehicle.getDate().contains("T")) {
            String[] split = fuelVehicle.getDate().split("T");
            holder.dateView.setText(split[0]);
        } else {
            holder.dateView.setText(fuelVehicle.getDate());
        }
        TranslatorUtil.INSTANCE.translate(context, "Date:", holder.tvDateLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, "Quantity:", holder.tvQuantityLabel::setText);
        holder.fuelQtyView.setText(fuelVehicle.getQtyLbl());
    }

    /**
     * Inserts at index and animates just that row; index must lie between 0 and the list size.
     */
    public void addItem(VehicleDelivery dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * Appends at the end and redraws the whole list rather than animating one row.
     */
    public void addItem(VehicleDelivery dataObj) {
        mDataset.add(dataObj);
        notifyDataSetChanged();
    }

    /**
     * Removes by position; notifyItemRemoved lets the later rows shift up with animation.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView labelView;
        TextView dateView;
        TextView fuelQtyView;
        TextView tvDateLabel;
        TextView tvQuantityLabel;

        public DataObjectHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.vehicle_delivery_item_label);
            dateView = (TextView) itemView.findViewById(R.id.vehicle_delivery_item_date);
            fuelQtyView = (TextView) itemView.findViewById(R.id.vehicle_delivery_item_fuel_qty);
            tvDateLabel = itemView.findViewById(R.id.tvDateLabel);
            tvQuantityLabel = itemView.findViewById(R.id.tvQuantityLabel);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public int getItemCount() {
        return ((mDataset == null) ? 0 : mDataset.size());
    }

    public interface MyClickListener {
        void onItemClick(int position, String caption);
    }
}
