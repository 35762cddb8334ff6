/*
 * Lists warehouse items in a RecyclerView, each row with a name, a code and a quantity field.
 * Typing a quantity records an entry in the caller's selectedItemsList, and clearing the field
 * removes it; entries match on item id plus warehouse id. Binding a row refills its field from
 * that list, which fires the same watcher. The filter narrows warehouseItems by name or code,
 * while mInitDataSet keeps the full list to filter from.
 */
package com.teldabex.itsmapp.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.WarehouseItem;
import com.teldabex.itsmapp.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

class WrhDialogAdapter extends RecyclerView.Adapter<WrhDialogAdapter.DataObjectHolder> implements Filterable {

    /**
     * Rows currently on screen; the filter replaces this list with its results.
     */
    List<WarehouseItem> warehouseItems = new ArrayList<>();
    /**
     * Full unfiltered list, the same list object the constructor receives; every filter pass
     * starts from it.
     */
    private List<WarehouseItem> mInitDataSet;
    /**
     * The caller's list, changed in place, so the caller sees the entered quantities without any
     * return value.
     */
    private List<WarehouseItem> selectedItemsList;

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView item;
        TextView itemCode;
        EditText qtyField;

        int currentPosition;
        /**
         * The item bound to this row, set in onBindViewHolder; the watcher reads it to know which
         * item a typed quantity belongs to.
         */
        WarehouseItem selected;

        public DataObjectHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.dialog_item);
            itemCode = itemView.findViewById(R.id.dialog_item_code);
            qtyField = itemView.findViewById(R.id.qty_field);

            qtyField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                    System.out.println("before");
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Empty text removes the stored quantity for that item.
                    if(selected != null && s != null && s.length() > 0){
                        try{
                            // Non-digit text, or a number beyond the int range, throws here and
                            // lands in the catch below, which shows a toast.
                            int qty = Integer.parseInt(s.toString());

                            // A quantity above stock clears the field. setText("") fires this
                            // listener again with empty text, and that second pass removes the
                            // stored quantity.
                            if(qty > selected.getQty()) {
                                qtyField.setText("");
                                // Red marks the rejected value, while blue below marks an accepted
                                // one.
                                qtyField.setTextColor(Color.parseColor("#FF5A60"));
                            }
                            else{
                                qtyField.setTextColor(Color.parseColor("#00739e"));
                                // A new WarehouseItem built from the bound item carries the
                                // entered quantity into the selected list.
                                WarehouseItem item = new WarehouseItem(selected);
                                item.setEnteredQty(qty);
                                updateSelectedItemList(item);
                            }
                        }
                        catch (Exception e){
                            Utilities.Toast(itemView.getContext(), "Invalid Quantity Entered");
                        }
                    }
                    else if(selected != null){
                        removeFromSelectedItemList(selected);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    System.out.println("after");
                }
            });

        }

    }


    /**
     * Both list fields start as the same list object, so until a filter runs the visible rows and
     * the full set match.
     */
    public WrhDialogAdapter(List<WarehouseItem> warehouseItems, List<WarehouseItem> selectedItemsList, Activity activity) {
        this.warehouseItems = warehouseItems;
        this.mInitDataSet = warehouseItems;
        this.selectedItemsList = selectedItemsList;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wrh_dialog_list_item, parent, false);


        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // The position is taken again from the holder rather than from the parameter.
        position = holder.getAdapterPosition();
        WarehouseItem item = warehouseItems.get(position);
        holder.currentPosition = position;
        holder.item.setText(item.getItemName());
        holder.itemCode.setText(item.getCode());
        // selected must be set before the field is refilled, because setText below fires the
        // watcher, and with an older selected that pass would record or remove a quantity for the
        // wrong item.
        holder.selected = item;
        // With a stored quantity the watcher re-records the same value; with none, the field
        // becomes empty and the watcher removes any entry for this item.
        updateIfQtyExists(holder.qtyField, item);
    }

    private void updateIfQtyExists(EditText editText, WarehouseItem inputItem){
        for(WarehouseItem item : selectedItemsList){
            // Both ids are compared with equals, so the same item in another warehouse counts as a
            // separate entry.
            if(item.getItemId().equals(inputItem.getItemId()) && item.getWarehouseId().equals(inputItem.getWarehouseId())){
                editText.setText(String.valueOf(item.getEnteredQty()));
                return;
            }
        }
        editText.setText("");
    }

    @Override
    public int getItemCount() {
        return warehouseItems.size();
    }

    /**
     * Ids are positions, so a row's id changes when the filter changes the list.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the visible list for the filter result and redraws every row.
                warehouseItems = (List<WarehouseItem>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults result = new FilterResults();
                // An empty query restores the full list.
                if (charSequence.length() == 0) {
                    result.values = mInitDataSet;
                } else {
                    List<WarehouseItem> filteredItems = new ArrayList<>();
                    for (int i = 0; i < mInitDataSet.size(); i++) {



                        // Case-insensitive substring match on name or code; the query "ab" matches
                        // the name "Cable" or the code "AB-12".
                        if (mInitDataSet.get(i).getItemName().toLowerCase().contains(charSequence.toString().toLowerCase()) || mInitDataSet.get(i).getCode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredItems.add(mInitDataSet.get(i));
                        }
                    }
                    result.values = filteredItems;
                }
                return result;
            }
        };
    }


    /**
     * Overwrites the quantity on every matching entry and appends the item only if none match, so
     * a pair of ids is added once.
     */
    private void updateSelectedItemList(WarehouseItem item){
        boolean exists = false;
        for(WarehouseItem selectedItem : selectedItemsList){
            if(selectedItem.getItemId().equals(item.getItemId()) && selectedItem.getWarehouseId().equals(item.getWarehouseId())){
                selectedItem.setEnteredQty(item.getEnteredQty());
                exists = true;
            }
        }

        if(!exists){
            selectedItemsList.add(item);
        }
    }

    private void removeFromSelectedItemList(WarehouseItem inputItem){
        // Walks backward so that each removal does not shift entries not yet checked.
        for(int i = selectedItemsList.size() - 1; i >= 0; i--){
            WarehouseItem item = selectedItemsList.get(i);
            if(item.getItemId().equals(inputItem.getItemId()) && item.getWarehouseId().equals(inputItem.getWarehouseId())){
                selectedItemsList.remove(i);
            }
        }
    }

}
