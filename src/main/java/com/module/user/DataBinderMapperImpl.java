/*
 * Turns a layout resource id and its inflated root view into the matching data binding object for
 * this module's seventeen layouts, and answers the reverse lookups the binding framework asks for.
 * getDataBinder first maps the app-wide R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's tag is the exact string recorded for that
 * layout before constructing the binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup. convertBrIdToString names variable ids through
 * InnerBrLookup. collectDependencies lists the mappers of other modules that handle layouts not
 * known here. Adding a layout means updating the local id constants, both lookup tables and the
 * switch together.
 */
package com.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.user.databinding.UserActivityBillBindingImpl;
import com.module.user.databinding.UserActivityRechargeBindingImpl;
import com.module.user.databinding.UserBillItemBindingImpl;
import com.module.user.databinding.UserCardItemBindingImpl;
import com.module.user.databinding.UserCardPackageActivityBindingImpl;
import com.module.user.databinding.UserCardPkItemBindingImpl;
import com.module.user.databinding.UserFragmentMeBindingImpl;
import com.module.user.databinding.UserFreePlayCardItemBindingImpl;
import com.module.user.databinding.UserRechargeActivityFreePlayBindingImpl;
import com.module.user.databinding.UserRechargeFirstItemBindingImpl;
import com.module.user.databinding.UserRechargeFreeplayItemBindingImpl;
import com.module.user.databinding.UserRechargeHeaderItemBindingImpl;
import com.module.user.databinding.UserRechargeItemBindingImpl;
import com.module.user.databinding.UserRechargeItemMemuBindingImpl;
import com.module.user.databinding.UserRechargeListItemBindingImpl;
import com.module.user.databinding.UserRechargeOrdinaryItemBindingImpl;
import com.module.user.databinding.UserRechargePayActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module only: every lookup that misses returns null or 0 instead of failing, so a
 * layout id from another module falls through without an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 and are all positive, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ID_USER_RECHARGE_PAY_ACTIVITY_17 = 17;

  private static final int LAYOUT_ID_USER_RECHARGE_FREEPLAY_ITEM_11 = 11;

  private static final int LAYOUT_ID_USER_CARD_PK_ITEM_6 = 6;

  private static final int LAYOUT_ID_USER_RECHARGE_ACTIVITY_FREE_PLAY_9 = 9;

  private static final int LAYOUT_ID_USER_RECHARGE_LIST_ITEM_15 = 15;

  private static final int LAYOUT_ID_USER_RECHARGE_ITEM_13 = 13;

  private static final int LAYOUT_ID_USER_CARD_PACKAGE_ACTIVITY_5 = 5;

  private static final int LAYOUT_ID_USER_RECHARGE_FIRST_ITEM_10 = 10;

  private static final int LAYOUT_ID_USER_FRAGMENT_ME_7 = 7;

  private static final int LAYOUT_ID_USER_BILL_ITEM_3 = 3;

  private static final int LAYOUT_ID_USER_CARD_ITEM_4 = 4;

  private static final int LAYOUT_ID_USER_ACTIVITY_RECHARGE_2 = 2;

  private static final int LAYOUT_ID_USER_RECHARGE_ORDINARY_ITEM_16 = 16;

  private static final int LAYOUT_ID_USER_ACTIVITY_BILL_1 = 1;

  private static final int LAYOUT_ID_USER_FREE_PLAY_CARD_ITEM_8 = 8;

  private static final int LAYOUT_ID_USER_RECHARGE_ITEM_MEMU_14 = 14;

  private static final int LAYOUT_ID_USER_RECHARGE_HEADER_ITEM_12 = 12;

  /**
   * Keys are R.layout ids and values are the local ids above; the capacity of 17 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put ties one layout resource to its local id, for example R.layout.user_bill_item to 3,
    // which getDataBinder then switches on; insertion order does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_bill, LAYOUT_ID_USER_ACTIVITY_BILL_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_recharge, LAYOUT_ID_USER_ACTIVITY_RECHARGE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bill_item, LAYOUT_ID_USER_BILL_ITEM_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_item, LAYOUT_ID_USER_CARD_ITEM_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_package_activity, LAYOUT_ID_USER_CARD_PACKAGE_ACTIVITY_5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_pk_item, LAYOUT_ID_USER_CARD_PK_ITEM_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_me, LAYOUT_ID_USER_FRAGMENT_ME_7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_free_play_card_item, LAYOUT_ID_USER_FREE_PLAY_CARD_ITEM_8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_activity_free_play, LAYOUT_ID_USER_RECHARGE_ACTIVITY_FREE_PLAY_9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_first_item, LAYOUT_ID_USER_RECHARGE_FIRST_ITEM_10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_freeplay_item, LAYOUT_ID_USER_RECHARGE_FREEPLAY_ITEM_11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_header_item, LAYOUT_ID_USER_RECHARGE_HEADER_ITEM_12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_item, LAYOUT_ID_USER_RECHARGE_ITEM_13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_item_memu, LAYOUT_ID_USER_RECHARGE_ITEM_MEMU_14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_list_item, LAYOUT_ID_USER_RECHARGE_LIST_ITEM_15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_ordinary_item, LAYOUT_ID_USER_RECHARGE_ORDINARY_ITEM_16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_pay_activity, LAYOUT_ID_USER_RECHARGE_PAY_ACTIVITY_17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added: the base adapters library's
    // mapper plus seven other module mappers, so a layout or variable id unknown here can be
    // resolved by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.google.DataBinderMapperImpl());
    result.add(new com.app.aituibi.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so only ids 0 to 3 resolve; for
    // example 2 gives "itemHolder" and 5 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from outside this module is not a key, so this yields 0, the if is skipped and
    // the method returns null; for R.layout.user_card_item it yields 4.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules are
      // never checked here.
      final Object tag = view.getTag();
      // A view inflated for one of these layouts without a tag cannot be matched to a binding, so
      // this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_USER_ACTIVITY_BILL_1: {
          // The tag must equal the exact string, including the trailing _0, that
          // InnerLayoutIdLookup also uses as its key; any other tag value leads to the
          // IllegalArgumentException below.
          if ("layout/user_activity_bill_0".equals(tag)) {
            return new UserActivityBillBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag actually found, which helps
          // when a view was inflated from a different layout than the id suggests.
          throw new IllegalArgumentException("The tag for user_activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_ACTIVITY_RECHARGE_2: {
          if ("layout/user_activity_recharge_0".equals(tag)) {
            return new UserActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_BILL_ITEM_3: {
          if ("layout/user_bill_item_0".equals(tag)) {
            return new UserBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_CARD_ITEM_4: {
          if ("layout/user_card_item_0".equals(tag)) {
            return new UserCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_CARD_PACKAGE_ACTIVITY_5: {
          if ("layout/user_card_package_activity_0".equals(tag)) {
            return new UserCardPackageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_card_package_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_CARD_PK_ITEM_6: {
          if ("layout/user_card_pk_item_0".equals(tag)) {
            return new UserCardPkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_card_pk_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_FRAGMENT_ME_7: {
          if ("layout/user_fragment_me_0".equals(tag)) {
            return new UserFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_FREE_PLAY_CARD_ITEM_8: {
          if ("layout/user_free_play_card_item_0".equals(tag)) {
            return new UserFreePlayCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_free_play_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_ACTIVITY_FREE_PLAY_9: {
          if ("layout/user_recharge_activity_free_play_0".equals(tag)) {
            return new UserRechargeActivityFreePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_activity_free_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_FIRST_ITEM_10: {
          if ("layout/user_recharge_first_item_0".equals(tag)) {
            return new UserRechargeFirstItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_first_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_FREEPLAY_ITEM_11: {
          if ("layout/user_recharge_freeplay_item_0".equals(tag)) {
            return new UserRechargeFreeplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_freeplay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_HEADER_ITEM_12: {
          if ("layout/user_recharge_header_item_0".equals(tag)) {
            return new UserRechargeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_ITEM_13: {
          if ("layout/user_recharge_item_0".equals(tag)) {
            return new UserRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_ITEM_MEMU_14: {
          if ("layout/user_recharge_item_memu_0".equals(tag)) {
            return new UserRechargeItemMemuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_item_memu is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_LIST_ITEM_15: {
          if ("layout/user_recharge_list_item_0".equals(tag)) {
            return new UserRechargeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_ORDINARY_ITEM_16: {
          if ("layout/user_recharge_ordinary_item_0".equals(tag)) {
            return new UserRechargeOrdinaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_ordinary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_USER_RECHARGE_PAY_ACTIVITY_17: {
          if ("layout/user_recharge_pay_activity_0".equals(tag)) {
            return new UserRechargePayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_pay_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 17 has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a HashMap key lookup worth doing here, so it maps directly to 0, the
    // same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw, so the null check below turns an unknown tag into 0;
    // for example "layout/user_bill_item_0" gives R.layout.user_bill_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout table as the single-view overload, so an id from another module returns
    // null here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even for a layout of this module the method returns null after
      // the tag check, while a tagless first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps each expected root tag string to its R.layout id for getLayoutId; the keys must match the
   * strings compared in getDataBinder, and the capacity of 17 matches the entry count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/user_activity_bill_0", R.layout.user_activity_bill);
      sKeys.put("layout/user_activity_recharge_0", R.layout.user_activity_recharge);
      sKeys.put("layout/user_bill_item_0", R.layout.user_bill_item);
      sKeys.put("layout/user_card_item_0", R.layout.user_card_item);
      sKeys.put("layout/user_card_package_activity_0", R.layout.user_card_package_activity);
      sKeys.put("layout/user_card_pk_item_0", R.layout.user_card_pk_item);
      sKeys.put("layout/user_fragment_me_0", R.layout.user_fragment_me);
      sKeys.put("layout/user_free_play_card_item_0", R.layout.user_free_play_card_item);
      sKeys.put("layout/user_recharge_activity_free_play_0", R.layout.user_recharge_activity_free_play);
      sKeys.put("layout/user_recharge_first_item_0", R.layout.user_recharge_first_item);
      sKeys.put("layout/user_recharge_freeplay_item_0", R.layout.user_recharge_freeplay_item);
      sKeys.put("layout/user_recharge_header_item_0", R.layout.user_recharge_header_item);
      sKeys.put("layout/user_recharge_item_0", R.layout.user_recharge_item);
      sKeys.put("layout/user_recharge_item_memu_0", R.layout.user_recharge_item_memu);
      sKeys.put("layout/user_recharge_list_item_0", R.layout.user_recharge_list_item);
      sKeys.put("layout/user_recharge_ordinary_item_0", R.layout.user_recharge_ordinary_item);
      sKeys.put("layout/user_recharge_pay_activity_0", R.layout.user_recharge_pay_activity);
    }

    /**
     * Private constructor keeps this holder of static tables from being instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 3 to their names, where id 0 is "_all"; convertBrIdToString
     * reads only this table.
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
