/*
 * Shows up to six label/value rows describing one Pm in a RecyclerView using pm_info_item. rows
 * maps each adapter position to a field index that onBindViewHolder switches on, and deleteItem
 * removes entries from it so the remaining fields move up.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;

/**
 * Shows a fixed set of label/value rows for one Pm. The row's entry in rows alone decides which
 * field is shown.
 */
public class PmDetailsListAdapter
        extends RecyclerView.Adapter<PmDetailsListAdapter.DataObjectHolder> {

    /**
     * Static, so one listener is shared by every instance; calling setOnItemClickListener on any
     * adapter replaces it for all of them.
     */
    private static MyClickListener myClickListener;
    private Pm pm;
    /**
     * Mutable so deleteItem can drop fields; it starts as the identity mapping.
     */
    private final List<Integer> rows = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView label;
        TextView desc;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.label);
            desc = (TextView) itemView.findViewById(R.id.value);
            itemView.setOnClickListener(this);
        }

        /**
         * Taps are accepted but do nothing.
         */
        @Override
        public void onClick(View v) {
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        PmDetailsListAdapter.myClickListener = myClickListener;
    }

    public PmDetailsListAdapter(Pm pm) {

        this.pm = pm;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pm_info_item, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
       // Turns the adapter position into a field index. After deleteItem(1), rows is [0, 2, 3, 4,
       // 5], so adapter position 1 binds field 2, the region.
       position = rows.get(position);
       if(position == 0){
           holder.label.setText(R.string.site_number);
           // A null site number shows N/A; cluster, region and category are shown as they are.
           holder.desc.setText(pm.getSiteNumber()==null ? "N/A": pm.getSiteNumber());
       }

        if(position == 1){
            holder.label.setText(R.string.cluster);
            holder.desc.setText(pm.getClusterName());
        }
        if(position == 2){
            holder.label.setText(R.string.region);
            holder.desc.setText(pm.getRegionName());
        }
        if(position == 3){
            holder.label.setText(R.string.due_date);
            holder.desc.setText(DateTimeUtilities.getInstance().formatDateBeanUtc(pm.getDueDate()));
        }
        if(position == 4){
            holder.label.setText("Site Category:");
            holder.desc.setText(pm.getSiteCategory());
        }
        if(position == 5){
            holder.label.setText(R.string.last_delivery_date);
            // A missing last service date shows N/A instead of being formatted.
            holder.desc.setText( pm.getLastServiceDate()!=null ?  DateTimeUtilities.getInstance().formatDateBeanUtc(pm.getLastServiceDate()): "N/A");
        }

    }

    /**
     * index is an adapter position, which is also the index into rows, so the removed slot and the
     * notified slot match.
     */
    public void deleteItem(int index) {
        rows.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        // rows must initially list the position branches in onBindViewHolder (0 to 5). Adding a
        // row means changing both.
        return rows.size();
    }

    public interface MyClickListener {
        void onItemClick(int position);
    }
}
