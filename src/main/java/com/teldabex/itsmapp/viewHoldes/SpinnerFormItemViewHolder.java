/*
 * Binds one dropdown form field. The label is translated, the spinner is filled from the bean's
 * field values, and the entry whose name equals the bean's current value is preselected. User
 * selections go back to FormAdapter's SpinnerListener with the row's adapter position, the chosen
 * index and the selected DropDownFieldBean.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.DropDownFieldAdapter;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DropDownFieldBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class SpinnerFormItemViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {
    public TextView label;
    public Spinner value;
    public TextView sectionTitle;
    private DropDownFieldAdapter adapter;
    private FormAdapter.SpinnerListener listener;

    public SpinnerFormItemViewHolder(View itemView, FormAdapter.SpinnerListener l) {
        super(itemView);
        sectionTitle = itemView.findViewById(R.id.section_header);
        label = itemView.findViewById(R.id.label);
        value = itemView.findViewById(R.id.value_spinner);
        value.setOnItemSelectedListener(this);
        listener = l;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // getAdapterPosition is read at callback time, so the reported row follows the holder's
        // current position rather than the one it had when bound.
        listener.onItemSelected(getAdapterPosition(), position, (DropDownFieldBean) parent.getSelectedItem());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void bindData(CustomRowItemBean bean, Boolean drawTitle, Context context) {
        if (bean.getLabel() != null) {
            TranslatorUtil.INSTANCE.translate(context, bean.getLabel(), label::setText);
        }
        if (bean.getFieldValues() != null) {
            // A new adapter is built on each bind from this bean's options.
            adapter = new DropDownFieldAdapter(context, bean.getFieldValues());
            value.setAdapter(adapter);
        }
        if (bean.getValue() != null && bean.getFieldValues() != null) {
            // Matching is by exact, case-sensitive name against value.toString(): the value "Yes"
            // with options [No, Yes] selects index 1. With no match, the selection is left
            // unchanged.
            for (int i = 0; i < bean.getFieldValues().size(); i++) {
                if (bean.getValue().toString().equals(bean.getFieldValues().get(i).getName())) {
                    value.setSelection(i);
                    break;
                }
            }
        }
        // When drawTitle is true the translated section title is shown above this row; otherwise
        // the header is hidden, so a recycled holder does not keep it.
        if (drawTitle) {
            TranslatorUtil.INSTANCE.translate(context, bean.getTitle(), sectionTitle::setText);
            sectionTitle.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.GONE);
        }
    }
}
