/*
 * Maps the login module's six data-bound layouts to their generated binding classes, and maps
 * binding property IDs to their names. A layout resource ID is first turned into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's
 * tag against the one string that layout expects. getLayoutId runs the other way, from tag to
 * layout ID. Unknown layouts yield null or 0, so a caller merging the mappers from
 * collectDependencies can fall through to another module's mapper. All tables are static and
 * filled once when the class loads.
 */
package com.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.login.databinding.LoginActivityPhoneBindingImpl;
import com.module.login.databinding.LoginActivityPrivacyWebviewBindingImpl;
import com.module.login.databinding.LoginActivitySelectWayBindingImpl;
import com.module.login.databinding.LoginActivitySplashBindingImpl;
import com.module.login.databinding.LoginLayoutMianBindingImpl;
import com.module.login.databinding.LoginRegisterForgetPwBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_LOGINACTIVITYPHONE = 1;

  private static final int LAYOUT_LOGINACTIVITYPRIVACYWEBVIEW = 2;

  private static final int LAYOUT_LOGINACTIVITYSELECTWAY = 3;

  private static final int LAYOUT_LOGINACTIVITYSPLASH = 4;

  private static final int LAYOUT_LOGINLAYOUTMIAN = 5;

  private static final int LAYOUT_LOGINREGISTERFORGETPW = 6;

  /**
   * Keyed by R.layout value, valued by the LAYOUT_ constants; sized for exactly the six entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_phone, LAYOUT_LOGINACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_privacy_webview, LAYOUT_LOGINACTIVITYPRIVACYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_select_way, LAYOUT_LOGINACTIVITYSELECTWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_splash, LAYOUT_LOGINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout_mian, LAYOUT_LOGINLAYOUTMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_forget_pw, LAYOUT_LOGINREGISTERFORGETPW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.login_activity_splash maps to 4 and reaches the splash case, while a
    // layout ID from another module gets the default 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before the switch because every case compares it; a view without a tag
      // fails here with a RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYPHONE: {
          // The expected tag is the layout name plus a _0 suffix. A view tagged for a different
          // layout throws below instead of getting a mismatched binding.
          if ("layout/login_activity_phone_0".equals(tag)) {
            return new LoginActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPRIVACYWEBVIEW: {
          if ("layout/login_activity_privacy_webview_0".equals(tag)) {
            return new LoginActivityPrivacyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_privacy_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSELECTWAY: {
          if ("layout/login_activity_select_way_0".equals(tag)) {
            return new LoginActivitySelectWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_select_way is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSPLASH: {
          if ("layout/login_activity_splash_0".equals(tag)) {
            return new LoginActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTMIAN: {
          if ("layout/login_layout_mian_0".equals(tag)) {
            return new LoginLayoutMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERFORGETPW: {
          if ("layout/login_register_forget_pw_0".equals(tag)) {
            return new LoginRegisterForgetPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_forget_pw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs that this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked and no binding is built from the array, so every path
      // that doesn't throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which callers read as "no layout here".
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder: "layout/login_layout_mian_0" yields
    // R.layout.login_layout_mian. A tag from another module is absent, and the null check before
    // unboxing turns that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0..40, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added: the base adapters library mapper plus one per
    // other module, so their layouts can be resolved where this mapper returns null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.game.DataBinderMapperImpl());
    result.add(new com.module.google.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.rank.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-ID-to-name table. IDs run densely from 0 to 40, and 0 is the data binding "_all"
   * entry that stands for every property.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allShootingGameShow");
      sKeys.put(2, "beginBtnImg");
      sKeys.put(3, "btnTxt");
      sKeys.put(4, "canApplyGame");
      sKeys.put(5, "canSendCheckNum");
      sKeys.put(6, "chongXuanState");
      sKeys.put(7, "coin");
      sKeys.put(8, "coinTips");
      sKeys.put(9, "controlState");
      sKeys.put(10, "defengState");
      sKeys.put(11, "errorMsg");
      sKeys.put(12, "fireBtnState");
      sKeys.put(13, "holder");
      sKeys.put(14, "incomeState");
      sKeys.put(15, "isMePlaying");
      sKeys.put(16, "item");
      sKeys.put(17, "itemHolder");
      sKeys.put(18, "jiaQiangState");
      sKeys.put(19, "kaiShiState");
      sKeys.put(20, "model");
      sKeys.put(21, "phone");
      sKeys.put(22, "pkStatus");
      sKeys.put(23, "player1");
      sKeys.put(24, "player2");
      sKeys.put(25, "player3");
      sKeys.put(26, "player4");
      sKeys.put(27, "player5");
      sKeys.put(28, "player6");
      sKeys.put(29, "player7");
      sKeys.put(30, "player8");
      sKeys.put(31, "players");
      sKeys.put(32, "roomPrice");
      sKeys.put(33, "sendBtnCount");
      sKeys.put(34, "sendBtnTx");
      sKeys.put(35, "showDropCoinBtn");
      sKeys.put(36, "state_bar");
      sKeys.put(37, "target");
      sKeys.put(38, "toastMsg");
      sKeys.put(39, "ui");
      sKeys.put(40, "userCoin");
    }

    /**
     * Private constructors keep this holder, and InnerLayoutIdLookup below, static-only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Adding a layout means
     * adding matching entries here, in that table and in the getDataBinder switch, or lookups in
     * one direction fail.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/login_activity_phone_0", R.layout.login_activity_phone);
      sKeys.put("layout/login_activity_privacy_webview_0", R.layout.login_activity_privacy_webview);
      sKeys.put("layout/login_activity_select_way_0", R.layout.login_activity_select_way);
      sKeys.put("layout/login_activity_splash_0", R.layout.login_activity_splash);
      sKeys.put("layout/login_layout_mian_0", R.layout.login_layout_mian);
      sKeys.put("layout/login_register_forget_pw_0", R.layout.login_register_forget_pw);
    }

    private InnerLayoutIdLookup() {}
  }
}
