package com.teldabex.itsmapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.POBean;

/**
 * Binds POBean's PO number two-way to its EditText. The quantity, unit price and total fields are
 * driven by FuelPOFormFragment itself and are only found here by id.
 */
public class FragmentAddFuelPoBindingImpl extends FragmentAddFuelPoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the bound PO number field (found by its binding_1 tag);
        // the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_add_fuel_po_container_layout, 2);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_po_number, 3);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_po_quantity, 4);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_po_quantity_val, 5);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_unit_price, 6);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_unit_price_val, 7);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_total_price, 8);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_in_val, 9);
        sViewsWithIds.put(R.id.activity_add_site_fuel_po_submit_button, 10);
        sViewsWithIds.put(R.id.tvContinueButton, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Writes the edited PO number back into bean.poNumber; dropped while no bean is set.
    private InverseBindingListener activityAddSiteFuelDeliveryPoNumberValandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(activityAddSiteFuelDeliveryPoNumberVal);
            POBean bean = mBean;
            if (bean != null) {
                bean.setPoNumber(callbackArg_0);
            }
        }
    };

    public FragmentAddFuelPoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddFuelPoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.activityAddSiteFuelDeliveryPoNumberVal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 (initial binding) also falls inside the 0x3 text mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean.
        if (1 == variableId) {
            setBean((POBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable POBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPoNumber = null;
        POBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.poNumber
                    beanPoNumber = bean.getPoNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryPoNumberVal, beanPoNumber);
        }
        // The watcher is attached once, on the initial binding.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.activityAddSiteFuelDeliveryPoNumberVal, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, activityAddSiteFuelDeliveryPoNumberValandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
