/*
 * Lets a user pick a warehouse for the current CM, choose spare items from it, and then pass the
 * chosen items on. On each resume the warehouse list is requested from the server, with a cached
 * list used on error, and it fills the spinner. The floating button opens a dialog over the
 * selected warehouse's items, and updateSelecteditemsList keeps only items with an entered
 * quantity above zero for the recycler list. The isBack flag is set on pause and when returning
 * with picked items, and cleared by a real touch on the spinner. It decides whether a spinner
 * selection restores the saved warehouse or switches warehouse and clears the picks. Loading is
 * skipped without a CM and submitCm reads it, so setCm should be called before the fragment is
 * shown.
 */
package com.teldabex.itsmapp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.adapters.CmWrhSelectedItemsAdapter;
import com.teldabex.itsmapp.fragments.SubmitPmFragment;
import com.teldabex.itsmapp.fragments.WarehousesFragment;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.SpareItemMovementBean;
import com.teldabex.itsmapp.objects.ToolTransferBean;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.WarehouseItem;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.responses.WarehouseResponseBean;
import com.teldabex.itsmapp.tasks.SaveCmWarehousesResponseToFile;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

public class CmWarehouseFragment extends Fragment {
    private final ProgressDialog progressDialog = new ProgressDialog();
    private CMBean cm;
    private List<Warehouse> warehouses;
    private Spinner cmWarehouseSpinner;
    private CardView continueButton;
    private CmActivity cmActivity;
    /**
     * Callback handed to the selected-items adapter, which passes it an item code to remove; it is
     * set in onCreateView and cleared in onDetach.
     */
    private WarehousesFragment.OnListFragmentInteractionListener mListener;
    //floating button to add items
    private FloatingActionButton cmAddWrhItemsfab;
    //shows selected warehouse items
    private CmWrhSelectedItemsAdapter cmWrhSelectedItemsAdapter;
    TextView wrhRefreshBtn;
    RecyclerView cmWrhSelectedItemsRecyclerView;
    /**
     * Tracks whether the tooltip is showing, so each timer tick can flip it between shown and
     * hidden.
     */
    public boolean counter = true;
    private Tooltip tooltip;
    private CountDownTimer tooltipTimer;
    private Warehouse selectedWarehouse;
    /**
     * Index of the warehouse the user last chose; it is reselected when the spinner is refilled
     * while isBack is true.
     */
    int selectedWarehousePosition = 0;
    /*hold list of all warehouse items associated with particular warehouse*/
    List<WarehouseItem> warehouseItems = new ArrayList<>();

    /* stores the selected items from warehouse dailog box*/
    List<WarehouseItem> selectedItemsList = new ArrayList<>();
    /*what user see in list view (basically it is the list of selected items)*/
    private ArrayList<WarehouseItem> listViewList = null;
    public static ArrayList<String> cmBarcodeList = new ArrayList<>();

