/*
 * Shows one row per generator, with its name as text and its run hours in an editable field, and
 * keeps edits in the beans themselves. The adapter holds the caller's list and returns it from
 * getDataSet, so after editing the caller reads the typed hours straight from the beans. Each
 * holder attaches one TextWatcher when it is created. Because holders are recycled, the watcher
 * looks up its row through getAdapterPosition at each keystroke rather than keeping a bean of its
 * own.
 */
package com.teldabex.itsmapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;

import java.math.BigDecimal;
import java.util.List;

public class GeneratorListAdapter extends RecyclerView.Adapter<GeneratorListAdapter.DataObjectHolder> {
    private List<GeneratorRunHoursBean> mDataset;

    /**
     * The list is kept as given, not copied, and addItem and deleteItem change it in place.
     */
    public GeneratorListAdapter(List<GeneratorRunHoursBean> myDataset) {
        mDataset = myDataset;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gen_hour, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        GeneratorRunHoursBean generatorRunHoursBean = mDataset.get(position);
        holder.tvGeneratorName.setText(generatorRunHoursBean.getName());
        // This setText fires the holder's TextWatcher, so the shown text is parsed back into the
        // same bean.
        holder.genHourHrm.setText(String.valueOf(generatorRunHoursBean.getHrm()));
    }

    public List<GeneratorRunHoursBean> getDataSet() {
        return mDataset;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must call
     * notifyDataSetChanged or a matching notify method afterwards.
     */
    public void initDataSet(List<GeneratorRunHoursBean> pmList) {
        mDataset = pmList;
    }

    /**
     * index must be in 0..size. notifyItemInserted animates the one new row instead of rebinding
     * every row.
     */
    public void addItem(GeneratorRunHoursBean dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, but addItem, deleteItem and onBindViewHolder still need a
        // non-null list.
        return mDataset == null ? 0 : mDataset.size();
    }

    public interface MyClickListener {
        void onItemClick(int position, String val);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvGeneratorName;
        AppCompatEditText genHourHrm;

        public DataObjectHolder(View itemView) {
            super(itemView);
            tvGeneratorName = itemView.findViewById(R.id.tvGeneratorNameValue);
            genHourHrm = itemView.findViewById(R.id.etGenHour);
            // Write the typed hours back into the bean of the bound row
            genHourHrm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Clearing the field skips the update, so the bean keeps the last hours that
                    // parsed.
                    if (!String.valueOf(genHourHrm.getText()).isEmpty()) {
                        // NO_POSITION means the holder has no current row, for example while a
                        // removal is pending, so there is no bean to update.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        // Parsing as BigDecimal keeps typed hours exact, e.g. "12.5" is stored as
                        // 12.5 with no float rounding.
                        // A partial entry such as "." or "-" leaves the previous hours in place.
                        try {
                            mDataset.get(getAdapterPosition()).setHrm(new BigDecimal(String.valueOf(genHourHrm.getText())));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }
}
