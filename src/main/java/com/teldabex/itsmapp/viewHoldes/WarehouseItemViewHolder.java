/*
 * Binds one warehouse item row as a label, an editable value field and a delete button. Edits and
 * deletions go to WarehouseListAdapter's ItemListener with the adapter position minus one, so the
 * index counts from the row after position 0; a row at adapter position 3 reports index 2.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.WarehouseListAdapter;
import com.teldabex.itsmapp.objects.WarehouseItem;

public class WarehouseItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
    public TextView label;
    public EditText value;
    public ImageButton deleteButton;
    public TextView sectionTitle;

    private WarehouseListAdapter.ItemListener listener;

    public WarehouseItemViewHolder(View itemView, WarehouseListAdapter.ItemListener l) {
        super(itemView);

        label = itemView.findViewById(R.id.label);
        value = itemView.findViewById(R.id.value_picker);
        deleteButton = itemView.findViewById(R.id.delete_button);
        sectionTitle = itemView.findViewById(R.id.section_header);

        // The watcher stays attached during binding, so the setText calls in bindData also fire
        // afterTextChanged and report the bound value back to the listener.
        value.addTextChangedListener(this);

        deleteButton.setOnClickListener(this);

        listener = l;
    }

    public void bindData(WarehouseItem warehouseItem, Boolean drawTitle, Context context) {
        if (warehouseItem.getItemName() != null) {
            label.setText(warehouseItem.getItemName());
        }
        if (warehouseItem.getValue() != null) {
            value.setText(warehouseItem.getValue().toString());
        } else {
            // Clearing on a null value keeps a recycled row from showing the previous item's
            // value.
            value.setText("");
        }
        if (drawTitle) {
            sectionTitle.setText(warehouseItem.getTitle());
            sectionTitle.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Also passes this holder, which gives the listener access to the row's views.
        listener.onDeleteButtonClicked(getAdapterPosition() - 1, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reports the full text after each change, together with the EditText itself.
        listener.onItemTextChanged(getAdapterPosition() - 1, s.toString(), value);
    }
}
