/*
 * Binds one GeneratorRunHoursBean to a generator row. The constructor maps 17 view slots, passes
 * twelve views to the superclass, keeps five bound views privately and marks the initial binding
 * dirty. setBean sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock and copies six bean values into their views when 0x1 or 0x2 is set. Only on
 * the initial pass does it attach text watchers to the HRM field and the remarks field; those
 * watchers run the two inverse listeners, which copy the field text back into the current bean.
 */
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
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;

/**
 * Shows one GeneratorRunHoursBean: name, capacity and last service figures one-way, the HRM
 * reading and the automation remarks two-way, so what is typed lands in the bean.
 */
public class GenRunHoursItemBindingImpl extends GenRunHoursItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 6 the bound views (found by their binding_N tags);
        // the labels, spinner and selected-mode text are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genrunhour_item_hrm, 7);
        sViewsWithIds.put(R.id.genrunhour_item_capacity, 8);
        sViewsWithIds.put(R.id.genrunhour_item_last_service_date, 9);
        sViewsWithIds.put(R.id.genrunhour_item_last_service_last_hrm, 10);
        sViewsWithIds.put(R.id.genrunhour_item_last_service_last_DG_srv, 11);
        sViewsWithIds.put(R.id.genrunhour_item_last_service_last_DG_hrm, 12);
        sViewsWithIds.put(R.id.gen_mode_textview_pm, 13);
        sViewsWithIds.put(R.id.mode_spinner_for_pm, 14);
        sViewsWithIds.put(R.id.gen_mode_selected_text_pm, 15);
        sViewsWithIds.put(R.id.mode_remarks_textview_pm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The editable HRM reading in slot 2, kept in sync both ways with bean.hrmLbl.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shows bean.capacityLbl; slot 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows bean.lastServiceDateLbl; slot 4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows bean.lastServiceRHLbl; slot 5.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers: edits are dropped while no bean is set.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.hrmLbl
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mBean is read on every change, so after a new setBean the edits go to the new bean.
            // This also fires when a rebind writes new text into the field, and that same text is
            // then stored back.
            GeneratorRunHoursBean bean = mBean;
            if (bean != null) {
                bean.setHrmLbl(callbackArg_0);
            }
        }
    };
    private InverseBindingListener modeRemarksEdittextPmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.automationRemarks
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(modeRemarksEdittextPm);
            // Like the HRM listener, this targets whichever bean is current when the text changes.
            GeneratorRunHoursBean bean = mBean;
            if (bean != null) {
                bean.setAutomationRemarks(callbackArg_0);
            }
        }
    };

    public GenRunHoursItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, six tagged views in slots 1 to 6 and ten id-mapped views in slots 7
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GenRunHoursItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[14]
            );
        // The binding tag of each tagged view is reset to null once it has been mapped.
        this.genrunhourItemEngName.setTag(null);
        this.modeRemarksEdittextPm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The initial-binding bit makes the first pass both fill the views and attach the
        // watchers.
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
            // Any nonzero bit counts as pending, including the all-ones starting value.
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
            // Any object for id 1 that is not a GeneratorRunHoursBean throws ClassCastException
            // here.
            setBean((GeneratorRunHoursBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable GeneratorRunHoursBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bean property, id 1, are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so its setters never trigger a rebind; the views refresh only
        // through setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means bits set during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanHrmLbl = null;
        java.lang.String beanCapacityLbl = null;
        java.lang.String beanLastServiceDateLbl = null;
        java.lang.String beanLastServiceRHLbl = null;
        java.lang.String beanAutomationRemarks = null;
        GeneratorRunHoursBean bean = mBean;

        // Without a bean, all six values stay null, which blanks the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanName = bean.getName();
                    beanHrmLbl = bean.getHrmLbl();
                    beanCapacityLbl = bean.getCapacityLbl();
                    beanLastServiceDateLbl = bean.getLastServiceDateLbl();
                    beanLastServiceRHLbl = bean.getLastServiceRHLbl();
                    beanAutomationRemarks = bean.getAutomationRemarks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips text that has not changed, so a field the user is editing is not
            // overwritten with the value it just produced.
            TextViewBindingAdapter.setText(this.genrunhourItemEngName, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanHrmLbl);
            TextViewBindingAdapter.setText(this.mboundView3, beanCapacityLbl);
            TextViewBindingAdapter.setText(this.mboundView4, beanLastServiceDateLbl);
            TextViewBindingAdapter.setText(this.mboundView5, beanLastServiceRHLbl);
            TextViewBindingAdapter.setText(this.modeRemarksEdittextPm, beanAutomationRemarks);
        }
        // The watchers are attached once, on the initial binding.
        if ((dirtyFlags & 0x2L) != 0) {

            // The watchers are attached after the setText calls above, so the first fill does not
            // write back into the bean.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.modeRemarksEdittextPm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, modeRemarksEdittextPmandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
