/*
 * Shows PO suppliers from GetPOSupplierTask in a two-column grid and filters them by the search
 * text. A tap hands the chosen supplier to the host AddFuelPOAndBulkDeliveryActivity and replaces
 * the frame with a FuelPOFormFragment on the back stack. The first load passes false to the task
 * and the menu sync item passes true. Both loads share one completion callback, which installs the
 * list in the adapter and resets the search text. The host must be an
 * AddFuelPOAndBulkDeliveryActivity, because onAttach casts to it, and its static title and
 * fragmentManager are used.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.AddFuelPOAndBulkDeliveryActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.SupplierSelectionListAdapter;
import com.teldabex.itsmapp.objects.POSuppliersBean;
import com.teldabex.itsmapp.tasks.GetPOSupplierTask;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SupplierSelectionFragment extends Fragment {

    /**
     * Created once per fragment, so the adapter, its data and its filter outlive view recreation.
     */
    private final SupplierSelectionListAdapter mAdapter = new SupplierSelectionListAdapter(new ArrayList<>());
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private AddFuelPOAndBulkDeliveryActivity addFuelPOAndBulkDeliveryActivity;
    private POSuppliersBean bean;
    private EditText searchView;
    /**
     * Holds the latest successful result and is replaced as a whole, never merged.
     */
    private List<POSuppliersBean> poSupplier = new ArrayList<>();
    public static final String SITE_ID = "SiteId";
    /**
     * One loader shared by the first load and the sync action.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();

    public static SupplierSelectionFragment newInstance() {
        SupplierSelectionFragment fragment = new SupplierSelectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addFuelPOAndBulkDeliveryActivity = (AddFuelPOAndBulkDeliveryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_supplier_selection, container, false);
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.supplier_selection),AddFuelPOAndBulkDeliveryActivity.staticTitle::setText);
        searchView = view.findViewById(R.id.fragment_supplier_selection_searchView);
        mRecyclerView = view.findViewById(R.id.fragment_supplier_selection_recycleView);
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.search),searchView::setHint);
        searchView.addTextChangedListener(textChangeListener());

        // The tapped position is looked up in the adapter's own data set, not in poSupplier.
        mAdapter.setOnItemClickListener((position, item) -> {
            // Selection is blocked unless the device uses automatic time, the same guard other
            // forms in the app use before taking a timestamp.
            if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
                DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
                return;
            }

            POSuppliersBean poSuppliersBean = (POSuppliersBean) mAdapter.getDataSet().get(position);
            addFuelPOAndBulkDeliveryActivity.initSelectedSupplier(poSuppliersBean);
            FuelPOFormFragment fuelPOFormFragment = new FuelPOFormFragment();
            // When the host's static manager is null, the supplier is still passed to the activity
            // but no form is shown.
            if(AddFuelPOAndBulkDeliveryActivity.fragmentManager != null) {
                AddFuelPOAndBulkDeliveryActivity.fragmentManager.beginTransaction().replace(R.id.activity_add_site_fuel_po_frame, fuelPOFormFragment).addToBackStack("FUEL_DELIVERY_FORM").commit();
            }
        });
        initRecyclerView();
        getData();
        return view;
    }

    private void getData() {
        progressDialog.show(R.string.loading_data,getActivity());
        GetPOSupplierTask.OnTaskCompleted onTaskCompleted = onGetSupplierComplete();
        new GetPOSupplierTask(onTaskCompleted,getContext(),false).execute();
    }

    private GetPOSupplierTask.OnTaskCompleted onGetSupplierComplete() {
        return new GetPOSupplierTask.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(boolean success, List<POSuppliersBean> suppliersBeans, String message) {
                // On failure the list and search text are left as they were, and the message is
                // shown. The loader is dismissed either way.
                if (success) {
                    // Any current filter is discarded once the new list is installed.
                    poSupplier = suppliersBeans;
                    setUpView();
                    // Clearing the text fires the watcher below, which filters the new data with
                    // an empty query.
                    searchView.setText("");
                } else {
                    Utilities.Toast(getContext(), message);
                }

                progressDialog.dismiss();
            }
        };
    }

    private void setUpView() {
        mAdapter.initDataSet(poSupplier);
        mAdapter.notifyDataSetChanged();
    }

    private TextWatcher textChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts the adapter's filter with the whole current text.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // Two columns per row.
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setBean(POSuppliersBean bean) {
        this.bean = bean;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.supplier_selection_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.sync_item) {
            item.setEnabled(false);
            progressDialog.show(R.string.loading_data,getActivity());
            GetPOSupplierTask.OnTaskCompleted onTaskCompleted = onGetSupplierComplete();
            // The menu sync differs from the first load only in passing true to the task.
            new GetPOSupplierTask(onTaskCompleted,getContext(),true).execute();
            item.setEnabled(true);
        }

        return super.onOptionsItemSelected(item);
    }
}
