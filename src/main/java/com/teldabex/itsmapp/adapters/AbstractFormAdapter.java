/*
 * Lists one switch row per string in items, and every row is inflated from the same layout. Each
 * row is bound with its string plus the whole parentMapSow map. Every holder gets the one
 * SwitchListener passed in, and that listener receives onCheckChanged(parent, checked) from the
 * holder. The adapter keeps the caller's list and map as given.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.viewHoldes.AbstractSwitchFormItemViewHolder;

import java.util.List;
import java.util.Map;

public class AbstractFormAdapter extends RecyclerView.Adapter<AbstractSwitchFormItemViewHolder> {
    private SwitchListener switchListener;
    private List<String> items;
    private Map<Integer, List<CustomRowItemBean>> parentMapSow;
    private Context context;

    public AbstractFormAdapter(List<String> items, Map<Integer, List<CustomRowItemBean>> parentMapSow, SwitchListener switchListener, Context context) {
        this.items = items;
        this.parentMapSow = parentMapSow;
        this.switchListener = switchListener;
        this.context = context;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @NonNull
    @Override
    public AbstractSwitchFormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = getLayoutInflater(parent);
        View view = layoutInflater.inflate(R.layout.abstract_form_item_switch, parent, false);
        // All holders share this single listener instance.
        return new AbstractSwitchFormItemViewHolder(view, switchListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractSwitchFormItemViewHolder holder, int position) {
        // The whole map is passed, not one entry, and the holder chooses what it needs for this
        // string.
        holder.bindData(items.get(position), parentMapSow);
    }

    @Override
    public int getItemCount() {
        // items must not be null.
        return items.size();
    }

    public interface SwitchListener {
        void onCheckChanged(String parent, boolean checked);
    }
}
