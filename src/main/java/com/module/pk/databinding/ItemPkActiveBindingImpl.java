/*
 * Concrete binding for item_pk_active that copies a PkActiveItem's fields onto the row's views.
 * setItem stores the item, raises dirty bit 0x1 and schedules a rebind, while invalidateAll raises
 * 0x2. executeBindings later takes and clears the bits under the object lock and, if either bit is
 * set, rewrites every bound view from the item. Text goes through TextViewBindingAdapter and the
 * head image through ImageBindingAdapter.loadImage. Two ImageViews and pkOfficialReward take their
 * visibility from the item.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.pk.R;

import app.mqtt.codes.BR;
import app.module.pk.PkActiveItem;
import app.base.common.image.ImageBindingAdapter;

public class ItemPkActiveBindingImpl extends ItemPkActiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView3 and pk_join_btn are placed by id, at slots 12 and 13. The other slots, 0
        // to 11, are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.pk_join_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPkActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPkActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 pkHead, 2 and 10 the two unnamed ImageViews, 3 pkUid, 4 pkName, 5
        // pkStartTime, 6 pkGameInfo, 7 pkLevel, 8 pkPrice, 9 pkOfficialReward, 11 pkPreAward.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Each view that executeBindings writes has its tag cleared once it has been mapped.
        this.pkGameInfo.setTag(null);
        this.pkHead.setTag(null);
        this.pkLevel.setTag(null);
        this.pkName.setTag(null);
        this.pkOfficialReward.setTag(null);
        this.pkPreAward.setTag(null);
        this.pkPrice.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkUid.setTag(null);

        setRootTag(root);
        // Runs after every field is assigned, since the scheduled pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests against 0x3, so it still
                // rebinds everything.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((PkActiveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PkActiveItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; for example, 0x2 after construction becomes
            // 0x3, and either bit triggers the same full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Views are not touched here; they update when the scheduled pass calls executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read after the lock is released, so the pass uses whichever item is current at
        // this point.
        PkActiveItem item = mItem;
        java.lang.String itemPrice = null;
        java.lang.String itemPreAward = null;
        java.lang.String itemName = null;
        java.lang.String itemOfficialReward = null;
        java.lang.String itemHeadUrl = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemGameInfo = null;
        int itemOfficialRewardVisibility = 0;
        java.lang.String itemUid = null;
        int itemIconVisibility = 0;
        int itemHeadPlaceholder = 0;
        java.lang.String itemLevel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and the ints stay 0, which is
                // View.VISIBLE. Both icon views and pkOfficialReward are then made visible while
                // every text is set to null.
                if (item != null) {
                    itemPrice = item.price;
                    itemPreAward = item.preAward;
                    itemName = item.name;
                    itemOfficialReward = item.officialReward;
                    itemHeadUrl = item.headUrl;
                    itemStartTime = item.startTime;
                    itemGameInfo = item.gameInfo;
                    itemOfficialRewardVisibility = item.officialRewardVisibility;
                    itemUid = item.uid;
                    itemIconVisibility = item.iconVisibility;
                    itemHeadPlaceholder = item.headPlaceholder;
                    itemLevel = item.level;
                }


        }
        // Same test as above; every view is written on every pass, with no per-field skipping.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView10.setVisibility(itemIconVisibility);
            // officialRewardVisibility also drives pkOfficialReward below, so the ImageView in
            // slot 2 and that text show or hide together.
            this.mboundView2.setVisibility(itemOfficialRewardVisibility);
            TextViewBindingAdapter.setText(this.pkGameInfo, itemGameInfo);
            // With a null item, the placeholder passed here is 0.
            ImageBindingAdapter.loadImage(this.pkHead, itemHeadUrl, itemHeadPlaceholder);
            TextViewBindingAdapter.setText(this.pkLevel, itemLevel);
            TextViewBindingAdapter.setText(this.pkName, itemName);
            TextViewBindingAdapter.setText(this.pkOfficialReward, itemOfficialReward);
            this.pkOfficialReward.setVisibility(itemOfficialRewardVisibility);
            TextViewBindingAdapter.setText(this.pkPreAward, itemPreAward);
            TextViewBindingAdapter.setText(this.pkPrice, itemPrice);
            TextViewBindingAdapter.setText(this.pkStartTime, itemStartTime);
            TextViewBindingAdapter.setText(this.pkUid, itemUid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
