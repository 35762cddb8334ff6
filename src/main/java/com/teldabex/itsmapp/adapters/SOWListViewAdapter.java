package com.teldabex.itsmapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.viewHoldes.SOWSwitchFormItemViewHolder;

import java.util.List;
import java.util.Map;

/**
 * One row per SOW title of the current Pm. The row position is also the key of that SOW's images
 * in the Pm and of its fields in parentMapSow; starting a SOW reports its title and position.
 */
public class SOWListViewAdapter extends RecyclerView.Adapter<SOWSwitchFormItemViewHolder> {
    private final Pm pm;
    private final List<String> titles;
    private final Map<Integer, List<CustomRowItemBean>> parentMapSow;
    private final OnCLickListener listener;
    private final Context context;
    private final Activity activity;

    public SOWListViewAdapter(Pm pm, List<String> titles, Map<Integer, List<CustomRowItemBean>> parentMapSow,
                              OnCLickListener listener, Context context, Activity activity) {
        this.pm = pm;
        this.titles = titles;
        this.parentMapSow = parentMapSow;
        this.listener = listener;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SOWSwitchFormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SOWSwitchFormItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sow_abstract_form_item_view, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SOWSwitchFormItemViewHolder holder, int position) {
        holder.bindData(pm, titles.get(position), parentMapSow, position, context, activity);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Receives the SOW title and its position when the user starts (or edits) that SOW.
     */
    public interface OnCLickListener {
        void onClick(String item, int index);
    }
}
