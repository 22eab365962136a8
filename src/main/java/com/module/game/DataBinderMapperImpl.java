/*
 * Maps layout resource ids and root-view tags to the generated binding classes for the game
 * module's nine layouts. `getDataBinder` turns an `R.layout` id into a local code from 1 to 9
 * through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks that the root view's tag matches the
 * expected string before constructing the binding. `getLayoutId` does the reverse lookup from tag
 * to layout id, and `convertBrIdToString` turns BR ids into property names. All of these use
 * static tables filled once in static initializers. `collectDependencies` lists the mappers of the
 * other modules so the data-binding runtime can search them as well.
 */
package com.module.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.game.databinding.GameActivityArcadeBindingImpl;
import com.module.game.databinding.GameActivityCoinBindingImpl;
import com.module.game.databinding.GameActivityVirtualCoinBindingImpl;
import com.module.game.databinding.GameDialogRoomPkCreateBindingImpl;
import com.module.game.databinding.GameDialogTipsBindingImpl;
import com.module.game.databinding.GameFragmentHomeBindingImpl;
import com.module.game.databinding.GameItemHolderBindingImpl;
import com.module.game.databinding.GameItemTabBindingImpl;
import com.module.game.databinding.GameSeatTabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ARCADE = 1;

  private static final int LAYOUT_COIN = 2;

  private static final int LAYOUT_VIRTUALCOIN = 3;

  private static final int LAYOUT_GAMEDIALOGROOMPKCREATE = 4;

  private static final int LAYOUT_GAMEDIALOGTIPS = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_ITEMHOLDER = 7;

  private static final int LAYOUT_ITEMTAB = 8;

  private static final int LAYOUT_SEATTABVIEW = 9;

  /**
   * Capacity 9 matches the nine entries put below; each value must be one of the `LAYOUT_` codes
   * handled in the switch of `getDataBinder`.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are resource ids, values the local codes; a layout added here needs a matching case and
    // a tag entry in `InnerLayoutIdLookup`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_arcade, LAYOUT_ARCADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_coin, LAYOUT_COIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_virtual_coin, LAYOUT_VIRTUALCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_room_pk_create, LAYOUT_GAMEDIALOGROOMPKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_tips, LAYOUT_GAMEDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_holder, LAYOUT_ITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_seat_tab_view, LAYOUT_SEATTABVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: `R.layout.game_item_tab` gives 8, so the tag must equal "layout/game_item_tab_0".
    // An id not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper whose root has no tag throws instead of returning null, so a
      // missing tag surfaces at inflation time.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARCADE: {
          if ("layout/game_activity_arcade_0".equals(tag)) {
            return new GameActivityArcadeBindingImpl(component, view);
          }
          // The layout id matched but the tag did not, so the view does not belong to this layout
          // and construction is refused.
          throw new IllegalArgumentException("The tag for game_activity_arcade is invalid. Received: " + tag);
        }
        case  LAYOUT_COIN: {
          if ("layout/game_activity_coin_0".equals(tag)) {
            return new GameActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALCOIN: {
          if ("layout/game_activity_virtual_coin_0".equals(tag)) {
            return new GameActivityVirtualCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_virtual_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGROOMPKCREATE: {
          if ("layout/game_dialog_room_pk_create_0".equals(tag)) {
            return new GameDialogRoomPkCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_room_pk_create is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGTIPS: {
          if ("layout/game_dialog_tips_0".equals(tag)) {
            return new GameDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/game_fragment_home_0".equals(tag)) {
            return new GameFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOLDER: {
          if ("layout/game_item_holder_0".equals(tag)) {
            return new GameItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/game_item_tab_0".equals(tag)) {
            return new GameItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATTABVIEW: {
          if ("layout/game_seat_tab_view_0".equals(tag)) {
            return new GameSeatTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_seat_tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(id > 0) {
      // Only the first root's tag is checked; a null tag still throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every multi-root request ends in null once the tag check
      // passes.
      switch(id) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens when the key was found, which avoids a `NullPointerException` on a
    // miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any id outside 0 to 33.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the nine mappers added below; their order is the order they appear in the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.rustfisher.uijoystick.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to bindable property names; id 0 is "_all", and the rest follow the names in
   * alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 34 covers keys 0 through 33.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allShootingGameShow");
      sKeys.put(2, "beginBtnImg");
      sKeys.put(3, "btnTxt");
      sKeys.put(4, "canApplyGame");
      sKeys.put(5, "chongXuanState");
      sKeys.put(6, "coin");
      sKeys.put(7, "coinTips");
      sKeys.put(8, "controlState");
      sKeys.put(9, "defengState");
      sKeys.put(10, "fireBtnState");
      sKeys.put(11, "holder");
      sKeys.put(12, "incomeState");
      sKeys.put(13, "isMePlaying");
      sKeys.put(14, "item");
      sKeys.put(15, "itemHolder");
      sKeys.put(16, "jiaQiangState");
      sKeys.put(17, "kaiShiState");
      sKeys.put(18, "pkStatus");
      sKeys.put(19, "player1");
      sKeys.put(20, "player2");
      sKeys.put(21, "player3");
      sKeys.put(22, "player4");
      sKeys.put(23, "player5");
      sKeys.put(24, "player6");
      sKeys.put(25, "player7");
      sKeys.put(26, "player8");
      sKeys.put(27, "players");
      sKeys.put(28, "roomPrice");
      sKeys.put(29, "showDropCoinBtn");
      sKeys.put(30, "target");
      sKeys.put(31, "toastMsg");
      sKeys.put(32, "ui");
      sKeys.put(33, "userCoin");
    }

    /**
     * The private constructor prevents instantiation; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root-view tags to layout resource ids; the keys must stay identical to the tag strings
   * checked in `getDataBinder`.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/game_activity_arcade_0", R.layout.game_activity_arcade);
      sKeys.put("layout/game_activity_coin_0", R.layout.game_activity_coin);
      sKeys.put("layout/game_activity_virtual_coin_0", R.layout.game_activity_virtual_coin);
      sKeys.put("layout/game_dialog_room_pk_create_0", R.layout.game_dialog_room_pk_create);
      sKeys.put("layout/game_dialog_tips_0", R.layout.game_dialog_tips);
      sKeys.put("layout/game_fragment_home_0", R.layout.game_fragment_home);
      sKeys.put("layout/game_item_holder_0", R.layout.game_item_holder);
      sKeys.put("layout/game_item_tab_0", R.layout.game_item_tab);
      sKeys.put("layout/game_seat_tab_view_0", R.layout.game_seat_tab_view);
    }

    /**
     * The private constructor prevents instantiation; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
