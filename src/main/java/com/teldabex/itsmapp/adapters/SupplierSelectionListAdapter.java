/*
 * Shows suppliers in a RecyclerView, one row per POSuppliersBean with only the supplier name, and
 * filters them by name. mInitDataSet holds the base list that searches read, while mDataset holds
 * the rows on screen. The Filter swaps mDataset for each result and refreshes the whole list. Taps
 * go to a single listener shared by every instance.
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
import com.teldabex.itsmapp.objects.POSuppliersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * CUSTOM RECYCLER VIEW ADAPTER
 * displays suppliers
 */

public class SupplierSelectionListAdapter extends RecyclerView.Adapter<SupplierSelectionListAdapter.DataObjectHolder> implements Filterable {
    /**
     * Static field: the last listener set on any instance receives taps from all of them, and it
     * must be set before a row is tapped.
     */
    private static MyClickListener myClickListener;
    private List<POSuppliersBean> mDataset;
    private List<POSuppliersBean> mInitDataSet;

    /**
     * mDataset and mInitDataSet start as the same list, so edits made before a search reach both.
     */
    public SupplierSelectionListAdapter(List<POSuppliersBean> dataset) {
        mDataset = dataset;
        mInitDataSet = dataset;
    }

    public void setOnItemClickListener(MyClickListener clickListener) {
        myClickListener = clickListener;
    }

    public List<POSuppliersBean> getDataSet() {
        return mDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.supplier_list_item, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        POSuppliersBean labelValueBean = mDataset.get(position);
        holder.label.setText(labelValueBean.getSupplierName());

    }

    /**
     * Resets both references without a notify call, so the caller has to refresh the view.
     */
    public void initDataSet(List<POSuppliersBean> data) {
        mInitDataSet = data;
        mDataset = data;
    }

    /**
     * Changes only the shown list; after a non-empty search that list is separate from the base
     * list, so the item does not reach later searches.
     */
    public void addItem(POSuppliersBean dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView label;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.supplier_list_item_label);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the position in the shown list and the name text the row currently displays.
            myClickListener.onItemClick(getAdapterPosition(), label.getText().toString());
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
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Called on the main thread with performFiltering's result; notifyDataSetChanged
                // redraws every row because the list may change entirely.
                mDataset = (ArrayList<POSuppliersBean>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                List<POSuppliersBean> filteredResults = null;
                // An empty query gives back the base list object itself, undoing any earlier
                // narrowing.
                if (constraint.length() == 0) {
                    filteredResults = mInitDataSet;
                } else {
                    filteredResults = new ArrayList<>();
                    for (POSuppliersBean item : mInitDataSet) {
                        // Case-insensitive substring match on the name; for example "steel" keeps
                        // "Steel Supplies" because both sides are lowercased first.
                        if (item.getSupplierName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredResults.add(item);
                        }
                    }
                }

                filterResults.values = filteredResults;
                return filterResults;
            }
        };
    }

    public interface MyClickListener {
        void onItemClick(int position, String caption);
    }
}
