/*
 * Holds the views of one child row in an expandable list: a title and an editable price field.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.teldabex.itsmapp.R;

/**
 * ViewHolder for a child list item
 */
public class ExpandableChildViewHolder extends ChildViewHolder {

    public TextView titleTextView;
    public EditText priceEditText;

    public ExpandableChildViewHolder(View itemView) {
        super(itemView);

        // Looks up the same view id as the parent holder's title.
        titleTextView = itemView.findViewById(R.id.parent_list_item_text);
        priceEditText = itemView.findViewById(R.id.child_list_item_edit_text);

    }
}
