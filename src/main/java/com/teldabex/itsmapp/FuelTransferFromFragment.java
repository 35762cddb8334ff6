/*
 * Shows the source site of a fuel transfer together with its last fuel movement, which is fetched
 * from the server. The user enters the fuel before and fuel out quantities, and the fuel-after
 * value is recomputed on each edit. The user also picks a destination site from a chooser.
 * Continue validates the form, copies the values into the bean shared through
 * FuelSwapActivity.instance, and pushes FuelTransferToFragment onto the back stack. Until the
 * server response sets siteFuelMovementBean, the date, time and recompute handlers do nothing.
 */
package com.teldabex.itsmapp;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.adapter.GeneratorListAdapter;
import com.teldabex.itsmapp.databinding.FragmentFuelTransferFromBinding;
import com.teldabex.itsmapp.fragments.DateFragmentDialog;
import com.teldabex.itsmapp.fragments.TimeFragmentDialog;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.SpinnerUtil;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FuelTransferFromFragment extends Fragment {

    private FragmentFuelTransferFromBinding binding;
    private GeneratorListAdapter generatorListAdapter;
    private String date;
    /**
     * Destination chosen in the site chooser; null until a pick, and reset to null each time the
     * next screen is opened.
     */
    private SiteFuelMovementBean siteFuelTransferredToObj;
    /**
     * Last fuel movement returned by the server; null until the response arrives, which is what
     * the early returns in the listeners test.
     */
    private SiteFuelMovementBean siteFuelMovementBean;
    private SiteFuelMovementBean siteFuelTransferFrom;
    private List<SiteFuelMovementBean> siteBean;

    private Date outTime = null;
    private Date intTime = null;


    /**
     * Used when the system recreates the fragment; onCreate reads the sites and the date back
     * from the arguments.
     */
    public FuelTransferFromFragment() {
    }

    /**
     * The date is converted from serverFormat to outFormat here, and that converted string is the
     * one appended to the request URL. The list is copied into an ArrayList so it can be stored as
     * a Serializable argument.
     */
    public FuelTransferFromFragment(List<SiteFuelMovementBean> siteBean, SiteFuelMovementBean siteToFuelTransfer) {
        this.siteBean = siteBean;
        this.siteFuelTransferFrom = siteToFuelTransfer;
        this.date = DateTimeUtilities.convertTimeAndDateFormat(DateTimeUtilities.getInstance().serverFormat, DateTimeUtilities.getInstance().outFormat, siteToFuelTransfer.getDate());
        Bundle args = new Bundle();
        args.putSerializable("siteBean", new ArrayList<>(siteBean));
        args.putSerializable("siteFuelTransferFrom", siteToFuelTransfer);
        args.putString("date", date);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the fragment must come from the
        // two-argument constructor or be restored by the system.
        siteBean = (List<SiteFuelMovementBean>) requireArguments().getSerializable("siteBean");
        siteFuelTransferFrom = (SiteFuelMovementBean) requireArguments().getSerializable("siteFuelTransferFrom");
        date = requireArguments().getString("date");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The server request is started before the text watchers and click listeners are attached.
        // The listeners stay inert until the response sets siteFuelMovementBean.
        binding = FragmentFuelTransferFromBinding.inflate(getLayoutInflater(), container, false);
        translateLabels(binding);
        binding.cardViewTransferFuel.setVisibility(View.VISIBLE);
        setSpinner();
        getLastFuelMovementData();
        setTextWatcher();
        setContinueClickListener();
        setInTimeListener();
        setOutTimeListener();
        setDateListener();
        return binding.getRoot();
    }


    private void translateLabels(FragmentFuelTransferFromBinding binding) {
        // The toolbar title goes through the static activity handle, so FuelSwapActivity must have
        // registered itself before this view is created.
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel Transfer From", FuelSwapActivity.instance::setToolbarTitle);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Site Information", binding.tvSiteInfoLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Name", binding.tvSiteNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Cluster", binding.tvSiteClusterLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Region", binding.tvSiteRegionLabel::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(),"Last Fuel Info", binding.tvLastFuelInfoLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Delivered Quantity", binding.tvDeliveredQuantityLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Last Measured Quantity", binding.tvLastMeasuredQuantityLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Run Hour", binding.tvRunHourLabel::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(),"Current Fuel Info", binding.tvCurrentFuelInfoLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel Quantity Before", binding.appCompatTextView::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel Out Quantity", binding.tvOutLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel Quantity After", binding.tvFuelAfterLabel::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(),"CONTINUE", binding.btnContinue::setText);
    }

    /**
     * Picking a date writes it to both the movement bean and the shared activity bean, converted
     * to serverFormat.
     */
    private void setDateListener() {
        binding.tvDate.setOnClickListener(v -> {
            if (siteFuelMovementBean == null) return;
            DateFragmentDialog.newInstance((year, monthOfYear, dayOfMonth)
                    -> {
                // The label shows year-month-day, while the string converted below is built
                // day-month-year to match outFormat.
                binding.tvDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
                String date = dayOfMonth + "-" + monthOfYear + "-" + year;
                siteFuelMovementBean.setDate(DateTimeUtilities.convertTimeAndDateFormat(DateTimeUtilities.getInstance().outFormat, DateTimeUtilities.getInstance().serverFormat, date));
                FuelSwapActivity.instance.getFuelSwapSitesBean().setDate(siteFuelMovementBean.getDate());
            }).show(requireActivity().getFragmentManager().beginTransaction(), "");
        });
    }

    /**
     * dateBean is read once per click. When it exists, the picked hour and minute overwrite that
     * stored bean in place. When it is missing, a new one based on the current moment is created
     * first.
     */
    private void setOutTimeListener() {
        binding.tvOutTime.setOnClickListener(v -> {
            if (siteFuelMovementBean == null) return;
            final DateBean dateBean;
            dateBean = siteFuelMovementBean.getOutTime();
            final Calendar calendar = DateTimeUtilities.getInstance().getNow();
            // The dialog always opens at the current time, even when an out-time is stored.
            TimeFragmentDialog.newInstance((hourOfDay, minute, time)
                    -> {
                if (dateBean == null) {
                    siteFuelMovementBean.setOutTime(new DateBean(Calendar.getInstance()));
                }
                siteFuelMovementBean.getOutTime().setHours(hourOfDay);
                siteFuelMovementBean.getOutTime().setMinutes(minute);
                binding.tvOutTime.setText(time);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0)
                    .show(requireActivity().getFragmentManager(), "");
        });
    }

    private void setInTimeListener() {
        binding.tvInTime.setOnClickListener(v -> {
            if (siteFuelMovementBean == null) return;
            final DateBean dateBean;
            dateBean = siteFuelMovementBean.getInTime();
            // Without a stored in-time the dialog starts at the current time
            final Calendar calendar = DateTimeUtilities.getInstance().getNow();
            // Unlike the out-time picker, this one opens at the stored hour and minute when an
            // in-time exists.
            TimeFragmentDialog.newInstance((hourOfDay, minute, time)
                    -> {
                if (dateBean == null) {
                    siteFuelMovementBean.setInTime(new DateBean(Calendar.getInstance()));
                }
                siteFuelMovementBean.getInTime().setHours(hourOfDay);
                siteFuelMovementBean.getInTime().setMinutes(minute);
                binding.tvInTime.setText(time);
            }, dateBean != null ? dateBean.getHours() : calendar.get(Calendar.HOUR_OF_DAY),
                    dateBean != null ? dateBean.getMinutes() : calendar.get(Calendar.MINUTE), 0)
                    .show(requireActivity().getFragmentManager(), "");
        });
    }

    /**
     * Validation must come before setDataToBean, because that method parses both quantity fields
     * with Double.parseDouble and dereferences the chosen site.
     */
    private void setContinueClickListener() {
        binding.btnContinue.setOnClickListener(action -> {
            getDataFromInput();
            if (validateInput()) {
                setDataToBean();
                startFuelTransferToFragment();
            }
        });
    }
    private void startFuelTransferToFragment() {
        // The date passed on is the label text as shown, in whatever format the last setter used.
        Fragment fuelTransferToFragment = new FuelTransferToFragment(siteFuelTransferredToObj,binding.tvDate.getText().toString());
        // Added to the back stack, so Back returns to this form.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction().addToBackStack("");
        transaction.replace(R.id.fragmentHost, fuelTransferToFragment);
        transaction.commit();
        // Cleared after the next fragment already holds it. After coming back with Back, the
        // chooser label still shows the site, but validateInput asks for a site again until one is
        // picked.
        siteFuelTransferredToObj = null;
    }
    /**
     * If a time label does not parse, the stack trace is printed and the field keeps its previous
     * value. A failure on the out time also skips parsing the in time.
     */
    private void getDataFromInput(){
        try {
            outTime = DateTimeUtilities.getInstance().timeFormat.parse(binding.tvOutTime.getText().toString().trim());
            intTime = DateTimeUtilities.getInstance().timeFormat.parse(binding.tvInTime.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the shared bean's delivery-from section from the movement bean and the form fields.
     * Quantities are read as text again here rather than taken from the computed values.
     */
    private void setDataToBean() {
        FuelSwapActivity.instance.getFuelSwapSitesBean().setComments(String.valueOf(binding.tvComments.getText()));
        FuelSwapActivity.instance.getFuelSwapSitesBean().setContractId(AppPreferences.getInstance(requireActivity()).getSelectedContractId());
        FuelSwapActivity.instance.getFuelSwapSitesBean().setCreatedById(AppPreferences.getInstance(requireActivity()).getUserId());
        FuelSwapActivity.instance.getFuelSwapSitesBean().setInTime(siteFuelMovementBean.getInTime());

        // With no date picked, the current moment's toString text is parsed with newDateFormat and
        // stored in serverFormat.
        if (FuelSwapActivity.instance.getFuelSwapSitesBean().getDate() == null)
            FuelSwapActivity.instance.getFuelSwapSitesBean().setDate(DateTimeUtilities.convertTimeAndDateFormat(DateTimeUtilities.getInstance().newDateFormat, DateTimeUtilities.getInstance().serverFormat, new Date().toString()));
        // An out time never picked defaults to the current moment, even though the label already
        // showed a time.
        if (siteFuelMovementBean.getOutTime() == null) {
            siteFuelMovementBean.setOutTime(new DateBean(Calendar.getInstance()));
        }
        FuelSwapActivity.instance.getFuelSwapSitesBean().setOutTime(siteFuelMovementBean.getOutTime());
        // The adapter exists only when the run-hours list was non-empty, so this guard keeps the
        // edited adapter data from being read through a null adapter.
        if (siteFuelMovementBean.getGeneratorsRunHours() != null && !siteFuelMovementBean.getGeneratorsRunHours().isEmpty()) {
            siteFuelMovementBean.setGeneratorsRunHours(generatorListAdapter.getDataSet());
        }
        // The before quantity is stored twice: as a BigDecimal on the movement and as a double on
        // the delivery-from section.
        siteFuelMovementBean.setCurrentLevel(new BigDecimal(String.valueOf(binding.etFuelBeforeQuantity.getText())));
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().setLastFuelMovement(siteFuelMovementBean);
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().setCurrentLevel(Double.parseDouble(String.valueOf(binding.etFuelBeforeQuantity.getText())));
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().getFuelTransferred().setCurrentLevel(Double.parseDouble(binding.tvFuelAfterValue.getText().toString()));
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().getFuelTransferred().setQuantity(String.valueOf(binding.etFuelOutQuantity.getText()));
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().getFuelTransferred().setQuantityBefore(Double.parseDouble(String.valueOf(binding.etFuelBeforeQuantity.getText())));
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().getFuelTransferred().setSiteId(siteFuelMovementBean.getSiteId());
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().getFuelTransferred().setSiteName(siteFuelMovementBean.getSiteName());
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().setSiteId(siteFuelMovementBean.getSiteId());
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().setSiteID(siteFuelMovementBean.getSiteID());
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().setSiteName(siteFuelMovementBean.getSiteName());
        // Overwrites the site name set above with the label text, which setDataToUIi filled from
        // the same movement's site name.
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveryFrom().getFuelTransferred().setSiteName(binding.tvSiteNameValue.getText().toString());
    }
    /**
     * Rules in order: out quantity present and above zero, before quantity present, out not above
     * before, a destination chosen, and destination not the source. Equal quantities pass: before
     * 50 and out 50 leaves 0.
     */
    private Boolean validateInput() {

        if (String.valueOf(binding.etFuelOutQuantity.getText()).isEmpty() || Double.parseDouble(String.valueOf(binding.etFuelOutQuantity.getText()))<= 0) {
            Utilities.Toast(getActivity(), "Enter fuel out quantity!");
            return false;
        }
        if (String.valueOf(binding.etFuelBeforeQuantity.getText()).isEmpty())
        {
            Utilities.Toast(getActivity(), "Fuel quantity before is empty!");
            return false;
        }
        if (Double.parseDouble(String.valueOf(binding.etFuelOutQuantity.getText())) > Double.parseDouble(String.valueOf(binding.etFuelBeforeQuantity.getText()))) {
            Utilities.Toast(getActivity(), "Fuel out quantity must be less than current fuel level!");
            return false;
        }
        if (siteFuelTransferredToObj==null) {
            Utilities.Toast(getActivity(), "Select site for fuel transfer");
            return false;
        }
        // Compares getSiteId, while the chooser matches sites by getSiteID text.
        if (siteFuelTransferFrom.getSiteId().equals(siteFuelTransferredToObj.getSiteId())){
            Utilities.Toast(getActivity(), "Fuel cannot be transferred to same site!");
            return false;
        }
            return true;
    }

    private void setTextWatcher() {
        // Both fields share one recompute, so editing either one refreshes tvFuelAfterValue.
        binding.etFuelOutQuantity.addTextChangedListener(updateFuelAfter());
        binding.etFuelBeforeQuantity.addTextChangedListener(updateFuelAfter2());
    }

    private TextWatcher updateFuelAfter() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after the new text is in place, so the recompute reads the
                // current contents.
                calculateFuelAfter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private TextWatcher updateFuelAfter2() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateFuelAfter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private void calculateFuelAfter() {
        // Nothing is recomputed until the movement with a current level has loaded.
        if (siteFuelMovementBean != null && siteFuelMovementBean.getCurrentLevel() != null) {
            try {
                // An empty out field copies the before text unchanged, even when it is empty too.
                if (String.valueOf(binding.etFuelOutQuantity.getText()).isEmpty()) {
                    binding.tvFuelAfterValue.setText(binding.etFuelBeforeQuantity.getText());
                } else if(String.valueOf(binding.etFuelBeforeQuantity.getText()).isEmpty())
                {
                    binding.tvFuelAfterValue.setText("0");
                }
                else if (Double.parseDouble(String.valueOf(binding.etFuelOutQuantity.getText())) > Double.parseDouble(String.valueOf(binding.etFuelBeforeQuantity.getText()))) {
                    Utilities.Toast(getActivity(), "Fuel out quantity must be less than current fuel level!");
                } else {
                    // Example: before 120 and out 20.5 gives 99.5; a whole result prints with
                    // ".0", so 120 minus 0 shows "120.0".
                    Double calculatedValue = Double.parseDouble(String.valueOf(binding.etFuelBeforeQuantity.getText())) - Double.parseDouble(String.valueOf(binding.etFuelOutQuantity.getText()));
                    binding.tvFuelAfterValue.setText(String.valueOf(calculatedValue));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }

    private void getLastFuelMovementData() {
        // The request is made only on API 26 and above. Below that, the movement stays null, so
        // the form stays empty and its handlers stay inert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Rest.request(getActivity())
                    .callServer(true).otherApi()
                    .uri(URL.GET_FUEL_TRANSFER + URL.LAST_FUEL_MOVEMENT + URL.DATE_AS_FIRST_PARAM + date + URL.SITE_ID_AS_SECOND_PARAM + siteFuelTransferFrom.getSiteId().toString())
                    .showLoader("Loading Data from Server...!")
                    .response(SiteFuelMovementBean.class, bean -> {
                        siteFuelMovementBean = (SiteFuelMovementBean) bean;
                        if (!siteFuelMovementBean.getGeneratorsRunHours().isEmpty()) {
                            binding.containerGenInfo.setVisibility(View.VISIBLE);
                            initRecyclerView();
                        }
                        setDataToUIi();
                    })
                    .error(bean1 -> Utilities.Toast(getActivity(), ((ResponseBean) bean1).getMessage()))
                    .get();
        }
    }

    /**
     * Cluster and region come from the source site passed in, and every other value comes from the
     * server movement.
     */
    private void setDataToUIi() {
        if (siteFuelMovementBean != null) {
            binding.tvSiteNameValue.setText(siteFuelMovementBean.getSiteName());
            binding.tvSiteClusterValue.setText(siteFuelTransferFrom.getClusterName());
            binding.tvSiteRegionValue.setText(siteFuelTransferFrom.getRegionName());
            binding.tvDeliveredQuantityValue.setText(String.valueOf(siteFuelMovementBean.getQuantity()));
            binding.tvLastMeasuredQuantityValue.setText(String.valueOf(siteFuelMovementBean.getCurrentLevel()));
            binding.tvRunHourValue.setText(String.valueOf(siteFuelMovementBean.getTotalRunHours()));

            // Setting before and then out fires the watchers, which are attached by the time the
            // response arrives. For example, a current level of 120 first copies "120" and then,
            // with out "0", computes "120.0".
            binding.etFuelBeforeQuantity.setText(String.valueOf(siteFuelMovementBean.getCurrentLevel()));
            binding.etFuelOutQuantity.setText("0");
            // The out-time label shows the current time, but the movement's out time stays unset
            // until setDataToBean gives it a default.
            String outTime = DateTimeUtilities.getInstance().formatTime(DateTimeUtilities.getInstance().getNow().getTime());
            binding.tvInTime.setText(DateTimeUtilities.getInstance().formatTime(siteFuelMovementBean.getInTime()));

            binding.tvOutTime.setText(outTime);

            // Without a server date, tvDate keeps its existing text, and that text is what
            // Continue passes on.
            if (siteFuelMovementBean.getDate() != null) {
                String date = DateTimeUtilities.convertTimeAndDateFormat(DateTimeUtilities.getInstance().serverFormat, DateTimeUtilities.getInstance().outFormat, siteFuelMovementBean.getDate());
                binding.tvDate.setText(date);
            }
        }
    }

    private void initRecyclerView() {
        binding.rvGenHour.setHasFixedSize(true);
        binding.rvGenHour.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps the movement's run-hours list, and setDataToBean reads it back through
        // getDataSet.
        generatorListAdapter = new GeneratorListAdapter(siteFuelMovementBean.getGeneratorsRunHours());
        binding.rvGenHour.setAdapter(generatorListAdapter);
    }
    private void setSpinner() {

        // The labels are built once when the view is created, so the chooser lists every candidate
        // site, which may include the source site that validateInput later rejects.
        ArrayList<String>  spinnerList = new ArrayList<>();
        for(SiteFuelMovementBean bean:siteBean){
            spinnerList.add(bean.getSiteID());
        }
        binding.spinnerSelectSite.setOnClickListener(l -> {
            SpinnerUtil.init(getActivity())
                    .setSpinnerList(spinnerList)
                    .setItemClick(text -> {
                        binding.spinnerSelectSite.setText(text);

                        // The loop has no break, so when several sites share the picked getSiteID
                        // text, the last match wins.
                        for(SiteFuelMovementBean bean: siteBean){
                            if(bean.getSiteID().equals(text)){
                                siteFuelTransferredToObj = bean;
                            }
                        }
                    })
                    .showSpinner(getParentFragmentManager());
        });
    }
}
