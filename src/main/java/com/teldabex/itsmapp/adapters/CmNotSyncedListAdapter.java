/*
 * Lists CMBean records, with each row showing the site id, site name and team name, and reports
 * row clicks by position to a MyClickListener. The adapter keeps the caller's list. addItem,
 * removeItem and deleteItem change that list in place and notify RecyclerView, while initDataSet
 * swaps it without notifying.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.cm.CMBean;

import java.util.ArrayList;
import java.util.List;

public class CmNotSyncedListAdapter extends RecyclerView.Adapter<CmNotSyncedListAdapter.DataObjectHolder> {
    private MyClickListener myClickListener;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView label;
        TextView desc;
        TextView desc2;
        TextView status;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.pm_name);
            desc = (TextView) itemView.findViewById(R.id.pm_description);
            desc2 = (TextView) itemView.findViewById(R.id.pm_description2);
            status = (TextView) itemView.findViewById(R.id.pm_type_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click while the holder has no current row, such as during a removal, is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            myClickListener.onItemClick(getAdapterPosition());
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private List<CMBean> mDataset;

    /**
     * The listener stays null here, so setOnItemClickListener must be called before any row is
     * clicked.
     */
    public CmNotSyncedListAdapter(List<CMBean> myDataset) {
        mDataset = myDataset;
    }

    public CmNotSyncedListAdapter(List<CMBean> myDataset, MyClickListener clickListener) {
        mDataset = myDataset;
        myClickListener = clickListener;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pm_list_item, parent, false);
        return new DataObjectHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds every row instead of animating one insert.
     */
    public void addItem(CMBean dataObj) {
        mDataset.add(dataObj);
        notifyDataSetChanged();
    }

    /**
     * Unlike deleteItem, a null list is skipped here, and every row is rebound instead of one
     * removal being animated.
     */
    public void removeItem(int index) {
        if (mDataset != null) {
            mDataset.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        CMBean cm = mDataset.get(position);
        // getSiteId() must not return null, since its toString() is called.
        holder.label.setText(cm.getSiteId().toString());
        holder.desc.setText(cm.getSiteName());
        holder.desc2.setText(cm.getTeamName());
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        // mDataset must not be null here. initDataSet turns null into an empty list, but the
        // constructors keep whatever they are given.
        return mDataset.size();
    }

    public void initDataSet(List<CMBean> cmBeanList) {
        // No notify call follows, so the caller refreshes the view.
        mDataset = (cmBeanList == null) ? new ArrayList<>() : cmBeanList;
    }

    public interface MyClickListener {
        void onItemClick(int position);
    }
}
