/*
 * Shows one editable form row: a section title, a translated label and a text field whose edits go
 * to the EditTextListener. The constructor finds the views and attaches the holder itself as the
 * field's TextWatcher. bindData then fills or hides the views for the row at the current position.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

/**
 * Serves as its own TextWatcher, so it reports edits for whichever row it is currently bound to.
 */
public class EditTextFormItemViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

    private FormAdapter.EditTextListener listener;
    private final Context context;

    public TextView sectionTitle;
    public TextView label;
    public EditText value;

    public EditTextFormItemViewHolder(View itemView, FormAdapter.EditTextListener listener) {
        super(itemView);
        this.context = itemView.getContext();
        this.sectionTitle = itemView.findViewById(R.id.section_header);
        this.label = itemView.findViewById(R.id.label);
        this.value = itemView.findViewById(R.id.value_edit_text);
        this.listener = listener;
        value.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reports the row by its current adapter position, so the listener can map the text back
        // to the right item even after the holder is recycled.
        listener.afterTextChanged(getAdapterPosition(), editable.toString());

    }

    public void bindData(CustomRowItemBean item, Boolean showTitle) {

        if (item.getLabel() != null) {
            // This substring test covers only these two casings. "Site Id" hides both the label
            // and the field, while "SITE ID" does not. When the label is null, visibility and
            // label text keep whatever an earlier bind set.
            if (item.getLabel().contains("Id") || item.getLabel().contains("id")) {
                label.setVisibility(View.GONE);
                value.setVisibility(View.GONE);
            } else {
                label.setVisibility(View.VISIBLE);
                value.setVisibility(View.VISIBLE);
                TranslatorUtil.INSTANCE.translate(context, item.getLabel(), label::setText);
            }
        }

        // The watcher is already attached, so this setText also calls afterTextChanged and passes
        // the bound value to the listener.
        if (item.getValue() != null)
            value.setText(item.getValue().toString());
        else
            value.setText("");

        // Only the type "String" gets a text keyboard. Any other type gets a signed, decimal
        // number keyboard.
        if (item.getType().equals("String")) {
            value.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // showTitle is a boxed Boolean and is unboxed here.
        if (showTitle) {
            TranslatorUtil.INSTANCE.translate(context, item.getTitle(), sectionTitle::setText);
            sectionTitle.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.GONE);
        }

    }
}
