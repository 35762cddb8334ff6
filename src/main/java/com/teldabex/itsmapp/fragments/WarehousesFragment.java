/*
 * Lets the user pick one of the current PM's warehouses in a spinner, choose spare items with
 * quantities from it, and attach them to the PM before moving on or submitting. Warehouse data is
 * read from the DataModel singleton, fetched from the server on the first resume, and filtered to
 * the warehouse ids the PM lists. Chosen items live in selectedItemsList and are mirrored into
 * listViewList, which backs the RecyclerView adapter, always through updateSelecteditemsList.
 * Adding items requires at least one PM image under key 9999, and continuing with such images
 * requires both a before and an after image. Continue either replaces this fragment with
 * SubmitPmFragment or, when the "submitCm" argument is true, records the PM as submitted and sends
 * it with SaveCMTask, finishing the activity when the reply comes.
 */
package com.teldabex.itsmapp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.teldabex.itsmapp.BeforeImageActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.SchedulingActivity;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.PmListPosition;
import com.teldabex.itsmapp.objects.SpareItemMovementBean;
import com.teldabex.itsmapp.objects.ToolTransferBean;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.WarehouseItem;
import com.teldabex.itsmapp.responses.WarehouseResponseBean;
import com.teldabex.itsmapp.tasks.SaveCMTask;
import com.teldabex.itsmapp.tasks.SaveWarehousesResponseToFile;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment meant to be hosted by PmActionActivity; onAttach casts the context to that type and
 * submitCm reads list positions from it.
 */
public class WarehousesFragment extends Fragment {

    private OnListFragmentInteractionListener mListener;
    /**
     * Shown while a CM submission is syncing and dismissed when the reply arrives or before
     * navigating to SubmitPmFragment.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();
    private Pm pm;
    private PmActionActivity pmActionActivity;
    /**
     * Warehouses of the current PM in spinner order; spinner positions index straight into this
     * list, so updateView rebuilds it and the spinner adapter together.
     */
    private List<Warehouse> warehouses;
    /**
     * Source of the items offered by the add-items dialog; set only from the spinner selection
     * callback.
     */
    private Warehouse selectedWarehouse;
    private Spinner warehouseSpinner;
    private WrhSelectedItemsAdapter wrhSelectedItemsAdapter;
    //required for refresh popup
    Tooltip tooltip;
    /**
     * Toggle used by the blink timer when hiding and re-showing the refresh tooltip.
     */
    public boolean counter = true;
    AnimationDrawable refreshAnimation;
    TextView wrhRefreshBtn;
    /**
     * Created once the tooltip text is translated and cancelled in onDestroyView so it stops
     * touching the tooltip after the view is gone.
     */
    CountDownTimer timer;
    // separate list backing the selected items adapter
    private ArrayList<WarehouseItem> listViewList = null;
    /**
     * Items restored from the PM's saved spare movements or returned by the add dialog; deleting a
     * row removes the item from this list.
     */
    List<WarehouseItem> warehouseItems = new ArrayList<>();
    /**
     * Items with an entered quantity above zero, replaced by a new list on every
     * updateSelecteditemsList call; this is what gets written into the PM on continue or submit,
     * and a non-empty list makes a warehouse change ask for confirmation.
     */
    List<WarehouseItem> selectedItemsList = new ArrayList<>();
    public static ArrayList<String> barcodeList = new ArrayList<>();
    /**
     * Tells user selections apart from the selection events the spinner fires on its own after
     * setAdapter or setSelection; reset to false whenever the adapter is replaced or an image
     * screen opens.
     */
    private Boolean isWarehouseSpinnerTouched = false;
    /**
     * Last position the user chose; selection events not caused by a touch snap the spinner back
     * to it.
     */
    private int oldPosition = 0;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public WarehousesFragment() {
    }

