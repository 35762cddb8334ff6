/*
 * Drives the header row of the warehouse list: a radio group with one button per warehouse, and an
 * autocomplete field that suggests items from the checked warehouse. render stores the warehouses,
 * context and selected id that both listeners read, so it must run before the user interacts.
 * Checking a radio button reports the warehouse id, enables the field and loads that warehouse's
 * items. Picking a suggestion stamps the item with the warehouse name and passes it to
 * HeaderListener.onWarehouseItemSelected.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.WarehouseAdapter;
import com.teldabex.itsmapp.adapters.WarehouseListAdapter;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.WarehouseItem;

import java.util.ArrayList;
import java.util.List;

public class WarehouseHeaderViewHolder extends RecyclerView.ViewHolder {
    public AutoCompleteTextView warehouseAutoCompleteTextView;
    public RadioGroup radioGroup;
    /**
     * -1 means no warehouse is selected, the same value RadioGroup returns when nothing is
     * checked. Otherwise it holds a warehouse id, which is also the radio button's view id.
     */
    private Integer selectedWarehouseId = -1;
    private WarehouseListAdapter.HeaderListener listener;
    private List<Warehouse> warehouses;
    private WarehouseAdapter adapter;
    private Context context;

    public WarehouseHeaderViewHolder(View itemView, final WarehouseListAdapter.HeaderListener l) {
        super(itemView);
        listener = l;

        warehouseAutoCompleteTextView = itemView.findViewById(R.id.warehouse_text);
        // Suggestions appear only after three characters are typed.
        warehouseAutoCompleteTextView.setThreshold(3);
        warehouseAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only a warehouse whose id equals the selected one matches, so with unique ids a
                // pick makes one listener call. The text is then cleared for the next entry.
                for (Warehouse warehouse : warehouses) {

                    if (warehouse.getWarehouseId().equals(selectedWarehouseId)) {
                        adapter.getItem(position).setTitle(warehouse.getWarehouseName());
                        l.onWarehouseItemSelected(adapter.getItem(position), selectedWarehouseId, warehouse.getWarehouseName());
                        warehouseAutoCompleteTextView.setText("");
                    }
                }
            }
        });

        radioGroup = itemView.findViewById(R.id.warehouse_radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                warehouseAutoCompleteTextView.setEnabled(true);
                warehouseAutoCompleteTextView.setText("");

                // The checked button's id is the warehouse id because render assigns warehouse ids
                // as view ids.
                l.onWarehouseSelected(group.getCheckedRadioButtonId());

                selectedWarehouseId = group.getCheckedRadioButtonId();

                for (Warehouse warehouse : warehouses) {
                    if (warehouse.getWarehouseId().equals(selectedWarehouseId)) {
                        // The warehouse's items are copied into a new list before they reach the
                        // adapter.
                        adapter = new WarehouseAdapter(context, new ArrayList<>(warehouse.getItems()));
                        warehouseAutoCompleteTextView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        });
    }

    public void render(List<Warehouse> warehouses, Context context, Integer selectedId) {
        this.warehouses = warehouses;
        this.selectedWarehouseId = selectedId;
        this.context = context;

        List<WarehouseItem> warehouseItems = new ArrayList<>();

        // Buttons are rebuilt only when their count differs from the warehouse list. With the same
        // count, the existing buttons and their checked state are kept and only the item list is
        // reloaded.
        if (radioGroup.getChildCount() != warehouses.size()) {
            radioGroup.removeAllViews();

            for (Warehouse warehouse : warehouses) {
                RadioButton rb = new RadioButton(context);
                rb.setText(warehouse.getWarehouseName());
                rb.setId(warehouse.getWarehouseId());
                rb.setTextColor(Color.BLACK);
                radioGroup.addView(rb);
            }
            // The field stays disabled until a warehouse is checked. radioGroup.check below fires
            // the checked-change listener, which re-enables the field.
            warehouseAutoCompleteTextView.setEnabled(false);

            // A null or negative id skips preselection, leaving the field disabled and the
            // suggestion list empty.
            if (selectedWarehouseId != null && selectedWarehouseId > -1) {
                radioGroup.check(selectedWarehouseId);

                for (Warehouse warehouse : warehouses) {
                    if (warehouse.getWarehouseId().equals(selectedWarehouseId)) {
                        warehouseItems = new ArrayList<>(warehouse.getItems());
                    }
                }
            }
        } else {

            int checkedId = radioGroup.getCheckedRadioButtonId();

            for (Warehouse warehouse : warehouses) {
                if (checkedId == warehouse.getWarehouseId()) {
                    warehouseItems = new ArrayList<>(warehouse.getItems());
                }
            }
        }
        // Replaces any adapter the checked-change listener set, using the selected warehouse's
        // items, or an empty list if none matched.
        adapter = new WarehouseAdapter(context, warehouseItems);
        warehouseAutoCompleteTextView.setAdapter(adapter);
    }
}
