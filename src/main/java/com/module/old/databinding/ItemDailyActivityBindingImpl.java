/*
 * Copies an ActBean's title, description and start-end time into three text views, and routes the
 * button's clicks to a DailyActItemHolder. Setting either variable sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The full-rebind bit is set at construction, so
 * the first pass fills every view, and one reused ItemHolderClickListener carries the current
 * holder to the button.
 */
package com.module.old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mqtt.codes.BR;
import com.module.old.R;

public class ItemDailyActivityBindingImpl extends ItemDailyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is located by id, into slot 5. Slots 1 to 4 hold views found through
        // their binding tags and slot 0 is the root, which makes the six slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_daily_act_img, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ItemDailyActivityBindingImpl.ItemHolderClickListener itemHolderClickListener;

    // Staleness counters: 0x1 item, 0x2 itemHolder, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDailyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDailyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 4 is the button, 3 the description, 5 the image, 1
        // the time and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the bound views are cleared once they are mapped; the image is
        // skipped because it was found by id.
        this.itemDailyActBtn.setTag(null);
        this.itemDailyActDesc.setTag(null);
        this.itemDailyActTime.setTag(null);
        this.itemDailyActTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because 0x4 falls inside both masks used
                // by executeBindings, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind was requested but executeBindings has not yet taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding unchanged and return false, so a caller can tell
        // whether this layout declares the variable.
        if (BR.item == variableId) {
            setItem((com.module.old.activity.act.DailyActBean.ActBean) variable);
        }
        else if (BR.itemHolder == variableId) {
            setItemHolder((com.module.old.activity.act.DailyActItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.module.old.activity.act.DailyActBean.ActBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds only the text section, so setting an item never touches the button's
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHolder(@Nullable com.module.old.activity.act.DailyActItemHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
        synchronized(this) {
            // Bit 0x2 feeds only the click-listener section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHolder);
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
            // Taking and clearing the flags together under the lock means a setter running during
            // this pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.module.old.activity.act.DailyActBean.ActBean Item = mItem;
        android.view.View.OnClickListener androidViewViewOnClickListenerItemHolderOnButtonClickViewJavaLangObjectNull = null;
        java.lang.String ItemGetDescribe = null;
        java.lang.String ItemStartTimeEndTime = null;
        com.module.old.activity.act.DailyActItemHolder ItemHolder = mItemHolder;
        java.lang.String ItemEndTime = null;
        java.lang.String ItemStartTime = null;
        java.lang.String ItemGetTitle = null;

        // Runs for an item change or a full rebind. Example: startTime 10 and endTime 12 give the
        // time text 10-12. With a null item all four reads are skipped, yet the concatenation
        // still runs and yields null-null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read Item.endTime
                    ItemEndTime = Item.endTime;
                    // read Item.getDescribe()
                    ItemGetDescribe = Item.getDescribe();
                    // read Item.getTitle()
                    ItemGetTitle = Item.getTitle();
                    // read Item.startTime
                    ItemStartTime = Item.startTime;
                }


                // read (Item.startTime + "-") + (Item.endTime)
                ItemStartTimeEndTime = (ItemStartTime + "-") + (ItemEndTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null holder leaves the listener null, so the button's click handler is cleared
                // below. Otherwise the one listener object is reused and pointed at the new
                // holder.
                if (ItemHolder != null) {
                    // read ItemHolder::onButtonClick
                    androidViewViewOnClickListenerItemHolderOnButtonClickViewJavaLangObjectNull = (((itemHolderClickListener == null) ? (itemHolderClickListener = new ItemDailyActivityBindingImpl.ItemHolderClickListener()) : itemHolderClickListener).withHolder(ItemHolder));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Checks the same 0x6 mask as the block above, so the listener applied is the one just
            // computed for these flags.
            this.itemDailyActBtn.setOnClickListener(androidViewViewOnClickListenerItemHolderOnButtonClickViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyActDesc, ItemGetDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyActTime, ItemStartTimeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyActTitle, ItemGetTitle);
        }
    }
    // Listener Stub Implementations
    public static class ItemHolderClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the holder from the latest withHolder call; every click goes to it.
         */
        private com.module.old.activity.act.DailyActItemHolder value;
        public ItemHolderClickListener withHolder(com.module.old.activity.act.DailyActItemHolder value) {
            this.value = value;
            // Returns null for a null holder, so a caller can pass the result straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
}
