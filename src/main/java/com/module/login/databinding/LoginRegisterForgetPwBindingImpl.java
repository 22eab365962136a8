/*
 * Keeps the register and forgot-password form in sync with a LoginModel.LoginUI instance in both
 * directions. setUi registers the model as observed field 0, so its property notifications arrive
 * through onFieldChange and onChangeUi. Each notification sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then consumes the bits and pushes only the affected values into the
 * views. In the other direction, four InverseBindingListeners copy edited text and the checkbox
 * state back into the model. mDirtyFlags is the state every method shares, and it is always read
 * and written under the object's lock.
 */
package com.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.login.R;

import app.mqtt.codes.BR;
import core.base.support.adapter.ErrorMsgAdapter;

public class LoginRegisterForgetPwBindingImpl extends LoginRegisterForgetPwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps unbound views to slots 6 to 15 of the bindings array. Slots 0 to 5 hold the root
        // layout and the five views the model writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_register_title, 6);
        sViewsWithIds.put(R.id.phone_register_back, 7);
        sViewsWithIds.put(R.id.login_view, 8);
        sViewsWithIds.put(R.id.login_imageview2, 9);
        sViewsWithIds.put(R.id.login_view2, 10);
        sViewsWithIds.put(R.id.login_view3, 11);
        sViewsWithIds.put(R.id.login_imageview3, 12);
        sViewsWithIds.put(R.id.login_agreement_tv, 13);
        sViewsWithIds.put(R.id.login_agreement_privacy, 14);
        sViewsWithIds.put(R.id.login_register_btn, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when checkNumEt's text changes and copies it into the model's check number. It does
     * nothing while no model is set.
     */
    private InverseBindingListener checkNumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textChanged = TextViewBindingAdapter.getTextString(checkNumEt);
            com.module.login.login.LoginModel.LoginUI logIN_UI_Model = mUi;
            boolean LOGIN_UI_ModelJavaLangObjectNull = false;

            LOGIN_UI_ModelJavaLangObjectNull = (logIN_UI_Model) != (null);
            if (LOGIN_UI_ModelJavaLangObjectNull) {




                logIN_UI_Model.setCheckNum(((String) (textChanged)));
            }
        }
    };
    /**
     * Same pattern for the protocol checkbox: its checked state is written to the model only when
     * a model is present.
     */
    private InverseBindingListener loginProtocolCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isProtocolCheckedLOGIN_UI_Model = loginProtocolCb.isChecked();
            com.module.login.login.LoginModel.LoginUI LOGIN_UI_Model = mUi;
            boolean LOGIN_UI_ModelJavaLangObjectNull = false;



            LOGIN_UI_ModelJavaLangObjectNull = (LOGIN_UI_Model) != (null);
            if (LOGIN_UI_ModelJavaLangObjectNull) {




                LOGIN_UI_Model.setProtocolChecked(((boolean) (isProtocolCheckedLOGIN_UI_Model)));
            }
        }
    };
    /**
     * Copies phoneEt's text into the model's phone. If the model then notifies phone, bit 0x4
     * pushes the same text back, and TextViewBindingAdapter.setText skips unchanged text, which
     * ends that round trip.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textChanged = TextViewBindingAdapter.getTextString(phoneEt);
            com.module.login.login.LoginModel.LoginUI logIN_UI_Model = mUi;
            boolean LOGIN_UI_ModelJavaLangObjectNull = false;

            LOGIN_UI_ModelJavaLangObjectNull = (logIN_UI_Model) != (null);
            if (LOGIN_UI_ModelJavaLangObjectNull) {




                logIN_UI_Model.setPhone(((String) (textChanged)));
            }
        }
    };
    /**
     * Copies pwEt's text into the model's password; skipped while mUi is null.
     */
    private InverseBindingListener pwEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textChanged = TextViewBindingAdapter.getTextString(pwEt);
            com.module.login.login.LoginModel.LoginUI logIN_UI_Model = mUi;
            boolean LOGIN_UI_ModelJavaLangObjectNull = false;

            LOGIN_UI_ModelJavaLangObjectNull = (logIN_UI_Model) != (null);
            if (LOGIN_UI_ModelJavaLangObjectNull) {




                logIN_UI_Model.setPwd(((String) (textChanged)));
            }
        }
    };
    /**
     * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 errorMsg, 0x4
     * phone, 0x8 canSendCheckNum, 0x10 sendBtnTx, and 0x20 a full rebind. It starts fully set, and
     * the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public LoginRegisterForgetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, one slot per indexed view, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginRegisterForgetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the ui model, as id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        this.checkNumEt.setTag(null);
        this.loginProtocolCb.setTag(null);
        this.loginSendCheckNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.pwEt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, which is also the only pass that
        // attaches the two-way listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Every mask in executeBindings includes 0x20, so bits
                // set earlier add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ui belongs to this layout. Any other id returns false and changes nothing.
        if (BR.ui == variableId) {
            setUi((com.module.login.login.LoginModel.LoginUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.module.login.login.LoginModel.LoginUI Ui) {
        // Moves the observer from the previous model to the new one under local field 0, so
        // notifications from a replaced model stop arriving.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, refreshes all bound views at
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the registration made in setUi; other ids report no change.
                return onChangeUi((com.module.login.login.LoginModel.LoginUI) object, fieldId);
        }
        return false;
    }
    // Each observed property of the ui model marks its own dirty bit.
    private boolean onChangeUi(com.module.login.login.LoginModel.LoginUI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorMsg) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.canSendCheckNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sendBtnTx) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted properties return false and schedule nothing. pwd, checkNum and protocolChecked
        // are therefore pushed to the views only on bit 0x1 or 0x20.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock. Changes that arrive while this
            // pass runs then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pwd = null;
        java.lang.String sendBtnTx = null;
        java.lang.String phone = null;
        java.lang.String errorMsg = null;
        boolean isCanSendCheckNum = false;
        java.lang.String checkNum = null;
        boolean isProtocolChecked = false;
        com.module.login.login.LoginModel.LoginUI ui = mUi;

        // Mask 0x21 covers only a whole-model change or a full rebind. For example, an errorMsg
        // notification sets 0x2, and 0x2 & 0x21 is 0, so the edit texts keep what the user typed.
        if ((dirtyFlags & 0x21L) != 0) {
                    if (ui != null) {
                        pwd = ui.getPwd();
                        checkNum = ui.getCheckNum();
                        isProtocolChecked = ui.isProtocolChecked();
                    }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkNumEt, checkNum);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginProtocolCb, isProtocolChecked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwEt, pwd);
        }
        // Two-way binding listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkNumEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkNumEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginProtocolCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginProtocolCbandroidCheckedAttrChanged);
            // Each watcher reports edits to its listener field above. Passing null for the other
            // callbacks leaves only the model write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwEtandroidTextAttrChanged);
        }
        // Mask 0x29 adds the canSendCheckNum bit 0x8. With a null ui the button is disabled,
        // because the flag defaults to false.
        if ((dirtyFlags & 0x29L) != 0) {
                    if (ui != null) {
                        isCanSendCheckNum = ui.isCanSendCheckNum();
                    }
                this.loginSendCheckNum.setEnabled(isCanSendCheckNum);
        }
        // Mask 0x31 adds the sendBtnTx bit 0x10. A null ui sets the button text to null.
        if ((dirtyFlags & 0x31L) != 0) {
                    if (ui != null) {
                        sendBtnTx = ui.getSendBtnTx();
                    }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSendCheckNum, sendBtnTx);
        }
        // Mask 0x23 adds the errorMsg bit 0x2. The message goes to ErrorMsgAdapter with the root
        // layout as its target view.
        if ((dirtyFlags & 0x23L) != 0) {
                    if (ui != null) {
                        errorMsg = ui.getErrorMsg();
                    }
                ErrorMsgAdapter.showErrorMsg(this.mboundView0, errorMsg);
        }
        // Mask 0x25 adds the phone bit 0x4, so phone is the only text field the model can update
        // while the form is showing.
        if ((dirtyFlags & 0x25L) != 0) {
                    if (ui != null) {
                        phone = ui.getPhone();
                    }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, phone);
        }
    }
}
