/*
 * Holds typed references to the views of the activity_bind_phone_main layout: a LinearLayout root
 * with two MyEditText inputs, three TextViews and a plain View. inflate builds the view tree and
 * hands it to bind. bind looks up each view by id in a fixed order. It either returns a filled
 * instance or throws, naming the first id that was not found.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyEditText;

public final class ActivityBindPhoneMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View loginView2;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final MyEditText phoneEt;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final MyEditText vertifyCodeEt;

  private ActivityBindPhoneMainBinding(@NonNull LinearLayout rootView, @NonNull View loginView2,
      @NonNull TextView nextBtn, @NonNull MyEditText phoneEt, @NonNull TextView sendBtn,
      @NonNull TextView tipTv, @NonNull MyEditText vertifyCodeEt) {
    this.rootView = rootView;
    this.loginView2 = loginView2;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.sendBtn = sendBtn;
    this.tipTv = tipTv;
    this.vertifyCodeEt = vertifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so it takes its layout parameters from
    // parent while this method decides attachment itself. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_bind_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneMainBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails and control breaks out
    // of the labelled block, the error message can therefore name exactly that view.
    int id;
    missingId: {
      id = R.id.login_view2;
      View loginView2 = rootView.findViewById(id);
      if (loginView2 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = (TextView) rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      MyEditText phoneEt = (MyEditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = (TextView) rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.vertify_code_et;
      MyEditText vertifyCodeEt = (MyEditText) rootView.findViewById(id);
      if (vertifyCodeEt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindPhoneMainBinding((LinearLayout) rootView, loginView2, nextBtn,
          phoneEt, sendBtn, tipTv, vertifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
