package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.AbstractFormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.List;
import java.util.Map;

/**
 * Holds one switch row. Each toggle goes to the SwitchListener, keyed by the bound row's
 * translated pmTitle.
 */
public class AbstractSwitchFormItemViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    private final AbstractFormAdapter.SwitchListener listener;
    private final Context context;
    public Switch value;
    private String pmTitle;


    public AbstractSwitchFormItemViewHolder(View itemView, AbstractFormAdapter.SwitchListener listener) {
        super(itemView);
        this.context = itemView.getContext();
        this.value = itemView.findViewById(R.id.value_switch);
        value.setOnCheckedChangeListener(this);
        this.listener = listener;

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The listener compares translated titles, so the bound pmTitle is translated here rather
        // than read from the switch, whose text may still be the previous row's.
        TranslatorUtil.INSTANCE.translate(context, pmTitle, title -> listener.onCheckChanged(title, isChecked));
    }


    public void bindData(String pmTitle, Map<Integer, List<CustomRowItemBean>> items) {
        this.pmTitle = pmTitle;
        TranslatorUtil.INSTANCE.translate(context, pmTitle,value::setText);
        // Scans every group for rows whose title matches pmTitle, ignoring case. Only the matching
        // row labelled "is service done" sets the checked state.
        for (Integer key : items.keySet()) {
            List<CustomRowItemBean> item = items.get(key);
            if (item != null) {
                for (CustomRowItemBean row : item) {
                    if (pmTitle.equalsIgnoreCase(row.getTitle())) {
                        if (row.getLabel().equalsIgnoreCase("is service done")) {
                            // The row value must be a Boolean. setChecked also fires
                            // onCheckedChanged whenever the state changes.
                            value.setChecked((Boolean) row.getValue());
                        }
                    }
                }
            }

        }
    }
}
