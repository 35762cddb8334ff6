/*
 * Shows five NotSyncedImagesFragment pages, created with the arguments 1 to 5, in a ViewPager that
 * stays in step with a TabLayout in both directions. The toolbar's navigation button behaves like
 * back.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.teldabex.itsmapp.adapters.ImagesNotSycnedPagerAdapter;
import com.teldabex.itsmapp.fragments.NotSyncedImagesFragment;
import com.google.android.material.tabs.TabLayout;

public class NotSyncedImagesTabbedActivity extends AppCompatActivity {

    private ImagesNotSycnedPagerAdapter mImagesNotSycnedPagerAdapter;
    private Toolbar toolbar;
    private ViewPager mViewPager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_synced_images_tabbed);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The built-in title is hidden; the toolbar's own title view is looked up below instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        title = (TextView) toolbar.findViewById(R.id.title);


        mImagesNotSycnedPagerAdapter = new ImagesNotSycnedPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the pager adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);

        // Pages appear in the order they are added, so the fragment built with 1 is the first
        // page.
        mImagesNotSycnedPagerAdapter.addFragment(NotSyncedImagesFragment.newInstance(1));
        mImagesNotSycnedPagerAdapter.addFragment(NotSyncedImagesFragment.newInstance(2));
        mImagesNotSycnedPagerAdapter.addFragment(NotSyncedImagesFragment.newInstance(3));
        mImagesNotSycnedPagerAdapter.addFragment(NotSyncedImagesFragment.newInstance(4));
        mImagesNotSycnedPagerAdapter.addFragment(NotSyncedImagesFragment.newInstance(5));


        mViewPager.setAdapter(mImagesNotSycnedPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Two listeners are needed for two-way sync: swiping a page selects its tab, and tapping a
        // tab moves the pager to that page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

    }
}
