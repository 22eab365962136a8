/*
 * Maps this module's data-binding layouts to their generated binding classes, in both directions.
 * getDataBinder turns a layout resource id into a small internal code through a SparseIntArray. It
 * then checks the root view's tag against the expected "layout/..._0" string and builds the
 * matching binding. getLayoutId goes from a tag string back to the resource id.
 * collectDependencies lists the mappers of other modules so they can be searched as well. All
 * lookup tables are filled once in static initializers and only read afterwards.
 */
package com.module.google;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.google.databinding.ActivityGoogleLoginBindingImpl;
import com.module.google.databinding.ActivityGooglePayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGOOGLELOGIN = 1;

  private static final int LAYOUT_ACTIVITYGOOGLEPAY = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module" and
   * the internal codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_login, LAYOUT_ACTIVITYGOOGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_pay, LAYOUT_ACTIVITYGOOGLEPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_google_pay maps to 2 and selects the pay case. A layout id from
    // another module maps to 0, skips the block and returns null, so the caller can ask another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOOGLELOGIN: {
          // A known layout with the wrong tag throws instead of returning null. Only the exact tag
          // string for that layout is accepted.
          if ("layout/activity_google_login_0".equals(tag)) {
            return new ActivityGoogleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEPAY: {
          if ("layout/activity_google_pay_0".equals(tag)) {
            return new ActivityGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the only effect is the exception on a missing tag. No branch here
    // builds a binding from several root views, so the method always ends with null.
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same "not found" value the SparseIntArray lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since only id 0 is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters' mapper and the mappers of the com.app.aituibi and
    // com.module.common modules, so their layouts resolve through this chain too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds the single entry that maps id 0 to "_all"; capacity 1 matches.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the getDataBinder switch compares against, so both tables
     * must change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_google_login_0", com.module.google.R.layout.activity_google_login);
      sKeys.put("layout/activity_google_pay_0", com.module.google.R.layout.activity_google_pay);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
