/*
 * Concrete binding for the profile screen that routes clicks from seventeen views to a single
 * MeFragment. The constructor finds all thirty views in one tree walk, clears their binding tags
 * and schedules a rebind. setTarget or setVariable stores the fragment and sets a dirty bit.
 * executeBindings then reads the bits, updates one cached FragmentClick listener to point at the
 * fragment and sets it on every clickable view. With no fragment set, the listeners are cleared to
 * null.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.user.R;

public class UserFragmentMeBindingImpl extends UserFragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are looked up by id, and they take slots 18 to
        // 30. The seventeen clickable views take slots 1 to 17 through the binding tags the layout
        // gives them, and the root meLl takes slot 0.
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.top_layout, 19);
        sViewsWithIds.put(R.id.userName, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.userId, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.levelTV, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.money, 26);
        sViewsWithIds.put(R.id.textView12, 27);
        sViewsWithIds.put(R.id.view3, 28);
        sViewsWithIds.put(R.id.userRealName_state, 29);
        sViewsWithIds.put(R.id.btn_edit, 30);
    }
    // click listener shared by all clickable views, reused across rebinds
    private FragmentClick mTargetOnMeClickAndroidViewViewOnClickListener;

    public UserFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root, 17 tagged views and 13 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private UserFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot for that view. For example, aboutUs is slot 4 and userPhoto is
        // slot 1, while btnEdit, an id-mapped view, is slot 30.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            );
        // Removes the binding tags the lookup relied on from the seventeen tagged views and the
        // root; setRootTag then stores this binding on the root.
        this.aboutUs.setTag(null);
        this.billRl.setTag(null);
        this.cardPackage.setTag(null);
        this.cleanCache.setTag(null);
        this.imRl.setTag(null);
        this.inviteReward.setTag(null);
        this.inviteRl.setTag(null);
        this.meLl.setTag(null);
        this.msgNum.setTag(null);
        this.msgRl.setTag(null);
        this.packageRl.setTag(null);
        this.rechargeRl.setTag(null);
        this.setRl.setTag(null);
        this.shareRl.setTag(null);
        this.userAgreement.setTag(null);
        this.userAgreement2.setTag(null);
        this.userPhoto.setTag(null);
        this.userRealName.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the pending rebind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 is set by setTarget; executeBindings tests both
                // bits with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the target id is accepted: any other id returns false without changing state.
        if (app.mqtt.codes.BR.target == variableId) {
            setTarget((com.module.user.me.MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable com.module.user.me.MeFragment Target) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new fragment.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.mqtt.codes.BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setTarget call during the rebind
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentClick targetOnClickListener = null;
        com.module.user.me.MeFragment target = mTarget;
        // The listener is built only for a non-null target. Example: after setTarget(null), bit
        // 0x1 passes the mask, targetOnClickListener stays null, and every view below receives
        // setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0 && target != null) {
            // One listener instance is kept across rebinds and only has its fragment swapped,
            // rather than being created anew each time.
            FragmentClick cachedListener = mTargetOnMeClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new FragmentClick();
                mTargetOnMeClickAndroidViewViewOnClickListener = cachedListener;
            }
            // This branch runs only with a non-null target, so setValue returns the cached
            // listener itself.
            targetOnClickListener = cachedListener.setValue(target);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on any dirty bit even when no listener was built, so a cleared target also
            // clears the listeners on these views.
            this.aboutUs.setOnClickListener(targetOnClickListener);
            this.billRl.setOnClickListener(targetOnClickListener);
            this.cardPackage.setOnClickListener(targetOnClickListener);
            this.cleanCache.setOnClickListener(targetOnClickListener);
            this.imRl.setOnClickListener(targetOnClickListener);
            this.inviteReward.setOnClickListener(targetOnClickListener);
            this.inviteRl.setOnClickListener(targetOnClickListener);
            this.msgNum.setOnClickListener(targetOnClickListener);
            this.msgRl.setOnClickListener(targetOnClickListener);
            this.packageRl.setOnClickListener(targetOnClickListener);
            this.rechargeRl.setOnClickListener(targetOnClickListener);
            this.setRl.setOnClickListener(targetOnClickListener);
            this.shareRl.setOnClickListener(targetOnClickListener);
            this.userAgreement.setOnClickListener(targetOnClickListener);
            this.userAgreement2.setOnClickListener(targetOnClickListener);
            this.userPhoto.setOnClickListener(targetOnClickListener);
            this.userRealName.setOnClickListener(targetOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FragmentClick implements android.view.View.OnClickListener{
        /**
         * The fragment that receives every click; each rebind with a non-null target replaces it,
         * so a single object serves all seventeen views.
         */
        private com.module.user.me.MeFragment value;
        public FragmentClick setValue(com.module.user.me.MeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller assign the result straight to a
            // view and thereby clear its click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the fragment's onClick must tell the rows
            // apart by that argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
