/*
 * Shows a finished PK entry from a PkActiveItem. Name, uid, start time, count info and manager
 * content appear as text, the entry's head and the winner's head as images, and one more image's
 * visibility follows showWinnerView. Each call to setItem or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads every
 * field once and rewrites all the views. The item itself is not observed, so only replacing it
 * refreshes the row.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

import app.mqtt.codes.BR;
import app.module.pk.PkActiveItem;
import app.base.common.image.ImageBindingAdapter;

public class ItemPkDoneBindingImpl extends ItemPkDoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView3 is found by id into slot 9, the last of the ten slots, because it has no
        // bound expression.
        sViewsWithIds.put(R.id.imageView3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 8, held privately so its visibility can follow showWinnerView.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemPkDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPkDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange has nothing to dispatch. Each array
        // index must match the base constructor's parameter position: for example, slot 7 becomes
        // pkWinnerAward and slot 6 becomes pkWinnerHead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pkHead.setTag(null);
        this.pkInfo.setTag(null);
        this.pkName.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkUid.setTag(null);
        this.pkWinnerAward.setTag(null);
        this.pkWinnerHead.setTag(null);
        setRootTag(root);
        // Leaves the binding fully dirty, so the first pass shows the item, or clears the views if
        // no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is tied to no variable. It lets invalidateAll request a full pass through
                // the 0x3 mask, and the assignment replaces any bits already pending.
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
        if (BR.item == variableId) {
            // Only item is accepted. A non-PkActiveItem value fails the cast, and any other id
            // returns false.
            setItem((PkActiveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PkActiveItem Item) {
        // Only stores the reference, so later field changes in this PkActiveItem are not tracked.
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
        java.lang.String itemManagerContent = null;
        java.lang.String itemName = null;
        java.lang.String itemHead = null;
        int itemDefHeadDrawable = 0;
        java.lang.String itemPkCountInfo = null;
        java.lang.String itemStartTime = null;
        int itemShowWinnerView = 0;
        java.lang.String itemWinHead = null;
        java.lang.String itemUid = null;
        // Snapshot and clear under the lock, so a setItem arriving mid-pass leaves a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkActiveItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // When item is null the defaults reach the views: null texts, visibility 0
                // (View.VISIBLE) for the winner image, and drawable id 0 for both head images.
                if (item != null) {
                    // read item.managerContent
                    itemManagerContent = item.managerContent;
                    // read item.name
                    itemName = item.name;
                    // read item.head
                    itemHead = item.head;
                    // read item.defHeadDrawable
                    itemDefHeadDrawable = item.defHeadDrawable;
                    // read item.pkCountInfo
                    itemPkCountInfo = item.pkCountInfo;
                    // read item.startTime
                    itemStartTime = item.startTime;
                    // read item.showWinnerView
                    itemShowWinnerView = item.showWinnerView;
                    // read item.winHead
                    itemWinHead = item.winHead;
                    // read item.uid
                    itemUid = item.uid;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // showWinnerView is applied as a raw View visibility value, so the item should hold
            // VISIBLE, INVISIBLE or GONE.
            this.mboundView8.setVisibility(itemShowWinnerView);
            ImageBindingAdapter.loadImage(this.pkHead, itemHead, itemDefHeadDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkInfo, itemPkCountInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, itemUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerAward, itemManagerContent);
            // The winner head reuses the entry's defHeadDrawable as its fallback, since the item
            // has no separate default for the winner.
            ImageBindingAdapter.loadImage(this.pkWinnerHead, itemWinHead, itemDefHeadDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
