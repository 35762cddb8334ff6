/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a local constant from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then match "layout/<name>_0" before the matching binding is built.
 * InnerLayoutIdLookup does the reverse, from tag to layout id, and InnerBrLookup turns binding
 * variable ids into names. collectDependencies adds a further mapper from the data-binding
 * library.
 */
package com.teldabex.itsmapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.databinding.FragmentAddFuelBulkBindingImpl;
import com.teldabex.itsmapp.databinding.FragmentAddFuelPoBindingImpl;
import com.teldabex.itsmapp.databinding.FragmentAddSiteFuelDeliveryBindingImpl;
import com.teldabex.itsmapp.databinding.FragmentCmFormBindingImpl;
import com.teldabex.itsmapp.databinding.FragmentCmPicturesBindingImpl;
import com.teldabex.itsmapp.databinding.FragmentSubmitPmBindingImpl;
import com.teldabex.itsmapp.databinding.FuelInfoFooterLayoutBindingImpl;
import com.teldabex.itsmapp.databinding.FuelInfoHeaderLayoutBindingImpl;
import com.teldabex.itsmapp.databinding.GenRunHoursItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTADDFUELBULK = 1;

  private static final int LAYOUT_FRAGMENTADDFUELPO = 2;

  private static final int LAYOUT_FRAGMENTADDSITEFUELDELIVERY = 3;

  private static final int LAYOUT_FRAGMENTCMFORM = 4;

  private static final int LAYOUT_FRAGMENTCMPICTURES = 5;

  private static final int LAYOUT_FRAGMENTSUBMITPM = 6;

  private static final int LAYOUT_FUELINFOFOOTERLAYOUT = 7;

  private static final int LAYOUT_FUELINFOHEADERLAYOUT = 8;

  private static final int LAYOUT_GENRUNHOURSITEM = 9;

  /**
   * SparseIntArray.get returns 0 for an unknown layout id, which is why the lookups test for a
   * value above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fuel_bulk, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fuel_po, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_site_fuel_delivery, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_form, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_pictures, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_pm, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_info_footer_layout, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_info_header_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gen_run_hours_item, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not handled here, and the method falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout handled here must have a tag on its root view; a missing tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDFUELBULK: {
          // The tag must carry this layout's name with the _0 suffix; any other tag under this
          // layout id throws IllegalArgumentException.
          if ("layout/fragment_add_fuel_bulk_0".equals(tag)) {
            return new FragmentAddFuelBulkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_fuel_bulk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFUELPO: {
          if ("layout/fragment_add_fuel_po_0".equals(tag)) {
            return new FragmentAddFuelPoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_fuel_po is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSITEFUELDELIVERY: {
          if ("layout/fragment_add_site_fuel_delivery_0".equals(tag)) {
            return new FragmentAddSiteFuelDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_site_fuel_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMFORM: {
          if ("layout/fragment_cm_form_0".equals(tag)) {
            return new FragmentCmFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cm_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMPICTURES: {
          if ("layout/fragment_cm_pictures_0".equals(tag)) {
            return new FragmentCmPicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cm_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITPM: {
          if ("layout/fragment_submit_pm_0".equals(tag)) {
            return new FragmentSubmitPmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_pm is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELINFOFOOTERLAYOUT: {
          if ("layout/fuel_info_footer_layout_0".equals(tag)) {
            return new FuelInfoFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_info_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELINFOHEADERLAYOUT: {
          if ("layout/fuel_info_header_layout_0".equals(tag)) {
            return new FuelInfoHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_info_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GENRUNHOURSITEM: {
          if ("layout/gen_run_hours_item_0".equals(tag)) {
            return new GenRunHoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gen_run_hours_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; this overload returns null in every case once that
    // check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 map to "_all" and "bean"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base-adapters mapper so its bindings resolve alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each tag string maps to the layout
     * resource id it belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_add_fuel_bulk_0", com.teldabex.itsmapp.R.layout.fragment_add_fuel_bulk);
      sKeys.put("layout/fragment_add_fuel_po_0", com.teldabex.itsmapp.R.layout.fragment_add_fuel_po);
      sKeys.put("layout/fragment_add_site_fuel_delivery_0", com.teldabex.itsmapp.R.layout.fragment_add_site_fuel_delivery);
      sKeys.put("layout/fragment_cm_form_0", com.teldabex.itsmapp.R.layout.fragment_cm_form);
      sKeys.put("layout/fragment_cm_pictures_0", com.teldabex.itsmapp.R.layout.fragment_cm_pictures);
      sKeys.put("layout/fragment_submit_pm_0", com.teldabex.itsmapp.R.layout.fragment_submit_pm);
      sKeys.put("layout/fuel_info_footer_layout_0", com.teldabex.itsmapp.R.layout.fuel_info_footer_layout);
      sKeys.put("layout/fuel_info_header_layout_0", com.teldabex.itsmapp.R.layout.fuel_info_header_layout);
      sKeys.put("layout/gen_run_hours_item_0", com.teldabex.itsmapp.R.layout.gen_run_hours_item);
    }
  }
}
