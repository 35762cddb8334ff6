/*
 * Binds a Pm to the fuel-info header. The constructor maps the inflated tree into 13 slots, passes
 * the views to the superclass, clears the tags of the bound views and marks the initial binding
 * dirty. setBean, or setVariable with id 1, stores the Pm, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and, when either bit is
 * set, writes the last movement's date and level labels into the two value TextViews. mDirtyFlags,
 * guarded by synchronizing on this, is the only state the setters and the binding pass share.
 */
package com.teldabex.itsmapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;

/**
 * Shows the date and fuel level of the Pm's last fuel movement. The labels, the generator list and
 * the current level field are found by id and filled by FuelInfoHeaderViewHolder.
 */
public class FuelInfoHeaderLayoutBindingImpl extends FuelInfoHeaderLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only the tagged views and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so slots 3 to 12 hold views found only
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 the bound values (found by their binding_N tags).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info, 3);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info_date, 4);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info_fuel_lvl, 5);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info_gen_run_hrs_grp, 6);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info_engClmn, 7);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info_hrmClmn, 8);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_last_fuel_info_gen_run_hrs, 9);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_current_ful_section, 10);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_current_level, 11);
        sViewsWithIds.put(R.id.fragment_pm_fuel_info_current_level_val, 12);
    }
    /**
     * The root LinearLayout in slot 0, kept so its tag can be reset once mapping is done.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 13 is the slot count: the root, two bound values and ten id-mapped views, slots 0 to 12.
     */
    public FuelInfoHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FuelInfoHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags were only needed to find these views during mapping, so they are reset
        // to null.
        this.fragmentPmFuelInfoLastFuelInfoDateVal.setTag(null);
        this.fragmentPmFuelInfoLastFuelInfoFuelLvlVal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting in the initial-binding state makes the first pass fill both texts even before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags; 0x2 alone still falls inside the 0x3 mask, so the
            // next pass rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial 0x2 and the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // Variable id 1 is the bean.
        if (1 == variableId) {
            // Any object for id 1 that is not a Pm throws ClassCastException here.
            setBean((Pm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Pm Bean) {
        // Only the dirty bits are written under the lock; the bean field is not.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bean property, id 1, are notified before the rebind runs.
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
            // Reading and zeroing the flags in one locked step means a setBean arriving during
            // this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLastFuelMovementDateLbl = null;
        java.lang.String beanLastFuelMovementCurrentLevelLbl = null;
        SiteFuelMovementBean beanLastFuelMovement = null;
        Pm bean = mBean;

        // Mask 0x3 covers both the bean bit and the initial-binding bit; with both clear, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.lastFuelMovement
                    beanLastFuelMovement = bean.getLastFuelMovement();
                }
                // A Pm without a last movement leaves both values empty.
                if (beanLastFuelMovement != null) {
                    beanLastFuelMovementDateLbl = beanLastFuelMovement.getDateLbl();
                    beanLastFuelMovementCurrentLevelLbl = beanLastFuelMovement.getCurrentLevelLbl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same labels leaves the views untouched.
            TextViewBindingAdapter.setText(this.fragmentPmFuelInfoLastFuelInfoDateVal, beanLastFuelMovementDateLbl);
            TextViewBindingAdapter.setText(this.fragmentPmFuelInfoLastFuelInfoFuelLvlVal, beanLastFuelMovementCurrentLevelLbl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
