/*
 * Renders a POBulkDeliveryBean into the bulk fuel screen by writing the bean's in and out time
 * labels into two TextViews; every other view is only located and exposed. The constructor maps
 * the layout into a seventeen-slot array, passes the slots to the parent constructor and schedules
 * a first pass. setBean and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those flags and sets both texts
 * whenever either bit was set.
 */
package com.teldabex.itsmapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.POBulkDeliveryBean;

public class FragmentAddFuelBulkBindingImpl extends FragmentAddFuelBulkBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array. Slots 0 to 2 are not listed; the
    // constructor reads them as the root and the two time-label views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_add_bulk_fuel_container, 3);
    sViewsWithIds.put(R.id.activity_add_fuel_bulk_container_layout, 4);
    sViewsWithIds.put(R.id.activity_add_site_fuel_po_delivery_section, 5);
    sViewsWithIds.put(R.id.activity_add_bulk_fuel_delivery_in, 6);
    sViewsWithIds.put(R.id.activity_add_site_fuel_delivery_delivery_out, 7);
    sViewsWithIds.put(R.id.activity_add_bulk_fuel_delivery_quantity, 8);
    sViewsWithIds.put(R.id.activity_add_bulk_fuel_delivery_quantity_val, 9);
    sViewsWithIds.put(R.id.btnTakeBeforePictures, 10);
    sViewsWithIds.put(R.id.tvTakeBeforeImage, 11);
    sViewsWithIds.put(R.id.appCompatImageView2, 12);
    sViewsWithIds.put(R.id.btnTakeAfterPictures, 13);
    sViewsWithIds.put(R.id.tvTakeAfterPictures, 14);
    sViewsWithIds.put(R.id.activity_add_bulk_fuel_po_submit_button, 15);
    sViewsWithIds.put(R.id.btnConinueLabel, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentAddFuelBulkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count: the root, two unlisted views, and the fourteen IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentAddFuelBulkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable objects are watched, which matches onFieldChange
    // always returning false. Slot 1 becomes the delivery-in value and slot 2 the delivery-out
    // value, the only views executeBindings writes.
    super(bindingComponent, root, 0
        , (ScrollView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (EditText) bindings[9]
        , (CardView) bindings[15]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[12]
        , (TextView) bindings[16]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        );
    // Clears the layout tags on the root and the two label views once mapping has used them.
    this.activityAddBulkFuelDeliveryInVal.setTag(null);
    this.activityAddSiteBulkDeliveryOutVal.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 and schedules a first pass, so the labels are
    // set even if setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing can drop a pending 0x1 bit, but executeBindings tests both
        // bits together, so the pass still runs.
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
    // 1 is the same variable ID setBean passes to notifyPropertyChanged; any other ID returns
    // false and the value is ignored.
    if (1 == variableId) {
      setBean((POBulkDeliveryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable POBulkDeliveryBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Example: after a pass the flags are 0. setBean makes them 0x1, and 0x1 & 0x3 is nonzero,
      // so the next pass rereads both labels.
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
    // Copying and clearing the flags under the lock means a setBean that arrives during this pass
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanInTimeLbl = null;
    java.lang.String beanOutTimeLbl = null;
    com.teldabex.itsmapp.objects.POBulkDeliveryBean bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both labels null, so the two TextViews are emptied rather than
        // keeping old text.
        if (bean != null) {
          // read bean.inTimeLbl
          beanInTimeLbl = bean.getInTimeLbl();
          // read bean.outTimeLbl
          beanOutTimeLbl = bean.getOutTimeLbl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.activityAddBulkFuelDeliveryInVal, beanInTimeLbl);
        TextViewBindingAdapter.setText(this.activityAddSiteBulkDeliveryOutVal, beanOutTimeLbl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
