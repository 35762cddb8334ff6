/*
 * Feeds WarehouseItem names into spinner_item rows and filters them by a case-insensitive name
 * search. The constructor keeps the given list as data and copies it into allWarehouse, which
 * stays the search source. Publishing a result empties the adapter and adds the matches back.
 * getItem and getCount read data, so rows, count and items all come from that one list.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.WarehouseItem;

import java.util.ArrayList;
import java.util.List;

public class WarehouseAdapter extends ArrayAdapter<WarehouseItem> {
    private LayoutInflater inflater;
    List<WarehouseItem> data;
    /**
     * A copy taken once in the constructor; later changes to data never reach it, so each search
     * looks at the items the adapter started with.
     */
    List<WarehouseItem> allWarehouse;


    public WarehouseAdapter(Context context, List<WarehouseItem> objects) {
        super(context, R.layout.spinner_item, R.id.spinner_item_text, objects);
        this.data = objects;
        allWarehouse = new ArrayList<>(objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view gets a holder stored in its tag; a recycled view gets its holder back
        // from that tag, so findViewById runs once per view.
        MyViewHolder vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            vh = new MyViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (MyViewHolder) convertView.getTag();
        }

        if (data.size() >= position) {
            WarehouseItem it = data.get(position);
            vh.title.setText(it.getItemName());
        }


        return convertView;
    }

    Filter filter = new Filter() {
        // When a suggestion is chosen, its item name is used as the text instead of the object's
        // toString.
        public String convertResultToString(Object resultValue) {
            return ((WarehouseItem) (resultValue)).getItemName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null query returns results whose values are null, and publishResults then leaves
            // the current rows untouched.
            if (constraint != null) {
                ArrayList<WarehouseItem> suggestions = new ArrayList<>();
                // data is the list handed to the ArrayAdapter base; publishResults empties the
                // adapter's own rows with clear() and refills them with add().

                for (WarehouseItem item : allWarehouse) {
                    // Substring match with both sides lowercased; for example, "bol" matches "Bolt
                    // Set".
                    if (item.getItemName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(item);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<WarehouseItem> filterList = (ArrayList<WarehouseItem>) results.values;
            // With zero matches the list is cleared and nothing is added, so no rows are
            // shown.
            if (results != null && results.values != null) {
                clear();
                for (WarehouseItem item : filterList) {
                    add(item);
                }
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public WarehouseItem getItem(int position) {
        // Reads data rather than the base class storage, so each position lines up with getCount.
        return data.get(position);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    class MyViewHolder {
        TextView title;

        public MyViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.spinner_item_text);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
