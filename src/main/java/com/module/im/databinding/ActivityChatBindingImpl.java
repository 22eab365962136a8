/*
 * Concrete binding for activity_chat that finds each view once by id and passes it to the abstract
 * parent. sViewsWithIds maps each layout id to a slot in the bindings array, and the private
 * constructor casts each slot to the parent's field type. Slot 0 is the root ConstraintLayout. The
 * layout has no variables or observable fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.module.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.im.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices read in the private constructor. For
        // example, btn_back goes to slot 2, which becomes the btnBack argument.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.chat_helper, 3);
        sViewsWithIds.put(R.id.chat_list, 4);
        sViewsWithIds.put(R.id.chat_click, 5);
        sViewsWithIds.put(R.id.chat_record_view, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.chat_btn_voice, 8);
        sViewsWithIds.put(R.id.chat_btn_face, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.chat_btn_more, 11);
        sViewsWithIds.put(R.id.chat_btn_send, 12);
        sViewsWithIds.put(R.id.message_et, 13);
        sViewsWithIds.put(R.id.chat_voice_record, 14);
        sViewsWithIds.put(R.id.chat_face_group, 15);
        sViewsWithIds.put(R.id.chat_other_layout, 16);
        sViewsWithIds.put(R.id.chat_opt_pic, 17);
        sViewsWithIds.put(R.id.chat_opt_video, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 mapped ids in slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.module.im.view.ScrollFaceOperationChat) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.module.im.view.ChatVoiceRecordView) bindings[6]
            , (com.module.im.view.ChatVoiceButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and per the flag mapping below it stands for no variable.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
