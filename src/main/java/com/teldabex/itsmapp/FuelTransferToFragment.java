/*
 * Shows the last fuel movement of the site that receives a transfer and lets the user record the
 * fuel it received, then posts the shared fuel swap payload. onCreateView binds the views,
 * translates the labels and requests the last movement for the site and date. It also watches the
 * "before" field and adds the transferred quantity, read from FuelSwapActivity.instance's
 * fuelSwapSitesBean, to it. On save, setDataToBean builds a SiteFuelDeliveryFrom from the site,
 * the fetched movement and the entered values and puts it at the head of the shared delivery list,
 * and submitData posts the whole bean. Both network calls run only on API 26 and above, so older
 * devices neither fetch nor send.
 */
package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.adapter.GeneratorListAdapter;
import com.teldabex.itsmapp.databinding.FragmentFuelTransferFromBinding;
import com.teldabex.itsmapp.objects.SiteFuelDeliveryFrom;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.math.BigDecimal;

public class FuelTransferToFragment extends Fragment {

    /**
     * Used when the system recreates the fragment; onCreate reads the site and date back from the
     * arguments.
     */
    public FuelTransferToFragment() {
    }

    /**
     * The date is converted from server format to display format once, here, and the converted
     * string goes into the arguments, so a recreated fragment reads it back without converting it
     * a second time.
     */
    public FuelTransferToFragment(SiteFuelMovementBean siteFuelTransferredToObj, String date) {
        this.siteFuelTransferredToObj = siteFuelTransferredToObj;
        this.date = DateTimeUtilities.convertTimeAndDateFormat(
                DateTimeUtilities.getInstance().serverFormat, DateTimeUtilities.getInstance().outFormat, date);
        Bundle args = new Bundle();
        args.putSerializable("siteFuelTransferredToObj", siteFuelTransferredToObj);
        args.putString("date", this.date);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built with the empty constructor and no
        // arguments were set.
        siteFuelTransferredToObj = (SiteFuelMovementBean) requireArguments().getSerializable("siteFuelTransferredToObj");
        date = requireArguments().getString("date");
    }

    private AppCompatTextView tvSiteNameValue, tvDeliveredQuantity, tvLastMeasuredQuantity,
            tvRunHour, tvCluster, tvRegion, tvFuelAfterQuantity, tvOutLabel;
    private AppCompatEditText tvFuelQuantityBefore, tvFuelOutQuantity;
    private AppCompatButton btnContinue;
    private CardView containerGenInfo;
    private RecyclerView recyclerView;
    /**
     * Last movement returned by the server; it stays null until the GET succeeds, and save is
     * ignored while it is null.
     */
    private SiteFuelMovementBean siteFuelMovementBean;
    private SiteFuelMovementBean siteFuelTransferredToObj;
    /**
     * Created only when the fetched movement has generator run hours, otherwise null.
     */
    private GeneratorListAdapter generatorListAdapter;
    /**
     * Holds the most recently computed after-level; it is only written, and the screen reads the
     * value from tvFuelAfterQuantity instead.
     */
    private Double fuelQuantityAfter = 0.0;
    private String date;
    /**
     * Delivery added by the previous save, null before the first save, kept so a later save can
     * remove it from the shared list.
     */
    private SiteFuelDeliveryFrom addedDelivery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        FragmentFuelTransferFromBinding binding = FragmentFuelTransferFromBinding.inflate(getLayoutInflater(), container, false);
        initUi(binding.getRoot());
        translateLabels(binding);
        // initUi must run first because the response callback writes into the views it looks up.
        // The watcher is attached after the request is made, but the response arrives later, so
        // filling the before field in setDataToUIi still triggers the after calculation.
        getLastFuelMovementData();
        setTextWatcher();
        setContinueClickListener();

