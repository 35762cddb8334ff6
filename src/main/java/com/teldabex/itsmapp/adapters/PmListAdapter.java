/*
 * Lists Pm jobs in a RecyclerView with pm_list_item_dummy rows showing job number, site name,
 * category and due date, and reports taps by position to a MyClickListener. The context captured
 * in onCreateViewHolder is reused in onBindViewHolder to translate the field labels, which works
 * because RecyclerView creates a holder before binding it. The adapter edits the list it was given
 * in place.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;

public class PmListAdapter extends RecyclerView.Adapter<PmListAdapter.DataObjectHolder> {

    /**
     * The same list object the caller passed; it is not copied.
     */
    private List<Pm> mDataset;
    private MyClickListener myClickListener;
    /**
     * Set from the parent on each onCreateViewHolder call and read during binding.
     */
    private Context context;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        TextView label;
        TextView desc;
        TextView pmCategory;
        TextView pmDueDate;
        TextView jobNumberLabel;
        TextView  siteLabel;
        TextView  dueDateLabel;
        TextView  categoryLabel ;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.pm_name);
            desc = (TextView) itemView.findViewById(R.id.pm_description);
            pmCategory = itemView.findViewById(R.id.pm_category);
            pmDueDate = itemView.findViewById(R.id.pm_due_date);
            jobNumberLabel =itemView.findViewById(R.id.jobNoLabel);
            siteLabel  = itemView.findViewById(R.id.siteLabel);
            dueDateLabel = itemView.findViewById(R.id.dueDateLabel);
            categoryLabel = itemView.findViewById(R.id.categoryLabel);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 when the holder is no longer tied to an item, for
            // example while it is being removed; such taps are ignored.
            if(getAdapterPosition() == -1){
                return;
            }
            myClickListener.onItemClick(getAdapterPosition());
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public PmListAdapter(List<Pm> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // Saved here so the translation calls in onBindViewHolder have a context.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pm_list_item_dummy, parent, false);
        return new DataObjectHolder(view);
    }

    public void addItem(Pm dataObj) {
        mDataset.add(dataObj);
        notifyDataSetChanged();
    }

    public void removeItem(int index) {

        // Skips a null or empty list; otherwise removes the entry and redraws every row.
        if(mDataset!=null && mDataset.size()>0){
            mDataset.remove(index);
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        Pm pm = mDataset.get(position);

        holder.label.setText(pm.getJobNumber());
        holder.desc.setText(pm.getSiteName());
        holder.pmCategory.setText(pm.getSiteCategory());
        // A null due date shows N/A; any other date is formatted with
        // DateTimeUtilities.formatDateBeanUtc.
        if(pm.getDueDate()!=null) {
            holder.pmDueDate.setText(DateTimeUtilities.getInstance().formatDateBeanUtc(pm.getDueDate()));
        }else {
            holder.pmDueDate.setText("N/A");
        }

        // The four labels are translated on every bind, and TranslatorUtil delivers each
        // translated text through the label's setText callback.
        TranslatorUtil.INSTANCE.translate(context, " Job No: ", holder.jobNumberLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, " Site: ", holder.siteLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, " Category: ", holder.categoryLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, " Due Date: ", holder.dueDateLabel::setText);
    }

    /**
     * Notifies only the removed slot, unlike removeItem, so RecyclerView can animate that row.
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
     * Swaps in a new list, or an empty one for null, without notifying; the rows change only after
     * a later notify call.
     */
    public void initDataSet(List<Pm> dataset){

        mDataset = dataset == null ? new ArrayList<Pm>() : dataset;
    }

    public interface MyClickListener {
        void onItemClick(int position);
    }
}
