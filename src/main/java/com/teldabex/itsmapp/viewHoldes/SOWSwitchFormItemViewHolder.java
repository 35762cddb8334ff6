/*
 * Binds one scope-of-work row: it shows the translated title, styles the start button as Start or
 * Edit, and offers a clear action. The row counts as done when its images include a name
 * containing "before" and one containing "after". bindData must run before either click handler is
 * used, because it stores the Pm, title, position and child field map that the start click and the
 * clear dialog read. Clicking the start area hands the title and position to the adapter's
 * listener. Clicking erase opens a confirmation dialog that resets the row's fields and removes
 * its images from the Pm.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.SOWListViewAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;

import java.util.List;
import java.util.Map;

public class SOWSwitchFormItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView sectionTitle;
    private Context context;
    private Pm pm;
    private String title;
    private Map<Integer, List<CustomRowItemBean>> parentMapSow;
    /**
     * Row index used both as the key into the Pm's images and into parentMapSow; it is overwritten
     * on every bind.
     */
    public int position;
    private SOWListViewAdapter.OnCLickListener listener;
    private final RelativeLayout eraseSow;
    private final RelativeLayout startSow;
    private final LinearLayout isSowDone;
    private final TextView startSowText;
    private final TextView startSowIcon;
    /**
     * The start button's original styling is captured once here so that bindData can restore it.
     * Without this, a recycled holder that last showed the Edit styling would keep it on a row
     * that is not done.
     */
    private final ColorStateList defaultStartSowTextColors;
    private final Drawable defaultStartSowIconBackground;
    private final Drawable defaultStartSowBackground;

    private Activity getActivity;

    public SOWSwitchFormItemViewHolder(View itemView, SOWListViewAdapter.OnCLickListener l) {
        super(itemView);

        sectionTitle = itemView.findViewById(R.id.sow_title);
        eraseSow = itemView.findViewById(R.id.erase_sow);
        startSow = itemView.findViewById(R.id.start_sow);
        isSowDone = itemView.findViewById(R.id.is_sow_done);
        startSowText = itemView.findViewById(R.id.start_sow_text);
        startSowIcon = itemView.findViewById(R.id.start_sow_icon);
        defaultStartSowTextColors = startSowText.getTextColors();
        defaultStartSowIconBackground = startSowIcon.getBackground();
        defaultStartSowBackground = startSow.getBackground();
        listener = l;

        // Only the start area is wired in the constructor; the erase listener is set in bindData
        // because it needs that bind's Pm and position.
        startSow.setOnClickListener(this);
    }

    public void bindData(Pm pm, String title, Map<Integer, List<CustomRowItemBean>> children,
                         int position, Context context, Activity getActivity) {
        this.position = position;
        TranslatorUtil.INSTANCE.translate(context, title, sectionTitle::setText);
        TranslatorUtil.INSTANCE.translate(context, "Start", startSowText::setText);
        // Resets to the Start styling first; the done branch below overrides it, so each bind
        // begins from a known state.
        startSowText.setTextColor(defaultStartSowTextColors);
        startSowIcon.setBackground(defaultStartSowIconBackground);
        startSow.setBackground(defaultStartSowBackground);

        this.title = title;
        this.parentMapSow = children;
        this.pm = pm;
        this.context = context;
        this.getActivity = getActivity;

        if (pm.getImages() != null) {
            // A row is not done when it has no image entry or an empty one. Only non-empty entries
            // reach the before/after checks, which assume the entry exists.
            if (pm.getImages().get(position) == null || pm.getImages().get(position).size() <= 0) {
                isSowDone.setVisibility(View.GONE);
            } else if (isBeforeImgTaken() && isAfterImgTaken()) {
                isSowDone.setVisibility(View.VISIBLE);
                TranslatorUtil.INSTANCE.translate(context, "Edit", startSowText::setText);
                startSowText.setTextColor(Color.parseColor("#C105C75B"));
                startSowIcon.setBackgroundResource(R.drawable.ic_start_sow_green);
                startSow.setBackground(new ColorDrawable(Color.parseColor("#170EFA78")));
                // Every component under this title labelled "Is Client Approved" (ignoring case)
                // is set to true; SwitchFormItemViewHolder hides that switch.
                for (int i = 0; i < pm.getPmComponents().get(title).size(); i++) {
                    if (pm.getPmComponents().get(title).get(i).getLabel().equalsIgnoreCase("Is Client Approved")) {
                        pm.getPmComponents().get(title).get(i).setValue(true);
                    }
                }
            } else {
                isSowDone.setVisibility(View.GONE);
            }
        } else {
            isSowDone.setVisibility(View.GONE);
        }

        // Re-registered on every bind. The anonymous classes capture this call's pm, position and
        // context parameters, so the dialog acts on the row bound last.
        eraseSow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same emptiness test as the display logic, so a row shown as not done
                // only gets a toast.
                if (pm.getImages() == null || pm.getImages().get(position) == null || pm.getImages().get(position).size() <= 0) {
                    Utilities.Toast(context, "SOW not submitted");
                } else {
                    Dialog.showTwoBtnDialog("Clear SOW", "Do you really want to clear this SOW? All data Including Images will be erased.",
                            "Clear", "Cancel", false, false, getActivity, new Dialog.onAccessInOutDialogClickListener() {
                                @Override
                                public void onPositiveButtonClicked(String extraText, android.app.Dialog dialog) {
                                    // Resets by declared type: Boolean fields become false, String
                                    // and Dropdown fields become an empty string, and fields of
                                    // any other type keep their values.
                                    for (CustomRowItemBean customRowItemBean : parentMapSow.get(position)) {
                                        if (customRowItemBean.getType().equalsIgnoreCase("Boolean"))
                                            customRowItemBean.setValue(false);
                                        if (customRowItemBean.getType().equalsIgnoreCase("String"))
                                            customRowItemBean.setValue("");
                                        if (customRowItemBean.getType().equalsIgnoreCase("Dropdown"))
                                            customRowItemBean.setValue("");
                                    }
                                    // After the fields are reset, this position's images are
                                    // removed and the dialog is dismissed, even when the section
                                    // has no fields.
                                    if (pm.getImages() != null && pm.getImages().get(position) != null
                                            && pm.getImages().get(position).size() > 0) {
                                        pm.getImages().remove(Integer.valueOf(position));
                                        isSowDone.setVisibility(View.GONE);
                                    }

                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegativeButtonClicked(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        });
    }

    /**
     * Case-sensitive substring test on each image name for this position, so "AFTER.jpg" does not
     * match. Callers must ensure the entry exists and is non-empty, as bindData does.
     */
    private boolean isAfterImgTaken() {
        for (Integer i = 0; i < pm.getImages().get(position).size(); i++) {
            if (pm.getImages().get(position).get(i).getName().contains("after")) {
                return true;
            }
        }
        return false;
    }

    private boolean isBeforeImgTaken() {
        for (Integer i = 0; i < pm.getImages().get(position).size(); i++) {
            if (pm.getImages().get(position).get(i).getName().contains("before")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(title, position);
    }
}
