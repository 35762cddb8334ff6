/*
 * Lets the user fill in a fuel purchase order (PO) as the first step of the host
 * AddFuelPOAndBulkDeliveryActivity, keeping all entered values in the bean that activity holds.
 * Text watchers on the quantity and unit price fields write parsed values into that shared bean
 * and refresh the total shown on screen. When the bean carries supplier info, an asynchronous
 * supplier lookup runs behind a progress dialog; on success the form binds to the shared bean, and
 * on failure the activity closes. Submitting checks quantity, PO number, unit price and a contract
 * condition, stamps the PO date, and replaces this form with VehiclePoFormFragment, which receives
 * the quantity as a string. onAttach must run before onCreateView, because every other step reads
 * the activity reference it sets.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.AddFuelPOAndBulkDeliveryActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.FragmentAddFuelPoBinding;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.POBean;
import com.teldabex.itsmapp.objects.POBulkDeliveryBean;
import com.teldabex.itsmapp.tasks.GetSupplierPOInfoTask;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.math.BigDecimal;

public class FuelPOFormFragment extends Fragment{



    /**
     * Public tag that callers can use to find this fragment in a fragment manager.
     */
    public static final String TAG = "FUEL_DELIVERY_FORM";
    private FragmentAddFuelPoBinding binding;

    /**
     * One dialog instance for the fragment's life: it is shown in onCreateView and dismissed in
     * the supplier-task callback.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();

    /**
     * Owner of the shared PO bean and the next-step helpers; set in onAttach, and read in
     * onCreateView and every listener.
     */
    private AddFuelPOAndBulkDeliveryActivity addPODeliveryActivity;

        /**
         * The arguments bundle is empty, so the fragment reads all its state from the host
         * activity.
         */
        public static FuelPOFormFragment newInstance(){
            final Bundle args = new Bundle();
            final FuelPOFormFragment fragment = new FuelPOFormFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private EditText fuelQty;
        private EditText unitPrice;
        private TextView totalPrice;
        private CardView submitTextView;
        private RelativeLayout componentContainer;

    @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The cast throws ClassCastException unless the host is
            // AddFuelPOAndBulkDeliveryActivity.
            addPODeliveryActivity = (AddFuelPOAndBulkDeliveryActivity) context;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Sets the translated, upper-cased form title through the activity's static title
            // view.
            TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.fuel_po_form).toUpperCase(), AddFuelPOAndBulkDeliveryActivity.staticTitle::setText);
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_fuel_po, container, false);
            // Binding starts on a blank POBean; only the success path of the supplier task
            // switches it to the activity's bean, through initForm.
            binding.setBean(new POBean());
            View mView = binding.getRoot();
            submitTextView = mView.findViewById(R.id.activity_add_site_fuel_po_submit_button);
            componentContainer = mView.findViewById(R.id.activity_add_fuel_po_container_layout);
            fuelQty = mView.findViewById(R.id.activity_add_site_fuel_delivery_po_quantity_val);
            unitPrice = mView.findViewById(R.id.activity_add_site_fuel_delivery_unit_price_val);
            totalPrice = mView.findViewById(R.id.activity_add_site_fuel_delivery_delivery_in_val);
            translateLabels(binding);
            fuelQty.addTextChangedListener(updateFuel());
            unitPrice.addTextChangedListener(updateDelivered());
            // The selected contract id is copied into the shared bean before any submit can read
            // it.
            addPODeliveryActivity.getBean().setContractId(AppPreferences.getInstance(getActivity()).getSelectedContractId());

                submitTextView.setOnClickListener(onSubmitForm());

            if(addPODeliveryActivity.getBean().getSupplierInfo() != null){
                // The task runs asynchronously, so the dialog shown next stays up until the
                // callback dismisses it.
                new GetSupplierPOInfoTask(getSupplierPOInfo(), getContext(), addPODeliveryActivity.getBean().getSupplierInfo().getId()).execute();
                if (getActivity() != null) {
                    progressDialog.show(R.string.loading_data, getActivity());
                }
            }

            return mView;
        }

    private void translateLabels(FragmentAddFuelPoBinding binding) {
        TranslatorUtil.INSTANCE.translate(requireActivity(), "PO Number", binding.activityAddSiteFuelDeliveryPoNumber::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Fuel Quantity", binding.activityAddSiteFuelDeliveryPoQuantity::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Unit Price", binding.activityAddSiteFuelDeliveryUnitPrice::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Total Price", binding.activityAddSiteFuelDeliveryTotalPrice::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", binding.tvContinueButton::setText);
    }

    @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        /**
         * Rebinding to the shared bean makes the layout show the values held in the activity's
         * bean.
         */
        private void initForm(){
            binding.setBean(addPODeliveryActivity.getBean());
        }

        /**
         * Shared by both watchers after each edit: the bean recomputes its derived values, and the
         * total text is taken from its getTotalPrice.
         */
        private void updateCurrentLevel(){
            addPODeliveryActivity.getBean().updateCurrentLevel();
            totalPrice.setText(String.valueOf(addPODeliveryActivity.getBean().getTotalPrice()));

        }

        private TextWatcher updateDelivered() {
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BigDecimal zeroBD = BigDecimal.ZERO;
                    // Empty text, or text that does not parse as a BigDecimal, counts as a
                    // price of zero.
                    if (s != null && s.length() > 0) {
                        try {
                            // Partial input such as "-" or "." throws NumberFormatException and is
                            // stored as zero; "1." parses as 1.
                            addPODeliveryActivity.getBean().setUnitPrice(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                            addPODeliveryActivity.getBean().setUnitPrice(new BigDecimal(0));
                        }

                    } else {
                        // The "0" written below is replaced straight away by updateCurrentLevel,
                        // which sets the text from the bean's total.
                        addPODeliveryActivity.getBean().setUnitPrice(new BigDecimal(0));
                        totalPrice.setText("0");
                    }
                    updateCurrentLevel();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
        }

        private TextWatcher updateFuel() {
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same parsing rules as the unit-price watcher: empty or unparsable text
                    // stores a quantity of zero.
                    if (s != null && s.length() > 0) {
                        try {
                            addPODeliveryActivity.getBean().setFuelQuantity(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                            addPODeliveryActivity.getBean().setFuelQuantity(new BigDecimal(0));
                        }
                    } else {
                        addPODeliveryActivity.getBean().setFuelQuantity(new BigDecimal(0));
                    }
                    updateCurrentLevel();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
        }

        private View.OnClickListener onSubmitForm(){
            return v -> {
                // Disabling the button blocks repeated taps; each failed check below re-enables it
                // before returning, and the success path leaves it disabled while this fragment is
                // replaced.
                v.setClickable(false);

                // compareTo ignores scale, so "0.0" counts as zero too
                if (addPODeliveryActivity.getBean().getFuelQuantity().compareTo(BigDecimal.ZERO) == 0) {

                    Dialog.showOneButtonDialog(R.string.note, R.string.missing_qty_note, R.string.ok, getActivity(), null);
                    v.setClickable(true);
                    return;
                }
                // Both null and empty PO numbers are rejected.
                if (addPODeliveryActivity.getBean().getPoNumber() == null || addPODeliveryActivity.getBean().getPoNumber().equals("")) {
                    Dialog.showOneButtonDialog(R.string.note, R.string.missing_po_note, R.string.ok, getActivity(), null);
                    v.setClickable(true);
                    return;
                }

                // A unit price of zero also covers empty or unparsable input, since the watcher
                // stores zero for those.
                if (addPODeliveryActivity.getBean().getUnitPrice().compareTo(BigDecimal.ZERO) == 0) {
                    Dialog.showOneButtonDialog(R.string.note, R.string.missing_unit_price_note, R.string.ok, getActivity(), null);
                    v.setClickable(true);
                    return;
                }

                // Applies only when the user chose to proceed with the last PO or to add into a
                // new one, no added PO id is set (<= 0), and the added quantity equals zero;
                // equals, unlike the compareTo checks above, also compares scale, so 0.00 does not
                // match.
                if (((addPODeliveryActivity.getBean().getProceedWithLast()) || (addPODeliveryActivity.getBean().getAddedInNewPO())) &&
                        addPODeliveryActivity.getBean().getAddedPOId() <= 0 && (addPODeliveryActivity.getBean().getAddedFuelQuantity().equals(BigDecimal.ZERO) ) ) {
                    Dialog.showOneButtonDialog(R.string.note, R.string.missing_contract_note, R.string.ok, getActivity(), null);
                    v.setClickable(true);
                    return;
                }

                // Starts a fresh bulk-delivery bean on the activity for the next step and stamps
                // the PO with the current date and time.
                addPODeliveryActivity.initBulkDelivery(new POBulkDeliveryBean());
                addPODeliveryActivity.getBean().setPOdate(new DateBean(DateTimeUtilities.getInstance().getNow()));
                Bundle bundle = new Bundle();

                // BigDecimal.toString keeps the typed scale, so a quantity of 250.50 is passed as
                // "250.50".
                bundle.putString("poQty",addPODeliveryActivity.getBean().getFuelQuantity().toString());

                VehiclePoFormFragment vehiclePoFormFragment = VehiclePoFormFragment.newInstance(bundle);

                // Adding the transaction to the back stack lets Back return to this form, with the
                // shared bean still holding its values.
                AddFuelPOAndBulkDeliveryActivity.fragmentManager.beginTransaction().replace(R.id.activity_add_site_fuel_po_frame,vehiclePoFormFragment).addToBackStack("tag").commit();
            };
        }



        private GetSupplierPOInfoTask.OnTaskCompleted getSupplierPOInfo(){
            // Runs once the supplier lookup finishes, and dismisses the progress dialog on both
            // paths.
            return (success, locationBeen, message) -> {

                if (success) {
                    initForm();
                    // removeAll with the list itself as the argument empties the bean's contract
                    // list.
                    addPODeliveryActivity.getBean().getContract().removeAll(addPODeliveryActivity.getBean().getContract());
                } else {
                    Utilities.Toast(getContext(), message);
                    // requireActivity throws when the fragment is detached, so finishing the
                    // activity is skipped in that case.
                    if (isAdded()) {
                        requireActivity().finish();
                    }
                }

                progressDialog.dismiss();

            };
        }


    }
