/*
 * Shows each audit check item as a row with a question label, a Yes/No/NA radio group, a remarks
 * field, a camera button and a completion tick. onBindViewHolder labels the views through
 * TranslatorUtil, restores the saved option, then attaches listeners that write the remarks and
 * the chosen option back into the shared item objects. Items whose audit category id is 2 lose the
 * camera button and skip the completion check. For the other items, the tick shows only when the
 * item has at least one image and a selected option, plus a non-empty reason if the selected
 * option's id equals the mandatory-remarks id.
 */
package com.teldabex.itsmapp.siteAudit.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.siteAudit.bean.OptionResponse;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitMappingParam;
import com.teldabex.itsmapp.siteAudit.callback.CameraCallback;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.List;

public class AuditModuleAdapter extends RecyclerView.Adapter<AuditModuleAdapter.ViewHolder> {
    public List<SecurityAuditVisitMappingParam> securityAuditVisitMappingParamList;
    /**
     * Indexes into each item's available-options list: index 0 is NA, 1 is YES and 2 is NO.
     * setTexts, getSelectedOption and setSelectedOption all rely on this order.
     */
    int YES = 1, NO = 2, NA = 0;
    /**
     * Receives the bound item when its camera button is tapped, so the caller can attach images to
     * that item.
     */
    CameraCallback callback;
    Context context;

