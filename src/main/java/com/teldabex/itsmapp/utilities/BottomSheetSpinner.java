/*
 * onCreateView wires three parts over one shared list, shown. The adapter draws shown, the search
 * watcher rebuilds shown from items and refreshes the adapter, and a row tap hands its text to the
 * callback before dismissing.
 */
package com.teldabex.itsmapp.utilities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.databinding.ItemSpinnerBinding;
import com.teldabex.itsmapp.databinding.SheetSpinnerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the items with a search bar. Tapping an item passes it to the callback
 * and closes the sheet.
 */
public class BottomSheetSpinner extends BottomSheetDialogFragment {

    private final Activity context;
    /**
     * The caller's list is held as given, and the filter reads it on every keystroke.
     */
    private final ArrayList<String> items;
    private final SpinnerUtil.OnItemClick callback;
    /**
     * Always a subset of items, in the same order as items.
     */
    private final List<String> shown = new ArrayList<>();

    /**
     * Used when the framework recreates the sheet. Such a sheet lists nothing, and a tap would
     * only dismiss it.
     */
    public BottomSheetSpinner() {
        this(null, new ArrayList<>(), null);
    }

    public BottomSheetSpinner(Activity context, ArrayList<String> items, SpinnerUtil.OnItemClick callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SheetSpinnerBinding binding = SheetSpinnerBinding.inflate(inflater, container, false);
        // Refilled on every new view, so the sheet opens on the full list and not on an earlier
        // filter.
        shown.clear();
        shown.addAll(items);
        RecyclerView.Adapter<ItemHolder> adapter = new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(ItemSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                // The row's text is captured at bind time, so a tap passes exactly what the row
                // shows.
                String item = shown.get(position);
                holder.binding.tvItem.setText(item);
                holder.itemView.setOnClickListener(v -> {
                    // The callback runs before dismiss, while the sheet is still attached.
                    if (callback != null) callback.onItemClick(item);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        // Without a layout manager the RecyclerView lays out no rows.
        binding.rvSpinner.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.rvSpinner.setAdapter(adapter);
        // Keeps the items containing the typed text, ignoring case.
        binding.etSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                for (String item : items) {
                    // Empty text matches every item. "NOR" keeps "north-1", because both sides are
                    // lower-cased.
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) shown.add(item);
                }
                // The whole list may change on any keystroke, so the adapter is fully refreshed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return binding.getRoot();
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach tvItem directly.
         */
        final ItemSpinnerBinding binding;

        ItemHolder(ItemSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