    /**
     * When true, the next spinner selection is treated as a refill rather than a user choice, so
     * the saved warehouse and its picked items are kept.
     */
    private boolean isBack = false;
    /**
     * Arguments start empty, and the continue button reads a "submitCm" boolean from them, so
     * without that flag Continue goes to navToPostPhoto.
     */
    public static CmWarehouseFragment newInstance() {
        CmWarehouseFragment fragment = new CmWarehouseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public CmWarehouseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CmActivity; any other host makes this cast throw.
        cmActivity = (CmActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view;

        view = inflater.inflate(R.layout.fragment_cm_warehouse, container, false);
        continueButton = view.findViewById(R.id.continue_button);
        cmWarehouseSpinner = view.findViewById(R.id.cm_warehouse_spinner);
        cmAddWrhItemsfab = view.findViewById(R.id.cm_add_wrh_item_btn);
        // A fresh list for each view; updateSelecteditemsList fills it and hands it to a new
        // adapter.
        listViewList = new ArrayList<>();
        wrhRefreshBtn = view.findViewById(R.id.wrh_refresh_btn);

        cmWrhSelectedItemsRecyclerView = view.findViewById(R.id.cm_wrh_selected_items_recylcer_view);
        cmWrhSelectedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        TextView btnAddItemLabel = view.findViewById(R.id.btnAddItemLabel);
        TextView btnContinueLabel = view.findViewById(R.id.btnContinueLabel);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Add Items", btnAddItemLabel :: setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", btnContinueLabel :: setText);

        /*remove the item with the given code from the warehouse items and refresh the selected list*/
        mListener = code -> {
            for(WarehouseItem item : warehouseItems) {
                if (item.getCode().equals(code)) {
                    warehouseItems.remove(item);
                    break;
                }
            }

            updateSelecteditemsList(warehouseItems);

        };

        continueButton.setOnClickListener(view1 -> {
            // Missing arguments or a false "submitCm" flag lead to navToPostPhoto; only a true
            // flag runs submitCm.
            if (!(getArguments() != null && getArguments().getBoolean("submitCm", false))) {
                navToPostPhoto();
            } else {
                submitCm();
            }
        });

        // click handling
        cmAddWrhItemsfab.setOnClickListener((view1)->{
            /*here we are sending list of all warehouse items to dailog box just to display the
             list to the user*/
            if(selectedWarehouse != null && selectedWarehouse.getItems() != null && selectedWarehouse.getItems().size() > 0)
                Dialog.showWrhAddItemsTwoButtonCustomDialog("Add warehouse Items", selectedWarehouse.getItems(), selectedItemsList,"Ok", "Cancel", false, false, getActivity(),new Dialog.onWrhAddItemsTwoButtonCustomDialogClickListener() {
                    @Override
                    public void onPositiveButtonClicked(List<WarehouseItem> list) {
                        // Both fields point to the list the dialog returns;
                        // updateSelecteditemsList then replaces selectedItemsList with a filtered
                        // copy, while warehouseItems keeps the full list that mListener removes
                        // from.
                        warehouseItems = list;
                        selectedItemsList = list;
                        updateSelecteditemsList(selectedItemsList);
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                        // Cancel redraws the current picks unchanged.
                        updateSelecteditemsList(selectedItemsList);

                    }
                });
            else {
                Utilities.Toast(getActivity(), "No Warehouse Found");
            }

        });

        wrhRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWarehouseData();
            }
        });

        // Fields outlive the view when the fragment comes back from the back stack, so earlier
        // picks are redrawn and isBack is set, making the spinner's reset selection keep the saved
        // warehouse instead of clearing them.
        if (selectedItemsList.size() > 0) {
            updateSelecteditemsList(selectedItemsList);
            isBack = true;
        }
        showTooltip(view);
        return view;
    }

    private void getWarehouseData() {
        // Nothing is requested without a CM and a site id; the spinner then keeps whatever it
        // already had.
        if (cm != null && cm.getSiteId() != null) {
            Rest.request(getActivity()).callServer(true)
                    .showLoader("Loading data from server...!")
                    .uri(URL.Warehouse_Items_By_SiteId + AppPreferences.getInstance(getContext()).getUserId() + URL.SITE_ID_AS_SECOND_PARAM + cm.getSiteId())
                    .response(WarehouseResponseBean.class, o -> {
                        // On success the list is written to a file and the spinner is refilled
                        // from it.
                        this.warehouses = ((WarehouseResponseBean) o).getWarehouseItemsList();
                        new SaveCmWarehousesResponseToFile(getContext(), warehouses).saveNow();
                        updateView();
                    }).error(o -> {

                        // On failure the spinner is filled from DataModel's CM warehouse list, and
                        // the server's message is shown, or a default text when that message is
                        // null or empty.
                        warehouses = DataModel.getInstance().getCmWarehouseList();
                        updateView();
                        Utilities.Toast(getActivity(),
                                o.getMessage() != null && !o.getMessage().isEmpty() ?
                                        o.getMessage() : "Server Side Error. Please contact the admin."
                        );
                    })
                    .get();
        }
    }

    private void showTooltip(View view) {
        tooltip = new Tooltip.Builder(view.findViewById(R.id.wrh_refresh_btn))
                .setText("Refresh Warehouse Data")
                .setBackgroundColor(Color.BLUE)
                .setTextColor(Color.WHITE)
                .setCornerRadius(R.dimen.circle_radius)
                .setGravity(Gravity.START)
                .setCancelable(true)
                .show();
        // Cancels an earlier timer so two timers never toggle the same tooltip.
        if (tooltipTimer != null) {
            tooltipTimer.cancel();
        }
        counter = true;
        // Runs for 20 seconds, ticking every 4 seconds; each tick flips the tooltip between hidden
        // and shown, so it blinks until onFinish hides it.
        tooltipTimer = new CountDownTimer(20000, 4000) {
            @Override
            public void onTick(long l) {
                if (counter) {
                    tooltip.dismiss();
                    counter = false;
                }

                else if (!counter) {
                    tooltip.show();
                    counter = true;
                }

            }

            @Override
            public void onFinish() {
                tooltip.dismiss();
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads warehouses on each resume, which resets the spinner adapter; isBack decides
        // whether that reset keeps the earlier selection.
        getWarehouseData();
    }

    /*order of listview(list of selected items to be used by adpater) will be same as order of warehouseItems
     * thats why we are storing the items which are placed in the warehouse item order
     * */
    final void updateSelecteditemsList(List<WarehouseItem> itemList){

        // Keeps only items with an entered quantity above zero, in the order of itemList:
        // quantities 0, 2 and 5 give a two-item list. selectedItemsList becomes this filtered
        // copy.
        List<WarehouseItem> temp = new ArrayList<>();
        if(listViewList != null)
            listViewList.clear();
        for(WarehouseItem item : itemList) {
            if(item.getEnteredQty() > 0) {
                listViewList.add(item);
                temp.add(item);
            }
        }

        selectedItemsList = temp;
        // A new adapter is built and bound on every call rather than the old one being updated.
        cmWrhSelectedItemsAdapter = new CmWrhSelectedItemsAdapter(listViewList,mListener);
        cmWrhSelectedItemsAdapter.notifyDataSetChanged();
        cmWrhSelectedItemsRecyclerView.setAdapter(cmWrhSelectedItemsAdapter);
        cmWrhSelectedItemsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        // Stops the blink timer and hides the tooltip so no tick touches it after the view is
        // gone.
        if (tooltipTimer != null) {
            tooltipTimer.cancel();
            tooltipTimer = null;
        }
        if (tooltip != null) {
            tooltip.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the removal callback once the fragment is detached from its activity.
        mListener = null;
    }

    private void updateView() {

        List<String> listNames = new ArrayList<>();
        // Names are added in list order, so spinner position i matches warehouses.get(i); a null
        // list gives an empty spinner.
        updateNamesList(listNames, warehouses);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, listNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmWarehouseSpinner.setAdapter(adapter);
        cmWarehouseSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A real touch means the user may pick another warehouse, so the next selection is
                // honoured. If items are already picked, a confirmation is shown first and the
                // touch is consumed, so the dropdown opens only after the user continues.
                // Otherwise returning false lets the spinner handle the touch as usual.
                isBack = false;
                if(!selectedItemsList.isEmpty()){
                    if (Utilities.preventFromDoubleClick()){
                        confirmWarehouseSelection(view);
                    }
                    return true;
                }
                return false;
            }
        });
        cmWarehouseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A selection delivered without a row view changes nothing.
                if (view != null) {
                    // This is a refill after a pause or a return, so the saved position is
                    // selected again and the picks are kept.
                    if (isBack){
                        selectedWarehouse = warehouses.get(selectedWarehousePosition);
                        cmWarehouseSpinner.setSelection(selectedWarehousePosition, true);
                    } else {
                        // This is a user choice, so the old warehouse's picks are cleared and the
                        // new position is saved.
                        selectedWarehouse = warehouses.get(i);
                        selectedItemsList.clear();
                        updateSelecteditemsList(selectedItemsList);
                        selectedWarehousePosition = i;
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                System.out.println("nothing");
            }
        });
    }

    private void updateNamesList(List<String> listNames, List<Warehouse> warehouses) {
        if (warehouses != null) {
            for (Warehouse warehouse : warehouses) {
                listNames.add(warehouse.getWarehouseName());
            }
        }

    }


    private void navToPostPhoto() {
        SubmitPmFragment postPhotoFragment = new SubmitPmFragment();
        // Dismisses the progress dialog, then puts SubmitPmFragment in the PM action frame through
        // PmActionActivity's static fragment manager and adds it to the back stack.
        progressDialog.dismiss();
        PmActionActivity.fragmentManager.beginTransaction()
                .replace(R.id.activity_pm_action_frame, postPhotoFragment)
                .addToBackStack(null).commit();
    }


    private void submitCm() {

        // Submitting needs at least one picked item.
        if(selectedItemsList.isEmpty()) {
            Utilities.Toast(cmActivity, "Please add warehouse item..");
            return;
        }

        /*remove any previously added items*/
        if(cm.getSparesTransferBean() != null && cm.getSparesTransferBean().getSpareItemMovementBeanList() != null)
            cm.getSparesTransferBean().getSpareItemMovementBeanList().clear();

        addWarehouseItemToCm(selectedItemsList);
        // The pictures step receives the warehouse list and the CM, which now holds the movements.
        CmPicturesFragment cmPicturesFragment = new CmPicturesFragment(warehouses);
        cmPicturesFragment.setCm(cm);
        CmActivity.fragmentManager.beginTransaction()
                .replace(R.id.activity_cm_frame, cmPicturesFragment)
                .addToBackStack("tag").commit();
    }

    /*parsing selecteditemsList and storing items as SpareItemMovementBean objects on the cm*/
    private void addWarehouseItemToCm(List<WarehouseItem> selectedItemsList) {
        // Each pick becomes one movement out of its warehouse: 10 in stock with 3 entered gives
        // maxQty 10 and itemQuantity 3. The transfer bean is created on first use.
        for(WarehouseItem obj : selectedItemsList) {
            SpareItemMovementBean temp = new SpareItemMovementBean();
            temp.setIsChanged(false);
            temp.setFromLocationId(obj.getWarehouseId());
            temp.setFromLocationName(getWrhNameFromWrhID(obj.getWarehouseId()));
            temp.setItemId(obj.getItemId());
            temp.setMaxQty(obj.getQty());//AVAILABLE QTY
            temp.setItemQuantity(obj.getEnteredQty());
            temp.setItemName(obj.getItemName());
            temp.setCode(obj.getCode());
            if(cm.getSparesTransferBean() == null)
                cm.setSparesTransferBean(new ToolTransferBean());
            cm.getSparesTransferBean().addSpareItemMovementBeanListItem(temp);
        }
    }

    private String getWrhNameFromWrhID(Integer warehouseId) {
        // Linear search by id over the loaded warehouses; it returns null when none matches.
        for(Warehouse wrh : warehouses) {
            if(wrh.getWarehouseId().equals(warehouseId)) {
                return wrh.getWarehouseName();
            }
        }
        return null;
    }

    public void setWarehouses(List<Warehouse> warehouses) {
        this.warehouses = warehouses;
    }

    public void setCm(CMBean cm) {
        this.cm = cm;
    }
    private void confirmWarehouseSelection(View v) {
        Dialog.showTwoBtnDialog("Note", "Selecting other warehouse will remove current added items.\nDo you still want to continue?",
                "Continue", "Cancel", false, false, requireActivity(), new Dialog.onAccessInOutDialogClickListener() {
                    @Override
                    public void onPositiveButtonClicked(String barcode, android.app.Dialog dialog) {
                        // Continue dismisses the dialog and clicks the spinner, which opens its
                        // dropdown; the touch has already cleared isBack, so the next pick clears
                        // the items.
                        dialog.dismiss();

                        v.performClick();

                    }

                    @Override
                    public void onNegativeButtonClicked(android.app.Dialog dialog) {
                        dialog  .dismiss();
                    }
                });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the next spinner selection, caused by the reload in onResume, as a refill.
        isBack = true;
    }

}
