package com.teldabex.itsmapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.adapters.TapSectionPagerAdapter;
import com.teldabex.itsmapp.databinding.ActivitySummaryBinding;
import com.teldabex.itsmapp.fragments.SyncedFragment;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

/**
 * Sync summary: the synced PMs and the PM, CM and audit data still waiting to be sent, one tab
 * each (TapSectionPagerAdapter's four fixed tabs).
 */
public class SummaryActivity extends AppCompatActivity {

    private TapSectionPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySummaryBinding binding = ActivitySummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolBar.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        TranslatorUtil.INSTANCE.translate(this, "Sync Data", binding.toolBar.title::setText);

        pagerAdapter = new TapSectionPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addItems();
        binding.summaryContainer.setAdapter(pagerAdapter);
        // The tabs take the adapter's page titles, which are then translated one by one.
        binding.summaryTabs.setupWithViewPager(binding.summaryContainer);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TranslatorUtil.INSTANCE.translate(this, pagerAdapter.getPageTitle(i).toString(), binding.summaryTabs.getTabAt(i)::setText);
        }
    }

    /**
     * Called by the not-synced tab once a PM has been sent: it shows up in the synced tab (the
     * first page) without reloading that list.
     */
    public void addPmToSyncedFragment(Pm pm) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SyncedFragment) {
                ((SyncedFragment) fragment).addPm(pm);
                return;
            }
        }
    }
}
