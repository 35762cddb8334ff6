/*
 * Shows DropDownFieldBean choices in a spinner. Both the closed view and each drop-down row start
 * from the row ArrayAdapter builds and then have their text replaced with the item's name.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.DropDownFieldBean;

import java.util.List;

/**
 * Spinner adapter over drop-down choices, showing each choice's name in spinner_item (also the
 * drop-down row the callers set). getSelectedItem() returns the DropDownFieldBean itself.
 */
public class DropDownFieldAdapter extends ArrayAdapter<DropDownFieldBean> {

    public DropDownFieldAdapter(Context context, List<DropDownFieldBean> items) {
        // The text view id tells ArrayAdapter where to put each item's toString() text, which
        // showName then overwrites.
        super(context, R.layout.spinner_item, R.id.spinner_item_text, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * getView and getDropDownView both pass through here, so the closed spinner and its open list
     * always show the same name.
     */
    private View showName(View row, int position) {
        ((TextView) row.findViewById(R.id.spinner_item_text)).setText(getItem(position).getName());
        return row;
    }
}
