/*
 * Binds the five text fields of a CMBean to the text views of the CM pictures screen. The
 * constructor maps the inflated layout into a 19-slot array, hands the views to the superclass and
 * schedules a first bind. setBean and invalidateAll each raise a bit in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the bean once and
 * writes each string to its view.
 */
package com.teldabex.itsmapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldabex.itsmapp.R;

public class FragmentCmPicturesBindingImpl extends FragmentCmPicturesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 6 to 18 of the bindings array. Slot 0 is the root, and
        // slots 1 to 5 are the bound text views, which are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.siteLabel, 6);
        sViewsWithIds.put(R.id.teamLabel, 7);
        sViewsWithIds.put(R.id.approvedByLabel, 8);
        sViewsWithIds.put(R.id.referenceLabel, 9);
        sViewsWithIds.put(R.id.remarksLabel, 10);
        sViewsWithIds.put(R.id.cm_img_before_btn, 11);
        sViewsWithIds.put(R.id.cm_img_after_btn, 12);
        sViewsWithIds.put(R.id.comments_et, 13);
        sViewsWithIds.put(R.id.show_comments, 14);
        sViewsWithIds.put(R.id.btn_update_comments, 15);
        sViewsWithIds.put(R.id.updateButtonLabel, 16);
        sViewsWithIds.put(R.id.continue_button, 17);
        sViewsWithIds.put(R.id.continue_submit_text, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCmPicturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18, one more than the highest index registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCmPicturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Slots 0 to 5 were located through their layout tags. Now that the views are held in
        // fields, those tags are cleared.
        this.cmApprovedText.setTag(null);
        this.cmReferenceText.setTag(null);
        this.cmRemarksText.setTag(null);
        this.cmSiteText.setTag(null);
        this.cmTeamText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all five texts even if no bean has been
        // set; they then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        // A value that is not a CMBean fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.teldabex.itsmapp.objects.cm.CMBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.teldabex.itsmapp.objects.cm.CMBean Bean) {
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
        // Copies and zeroes the flags atomically. A setBean arriving during this pass therefore
        // raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRemarks = null;
        java.lang.String beanTeamName = null;
        java.lang.String beanSiteName = null;
        java.lang.String beanReference = null;
        com.teldabex.itsmapp.objects.cm.CMBean bean = mBean;
        java.lang.String beanApprovedByName = null;

        // 0x3 covers both the bean bit and the refresh bit. For example, after setBean the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five strings stay null and every view is given null text,
                // so clearing the bean blanks these fields.
                if (bean != null) {
                    // read bean.remarks
                    beanRemarks = bean.getRemarks();
                    // read bean.teamName
                    beanTeamName = bean.getTeamName();
                    // read bean.siteName
                    beanSiteName = bean.getSiteName();
                    // read bean.reference
                    beanReference = bean.getReference();
                    // read bean.approvedByName
                    beanApprovedByName = bean.getApprovedByName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmApprovedText, beanApprovedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmReferenceText, beanReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmRemarksText, beanRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmSiteText, beanSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmTeamText, beanTeamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
