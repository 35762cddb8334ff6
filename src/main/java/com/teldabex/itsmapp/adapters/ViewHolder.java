/*
 * Groups item and quantity text views with a delete button; the constructor assigns none of them.
 */
package com.teldabex.itsmapp.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ViewHolder {
    TextView Item, Quantity;
    Button Delete;

    public ViewHolder(View view) {
    }
}
