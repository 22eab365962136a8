/*
 * View references of layout login_layout_mian for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.login.R;

/**
 * Holds six id'd views of login_layout_mian: one FrameLayout, loginMainContainer, and five
 * TextViews.
 */
public abstract class LoginLayoutMianBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatMsgNum;

  @NonNull
  public final android.widget.FrameLayout loginMainContainer;

  @NonNull
  public final android.widget.TextView mainTabHome;

  @NonNull
  public final android.widget.TextView mainTabMe;

  @NonNull
  public final android.widget.TextView mainTabRank;

  @NonNull
  public final android.widget.TextView msgNum;

  /**
   * Arguments arrive in field order, not slot order. The five TextView arguments are told apart
   * only by position, so swapping two of them still compiles.
   */
  protected LoginLayoutMianBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatMsgNum, android.widget.FrameLayout loginMainContainer, android.widget.TextView mainTabHome, android.widget.TextView mainTabMe, android.widget.TextView mainTabRank, android.widget.TextView msgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgNum = chatMsgNum;
    this.loginMainContainer = loginMainContainer;
    // mainTabHome is assigned here; mainTabMe comes before mainTabRank, following parameter order
    // even though their slots are 4 and 3.
    this.mainTabHome = mainTabHome;
    this.mainTabMe = mainTabMe;
    this.mainTabRank = mainTabRank;
    this.msgNum = msgNum;
  }

  @NonNull
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the inflated
    // layout is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutMianBinding>inflateInternal(inflater, R.layout.login_layout_mian, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root null, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutMianBinding>inflateInternal(inflater, R.layout.login_layout_mian, null, false, component);
  }

  public static LoginLayoutMianBinding bind(@NonNull View view) {
    // Wraps an existing login_layout_mian view with the default component instead of inflating
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutMianBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, which is cast here to this type.
    return (LoginLayoutMianBinding)bind(component, view, R.layout.login_layout_mian);
  }
}
