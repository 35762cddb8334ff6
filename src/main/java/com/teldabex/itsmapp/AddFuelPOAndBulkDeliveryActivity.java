/*
 * Hosts a fuel purchase-order entry flow: on creation it shows a loading dialog, starts
 * GetPOSupplierTask to fetch suppliers, and places SupplierSelectionFragment in the frame.
 * Fragments hand their choices back through initSelectedSupplier and initBulkDelivery, which fill
 * the one POBean kept for the activity's lifetime. The fragment manager and toolbar title are
 * published through static fields, which onDestroy sets back to null, so they hold values only
 * while an instance is alive. Back navigation pops fragment entries before leaving the activity.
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

import com.teldabex.itsmapp.fragments.SupplierSelectionFragment;
import com.teldabex.itsmapp.objects.POBean;
import com.teldabex.itsmapp.objects.POBulkDeliveryBean;
import com.teldabex.itsmapp.objects.POSuppliersBean;
import com.teldabex.itsmapp.tasks.GetPOSupplierTask;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class AddFuelPOAndBulkDeliveryActivity extends AppCompatActivity {
    /**
     * Extra key under which newInstance stores the supplier list.
     */
    public static final String PO_Suppliers = "POSuppliers";
    public static FragmentManager fragmentManager;
    public static TextView staticTitle;
    private TextView title;
    private Toolbar toolbar;
    private ProgressDialog progressDialog = new ProgressDialog();

    private POBean bean= new POBean();
    /**
     * Starts empty and is replaced only when the supplier task reports success.
     */
    private List<POSuppliersBean> poSuplier= new ArrayList<>();

    public static Intent newInstance(final Context context, final ArrayList<POSuppliersBean> PO_Supp) {
        final Intent intent = new Intent(context, AddFuelPOAndBulkDeliveryActivity.class);

        // A null list is swapped for an empty one, so the extra is always present in the intent.
        if(PO_Supp == null){
           intent.putParcelableArrayListExtra(PO_Suppliers, new ArrayList<>());
        }else{
            intent.putParcelableArrayListExtra(PO_Suppliers, PO_Supp);
        }
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_site_fuel_po);

        toolbar = (Toolbar) findViewById(R.id.tool_bar_po);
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

        // Shown before the task starts; the listener dismisses it on both success and failure, so
        // it never stays up after the fetch ends.
        progressDialog.show(R.string.loading_data, AddFuelPOAndBulkDeliveryActivity.this);

        // On success the fetched list replaces poSuplier; on failure the task's message is toasted
        // and the list keeps its previous value.
        final GetPOSupplierTask.OnTaskCompleted listener = (success, data, message) -> {
            if (success) {
                poSuplier = data;
            } else {
                Utilities.Toast(AddFuelPOAndBulkDeliveryActivity.this, message);
            }
            progressDialog.dismiss();
        };
        // Until the listener runs, poSuplier keeps its empty initial list.
        new GetPOSupplierTask(listener, getApplicationContext(), true).execute();

        title = (TextView) toolbar.findViewById(R.id.title);
        staticTitle = title;
        final Fragment fragment = new SupplierSelectionFragment();
        fragmentManager = getSupportFragmentManager();
        // Only on first creation; after recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a second copy in the frame.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_add_site_fuel_po_frame, fragment).commit();
        }


    }

    /**
     * Writes the chosen supplier into the shared bean that getBean returns.
     */
    public void initSelectedSupplier(final POSuppliersBean data) {
        bean.setSupplierInfo(data);
    }

    public void initBulkDelivery(final POBulkDeliveryBean data){
        bean.setBulkdeliveryInfo(data);
    }

    @Override
    public void onBackPressed() {
        // The field is static, so it may have been nulled by onDestroy of another instance; it is
        // fetched again before use.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // With no back-stack entries the default handling closes the activity; otherwise only the
        // top fragment transaction is undone.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            fragmentManager.popBackStack();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static references so they do not keep views of a destroyed activity reachable.
        staticTitle = null;
        fragmentManager = null;
    }

    public POBean getBean() {
        return bean;
    }

    /**
     * Replaces the whole bean; later initSelectedSupplier and initBulkDelivery calls write into
     * the new object.
     */
    public void setBean(POBean bean) {
        this.bean = bean;
    }

}
