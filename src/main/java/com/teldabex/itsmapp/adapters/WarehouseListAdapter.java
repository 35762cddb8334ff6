/*
 * Shows a warehouse picker header at position 0, with warehouse items below it grouped under
 * titles. Item rows map to items at index position minus 1. When an item is bound, it is compared
 * with the item before it to decide whether it opens a title group. addItem keeps items with the
 * same title next to each other so that this comparison works. The selected warehouse id is passed
 * to the header when it renders, and HeaderListener and ItemListener receive the events from the
 * header and item holders.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.WarehouseItem;
import com.teldabex.itsmapp.viewHoldes.WarehouseHeaderViewHolder;
import com.teldabex.itsmapp.viewHoldes.WarehouseItemViewHolder;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import java.util.List;

public class WarehouseListAdapter
        extends HeaderRecyclerViewAdapter<
        RecyclerView.ViewHolder, List<Warehouse>, WarehouseItem, Warehouse> {

    private List<WarehouseItem> items;
    private HeaderListener headerListener;
    private ItemListener itemListener;
    private Context context;
    /**
     * Passed to the header's render call; addItem overwrites it without any notify call.
     */
    private Integer selectedWarehouse = -1;

    public interface HeaderListener {
        void onWarehouseSelected(Integer warehouseId);

        void onWarehouseItemSelected(WarehouseItem warehouseItem, Integer qty, String itemId);
    }

    public interface ItemListener {
        void onItemTextChanged(Integer qty, String itemId, TextView tvLabel);

        void onDeleteButtonClicked(int position, WarehouseItemViewHolder holder);
    }

    public WarehouseListAdapter(List<WarehouseItem> items,
                                List<Warehouse> warehouses,
                                Context context,
                                HeaderListener headerListener,
                                ItemListener itemListener,
                                Integer swarehouse) {
        this.items = items;
        setHeader(warehouses);
        setItems(this.items);
        this.context = context;
        this.headerListener = headerListener;
        this.itemListener = itemListener;
        this.selectedWarehouse = swarehouse;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // No footer rows are used, so no footer holder is built.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View headerView = getLayoutInflater(parent)
                .inflate(R.layout.warehouse_header_layout, parent, false);

        return new WarehouseHeaderViewHolder(headerView, headerListener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(
            ViewGroup parent, int itemType) {

        LayoutInflater inflater = getLayoutInflater(parent);
        RecyclerView.ViewHolder viewHolder;
        switch (itemType) {
            // Type 0 comes only from position 0, as getItemViewType returns it, so this path
            // builds the header holder.
            case 0:
                View headerView = inflater.inflate(R.layout.warehouse_header_layout, parent, false);

                viewHolder = new WarehouseHeaderViewHolder(headerView, headerListener);
                break;
            default:
                View view = inflater
                        .inflate(R.layout.warehouse_item, parent, false);

                viewHolder = new WarehouseItemViewHolder(view, itemListener);
        }
        return viewHolder;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    protected void onBindHeaderViewHolder(
            RecyclerView.ViewHolder holder, int expandableListPosition) {
        List<Warehouse> warehouse = getHeader();
        ((WarehouseHeaderViewHolder) holder).render(warehouse, context, selectedWarehouse);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header. For example, position 3 binds items[2] and compares its title
        // with items[1].
        WarehouseItem warehouseItem = items.get(position - 1);
        Boolean isGropTitle = true;
        // The first item has nothing before it, so it always starts a title group.
        Boolean itemLessThan2 = position == 1;
        if (!itemLessThan2) {
            isGropTitle = !warehouseItem.getTitle().equals(items.get(position - 2).getTitle());
        }

        ((WarehouseItemViewHolder) holder).bindData(warehouseItem, isGropTitle, context);
    }

    /**
     * Example: with titles [A, A, B], adding A inserts it at index 2, giving [A, A, A, B], while
     * title C matches nothing and is appended. This method does not notify the view.
     */
    public void addItem(WarehouseItem warehouseItem, Integer swarehouse) {

        if (items.size() != 0) {
            Boolean itemAdded = false;
            // Search from the end so the item goes right after the last one with the same title
            for (int i = items.size() - 1; i >= 0; i--) {
                if (warehouseItem.getTitle().equals(items.get(i).getTitle())) {
                    items.add(i + 1, warehouseItem);
                    itemAdded = true;
                    break;
                }
            }

            if (!itemAdded) {
                items.add(warehouseItem);
            }
        } else {
            items.add(warehouseItem);
        }
        selectedWarehouse = swarehouse;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item row.
        return position == 0 ? 0 : 1;
    }
}
