/*
 * Fills the player row views from a PkPlayerItem: name, account, join time and rank as text, plus
 * a head image loaded through ImageBindingAdapter with the item's default drawable as fallback.
 * The item is not observed. Views refresh only when setItem or invalidateAll marks the binding
 * dirty and executeBindings runs, so changes made later inside the same PkPlayerItem stay hidden
 * until it is set again.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

import app.mqtt.codes.BR;
import app.module.pk.vm.PkPlayerItem;
import app.base.common.image.ImageBindingAdapter;

public class ItemPkDetailPlayerBindingImpl extends ItemPkDetailPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView3 has an id but no bound expression, so it is placed in slot 6 of the
        // seven-slot bindings array.
        sViewsWithIds.put(R.id.imageView3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPkDetailPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0, so nothing is registered for property-change observation, which
     * is why onFieldChange always returns false.
     */
    private ItemPkDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkAccount.setTag(null);
        this.pkHead.setTag(null);
        this.pkJoinTime.setTag(null);
        this.pkName.setTag(null);
        this.pkRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 belongs to no variable but falls inside the 0x3 mask, so it forces a full
                // refresh. The assignment discards any bits already set.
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
        // Only item is handled. A value of another type fails the cast, and an unknown id returns
        // false.
        if (BR.item == variableId) {
            setItem((PkPlayerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PkPlayerItem Item) {
        // Nothing registers this item for observation, so later changes to its fields never reach
        // the views on their own.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemName = null;
        java.lang.String itemHead = null;
        java.lang.String itemAccount = null;
        java.lang.String itemJoinTime = null;
        java.lang.String itemRank = null;
        int itemDefHeadDrawable = 0;
        // Taking and clearing the flags in one locked step means a concurrent setItem is never
        // lost: it sets a new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkPlayerItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every local at null or 0, so each text is cleared and
                // loadImage receives a null head with drawable 0.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.head
                    itemHead = item.head;
                    // read item.account
                    itemAccount = item.account;
                    // read item.joinTime
                    itemJoinTime = item.joinTime;
                    // read item.rank
                    itemRank = item.rank;
                    // read item.defHeadDrawable
                    itemDefHeadDrawable = item.defHeadDrawable;
                }
        }
        // Both flags fall under the same mask, so every pass rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkAccount, itemAccount);
            ImageBindingAdapter.loadImage(this.pkHead, itemHead, itemDefHeadDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkJoinTime, itemJoinTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkRank, itemRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
