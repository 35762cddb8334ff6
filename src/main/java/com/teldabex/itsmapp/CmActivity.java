/*
 * Hosts the corrective-maintenance warehouse screen. onCreate sets up the toolbar and translated
 * title and reads the CM bean from the intent. On first creation only, it adds a
 * CmWarehouseFragment loaded with DataModel's warehouse list and that bean. The FragmentManager is
 * kept in a static field that onCreate sets and onDestroy clears, and back navigation pops
 * back-stack entries before leaving the activity.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class CmActivity extends AppCompatActivity {

    private Toolbar toolbar;
    CMBean bean;
    private TextView title;

    /**
     * Public static, so it is reachable without an instance; onDestroy nulls it, and onBackPressed
     * fetches it again if it is null.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm);
        toolbar= (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        bean = (CMBean) getIntent().getSerializableExtra("data");
        title = (TextView) toolbar.findViewById(R.id.title);

        TranslatorUtil.INSTANCE.translate(this,"Corrective Maintenance", title::setText);
        fragmentManager = getSupportFragmentManager();
        // On recreation the framework restores the retained fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            getData();
        }
    }
    /**
     * Builds the fragment from setter-supplied data plus an argument bundle with "submitCm" set to
     * true; setRetainInstance keeps that same instance, including its setter-supplied fields,
     * across configuration changes.
     */
    private void getData() {
        CmWarehouseFragment warehouseFragment = new CmWarehouseFragment();
        warehouseFragment.setWarehouses(DataModel.getInstance().getCmWarehouseList());
        Bundle bundle=new Bundle();
        bundle.putBoolean("submitCm", true);
        warehouseFragment.setArguments(bundle);
        warehouseFragment.setCm(bean);
        warehouseFragment.setRetainInstance(true);
        // Added without addToBackStack, so this first fragment never counts toward
        // getBackStackEntryCount.
        fragmentManager.beginTransaction().add(R.id.activity_cm_frame, warehouseFragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // With no back-stack entries the activity closes; otherwise only the top back-stack entry
        // is popped.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
            finish();
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentManager = null;
    }
}
