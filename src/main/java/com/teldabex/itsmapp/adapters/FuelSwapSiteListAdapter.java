/*
 * Shows fuel-movement records for sites as a searchable list. Each row gives a site id, current
 * fuel level, cluster, region and a reformatted date, and a tap reports that row's record to the
 * click listener. Two lists are held: mInitDataSet is the full set the filter searches, and
 * mDataset is what the rows show. Both start as the same list object, so addItem and deleteItem
 * also change the full set until a non-empty search publishes a separate filtered list.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;

import java.util.ArrayList;
import java.util.List;

public class FuelSwapSiteListAdapter extends RecyclerView.Adapter<FuelSwapSiteListAdapter.DataObjectHolder> implements Filterable {

    /**
     * Each instance has its own listener. The constructor or setter replaces it for this
     * instance only.
     */
    private MyClickListener myClickListener;
    private List<SiteFuelMovementBean> mDataset;
    private List<SiteFuelMovementBean> mInitDataSet;

    public FuelSwapSiteListAdapter(List<SiteFuelMovementBean> mInitDataSet, MyClickListener myClickListener) {
        this.mInitDataSet = mInitDataSet;
        this.mDataset = mInitDataSet;
        this.myClickListener = myClickListener;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fuel_swap_site, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        // Each field is set only when its getter returns non-null. A recycled row therefore keeps
        // the previous record's text for any field that is null here.
        SiteFuelMovementBean siteFuelMovementBean = mDataset.get(position);
        if (siteFuelMovementBean.getSiteId() != null)
            holder.siteId.setText(String.valueOf(siteFuelMovementBean.getSiteID()));
        if (siteFuelMovementBean.getCurrentLevel() != null)
            holder.fuelLevel.setText(String.valueOf(siteFuelMovementBean.getCurrentLevel()));

        if (siteFuelMovementBean.getClusterName() != null) {
            holder.cluster.setText(siteFuelMovementBean.getClusterName());
        }
        if (siteFuelMovementBean.getRegionName() != null)
            holder.region.setText(siteFuelMovementBean.getRegionName());

        // The date is converted from the server format to the display format, both held by the
        // DateTimeUtilities singleton.
        if (siteFuelMovementBean.getDate() != null)

            holder.date.setText(DateTimeUtilities.convertTimeAndDateFormat(DateTimeUtilities.getInstance().serverFormat, DateTimeUtilities.getInstance().outFormat, siteFuelMovementBean.getDate()));

        holder.cvSiteContainer.setOnClickListener(view -> {
            // The position is read at click time, so the click reports the row currently at
            // that index.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION)
                myClickListener.onItemClick(mDataset.get(currentPosition));
        });

    }


    /**
     * Inserts into the displayed list and notifies only that slot. index must lie between 0 and
     * the current size.
     */
    public void addItem(SiteFuelMovementBean dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }


    public List<SiteFuelMovementBean> getInitDataSet() {
        return mInitDataSet;
    }

    /**
     * Replaces only the full set. The displayed list stays as it is until the next filter run,
     * when an empty search shows this new list.
     */
    public void setInitDataSet(ArrayList<SiteFuelMovementBean> mInitDataSet) {
        this.mInitDataSet = mInitDataSet;
    }

    public List<SiteFuelMovementBean> getDataSet() {
        return mDataset;
    }

    /**
     * Removes from the displayed list and notifies only that slot. index must be a valid position.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Points both lists at the same data without notifying, so the caller must trigger a refresh.
     */
    public void initDataSet(List<SiteFuelMovementBean> data) {
        mInitDataSet = data;
        mDataset = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDataset == null ? 0 : mDataset.size();
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        AppCompatTextView siteId;
        AppCompatTextView fuelLevel;
        AppCompatTextView cluster;
        AppCompatTextView region;
        AppCompatTextView date;
        ConstraintLayout cvSiteContainer;

        public DataObjectHolder(View itemView) {
            super(itemView);

            siteId = itemView.findViewById(R.id.tvSiteId);
            fuelLevel = itemView.findViewById(R.id.tvFuelLevelValue);
            cluster = itemView.findViewById(R.id.tvClusterValue);
            region = itemView.findViewById(R.id.tvRegionValue);
            date = itemView.findViewById(R.id.tvDateValue);
            cvSiteContainer = itemView.findViewById(R.id.cvSiteContainer);
        }

    }

    public interface MyClickListener {
        void onItemClick(SiteFuelMovementBean siteFuelMovementBean);
    }


    @Override
    public Filter getFilter() {

        return new Filter() {
            //Automatic on background thread
            @Override
            protected FilterResults performFiltering(CharSequence search) {

                FilterResults results = new FilterResults();

                //If there's nothing to filter on, return the original data for your list
                if (search.length() == 0) {
                    results.values = mInitDataSet;
                } else {


                    List<SiteFuelMovementBean> filteredList = new ArrayList<>();
                    // A record matches if the search text appears case-insensitively in its site
                    // id, region name or cluster name, or case-sensitively in getSiteID. For
                    // example, the search "nor" keeps a record whose region is "North", since both
                    // sides are lowercased first.
                    for (int i = 0; i < mInitDataSet.size(); i++) {

                        if (mInitDataSet.get(i).getSiteId().toString().toLowerCase().contains(search.toString().toLowerCase()) ||

                                mInitDataSet.get(i).getRegionName().toLowerCase().contains(search.toString().toLowerCase()) ||

                                mInitDataSet.get(i).getClusterName().toLowerCase().contains(search.toString().toLowerCase()) ||

                                mInitDataSet.get(i).getSiteID().toString().contains(search.toString())) {

                            SiteFuelMovementBean spm = mInitDataSet.get(i);
                            // initPos stores the match's index in the full set on the bean itself.
                            // That object is shared by both lists, so it carries the index in
                            // each.
                            spm.setInitPos(i);
                            filteredList.add(spm);
                        }
                    }
                    results.values = filteredList;
                }
                return results;
            }

            //Automatic on UI thread
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Replacing mDataset and calling notifyDataSetChanged redraws every row. After an
                // empty search, mDataset is again the full-set list object.
                mDataset = (ArrayList<SiteFuelMovementBean>) results.values;
                notifyDataSetChanged();

            }
        };
    }


}