    /**
     * Sets an empty Bundle so getArguments() is non-null; callers may put "submitCm" into it to
     * switch the continue button into submit mode.
     */
    public static WarehousesFragment newInstance() {
        WarehousesFragment fragment = new WarehousesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Both the timer and the tooltip hold the refresh button view, so they are stopped before
        // the view is torn down.
        if (timer != null) {
            timer.cancel();
        }
        if (tooltip != null) {
            tooltip.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException is thrown here if the host is any other activity.
        pmActionActivity = (PmActionActivity) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The PM is read from the DataModel singleton on each view creation, so the fragment works
        // on whatever PM is current at that moment rather than on arguments.
        setPm(DataModel.getInstance().getCurrentPm());
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_warehouses, container, false);

        CardView continueBtn = (CardView) view.findViewById(R.id.continue_button);
        wrhRefreshBtn = (TextView) view.findViewById(R.id.wrh_refresh_btn);
        warehouseSpinner = view.findViewById(R.id.warehouse_spinner);
        TextView tvAddItem = view.findViewById(R.id.tvAddItem);
        FloatingActionButton addNewItemBtn = view.findViewById(R.id.add_wrh_item_btn);
        TextView tvBeforeImg = view.findViewById(R.id.before_btn);
        TextView tvAfterImg = view.findViewById(R.id.after_btn);
        // Created fresh here so the adapter built further down receives the same list instance
        // that updateSelecteditemsList refills.
        listViewList = new ArrayList<WarehouseItem>();
        TextView buttonText = view.findViewById(R.id.continue_submit_text);
        TextView tvWrhTitle = view.findViewById(R.id.tvSelectWarehouse);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Add Item" , tvAddItem::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Select Warehouse" , tvWrhTitle::setText);
        // Also sets the text of the activity's shared static title view.
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.preventive_maintenance).toUpperCase(),PmActionActivity.staticTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.before_image),tvBeforeImg::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.after_image),tvAfterImg::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.continue_button_text),buttonText::setText);
        // The tooltip and its timer only exist once the translated text arrives; until then both
        // fields stay null.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Refresh Warehouse Data." , text -> {
            tooltip = new Tooltip.Builder(wrhRefreshBtn)
                    .setText(text)
                    .setBackgroundColor(Color.BLUE)
                    .setTextColor(Color.WHITE)
                    .setCornerRadius(R.dimen.circle_radius)
                    .setGravity(Gravity.START)
                    .setCancelable(true)
                    .show();

            // Runs for 20000 ms with a tick every 4000 ms, so roughly five ticks; each tick
            // starting with counter true dismisses and re-shows the tooltip, and onFinish
            // dismisses it for good.
            timer = new CountDownTimer(20000, 4000) {
                @Override
                public void onTick(long l) {
                    if (counter) {
                        tooltip.dismiss();
                        counter = false;
                    }
                    if (!counter) {
                        tooltip.show();
                        counter = true;
                    }
                }

                @Override
                public void onFinish() {
                    tooltip.dismiss();
                }
            };
            timer.start();
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.wrh_selected_items_recylcer_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        warehouseSpinner.setOnTouchListener((v, event) -> {
            isWarehouseSpinnerTouched = true;
            // The confirmation is only needed when items would be lost; then the touch is consumed,
            // so the dropdown opens only after the user continues. A touch listener runs for each
            // motion event of one gesture, so without the guard a single tap could reach this call
            // more than once.
            if(!selectedItemsList.isEmpty() && Utilities.preventFromDoubleClick()) {
                confirmWarehouseSelection(v);
            }
            // Returning true consumes the event, so the dropdown stays closed while items are
            // chosen; with an empty selection the spinner opens normally.
            return !selectedItemsList.isEmpty();
        });
        warehouseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Only a selection after a touch switches the warehouse and clears the chosen items.
            // Other events restore oldPosition: with oldPosition 2, setAdapter fires this with
            // position 0 while the flag is false, so selectedWarehouse becomes warehouses.get(2)
            // and the spinner moves back to 2.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isWarehouseSpinnerTouched) {
                    selectedWarehouse = warehouses.get(position);
                    oldPosition = position;
                    selectedItemsList.clear();
                    updateSelecteditemsList(selectedItemsList);
                } else {
                    selectedWarehouse = warehouses.get(oldPosition);
                    warehouseSpinner.setSelection(oldPosition);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Row delete callback: removes the first item in warehouseItems with the given code and
        // rebuilds the displayed list from what remains.
        mListener = (String wrhItemcode) -> {
            for (WarehouseItem item : warehouseItems) {
                if (item.getCode().equals(wrhItemcode)) {
                    warehouseItems.remove(item);
                    break;
                }
            }
            updateSelecteditemsList(warehouseItems);
        };

        // The same "submitCm" argument that picks the continue action also relabels the button
        // with the translated submit text.
        if(getArguments() != null && getArguments().getBoolean("submitCm", false)) {
            TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.submit),buttonText::setText);
        }

        // Clearing the touch flag makes spinner events fired on return from the image screen
        // restore oldPosition instead of clearing the chosen items.
        tvBeforeImg.setOnClickListener((view1) -> {
            if (getContext() != null) {
                Intent intent = new Intent(getContext(), BeforeImageActivity.class);
                intent.putExtra("title","Warehouse Before Image");
                intent.putExtra("isBefore",true);
                intent.putExtra("isWarehouse",true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                isWarehouseSpinnerTouched = false;
            }
        });

        tvAfterImg.setOnClickListener((view1) -> {
            // An after image is allowed only once some image name contains "before".
            if(isBeforeImageTaken()) {
                if (getContext() != null) {
                    Intent intent = new Intent(getContext(), BeforeImageActivity.class);
                    intent.putExtra("title","Warehouse After Image");
                    intent.putExtra("isBefore",false);
                    intent.putExtra("isWarehouse",true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    isWarehouseSpinnerTouched = false;
                }
            }
            else{
                Utilities.Toast(getContext(),"Please Take Before Image first..!");
            }
        });

        continueBtn.setOnClickListener((View onClickView) -> {
            // The before/after check applies only when the PM already has images under key 9999;
            // with none at all the user may continue without either.
            if((pm.getImages() != null) && (pm.getImages().get(9999) != null) && (!pm.getImages().get(9999).isEmpty())) {
                if(!(isAfterImageTaken()) || (!isBeforeImageTaken())) {
                    Utilities.Toast(getContext(),"Please Take Before and After Images");
                    return;
                }
            }
            // In submit mode the PM is sent from here; otherwise the flow continues to
            // SubmitPmFragment.
            if(getArguments() != null && getArguments().getBoolean("submitCm", false)) {
                submitCm();
            } else {
                 navToPostPhoto();
            }
        });

        wrhRefreshBtn.setOnClickListener((view1) -> {
            refreshWareHouseItems();
        });

        addNewItemBtn.setOnClickListener((view1) -> {
            // Items can be added only once the PM has at least one image under key 9999, and only
            // when the selected warehouse has items to offer.
            if((pm.getImages() != null) && (pm.getImages().get(9999) != null) && (!pm.getImages().get(9999).isEmpty())) {
                if ((selectedWarehouse != null) && (selectedWarehouse.getItems() != null) && (selectedWarehouse.getItems().size() > 0)) {
                    // The dialog gets the current selection so it can show entered quantities; on
                    // OK the returned list becomes both warehouseItems and selectedItemsList, and
                    // updateSelecteditemsList then narrows selectedItemsList to items with a
                    // quantity above zero.
                    com.teldabex.itsmapp.views.Dialog.showWrhAddItemsTwoButtonCustomDialog("Add warehouse Items", selectedWarehouse.getItems(), selectedItemsList, "Ok", "Cancel", false, false, getActivity(), new com.teldabex.itsmapp.views.Dialog.onWrhAddItemsTwoButtonCustomDialogClickListener() {
                        @Override
                        public void onPositiveButtonClicked(List<WarehouseItem> wrhList) {
                            warehouseItems = wrhList;
                            selectedItemsList = wrhList;
                            updateSelecteditemsList(selectedItemsList);
                        }

                        @Override
                        public void onNegativeButtonClicked() {

                        }
                    });
                } else {
                    Utilities.Toast(getActivity(), "No Warehouse Found");
                }
            } else {
                Utilities.Toast(getContext(),"Please Take Before Image");
            }
        });
        // The adapter keeps listViewList by reference, so updateSelecteditemsList must refill that
        // same list rather than assign a new one.
        wrhSelectedItemsAdapter = new WrhSelectedItemsAdapter(listViewList, mListener);
        wrhSelectedItemsAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(wrhSelectedItemsAdapter);
        //updates selected items to adapter

        updateSelecteditemsList(warehouseItems);

        //required for refresh animation
        refreshAnimation = (AnimationDrawable) wrhRefreshBtn.getCompoundDrawables()[0];
        // The cast requires the refresh button's left compound drawable to be an
        // AnimationDrawable; the animation keeps running until a successful refresh stops it.
        refreshAnimation.start();

        return view;
    }

    /**
     * On Continue, performClick opens the dropdown without passing through the touch listener that
     * blocked it; the touch flag is already true, so the next selection clears the chosen items.
     * Cancel leaves everything unchanged.
     */
    private void confirmWarehouseSelection(View v) {
        Dialog.showTwoBtnDialog("Note",
                "Selecting other warehouse will remove current added items.\nDo you still want to continue?",
                "Continue", "Cancel", false, false, requireActivity(),
                new Dialog.onAccessInOutDialogClickListener() {
                    @Override
                    public void onPositiveButtonClicked(String comment, android.app.Dialog dialog) {
                        dialog.dismiss();
                        v.performClick();
                    }

                    @Override
                    public void onNegativeButtonClicked(android.app.Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * refresh method to render new warehouse list from server
     */
    private void refreshWareHouseItems() {
        // Requests the warehouse list for the logged-in user. On success the default warehouse is
        // set, the response is saved to a file, and updateView rebuilds from DataModel; on error a
        // toast shows the message and updateView still rebuilds from whatever DataModel already
        // holds.
        Rest.request(getActivity()).callServer(true).uri(URL.WAREHOUSE_LIST + URL.EMP_AS_FIRST_PARAM + AppPreferences.getInstance(getContext()).getUserId())
                .showLoader("Loading Warehouses/items from Server...!").
                response(WarehouseResponseBean.class, response -> {
                    tooltip.dismiss();
                    refreshAnimation.stop();
                    WarehouseResponseBean wrhResponse = (WarehouseResponseBean) response;
                    SchedulingActivity.setDefaultWarehouse(
                            wrhResponse.getWarehouseItemsList(), SchedulingActivity.DEFAULT_WAREHOUSE);
                    new SaveWarehousesResponseToFile(getContext(), wrhResponse).saveNow();
                    updateView();
                }).error((volleyError) -> {
            Utilities.Toast(getActivity(), volleyError.getMessage());
            updateView();
        }).post();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults let the check below run when pm is null: mImageList stays empty, so the
        // selection is cleared.
        Map<Integer, List<PmImage>> images = new HashMap<>();
        List<PmImage> mImageList = new ArrayList<>();
        if(pm != null) {
            images = pm.getImages();
            if ((images != null)) {
                mImageList = images.get(9999);
            }
        }
        // Chosen items are dropped whenever there is no image list, the list is empty, or no image
        // name contains "before", so items never outlive a missing before image across a resume.
        if (((pm != null) && (images == null)) || (mImageList == null) || (mImageList.isEmpty()) || !isBeforeImageTaken()) {
            selectedItemsList.clear();
            updateSelecteditemsList(selectedItemsList);
        }
        // warehouses stays null until the first updateView, so only the first resume fetches from
        // the server; later resumes rebuild from DataModel.
        if (warehouses == null) {
            refreshWareHouseItems();
        } else {
            updateView();
        }
    }

    /**
     * Case-sensitive substring search over image names under key 9999; returns false when there is
     * no image map or no list for that key.
     */
    private boolean isBeforeImageTaken(){
        if((pm.getImages() != null) && (pm.getImages().get(9999) != null)) {
            for (Integer integer = 0; integer < pm.getImages().get(9999).size(); integer++) {
                if (pm.getImages().get(9999).get(integer).getName().contains("before")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same search as isBeforeImageTaken, looking for names that contain "after".
     */
    private boolean isAfterImageTaken() {
        if(pm.getImages() != null) {
            for (Integer i = 0; i < pm.getImages().get(9999).size(); i++) {
                if (pm.getImages().get(9999).get(i).getName().contains("after")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns each chosen item into a SpareItemMovementBean and appends it to the PM's spare
     * transfer bean, creating that bean on first use. Both callers clear the existing movement
     * list first, so repeated continues do not add duplicates. The entered quantity becomes the
     * item quantity and the warehouse stock becomes the max, which addWarehouseItemFromPm reads
     * back the other way.
     */
    private void addWarehouseItemToPm(List<WarehouseItem> wrhItems) {
        for(WarehouseItem pmWrhItem : wrhItems) {
            SpareItemMovementBean sparePmBean = new SpareItemMovementBean();
            sparePmBean.setIsChanged(false);
            sparePmBean.setFromLocationId(pmWrhItem.getWarehouseId());
            // Null when the item's warehouse id is not among the current PM's warehouses.
            String warehouseName = getWrhNameFromWrhID(pmWrhItem.getWarehouseId());
            sparePmBean.setFromLocationName(warehouseName);
            sparePmBean.setItemId(pmWrhItem.getItemId());
            sparePmBean.setMaxQty(pmWrhItem.getQty());               //setting max allowed quantity
            sparePmBean.setItemQuantity(pmWrhItem.getEnteredQty());  //setting selected quantity from warehouse
            sparePmBean.setItemName(pmWrhItem.getItemName());        //setting item name
            sparePmBean.setCode(pmWrhItem.getCode());                //setting item code to remove item from internal list
            if(pm.getSparesTransferBean() == null) {
                pm.setSparesTransferBean(new ToolTransferBean());
            }
            pm.getSparesTransferBean().addSpareItemMovementBeanListItem(sparePmBean);
        }
    }

    /**
     * Linear search returning the first matching warehouse name, or null when no id matches.
     */
    private String getWrhNameFromWrhID(Integer warehouseId) {
        for(Warehouse warehouse : warehouses) {
            if(warehouse.getWarehouseId().equals(warehouseId)) {
                return warehouse.getWarehouseName();
            }
        }
        return null;
    }

    /**
     * Keeps only items whose entered quantity is above zero, refills listViewList in place and
     * replaces selectedItemsList with a new list holding the same items. Example: entered
     * quantities 0, 3 and 1 give two rows and a two-item selectedItemsList. It notifies the
     * adapter, so it must run after the adapter exists.
     */
    final void updateSelecteditemsList(List<WarehouseItem> wrhItems) {
        List<WarehouseItem> list = new ArrayList<>();
        if(listViewList != null) {
            listViewList.clear();
        }
        for (WarehouseItem item : wrhItems) {
            if (item.getEnteredQty() > 0) {
                listViewList.add(item);
                list.add(item);
            }
        }
        selectedItemsList = list;
        wrhSelectedItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds warehouses in place from DataModel's list, keeping only warehouses whose id appears
     * in the PM's id list, in the order of those ids. If either list is missing or empty,
     * warehouses ends up empty and the spinner keeps its old adapter.
     */
    private void updateView() {
        if ((warehouses != null) && (!warehouses.isEmpty())) {
            warehouses.clear();
        } else {
            warehouses = new ArrayList<>();
        }
        List<Warehouse> loadedWaregouses = DataModel.getInstance().getWarehouseList();
        List<Integer> warehouseIds = null;
        if(pm != null) {
            warehouseIds = pm.getWareHouseIds();
        }
        if ((warehouseIds != null) && (!warehouseIds.isEmpty()) && (loadedWaregouses != null) && (loadedWaregouses.size() > 0)) {
            for (Integer warehouseId : pm.getWareHouseIds()) {
                for (Warehouse w : loadedWaregouses) {
                    if (warehouseId.equals(w.getWarehouseId())) {
                        warehouses.add(w);
                    }
                }
            }
           // Restoring from the PM's saved spare movements happens only while warehouseItems is
           // empty, so items chosen in this fragment are not added again on each resume.
           if(warehouseItems.size() == 0) {
               if ((pm != null) && (pm.getSparesTransferBean() != null) && (pm.getSparesTransferBean().getSpareItemMovementBeanList() != null) && (pm.getSparesTransferBean().getSpareItemMovementBeanList().size() != 0)) {
                   for (SpareItemMovementBean sparesTransferBean : pm.getSparesTransferBean().getSpareItemMovementBeanList()) {
                       addWarehouseItemFromPm(sparesTransferBean);
                   }
               }
           }

            List<String> warehouseNames = new ArrayList<String>();
            updateNamesList(warehouseNames, warehouses);
            ArrayAdapter<String> warehouseAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, warehouseNames);
            warehouseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Cleared before setAdapter so the selection event the new adapter triggers is treated
            // as not user-made and returns to oldPosition.
            isWarehouseSpinnerTouched = false;
            warehouseSpinner.setAdapter(warehouseAdapter);
        }
    }

    /**
     * Appends names in the same order as the warehouse list, so spinner positions match list
     * indexes.
     */
    private void updateNamesList(List<String> warehouseNames, List<Warehouse> warehouses) {
        if (warehouses != null && warehouses.size() > 0) {
            for (Warehouse w : warehouses) {
                warehouseNames.add(w.getWarehouseName());
            }
        }
    }

    /**
     * Replaces the PM's spare movements with the current selection, then swaps in SubmitPmFragment
     * on the back stack so Back returns here.
     */
    private void navToPostPhoto() {
        if ((pm.getSparesTransferBean() != null) && (pm.getSparesTransferBean().getSpareItemMovementBeanList() != null)) {
            pm.getSparesTransferBean().getSpareItemMovementBeanList().clear();
        }
        addWarehouseItemToPm(selectedItemsList);
        final Fragment postPhotosFragment = new SubmitPmFragment();
        progressDialog.dismiss();
        PmActionActivity.fragmentManager.beginTransaction().replace(R.id.activity_pm_action_frame, postPhotosFragment).addToBackStack("tag").commit();
    }

    /**
     * Records the PM and its list position as submitted and removes it from the opened PMs before
     * the network call, then sends the PM with the user id. A positive response code removes those
     * submitted records, removes the PM from the activity's list and adds it to the synced PMs
     * when they are loaded. A failure keeps it submitted and sets RESULT_CANCELED. Either way data
     * is saved to files, the current PM is cleared and the activity finishes.
     */
    private void submitCm() {
        if(DataModel.getInstance().getSubmittedPms() == null) {
            DataModel.getInstance().setSubmittedPms(new HashMap<>());
        }
        if(DataModel.getInstance().getSubmittedPmPositions() == null) {
            DataModel.getInstance().setSubmittedPmPositions(new HashMap<>());
        }
        PmListPosition pmListPosition = new PmListPosition();
        pmListPosition.setDayPos(pmActionActivity.getDayInitPos());
        pmListPosition.setPmPos(pmActionActivity.getPmPosition());
        pmListPosition.setPastDue(pmActionActivity.getPastDue());
        DataModel.getInstance().getSubmittedPmPositions().put(pm.getMapKey(), pmListPosition);
        DataModel.getInstance().getSubmittedPms().put(pm.getMapKey(), pm);
        DataModel.getInstance().getOpenedPms().remove(pm.getMapKey());
        if ((pm.getSparesTransferBean() != null) && (pm.getSparesTransferBean().getSpareItemMovementBeanList() != null)) {
            pm.getSparesTransferBean().getSpareItemMovementBeanList().clear();
        }
        addWarehouseItemToPm(selectedItemsList);
        PMEmployeeRoutineBean routineBean = new PMEmployeeRoutineBean();
        routineBean.setPmRoutineBean(pm);
        routineBean.setEmployeeId(AppPreferences.getInstance(requireActivity().getApplicationContext()).getUserId());
        progressDialog.show("Syncing...", getActivity());
        SaveCMTask.OnTaskCompleted listener = (Integer respCode, String error) -> {
            progressDialog.dismiss();
            // The reply can arrive after the fragment is detached; then none of the steps below
            // run, including saving to files and finishing the activity.
            if (isAdded()) {
                if ((respCode != null) && (respCode > 0)) {
                    DataModel.getInstance().getSubmittedPms().remove(pm.getMapKey());
                    DataModel.getInstance().getSubmittedPmPositions().remove(pm.getMapKey());
                    pmActionActivity.removeSelectedPm();
                    if(AppPreferences.getInstance(getActivity().getApplicationContext()).getSyncedIsLoaded()) {
                        if(DataModel.getInstance().getSyncedPms() == null) {
                            DataModel.getInstance().setSyncedPms(new ArrayList<>());
                        }
                        DataModel.getInstance().getSyncedPms().add(pm);
                    }
                    Utilities.Toast(getActivity().getApplicationContext(), "Job submission was Successful");
                } else {
                    Utilities.Toast(requireActivity().getApplicationContext(), error);
                    requireActivity().setResult(Activity.RESULT_CANCELED);
                }
                DataModel.getInstance().savePmDataToFiles(getActivity().getApplicationContext());
                DataModel.getInstance().setCurrentPm(null);
                getActivity().finish();
            }
        };
        new SaveCMTask(listener, getActivity().getApplicationContext(), routineBean).execute();
    }

    public Pm getPm() {
        return pm;
    }

    public void setPm(Pm pm) {
        this.pm = pm;
    }

    /**
     * deleting warehouse item
     */
    public interface OnListFragmentInteractionListener {
        /**
         * calls this method to remove item from internal list by passing item code
         * @param wrhItemcode code of the item to remove
         */
        void onItemDelete(String wrhItemcode);
    }

    /**
     * Rebuilds a WarehouseItem from a saved movement, then matches it against current stock. Qty
     * is taken from the matching warehouse item, and value is lowered to that qty when it is
     * larger. Example: saved quantity 5 with stock now 3 gives qty 3 and value 3. The break ends
     * the inner loop only when the value was lowered.
     */
    private void addWarehouseItemFromPm(SpareItemMovementBean sparesTransferBean) {
        WarehouseItem warehouseItem = new WarehouseItem();
        warehouseItem.setWarehouseId(sparesTransferBean.getFromLocationId());
        warehouseItem.setItemId(sparesTransferBean.getItemId());
        warehouseItem.setValue(sparesTransferBean.getItemQuantity());
        warehouseItem.setQty(sparesTransferBean.getMaxQty());
        warehouseItem.setCode(sparesTransferBean.getCode());
        for(Warehouse warehouseBean : warehouses) {
            if(warehouseBean.getWarehouseId().equals(warehouseItem.getWarehouseId())) {
                List<WarehouseItem> warehouseItems = warehouseBean.getItems();
                for (WarehouseItem mListWarehouseItem : warehouseItems) {
                    if (mListWarehouseItem.getItemId().equals(warehouseItem.getItemId())) {
                        warehouseItem.setQty(mListWarehouseItem.getQty());
                        if((warehouseItem.getValue() != null) && (mListWarehouseItem.getQty() < warehouseItem.getValue())) {
                            warehouseItem.setValue(mListWarehouseItem.getQty());
                            break;
                        }
                    }
                }
            }
        }
        warehouseItem.setItemName(sparesTransferBean.getItemName());
        warehouseItem.setTitle(sparesTransferBean.getFromLocationName());
        warehouseItems.add(warehouseItem);
    }
}
