/*
 * Runs the bulk-delivery step of AddFuelPOAndBulkDeliveryActivity. It records in and out times,
 * the quantity, and optional before and after photos into the bean held by that host activity. The
 * quantity field is prefilled from the bean's fuel quantity and disabled, and a TextWatcher caps
 * any entry at that amount. On Continue, onSubmitForm checks that the device uses automatic time,
 * that the times are in order, and that there is a non-zero quantity and a vehicle; it then stamps
 * the bulk date and creator. saveFuelPO posts the bean to the server. A reply carrying a bulkId
 * queues the chosen photos for UploadService, then the fragment returns to VehiclesFuelActivity
 * and finishes the host.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.AddFuelPOAndBulkDeliveryActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.VehiclesFuelActivity;
import com.teldabex.itsmapp.databinding.FragmentAddFuelBulkBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.POBulkDeliveryBean;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.gson.internal.LinkedTreeMap;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FuelBulkFormFragment extends Fragment {
    public static final String TAG = "FUEL_Bulk_FORM";
    /**
     * Assigned in onAttach. All form values are read from and written to this activity's bean
     * rather than kept in the fragment.
     */
    private AddFuelPOAndBulkDeliveryActivity addPODeliveryActivity;
    private EditText fuelQty;
    private TextView intTimeView, outTimeView;
    private CardView submitTextView;
    /**
     * Set when an out time is picked and cleared when submit wipes the times because automatic
     * time is off.
     */
    private boolean outTimeHasChanged = false;
    private RelativeLayout btnTakeBeforePictures;
    private RelativeLayout btnTakeAfterPictures;
    private FragmentAddFuelBulkBinding binding;

    public static FuelBulkFormFragment newInstance(Bundle bundle) {
        FuelBulkFormFragment fragment = new FuelBulkFormFragment();
        // The framework keeps arguments across fragment recreation, so the bundle survives
        // configuration changes.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        addPODeliveryActivity = (AddFuelPOAndBulkDeliveryActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // staticTitle is a static view on the host activity, so the header is reset each time this
        // view is created.
        AddFuelPOAndBulkDeliveryActivity.staticTitle.setText(getString(R.string.fuel_bulk_form).toUpperCase());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_fuel_bulk, container, false);
        // The binding receives a new, empty bean. The handlers below read and write the activity's
        // bean instead.
        binding.setBean(new POBulkDeliveryBean());
        View root = binding.getRoot();
        initUi(root);
        translateLabels(binding);

        return root;
    }

    private void translateLabels(FragmentAddFuelBulkBinding binding) {
        // Each label key is passed together with the bound view's setText as the callback that
        // receives the translated text.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "In", binding.activityAddBulkFuelDeliveryIn::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Out", binding.activityAddSiteFuelDeliveryDeliveryOut::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Fuel Quantity", binding.activityAddBulkFuelDeliveryQuantity::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Take before images (Optional)", binding.tvTakeBeforeImage::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Take after images (Optional)", binding.tvTakeAfterPictures::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", binding.btnConinueLabel::setText);
    }

    private void initUi(View root) {
        submitTextView = root.findViewById(R.id.activity_add_bulk_fuel_po_submit_button);
        fuelQty = root.findViewById(R.id.activity_add_bulk_fuel_delivery_quantity_val);
        // The watcher is added only after this prefill, so the initial text does not trigger it.
        fuelQty.setText(String.valueOf(addPODeliveryActivity.getBean().getFuelQuantity()));
        fuelQty.setEnabled(false);
        intTimeView = root.findViewById(R.id.activity_add_bulk_fuel_delivery_in_val);
        outTimeView = root.findViewById(R.id.activity_add_site_bulk_delivery_out_val);
        fuelQty.addTextChangedListener(updateFuel());
        intTimeView.setOnClickListener(onSetInTime());
        outTimeView.setOnClickListener(onSetOutTime());
        submitTextView.setOnClickListener(view -> {
            if (Utilities.preventFromDoubleClick()) {
                onSubmitForm();
            }
        });
        btnTakeBeforePictures = root.findViewById(R.id.btnTakeBeforePictures);
        btnTakeAfterPictures = root.findViewById(R.id.btnTakeAfterPictures);
        // Before images use REQUEST_CODE_GALLERY and after images REQUEST_CODE_GALLERY_AFTER.
        // onActivityResult tells the two results apart by these codes.
        btnTakeBeforePictures.setOnClickListener(view -> Utilities.startGalleryViewFromFragment(FuelBulkFormFragment.this,
                false,
                com.teldabex.itsmapp.utilities.galleryView.Module.Fuelling,
                "",
                "",
                addPODeliveryActivity.getBean().getBeforeImages(),
                Utilities.REQUEST_CODE_GALLERY,
                ""));
        btnTakeAfterPictures.setOnClickListener(view -> Utilities.startGalleryViewFromFragment(FuelBulkFormFragment.this,
                true,
                com.teldabex.itsmapp.utilities.galleryView.Module.Fuelling,
                "",
                "",
                addPODeliveryActivity.getBean().getAfterImages(),
                Utilities.REQUEST_CODE_GALLERY_AFTER,
                ""));
    }

    /**
     * The field is rewritten only when the fuel quantity is below the bulk quantity. For example,
     * with fuel 500 and bulk 600 the field is reset to "500".
     */
    private void updateCurrentLevel() {
        if (addPODeliveryActivity.getBean().getFuelQuantity().compareTo(addPODeliveryActivity.getBean().getBulkdeliveryInfo().getBulkQuantity()) < 0) {
            fuelQty.setText(String.valueOf(addPODeliveryActivity.getBean().getFuelQuantity()));
        }
    }

    private View.OnClickListener onSetInTime() {
        return view -> {
            // The picker opens at the stored in time, or at the current time if none is stored. On
            // the first pick the bean gets a DateBean for now, and only its hours and minutes are
            // replaced.
            DateBean dateBean = addPODeliveryActivity.getBean().getBulkdeliveryInfo().getInTime();
            if (dateBean == null) {
                dateBean = new DateBean(Calendar.getInstance());
            }
            TimeFragmentDialog.newInstance((selectedHour, selectedMinute, time) -> {
                if (addPODeliveryActivity.getBean().getBulkdeliveryInfo().getInTime() == null) {
                    addPODeliveryActivity.getBean().getBulkdeliveryInfo().setInTime(new DateBean(Calendar.getInstance()));
                }
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().getInTime().setHours(selectedHour);
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().getInTime().setMinutes(selectedMinute);
                intTimeView.setText(time);
            }, dateBean.getHours(), dateBean.getMinutes(), 0).show(requireActivity().getFragmentManager(),
                    "");
        };
    }

    private View.OnClickListener onSetOutTime() {
        return view -> {
            // The out-time picker opens at the in time, not at any previous out time. The out
            // DateBean is created before the dialog opens so the callback can always set its hours
            // and minutes.
            DateBean bean = addPODeliveryActivity.getBean().getBulkdeliveryInfo().getInTime();
            if (bean == null) {
                bean = new DateBean();
            }

            if (addPODeliveryActivity.getBean().getBulkdeliveryInfo().getOutTime() == null) {
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().setOutTime(new DateBean());
            }

            TimeFragmentDialog.newInstance((selectedHour, selectedMinute, time) -> {
                outTimeHasChanged = true;
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().getOutTime().setHours(selectedHour);
                addPODeliveryActivity.getBean().getBulkdeliveryInfo().getOutTime().setMinutes(selectedMinute);
                outTimeView.setText(time);
            }, bean.getHours(), bean.getMinutes(), 0).show(requireActivity().getFragmentManager(),
                    "");

        };
    }

    private TextWatcher updateFuel() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    // Entries above the fuel quantity are clamped. For example, with fuel 500 and
                    // input "600", bulk is set to 500 and the field is set back to "500". That
                    // setText re-enters this method with "500", which is not below 500, so the
                    // else branch stores 500 and the recursion stops before the toast is shown.
                    if (addPODeliveryActivity.getBean().getFuelQuantity().compareTo(new BigDecimal(charSequence.toString())) < 0) {
                        if (addPODeliveryActivity.getBean().getBulkdeliveryInfo() != null) {
                            addPODeliveryActivity.getBean().getBulkdeliveryInfo().setBulkQuantity(addPODeliveryActivity.getBean().getFuelQuantity());
                        }
                        fuelQty.setText(String.valueOf(addPODeliveryActivity.getBean().getFuelQuantity()));
                        Utilities.Toast(getContext(), "Quantity delivered can not exceed remaining from selected PO");
                    } else {
                        addPODeliveryActivity.getBean().getBulkdeliveryInfo().setBulkQuantity(new BigDecimal(charSequence.toString()));
                    }
                } else {
                    // An empty field stores a bulk quantity of zero.
                    addPODeliveryActivity.getBean().getBulkdeliveryInfo().setBulkQuantity(new BigDecimal("0.0"));
                }
                updateCurrentLevel();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    private void onSubmitForm() {
        // The bulk quantity is overwritten with the full fuel quantity before any check runs. The
        // zero check below therefore tests the PO's fuel quantity, whatever the field showed.
        addPODeliveryActivity.getBean().getBulkdeliveryInfo().setBulkQuantity(addPODeliveryActivity.getBean().getFuelQuantity());

        // When automatic time is off, both times and their labels are cleared, so the user must
        // pick them again after turning it on.
        if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
            DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
            addPODeliveryActivity.getBean().getBulkdeliveryInfo().setInTime(null);
            addPODeliveryActivity.getBean().getBulkdeliveryInfo().setOutTime(null);
            intTimeView.setText("");
            outTimeView.setText("");
            outTimeHasChanged = false;
            return;
        }

        if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
            DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
            return;

        }

        // With no out time chosen, the current time is stamped and the order check is skipped.
        // Otherwise the two labels are parsed with timeFormat. If either label fails to parse, for
        // example an empty in-time label, that value stays null and the check is skipped. An out
        // time that parses earlier than the in time, such as 1:30 pm against 2 pm, stops the
        // submit.
        if (addPODeliveryActivity.getBean().getBulkdeliveryInfo().getOutTime() == null) {
            addPODeliveryActivity.getBean().getBulkdeliveryInfo().setOutTime(new DateBean(DateTimeUtilities.getInstance().getNow()));
        } else {
            Date dateOut = null, inTime = null;
            try {
                dateOut = DateTimeUtilities.getInstance().timeFormat.parse(outTimeView.getText().toString().trim());
                inTime = DateTimeUtilities.getInstance().timeFormat.parse(intTimeView.getText().toString().trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateOut != null && inTime != null) {
                if (dateOut.before(inTime)) {
                    Utilities.Toast(getActivity(), "Out time must be after in time");
                    return;
                }

            }

        }

        // compareTo ignores scale, so this matches a zero of any scale, such as 0 or 0.0.
        if (addPODeliveryActivity.getBean().getBulkdeliveryInfo().getBulkQuantity().compareTo(BigDecimal.ZERO) == 0) {
            Dialog.showOneButtonDialog(R.string.note, R.string.missing_qty_note, R.string.ok, getActivity(), null);
            return;
        }

        // This fragment never sets the vehicle id, so it must already be positive in the host's
        // bean.
        if (addPODeliveryActivity.getBean().getBulkdeliveryInfo().getVehicleId() <= 0) {
            Dialog.showOneButtonDialog(R.string.note, R.string.missing_vehicle_note, R.string.ok, getActivity(), null);
            return;
        }

        addPODeliveryActivity.getBean().getBulkdeliveryInfo().setBulkDate(new DateBean(DateTimeUtilities.getInstance().getNow()));
        // The creator is the user id stored in AppPreferences.
        addPODeliveryActivity.getBean().setCreatedById(AppPreferences.getInstance(getActivity().getApplication()).getUserId());
        saveFuelPO();
    }

    private void saveFuelPO() {
        // The whole host bean is posted as the request body. Because the reply is read as Object,
        // Gson yields a LinkedTreeMap with JSON numbers as Double, which is why bulkId is cast to
        // Double.
        Rest.request(getActivity())
                .uri("saveNewFuelPOBulkDelivery")
                .params(addPODeliveryActivity.getBean())
                .callServer(true)
                .showLoader("Submitting Fuel PO")
                .response(Object.class, genericResponse -> {
                    if (genericResponse != null) {
                        // A reply is treated as a failure only when its map text contains
                        // "invalid". In that case the message shown is responseBean.description.
                        if (!genericResponse.toString().contains("invalid")) {
                            LinkedTreeMap<String, Object> object = (LinkedTreeMap<String, Object>) genericResponse;
                            Double bulkId = (Double) object.get("bulkId");
                            if (bulkId != null) {
                                // The image upload starts before the isAdded check, so photos are
                                // queued even if the fragment has already left its activity.
                                uploadBulkImagesToServer(bulkId);

                            }
                            // The reply can arrive after the fragment is detached. In that case
                            // getActivity would be null, so navigation happens only while the
                            // fragment is still added.
                            if (isAdded()) {
                                Intent intent = new Intent(getContext(), VehiclesFuelActivity.class);
                                AppPreferences.getInstance(getActivity()).setVehiclesLastUpdate(0L);
                                // With CLEAR_TOP and SINGLE_TOP, an existing VehiclesFuelActivity
                                // in the task has everything above it removed and receives this
                                // intent, instead of a new instance being created.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                Utilities.Toast(getContext(), "Fuel PO & Bulk are Saved ");
                                requireActivity().finish();
                            }
                        } else {
                            LinkedTreeMap<String, Object> object = (LinkedTreeMap<String, Object>) genericResponse;
                            LinkedTreeMap<String, Object> response = (LinkedTreeMap<String, Object>) object.get("responseBean");
                            Utilities.Toast(getActivity(), response.get("description").toString());
                        }

                    }
                })
                .error(bean -> Utilities.Toast(getActivity(), bean.getMessage()))
                .post();
    }

    private void uploadBulkImagesToServer(Double id) {
        // Before images are added first and after images follow them in the same list. If both
        // lists are empty, nothing is queued and no service starts.
        ArrayList imageList = new ArrayList<>();
        if (addPODeliveryActivity.getBean().getBeforeImages() != null && !addPODeliveryActivity.getBean().getBeforeImages().isEmpty()) {
            imageList.addAll(addPODeliveryActivity.getBean().getBeforeImages());
        }
        if (addPODeliveryActivity.getBean().getAfterImages() != null && !addPODeliveryActivity.getBean().getAfterImages().isEmpty()) {
            imageList.addAll(addPODeliveryActivity.getBean().getAfterImages());
        }
        if (imageList.isEmpty()) {
            return;
        }

        if (DataModel.getInstance().getFuelBulkNotSyncedImages() == null) {
            DataModel.getInstance().setFuelBulkNotSyncedImages(new HashMap<>());
        }
        // The pending list is stored under the id as a whole-number string, so 42.0 becomes "42".
        // It is saved to file before the service starts.
        DataModel.getInstance().getFuelBulkNotSyncedImages().put("" + id.intValue(), imageList);
        DataModel.getInstance().saveFuelBulkNotSycnedImagesToFile(addPODeliveryActivity.getApplicationContext());
        Intent service = new Intent(addPODeliveryActivity, UploadService.class);
        service.putExtra("idBaseEntity", id.intValue());
        service.putExtra("isFuelBulkDelv", true);
        service.putParcelableArrayListExtra("images", imageList);
        addPODeliveryActivity.startService(service);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result replaces the matching list rather than appending to it: existing before
        // or after images are cleared, then the returned list is added.
        if (requestCode == Utilities.REQUEST_CODE_GALLERY && resultCode == Utilities.RESULT_CODE && data != null) {
            if (addPODeliveryActivity.getBean().getBeforeImages() != null && !addPODeliveryActivity.getBean().getBeforeImages().isEmpty()) {
                addPODeliveryActivity.getBean().getBeforeImages().clear();
            }
            addPODeliveryActivity.getBean().addBeforeImage(Utilities.getImagesListFromActivityData(data));

        } else if (requestCode == Utilities.REQUEST_CODE_GALLERY_AFTER && resultCode == Utilities.RESULT_CODE && data != null) {
            if (addPODeliveryActivity.getBean().getAfterImages() != null && !addPODeliveryActivity.getBean().getAfterImages().isEmpty()) {
                addPODeliveryActivity.getBean().getAfterImages().clear();
            }
            addPODeliveryActivity.getBean().addAfterImage(Utilities.getImagesListFromActivityData(data));

        }


    }
}
