/*
 * Hosts the fuel-swap screens in R.id.fragmentHost and holds one SiteFuelSwappingBean that its
 * fragments fill in through the static instance reference. On a configuration change the bean is
 * handed back to the system and picked up again in onCreate. The first site-list fragment is added
 * only when no bean came back.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.teldabex.itsmapp.databinding.ActivityFuelSwapBinding;
import com.teldabex.itsmapp.fragments.FuelSwapSitesFragment;
import com.teldabex.itsmapp.objects.SiteFuelSwappingBean;

public class FuelSwapActivity extends AppCompatActivity {

    public static FuelSwapActivity instance;
    private ActivityFuelSwapBinding binding;
    public SiteFuelSwappingBean fuelSwapSitesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFuelSwapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A retained bean means the activity is being recreated, so the fragments the fragment
        // manager restores stay in place and no new site list is stacked over them.
        boolean retained = initBean();
        if (!retained) {
            moveToNextFragment();
        }
    }

    private boolean initBean() {
        Object last = getLastCustomNonConfigurationInstance();
        boolean retained = last instanceof SiteFuelSwappingBean;
        fuelSwapSitesBean = retained ? (SiteFuelSwappingBean) last : new SiteFuelSwappingBean();
        instance = this;
        return retained;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return fuelSwapSitesBean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points here, so a newer instance that has already registered
        // itself keeps its handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void moveToNextFragment() {
        FuelSwapSitesFragment siteListFragment = new FuelSwapSitesFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentHost, siteListFragment);
        transaction.commit();
    }

    public SiteFuelSwappingBean getFuelSwapSitesBean() {
        // When the field is null, each call returns a separate new bean that is not stored, so
        // values set on it are lost.
        return fuelSwapSitesBean == null ? new SiteFuelSwappingBean() : fuelSwapSitesBean;
    }

    public void setFuelSwapSitesBean(SiteFuelSwappingBean fuelSwapSitesBean) {
        this.fuelSwapSitesBean = fuelSwapSitesBean;
    }

    public void setToolbarTitle(String text) {
        binding.toolBar.title.setText(text);
    }
}
