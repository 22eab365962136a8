/*
 * Gives typed access to four text views of the user_bill_item layout, stored once by the
 * constructor. The inflate overloads route to ViewDataBinding.inflateInternal with this layout,
 * and the bind overloads route to ViewDataBinding.bind. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UserBillItemBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView, unlike the other three fields, so callers get that subclass
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView billContent;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextView moneyDetail;

  @NonNull
  public final TextView time;

  /**
   * charging, moneyDetail and time share a type, so their argument order must match the field
   * assignments below.
   */
  public UserBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView billContent, TextView charging, TextView moneyDetail, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billContent = billContent;
    this.charging = charging;
    this.moneyDetail = moneyDetail;
    this.time = time;
  }

  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets its layout parameters
    // without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBillItemBinding>inflateInternal(inflater, R.layout.user_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form; the root view gets no layout parameters from a container.
    return ViewDataBinding.<UserBillItemBinding>inflateInternal(inflater, R.layout.user_bill_item, null, false, component);
  }

  public static UserBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBillItemBinding)bind(component, view, R.layout.user_bill_item);
  }
}
