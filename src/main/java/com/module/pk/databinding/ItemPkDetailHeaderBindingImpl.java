/*
 * Binds a PKDetailUI item to the header views of a PK detail layout: text fields, a head image
 * loaded through ImageBindingAdapter, and visibility switches for the reward and share views.
 * Setters and property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes just the
 * view groups the bits select. The item is observed through slot 0, so a countDownTv notification
 * repaints only the time text, while a whole-object notification repaints every view.
 * Notifications for any other single property are ignored.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;
import com.module.pk.ui.PKDetailUI;

import app.mqtt.codes.BR;
import app.base.common.image.ImageBindingAdapter;

public class ItemPkDetailHeaderBindingImpl extends ItemPkDetailHeaderBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are stored in slots 17 to 23 of the
        // bindings array, after slots 0 to 16, which hold the views that do have bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.pk_join_btn, 19);
        sViewsWithIds.put(R.id.textView10, 20);
        sViewsWithIds.put(R.id.textView11, 21);
        sViewsWithIds.put(R.id.pk_title, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The root ConstraintLayout, held privately with mboundView3 because neither is exposed as a
     * public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 24-slot array (indexes 0 to 23), which the
     * private constructor then unpacks.
     */
    public ItemPkDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemPkDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and the item registered in slot 0 is the only
        // one. Each array index must line up with the base constructor's parameter order, or a
        // field ends up holding the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Every view with a bound expression has its tag reset to null once it has been located.
        // Views reached only through sViewsWithIds are left as they are.
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pkAward.setTag(null);
        this.pkHead.setTag(null);
        this.pkLevel.setTag(null);
        this.pkMaxPlayer.setTag(null);
        this.pkMultiple.setTag(null);
        this.pkOfficialReward.setTag(null);
        this.pkShareWxDynamic.setTag(null);
        this.pkShareWxFriend.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkTime.setTag(null);
        this.pkType.setTag(null);
        this.pkUid.setTag(null);
        this.textView12.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 belongs to no variable, but both masks in executeBindings (0x5 and 0x7)
                // include it, so this one bit forces every view to refresh. The assignment also
                // drops any pending bits, which are a subset of a full refresh anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x2 countdown bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. A non-PKDetailUI value makes the cast throw
        // ClassCastException, and any other id returns false with no side effects.
        if (BR.item == variableId) {
            setItem((PKDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PKDetailUI Item) {
        // Moves the property listener to this item in observation slot 0, so its later
        // notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 covers every item-derived view, because both 0x5 and 0x7 include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PKDetailUI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PKDetailUI Item, int fieldId) {
        // _all means the whole object changed, so bit 0 is set and every view refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.countDownTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested and those views stay as
        // they are until the item is set again or an _all change arrives.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemStartTime = null;
        java.lang.String itemWinReward = null;
        java.lang.String itemPrice = null;
        java.lang.String itemCountDownTv = null;
        java.lang.String itemUid = null;
        java.lang.String itemTitle = null;
        int itemHeadDefBg = 0;
        java.lang.String itemBusType = null;
        java.lang.String itemMaxPlayer = null;
        java.lang.String itemHead = null;
        int itemRewardExtraShow = 0;
        java.lang.String itemLevel = null;
        java.lang.String itemRewardExtra = null;
        int itemShowShare = 0;
        // Reads and clears the flags in one locked step, so a change that lands while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PKDetailUI item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null item every local keeps its default: texts are set to null and the
                // int visibility fields pass 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.countDownTv
                    itemCountDownTv = item.countDownTv;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.time
                    itemStartTime = item.time;
                    // read item.winReward
                    itemWinReward = item.winReward;
                    // read item.price
                    itemPrice = item.price;
                    // read item.uid
                    itemUid = item.uid;
                    // read item.title
                    itemTitle = item.title;
                    // read item.headDefBg
                    itemHeadDefBg = item.headDefBg;
                    // read item.busType
                    itemBusType = item.busType;
                    // read item.maxPlayer
                    itemMaxPlayer = item.maxPlayer;
                    // read item.head
                    itemHead = item.head;
                    // read item.rewardExtraShow
                    itemRewardExtraShow = item.rewardExtraShow;
                    // read item.level
                    itemLevel = item.level;
                    // read item.rewardExtra
                    itemRewardExtra = item.rewardExtra;
                    // read item.showShare
                    itemShowShare = item.showShare;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility values come straight from the item as View visibility constants.
            // showShare drives all four views it is applied to here, and rewardExtraShow drives
            // both mboundView3 and pkOfficialReward.
            this.imageView10.setVisibility(itemShowShare);
            this.mboundView3.setVisibility(itemRewardExtraShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkAward, itemWinReward);
            ImageBindingAdapter.loadImage(this.pkHead, itemHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkLevel, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkMaxPlayer, itemMaxPlayer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkMultiple, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkOfficialReward, itemRewardExtra);
            this.pkOfficialReward.setVisibility(itemRewardExtraShow);
            this.pkShareWxDynamic.setVisibility(itemShowShare);
            this.pkShareWxFriend.setVisibility(itemShowShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkType, itemBusType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, itemUid);
            this.textView12.setVisibility(itemShowShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Guarded by 0x7, so a countdown-only change, a new item or a full invalidate all
            // reach this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkTime, itemCountDownTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.countDownTv
        flag 2 (0x4L): null
    flag mapping end*/
}
