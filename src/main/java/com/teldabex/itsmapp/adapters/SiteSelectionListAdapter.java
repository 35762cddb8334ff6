/*
 * Shows a list of sites in a RecyclerView, one row per LabelValueBean, and lets the user narrow
 * the rows by text. Two list references are kept: mInitDataSet is the base list that every search
 * reads, and mDataset is what the rows currently show. The filter replaces mDataset with a new
 * match list, or with the base list again for an empty query. Row captions go through
 * TranslatorUtil on each bind, using the Context captured when holders are created. A tap reports
 * the row position and the site name to a listener shared by all instances of the class.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.LabelValueBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * CUSTOM RECYCLER VIEW ADAPTER
 * displays sites
 */

public class SiteSelectionListAdapter extends RecyclerView.Adapter<SiteSelectionListAdapter.DataObjectHolder> implements Filterable {
    /**
     * Static, so setting a listener on any instance replaces it for every instance; it must be set
     * before the first row tap, since onClick calls it directly.
     */
    private static MyClickListener myClickListener;
    /**
     * Rows shown now; starts as the same list object as mInitDataSet and only diverges after a
     * non-empty search publishes its own list.
     */
    private List<LabelValueBean> mDataset;
    private List<LabelValueBean> mInitDataSet;
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before binding a
     * holder, so onBindViewHolder can pass it to the translator.
     */
    private Context context;

    /**
     * Both fields point at the one list passed in, so items added or removed before any search
     * also change the base list.
     */
    public SiteSelectionListAdapter(List<LabelValueBean> dataset) {
        mDataset = dataset;
        mInitDataSet = dataset;
    }

    public void setOnItemClickListener(MyClickListener clickListener) {
        myClickListener = clickListener;
    }

    public List<LabelValueBean> getDataSet() {
        return mDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.site_list_item, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        LabelValueBean labelValueBean = mDataset.get(position);
        // Shows the first entry of the bean's values as the category, or an empty string when
        // values is null or empty.
        String categoryVal = (labelValueBean.getValues() != null && labelValueBean.getValues().size() > 0) ? (String) labelValueBean.getValues().get(0) : "";
        // Each caption is handed to the translator with the TextView's setText as the target, so
        // the row shows whatever text the translator delivers to that setter.
        TranslatorUtil.INSTANCE.translate(context, "Site Id:", holder.siteIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, "Site Number:", holder.siteNumberLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, "Category:", holder.categoryLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, "Contract:", holder.contractLabel::setText);
        holder.tvSiteName.setText(labelValueBean.getSiteName());
        holder.tvSiteId.setText(labelValueBean.getSiteId());
        holder.tvSiteNumber.setText(labelValueBean.getSiteNumber());
        holder.cat.setText(categoryVal);
        // Concatenating with "" turns a null contract name into the text "null" instead of passing
        // null to setText.
        holder.contractName.setText("" + labelValueBean.getContractName());
    }

    /**
     * Replaces both lists without notifying the RecyclerView, so the caller must call a notify
     * method for the rows to refresh; any earlier search result is dropped.
     */
    public void initDataSet(List<LabelValueBean> data) {
        mInitDataSet = data;
        mDataset = data;
    }

    /**
     * Inserts into mDataset only; after a non-empty search that is the match list, so the base
     * list and later searches do not see the item.
     */
    public void addItem(LabelValueBean dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvSiteName;
        TextView tvSiteId;
        TextView tvSiteNumber;
        TextView cat;
        TextView contractName;
        TextView siteIdLabel;
        TextView siteNumberLabel;
        TextView categoryLabel;
        TextView contractLabel;

        public DataObjectHolder(View itemView) {
            super(itemView);
            cat = (TextView) itemView.findViewById(R.id.site_list_category_label);
            contractName = (TextView) itemView.findViewById(R.id.site_list_contract);
            tvSiteId = (TextView) itemView.findViewById(R.id.tvSiteId);
            tvSiteNumber = (TextView) itemView.findViewById(R.id.tvSiteNumber);
            tvSiteName = (TextView) itemView.findViewById(R.id.site_list_item_label);
            siteIdLabel = (TextView) itemView.findViewById(R.id.siteIdLabel);
            siteNumberLabel = (TextView) itemView.findViewById(R.id.siteNumberLabel);
            categoryLabel = (TextView) itemView.findViewById(R.id.categoryLabel);
            contractLabel = (TextView) itemView.findViewById(R.id.contractLabel);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is the position in the shown list, which after filtering differs
            // from the index in the base list; it is RecyclerView.NO_POSITION when the holder is
            // not bound.
            myClickListener.onItemClick(getAdapterPosition(), tvSiteName.getText().toString());
        }
    }

    @Override
    public int getItemCount() {
        return ((mDataset == null) ? 0 : mDataset.size());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread after performFiltering; an empty query makes mDataset
                // the very base list object again.
                mDataset = (ArrayList<LabelValueBean>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                List<LabelValueBean> filteredResults = null;
                // An empty query skips matching and returns the base list itself rather than a
                // copy.
                if (constraint.length() == 0) {
                    filteredResults = mInitDataSet;
                } else {
                    filteredResults = new ArrayList<>();
                    // match on site name or site id, case-insensitive
                    for (LabelValueBean item : mInitDataSet) {
                        // For example, query "ab" keeps a site named "Lab Site", since "lab site"
                        // contains "ab", or one with id "AB12", since "ab12" contains it.
                        if (item.getSiteName().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                item.getSiteId().toLowerCase().contains(constraint.toString().toLowerCase())
                        ) {
                            filteredResults.add(item);
                        }
                    }
                }

                filterResults.values = filteredResults;
                return filterResults;
            }
        };
    }

    /**
     * Callback for row taps, receiving the tapped position in the shown list and the site name
     * text of that row.
     */
    public interface MyClickListener {
        void onItemClick(int position, String caption);
    }
}
