/*
 * Holds the fuel-tank footer, which has two editable quantity fields: base tank and external tank.
 * render binds a Pm and attaches a watcher only to the fields whose tank exists. Each watcher caps
 * what is typed at that tank's capacity, read from the Pm that render stored. render replaces the
 * stored Pm before reattaching the watchers, so they always check against the row currently bound.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class FuelInfoFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used to translate labels and to show toasts.
     */
    private final Context mContext;
    EditText baseEditView, externalEditView;
    TextView tvFuelInfoBaseTank, tvFuelInfoExternalTank;
    Pm pm;
    /**
     * Each watcher is created once per holder. render can then remove and re-add the same instance
     * on every bind.
     */
    private final TextWatcher baseFuelWatcher = onChangeBaseFuel();
    private final TextWatcher externalFuelWatcher = onChangeExternalFuel();

    public FuelInfoFooterViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        baseEditView = itemView.findViewById(R.id.fragment_pm_fuel_info_base_tank_fuel_val);
        TextView tvFuelTanksSection = itemView.findViewById(R.id.fragment_pm_fuel_info_current_fuel_tanks_section);
        externalEditView = itemView.findViewById(R.id.fragment_pm_fuel_info_external_tank_fuel_qty_val);
        tvFuelInfoBaseTank = itemView.findViewById(R.id.fragment_pm_fuel_info_base_tank_fuel);
        tvFuelInfoExternalTank = itemView.findViewById(R.id.fragment_pm_fuel_info_external_tank_fuel_qty);
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.fuel_tanks), tvFuelTanksSection::setText);
    }


    public void render(final Pm dataProvider) {
        this.pm = dataProvider;

        TranslatorUtil.INSTANCE.translate(mContext, dataProvider.getBaseFuelTankCapacityLbl(), tvFuelInfoBaseTank::setText);
        TranslatorUtil.INSTANCE.translate(mContext, dataProvider.getExternalFuelTankCapacityLbl(), tvFuelInfoExternalTank::setText);

        // The watchers are detached first. The fields are not otherwise touched here, and a field
        // whose tank is missing ends up with no watcher.
        baseEditView.removeTextChangedListener(baseFuelWatcher);
        externalEditView.removeTextChangedListener(externalFuelWatcher);

        // When the tank is missing, the field loses its background and cannot take focus, so it
        // reads as plain text.
        if (!dataProvider.getHasBaseFuelTank()) {
            baseEditView.setBackground(null);
            baseEditView.setFocusable(false);

        } else {
            // addTextChangedListener appends, so the watcher is removed above before it is added
            // again.
            baseEditView.addTextChangedListener(baseFuelWatcher);
        }

        if (!dataProvider.getHasExternalFuelTank()) {
            externalEditView.setBackground(null);
            externalEditView.setFocusable(false);

        } else {
            externalEditView.addTextChangedListener(externalFuelWatcher);
        }


    }

    /**
     * Parses the base field as an integer on each change and compares it with the capacity.
     */
    private TextWatcher onChangeBaseFuel() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Empty text is skipped, and so is text that is not a plain integer, such as
                    // "12.5" or a lone ".", on which the parse throws.
                    if (charSequence != null && charSequence.length() > 0) {
                        Integer value;
                        try {
                            value = Integer.valueOf(charSequence.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // For example, with a capacity of 500, typing "650" shows a toast and
                        // replaces the text with "500". That setText runs this method again with
                        // 500, which is not greater than 500, so the loop stops.
                        if (value > pm.getBaseFuelTankCapacity()) {
                            Utilities.Toast(mContext, "Invalid quantity, can not exceed Base Fuel Capacity");

                            baseEditView.setText(pm.getBaseFuelTankCapacity().toString());
                        }
                    }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Works the same way as the base-tank watcher, but for the external field and its capacity.
     */
    private TextWatcher onChangeExternalFuel() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty text is skipped, and so is any text that fails to parse as an integer.
                if (charSequence != null && charSequence.length() > 0) {
                    Integer value;
                    try {
                        value = Integer.valueOf(charSequence.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // For example, with a capacity of 200, typing "250" shows a toast and resets
                    // the text to "200". The re-entrant call then sees 200, which is not greater
                    // than 200.
                    if (value > pm.getExternalFuelTankCapacity()) {
                        Utilities.Toast(mContext, "Invalid quantity, can not exceed External Fuel Capacity");
                        externalEditView.setText(pm.getExternalFuelTankCapacity().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }
}
