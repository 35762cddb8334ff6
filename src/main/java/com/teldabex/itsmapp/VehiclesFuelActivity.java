package com.teldabex.itsmapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.adapters.VehicleFuelListAdapter;
import com.teldabex.itsmapp.databinding.ActivityFuelVehiclesBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.FuelVehicle;
import com.teldabex.itsmapp.responses.FuelVehiclesResponse;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.ArrayList;
import java.util.List;

/**
 * On-site delivery, first step: the user's fuel vehicles with their remaining fuel. Choosing one
 * opens the site delivery for that vehicle. The list is kept in DataModel for a day; a saved
 * delivery or bulk resets the VehiclesLastUpdate stamp, so the next resume fetches it again.
 */
public class VehiclesFuelActivity extends AppCompatActivity {

    private ActivityFuelVehiclesBinding binding;
    private VehicleFuelListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFuelVehiclesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolBar.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        TranslatorUtil.INSTANCE.translate(this, "OnSite Delivery".toUpperCase(), binding.toolBar.title::setText);
        TranslatorUtil.INSTANCE.translate(this, "Select a vehicle", binding.tvLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, getString(R.string.search), binding.activityFuelVehicleSearchView::setHint);

        mAdapter = new VehicleFuelListAdapter(new ArrayList<>());
        // The position indexes the shown, possibly filtered, list.
        mAdapter.setOnItemClickListener((position, caption) -> {
            FuelVehicle vehicle = mAdapter.getDataSet().get(position);
            startActivity(AddSiteFuelDeliveryActivity.newInstance(this, vehicle.getId(), vehicle.getName()));
        });
        binding.activityFuelVehicleRecycleView.setHasFixedSize(true);
        binding.activityFuelVehicleRecycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.activityFuelVehicleRecycleView.setAdapter(mAdapter);
        binding.activityFuelVehicleSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Also reached through onNewIntent when a saved delivery returns here with CLEAR_TOP and
     * SINGLE_TOP.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<FuelVehicle> cached = DataModel.getInstance().getFuelVehiclesList();
        AppPreferences preferences = AppPreferences.getInstance(this);
        if (cached != null && !Utilities.isUpdateRequired(false, preferences.getVehiclesLastUpdate())) {
            showVehicles(cached);
            return;
        }
        Rest.request(this)
                .uri(URL.FUEL_VEHICLE_LIST + URL.EMP_AS_FIRST_PARAM + preferences.getUserId())
                .callServer(true).showLoader("Loading Fuel data from server...!")
                .response(FuelVehiclesResponse.class, (Response.Listener<FuelVehiclesResponse>) res -> {
                    // Rest does not screen this response type, so a rejection arrives here with no list.
                    if (res.getFuelVehiclesList() == null) {
                        Utilities.Toast(this, res.getResponseBean().getDescription());
                        return;
                    }
                    DataModel.getInstance().setFuelVehiclesList(res.getFuelVehiclesList());
                    preferences.setVehiclesLastUpdate(System.currentTimeMillis());
                    showVehicles(res.getFuelVehiclesList());
                })
                .error(bean -> {
                    Utilities.Toast(this, bean.getMessage());
                    // Offline, the last list held (if any) is still shown.
                    if (cached != null) showVehicles(cached);
                })
                .post();
    }

    private void showVehicles(List<FuelVehicle> vehicles) {
        mAdapter.initDataSet(vehicles);
        // Re-applies the search text; an empty one shows the whole list.
        mAdapter.getFilter().filter(binding.activityFuelVehicleSearchView.getText());
    }
}
