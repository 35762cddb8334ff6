/*
 * Fills eight value text views of the submit-PM screen from a Pm object and tracks pending work in
 * a dirty bit set guarded by the instance lock. The constructor collects all 22 views through
 * mapBindings, stores them, and calls invalidateAll. setBean and invalidateAll only set dirty bits
 * and request a rebind. The framework later calls executeBindings, which snapshots and clears the
 * bits. If bit 0x1 or 0x2 was set, it reads every Pm field and pushes each value to its view.
 * Views listed in sViewsWithIds are only handed to the superclass and are never written here.
 */
package com.teldabex.itsmapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;

public class FragmentSubmitPmBindingImpl extends FragmentSubmitPmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: slots 9 to 21 hold the id-only views,
        // while slots 0 to 8 hold the root and the views executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.jobNumberLabel, 10);
        sViewsWithIds.put(R.id.regionNameLabel, 11);
        sViewsWithIds.put(R.id.clusterNameLabel, 12);
        sViewsWithIds.put(R.id.teamNameLabel, 13);
        sViewsWithIds.put(R.id.siteNumberLabel, 14);
        sViewsWithIds.put(R.id.siteNameNameLabel, 15);
        sViewsWithIds.put(R.id.siteCategoryLabel, 16);
        sViewsWithIds.put(R.id.totalSowLabel, 17);
        sViewsWithIds.put(R.id.client_key_access_in_label, 18);
        sViewsWithIds.put(R.id.client_access_out, 19);
        sViewsWithIds.put(R.id.continue_button, 20);
        sViewsWithIds.put(R.id.continue_submit_text, 21);
    }
    /**
     * mboundView0 is the FrameLayout root; mboundView1 to mboundView8 receive, in order, job
     * number, region, cluster, team, site number, site name, site category and the titles-list
     * size.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentSubmitPmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, covering every index from 0 to 21 used by sViewsWithIds and the
        // private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitPmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and reorders slots into the superclass parameter order;
        // for example, slot 19 becomes clientAccessOut and slot 9 becomes titleText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with the root view, so a later lookup of the root's binding
        // returns this object.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before setBean runs; with no
        // bean, the value views receive null strings and the count view receives "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the initial all-ones value with only
                // the invalidate bit 0x2, which still falls inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists until
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 so the caller knows the variable was not handled;
        // a non-Pm value for id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the binding id of the "bean" variable
        if (1 == variableId) {
            setBean((com.teldabex.itsmapp.objects.Pm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.teldabex.itsmapp.objects.Pm Bean) {
        // Sets bit 0x1, notifies observers of property id 1, and then requests a rebind;
        // executeBindings reads mBean when it runs, so several setBean calls before it runs leave
        // only the latest bean displayed.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setBean that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSiteNumber = null;
        java.lang.String beanRegionName = null;
        java.lang.String beanJobNumber = null;
        java.util.List<java.lang.String> beanTitlesList = null;
        java.lang.String beanTeamName = null;
        java.lang.String beanSiteCategory = null;
        java.lang.String beanSiteName = null;
        com.teldabex.itsmapp.objects.Pm bean = mBean;
        java.lang.String beanClusterName = null;
        java.lang.String beanTitlesListGetSizeJavaLangString = null;
        int beanTitlesListSize = 0;

        // Both flags share one branch, so a new bean (0x1) or a full invalidate (0x2) recomputes
        // every value; for example, 0x1 & 0x3 = 0x1 is non-zero, so all eight views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and the list stays null, so the count
                // falls back to 0 and its view shows "0"; a list of 3 titles shows "3".
                if (bean != null) {
                    // read bean.siteNumber
                    beanSiteNumber = bean.getSiteNumber();
                    // read bean.titlesList
                    beanTitlesList = bean.getTitlesList();
                    // read bean.regionName
                    beanRegionName = bean.getRegionName();
                    // read bean.jobNumber
                    beanJobNumber = bean.getJobNumber();
                    // read bean.teamName
                    beanTeamName = bean.getTeamName();
                    // read bean.siteCategory
                    beanSiteCategory = bean.getSiteCategory();
                    // read bean.siteName
                    beanSiteName = bean.getSiteName();
                    // read bean.clusterName
                    beanClusterName = bean.getClusterName();
                }


                // read bean.titlesList.size()
                beanTitlesListSize = beanTitlesList != null ? beanTitlesList.size(): 0;
                // read String.valueOf(bean.titlesList.size())
                beanTitlesListGetSizeJavaLangString = java.lang.String.valueOf(beanTitlesListSize);
        }
        // Writes each value to its view in the fixed order listed for the private fields;
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanJobNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanClusterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanSiteNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSiteCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanTitlesListGetSizeJavaLangString);
        }
    }
    /**
     * Starts with every bit set so the binding reports pending work from construction; bit 0x1
     * marks a new bean and bit 0x2 a full invalidate.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
