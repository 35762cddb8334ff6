/*
 * Binds one boolean form field as a switch whose own text is the translated label, and reports
 * each check change to FormAdapter's SwitchListener with the row's adapter position. The field
 * labelled exactly "Is Client Approved" is hidden rather than shown as a switch;
 * SOWSwitchFormItemViewHolder sets that value when a row has both before and after images.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class SwitchFormItemViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
    private final Context context;
    public TextView sectionTitle;
    public Switch value;
    private FormAdapter.SwitchListener listener;

    public SwitchFormItemViewHolder(View itemView, FormAdapter.SwitchListener l) {
        super(itemView);
        context = itemView.getContext();
        sectionTitle = itemView.findViewById(R.id.section_header);
        value = itemView.findViewById(R.id.value_switch);
        // The listener stays attached during binding, so setChecked in bindData reports a change
        // to the listener whenever it flips the switch's state.
        value.setOnCheckedChangeListener(this);
        listener = l;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckChanged(getAdapterPosition(), isChecked);
    }

    public void bindData(CustomRowItemBean bean, Boolean drawTitle) {
        if (bean.getLabel() != null) {
            TranslatorUtil.INSTANCE.translate(context, bean.getLabel(), value::setText);
        }
        value.setVisibility(View.VISIBLE);
        // The value is parsed with Boolean.valueOf on its string form: "true" in any letter case
        // checks the switch, and any other text such as "yes" unchecks it.
        if (bean.getValue() != null && !bean.getLabel().equals("Is Client Approved")) {
            if (Boolean.valueOf(bean.getValue().toString())) {
                value.setChecked(true);
            } else {
                value.setChecked(false);
            }
        } else if (bean.getLabel().equals("Is Client Approved")) {
            value.setVisibility(View.GONE);
        } else {
            value.setChecked(false);
        }
        if (drawTitle) {
            TranslatorUtil.INSTANCE.translate(context, bean.getTitle(), sectionTitle::setText);
            sectionTitle.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.GONE);
        }
    }
}
