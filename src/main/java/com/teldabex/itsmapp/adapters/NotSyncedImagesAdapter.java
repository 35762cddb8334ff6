/*
 * Lists PmImage records in a RecyclerView, one pm_list_item row each, and reports taps to a
 * registered MyClickListener. The adapter works on the list it is given, so addItem, removeItem
 * and deleteItem change the caller's list and then notify the view. onBindViewHolder writes each
 * record's type into the status view, and DataObjectHolder.onClick reads that text back, so a tap
 * reports the type of the row as it was last bound.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.PmImage;

import java.util.ArrayList;
import java.util.List;

public class NotSyncedImagesAdapter extends RecyclerView.Adapter<NotSyncedImagesAdapter.DataObjectHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<PmImage> mDataset;
    private MyClickListener myClickListener;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        TextView label;
        TextView desc;
        TextView desc2;
        TextView status;
        TextView dateHeader;
        TextView countHeader;


        /**
         * Every row reuses the pm_list_item layout, so the two header views are relabelled to Date
         * and Count here, once per holder rather than on each bind.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.pm_name);
            desc = (TextView) itemView.findViewById(R.id.pm_description);
            desc2 = (TextView) itemView.findViewById(R.id.pm_description2);
            status = itemView.findViewById(R.id.pm_type_text);
            dateHeader = itemView.findViewById(R.id.siteHeaderItem);
            countHeader = itemView.findViewById(R.id.teamHeaderItem);
            dateHeader.setText("Date");
            countHeader.setText("Count");
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is no
            // longer tied to an item, such as during a removal animation; the tap is dropped then.
            if(getAdapterPosition() == -1){
                return;
            }
            // The type comes from the bound status text, so tapping the third row of a Fuel record
            // reports position 2 and Fuel.
            myClickListener.onItemClick(getAdapterPosition(), status.getText().toString());
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public NotSyncedImagesAdapter(List<PmImage> mDataset) {
        this.mDataset = mDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pm_list_item, parent, false);
        return new DataObjectHolder(view);
    }



    public void addItem(PmImage dataObj) {
        mDataset.add(dataObj);
        notifyDataSetChanged();
    }

    /**
     * Does nothing when the list is null; otherwise removes the entry and redraws all rows.
     */
    public void removeItem(int index) {

        if(mDataset!=null){
            mDataset.remove(index);
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        PmImage pmImage = mDataset.get(position);
        // Records that are null or have no name are skipped, so a recycled row keeps the text it
        // last showed.
        if(pmImage!=null){

            if(pmImage.getName()!=null){

                // Picks the label by type, ignoring case: PM shows getExtraDetais, Audit shows the
                // site id, and Fuel, Fuel_Bulk and any other type show the record id.
                if(pmImage.getType().equalsIgnoreCase("PM")){
                    holder.label.setText(pmImage.getExtraDetais());
                }
                else if(pmImage.getType().equalsIgnoreCase("Fuel")){
                    holder.label.setText(""+pmImage.getId());
                }
                else if(pmImage.getType().equalsIgnoreCase("Fuel_Bulk")){
                    holder.label.setText(""+pmImage.getId());
                }
                else if(pmImage.getType().equalsIgnoreCase("Audit")){
                    holder.label.setText(""+pmImage.getSiteId());
                }
                else {
                    holder.label.setText(""+pmImage.getId());
                }


                holder.desc.setText(pmImage.getName());
                holder.desc2.setText(pmImage.getExtension());

                holder.status.setText(pmImage.getType());
            }
        }


    }

    /**
     * Unlike removeItem, notifies only the removed slot, so RecyclerView can animate that one row.
     */
    public void deleteItem(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();

    }

    /**
     * Swaps in a new list, or an empty one for null, but sends no notification; the rows change
     * only after a later notify call.
     */
    public void initDataSet(List<PmImage> dataset){

        mDataset = dataset == null ? new ArrayList<PmImage>() : dataset;
    }

    public interface MyClickListener {
        void onItemClick(int position, String type);
    }
}
