/*
 * Binds the apply_shipped_layout resource to twenty-three typed child references plus its
 * LinearLayout root, covering the address, selection, coin, postage, remark and commit areas as
 * the IDs name them. inflate produces the view tree and passes the root to bind. bind walks the
 * IDs in a fixed order, stops at the first one not found, and otherwise passes all views to the
 * private constructor. The fields are final and set once there, so a binding keeps the view
 * objects found at bind time and does not follow later changes to the tree.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class ApplyShippedLayoutBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView allSelect;

  /**
   * Typed LinearLayout, so the bottom_rl element must be a LinearLayout or subclass; otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomRl;

  /**
   * Typed as TextView, so only TextView members are available through this field whatever subclass
   * the element actually is.
   */
  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LinearLayout coinLl;

  @NonNull
  public final RelativeLayout dollRl;

  @NonNull
  public final TextView gameCoin;

  /**
   * Held as a plain View, so only View members are reachable through it, and bind accepts any view
   * type for this ID.
   */
  @NonNull
  public final View line;

  /**
   * MyListview comes from com.module.old.widget. bind requires the element with ID listview to be
   * that class or a subclass.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final RelativeLayout noAddressRl;

  @NonNull
  public final TextView noAlone;

  @NonNull
  public final TextView noAloneTip;

  @NonNull
  public final RelativeLayout otherEmpty;

  @NonNull
  public final TextView postageExplain;

  @NonNull
  public final TextView postageTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView total;

  /**
   * Called only from bind with views already checked for null. The fields never change after this,
   * so rebinding means calling bind again on the new tree.
   */
  private ApplyShippedLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLl,
      @NonNull TextView addressTv, @NonNull ImageView allSelect, @NonNull LinearLayout bottomRl,
      @NonNull TextView btnAddAddress, @NonNull Button btnCommit, @NonNull Button btnRecharge,
      @NonNull LinearLayout coinLL, @NonNull RelativeLayout dollRl, @NonNull TextView gameCoin,
      @NonNull View line, @NonNull MyListview listview, @NonNull TextView namePhoneTv,
      @NonNull RelativeLayout noAddressRl, @NonNull TextView noAlone, @NonNull TextView noAloneTip,
      @NonNull RelativeLayout otherEmpty, @NonNull TextView postageExplain,
      @NonNull TextView postageTv, @NonNull TextView remark, @NonNull LinearLayout remarkLl,
      @NonNull LinearLayout selectLl, @NonNull TextView total) {
    this.root = rootView;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.allSelect = allSelect;
    this.bottomRl = bottomRl;
    this.btnAddAddress = btnAddAddress;
    this.btnCommit = btnCommit;
    this.btnRecharge = btnRecharge;
    this.coinLl = coinLL;
    this.dollRl = dollRl;
    this.gameCoin = gameCoin;
    this.line = line;
    this.listview = listview;
    this.namePhoneTv = namePhoneTv;
    this.noAddressRl = noAddressRl;
    this.noAlone = noAlone;
    this.noAloneTip = noAloneTip;
    this.otherEmpty = otherEmpty;
    this.postageExplain = postageExplain;
    this.postageTv = postageTv;
    this.remark = remark;
    this.remarkLl = remarkLl;
    this.selectLl = selectLl;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApplyShippedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyShippedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters during inflation. Attaching happens through
    // addView below, so when attachToParent is true, parent must be non-null or that call fails.
    View root = inflater.inflate(R.layout.apply_shipped_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyShippedLayoutBinding bind(@NonNull View rootView) {
    // Every lookup writes its ID here first, so after an early break the error path reports
    // exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first absent ID ends the search. For example, if both
      // coinLL and remark are missing, only coinLL is reported.
      id = R.id.address_ll;
      LinearLayout addressLL = rootView.findViewById(id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.allSelect;
      ImageView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      LinearLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.coinLL;
      LinearLayout coinLL = rootView.findViewById(id);
      if (coinLL == null) {
        break missingId;
      }

      id = R.id.doll_rl;
      RelativeLayout dollRl = rootView.findViewById(id);
      if (dollRl == null) {
        break missingId;
      }

      id = R.id.gameCoin;
      TextView gameCoin = rootView.findViewById(id);
      if (gameCoin == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only through absence, never through
      // a type mismatch.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // A view with this ID that is not a MyListview makes the typed assignment throw
      // ClassCastException rather than reach the missing-ID path.
      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.noAddressRl;
      RelativeLayout noAddressRl = rootView.findViewById(id);
      if (noAddressRl == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAlone = rootView.findViewById(id);
      if (noAlone == null) {
        break missingId;
      }

      id = R.id.noAloneTip;
      TextView noAloneTip = rootView.findViewById(id);
      if (noAloneTip == null) {
        break missingId;
      }

      id = R.id.otherEmpty;
      RelativeLayout otherEmpty = rootView.findViewById(id);
      if (otherEmpty == null) {
        break missingId;
      }

      id = R.id.postageExplain;
      TextView postageExplain = rootView.findViewById(id);
      if (postageExplain == null) {
        break missingId;
      }

      id = R.id.postageTv;
      TextView postageTv = rootView.findViewById(id);
      if (postageTv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = rootView.findViewById(id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new ApplyShippedLayoutBinding((LinearLayout) rootView, addressLL, addressTv, allSelect,
          bottomRl, btnAddAddress, btnCommit, btnRecharge, coinLL, dollRl, gameCoin, line,
          listview, namePhoneTv, noAddressRl, noAlone, noAloneTip, otherEmpty, postageExplain,
          postageTv, remark, remarkLl, selectLl, total);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message,
    // and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
