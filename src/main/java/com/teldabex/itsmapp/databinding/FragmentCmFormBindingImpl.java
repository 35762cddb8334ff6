/*
 * Concrete binding for the fragment_cm_form layout. It copies the Pm bean's date label, reference
 * and remarks into three text views, and through inverse listeners writes the user's edits to
 * reference and remarks back into the same bean. State lives in mDirtyFlags. setBean sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the object's
 * lock, refreshes all three texts when either bit is set, and installs the text watchers only when
 * bit 0x2 is set. The constructor calls invalidateAll, so the first pass always installs the
 * watchers.
 */
package com.teldabex.itsmapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public class FragmentCmFormBindingImpl extends FragmentCmFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 through 10 of the bindings array. Slots 0 through 3 are not
        // listed here; the constructor reads them as the root and the three bound text fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_cm_fragment_info_section, 4);
        sViewsWithIds.put(R.id.fragment_cm_fragment_date, 5);
        sViewsWithIds.put(R.id.fragment_cm_fragment_reference, 6);
        sViewsWithIds.put(R.id.fragment_cm_fragment_remarks, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
        sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_submit_text, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Write the edited reference text back into the bean
    private InverseBindingListener fragmentCmFragmentReferenceValandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String, so each edit is stored as a plain string copy.
            java.lang.String text = TextViewBindingAdapter.getTextString(fragmentCmFragmentReferenceVal);
            Pm bean = mBean;
            // With no bean set, edits are dropped rather than stored.
            if (bean != null) {
                bean.setReference(text);
            }
        }
    };
    // Write the edited remarks text back into the bean
    private InverseBindingListener fragmentCmFragmentRemarksValandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the reference listener, but writes into remarks.
            java.lang.String text = TextViewBindingAdapter.getTextString(fragmentCmFragmentRemarksVal);
            Pm bean = mBean;
            // A null bean silently discards the remarks edit.
            if (bean != null) {
                bean.setRemarks(text);
            }
        }
    };

    public FragmentCmFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 to 10, matching the highest index used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCmFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        // Resets the tags on the three bound views; only the root keeps a tag, set by setRootTag.
        this.fragmentCmFragmentDateVal.setTag(null);
        this.fragmentCmFragmentReferenceVal.setTag(null);
        this.fragmentCmFragmentRemarksVal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings both fills the texts and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1; no update is lost, because
                // the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setBean((com.teldabex.itsmapp.objects.Pm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.teldabex.itsmapp.objects.Pm Bean) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setBean that arrives during this
        // pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRemarks = null;
        com.teldabex.itsmapp.objects.Pm bean = mBean;
        java.lang.String beanDateLbl = null;
        java.lang.String beanReference = null;

        // Matches either bit. After setBean alone the flags are 0x1, so texts update and watchers
        // are skipped; right after construction they are 0x2, so both happen.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, and those nulls are still written to
                // the views below.
                if (bean != null) {
                    // read bean.remarks
                    beanRemarks = bean.getRemarks();
                    // read bean.dateLbl
                    beanDateLbl = bean.getDateLbl();
                    // read bean.reference
                    beanReference = bean.getReference();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCmFragmentDateVal, beanDateLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCmFragmentReferenceVal, beanReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCmFragmentRemarksVal, beanRemarks);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is attached; the before, on and after callbacks are null.
            // Attaching runs only on a full rebind, so setBean does not add listeners again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentCmFragmentReferenceVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentCmFragmentReferenceValandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentCmFragmentRemarksVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentCmFragmentRemarksValandroidTextAttrChanged);
        }
    }
    // 0x1L: bean changed, 0x2L: full rebind (text watchers)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
