/*
 * Declares typed handles to the views of the profile screen: the profile header with the name, id,
 * level, money and photo, and rows such as bill, recharge, card package, invite, share, messages,
 * settings, cache, agreements and about. It also declares the bindable target variable that holds
 * the MeFragment receiving clicks. The static factories inflate user_fragment_me or bind an
 * existing view of it, and UserFragmentMeBindingImpl passes the located views to the constructor.
 * A caller inflates the binding, then calls setTarget with its fragment, so the Impl wires that
 * fragment's onClick into the clickable rows.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;
import com.module.user.me.MeFragment;

public abstract class UserFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView billRl;

  /**
   * Located by id in the Impl and not among the views given click listeners.
   */
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView cardPackage;

  @NonNull
  public final TextView cleanCache;

  @NonNull
  public final TextView imRl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView inviteReward;

  @NonNull
  public final TextView inviteRl;

  @NonNull
  public final TextView levelTV;

  /**
   * In the Impl this is the layout root (slot 0).
   */
  @NonNull
  public final ConstraintLayout meLl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView msgRl;

  @NonNull
  public final TextView packageRl;

  @NonNull
  public final TextView rechargeRl;

  @NonNull
  public final TextView setRl;

  @NonNull
  public final TextView shareRl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userAgreement2;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userRealName;

  @NonNull
  public final TextView userRealNameState;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  public MeFragment mTarget;

  /**
   * Parameter order is alphabetical by field and unrelated to the layout's slot numbers; the Impl
   * casts each argument from the matching slot.
   */
  public UserFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, TextView billRl, ImageView btnEdit, TextView cardPackage,
      TextView cleanCache, TextView imRl, ImageView imageView2, TextView inviteReward,
      TextView inviteRl, TextView levelTV, ConstraintLayout meLl, TextView money, TextView msgNum,
      TextView msgRl, TextView packageRl, TextView rechargeRl, TextView setRl, TextView shareRl,
      TextView textView, TextView textView12, TextView textView2, ConstraintLayout topLayout,
      TextView userAgreement, TextView userAgreement2, TextView userId, TextView userName,
      ImageView userPhoto, TextView userRealName, TextView userRealNameState, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.billRl = billRl;
    this.btnEdit = btnEdit;
    this.cardPackage = cardPackage;
    this.cleanCache = cleanCache;
    this.imRl = imRl;
    this.imageView2 = imageView2;
    this.inviteReward = inviteReward;
    this.inviteRl = inviteRl;
    this.levelTV = levelTV;
    this.meLl = meLl;
    this.money = money;
    this.msgNum = msgNum;
    this.msgRl = msgRl;
    this.packageRl = packageRl;
    this.rechargeRl = rechargeRl;
    this.setRl = setRl;
    this.shareRl = shareRl;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.topLayout = topLayout;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRealName = userRealName;
    this.userRealNameState = userRealNameState;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Nullable
  public MeFragment getTarget() {
    // Returns whatever setTarget last stored, or null before any call.
    return mTarget;
  }

  /**
   * The Impl stores the fragment, marks the binding dirty and requests a rebind, so the listeners
   * change only on the next executeBindings.
   */
  public abstract void setTarget(@Nullable MeFragment Target);

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned unattached, as a fragment would add
    // it itself.
    return (UserFragmentMeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_fragment_me, null, false, component);
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated view before the binding is returned.
    return (UserFragmentMeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_fragment_me, root, attachToRoot, component);
  }

  public static UserFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id, so view must be the root of user_fragment_me.
    return (UserFragmentMeBinding)bind(component, view, R.layout.user_fragment_me);
  }
}
