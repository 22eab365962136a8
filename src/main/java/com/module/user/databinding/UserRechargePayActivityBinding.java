/*
 * Binding holder for the recharge-pay screen. It exposes each view that has an id in
 * R.layout.user_recharge_pay_activity as a public final field, and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding, and the result is cast to this
 * type. Every field is assigned once in the constructor, so callers read views straight from the
 * binding and never look them up by id.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UserRechargePayActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView iconUnion;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView rechargePayBack;

  @NonNull
  public final ImageView selectAlipay;

  @NonNull
  public final ImageView selectGooglePay;

  @NonNull
  public final ImageView selectUnion;

  @NonNull
  public final ImageView selectWX;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View userDetailLine;

  @NonNull
  public final TextView userGooglePay;

  @NonNull
  public final TextView userPayAlipay;

  @NonNull
  public final TextView userPayUnion;

  @NonNull
  public final TextView userPayWechat;

  @NonNull
  public final Space userSpace;

  @NonNull
  public final TextView userTextview2;

  @NonNull
  public final View userView3;

  @NonNull
  public final View userView4;

  @NonNull
  public final View userView5;

  @NonNull
  public final View userView6;

  @NonNull
  public final View userView7;

  /**
   * The views arrive in the order the subclass casts them from its bindings array. If two
   * arguments of the same type were swapped, for example two ImageViews, each field would silently
   * hold the wrong view and no error would show. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the binding watches.
   */
  public UserRechargePayActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPay, TextView coin, TextView detailTv, ImageView iconUnion,
      TextView money, ImageView rechargePayBack, ImageView selectAlipay, ImageView selectGooglePay,
      ImageView selectUnion, ImageView selectWX, TextView titleTv, View userDetailLine,
      TextView userGooglePay, TextView userPayAlipay, TextView userPayUnion, TextView userPayWechat,
      Space userSpace, TextView userTextview2, View userView3, View userView4, View userView5,
      View userView6, View userView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.coin = coin;
    this.detailTv = detailTv;
    this.iconUnion = iconUnion;
    this.money = money;
    this.rechargePayBack = rechargePayBack;
    this.selectAlipay = selectAlipay;
    this.selectGooglePay = selectGooglePay;
    this.selectUnion = selectUnion;
    this.selectWX = selectWX;
    this.titleTv = titleTv;
    this.userDetailLine = userDetailLine;
    this.userGooglePay = userGooglePay;
    this.userPayAlipay = userPayAlipay;
    this.userPayUnion = userPayUnion;
    this.userPayWechat = userPayWechat;
    this.userSpace = userSpace;
    this.userTextview2 = userTextview2;
    this.userView3 = userView3;
    this.userView4 = userView4;
    this.userView5 = userView5;
    this.userView6 = userView6;
    this.userView7 = userView7;
  }

  /**
   * The view must come from user_recharge_pay_activity, because that layout id is what the
   * deprecated overload passes along to find the binding.
   */
  public static UserRechargePayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree; when attachToRoot is true, the tree is also
   * added to root as a child.
   */
  @NonNull
  public static UserRechargePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargePayActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return (UserRechargePayActivityBinding)bind(component, view, R.layout.user_recharge_pay_activity);
  }

  @Deprecated
  @NonNull
  public static UserRechargePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserRechargePayActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recharge_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, which gives the same detached result as inflate(inflater,
    // null, false, component).
    return (UserRechargePayActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recharge_pay_activity, null, false, component);
  }
}
