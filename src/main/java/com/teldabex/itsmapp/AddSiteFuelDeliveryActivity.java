/*
 * Hosts a site fuel delivery flow for one vehicle: newInstance packs the vehicle id and name into
 * the intent, and onCreate reads them and shows SiteSelectionFragment in the frame. Fragments
 * write into a single SiteFuelMovementBean through initSelectedSite and read its photos through
 * getImages. The vehicle id, name and bean are saved to and restored from the instance-state
 * bundle so they outlast recreation. As in the purchase-order screen, the fragment manager and
 * title view are static fields cleared in onDestroy.
 */
package com.teldabex.itsmapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teldabex.itsmapp.fragments.SiteSelectionFragment;
import com.teldabex.itsmapp.objects.LabelValueBean;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;

import java.util.ArrayList;

public class AddSiteFuelDeliveryActivity extends AppCompatActivity {
    public static FragmentManager fragmentManager;
    public static TextView staticTitle;
    private TextView title;
    private Toolbar toolbar;
    private Integer idVehicle;
    private String vehicleName;
    private SiteFuelMovementBean bean = new SiteFuelMovementBean();

    public static Intent newInstance(final Context context, final Integer idVehicle, final String name) {
        final Intent intent = new Intent(context, AddSiteFuelDeliveryActivity.class);
        // Keys must match the ones onCreate reads with getIntExtra and getStringExtra.
        intent.putExtra("VehicleId", idVehicle);
        intent.putExtra("VehicleName", name);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys here must match those read back in onRestoreInstanceState; the bean goes in as a
        // Parcelable.
        outState.putInt("idVehicle", idVehicle);
        outState.putString("vehicleName", vehicleName);
        outState.putParcelable("bean", bean);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null bundle leaves the fields as onCreate set them.
        if(savedInstanceState==null){
            return;
        }

        // This runs after onCreate, so these saved values overwrite the ones onCreate read from
        // the intent.
        idVehicle = savedInstanceState.getInt("idVehicle");
        vehicleName = savedInstanceState.getString("vehicleName");
        bean = savedInstanceState.getParcelable("bean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_site_fuel_delivery);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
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

        final Intent intent = getIntent();
        // Falls back to -1 when the intent has no VehicleId extra.
        setIdVehicle(intent.getIntExtra("VehicleId", -1));
        setVehicleName(intent.getStringExtra("VehicleName"));

        title = (TextView) toolbar.findViewById(R.id.title);
        staticTitle = title;
        final Fragment fragment = new SiteSelectionFragment();
        fragmentManager = getSupportFragmentManager();
        // Only on first creation; after recreation the fragment manager restores the earlier
        // fragment, and adding another would place a second one in the frame.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_add_site_fuel_delivery_frame, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The static field may have been nulled by onDestroy of another instance, so it is fetched
        // again before use.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // With an empty back stack the default handling runs and finish is then called; otherwise
        // only the top fragment transaction is undone.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
            finish();
        } else {
            fragmentManager.popBackStack();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public Integer getIdVehicle() {
        return idVehicle;
    }

    public void setIdVehicle(Integer idVehicle) {
        this.idVehicle = idVehicle;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static references so a destroyed activity's views and manager are not kept
        // reachable.
        staticTitle = null;
        fragmentManager = null;
    }

    public SiteFuelMovementBean getBean() {
        return bean;
    }

    public void setBean(SiteFuelMovementBean bean) {
        this.bean = bean;
    }

    /**
     * Copies the picked site into the bean: label to setSiteName, value to setSiteId, and the
     * entry's getSiteId to setSiteID; nothing happens when bean is null.
     */
    public void initSelectedSite(final LabelValueBean data) {
        if (bean != null) {
            bean.setSiteName(data.getLabel());
            bean.setSiteId(data.getValue());
            bean.setSiteID(data.getSiteId());
        }
    }

    /**
     * Never returns null: an empty list is returned when there is no bean.
     */
    public ArrayList<PmImage> getImages(){
        if(bean != null){
            return bean.getImages();
        }else{
            return new ArrayList<>();
        }
    }
}
