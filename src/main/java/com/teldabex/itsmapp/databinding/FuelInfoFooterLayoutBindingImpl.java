/*
 * Implements the footer binding as a two-way link between a Pm bean and two EditTexts. Setting the
 * bean or invalidating sets bits in mDirtyFlags under this object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, copies the bean's base tank and external tank
 * label strings into the EditTexts, and attaches text watchers on the first pass. The watchers
 * call the two InverseBindingListener fields, which read the edited text and write it back through
 * the bean's setters. Bit 0x1 means the bean changed, and bit 0x2 means the first binding is still
 * pending.
 */
package com.teldabex.itsmapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public class FuelInfoFooterLayoutBindingImpl extends FuelInfoFooterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three TextViews without expressions are listed, at slots 3 to 5. mapBindings
        // fills slots 0 to 2 for the root and the two EditTexts, whose tags the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_current_fuel_tanks_section, 3);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_base_tank_fuel, 4);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_external_tank_fuel_qty, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FuelInfoFooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelInfoFooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle. The slots
        // map onto the base parameters in this order: slot 4 base tank text, slot 1 base tank
        // edit, slot 3 section text, slot 5 external quantity text, slot 2 external quantity edit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        this.fragmentPmFuelInfoBaseTankFuelVal.setTag(null);
        this.fragmentPmFuelInfoExternalTankFuelQtyVal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass by setting the initial-binding bit, so the text and the watchers
        // are both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so a pending bean bit is dropped; 0x2 still matches the
            // 0x3 mask in executeBindings, so the text is refreshed anyway.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean, the same id that setBean notifies; any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setBean((Pm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable Pm Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending initial-binding bit, so a bean set before the first pass still
            // gets its watchers attached.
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
        // Flags are read and cleared together under the lock; a setBean arriving while bindings
        // run sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBaseTankFuelQtyLbl = null;
        com.teldabex.itsmapp.objects.Pm bean = mBean;
        java.lang.String beanExternalTankFuelQtyLbl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and the EditTexts receive null.
                if (bean != null) {
                    // read bean.baseTankFuelQtyLbl
                    beanBaseTankFuelQtyLbl = bean.getBaseTankFuelQtyLbl();
                    // read bean.externalTankFuelQtyLbl
                    beanExternalTankFuelQtyLbl = bean.getExternalTankFuelQtyLbl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves a view alone when the new text matches its current text, so an
            // unchanged value does not fire the watcher and write the same string back on every
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPmFuelInfoBaseTankFuelVal, beanBaseTankFuelQtyLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPmFuelInfoExternalTankFuelQtyVal, beanExternalTankFuelQtyLbl);
        }
        // Watchers are attached only when the initial-binding bit is set. For example, setBean
        // after the first pass leaves 0x1: 0x1 & 0x3 refreshes the text, but 0x1 & 0x2 is zero, so
        // the watchers already in place are kept.
        if ((dirtyFlags & 0x2L) != 0) {

            // The last argument is the listener the adapter calls after each text change; the
            // three null callbacks mean no other handler runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentPmFuelInfoBaseTankFuelVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentPmFuelInfoBaseTankFuelValandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentPmFuelInfoExternalTankFuelQtyVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentPmFuelInfoExternalTankFuelQtyValandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener fragmentPmFuelInfoBaseTankFuelValandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into bean.baseTankFuelQtyLbl
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentPmFuelInfoBaseTankFuelVal);
            // Read when the change happens, so an edit goes to whatever bean is current, not the
            // one bound when the watcher was attached.
            com.teldabex.itsmapp.objects.Pm bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // With no bean, the edited text is discarded.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBaseTankFuelQtyLbl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentPmFuelInfoExternalTankFuelQtyValandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into bean.externalTankFuelQtyLbl
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentPmFuelInfoExternalTankFuelQtyVal);
            com.teldabex.itsmapp.objects.Pm bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // Same rule for the external tank field: a null bean drops the edit.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setExternalTankFuelQtyLbl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
