/*
 * First step of recording a fuel delivery for a site. Every value entered here is kept in the bean
 * held by the hosting AddSiteFuelDeliveryActivity, not in the fragment. When the view is created,
 * the fragment wires text watchers, time pickers and two generator-mode spinners, then starts
 * GetSiteFuelDeliveryTask behind a loader. On success, the task callback stores the loaded bean in
 * the activity, and initForm binds it and shows zero, one or two generator sections. Submitting
 * validates the times and the quantity, copies the generators' run hours into the bean and
 * replaces this fragment with FuelDlvPostPicFragment.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.AddSiteFuelDeliveryActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.DropDownFieldAdapter;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.databinding.FragmentAddSiteFuelDeliveryBinding;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.DropDownFieldBean;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.tasks.GetSiteFuelDeliveryTask;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Its handlers read and write the activity's current bean on each call rather than caching it, so
 * they keep working after the load callback swaps in a new bean.
 */
public class FuelDlvFormFragment extends Fragment {

    public static final String TAG = "FUEL_DELIVERY_FORM";
    private FragmentAddSiteFuelDeliveryBinding binding;
    /**
     * Assigned in onAttach and used by nearly every handler; it stays null until the fragment is
     * attached.
     */
    private AddSiteFuelDeliveryActivity addSiteFuelDeliveryActivity;
    private TextView currentLvlView, intTimeView, outTimeView;
    private EditText commnentText;
    /**
     * Set to true only when a time is picked in the out-time dialog.
     */
    private boolean outTimeHasChanged = false;
    /**
     * Shown when the load task starts and dismissed in the task callback on both success and
     * failure.
     */
    private ProgressDialog progressDialog = new ProgressDialog();
    private CardView submitTextView;
    private RelativeLayout componentContainer;

    private EditText deliveredFuelText;

    RelativeLayout.LayoutParams params, params2;

    private EditText editTxt, genText, modeRemarks;
    private TextView modeText, txtlbl;
    private Spinner modeSpinner;