        return binding.getRoot();
    }

    private void translateLabels(FragmentFuelTransferFromBinding binding) {
        // The title is set on the hosting activity through its static instance, not on a toolbar
        // inside this fragment.
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel Transfer To", FuelSwapActivity.instance::setToolbarTitle);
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
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel In Quantity", binding.tvOutLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Fuel Quantity After", binding.tvFuelAfterLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"SAVE", binding.btnContinue::setText);

    }

    private void setContinueClickListener() {

        btnContinue.setOnClickListener(view -> {
            // Save is a no-op until the last-movement response has arrived and both quantity
            // fields hold text.
            if (siteFuelMovementBean != null && validateInput()) {
                setDataToBean();
                submitData();
            }
        });
    }

    private void submitData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Posts the entire fuelSwapSitesBean, including the delivery list updated by
            // setDataToBean, and on success starts FuelSwapActivity again.
            Rest.request(getActivity())
                    .callServer(true)
                    .otherApi()
                    .params(FuelSwapActivity.instance.fuelSwapSitesBean)
                    .uri(URL.GET_FUEL_TRANSFER)
                    .showLoader("Loading Data from Server...!")
                    .response(Object.class, (Object res) ->
                    {
                        Utilities.Toast(getActivity(), "Fuel Successfully Transferred!");
                        startActivity(new Intent(getActivity(), FuelSwapActivity.class));
                    })
                    .error((errorBean) -> Utilities.Toast(getActivity(), errorBean.getMessage()))
                    .post();
        }
    }

    private void setDataToBean() {
        SiteFuelDeliveryFrom siteFuelDeliveryFrom = new SiteFuelDeliveryFrom();
        siteFuelDeliveryFrom.getFuelTransferred().setSiteId(siteFuelTransferredToObj.getSiteId());
        siteFuelDeliveryFrom.getFuelTransferred().setSiteName(siteFuelTransferredToObj.getSiteName());

        siteFuelDeliveryFrom.setSiteId(siteFuelTransferredToObj.getSiteId());
        siteFuelDeliveryFrom.setSiteID(siteFuelTransferredToObj.getSiteID());

        siteFuelDeliveryFrom.setSiteName(siteFuelTransferredToObj.getSiteName());
        // The run-hour list is replaced from the adapter only when the fetched list was non-empty,
        // which is also the only case in which initRecyclerView created generatorListAdapter.
        if (siteFuelMovementBean.getGeneratorsRunHours() != null && !siteFuelMovementBean.getGeneratorsRunHours().isEmpty()) {
            siteFuelMovementBean.setGeneratorsRunHours(generatorListAdapter.getDataSet());
        }
        // The fetched movement's current level is overwritten with the typed before value. The
        // same text is parsed again as a double for quantityBefore below.
        siteFuelMovementBean.setCurrentLevel(new BigDecimal(String.valueOf(tvFuelQuantityBefore.getText())));
        siteFuelDeliveryFrom.setLastFuelMovement(siteFuelMovementBean);
        // The after-level comes from the displayed text, so it is whatever the watcher last
        // showed. That is the computed sum, or the bare transferred quantity when the calculation
        // failed.
        siteFuelDeliveryFrom.getFuelTransferred().setCurrentLevel(Double.parseDouble(String.valueOf(tvFuelAfterQuantity.getText())));
        siteFuelDeliveryFrom.getFuelTransferred().setQuantity(String.valueOf(tvFuelOutQuantity.getText()));
        siteFuelDeliveryFrom.getFuelTransferred().setQuantityBefore(Double.parseDouble(String.valueOf(tvFuelQuantityBefore.getText())));
        // Inserted at index 0. Each save replaces the entry added by the previous save in the list
        // that submitData posts.
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveries().remove(addedDelivery);
        FuelSwapActivity.instance.getFuelSwapSitesBean().getSitefuelDeliveries().add(0, siteFuelDeliveryFrom);
        addedDelivery = siteFuelDeliveryFrom;

    }

    private Boolean validateInput() {
        // Only emptiness is checked here; the text is parsed into numbers in setDataToBean.
        if (!String.valueOf(tvFuelOutQuantity.getText()).isEmpty() && !String.valueOf(tvFuelQuantityBefore.getText()).isEmpty()) {
            return true;
        }
        Utilities.Toast(getActivity(), "Enter fuel quantity!");
        return false;
    }

    private void setTextWatcher() {
        // Only the before field is watched, because the out field is read-only and filled from
        // shared state.
        tvFuelQuantityBefore.addTextChangedListener(updateFuelAfter2());
    }

    private TextWatcher updateFuelAfter2() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // With before "120" and a transferred quantity of "30", the after field shows
                // "150.0". When before is empty or not a number, the after field falls back to the
                // transferred quantity alone.
                if (!String.valueOf(tvFuelQuantityBefore.getText()).isEmpty()) {
                    try {
                        calculateFuelAfter();
                    } catch (NumberFormatException e) {
                        tvFuelAfterQuantity.setText(tvFuelOutQuantity.getText());
                    }
                } else {
                    tvFuelAfterQuantity.setText(tvFuelOutQuantity.getText());
                }
            }

            @Override

            public void afterTextChanged(Editable s) {

            }
        };
    }

    private void calculateFuelAfter() {

        // Both operands are parsed on every keystroke, and a NumberFormatException from either is
        // handled by the watcher that calls this.
        fuelQuantityAfter = Double.parseDouble(String.valueOf(tvFuelQuantityBefore.getText()))
                + Double.parseDouble(FuelSwapActivity.instance.fuelSwapSitesBean.getSitefuelDeliveryFrom().getFuelTransferred().getQuantity());

        tvFuelAfterQuantity.setText(String.valueOf(fuelQuantityAfter));
    }


    private void initUi(View view) {
        recyclerView = view.findViewById(R.id.rvGenHour);
        tvSiteNameValue = view.findViewById(R.id.tvSiteNameValue);
        tvOutLabel = view.findViewById(R.id.tvOutLabel);
        tvCluster = view.findViewById(R.id.tvSiteClusterValue);
        tvRegion = view.findViewById(R.id.tvSiteRegionValue);
        tvDeliveredQuantity = view.findViewById(R.id.tvDeliveredQuantityValue);
        tvLastMeasuredQuantity = view.findViewById(R.id.tvLastMeasuredQuantityValue);
        tvRunHour = view.findViewById(R.id.tvRunHourValue);
        tvFuelQuantityBefore = view.findViewById(R.id.etFuelBeforeQuantity);
        tvFuelOutQuantity = view.findViewById(R.id.etFuelOutQuantity);
        tvFuelAfterQuantity = view.findViewById(R.id.tvFuelAfterValue);
        containerGenInfo = view.findViewById(R.id.containerGenInfo);
        btnContinue = view.findViewById(R.id.btnContinue);


        // The out field cannot be focused or edited, because its value always comes from the
        // transfer held by FuelSwapActivity.
        tvFuelOutQuantity.setFocusable(false);
        tvFuelOutQuantity.setClickable(false);
        tvFuelOutQuantity.setFocusableInTouchMode(false);
        tvFuelOutQuantity.setText(FuelSwapActivity.instance.fuelSwapSitesBean.getSitefuelDeliveryFrom().getFuelTransferred().getQuantity());
        // The after field starts out equal to the transferred quantity, which is the result for an
        // empty before level, until the watcher recalculates it.
        tvFuelAfterQuantity.setText(FuelSwapActivity.instance.fuelSwapSitesBean.getSitefuelDeliveryFrom().getFuelTransferred().getQuantity());

    }

    private void getLastFuelMovementData() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Rest.request(getActivity())
                    .callServer(true)
                    .otherApi()
                    .uri(URL.GET_FUEL_TRANSFER + URL.LAST_FUEL_MOVEMENT + URL.DATE_AS_FIRST_PARAM + date + URL.SITE_ID_AS_SECOND_PARAM + siteFuelTransferredToObj.getSiteId())
                    .showLoader("Loading Data from Server...!")
                    .response(SiteFuelMovementBean.class, res -> {
                        siteFuelMovementBean = (SiteFuelMovementBean) res;
                        // The generator card is shown and its list bound only when the movement
                        // carries run hours. Otherwise the card keeps its layout visibility.
                        if (!siteFuelMovementBean.getGeneratorsRunHours().isEmpty()) {
                            containerGenInfo.setVisibility(View.VISIBLE);
                            initRecyclerView();
                        }
                        setDataToUIi();

                    })
                    .error((errorBean) -> Utilities.Toast(getActivity(), errorBean.getMessage()))
                    .get();
        }


    }

    /**
     * Site labels come from the destination site object and quantities from the fetched movement.
     * Writing the before field fires the watcher, so the after value is recomputed from the
     * fetched level.
     */
    private void setDataToUIi() {

        if (siteFuelMovementBean != null) {

            tvSiteNameValue.setText(siteFuelTransferredToObj.getSiteName());
            tvCluster.setText(siteFuelTransferredToObj.getClusterName());
            tvRegion.setText(siteFuelTransferredToObj.getRegionName());
            tvDeliveredQuantity.setText(String.valueOf(siteFuelMovementBean.getQuantity()));
            tvLastMeasuredQuantity.setText(String.valueOf(siteFuelMovementBean.getCurrentLevel()));
            tvRunHour.setText(String.valueOf(siteFuelMovementBean.getTotalRunHours()));
            tvFuelQuantityBefore.setText(String.valueOf(siteFuelMovementBean.getCurrentLevel()));

        }

        // Runs even when no movement was fetched, so the out field always reflects the shared
        // transfer quantity.
        tvFuelOutQuantity.setText(FuelSwapActivity.instance.fuelSwapSitesBean.getSitefuelDeliveryFrom().getFuelTransferred().getQuantity());

    }

    private void initRecyclerView() {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the movement's run-hour list, and setDataToBean reads the edited
        // rows back through getDataSet.
        generatorListAdapter = new GeneratorListAdapter(siteFuelMovementBean.getGeneratorsRunHours());
        recyclerView
                .setAdapter(generatorListAdapter);
    }


}
