/*
 * Builds the data binding class for this module's two layouts, activity_daily_reward and
 * item_daily_activity, and answers the reverse lookups the data binding library asks for. A layout
 * resource id is first mapped to a local constant through layoutCodes. The root view's tag is then
 * checked against the expected layout tag before the matching binding class is created. Unlisted
 * layouts give null, so the library can try the mappers returned by collectDependencies. The two
 * nested lookups map tags to layout ids and binding variable ids to names.
 */
package com.module.old;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.old.databinding.ActivityDailyRewardBindingImpl;
import com.module.old.databinding.ItemDailyActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYDAILYREWARD = 1;

  private static final int LAYOUT_ITEMDAILYACTIVITY = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and 0 means
   * the layout belongs to another mapper.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.activity_daily_reward, LAYOUT_ACTIVITYDAILYREWARD);
    layoutCodes.put(R.layout.item_daily_activity, LAYOUT_ITEMDAILYACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout that inflated the view. For activity_daily_reward only
      // "layout/activity_daily_reward_0" is accepted, and a null or different tag throws instead
      // of binding the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAILYREWARD: {
          if("layout/activity_daily_reward_0".equals(tag)) {
            return new ActivityDailyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYACTIVITY: {
          if("layout/item_daily_activity_0".equals(tag)) {
            return new ItemDailyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so for any layout this overload returns null once the first
    // view's tag is confirmed non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of layoutCodes: the tag "layout/item_daily_activity_0" gives
    // R.layout.item_daily_activity, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids with no entry; id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemHolder");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_daily_reward_0", R.layout.activity_daily_reward);
      sKeys.put("layout/item_daily_activity_0", R.layout.item_daily_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}
