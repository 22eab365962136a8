/*
 * Serves as the app module's data-binding mapper. It builds no bindings itself and mainly hands
 * the framework the mappers of the base adapters and four other modules. Both getDataBinder
 * overloads look up tagRequiredLayouts, which is empty, so the lookup yields 0, the tag check is
 * skipped and null is returned. getLayoutId resolves a view tag through AppTagLayoutMap, and
 * convertBrIdToString names a binding id through AppBrIdNames. Both tables are static and filled
 * once when their classes load.
 */
package com.module.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps framework layout resource ids to local ids. SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    // Created with capacity 0 and never filled, so every lookup in this class returns 0.
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.login.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With an empty table this is always 0, so any layoutId falls through to null.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper owns no binding for layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null, which is reported as 0, the same as a null tag,
    // instead of failing on unboxing.
    final Integer tmpVal = AppTagLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 41, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = AppBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, this is always 0, so the tag check never runs.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class AppTagLayoutMap {
    /**
     * An empty map, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
    private AppTagLayoutMap() {}
  }

  public static class AppBrIdNames {
    /**
     * Capacity 42 equals the number of entries put below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(42);

    private AppBrIdNames() {}
    static {
        // Keys run consecutively from 0, so convertBrIdToString(7) returns "coin" and
        // convertBrIdToString(42) returns null.
        brIdToName.put(0, "_all");
        brIdToName.put(1, "allShootingGameShow");
        brIdToName.put(2, "beginBtnImg");
        brIdToName.put(3, "btnTxt");
        brIdToName.put(4, "canApplyGame");
        brIdToName.put(5, "canSendCheckNum");
        brIdToName.put(6, "chongXuanState");
        brIdToName.put(7, "coin");
        brIdToName.put(8, "coinTips");
        brIdToName.put(9, "controlState");
        brIdToName.put(10, "countDownTv");
        brIdToName.put(11, "defengState");
        brIdToName.put(12, "errorMsg");
        brIdToName.put(13, "fireBtnState");
        brIdToName.put(14, "holder");
        brIdToName.put(15, "incomeState");
        brIdToName.put(16, "isMePlaying");
        brIdToName.put(17, "item");
        brIdToName.put(18, "itemHolder");
        brIdToName.put(19, "jiaQiangState");
        brIdToName.put(20, "kaiShiState");
        brIdToName.put(21, "model");
        brIdToName.put(22, "phone");
        brIdToName.put(23, "pkStatus");
        brIdToName.put(24, "player1");
        brIdToName.put(25, "player2");
        brIdToName.put(26, "player3");
        brIdToName.put(27, "player4");
        brIdToName.put(28, "player5");
        brIdToName.put(29, "player6");
        brIdToName.put(30, "player7");
        brIdToName.put(31, "player8");
        brIdToName.put(32, "players");
        brIdToName.put(33, "roomPrice");
        brIdToName.put(34, "sendBtnCount");
        brIdToName.put(35, "sendBtnTx");
        brIdToName.put(36, "showDropCoinBtn");
        brIdToName.put(37, "state_bar");
        brIdToName.put(38, "target");
        brIdToName.put(39, "toastMsg");
        brIdToName.put(40, "ui");
        brIdToName.put(41, "userCoin");
    }
  }
}
