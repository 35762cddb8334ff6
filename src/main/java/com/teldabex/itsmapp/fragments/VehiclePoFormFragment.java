/*
 * Lists the vehicles of the contract saved in preferences, fetched from the server, in a list that
 * a search box filters. Tapping a row writes that vehicle's name and id into the host activity's
 * bean and replaces the activity's frame with FuelBulkFormFragment, passing the bean's fuel
 * quantity. Two other row actions open bottom sheets that load the vehicle's remaining fuel or its
 * delivery history. The host activity is captured in onAttach, and mAdapter is built in
 * onCreateView before the list is bound and the fetch starts, so all later callbacks depend on
 * both.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.AddFuelPOAndBulkDeliveryActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.VehicleDeliveriesListAdapter;
import com.teldabex.itsmapp.adapters.VehicleListAdapter;
import com.teldabex.itsmapp.objects.VehicleDelivery;
import com.teldabex.itsmapp.objects.cm.Vehicle;
import com.teldabex.itsmapp.responses.VehicleRemainingFuel;
import com.teldabex.itsmapp.utilities.GSONUtils;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VehiclePoFormFragment extends Fragment {

    public static final String TAG = "VehiclePoFormFragment";

    private EditText searchView;

    /**
     * Set in onAttach; every row action and the remaining-fuel response write into this activity's
     * bean.
     */
    private AddFuelPOAndBulkDeliveryActivity addPODeliveryActivity;
    /**
     * Replaced as a whole by each getData response, then handed to the adapter.
     */
    private List<Vehicle> fuelVehicles = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private VehicleListAdapter mAdapter;
    /**
     * Holds the value shown in the most recent remaining-fuel sheet; each such response overwrites
     * it.
     */
    private Double vehicleRemainingFuel = 0d;
    /**
     * Reset to a new empty list each time a history sheet opens, then replaced by the parsed
     * response.
     */
    private List<VehicleDelivery> vehicleDeliveryList;

    public VehiclePoFormFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AddFuelPOAndBulkDeliveryActivity, or this cast throws
        // ClassCastException.
        addPODeliveryActivity = (AddFuelPOAndBulkDeliveryActivity) context;

    }

    public static VehiclePoFormFragment newInstance(Bundle args) {
        VehiclePoFormFragment fragment = new VehiclePoFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The toolbar in the inflated layout is hidden because the title is set on the host
        // activity's static title view.
        View view = inflater.inflate(R.layout.activity_fuel_vehicles, container, false);
        androidx.appcompat.widget.Toolbar mToolbar = view.findViewById(R.id.tool_bar);
        mToolbar.setVisibility(View.GONE);
        TextView tvLabel = view.findViewById(R.id.tvLabel);
        // TranslatorUtil gets the label's setText as the callback for the translated text, a
        // pattern repeated for every label here.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Select a vehicle", tvLabel::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.fuel_po_form).toUpperCase(), AddFuelPOAndBulkDeliveryActivity.staticTitle::setText);

        searchView = view.findViewById(R.id.activity_fuel_vehicle_searchView);
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.search), searchView::setHint);
        searchView.addTextChangedListener(textChangeListener());
        VehicleListAdapter.MyClickListener listener = new VehicleListAdapter.MyClickListener() {

            @Override
            public void onItemClick(int position) {
                // Each callback looks up the row in mAdapter.getDataSet() rather than in
                // fuelVehicles.
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().setVehicleName(mAdapter.getDataSet().get(position).getName());
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().setVehicleId(mAdapter.getDataSet().get(position).getId());
                Bundle bundle = new Bundle();
                // The bean's fuel quantity must already be set, because toString() on a null
                // quantity would throw.
                bundle.putString("poQty", addPODeliveryActivity.getBean().getFuelQuantity().toString());
                FuelBulkFormFragment fragment = FuelBulkFormFragment.newInstance(bundle);
                // Adding to the back stack lets Back return from the bulk form to this list.
                AddFuelPOAndBulkDeliveryActivity.fragmentManager.beginTransaction().replace(R.id.activity_add_site_fuel_po_frame, fragment).
                        addToBackStack("tag").commit();
            }

            @Override
            public void onRemainingFuel(int position) {
                // Only the name and id are passed; the sheet fetches the fuel figure itself.
                showVehicleFuelRemaining(mAdapter.getDataSet().get(position).getName(), mAdapter.getDataSet().get(position).getId());

            }

            @Override
            public void onHistory(int position) {
                showVehicleFuelHistory(mAdapter.getDataSet().get(position).getName(), mAdapter.getDataSet().get(position).getId());

            }
        };
        // The adapter starts empty so the RecyclerView and search filter have something to work
        // on; getData fills it when the response arrives.
        mAdapter = new VehicleListAdapter(new ArrayList<Vehicle>(), listener);
        initRecyclerView(view);
        getData();

        return view;
    }

    private TextWatcher textChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter's filter runs on the whole current text at each change, so clearing
                // the box passes an empty sequence to it.
                mAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Opens a bottom sheet showing the vehicle's id and name, then requests the vehicle's
     * remaining-fuel records. When at least one record comes back, it shows the last one and also
     * stores it as the added fuel on the host bean. The sheet is shown before the request, so the
     * value field stays blank until the response arrives.
     */
    private void showVehicleFuelRemaining(String vehicleName, int vehicleId) {

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.bottomsheet_vehicle_fuel);
        dialog.show();

        AppCompatTextView tvVehicleIdValue = dialog.findViewById(R.id.tvVehicleIdValue);
        AppCompatTextView tvVehicleIdNameValue = dialog.findViewById(R.id.tvVehicleIdNameValue);
        AppCompatTextView tvVehicleIdRemainingFuelValue = dialog.findViewById(R.id.tvVehicleIdRemainingFuelValue);
        AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
        AppCompatTextView tvVehicleIdLabel = dialog.findViewById(R.id.tvVehicleId);
        AppCompatTextView tvVehicleNameLabel = dialog.findViewById(R.id.tvVehicleName);
        AppCompatTextView titleWrhDialog = dialog.findViewById(R.id.title_wrh_dialog);
        AppCompatTextView tvVehicleRemainingFuel = dialog.findViewById(R.id.tvVehicleRemainingFuel);

        tvVehicleIdValue.setText(String.valueOf(vehicleId));
        tvVehicleIdNameValue.setText(vehicleName);

        ivClose.setOnClickListener(view -> dialog.dismiss());
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Id", tvVehicleIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Name", tvVehicleNameLabel::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Detail", titleWrhDialog::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Remaining Fuel", tvVehicleRemainingFuel::setText);
        // The path is GET_VEHICLE, the vehicle id, a slash, then GET_VEHICLE_REMAINING_FUEL; for
        // id 42 that is GET_VEHICLE + "42/" + GET_VEHICLE_REMAINING_FUEL.
        Rest.request(getActivity())
                .uri(URL.GET_VEHICLE + vehicleId + "/" + URL.GET_VEHICLE_REMAINING_FUEL)
                .otherApi()
                .callServer(true)
                .showLoader("Fetching Remaining Fuel from Server")
                .response(ArrayList.class, bean -> {
                    if (bean != null) {
                        // The response is parsed only as a raw ArrayList, so Gson cannot know the
                        // element type; re-serializing it and parsing with a TypeToken yields
                        // typed VehicleRemainingFuel objects.
                        String stringVehicle = GSONUtils.getInstance().getGson().toJson(bean);
                        Type listType = new TypeToken<List<VehicleRemainingFuel>>() {
                        }.getType();
                        List<VehicleRemainingFuel> vehicles = GSONUtils.getInstance().getGson().fromJson(stringVehicle, listType);
                        // An empty list leaves both the displayed value and the bean unchanged.
                        if (vehicles.size() != 0) {
                            // The last record is taken as current; with three records, index 2 is
                            // read.
                            vehicleRemainingFuel = vehicles.get(vehicles.size() - 1).getValue();
                            // The view is looked up from the dialog and may be null, so it is
                            // checked before setting text.
                            if (tvVehicleIdRemainingFuelValue != null)
                                tvVehicleIdRemainingFuelValue.setText(String.valueOf(vehicleRemainingFuel));
                            // The same last value is converted to BigDecimal through the double
                            // constructor and written as the bulk delivery's added fuel.
                            addPODeliveryActivity.getBean().getBulkdeliveryInfo().setAddedFuel(new BigDecimal(vehicles.get(vehicles.size() - 1).getValue()));
                        }
                    }

                })
                .error(fuelError -> Utilities.Toast(getActivity(), fuelError.getMessage()))
                .get();
    }

    /**
     * Replaces the adapter's data set with the latest fetched vehicles and redraws the whole list.
     */
    private void setUpView() {
        mAdapter.initDataSet(fuelVehicles);
        mAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView(View view) {
        mRecyclerView = view.findViewById(R.id.activity_fuel_vehicle_recycleView);
        // Tells the RecyclerView that item changes do not resize it, so it can skip relayout of
        // its own bounds.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Requests the vehicles of the selected contract and, on a non-null response, parses them and
     * refreshes the list. Failures only show a toast with the error message, leaving the list
     * empty.
     */
    private void getData() {
        Rest.request(getActivity())
                .showLoader("Loading Fuel data from server...!")
                .callServer(true)
                .otherApi()
                .uri(URL.GET_VEHICLE + AppPreferences.getInstance(getActivity()).getSelectedContractId() + URL.GET_CONTRACT_VEHICLE)
                .response(ArrayList.class, bean -> {
                    if (bean != null) {
                        // The same raw-list round trip as the remaining-fuel request, here
                        // producing Vehicle objects.
                        String stringVehicle = GSONUtils.getInstance().getGson().toJson(bean);
                        Type listType = new TypeToken<List<Vehicle>>() {
                        }.getType();
                        fuelVehicles = GSONUtils.getInstance().getGson().fromJson(stringVehicle, listType);

                        setUpView();

                    }

                })
                .error(fuelError -> Utilities.Toast(getActivity(), fuelError.getMessage()))
                .get();
    }

    /**
     * Opens a bottom sheet with the vehicle's id and name and a two-column grid of its past
     * deliveries, then fills the grid from the server. The grid is bound to an empty list first,
     * so it shows nothing until a non-empty response arrives.
     */
    private void showVehicleFuelHistory(String vehicleName, int vehicleId) {

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.bottomsheet_vehicle_fuel_history);
        dialog.show();

        AppCompatTextView tvVehicleIdValue = dialog.findViewById(R.id.tvVehicleIdValue);
        AppCompatTextView tvVehicleIdNameValue = dialog.findViewById(R.id.tvVehicleIdNameValue);
        AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
        AppCompatTextView tvVehicleIdLabel = dialog.findViewById(R.id.tvVehicleId);
        AppCompatTextView tvVehicleNameLabel = dialog.findViewById(R.id.tvVehicleName);
        AppCompatTextView titleWrhDialog = dialog.findViewById(R.id.title_wrh_dialog);
        AppCompatTextView tvVehicleHistory = dialog.findViewById(R.id.tvVehicleHistory);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Id", tvVehicleIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Name", tvVehicleNameLabel::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Detail", titleWrhDialog::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Vehicle Deliveries History", tvVehicleHistory::setText);

        tvVehicleIdValue.setText(String.valueOf(vehicleId));
        tvVehicleIdNameValue.setText(vehicleName);
        vehicleDeliveryList = new ArrayList<>();
        // This local RecyclerView and the adapter below shadow the fragment's fields; the response
        // callback updates only this sheet's adapter, not the vehicle list.
        RecyclerView mRecyclerView = dialog.findViewById(R.id.rvVehicleFuelHistory);
        mRecyclerView.setHasFixedSize(true);
        // GridLayoutManager with span count 2 lays the deliveries out in two columns.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        VehicleDeliveriesListAdapter mAdapter = new VehicleDeliveriesListAdapter(vehicleDeliveryList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        ivClose.setOnClickListener(view -> dialog.dismiss());
        Rest.request(getActivity())
                .uri("siteFuelDelivery/" + vehicleId + "/getVehicleDeliveries")
                .otherApi()
                .callServer(true)
                .showLoader("Fetching Fuel History from Server")
                .response(ArrayList.class, bean -> {
                    if (bean != null) {
                        String stringVehicle = GSONUtils.getInstance().getGson().toJson(bean);
                        Type listType = new TypeToken<List<VehicleDelivery>>() {
                        }.getType();
                        // The raw-list round trip again, producing VehicleDelivery objects; the
                        // field now points to the parsed list, not the one given to the adapter.
                        vehicleDeliveryList = GSONUtils.getInstance().getGson().fromJson(stringVehicle, listType);
                        // An empty response leaves the grid on its initial empty list; otherwise
                        // the adapter gets the parsed list and redraws.
                        if (!vehicleDeliveryList.isEmpty() && vehicleDeliveryList.size() > 0) {
                            mAdapter.setDataSet(vehicleDeliveryList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                })
                .error(fuelError -> Utilities.Toast(getActivity(), fuelError.getMessage()))
                .get();

    }
}
