/*
 * Lists the selected warehouse items with their name, entered quantity and code, each row with a
 * delete button. Deleting does not change mValues here. The item code is passed to the fragment's
 * listener, which owns the change, and then every row is rebound.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.fragments.WarehousesFragment;
import com.teldabex.itsmapp.objects.WarehouseItem;

import java.util.List;

public class CmWrhSelectedItemsAdapter extends RecyclerView.Adapter<CmWrhSelectedItemsAdapter.ViewHolder> {

    private List<WarehouseItem> mValues;
    private final WarehousesFragment.OnListFragmentInteractionListener mListener;

    public CmWrhSelectedItemsAdapter(List<WarehouseItem> items, WarehousesFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    public void setList(List<WarehouseItem> list) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.in_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CmWrhSelectedItemsAdapter.ViewHolder holder, int position) {
        // The click listener is set again on each bind, replacing the one from the holder's
        // previous row, so it acts on the row now shown.
        WarehouseItem item = mValues.get(position);
        holder.item.setText(item.getItemName());
        // Shows, for example, "Qty: 5" for an entered quantity of 5.
        holder.qty.setText("Qty: " + item.getEnteredQty());
        holder.itemCode.setText(item.getCode());

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(holder.item.getText());
                // The row is identified by its code text, so items sharing a code are not told
                // apart here.
                mListener.onItemDelete(holder.itemCode.getText().toString());
                // Rebinds all rows so that a list change made by the listener shows up.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView itemCode;
        public TextView item;
        public TextView qty;
        public final Button btn;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            itemCode = (TextView) view.findViewById(R.id.itemCode);
            item = (TextView) view.findViewById(R.id.Item);
            qty = (TextView) view.findViewById(R.id.Quantity);
            btn = (Button) view.findViewById(R.id.btnDelete);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + item.getText() + "'";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }
}
