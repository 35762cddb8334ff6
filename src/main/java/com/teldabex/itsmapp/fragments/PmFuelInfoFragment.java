/*
 * Shows the fuel info step of a PM visit and writes what the user enters into the Pm that setPm
 * supplied before the view was created. onCreateView first swaps that Pm for any copy already
 * stored in DataModel's opened PMs. It then runs the location flow: automatic time is checked,
 * then the permission, then location settings, and finally a GPS task whose result stamps the
 * time, user and coordinates onto the Pm and registers it as opened and current. The two text
 * fields and the generator run-hours list write straight into the Pm on every change. The continue
 * button replaces this fragment with the abstract-PM or the scope-of-work screen, depending on a
 * preference.
 */
package com.teldabex.itsmapp.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.adapters.PmFuelInfoAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.DropDownFieldBean;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.tasks.CheckLM_GpsTask;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.GpsUtilities;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class PmFuelInfoFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private EditText referenceNumber;
    private CardView continueButton;
    private EditText clientKeyAccessIn;
    private GpsUtilities gpsUtilities;
    private final ProgressDialog progressDialog = new ProgressDialog();
    private Pm pm;
    /**
     * Set only when checkOpenedPms finds this Pm already registered, which means it already has
     * coordinates. getLocation then skips the GPS fix.
     */
    Boolean isLocated = false;

    public PmFuelInfoFragment() {
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        checkOpenedPms();
        getLocation();
        View view = inflater.inflate(R.layout.fragment_pm_fuel_info, container, false);
        clientKeyAccessIn = view.findViewById(R.id.client_key_access_in);
        TextView clientKeyAccessLabel = view.findViewById(R.id.tvClientKeyLabel);
        referenceNumber = view.findViewById(R.id.reference_number);
        TextView referenceNumberLabel = view.findViewById(R.id.tvReferenceNumberLabel);
        TextView buttonText = view.findViewById(R.id.tv_continue_button);
        mRecyclerView = view.findViewById(R.id.fragment_pm_fuel_info_recycler_view);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Client Key Access In",clientKeyAccessLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Reference Number",referenceNumberLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Continue",buttonText::setText);
        if (PmActionActivity.staticTitle!=null) {
            TranslatorUtil.INSTANCE.translate(requireActivity(),"FUEL INFO",PmActionActivity.staticTitle::setText);
        }
        continueButton = view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(v -> {
            // Before the abstract PM screen opens, the shared static counter on AbstractPmFragment
            // is reset to 0 if it is positive.
            if(AppPreferences.getInstance(getContext()).isAbstractPMEnabled()){
                AbstractPmFragment abstractPmFragment = new AbstractPmFragment();
                if(AbstractPmFragment.current > 0)
                    AbstractPmFragment.current = 0;
            PmActionActivity.fragmentManager.beginTransaction().replace(R.id.activity_pm_action_frame, abstractPmFragment).addToBackStack("tag")
                    .commit();
            }else{
            SOWListViewFragment listViewFragment = new SOWListViewFragment();
            if (PmActionActivity.fragmentManager != null)
                PmActionActivity.fragmentManager.beginTransaction().replace(R.id.activity_pm_action_frame, listViewFragment).addToBackStack("tag")
                        .commit();}
        });

        clientKeyAccessIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke overwrites the Pm field with the full text. With no Pm, input is
                // dropped.
                if (s != null) {
                    if (pm != null) {
                        pm.setATCKeyAccessIn(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        referenceNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (pm != null) {
                        pm.setReference(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initGenRunHoursList();
        return view;
    }


    /**
     * Only one step of the chain runs per call. After the permission request or the settings
     * dialog, the fix is not started here; the settings path comes back through onActivityResult,
     * which calls this method again.
     */
    private void getLocation(){
        if(!DateTimeUtilities.isTimeAutomatic(getContext())) {
            DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
        } else {
            // A Pm restored from the opened map already has coordinates, so only the progress
            // dialog is dismissed.
            if(isLocated){
                progressDialog.dismiss();
            } else {
                if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    // Asks for coarse and fine location together with request code 2.
                    requestLocPermissions();
                } else{
                    // The GPS fix starts only once location is enabled. The settings dialog
                    // opens with request code 1122.
                    gpsUtilities = new GpsUtilities(getActivity().getApplicationContext());

                    if(!gpsUtilities.isLocationEnabled()){
                        Dialog.showOneButtonDialog("Location is not enabled",
                                "Please enable location settings before proceeding",
                                "OK",
                                getActivity(), new Dialog.onOneButtonDialogClickListener() {
                                    @Override
                                    public void onButtonClicked() {
                                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1122);
                                    }
                                });
                    } else {
                        checkGpsOldLoc();
                    }
                }

            }
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The isAdded check keeps a return from settings after this fragment is detached from
        // re-running the location chain.
        if (requestCode == 1122 && isAdded()) {
            getLocation();
        }
    }

    /**
     * Shows a non-cancellable progress dialog that the task callback dismisses. Any exception from
     * setUpPmOldLoc, including the one for a missing location, is caught and its message is shown
     * as a toast.
     */
    public void checkGpsOldLoc() {
        progressDialog.showUncancelled(R.string.getting_location, getActivity());
        new CheckLM_GpsTask(requireActivity(), (location, status) -> {
            progressDialog.dismiss();
            try{
                if (isAdded())
                    setUpPmOldLoc(location);
            }catch(Exception e){
                e.printStackTrace();
                Utilities.Toast(getContext(), e.getMessage());
            }
        }).execute();
    }

    /**
     * The date, in-time and user id are set before the location is checked, so they stay on the Pm
     * even when it throws. In-time receives the same DateBean object as the date.
     */
    private void setUpPmOldLoc(Location location) throws Exception {
        pm.setDate(new DateBean(Calendar.getInstance()));
        pm.setInTime(pm.getDate());
        pm.getSparesTransferBean().setIdAppuser(AppPreferences.getInstance(requireActivity().getApplication()).getUserId());
        if(location != null) {
            pm.setLatitude(String.valueOf(location.getLatitude()));
            pm.setLongitude(String.valueOf(location.getLongitude()));
            // The opened-PM map is created on first use. Storing under getMapKey lets
            // checkOpenedPms find this Pm on a later view creation and skip a new fix.
            if(DataModel.getInstance().getOpenedPms() == null)
                DataModel.getInstance().setOpenedPms(new HashMap<>());

            DataModel.getInstance().getOpenedPms().put(pm.getMapKey(), pm);

            String latLon = pm.getLatitude() + ", " + pm.getLongitude();

            Log.d("PM_SET_UP", "LatLon : " + latLon   );
            DataModel.getInstance().setCurrentPm(pm);
        }else{
            throw new Exception("Can not properly set up coordinates, make sure to enable your phone location setting before using this app");
        }
    }

    private void requestLocPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityCompat.requestPermissions(requireActivity(),
                permissions.toArray(new String[permissions.size()]), 2 );
    }

    /**
     * Replaces the held Pm with the registered instance, so later edits reach the object that
     * DataModel already tracks. With no Pm set, it does nothing.
     */
    public void checkOpenedPms(){
        if(pm == null) return;
        if(DataModel.getInstance().getOpenedPms() != null && DataModel.getInstance().getOpenedPms().size() > 0 && DataModel.getInstance().getOpenedPms().get(pm.getMapKey()) != null){
            isLocated =true;
            pm = DataModel.getInstance().getOpenedPms().get(pm.getMapKey());
            DataModel.getInstance().setCurrentPm(pm);
        }
    }



    private void initGenRunHoursList() {
        // Without a Pm, no adapter is set and the run-hours list stays empty.
        if(getPm() != null) {
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new PmFuelInfoAdapter(getContext(), getPm().getGeneratorsRunHours(), onHrmChange(), onSpinnerChange(), getPm());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    private FormAdapter.EditTextListener onHrmChange() {
        return new FormAdapter.EditTextListener() {
            @Override
            public void afterTextChanged(Integer index, String text) {
                try {
                    // The text is parsed as a BigDecimal, so "12.5" stores 12.5. Empty or
                    // malformed text throws NumberFormatException, which is caught, and the
                    // previous value stays.
                    getPm().getGeneratorsRunHours().get(index).setHrm(new BigDecimal(text));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private FormAdapter.SpinnerListener onSpinnerChange() {
        return new FormAdapter.SpinnerListener() {
            @Override
            public void onItemSelected(Integer itemListIndex, Integer recycleViewItemIndex, DropDownFieldBean dropDownFieldBean) {
                // Uses the item-list index, not the recycler row index, to pick the generator
                // whose automation mode gets the selected dropdown id.
                getPm().getGeneratorsRunHours().get(itemListIndex).setAutomationMode(dropDownFieldBean.getId());
            }
        };
    }

    public Pm getPm() {
        return pm;
    }

    public void setPm(Pm pm) {
        this.pm = pm;
    }



}
