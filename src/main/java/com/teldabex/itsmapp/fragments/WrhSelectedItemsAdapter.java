/*
 * Shows each selected WarehouseItem as one InListItemBinding row with its name, quantity and code.
 * The list is kept by reference, not copied, so changes the fragment makes to it appear once it
 * notifies the adapter.
 */
package com.teldabex.itsmapp.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.databinding.InListItemBinding;
import com.teldabex.itsmapp.objects.WarehouseItem;

import java.util.List;

/**
 * The warehouse items picked for the PM, with their entered quantity. Delete hands the item code
 * to the fragment, which refills this same list and refreshes the adapter.
 */
public class WrhSelectedItemsAdapter extends RecyclerView.Adapter<WrhSelectedItemsAdapter.ViewHolder> {

    private final List<WarehouseItem> items;
    private final WarehousesFragment.OnListFragmentInteractionListener listener;

    /**
     * items must not be null, since getItemCount reads its size.
     */
    public WrhSelectedItemsAdapter(List<WarehouseItem> items, WarehousesFragment.OnListFragmentInteractionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WarehouseItem item = items.get(position);
        holder.binding.Item.setText(item.getItemName());
        // An entered quantity of 3 shows as "Qty: 3".
        holder.binding.Quantity.setText("Qty: " + item.getEnteredQty());
        holder.binding.itemCode.setText(item.getCode());
        // The lambda captures this row's item, and each bind sets a new listener, so a recycled
        // holder deletes its current item.
        holder.binding.btnDelete.setOnClickListener(v -> listener.onItemDelete(item.getCode()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InListItemBinding binding;

        ViewHolder(InListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
