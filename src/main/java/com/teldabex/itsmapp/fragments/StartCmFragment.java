package com.teldabex.itsmapp.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.CmDetailsListAdapter;
import com.teldabex.itsmapp.databinding.FragmentStartPmBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.tasks.CheckLM_GpsTask;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.Calendar;
import java.util.HashMap;

/**
 * First step of a CM-type job of the schedule (any type but "PM"): the site, its cluster and
 * region, and the client key access in. Continue starts the job, stamping the date, in time and
 * location as the PM fuel-info step does, and goes on to WarehousesFragment, which submits the
 * job (submitCm).
 */
public class StartCmFragment extends Fragment {

    private final ProgressDialog progressDialog = new ProgressDialog();
    private Pm pm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStartPmBinding binding = FragmentStartPmBinding.inflate(inflater, container, false);
        if (PmActionActivity.staticTitle != null) {
            TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.corrective_maintenance).toUpperCase(), PmActionActivity.staticTitle::setText);
        }
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Client Key Access In", binding.clientKeyAccessIn::setHint);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", binding.continueButton::setText);
        if (pm == null) {
            return binding.getRoot();
        }
        // A job started before keeps the stored instance, with its stamps and values.
        if (isStarted()) {
            pm = DataModel.getInstance().getOpenedPms().get(pm.getMapKey());
            DataModel.getInstance().setCurrentPm(pm);
        }
        binding.pmTitle.setText(pm.getSiteName());
        binding.dataList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.dataList.setAdapter(new CmDetailsListAdapter(pm));
        binding.clientKeyAccessIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pm.setATCKeyAccessIn(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.continueButton.setOnClickListener(v -> start());
        return binding.getRoot();
    }

    private boolean isStarted() {
        return DataModel.getInstance().getOpenedPms() != null && DataModel.getInstance().getOpenedPms().get(pm.getMapKey()) != null;
    }

    /**
     * The in time comes from the device clock, so automatic time is required. Without the location
     * permission it is asked for (request code 2, as in the PM step) and Continue must be tapped
     * again.
     */
    private void start() {
        if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
            DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
        } else if (isStarted()) {
            toWarehouses();
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 2);
        } else {
            progressDialog.showUncancelled(R.string.getting_location, getActivity());
            new CheckLM_GpsTask(requireActivity(), (location, status) -> {
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                if (location == null) {
                    Utilities.Toast(getContext(), getString(R.string.gps_error));
                    return;
                }
                pm.setDate(new DateBean(Calendar.getInstance()));
                pm.setInTime(pm.getDate());
                pm.setLatitude(String.valueOf(location.getLatitude()));
                pm.setLongitude(String.valueOf(location.getLongitude()));
                pm.getSparesTransferBean().setIdAppuser(AppPreferences.getInstance(requireContext()).getUserId());
                // The warehouse step and the pictures read the job from here; submitting it takes
                // it out of the opened ones again.
                if (DataModel.getInstance().getOpenedPms() == null)
                    DataModel.getInstance().setOpenedPms(new HashMap<>());
                DataModel.getInstance().getOpenedPms().put(pm.getMapKey(), pm);
                DataModel.getInstance().setCurrentPm(pm);
                toWarehouses();
            }).execute();
        }
    }

    private void toWarehouses() {
        WarehousesFragment warehousesFragment = new WarehousesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("submitCm", true);
        warehousesFragment.setArguments(bundle);
        PmActionActivity.fragmentManager.beginTransaction()
                .replace(R.id.activity_pm_action_frame, warehousesFragment)
                .addToBackStack("tag")
                .commit();
    }

    public void setPm(Pm pm) {
        this.pm = pm;
    }
}
