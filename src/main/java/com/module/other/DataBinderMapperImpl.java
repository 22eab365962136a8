/*
 * Maps this module's layout resource ids to their generated binding classes, so the data binding
 * runtime can build a binding for an inflated view. A layout id is first turned into a small local
 * code through layoutCodes, and the switch then picks the binding class for that code. The root
 * view's tag must match the expected "layout/<name>_0" string, or construction fails.
 * InnerLayoutIdLookup answers the reverse question, tag to layout id, and InnerBrLookup turns
 * binding variable ids back into names. collectDependencies lists the mappers of the modules this
 * one builds on, so their layouts can be resolved too.
 */
package com.module.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.other.databinding.ActivityAboutAppBindingImpl;
import com.module.other.databinding.ActivityCommonFragmentBindingImpl;
import com.module.other.databinding.ActivityFeedbackBindingImpl;
import com.module.other.databinding.ActivityJuvenilePasswordBindingImpl;
import com.module.other.databinding.ActivityJuvenileSettingBindingImpl;
import com.module.other.databinding.ActivityPrivacySettingBindingImpl;
import com.module.other.databinding.ActivitySettingBindingImpl;
import com.module.other.databinding.ActivitySystemMsgBindingImpl;
import com.module.other.databinding.ActivityUserInfoCollectSettingBindingImpl;
import com.module.other.databinding.FragmentJuvenileOpenBindingImpl;
import com.module.other.databinding.ItemSystemMsgBindingImpl;
import com.module.other.databinding.ItemSystemNormalMsgBindingImpl;
import com.module.other.databinding.LanguageSelectedActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for each layout, used only as switch keys. They must stay distinct and above 0,
   * because 0 is what layoutCodes returns for a layout it does not know.
   */
  private static final int LAYOUT_ABOUTAPP = 1;

  private static final int LAYOUT_COMMONFRAGMENT = 2;

  private static final int LAYOUT_FEEDBACK = 3;

  private static final int LAYOUT_JUVENILEPASSWORD = 4;

  private static final int LAYOUT_JUVENILESETTING = 5;

  private static final int LAYOUT_PRIVACYSETTING = 6;

  private static final int LAYOUT_SETTING = 7;

  private static final int LAYOUT_SYSTEMMSG = 8;

  private static final int LAYOUT_USERINFOCOLLECTSETTING = 9;

  private static final int LAYOUT_FRAGMENTJUVENILEOPEN = 10;

  private static final int LAYOUT_ITEMSYSTEMMSG = 11;

  private static final int LAYOUT_ITEMSYSTEMNORMALMSG = 12;

  private static final int LAYOUT_LANGUAGESELECTEDACTIVITY = 13;

  /**
   * Adding a layout means adding a constant, an entry in this map, a case in getDataBinder and a
   * tag entry in InnerLayoutIdLookup. A gap in any of them makes the lookups return null or 0 for
   * that layout.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    layoutCodes.put(R.layout.activity_about_app, LAYOUT_ABOUTAPP);
    layoutCodes.put(R.layout.activity_common_fragment, LAYOUT_COMMONFRAGMENT);
    layoutCodes.put(R.layout.activity_feedback, LAYOUT_FEEDBACK);
    layoutCodes.put(R.layout.activity_juvenile_password, LAYOUT_JUVENILEPASSWORD);
    layoutCodes.put(R.layout.activity_juvenile_setting, LAYOUT_JUVENILESETTING);
    layoutCodes.put(R.layout.activity_privacy_setting, LAYOUT_PRIVACYSETTING);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_SETTING);
    layoutCodes.put(R.layout.activity_system_msg, LAYOUT_SYSTEMMSG);
    layoutCodes.put(R.layout.activity_user_info_collect_setting, LAYOUT_USERINFOCOLLECTSETTING);
    layoutCodes.put(R.layout.fragment_juvenile_open, LAYOUT_FRAGMENTJUVENILEOPEN);
    layoutCodes.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    layoutCodes.put(R.layout.item_system_normal_msg, LAYOUT_ITEMSYSTEMNORMALMSG);
    layoutCodes.put(R.layout.language_selected_activity, LAYOUT_LANGUAGESELECTEDACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of fresh mapper instances is built on every call. The capacity of 5 matches the
    // five entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper comes first, followed by the mappers of the app, common, im and old
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 3. For example, 1 gives "item" and 2
    // gives "itemHolder".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. A layout from another module
    // therefore gives 0 here, skips the switch and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding needs the tag written on the layout's root view. A view without one cannot be
      // matched and is rejected at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.activity_setting maps to code 7, the view's tag must equal
      // "layout/activity_setting_0", and then an ActivitySettingBindingImpl wraps the view. Any
      // other tag for that layout throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTAPP: {
          if("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENT: {
          if("layout/activity_common_fragment_0".equals(tag)) {
            return new ActivityCommonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_JUVENILEPASSWORD: {
          if("layout/activity_juvenile_password_0".equals(tag)) {
            return new ActivityJuvenilePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_juvenile_password is invalid. Received: " + tag);
        }
        case  LAYOUT_JUVENILESETTING: {
          if("layout/activity_juvenile_setting_0".equals(tag)) {
            return new ActivityJuvenileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_juvenile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSETTING: {
          if("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMMSG: {
          if("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOCOLLECTSETTING: {
          if("layout/activity_user_info_collect_setting_0".equals(tag)) {
            return new ActivityUserInfoCollectSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_collect_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUVENILEOPEN: {
          if("layout/fragment_juvenile_open_0".equals(tag)) {
            return new FragmentJuvenileOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juvenile_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if("layout/item_system_msg_0".equals(tag)) {
            return new ItemSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMNORMALMSG: {
          if("layout/item_system_normal_msg_0".equals(tag)) {
            return new ItemSystemNormalMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_normal_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECTEDACTIVITY: {
          if("layout/language_selected_activity_0".equals(tag)) {
            return new LanguageSelectedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_selected_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's thirteen layouts, since every
    // case above returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 rather than throwing, which is the same value returned for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/item_system_msg_0" gives R.layout.item_system_msg, while any string not
    // in the table gives 0. Unboxing happens only after the null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup. Otherwise the first view's tag
    // stands for the whole group.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a call for one of this module's layouts that passes the tag
      // check still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags and values the matching R.layout ids. This table is the inverse
     * of the tags checked in getDataBinder and must list the same thirteen layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_about_app_0", com.module.other.R.layout.activity_about_app);
      sKeys.put("layout/activity_common_fragment_0", com.module.other.R.layout.activity_common_fragment);
      sKeys.put("layout/activity_feedback_0", com.module.other.R.layout.activity_feedback);
      sKeys.put("layout/activity_juvenile_password_0", com.module.other.R.layout.activity_juvenile_password);
      sKeys.put("layout/activity_juvenile_setting_0", com.module.other.R.layout.activity_juvenile_setting);
      sKeys.put("layout/activity_privacy_setting_0", com.module.other.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_setting_0", com.module.other.R.layout.activity_setting);
      sKeys.put("layout/activity_system_msg_0", com.module.other.R.layout.activity_system_msg);
      sKeys.put("layout/activity_user_info_collect_setting_0", com.module.other.R.layout.activity_user_info_collect_setting);
      sKeys.put("layout/fragment_juvenile_open_0", com.module.other.R.layout.fragment_juvenile_open);
      sKeys.put("layout/item_system_msg_0", com.module.other.R.layout.item_system_msg);
      sKeys.put("layout/item_system_normal_msg_0", com.module.other.R.layout.item_system_normal_msg);
      sKeys.put("layout/language_selected_activity_0", com.module.other.R.layout.language_selected_activity);
    }

    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and the remaining indexes name the binding variables item, itemHolder
     * and target.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemHolder");
      sKeys.put(3, "target");
    }

    private InnerBrLookup() {}
  }
}
