/*
 * Shows the sites available for a fuel swap in a searchable list, taken from the host
 * FuelSwapActivity. onCreateView builds the adapter before starting the server fetch and attaching
 * the search watcher, because both of those use it. The fetched list replaces the adapter's data,
 * and each keystroke in the search bar filters it. Tapping a site that still has fuel opens
 * FuelTransferFromFragment with the whole list and the chosen site; a site without fuel gets a
 * toast instead.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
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

import com.teldabex.itsmapp.FuelSwapActivity;
import com.teldabex.itsmapp.FuelTransferFromFragment;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.FuelSwapSiteListAdapter;
import com.teldabex.itsmapp.databinding.FragmentFuelSwapSitesBinding;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.utilities.GSONUtils;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FuelSwapSitesFragment extends Fragment {

    private static final String TAG = FuelSwapSitesFragment.class.getSimpleName();

    private FragmentFuelSwapSitesBinding binding;
    private FuelSwapActivity fuelSwapActivity;
    private List<SiteFuelMovementBean> mDataset;
    private FuelSwapSiteListAdapter fuelSwapSiteListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is FuelSwapActivity; the reference
        // supplies the fragment manager used for navigation.
        fuelSwapActivity = (FuelSwapActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFuelSwapSitesBinding.inflate(getLayoutInflater(), container, false);
        translateLabels(binding);
        initRecyclerView(obj -> {
            // The level is parsed from its string form, so "0.0" shows the toast and "12.5" moves
            // on; a string that is not a number throws NumberFormatException.
            if(Double.parseDouble(obj.getCurrentLevel().toString()) > 0)
                moveToNextFragment(mDataset, obj);
            else
                Utilities.Toast(getActivity(), "Selected site has no fuel\nPlease select any other");
        });
        getFuelSwapSitesList();
        binding.etSearchBar.addTextChangedListener(textChangeListener());
        return binding.getRoot();
    }

    private void translateLabels(FragmentFuelSwapSitesBinding binding) {
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Fuel Sites", FuelSwapActivity.instance::setToolbarTitle);
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.search), binding.etSearchBar::setHint);
    }

    private void moveToNextFragment(List<SiteFuelMovementBean> mDataset, SiteFuelMovementBean list) {
        FuelTransferFromFragment fromFragment = new FuelTransferFromFragment(mDataset, list);
        // Back-stack entry named after this class, so Back returns to the site list.
        FragmentTransaction fragmentTransaction = fuelSwapActivity.getSupportFragmentManager().beginTransaction().addToBackStack(FuelSwapSitesFragment.class.getSimpleName());
        fragmentTransaction.replace(R.id.fragmentHost, fromFragment);
        fragmentTransaction.commit();
    }

    private TextWatcher textChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-filters the adapter through its Filter, whose filtering runs
                // off the main thread.
                fuelSwapSiteListAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void getFuelSwapSitesList() {
        // Below API 26 no request is sent, so the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Rest.request(getActivity()).callServer(true).otherApi()
                    .setHeader("contractId", String.valueOf(AppPreferences.getInstance(getActivity()).getSelectedContractId()))
                    .uri(URL.GET_FUEL_TRANSFER + URL.SITE).showLoader("Loading Data from Server...!")
                    .response(ArrayList.class, objects -> {
                        // The response arrives as a raw ArrayList, whose erased type cannot name
                        // its elements, so it is written back to JSON and re-read with a TypeToken
                        // to get SiteFuelMovementBean objects.
                        String json = GSONUtils.getInstance().getGson().toJson(objects);
                        Type listType = new TypeToken<List<SiteFuelMovementBean>>() {
                        }.getType();
                        mDataset = GSONUtils.getInstance().getGson().fromJson(json, listType);
                        // Replaces the adapter's data, including any list the search filter was
                        // working on, and redraws every row.
                        fuelSwapSiteListAdapter.initDataSet(mDataset);
                        fuelSwapSiteListAdapter.notifyDataSetChanged();
                    }).error(response -> {
                // Shows the server's error message as a toast; the list stays as it was.
                Utilities.Toast(getActivity(), response.getMessage());
            }).get();
        }
    }

    private void initRecyclerView(FuelSwapSiteListAdapter.MyClickListener listener) {
        // The list's own size does not depend on its items, which lets RecyclerView skip full
        // layout passes when items change.
        binding.rvFuelSwapSites.setHasFixedSize(true);
        binding.rvFuelSwapSites.setLayoutManager(new LinearLayoutManager(getContext()));
        // mDataset is still null here, because the fetch has not run yet; rows arrive later
        // through initDataSet.
        fuelSwapSiteListAdapter = new FuelSwapSiteListAdapter(mDataset, listener);
        binding.rvFuelSwapSites.setAdapter(fuelSwapSiteListAdapter);
    }
}
