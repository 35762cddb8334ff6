/*
 * Shows Vehicle names in a spinner-style list, using the same layout for the selected view and for
 * the drop-down rows. Both views come from createItemView, which inflates mResource and puts the
 * vehicle's name into its spinner_item_text view.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.cm.Vehicle;

import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<Vehicle> {

    private final Context mContext;
    private final int mResource;
    private final LayoutInflater mInflater;
    List<Vehicle> items;

    /**
     * objects is a raw List and is expected to hold Vehicle items. The super call passes 0 as the
     * text view id, which the overridden getView and getDropDownView never use.
     */
    public CustomArrayAdapter(Context context, @LayoutRes int resource, List objects) {
        super(context, resource, 0, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, and convertView is not reused.
        final View view = mInflater.inflate(mResource, parent, false);

        TextView textView = view.findViewById(R.id.spinner_item_text);

        // mResource must contain a TextView with the id spinner_item_text.
        textView.setText(items.get(position).getName());

        return view;
    }
}
