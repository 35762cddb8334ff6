/*
 * Lists NOC comments for a dialog, filters them by text, and reports a click together with the
 * clicked bean. Two lists are kept: mInitDataSet is the full list the filter searches, and
 * mDataset is what is shown. mDataset is the same list until a filter with text replaces it with a
 * new one. Filter runs performFiltering off the main thread and then publishResults on it, which
 * swaps mDataset and rebinds all rows.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.InocClasses.objects.NocCommentBean;
import com.teldabex.itsmapp.R;

import java.util.ArrayList;
import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.DataObjectHolder> implements Filterable {
    private MyClickListener myClickListener;
    private List<NocCommentBean> mDataset;
    private List<NocCommentBean> mInitDataSet;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView item;
        /**
         * Set in onBindViewHolder, so a click hands back the bean this holder currently shows.
         */
        NocCommentBean selected;

        public DataObjectHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.dialog_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            myClickListener.onItemClick(getAdapterPosition(), selected);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Both fields point to the caller's list, so while no text filter is active, addItem and
     * removeItem also change the list the filter searches.
     */
    public DialogAdapter(List<NocCommentBean> myDataset) {
        mDataset = myDataset;
        mInitDataSet = myDataset;
    }

    public DialogAdapter(List<NocCommentBean> myDataset, MyClickListener clickListener) {
        mDataset = myDataset;
        myClickListener = clickListener;
        mInitDataSet = myDataset;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_list_item, parent, false);
        return new DataObjectHolder(view);
    }

    /**
     * After a filter with text, mDataset is a separate list, so this adds only to the filtered
     * view and the item is not in the list that later filters search.
     */
    public void addItem(NocCommentBean dataObj) {
        mDataset.add(dataObj);
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        if (mDataset != null) {
            mDataset.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        NocCommentBean cm = mDataset.get(position);
        holder.item.setText(cm.getComment());
        holder.selected = cm;
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * The parameter shadows the field. Both mDataset and the list the filter searches are
     * replaced by the new data.
     */
    public void initDataSet(List<NocCommentBean> mInitDataSet) {
        mDataset = (mInitDataSet == null) ? new ArrayList<>() : mInitDataSet;
        this.mInitDataSet = mDataset;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDataset = (List<NocCommentBean>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // An empty constraint shows the full list again, as the very same object.
                if (constraint.length() == 0) {
                    results.values = mInitDataSet;
                } else {
                    final List<NocCommentBean> list = new ArrayList<>();
                    for (int i = 0; i < mInitDataSet.size(); i++) {
                        // The match is a case-insensitive substring test: the constraint "fan"
                        // keeps both "Fan failure" and "Cooling fan". getComment() must not return
                        // null.
                        if (mInitDataSet.get(i).getComment().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            list.add(mInitDataSet.get(i));
                        }
                    }
                    results.values = list;
                }
                return results;
            }
        };
    }

    public interface MyClickListener {
        void onItemClick(int position, NocCommentBean selected);
    }
}
