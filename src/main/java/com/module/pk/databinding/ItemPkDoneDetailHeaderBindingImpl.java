/*
 * Fills the done-detail header views from a PKDetailUI item. setItem stores the item, registers it
 * as observable slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, copies every field of the item (or keeps null/0 when there
 * is no item) and writes text, visibility and images to the views. invalidateAll sets bit 0x2, so
 * the first pass and any forced refresh redraw everything. onChangeItem sets 0x1 again when the
 * item reports that all its properties changed. mDirtyFlags is the only shared mutable state, and
 * it is guarded by synchronized(this).
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

import app.mqtt.codes.BR;
import app.base.common.image.ImageBindingAdapter;

public class ItemPkDoneDetailHeaderBindingImpl extends ItemPkDoneDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that have no expression fixed slots 15 to 21. Slots 1 to 14 are the bound
     * views whose tags the constructor clears, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.textView10, 17);
        sViewsWithIds.put(R.id.imageView9, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.pk_title, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ItemPkDoneDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 22 slots, one for each index 0 to 21 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must line up with the base constructor's parameter order; for example,
     * bindings[11] becomes imageView10 and bindings[1] becomes textView8. The 1 reserves the
     * single observable slot that setItem registers into.
     */
    private ItemPkDoneDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clears tags only on views that receive values in executeBindings. The views listed in
        // sViewsWithIds keep theirs.
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkHead.setTag(null);
        this.pkLevel.setTag(null);
        this.pkName.setTag(null);
        this.pkShareWxDynamic.setTag(null);
        this.pkShareWxFriend.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkUid.setTag(null);
        this.pkWinnerAccount.setTag(null);
        this.pkWinnerAward.setTag(null);
        this.pkWinnerHead.setTag(null);
        this.pkWinnerName.setTag(null);
        this.textView12.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough because executeBindings tests
                // mask 0x3 and then refreshes every view.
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
        // Only the item id is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.module.pk.ui.PKDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.module.pk.ui.PKDetailUI Item) {
        // Runs before mItem is replaced, so slot 0 follows the new item. Setting the same item
        // again still marks it dirty and rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.module.pk.ui.PKDetailUI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.module.pk.ui.PKDetailUI Item, int fieldId) {
        // Only a change reported as _all marks the item dirty. A change to a single property id
        // returns false, so the views are not refreshed for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setItem that arrives while views are being
        // written then sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemWinnerHead = null;
        java.lang.String itemWinnerName = null;
        java.lang.String itemTitle = null;
        int itemHeadDefBg = 0;
        java.lang.String itemWinnerReward = null;
        java.lang.String itemUid = null;
        java.lang.String itemName = null;
        com.module.pk.ui.PKDetailUI item = mItem;
        java.lang.String itemHead = null;
        java.lang.String itemTime = null;
        int itemShowDoneShare = 0;
        java.lang.String itemWinnerResult = null;
        java.lang.String itemLevel = null;

        // Mask 0x3 covers both item changes (0x1) and invalidateAll (0x2). For example, right
        // after construction the flags are 0x2 with no item, so every local stays null or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all values keep their defaults: texts are cleared, images get a
                // null source with a 0 fallback, and visibility 0 is applied.
                if (item != null) {
                    // read item.headDefBg
                    itemHeadDefBg = item.headDefBg;
                    // read item.showDoneShare
                    itemShowDoneShare = item.showDoneShare;
                    // read item.time
                    itemTime = item.time;
                    // read item.winnerResult
                    itemWinnerResult = item.winnerResult;
                    // read item.title
                    itemTitle = item.title;
                    // read item.uid
                    itemUid = item.uid;
                    // read item.winnerHead
                    itemWinnerHead = item.winnerHead;
                    // read item.winnerReward
                    itemWinnerReward = item.winnerReward;
                    // read item.winnerName
                    itemWinnerName = item.winnerName;
                    // read item.level
                    itemLevel = item.level;
                    // read item.head
                    itemHead = item.head;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // showDoneShare goes straight to setVisibility. The same value drives imageView10,
            // both share icons and textView12, so they always show or hide together.
            this.imageView10.setVisibility(itemShowDoneShare);
            // headDefBg is the fallback passed to loadImage for both pkHead and pkWinnerHead.
            ImageBindingAdapter.loadImage(this.pkHead, itemHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkLevel, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, itemName);
            this.pkShareWxDynamic.setVisibility(itemShowDoneShare);
            this.pkShareWxFriend.setVisibility(itemShowDoneShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, itemUid);
            // pkWinnerAccount receives winnerReward, while pkWinnerAward receives winnerResult.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerAccount, itemWinnerReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerAward, itemWinnerResult);
            ImageBindingAdapter.loadImage(this.pkWinnerHead, itemWinnerHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerName, itemWinnerName);
            this.textView12.setVisibility(itemShowDoneShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
