/*
 * Feeds AutoNoc tickets into a RecyclerView of cards and narrows them by search text. Binding,
 * item count and clicks all read the shown list. The filter always searches mDataset and swaps its
 * result into shown, so the two fields start as one list and only diverge after a non-blank
 * search. A card click opens one of two detail screens, chosen by type, for a result, passing the
 * item and its position. deleteItem removes a position from the shown list and, when they differ,
 * from the full list too.
 */
package com.teldabex.itsmapp.AutoNocClasses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;

import java.util.ArrayList;
import java.util.List;

public class AutoNocListAdapter extends RecyclerView.Adapter<AutoNocListAdapter.MyViewHolder> implements Filterable {

    Context mContext;
    /**
     * List category: it picks the card icon and which detail screen a click opens.
     */
    String type;
    private List<AutoNocBean> shown;
    /**
     * The full list that every filter pass searches. It starts as the same list object as the
     * shown list; deleting from a filtered list also removes the item from here.
     */
    private List<AutoNocBean> mDataset;
    private LayoutInflater inflater;

    public AutoNocListAdapter(Context context, List<AutoNocBean> pmList, String type) {
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.shown = pmList;
        mDataset = pmList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.noc_carditem, parent, false);

        MyViewHolder holder = new MyViewHolder(view);
        // Clicks and icon setting need this context. Every holder is built here before it is bound
        // or clicked, so mContext is set by then.
        mContext = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A click reads the holder's current adapter position to index the shown list.
        holder.setData(shown.get(position));
    }


    @Override
    public int getItemCount() {
        return shown.size();
    }

    // Removes a data item from the Data set
    public void deleteItem(int index) {
        // During a search, shown is a separate filtered list, so the same item is also removed
        // from the full list by equality. Without that, a blank search would bring it back.
        // Otherwise both fields name one list and a single remove is enough.
        AutoNocBean removed = shown.remove(index);
        if (shown != mDataset) {
            mDataset.remove(removed);
        }
        // Only the removed slot is announced, so the cards after it shift down one position and
        // later clicks read the new indexes.
        notifyItemRemoved(index);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("uncheck ")
            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // From here on, binding, count and clicks use the published list. A blank search
                // publishes mDataset, which makes both fields one list again.
                shown = (ArrayList<AutoNocBean>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                /*blank search text returns the complete list*/
                FilterResults results = new FilterResults();
                if (constraint.length() == 0) {
                    results.values = mDataset;
                } else {
                    /*else return items whose reference or site id match the search text*/
                    List<AutoNocBean> FilteredArrayNames = new ArrayList();
                    for (AutoNocBean model : mDataset) {
                        // Matching is a case-insensitive substring test on either field: the
                        // search text "ab" matches the reference "XAB-7" but not "A-B".
                        if (model.getReference().toString().toLowerCase().contains(constraint.toString().toLowerCase()) || model.getSiteIdStr().toString().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            FilteredArrayNames.add(model);
                        }
                    }
                    results.values = FilteredArrayNames;
                }
                return results;
            }
        };
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView pSiteName, ttTile, severity, nocIcon;
        private AutoNocBean currentObject;


        public MyViewHolder(View itemView) {
            super(itemView);
            pSiteName = itemView.findViewById(R.id.noc_card_site_id);
            ttTile = itemView.findViewById(R.id.noc_card_tt_no);
            severity = itemView.findViewById(R.id.noc_card_severity);
            nocIcon = itemView.findViewById(R.id.noc_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent;

                    // Only "requestsPending", in any case, opens AutoNocView; every other type
                    // opens AutoNocViewAction.
                    if (type.equalsIgnoreCase("requestsPending")) {
                        intent = new Intent(mContext.getApplicationContext(), AutoNocView.class);
                    } else {
                        intent = new Intent(mContext.getApplicationContext(), AutoNocViewAction.class);
                    }

                    // NO_POSITION occurs while the item is being removed or the data is changing.
                    // The click is then ignored instead of indexing shown.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    intent.putExtra("data", shown.get(position));
                    intent.putExtra("type", type);
                    // This is a position in shown, which may be a filtered list, not in mDataset.
                    intent.putExtra("index", position);

                    ((Activity) mContext).startActivityForResult(intent, 1);
                }
            });
        }

        public void setData(AutoNocBean autoNocBean) {
            // The icon depends only on the adapter's type, so every card in one adapter gets the
            // same icon.
            setIconToCard(type);

            pSiteName.setText(autoNocBean.getSiteName());
            ttTile.setText(autoNocBean.getSiteIdStr() + "");
            this.currentObject = autoNocBean;


        }

        private void setIconToCard(String type) {

            int ttIcon;
            // Comparisons ignore case, so "Completed" also counts as completed.
            if (type.equalsIgnoreCase("completed")) {
                ttIcon = R.drawable.ic_completed_tt;
            } else if (type.equalsIgnoreCase("pending")) {
                ttIcon = R.drawable.ic_pending_tt_list;
            } else if (type.equalsIgnoreCase("progress")) {
                ttIcon = R.drawable.ic_wip_tt;
            } else {
                // Any other type, including "requestsPending", gets the request-pending icon.
                ttIcon = R.drawable.ic_request_pending_tt;
            }
            nocIcon.setBackground(mContext.getApplicationContext().getDrawable(ttIcon));
        }


    }

}
