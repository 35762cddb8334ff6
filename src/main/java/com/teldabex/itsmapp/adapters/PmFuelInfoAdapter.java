/*
 * Shows a generator run-hours form for one Pm as a header row, one editable row per
 * GeneratorRunHoursBean, and a footer row, built on HeaderRecyclerViewAdapter. The same Pm is
 * registered as both header and footer, so the footer binds from getHeader. Adapter position 0 is
 * the header, positions 1 to n are beans at index position minus 1, and n+1 is the footer;
 * getItemViewType, onBindItemViewHolder and the spinner callback all rely on that offset. Each
 * item row carries an automation-mode Spinner whose selections are passed to the SpinnerListener
 * with the bean's index.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.FuelInfoFooterLayoutBinding;
import com.teldabex.itsmapp.databinding.FuelInfoHeaderLayoutBinding;
import com.teldabex.itsmapp.databinding.GenRunHoursItemBinding;
import com.teldabex.itsmapp.objects.DropDownFieldBean;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.viewHoldes.FuelInfoFooterViewHolder;
import com.teldabex.itsmapp.viewHoldes.FuelInfoHeaderViewHolder;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PmFuelInfoAdapter
        extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, Pm, GeneratorRunHoursBean, Pm> {
    
    /**
     * View-type codes returned by getItemViewType and checked in onCreateItemViewHolder.
     */
    public static Integer HEADER = 1;
    public static Integer CONTENT = 2;
    public static Integer FOOTER = 3;
    /**
     * The same list object handed to setItems, so a change made through either reference is seen
     * by the other.
     */
    private List<GeneratorRunHoursBean> mDataset;
    FormAdapter.SpinnerListener spinnerListener;
    private Context mContext;

    /**
     * mContext and spinnerListener are stored for the item holders, which use them when they are
     * created and when a mode is picked.
     */
    public PmFuelInfoAdapter(Context mContext,
                             List<GeneratorRunHoursBean> dataset,
                             FormAdapter.EditTextListener listener,
                             FormAdapter.SpinnerListener spinnerListener,
                             Pm pm) {
        this.mDataset = dataset;
        setHeader(pm);
        setItems(mDataset);
        setFooter(pm);
        this.mContext = mContext;
        this.spinnerListener = spinnerListener;



    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindFooterViewHolder(holder, position);
        // Reads the header because the constructor registered the same Pm as the footer.
        Pm pm = getHeader();

        ((FuelInfoFooterViewHolder) holder).render(pm);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindHeaderViewHolder(holder, position);
        // The header renders from the generator run hours of the Pm's last fuel movement, together
        // with mContext.
        Pm bean = getHeader();

        ((FuelInfoHeaderViewHolder) holder).render(bean.getLastFuelMovement().getGeneratorsRunHours(), mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {

        // Data binding inflates the layout and takes the Pm as its bean, so the layout's bound
        // fields fill from it.
        FuelInfoHeaderLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.fuel_info_header_layout ,parent,false);
        View view = binding.getRoot();
        binding.setBean(getHeader());

        return new FuelInfoHeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        FuelInfoFooterLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(parent),R.layout.fuel_info_footer_layout,parent,false);

        View view = binding.getRoot();
       binding.setBean(getHeader());


        return new FuelInfoFooterViewHolder(view,mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        // Header and footer view types are routed to their own factories, so this method can build
        // any of the three row kinds.
        if (viewType == HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }else if(viewType == FOOTER){
            return onCreateFooterViewHolder(parent, viewType);
        }

        // Every other view type is a run-hours row bound through GenRunHoursItemBinding.
        GenRunHoursItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(parent),R.layout.gen_run_hours_item ,parent,false);
        View view = binding.getRoot();

        return new DataObjectHolder(view, binding);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // position 0 is the header row
        ((DataObjectHolder)holder).binding.setBean(mDataset.get(position-1));
        // automationMode is used directly as the spinner index; the option list is ordered by ids
        // 0 to 2, so mode 1 selects Timer. A null mode leaves the spinner at whatever it last
        // showed.
        if (mDataset.get(position-1).getAutomationMode() != null) {
            ((DataObjectHolder)holder).modeSpinner.setSelection(mDataset.get(position-1).getAutomationMode());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three beans, position 0 is HEADER, position 4 is FOOTER, and positions 1 to 3 are
        // CONTENT.
        if (position == 0) return HEADER;
        else if(position == mDataset.size()+1 ) return FOOTER;
        return CONTENT;
    }



    /**
     * Non-static so it can reach mContext and spinnerListener of the enclosing adapter.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder{
        GenRunHoursItemBinding binding;
        Spinner modeSpinner;
        TextView modeText;
        public DataObjectHolder(View itemView, GenRunHoursItemBinding binding) {
            super(itemView);
            this.binding = binding;
            modeText = itemView.findViewById(R.id.gen_mode_selected_text_pm);

            modeSpinner = itemView.findViewById(R.id.mode_spinner_for_pm);
            // Each holder builds its own option list and spinner adapter once; binding only
            // changes the selection.
            List<DropDownFieldBean> beans1 = automationModeDropDownFieldBean();
            DropDownFieldAdapter adapter1 = new DropDownFieldAdapter(mContext, beans1);
            modeSpinner.setAdapter(adapter1);
            adapter1.setDropDownViewResource(R.layout.spinner_item);
            // Labels are read from resources and passed to TranslatorUtil, which hands the
            // resulting text to each view's setText callback.
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.hrm), binding.genrunhourItemHrm::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.capactiy), binding.genrunhourItemCapacity::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.last_service_date), binding.genrunhourItemLastServiceDate::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.last_hrm), binding.genrunhourItemLastServiceLastHrm::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.last_dg_service_date), binding.genrunhourItemLastServiceLastDGSrv::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.last_dg_hrm), binding.genrunhourItemLastServiceLastDGHrm::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.gen_mode), binding.genModeTextviewPm::setText);
            TranslatorUtil.INSTANCE.translate(mContext, mContext.getString(R.string.remarks), binding.modeRemarksTextviewPm::setText);


            // Each row's initial mode is set from its own bean in onBindItemViewHolder.
            // A Spinner also reports its initial selection once laid out, so spinnerListener can
            // fire without any user input.
            modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Shows the chosen option's name in modeText and reports it; getPosition() - 1
                    // turns the adapter position into the bean index, so the row at position 2
                    // reports index 1.
                    if (modeSpinner.getSelectedItem() != null) {
                        modeText.setText(((DropDownFieldBean) modeSpinner.getSelectedItem()).getName());
                        spinnerListener.onItemSelected(getPosition() - 1, i, (DropDownFieldBean) modeSpinner.getSelectedItem());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        /**
         * Builds Auto, Timer and Manual with ids 0, 1 and 2 in that order, so each id equals its
         * spinner position.
         */
        private List<DropDownFieldBean> automationModeDropDownFieldBean() {
            List<DropDownFieldBean> listAutomationMode = new ArrayList<>();
            DropDownFieldBean bean1 = new DropDownFieldBean();
            bean1.setId(0);
            bean1.setName("Auto");
            DropDownFieldBean bean2 = new DropDownFieldBean();
            bean2.setId(1);
            bean2.setName("Timer");
            DropDownFieldBean bean3 = new DropDownFieldBean();
            bean3.setId(2);
            bean3.setName("Manual");
            listAutomationMode.add(bean1);
            listAutomationMode.add(bean2);
           listAutomationMode.add(bean3);
            return listAutomationMode;
        }
    }

    /**
     * Inflates with the parent's context, so rows take the parent's theme.
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }



}
