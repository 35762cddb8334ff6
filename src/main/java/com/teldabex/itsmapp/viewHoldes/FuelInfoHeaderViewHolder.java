/*
 * Holds the fuel-info header: a set of translated section and column labels above a nested list of
 * generator run-hour entries. The constructor translates every label once. render only swaps in a
 * new list.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.GenRunHrsListAdapter;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.List;

public class FuelInfoHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * A nested list that shows one row per GeneratorRunHoursBean.
     */
    RecyclerView mRecyclerView;
    TextView tvLastFuelInfoLabel, tvDateLabel, tvCurrentFuelLevel, tvEngineLabel, tvHrmLabel, tvCurrentFuelInfoLabel, tvCurrentFuelInfoCurrentLevelLabel;

    public FuelInfoHeaderViewHolder(View itemView) {
        super(itemView);
        // Taken from the item view, because the constructor has no context parameter.
        Context context = itemView.getContext();
        mRecyclerView = itemView.findViewById(R.id.fragment_pm_fuel_info_last_fuel_info_gen_run_hrs);
        tvLastFuelInfoLabel = itemView.findViewById(R.id.fragment_pm_fuel_info_last_fuel_info);
        tvDateLabel = itemView.findViewById(R.id.fragment_pm_fuel_info_last_fuel_info_date);

        tvCurrentFuelLevel = itemView.findViewById(R.id.fragment_pm_fuel_info_last_fuel_info_fuel_lvl);
        tvEngineLabel = itemView.findViewById(R.id.fragment_pm_fuel_info_last_fuel_info_engClmn);
        tvHrmLabel = itemView.findViewById(R.id.fragment_pm_fuel_info_last_fuel_info_hrmClmn);

        tvCurrentFuelInfoLabel = itemView.findViewById(R.id.fragment_pm_fuel_info_current_ful_section);
        tvCurrentFuelInfoCurrentLevelLabel = itemView.findViewById(R.id.fragment_pm_fuel_info_current_level);

        // Translated only here in the constructor, so a later change of language shows up only in
        // newly created holders.
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.last_fuel_information), tvLastFuelInfoLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.date), tvDateLabel::setText);

        // The same current_level string is translated for two separate labels.
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.current_level), tvCurrentFuelLevel::setText);
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.engine), tvEngineLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.hrm), tvHrmLabel::setText);

        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.current_fuel_information), tvCurrentFuelInfoLabel::setText);
        TranslatorUtil.INSTANCE.translate(context, context.getString(R.string.current_level), tvCurrentFuelInfoCurrentLevelLabel::setText);


    }

    /**
     * Creates a new adapter and a new layout manager on each call. The rows shown are exactly the
     * list passed in.
     */
    public void render(List<GeneratorRunHoursBean> list, Context context) {

        GenRunHrsListAdapter mAdapter = new GenRunHrsListAdapter(list);
        // Tells the nested RecyclerView that its own size does not depend on its adapter's
        // contents.
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }
}
