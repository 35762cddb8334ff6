/*
 * Shows a bottom sheet with three buttons, each opening a fuel-related screen:
 * VehiclesFuelActivity, AddFuelPOAndBulkDeliveryActivity or FuelSwapActivity. onCreateView
 * inflates the layout, finds the buttons and five label views, translates the labels, and attaches
 * plain startActivity launches. No result is requested and there is no onActivityResult override,
 * so the sheet stays open after those screens close.
 */
package com.teldabex.itsmapp.NewDesign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldabex.itsmapp.AddFuelPOAndBulkDeliveryActivity;
import com.teldabex.itsmapp.FuelSwapActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.VehiclesFuelActivity;
import com.teldabex.itsmapp.objects.POSuppliersBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomFuelFragment extends BottomSheetDialogFragment {
    /**
     * Button rows; each gets its click listener in onCreateView.
     */
    RelativeLayout fuelPoBtn, fuelSiteDeliveryBtn, fuelSwap;
    private ProgressDialog pd = new ProgressDialog();
    private List<POSuppliersBean> poSuplier = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.fragment_fuel_dialog, container, false);
        fuelSiteDeliveryBtn = view.findViewById(R.id.btn_fuel_site_delivery);
        fuelPoBtn = view.findViewById(R.id.btn_fuel_po);
        fuelSwap = view.findViewById(R.id.btn_fuel_swap);
        TextView tvOnSiteDeliveryLabel = view.findViewById(R.id.onSiteDeliveryLabel);
        TextView tvFuelPoLabel = view.findViewById(R.id.fuelPoLabel);
        TextView tvFuellingTitle = view.findViewById(R.id.title);
        TextView tvOnSiteDeliveryTitle = view.findViewById(R.id.title_tv1);
        TextView tvFuelPoTitle = view.findViewById(R.id.title_tv2);

        // Each English label goes to TranslatorUtil with the target TextView's setText as the
        // callback. requireActivity() throws if the fragment is detached at this point.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "On Site Deliveries listed here", tvOnSiteDeliveryLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Fuel PO listed here", tvFuelPoLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Fuelling", tvFuellingTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "OnSite Delivery", tvOnSiteDeliveryTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Fuel PO", tvFuelPoTitle::setText);

        fuelSiteDeliveryBtn.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), VehiclesFuelActivity.class));
        });
        fuelPoBtn.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AddFuelPOAndBulkDeliveryActivity.class));
        });
        // Starts FuelSwapActivity without requesting a result, like the other two buttons, so
        // returning from it leaves this sheet showing.
        fuelSwap.setOnClickListener(v -> startActivity(new Intent(getContext(), FuelSwapActivity.class)));

        // set fragment background color
        view.setBackgroundColor(Color.TRANSPARENT);
        // The root is returned after its background was forced transparent above, overriding any
        // background from the layout.
        return view;
    }
}
