/*
 * Keeps the phone-login screen and model.ui in step in both directions. setModel, or a change to
 * the pwd, errorMsg or phone property of the observed LoginUI, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and pushes only
 * the affected values into the checkbox, the two EditTexts and the root layout's error text. In
 * the other direction, three InverseBindingListeners, installed on a full bind, copy user edits of
 * the checkbox, phone and password fields back into model.ui. mDirtyFlags is the shared state and
 * is only touched inside synchronized(this).
 */
package com.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.module.login.R;

import app.mqtt.codes.BR;

public class LoginActivityPhoneBindingImpl extends LoginActivityPhoneBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 4 because 0 to 3 are taken by the root, phoneEt, pswEt and
        // loginProtocolCb. Those views carry binding tags that mapBindings uses to find them, so
        // they need no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_textview, 4);
        sViewsWithIds.put(R.id.phone_login_back, 5);
        sViewsWithIds.put(R.id.login_register_title, 6);
        sViewsWithIds.put(R.id.login_view5, 7);
        sViewsWithIds.put(R.id.login_imageview4, 8);
        sViewsWithIds.put(R.id.login_imageview5, 9);
        sViewsWithIds.put(R.id.login_view6, 10);
        sViewsWithIds.put(R.id.login_textview3, 11);
        sViewsWithIds.put(R.id.vertify_code_et, 12);
        sViewsWithIds.put(R.id.vertify_code_img, 13);
        sViewsWithIds.put(R.id.login_register, 14);
        sViewsWithIds.put(R.id.login_forget_pw, 15);
        sViewsWithIds.put(R.id.hide_show_img, 16);
        sViewsWithIds.put(R.id.login_phone_btn, 17);
        sViewsWithIds.put(R.id.login_textview2, 18);
        sViewsWithIds.put(R.id.login_wechat, 19);
        sViewsWithIds.put(R.id.login_agreement_tv, 20);
        sViewsWithIds.put(R.id.login_agreement_privacy, 21);
    }
    /**
     * The root ConstraintLayout, kept because the error text adapter writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 22-slot array, indexes 0 to 21, matching the
        // highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LoginActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the LoginUI that is registered as field 0 by updateRegistration in
        // executeBindings. The casts must follow the base constructor's parameter order, for
        // example slot 3 becomes loginProtocolCb and slot 1 becomes phoneEt.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are
        // cleared. setRootTag then ties the root to this binding, and invalidateAll comes last so
        // the first pass sees a full set of dirty bits.
        this.loginProtocolCb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.pswEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, but every mask in executeBindings includes that bit (0x1f, 0x17, 0x13, 0x1b,
     * 0x10). A single full invalidation therefore re-reads every value and also reinstalls the
     * inverse listeners, which only run under 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending. After construction this stays true until the first
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is recognised. Any other id returns false and changes nothing, and a value
     * that is not a LoginModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.module.login.login.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which every value mask includes, so the next pass re-reads ui and
     * re-registers the observer on whichever LoginUI the new model holds.
     */
    @Override
    public void setModel(@Nullable com.module.login.login.LoginModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class a rebind is needed. Only local field 0, the registered
     * LoginUI, is handled; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoginUI((com.module.login.login.LoginModel.LoginUI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps observed properties to bits: pwd to 0x1, errorMsg to 0x4, phone to 0x8. Any other
     * property id, protocolChecked included, sets no bit and returns false, so a change to that
     * property alone does not schedule a refresh.
     */
    private boolean onChangeModelLoginUI(com.module.login.login.LoginModel.LoginUI ModelLoginUI, int fieldId) {
        if (fieldId == BR.pwd) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorMsg) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them under the lock means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelUIPwd = null;
        java.lang.String ModelUIErrorMsg = null;
        java.lang.String ModelUIPhone = null;
        boolean modelUIProtocolChecked = false;
        com.module.login.login.LoginModel Model = mModel;
        com.module.login.login.LoginModel.LoginUI ModelUI = null;

        // 0x1f is any bit. The call to updateRegistration moves the observer to the LoginUI
        // currently held by the model, or passes null when the model or its ui is null.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (Model != null) {
                    // read model.ui
                    ModelUI = Model.ui;
                }
                updateRegistration(0, ModelUI);


            // Mask 0x17 is full, errorMsg, model or pwd: errorMsg is re-read whenever any of those
            // four bits is set.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (ModelUI != null) {
                        // read model.ui.errorMsg
                        ModelUIErrorMsg = ModelUI.getErrorMsg();
                    }
            }
            // Mask 0x13 is full, model or pwd. The password and protocolChecked are read together,
            // so the checkbox is refreshed whenever the password changes.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (ModelUI != null) {
                        // read model.ui.pwd
                        ModelUIPwd = ModelUI.getPwd();
                        // read model.ui.protocolChecked
                        modelUIProtocolChecked = ModelUI.isProtocolChecked();
                    }
            }
            // Mask 0x1b is full, phone, model or pwd.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (ModelUI != null) {
                        // read model.ui.phone
                        ModelUIPhone = ModelUI.getPhone();
                    }
            }
        }
        // With a null model or ui these locals keep their defaults, so the password field is
        // cleared and the checkbox unchecked.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginProtocolCb, modelUIProtocolChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pswEt, ModelUIPwd);
        }
        // The listeners are only attached on a full invalidation, which happens on the first bind
        // and on any later invalidateAll; ordinary passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginProtocolCb, null, loginProtocolCbandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pswEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pswEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Worked example: a changed errorMsg leaves dirty at 0x4. Then 0x4&0x17 is non-zero
            // while 0x4&0x13 and 0x4&0x1b are zero, so only this adapter runs.
            core.base.support.adapter.ErrorMsgAdapter.showErrorMsg(this.mboundView0, ModelUIErrorMsg);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The library setText adapter leaves the EditText alone when the text is unchanged.
            // Echoing the user's own typing back from setPhone therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, ModelUIPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes the checkbox state back through setProtocolChecked. mModel is read once into a local
     * so that a concurrent setModel cannot swap it between the null check and the write.
     */
    private InverseBindingListener loginProtocolCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.ui.protocolChecked
            //         is Model.ui.setProtocolChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = loginProtocolCb.isChecked();
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.module.login.login.LoginModel Model = mModel;
            // Model.ui != null
            boolean ModelUiJavaLangObjectNull = false;
            // Model.ui
            com.module.login.login.LoginModel.LoginUI ModelUi = null;



            // When the model or its ui is null the user's change is dropped and nothing is stored.
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {


                ModelUi = Model.ui;

                ModelUiJavaLangObjectNull = (ModelUi) != (null);
                if (ModelUiJavaLangObjectNull) {




                    ModelUi.setProtocolChecked(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the phone field's text back through setPhone. The resulting phone change then sets
     * bit 0x8 and rebinds the same value into phoneEt.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.ui.phone
            //         is Model.ui.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.module.login.login.LoginModel Model = mModel;
            // Model.ui != null
            boolean ModelUiJavaLangObjectNull = false;
            // Model.ui
            com.module.login.login.LoginModel.LoginUI ModelUi = null;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {


                ModelUi = Model.ui;

                ModelUiJavaLangObjectNull = (ModelUi) != (null);
                if (ModelUiJavaLangObjectNull) {




                    ModelUi.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the password field's text back through setPwd, with the same single read of mModel
     * and the same null checks as the phone listener.
     */
    private InverseBindingListener pswEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.ui.pwd
            //         is Model.ui.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pswEt);
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.ui != null
            boolean ModelUiJavaLangObjectNull = false;
            // Model
            com.module.login.login.LoginModel Model = mModel;
            // Model.ui
            com.module.login.login.LoginModel.LoginUI ModelUi = null;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {


                ModelUi = Model.ui;

                ModelUiJavaLangObjectNull = (ModelUi) != (null);
                if (ModelUiJavaLangObjectNull) {




                    // setPwd leads to bit 0x1, which is in every value mask, so one typed
                    // character re-reads errorMsg, phone, the password and protocolChecked.
                    ModelUi.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
