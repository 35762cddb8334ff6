/*
 * Connects a fuel-delivery form layout to a SiteFuelMovementBean in both directions. The
 * constructor gathers a 50-slot view array, hands it to the parent binding and calls
 * invalidateAll. The first executeBindings pass then writes bean values into eight text views and
 * attaches text watchers to three editable fields. Later setBean calls mark only the bean flag, so
 * executeBindings refreshes the texts without attaching the watchers again. When the user edits
 * the checklist, grid meter or ticket number field, its watcher runs the matching
 * InverseBindingListener, which copies the new text into whichever bean is current at that moment.
 * Each method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.teldabex.itsmapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;

public class FragmentAddSiteFuelDeliveryBindingImpl extends FragmentAddSiteFuelDeliveryBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot in the bindings array. Slots 9 to 49 come from this
     * table, while slot 0 (the root) and slots 1 to 8 are the views that carry binding expressions
     * and are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the container id lands in slot 9, which the constructor casts to ScrollView
        // and passes as the first view argument to the parent.
        sViewsWithIds.put(R.id.activity_add_site_fuel_container, 9);
        sViewsWithIds.put(R.id.activity_add_site_fuel_container_layout, 10);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_section, 11);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_vehicle, 12);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_vehicle_value, 13);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_site, 14);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_ticket_number, 15);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_checklist_number, 16);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_grid_meter, 17);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_in, 18);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_out, 19);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_fuel_section, 20);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_before, 21);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_before_val, 22);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivered, 23);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_delivered_val, 24);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_after, 25);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_remainingBulk, 26);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_Generator_section, 27);
        sViewsWithIds.put(R.id.rvSectionGenHour1, 28);
        sViewsWithIds.put(R.id.genrunhour_item_eng_name, 29);
        sViewsWithIds.put(R.id.genrunhour_item_runHour, 30);
        sViewsWithIds.put(R.id.genrunhour_item_runHour_val, 31);
        sViewsWithIds.put(R.id.gen_mode_textview_pm, 32);
        sViewsWithIds.put(R.id.mode_spinner_for_pm, 33);
        sViewsWithIds.put(R.id.gen_mode_selected_text_pm, 34);
        sViewsWithIds.put(R.id.mode_remarks_textview_pm, 35);
        sViewsWithIds.put(R.id.mode_remarks_edittext_pm, 36);
        sViewsWithIds.put(R.id.rvSectionGenHour2, 37);
        sViewsWithIds.put(R.id.genrunhour_item_eng_name2, 38);
        sViewsWithIds.put(R.id.genrunhour_item_runHour2, 39);
        sViewsWithIds.put(R.id.genrunhour_item_runHour_val2, 40);
        sViewsWithIds.put(R.id.gen_mode_textview_pm2, 41);
        sViewsWithIds.put(R.id.mode_spinner_for_pm2, 42);
        sViewsWithIds.put(R.id.gen_mode_selected_text_pm2, 43);
        sViewsWithIds.put(R.id.mode_remarks_textview_pm2, 44);
        sViewsWithIds.put(R.id.mode_remarks_edittext_pm2, 45);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_comment, 46);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_comment_val, 47);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_submit_button, 48);
        sViewsWithIds.put(R.id.tvContinueButton, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener activityAddSiteFuelDeliveryDeliveryChecklistNumberValandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and writes it to the bean. mBean is copied into a local
        // first, so the null check and the setter act on the same object even if setBean runs in
        // between.
        @Override
        public void onChange() {
            // Inverse of bean.checklistNumberLbl
            //         is bean.setChecklistNumberLbl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityAddSiteFuelDeliveryDeliveryChecklistNumberVal);
            // bean
            com.teldabex.itsmapp.objects.SiteFuelMovementBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean.setChecklistNumberLbl((java.lang.String) callbackArg_0)



            beanJavaLangObjectNull = (bean) != (null);
            // With no bean set, the typed text is dropped and nothing is stored anywhere.
            if (beanJavaLangObjectNull) {




                bean.setChecklistNumberLbl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the checklist listener, but the grid meter field's text goes to
     * setGridMeterLbl.
     */
    private InverseBindingListener activityAddSiteFuelDeliveryDeliveryGridMeterValandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.gridMeterLbl
            //         is bean.setGridMeterLbl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityAddSiteFuelDeliveryDeliveryGridMeterVal);
            // bean
            com.teldabex.itsmapp.objects.SiteFuelMovementBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean.setGridMeterLbl((java.lang.String) callbackArg_0)



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setGridMeterLbl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, for the ticket number field and setTicketNumberLbl.
     */
    private InverseBindingListener activityAddSiteFuelDeliveryDeliveryTicketNumberValandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.ticketNumberLbl
            //         is bean.setTicketNumberLbl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityAddSiteFuelDeliveryDeliveryTicketNumberVal);
            // bean
            com.teldabex.itsmapp.objects.SiteFuelMovementBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean.setTicketNumberLbl((java.lang.String) callbackArg_0)



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setTicketNumberLbl(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 50-entry array, indices 0 to 49, from the
     * tagged views and sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentAddSiteFuelDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentAddSiteFuelDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields to track, which matches
        // onFieldChange returning false. Each following argument is one array slot cast to its
        // widget type, given in the order the parent's constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the binding tags on the eight expression-bound views and the root, since they
        // have already been located through those tags.
        this.activityAddSiteFuelDeliveryDeliveryAfterVal.setTag(null);
        this.activityAddSiteFuelDeliveryDeliveryChecklistNumberVal.setTag(null);
        this.activityAddSiteFuelDeliveryDeliveryGridMeterVal.setTag(null);
        this.activityAddSiteFuelDeliveryDeliveryInVal.setTag(null);
        this.activityAddSiteFuelDeliveryDeliveryOutVal.setTag(null);
        this.activityAddSiteFuelDeliveryDeliveryRemainingBulkVal.setTag(null);
        this.activityAddSiteFuelDeliveryDeliverySiteValue.setTag(null);
        this.activityAddSiteFuelDeliveryDeliveryTicketNumberVal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests a rebind. That schedules the
        // first pass, which fills the fields and attaches the three watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. Because the bean-value block tests the mask 0x3, this
     * one flag triggers both the text updates and the watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is set, including while a bean change or full invalidate
     * is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the bean. Any other id is left alone and false is returned to say it was
     * not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.teldabex.itsmapp.objects.SiteFuelMovementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No fields are observed, so changes made inside the bean never trigger a rebind on their own.
     * The form refreshes only after setBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the bean, sets flag 0x1 and notifies property id 1 before requesting a rebind. Flag
     * 0x1 alone refreshes the eight texts and leaves the watchers from the 0x2 pass in place.
     */
    @Override
    public void setBean(@Nullable com.teldabex.itsmapp.objects.SiteFuelMovementBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Any flag set while this pass runs stays
        // pending and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal beanCurrentLevel = null;
        java.lang.String beanRemainingFromSelectedBulkJavaLangDoubleToString = null;
        java.lang.String beanTicketNumberLbl = null;
        java.lang.String beanGridMeterLbl = null;
        java.lang.String beanOutTimeLbl = null;
        java.lang.Double beanRemainingFromSelectedBulk = null;
        java.lang.String beanInTimeLbl = null;
        java.lang.String beanChecklistNumberLbl = null;
        java.lang.String beanSiteName = null;
        java.lang.String beanCurrentLevelJavaMathBigDecimalToString = null;
        com.teldabex.itsmapp.objects.SiteFuelMovementBean bean = mBean;

        // Runs when the bean changed (0x1) or after invalidateAll (0x2). For example, a current
        // level of 12.50 becomes "12.50" through String.valueOf, and a remaining bulk of 3.5
        // becomes " 3.5" because the Double is appended to a leading space.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter is skipped, and the bean-derived locals keep their
                // null starting values.
                if (bean != null) {
                    // read bean.currentLevel
                    beanCurrentLevel = bean.getCurrentLevel();
                    // read bean.remainingFromSelectedBulk
                    beanRemainingFromSelectedBulk = bean.getRemainingFromSelectedBulk();
                    // read bean.ticketNumberLbl
                    beanTicketNumberLbl = bean.getTicketNumberLbl();
                    // read bean.gridMeterLbl
                    beanGridMeterLbl = bean.getGridMeterLbl();
                    // read bean.outTimeLbl
                    beanOutTimeLbl = bean.getOutTimeLbl();
                    // read bean.inTimeLbl
                    beanInTimeLbl = bean.getInTimeLbl();
                    // read bean.checklistNumberLbl
                    beanChecklistNumberLbl = bean.getChecklistNumberLbl();
                    // read bean.siteName
                    beanSiteName = bean.getSiteName();
                }


                // read String.valueOf(bean.currentLevel)
                beanCurrentLevelJavaMathBigDecimalToString = java.lang.String.valueOf(beanCurrentLevel);
                // read (" ") + (bean.remainingFromSelectedBulk)
                beanRemainingFromSelectedBulkJavaLangDoubleToString = (" ") + (beanRemainingFromSelectedBulk);
        }
        // Pushes the computed strings into the eight views, including the three editable fields.
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches,
        // which keeps a value from looping between a field and its watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryAfterVal, beanCurrentLevelJavaMathBigDecimalToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryChecklistNumberVal, beanChecklistNumberLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryGridMeterVal, beanGridMeterLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryInVal, beanInTimeLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryOutVal, beanOutTimeLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryRemainingBulkVal, beanRemainingFromSelectedBulkJavaLangDoubleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliverySiteValue, beanSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAddSiteFuelDeliveryDeliveryTicketNumberVal, beanTicketNumberLbl);
        }
        // Only a full invalidate carries 0x2, so the watchers are attached on the first pass and
        // on any later invalidateAll, not on setBean. Each setTextWatcher call passes only the
        // inverse listener, with the three text-change callbacks set to null.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityAddSiteFuelDeliveryDeliveryChecklistNumberVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityAddSiteFuelDeliveryDeliveryChecklistNumberValandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityAddSiteFuelDeliveryDeliveryGridMeterVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityAddSiteFuelDeliveryDeliveryGridMeterValandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityAddSiteFuelDeliveryDeliveryTicketNumberVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityAddSiteFuelDeliveryDeliveryTicketNumberValandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
