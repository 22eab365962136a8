/*
 * Holds typed references to the views of the doll_detail_layout resource, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind, which is the only way to get an instance. bind looks up every required view by id,
 * stops at the first one that is absent, and passes all of them to the private constructor. The
 * title region is an included layout, so its lookup yields a plain View that
 * IncludeTitleBinding.bind wraps before construction. Instances do not change after they are
 * built.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

/**
 * Every view field is final and non-null once built, because bind refuses to construct unless all
 * thirty-one lookups, the title included, succeed.
 */
public final class DollDetailLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it receives to RelativeLayout, so a layout
   * with any other root type fails with ClassCastException when the instance is constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applySmallTitle;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Button btnRecovery;

  @NonNull
  public final LinearLayout clickExchangeLl;

  @NonNull
  public final TextView detailTips;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView dollNum;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final LinearLayout exchangeLL;

  @NonNull
  public final TextView exchangeRecord;

  @NonNull
  public final LinearLayout exchangeSuccessLL;

  @NonNull
  public final TextView exchangeTitleTv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView explain;

  /**
   * The lookup result is cast to the project's MyListview, so the view under the listview id must
   * be that class or a subclass.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final GridView mallGrid;

  @NonNull
  public final LinearLayout mallLl;

  @NonNull
  public final MyListview proListview;

  @NonNull
  public final LinearLayout recoveryLL;

  @NonNull
  public final TextView recoveryTv;

  @NonNull
  public final LinearLayout sendLL;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareQQ;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareWeiBo;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView time;

  /**
   * A nested binding rather than a view. The included layout's own children are resolved by
   * IncludeTitleBinding.bind, not by this class.
   */
  @NonNull
  public final IncludeTitleBinding title;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument. The
   * parameter order must match the call at the end of bind exactly, because many parameters share
   * a type and a swap would not be caught at compile time.
   */
  private DollDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applySmallTitle, @NonNull Button btnApply, @NonNull Button btnExchange,
      @NonNull Button btnRecovery, @NonNull LinearLayout clickExchangeLl,
      @NonNull TextView detailTips, @NonNull ImageView dollImg, @NonNull TextView dollName,
      @NonNull TextView dollNum, @NonNull TextView exchange, @NonNull LinearLayout exchangeLL,
      @NonNull TextView exchangeRecord, @NonNull LinearLayout exchangeSuccessLL,
      @NonNull TextView exchangeTitleTv, @NonNull TextView exchangeTv, @NonNull TextView explain,
      @NonNull MyListview listview, @NonNull GridView mallGrid, @NonNull LinearLayout mallLl,
      @NonNull MyListview proListview, @NonNull LinearLayout recoveryLL,
      @NonNull TextView recoveryTv, @NonNull LinearLayout sendLL, @NonNull LinearLayout shareLL,
      @NonNull TextView sharePyq, @NonNull TextView shareQQ, @NonNull TextView shareQzone,
      @NonNull TextView shareWeiBo, @NonNull TextView shareWx, @NonNull TextView time,
      @NonNull IncludeTitleBinding title) {
    this.rootView = rootView;
    this.applySmallTitle = applySmallTitle;
    this.btnApply = btnApply;
    this.btnExchange = btnExchange;
    this.btnRecovery = btnRecovery;
    this.clickExchangeLl = clickExchangeLl;
    this.detailTips = detailTips;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.dollNum = dollNum;
    this.exchange = exchange;
    this.exchangeLL = exchangeLL;
    this.exchangeRecord = exchangeRecord;
    this.exchangeSuccessLL = exchangeSuccessLL;
    this.exchangeTitleTv = exchangeTitleTv;
    this.exchangeTv = exchangeTv;
    this.explain = explain;
    this.listview = listview;
    this.mallGrid = mallGrid;
    this.mallLl = mallLl;
    this.proListview = proListview;
    this.recoveryLL = recoveryLL;
    this.recoveryTv = recoveryTv;
    this.sendLL = sendLL;
    this.shareLL = shareLL;
    this.sharePyq = sharePyq;
    this.shareQQ = shareQQ;
    this.shareQzone = shareQzone;
    this.shareWeiBo = shareWeiBo;
    this.shareWx = shareWx;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the view that was handed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout params from, so those
   * root attributes are dropped, and nothing is attached.
   */
  @NonNull
  public static DollDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
   * own root rather than the parent, while a given parent still supplies layout params.
   */
  @NonNull
  public static DollDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups search only the inflated root and its
    // descendants, so attaching first does not change what is found.
    return bind(root);
  }

  @NonNull
  public static DollDetailLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was missing.
    // The label lets every check jump to the single error path below instead of repeating it.
    int id;
    missingId: {
      id = R.id.apply_small_title;
      TextView applySmallTitle = (TextView) rootView.findViewById(id);
      if (applySmallTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = (Button) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      Button btnExchange = (Button) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_recovery;
      Button btnRecovery = (Button) rootView.findViewById(id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.click_exchange_ll;
      LinearLayout clickExchangeLl = (LinearLayout) rootView.findViewById(id);
      if (clickExchangeLl == null) {
        break missingId;
      }

      id = R.id.detail_tips;
      TextView detailTips = (TextView) rootView.findViewById(id);
      if (detailTips == null) {
        break missingId;
      }

      // Views are looked up in a fixed order and the first absent one ends the search. If both
      // dollImg and dollName were missing, the message would name only dollImg.
      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = (TextView) rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNum = (TextView) rootView.findViewById(id);
      if (dollNum == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = (TextView) rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchangeLL;
      LinearLayout exchangeLL = (LinearLayout) rootView.findViewById(id);
      if (exchangeLL == null) {
        break missingId;
      }

      id = R.id.exchangeRecord;
      TextView exchangeRecord = (TextView) rootView.findViewById(id);
      if (exchangeRecord == null) {
        break missingId;
      }

      id = R.id.exchangeSuccessLL;
      LinearLayout exchangeSuccessLL = (LinearLayout) rootView.findViewById(id);
      if (exchangeSuccessLL == null) {
        break missingId;
      }

      id = R.id.exchangeTitleTv;
      TextView exchangeTitleTv = (TextView) rootView.findViewById(id);
      if (exchangeTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_tv;
      TextView exchangeTv = (TextView) rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = (TextView) rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = (MyListview) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.mallGrid;
      GridView mallGrid = (GridView) rootView.findViewById(id);
      if (mallGrid == null) {
        break missingId;
      }

      id = R.id.mall_ll;
      LinearLayout mallLl = (LinearLayout) rootView.findViewById(id);
      if (mallLl == null) {
        break missingId;
      }

      id = R.id.proListview;
      MyListview proListview = (MyListview) rootView.findViewById(id);
      if (proListview == null) {
        break missingId;
      }

      id = R.id.recoveryLL;
      LinearLayout recoveryLL = (LinearLayout) rootView.findViewById(id);
      if (recoveryLL == null) {
        break missingId;
      }

      id = R.id.recovery_tv;
      TextView recoveryTv = (TextView) rootView.findViewById(id);
      if (recoveryTv == null) {
        break missingId;
      }

      id = R.id.sendLL;
      LinearLayout sendLL = (LinearLayout) rootView.findViewById(id);
      if (sendLL == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = (LinearLayout) rootView.findViewById(id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyq = (TextView) rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQQ = (TextView) rootView.findViewById(id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = (TextView) rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = (TextView) rootView.findViewById(id);
      if (shareWeiBo == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = (TextView) rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View because only its presence is checked here; the typed children come
      // from the nested binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Whatever this call requires of the title subtree is demanded only after every outer view
      // has been found.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, so a
      // wrong root type shows up only after all child lookups pass.
      return new DollDetailLayoutBinding((RelativeLayout) rootView, applySmallTitle, btnApply,
          btnExchange, btnRecovery, clickExchangeLl, detailTips, dollImg, dollName, dollNum,
          exchange, exchangeLL, exchangeRecord, exchangeSuccessLL, exchangeTitleTv, exchangeTv,
          explain, listview, mallGrid, mallLl, proListview, recoveryLL, recoveryTv, sendLL, shareLL,
          sharePyq, shareQQ, shareQzone, shareWeiBo, shareWx, time, binding_title);
    }
    // Turns the stored numeric id back into its resource name for the message. getResourceName
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches this class fail at
    // bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
