/*
 * Shows CMBean records as cards in a RecyclerView and opens a detail screen for the tapped one,
 * with a text filter over CM number and site name. The filter builds a narrowed copy on Filter's
 * worker thread and swaps shown on the main thread; deleteItem removes from both lists. The type
 * string given at construction picks each card's icon and the activity a tap opens.
 */
package com.teldabex.itsmapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.objects.cm.CMBean;

import java.util.ArrayList;
import java.util.List;

/**
 * shown is what is displayed, possibly filtered. mDataset is the full list. Both start
 * as the same list reference.
 */
public class CmListAdapter extends RecyclerView.Adapter<CmListAdapter.MyViewHolder> implements Filterable {

    private List<CMBean> shown;
    private List<CMBean> mDataset;
    private LayoutInflater inflater;
    /**
     * This is the RecyclerView's own context, captured in onCreateViewHolder. Clicks cast it to
     * Activity to start screens for result, so the list must be hosted in an Activity.
     */
    Context mContext;
    /**
     * The category string; it is also passed to the opened screen as the "type" extra.
     */
    String type;

    public CmListAdapter(Context context, List<CMBean> user, String type) {
        // The constructor's context is used only for inflating cards.
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.shown = user;
        this.mDataset = user;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cm_carditem, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Set on every holder creation, before any holder can be bound or clicked.
        mContext = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // A click reads the holder's current adapter position, so none is stored here.
        holder.setData(shown.get(position));

    }

    /**
     * Removes from the displayed list and from the full dataset. While no filter is applied, they
     * are the same list.
     */
    public void deleteItem(int index) {
        // Locks mDataset because performFiltering iterates it on a worker thread. Example: with
        // filter "12" showing two of five CMs, deleteItem(1) removes the second shown CM and then
        // the same object from the full list. With no filter, shown and mDataset are one list, so
        // a single remove is enough.
        synchronized (mDataset) {
            CMBean removed = shown.remove(index);
            if (shown != mDataset) {
                mDataset.remove(removed);
            }
        }
        // The index is a position in shown, which matches what the RecyclerView displays.
        notifyItemRemoved(index);
    }


    @Override
    public int getItemCount() {
        return shown.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView cmSiteName, cmTile, severity;
        TextView nocIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            cmSiteName = (TextView) itemView.findViewById(R.id.cm_no);
            cmTile = (TextView) itemView.findViewById(R.id.cm_site_no);
            severity = (TextView) itemView.findViewById(R.id.noc_card_severity);
            nocIcon = (TextView) itemView.findViewById(R.id.noc_icon);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = null;
                    // requestsPending opens CMView, progress opens CmActivity, and any other type
                    // opens CmViewAction.
                    if (type.equalsIgnoreCase("requestsPending"))
                        intent = new Intent(mContext.getApplicationContext(), CMView.class);
                    else if (type.equalsIgnoreCase("progress")) {
                        intent = new Intent(mContext.getApplicationContext(), CmActivity.class);
                    } else {
                        intent = new Intent(mContext.getApplicationContext(), CmViewAction.class);
                    }
                    int position = getAdapterPosition();
                    // A holder that is being removed or rebound has no position, so the tap is
                    // ignored.
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    intent.putExtra("data", shown.get(position));
                    intent.putExtra("type", type);
                    // index is the position in the displayed list, which differs from the full
                    // list while a filter is active.
                    intent.putExtra("index", position);

                    ((Activity) mContext).startActivityForResult(intent, 1);

                }
            });

        }


        public void setData(CMBean model) {

            setIconToCard(type);

            cmSiteName.setText(model.getSiteName());
            cmTile.setText(model.getCmNumber() + "");

        }

        private void setIconToCard(String type) {

            int id = 0;

            // The icon follows the adapter type, not the record, so every card in one list gets
            // the same icon. Types other than completed, pending or progress use the
            // request-pending icon.
            if (type.equalsIgnoreCase("completed"))
                id = R.drawable.ic_completed_tt;
            else if (type.equalsIgnoreCase("pending"))
                id = R.drawable.ic_pending_tt_list;
            else if (type.equalsIgnoreCase("progress"))
                id = R.drawable.ic_wip_tt;
            else
                id = R.drawable.ic_request_pending_tt;

            nocIcon.setBackground(mContext.getApplicationContext().getDrawable(id));

        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();

                // An empty query returns mDataset itself. After publishResults, shown and mDataset
                // are the same list again, and deleteItem removes only once.
                if (charSequence.length() == 0) {
                    results.values = mDataset;
                } else {
                    List<CMBean> list = new ArrayList<>();
                    synchronized (mDataset) {
                        for (CMBean model : mDataset) {
                            // Case-insensitive substring match on CM number or site name; e.g. the
                            // query "ab" matches the site name "Site-AB1".
                            if (model.getCmNumber().toLowerCase().contains(charSequence.toString().toLowerCase()) || model.getSiteName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                list.add(model);
                            }
                        }
                    }

                    results.values = list;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, so shown is swapped and the whole list redrawn where
                // the UI reads it.
                shown = (ArrayList<CMBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }



}
