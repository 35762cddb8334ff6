/*
 * Shows fixed details of one Pm as label/value rows and lets rows be removed. The rows list maps
 * each adapter position to a row kind, so removing a position shifts the later kinds up. Clicks
 * report the adapter position, not the row kind, to a listener stored in a static field.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

/**
 * Two-row detail list for one Pm: row 0 shows the cluster name and row 1 the region name.
 */
public class CmDetailsListAdapter extends RecyclerView.Adapter<CmDetailsListAdapter.DataObjectHolder> {
    /**
     * Static, so it is shared by every CmDetailsListAdapter instance, and the last call to
     * setOnItemClickListener on any instance sets it for all of them. It must be set before any
     * row is clicked.
     */
    private static MyClickListener myClickListener;
    private Pm pm;
    /**
     * Holds the row kinds still shown. Example: after deleteItem(0) the list is [1], so position 0
     * then shows the region row.
     */
    private final List<Integer> rows = new ArrayList<>(Arrays.asList(0, 1));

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

        @Override
        public void onClick(View v) {
            // No row is bound while a removal is pending, so the click is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            myClickListener.onItemClick(getAdapterPosition());
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        CmDetailsListAdapter.myClickListener = myClickListener;
    }

    public CmDetailsListAdapter(Pm pm) {
        this.pm = pm;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pm_info_item, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {

        // Only rows 0 and 1 exist. getItemCount returns the number of rows still shown, so no
        // other row reaches here.
        int row = rows.get(position);
        if (row == 0) {
            holder.label.setText(R.string.cluster);
            holder.desc.setText(pm.getClusterName());
        }
        if (row == 1) {
            holder.label.setText(R.string.region);
            holder.desc.setText(pm.getRegionName());
        }
    }

    public void deleteItem(int index) {
        // Because index is an int, remove(int) removes by position, not by value. index must be a
        // current position, 0 or 1 while both rows are shown.
        rows.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface MyClickListener {
        void onItemClick(int position);
    }
}