    public AuditModuleAdapter(List<SecurityAuditVisitMappingParam> securityAuditVisitMappingParamList, Context context, CameraCallback callback) {
        this.securityAuditVisitMappingParamList = securityAuditVisitMappingParamList;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids stay stable only while the list is not reordered.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_module, parent, false);
        return new ViewHolder(view);
    }

    // Setting Value On Binding
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The text and the saved option are written into the views first, then this item's
        // listeners are attached, and last the site-audit category adjusts the layout.
        final SecurityAuditVisitMappingParam item = securityAuditVisitMappingParamList.get(position);

        setTexts(holder, item);
        setSelectedOption(holder, item);
        setListeners(holder, item);

        // For category id 2 the image button is hidden and the NA button is shown only when the
        // check option allows NA.
        if (isSiteAudit(item)) {
            holder.btnImages.setVisibility(View.GONE);
            if (hasNAOption(item)) {
                holder.rbNA.setVisibility(View.VISIBLE);
            }

            // A mandatory-remarks id above 2 makes the remarks the answer, so the radio group is
            // hidden and the hint reads "(Required)". Id 3 keeps the text keyboard, and id 4
            // switches it to numbers only.
            if (isOnlyRemarksManadatory(item)) {
                setRemarksHintMandatory(holder, "(Required)");
                holder.rgIsWorking.setVisibility(View.GONE);
                if (isRemarksOnlyNum(item)){
                    holder.etRemarks.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        }
    }

    private void setListeners(final ViewHolder holder, final SecurityAuditVisitMappingParam item) {
        holder.etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The reason is stored on every edit, so the item always holds the current remarks
                // even if the row scrolls away.
                item.setReason(holder.etRemarks.getText().toString());
                if (!isSiteAudit(item))
                    isCompleted(holder, item);
            }
        });
        holder.btnImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCameraClick(item);
            }
        });

        holder.rgIsWorking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                // The option is found from which button was checked. If it is not one of the
                // three buttons, the saved option is left as it was.
                saveSelectedOption(getSelectedOption(radioButton, item), item);
                // Whether remarks are mandatory depends on the new option's id, so the hint colour
                // and text are recomputed after each change.
                setMandatory(item, holder);
                if (!isSiteAudit(item))
                    isCompleted(holder, item);
            }
        });
    }

    private void setTexts(ViewHolder holder, SecurityAuditVisitMappingParam item) {
        // Each label is passed to TranslatorUtil with a setter reference that receives the
        // translated text.
        TranslatorUtil.INSTANCE.translate(context,item.getSecurityAuditCheckOption().getName(),holder.tvAuditModule::setText);
        holder.etRemarks.setText(item.getReason());
        // The radio labels come from the options list at indexes 2, 1 and 0, so the list needs at
        // least three entries.
        TranslatorUtil.INSTANCE.translate(context,item.getSecurityAuditCheckOption().getAvailableOptions().get(NO).getName(),holder.rbNo::setText);
        TranslatorUtil.INSTANCE.translate(context,item.getSecurityAuditCheckOption().getAvailableOptions().get(YES).getName(),holder.rbYes::setText);

        TranslatorUtil.INSTANCE.translate(context,item.getSecurityAuditCheckOption().getAvailableOptions().get(NA).getName(),holder.rbNA::setText);

        if (checkIsRemarksMandatory(item)) {
            setRemarksHintMandatory(holder, "Remarks Mandatory");
        } else {
            setRemarksHintNotMandatory(holder);
        }
    }
    /**
     * Mandatory-remarks id 4 is the case where the remarks must be numeric.
     */
    private boolean isRemarksOnlyNum(SecurityAuditVisitMappingParam item){
        return item.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId()==4;
    }

    private boolean isOnlyRemarksManadatory(SecurityAuditVisitMappingParam item) {
        // True for mandatory-remarks ids 3 and 4, where the remarks replace the radio answer.
        return item.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId() > 2;
    }

    private boolean isSiteAudit(SecurityAuditVisitMappingParam item) {
        // Category id 2 is the case this adapter treats as a site audit.
        return item.getSecurityAuditCheckOption().getSecurityModule().getAuditCategory().getId() == 2;
    }

    private boolean hasNAOption(SecurityAuditVisitMappingParam item) {
        if (item.getSecurityAuditCheckOption().isNaApplicable()) {
            return true;
        }
        return false;
    }

    /**
     * A new OptionResponse is stored from the id and name, so the item does not share the list's
     * object. A null option leaves the previous selection in place.
     */
    private void saveSelectedOption(OptionResponse optionResponse, SecurityAuditVisitMappingParam item) {
        if (optionResponse != null)
            item.setSelectedOption(new OptionResponse(optionResponse.getId(), optionResponse.getName()));
    }

    private void setMandatory(SecurityAuditVisitMappingParam item, ViewHolder holder) {
        if (checkIsRemarksMandatory(item)) {
            setRemarksHintMandatory(holder, "Remarks Mandatory");
        } else {
            setRemarksHintNotMandatory(holder);
        }
    }

    private OptionResponse getSelectedOption(RadioButton radioButton, SecurityAuditVisitMappingParam item) {
        int id = radioButton.getId();
        // For example, checking rbNo gives index 2, which returns the third available option. Any
        // other button id gives -1, and the method returns null.
        int index = id == R.id.rbYes ? YES : id == R.id.rbNo ? NO : id == R.id.rbNA ? NA : -1;
        if (index < 0)
            return null;
        return item.getSecurityAuditCheckOption().getAvailableOptions().get(index);
    }

    private void setSelectedOption(ViewHolder holder, SecurityAuditVisitMappingParam item) {
        RadioGroup radioGroup = holder.rgIsWorking;
        if (item.getSelectedOption() == null) {
            return;
        }
        // The button order NA, Yes, No matches list indexes 0, 1, 2, so buttons[i] is the button
        // labelled from options.get(i).
        RadioButton[] buttons = {holder.rbNA, holder.rbYes, holder.rbNo};
        List<OptionResponse> options = item.getSecurityAuditCheckOption().getAvailableOptions();
        for (int i = 0; i < buttons.length; i++) {
            // Only the first button whose option name equals the saved option name is checked.
            if (options.get(i).getName().equals(item.getSelectedOption().getName())) {
                buttons[i].setChecked(true);
                break;
            }
        }
    }

    private void showCompleted(ViewHolder holder) {
        holder.ivComplete.setVisibility(View.VISIBLE);
    }

    private void showInCompleted(ViewHolder holder) {
        holder.ivComplete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return securityAuditVisitMappingParamList.size();
    }

    private void setHintColor(int color, ViewHolder holder) {
        holder.etRemarks.setHintTextColor(ColorStateList.valueOf(color));
    }

    private void setRemarksHintMandatory(ViewHolder holder, String text) {
        setHintColor(Color.RED, holder);
        TranslatorUtil.INSTANCE.translate(context, text, holder.etRemarks::setHint);
    }

    private Boolean checkIsRemarksMandatory(SecurityAuditVisitMappingParam item) {
        // Remarks are required only when the selected option's id equals the mandatory-remarks id.
        // For example, a mandatory id of 2 and a selected option with id 2 give true. With no
        // selection the result is false.
        OptionResponse selectedOption = item.getSelectedOption();
        if (selectedOption == null) {
            return false;
        }
        if (item.getSelectedOption().getId() == item.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId()) {
            return true;
        }
        return false;
    }

    private void setRemarksHintNotMandatory(ViewHolder holder) {
        setHintColor(Color.GRAY, holder);
        TranslatorUtil.INSTANCE.translate(context, "Remarks Optional", holder.etRemarks::setHint);
    }

    private void isCompleted(ViewHolder holder, SecurityAuditVisitMappingParam item) {
        // A missing or empty image list marks the row incomplete, whatever the option and remarks
        // are.
        if (item.getImages() != null && item.getImages().size() > 0) {
            if (item.getSelectedOption() != null) {
                if (checkIsRemarksMandatory(item)) {

                    if (!item.getReason().isEmpty()) {
                        showCompleted(holder);
                    } else {
                        // The mandatory hint is set again so the empty field is shown in red while
                        // the tick is hidden.
                        setRemarksHintMandatory(holder, "Remarks Mandatory");
                        showInCompleted(holder);
                    }
                } else {
                    showCompleted(holder);
                }
            } else {
                showInCompleted(holder);
            }

        } else {
            showInCompleted(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever rebound to the item at
        // the same position.
        return position;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvAuditModule;
        public RadioGroup rgIsWorking;
        public AppCompatRadioButton rbYes, rbNo, rbNA;
        public AppCompatEditText etRemarks;
        public AppCompatImageView btnImages, ivComplete;

        public ViewHolder(View view) {
            super(view);
            tvAuditModule = (AppCompatTextView) view.findViewById(R.id.tvAuditModule);
            rgIsWorking = (RadioGroup) view.findViewById(R.id.rgIsWorking);
            rbYes = (AppCompatRadioButton) view.findViewById(R.id.rbYes);
            rbNo = (AppCompatRadioButton) view.findViewById(R.id.rbNo);
            rbNA = (AppCompatRadioButton) view.findViewById(R.id.rbNA);
            etRemarks = (AppCompatEditText) view.findViewById(R.id.etRemarks);
            btnImages = (AppCompatImageView) view.findViewById(R.id.btnImages);
            ivComplete = (AppCompatImageView) view.findViewById(R.id.ivComplete);
        }
    }
}