    /**
     * Returns a fragment with an empty arguments bundle; all of its data comes from the hosting
     * activity.
     */
    public static FuelDlvFormFragment newInstance() {
        FuelDlvFormFragment fragment = new FuelDlvFormFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be AddSiteFuelDeliveryActivity; any other host throws
        // ClassCastException here.
        addSiteFuelDeliveryActivity = (AddSiteFuelDeliveryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // The translated title is written through a callback into a static title view owned by
         // the activity.
         TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.fuel_delivery_form).toUpperCase(), AddSiteFuelDeliveryActivity.staticTitle::setText);
        SiteFuelMovementBean bean = addSiteFuelDeliveryActivity.getBean();
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_site_fuel_delivery, container, false);
        // An empty bean is bound until the load task succeeds; initForm then binds the activity's
        // bean in its place.
        binding.setBean(new SiteFuelMovementBean());
        View view = binding.getRoot();
        TextView vehicle = (TextView) view.findViewById(R.id.activity_add_site_fuel_delivery_delivery_vehicle_value);
        submitTextView = view.findViewById(R.id.activity_add_site_fuel_delivery_submit_button);
        EditText beforeText = view.findViewById(R.id.activity_add_site_fuel_delivery_delivery_before_val);
        deliveredFuelText = view.findViewById(R.id.activity_add_site_fuel_delivery_delivery_delivered_val);
        currentLvlView = view.findViewById(R.id.activity_add_site_fuel_delivery_delivery_after_val);
        intTimeView = view.findViewById(R.id.activity_add_site_fuel_delivery_delivery_in_val);
        outTimeView = view.findViewById(R.id.activity_add_site_fuel_delivery_delivery_out_val);
        componentContainer = view.findViewById(R.id.activity_add_site_fuel_container_layout);
        commnentText = view.findViewById(R.id.activity_add_site_fuel_delivery_comment_val);

        // Each label is set when its translation callback fires, so labels can appear after the
        // view is returned.
        translateLabels(binding);

        // The watchers write into whatever bean the activity holds at the moment the text changes,
        // and they refresh the "after" level each time.
        beforeText.addTextChangedListener(updateBefore());
        deliveredFuelText.addTextChangedListener(updateDelivered());
        binding.modeRemarksEdittextPm.addTextChangedListener(updateRemarks());
        binding.modeRemarksEdittextPm2.addTextChangedListener(updateRemarks2());

        submitTextView.setOnClickListener(onSubmitForm());
        intTimeView.setOnClickListener(onSetInTime());
        outTimeView.setOnClickListener(onSetOutTime());

        vehicle.setText(addSiteFuelDeliveryActivity.getVehicleName());


        // One adapter serves both spinners, so the drop-down resource set just below applies to
        // both of them.
        List<DropDownFieldBean> beans = automationModeDropDownFieldBean();
        DropDownFieldAdapter pmAdapter = new DropDownFieldAdapter(requireContext(), beans);
        binding.modeSpinnerForPm.setAdapter(pmAdapter);
        pmAdapter.setDropDownViewResource(R.layout.spinner_item);

        binding.modeSpinnerForPm2.setAdapter(pmAdapter);

        // Android also reports a spinner's initial selection after layout, so this listener can
        // store the default id for the first generator even if the user never touches the spinner.
        binding.modeSpinnerForPm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Replaces the translated "Gen Mode" label with the selected mode name, such as
                // "Timer".
                binding.genModeSelectedTextPm.setText(((DropDownFieldBean) binding.modeSpinnerForPm.getSelectedItem()).getName());

                // The mode is written only when a first generator exists; with a null or empty
                // list only the label changes.
                if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours() != null
                        && addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() > 0) {
                    addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0)
                            .setAutomationMode(((DropDownFieldBean) binding.modeSpinnerForPm.getSelectedItem()).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the first spinner for the second generator, which needs at least two entries in
        // the run-hours list.
        binding.modeSpinnerForPm2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.genModeSelectedTextPm2.setText(((DropDownFieldBean) binding.modeSpinnerForPm2.getSelectedItem()).getName());

                if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours() != null
                        && addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() > 1) {
                    addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(1)
                            .setAutomationMode(((DropDownFieldBean) binding.modeSpinnerForPm2.getSelectedItem()).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The task starts and the loader appears only inside the translation callback, so loading
        // waits for the loading message to be translated.
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.loading_data), message -> {
            // Site id and vehicle id come from the activity; the result is delivered to
            // getSiteFuelDeliveryCBH.
            GetSiteFuelDeliveryTask task = new GetSiteFuelDeliveryTask(getSiteFuelDeliveryCBH(),
                    requireContext(),
                    addSiteFuelDeliveryActivity.getBean().getSiteId(),
                    addSiteFuelDeliveryActivity.getIdVehicle()
            );
            task.execute();
            progressDialog.showLoader(message, requireActivity());
        });
        return view;
    }

    /**
     * Translates fixed English labels and writes each result into its bound view through a method
     * reference. Both generator sections get labels even when initForm later hides them.
     */
    private void translateLabels(FragmentAddSiteFuelDeliveryBinding binding) {
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Delivery Info".toUpperCase(), binding.activityAddSiteFuelDeliveryDeliverySection::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Vehicle", binding.activityAddSiteFuelDeliveryDeliveryVehicle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Site", binding.activityAddSiteFuelDeliveryDeliverySite::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Ticket Number", binding.activityAddSiteFuelDeliveryDeliveryTicketNumber::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Checklist Number", binding.activityAddSiteFuelDeliveryDeliveryChecklistNumber::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Grid Meter", binding.activityAddSiteFuelDeliveryDeliveryGridMeter::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "In", binding.activityAddSiteFuelDeliveryDeliveryIn::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Out", binding.activityAddSiteFuelDeliveryDeliveryOut::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Current fuel information".toUpperCase(), binding.activityAddSiteFuelDeliveryDeliveryFuelSection::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Before", binding.activityAddSiteFuelDeliveryDeliveryBefore::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Delivered", binding.activityAddSiteFuelDeliveryDelivered::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "After", binding.activityAddSiteFuelDeliveryDeliveryAfter::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Remaining from bulk", binding.activityAddSiteFuelDeliveryDeliveryRemainingBulk::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Current Generator info".toUpperCase(), binding.activityAddSiteFuelDeliveryGeneratorSection::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Comments", binding.activityAddSiteFuelDeliveryComment::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Run Hour", binding.genrunhourItemRunHour::setText);
        // This translated text stays only until a spinner selection overwrites it.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Gen Mode", binding.genModeSelectedTextPm::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Remarks", binding.modeRemarksTextviewPm::setText);


        TranslatorUtil.INSTANCE.translate(requireActivity(), "Run Hour", binding.genrunhourItemRunHour2::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Gen Mode", binding.genModeSelectedTextPm2::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Remarks", binding.modeRemarksTextviewPm2::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", binding.tvContinueButton::setText);
    }


    /**
     * Copies the first remarks field into the first generator on every keystroke. The catch also
     * absorbs a null run-hours list, which makes the size call throw.
     */
    private TextWatcher updateRemarks() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                try {
                    // Typing before any generator exists changes nothing in the bean.
                    if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() > 0) {
                        addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0)
                                .setAutomationRemarks(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }


    /**
     * Same as updateRemarks, but it writes the second remarks field into the second generator.
     */
    private TextWatcher updateRemarks2() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                try {
                    // Requires at least two generators; with one generator the second field's text
                    // is ignored.
                    if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() > 1) {
                        addSiteFuelDeliveryActivity.getBean()
                                .getGeneratorsRunHours().get(1)
                                .setAutomationRemarks(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called only from the successful load callback, after the activity's bean has been replaced.
     * The generator count chooses the layout: one shows the first section, two show both, and any
     * other case hides the generator area.
     */
    private void initForm() {
        binding.setBean(addSiteFuelDeliveryActivity.getBean());

        if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours() != null &&
                addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() == 1) {
            binding.rvSectionGenHour1.setVisibility(View.VISIBLE);

            binding.rvSectionGenHour2.setVisibility(View.GONE);
            // Restores or seeds the first generator's mode and remarks before its name and run
            // hours are shown.
            setRemarksAndAutomationMode(0);

            binding.genrunhourItemEngName.setText(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0).getName());

            binding.genrunhourItemRunHourVal.setText(String.valueOf(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0).getHrm()));

        }


        else if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours() != null &&
                addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() == 2) {
            // With two generators, each section gets the name and run hours of the list entry at
            // the same index.
            binding.rvSectionGenHour1.setVisibility(View.VISIBLE);
            binding.rvSectionGenHour2.setVisibility(View.VISIBLE);
            binding.genrunhourItemEngName.setText( addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0).getName());
            binding.genrunhourItemEngName2.setText(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(1).getName());

            binding.genrunhourItemRunHourVal.setText(String.valueOf(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0).getHrm()));
            binding.genrunhourItemRunHourVal2.setText(String.valueOf(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(1).getHrm()));

            setRemarksAndAutomationMode(0);
            setRemarksAndAutomationMode(1);

        } else {
            // Covers a null list, an empty list and lists of more than two. The comment label and
            // field are hidden along with the generator header.
            binding.rvSectionGenHour1.setVisibility(View.GONE);
            binding.rvSectionGenHour2.setVisibility(View.GONE);
            binding.activityAddSiteFuelDeliveryComment.setVisibility(View.GONE);
            binding.activityAddSiteFuelDeliveryCommentVal.setVisibility(View.GONE);
            binding.activityAddSiteFuelDeliveryGeneratorSection.setVisibility(View.GONE);
        }
    }

    // Fills the mode spinner and remarks of the generator section matching the index
    private void setRemarksAndAutomationMode(int index) {

        // A stored mode is used directly as a spinner position, which works because the mode
        // list's ids equal their positions. For example, a stored mode of 2 selects "Manual", and
        // its saved remarks are restored. Index 1 targets the second spinner; any other index
        // targets the first.
        if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(index).getAutomationMode() != null) {
            if (index == 1) {
                binding.modeSpinnerForPm2.setSelection(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours()
                        .get(index).getAutomationMode());

                binding.modeRemarksEdittextPm2.setText(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(index).getAutomationRemarks());
            } else {
                binding.modeSpinnerForPm.setSelection(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours()
                        .get(index).getAutomationMode());

                binding.modeRemarksEdittextPm.setText(addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(index).getAutomationRemarks());
            }


        } else {
            // With no stored mode, the spinner's current item is written back, so a first load
            // stores the id of position 0 ("Auto") unless a selection already happened.
            addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(index)
                    .setAutomationMode(((DropDownFieldBean) (index == 1 ? binding.modeSpinnerForPm2 : binding.modeSpinnerForPm).getSelectedItem()).getId());
        }
    }

    /**
     * Opens a time picker preset to the stored in time, or to now if none is set. The picked hour
     * and minute go into the bean, and the formatted text goes into the view, which submit later
     * parses.
     */
    private View.OnClickListener onSetInTime() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateBean inTime = addSiteFuelDeliveryActivity.getBean().getInTime();
                // This fallback is local only and is not stored in the bean, hence the second null
                // check in the callback.
                if (inTime == null) inTime = new DateBean(Calendar.getInstance());
                TimeFragmentDialog.newInstance(new TimeFragmentDialog.onTimeSelected() {

                    @Override
                    public void onTimeSelected(int h, int m, String t) {
                        // The in time can still be null here, because the fallback above is not
                        // saved and submit clears the times when automatic time is off.
                        if (addSiteFuelDeliveryActivity.getBean().getInTime() == null)
                            addSiteFuelDeliveryActivity.getBean().setInTime(new DateBean(Calendar.getInstance()));

                        addSiteFuelDeliveryActivity.getBean().getInTime().setHours(h);
                        addSiteFuelDeliveryActivity.getBean().getInTime().setMinutes(m);
                        intTimeView.setText(t);
                    }
                }, inTime.getHours(), inTime.getMinutes(), 0).show(getActivity().getFragmentManager(), "");
            }
        };
    }

    /**
     * The picker is preset from the in time, not the out time, so it opens at the arrival hour and
     * minute, or at a fresh DateBean's time if no in time is set.
     */
    private View.OnClickListener onSetOutTime() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateBean inTime = addSiteFuelDeliveryActivity.getBean().getInTime();
                if (inTime == null) {
                    inTime = new DateBean();
                }

                // The out time is created before the dialog opens so the callback can set fields
                // on it without a null check. It therefore stays non-null even if no time is
                // picked, and submit runs its order check whenever it is non-null.
                if (addSiteFuelDeliveryActivity.getBean().getOutTime() == null)
                    addSiteFuelDeliveryActivity.getBean().setOutTime(new DateBean());
                TimeFragmentDialog.newInstance(new TimeFragmentDialog.onTimeSelected() {

                    @Override
                    public void onTimeSelected(int h, int m, String t) {
                        outTimeHasChanged = true;
                        addSiteFuelDeliveryActivity.getBean().getOutTime().setHours(h);
                        addSiteFuelDeliveryActivity.getBean().getOutTime().setMinutes(m);
                        outTimeView.setText(t);
                    }
                }, inTime.getHours(), inTime.getMinutes(), 0).show(getActivity().getFragmentManager(), "");
            }
        };
    }

    /**
     * The bean derives the current level from its own fields; this method only triggers that and
     * shows the result in the "after" view.
     */
    private void updateCurrentLevel() {
        addSiteFuelDeliveryActivity.getBean().updateCurrentLevel();
        currentLvlView.setText(String.valueOf(addSiteFuelDeliveryActivity.getBean().getCurrentLevel()));
    }

    /**
     * Parses the delivered quantity and caps it at the bulk remainder when one is known. For
     * example, with 500 remaining, typing 650 shows a toast, stores 500 and rewrites the field.
     */
    private TextWatcher updateDelivered() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as zero delivered, so the after level falls back to the before
                // value as the bean computes it.
                if (s != null && s.length() > 0 && s != "") {
                    BigDecimal qty;
                    try {
                        qty = new BigDecimal(s.toString());
                    } catch (NumberFormatException err) {
                        // Unparsable text such as a lone "." keeps the previous quantity and skips
                        // the level refresh.
                        return;
                    }
                    if (addSiteFuelDeliveryActivity.getBean().getRemainingFromSelectedBulk() != null) {
                        if (qty.doubleValue() > addSiteFuelDeliveryActivity.getBean().getRemainingFromSelectedBulk()) {
                            Utilities.Toast(getActivity(), "Quantity delivered can not exceed remaining from selected bulk");
                            qty = BigDecimal.valueOf(addSiteFuelDeliveryActivity.getBean().getRemainingFromSelectedBulk());
                            // setText fires this watcher again with the capped value, which is not
                            // above the limit, so it stops after one nested pass.
                            deliveredFuelText.setText(qty.toString());
                        }
                    }
                    addSiteFuelDeliveryActivity.getBean().setQuantity(qty);
                } else
                    addSiteFuelDeliveryActivity.getBean().setQuantity(BigDecimal.ZERO);

                // Runs after both the parsed branch and the empty branch.
                updateCurrentLevel();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Unlike updateDelivered, invalid input shows a toast but still refreshes the level, using the
     * last valid before quantity.
     */
    private TextWatcher updateBefore() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text resets the before quantity to zero.
                if (s != null && s.length() > 0) {
                    try {
                        addSiteFuelDeliveryActivity.getBean().setQuantityBefore(new BigDecimal(s.toString()));
                    } catch (NumberFormatException err) {
                        Utilities.Toast(requireActivity(), "Invalid character");
                    }
                } else
                    addSiteFuelDeliveryActivity.getBean().setQuantityBefore(new BigDecimal("0.0"));

                updateCurrentLevel();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Submits only when preventFromDoubleClick returns true. If automatic time is off, it asks the
     * user to enable it and clears both times instead of submitting. Otherwise it checks the
     * times, then the quantity, then the run hours, and moves to the picture step.
     */
    private View.OnClickListener onSubmitForm() {
        return view -> {
            if (Utilities.preventFromDoubleClick()) {
                if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
                    DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
                    // Both times are cleared, so the in-time and out-time pickers must be used
                    // again; the in-time callback recreates the in time.
                    addSiteFuelDeliveryActivity.getBean().setInTime(null);
                    addSiteFuelDeliveryActivity.getBean().setOutTime(null);
                } else {
                    if (commnentText.getText() != null)
                        addSiteFuelDeliveryActivity.getBean().setComments(commnentText.getText().toString());

                    if (addSiteFuelDeliveryActivity.getBean().getOutTime() != null) {
                        Date intime = null, outTime = null;
                        try {
                            // Both times are parsed from the displayed text with the same format.
                            // If either fails to parse, the order check is skipped. An out time
                            // shown as 09:15 with an in time of 10:30 stops the submit with a
                            // toast.
                            outTime = DateTimeUtilities.getInstance().timeFormat.parse(outTimeView.getText().toString().trim());
                            intime = DateTimeUtilities.getInstance().timeFormat.parse(intTimeView.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (outTime != null && intime != null && outTime.before(intime)) {
                            Utilities.Toast(getActivity(), "Out time must be after in time");
                            return;
                        }
                    }


                    // A null quantity and a zero quantity show the same note. compareTo treats
                    // 0.00 as zero, so "0.00" is rejected too.
                    if (addSiteFuelDeliveryActivity.getBean().getQuantity() == null) {
                        Dialog.showOneButtonDialog(R.string.note, R.string.missing_qty_note, R.string.ok, getActivity(), null);
                        return;
                    }

                    if (addSiteFuelDeliveryActivity.getBean().getQuantity().compareTo(BigDecimal.ZERO) == 0) {
                        Dialog.showOneButtonDialog(R.string.note, R.string.missing_qty_note, R.string.ok, getActivity(), null);
                        return;
                    }

                    // Run hours are read back from the text fields as BigDecimal. An empty or
                    // non-numeric field throws; the exception is caught below and the submit
                    // continues without that value.
                    try {
                        if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() == 1) {

                            addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0)
                                    .setHrm(new BigDecimal(binding.genrunhourItemRunHourVal.getText().toString()));

                        } else if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().size() == 2) {

                            addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(0)
                                    .setHrm(new BigDecimal(binding.genrunhourItemRunHourVal.getText().toString()));

                            addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().get(1)
                                    .setHrm(new BigDecimal(binding.genrunhourItemRunHourVal2.getText().toString()));

                        } else {
                            // Only an empty list blocks the submit; more than two generators pass
                            // without any run hours being copied.
                            if (addSiteFuelDeliveryActivity.getBean().getGeneratorsRunHours().isEmpty()) {
                                Utilities.Toast(requireActivity(), "Sorry no dg found on the site.");
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Guarantees that the next step sees a non-null before quantity, even if that
                    // field was never edited.
                    if (addSiteFuelDeliveryActivity.getBean().getQuantityBefore() == null) {
                        addSiteFuelDeliveryActivity.getBean().setQuantityBefore(BigDecimal.ZERO);
                    }

                    // Added to the back stack, so pressing back returns to this form with the same
                    // activity bean.
                    FuelDlvPostPicFragment fuelDlvPostPicFragment = FuelDlvPostPicFragment.newInstance();
                    AddSiteFuelDeliveryActivity.fragmentManager.beginTransaction().replace(R.id.activity_add_site_fuel_delivery_frame, fuelDlvPostPicFragment).addToBackStack("tag").commit();
                }
            }
        };
    }


    /**
     * On success, the loaded bean takes the images already held by the activity and an in time of
     * now, replaces the activity's bean, and the form is filled. On failure, the message is
     * toasted and a dialog that cannot be dismissed offers only a button that finishes the
     * activity.
     */
    private GetSiteFuelDeliveryTask.OnTaskCompleted getSiteFuelDeliveryCBH() {
        return (status, bean, msg) -> {
            if (status) {
                bean.setImages(addSiteFuelDeliveryActivity.getImages());
                // Any in time in the loaded bean is overwritten with the current time.
                bean.setInTime(new DateBean(DateTimeUtilities.getInstance().getNow()));
                addSiteFuelDeliveryActivity.setBean(bean);

                initForm();
            } else {
                Utilities.Toast(requireActivity(), msg);
                Dialog.showUnCancelableOneButtonDialog("No Internet", "Internet Required for this Process!", "OK", requireActivity(), () -> requireActivity().finish());
            }

            progressDialog.dismiss();
        };
    }

    /**
     * Builds the three automation modes with ids 0, 1 and 2 in list order, so each id equals its
     * spinner position. setRemarksAndAutomationMode relies on this when it passes a stored id to
     * setSelection.
     */
    private List<DropDownFieldBean> automationModeDropDownFieldBean() {

        List<DropDownFieldBean> list = new ArrayList<>();
        DropDownFieldBean bean = new DropDownFieldBean();
        bean.setId(0);
        bean.setName("Auto");

        DropDownFieldBean bean2 = new DropDownFieldBean();
        bean2.setId(1);
        bean2.setName("Timer");

        DropDownFieldBean bean3 = new DropDownFieldBean();
        bean3.setId(2);
        bean3.setName("Manual");


        list.add(bean);
        list.add(bean2);
        list.add(bean3);
        return list;

    }


    /**
     * Prints only a separator line when an item is selected.
     */
    private FormAdapter.SpinnerListener spinnerListener = new FormAdapter.SpinnerListener() {
        @Override
        public void onItemSelected(Integer id, Integer position, DropDownFieldBean item) {
            System.out.println("=====================================================================================");
        }
    };


}
