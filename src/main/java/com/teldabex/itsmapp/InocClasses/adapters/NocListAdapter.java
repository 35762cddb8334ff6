package com.teldabex.itsmapp.InocClasses.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.InocClasses.NocView;
import com.teldabex.itsmapp.InocClasses.NocViewAction;
import com.teldabex.itsmapp.InocClasses.objects.NocBean;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.NocCarditemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * NOC tickets as cards. The type picks each card's icon and the screen a tap opens: NocView for
 * "requestsPending", NocViewAction otherwise. shown is the (possibly filtered) list on screen,
 * all the full list every search runs over.
 */
public class NocListAdapter extends RecyclerView.Adapter<NocListAdapter.MyViewHolder> implements Filterable {

    private final LayoutInflater inflater;
    private final String type;
    private List<NocBean> shown;
    private final List<NocBean> all;

    public NocListAdapter(Context context, List<NocBean> list, String type) {
        inflater = LayoutInflater.from(context);
        this.type = type;
        shown = list;
        all = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The list's own context is the hosting activity, which starts the ticket screen.
        return new MyViewHolder(NocCarditemBinding.inflate(inflater, parent, false), (Activity) parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NocBean bean = shown.get(position);
        holder.binding.nocCardSiteId.setText(bean.getSiteName());
        holder.binding.nocCardTtNo.setText(bean.getNocTTNumber());
        int icon;
        if (type.equalsIgnoreCase("completed"))
            icon = R.drawable.ic_completed_tt;
        else if (type.equalsIgnoreCase("pending"))
            icon = R.drawable.ic_pending_tt_list;
        else if (type.equalsIgnoreCase("progress"))
            icon = R.drawable.ic_wip_tt;
        else
            icon = R.drawable.ic_request_pending_tt;
        holder.binding.nocIcon.setBackgroundResource(icon);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /**
     * Case-insensitive substring match on the TT number or the site name; empty text restores the
     * full list.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (constraint.length() == 0) {
                    results.values = all;
                } else {
                    String text = constraint.toString().toLowerCase();
                    List<NocBean> list = new ArrayList<>();
                    for (NocBean bean : all) {
                        if (matches(bean.getNocTTNumber(), text) || matches(bean.getSiteName(), text)) {
                            list.add(bean);
                        }
                    }
                    results.values = list;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (List<NocBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    // The TT number may be missing on a ticket.
    private static boolean matches(String value, String text) {
        return value != null && value.toLowerCase().contains(text);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final NocCarditemBinding binding;

        MyViewHolder(NocCarditemBinding binding, Activity host) {
            super(binding.getRoot());
            this.binding = binding;
            // The list activity gets the result (request code 1) when the ticket screen closes.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                Intent intent = new Intent(host, type.equalsIgnoreCase("requestsPending") ? NocView.class : NocViewAction.class);
                intent.putExtra("data", shown.get(position));
                intent.putExtra("type", type);
                intent.putExtra("index", position);
                host.startActivityForResult(intent, 1);
            });
        }
    }
}
