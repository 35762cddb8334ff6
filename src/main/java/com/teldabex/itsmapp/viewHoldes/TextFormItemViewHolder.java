/*
 * Binds one read-only text form field: the translated label, plus the bean's value as text. Date
 * fields with no value yet show a placeholder string. Taps on the value go to FormAdapter's
 * TextListener together with the adapter position and the tapped TextView.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class TextFormItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView value;
    public TextView label;
    public TextView sectionTitle;

    private Context context;
    private FormAdapter.TextListener listener;

    public TextFormItemViewHolder(View itemView, FormAdapter.TextListener l) {
        super(itemView);
        context = itemView.getContext();
        sectionTitle = itemView.findViewById(R.id.section_header);
        label = itemView.findViewById(R.id.label);
        value = itemView.findViewById(R.id.value_text);
        listener = l;
        value.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the value TextView registers this holder as its click
        // listener.
        listener.onTextClicked(getAdapterPosition(), (TextView) v);
    }

    public void bindData(CustomRowItemBean bean, Boolean drawTitle) {
        if (bean.getLabel() != null) {
            TranslatorUtil.INSTANCE.translate(context, bean.getLabel(), label::setText);
        }
        // Any non-null value is shown through toString. Only a null value of type "Date" gets the
        // set_time placeholder; any other null value leaves the text as it was.
        if (bean.getValue() != null) {
            value.setText(bean.getValue().toString());
        } else if (bean.getType().equals("Date"))
            value.setText(R.string.set_time);
        if (drawTitle) {
            TranslatorUtil.INSTANCE.translate(context, bean.getTitle(), sectionTitle::setText);
            sectionTitle.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.GONE);
        }
    }
}
