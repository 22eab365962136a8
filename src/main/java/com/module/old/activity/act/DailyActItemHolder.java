/*
 * Binds one activity row and handles its button. bind stores the item, decodes its texts, passes
 * it and this holder to the layout, loads the image with Glide and sets the button from status. A
 * click runs through onButtonClick to handleAction, which either opens the item's link with
 * BannerJumper or sends the reward claim. The claim's reply comes back through a one-shot LiveData
 * observer that updates the same item and button.
 */
package com.module.old.activity.act;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.databinding.ItemDailyActivityBinding;
import com.module.old.requestengine.request.PostRequest;

import alsaZa.IY1.il.display.TextDecoder;
import app.form.dialog.ActionSheetDialog;
import app.net.codes.ApiUrls;
import com.app.core.util.BannerJumper;
import app.core.base.patch.AppConfig;
import app.share.db.UserPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DailyActItemHolder extends BindingItemHolder {
    private ItemDailyActivityBinding binding3;

    private ActionSheetDialog helper;

    private DailyActBean.ActBean item;

    public DailyActItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The branch follows the bound item's action field: 1 opens the link and anything else claims
     * the reward. Nothing happens until bind has set item.
     */
    public void handleAction(int action) {
        if (item != null) {
            if (item.action == 1) {
                // The jumper is created on the first link click and then reused by this holder.
                if (linkHandler == null) {
                    linkHandler = new BannerJumper();
                }

                linkHandler.jump(item.getTarget(),
                        item.getTargetId() + "",
                        item.getUrl(),
                        item.getTitle(), null, getBinding().getRoot().getContext());
            } else {
                receiveReward();
            }
        }
    }

    public void onButtonClick(View v) {
        if (item.getTargetId() >= 1) {
            handleAction(5);
        } else {
            handleAction(2);
        }
    }

    private BannerJumper linkHandler;

    /**
     * Runs for every position this holder shows, so item and binding3 always refer to the row
     * bound last.
     */
    public void bind(DailyActBean.ActBean item) {
        this.item = item;
        // The decoded strings are written back into the item object itself, so the layout reads
        // the decoded title and description.
        item.setTitle(TextDecoder.decode(item.getTitle()));
        item.setDescribe(TextDecoder.decode(item.getDescribe()));
        binding3 = (ItemDailyActivityBinding) getBinding();
        binding3.setItem(item);
        binding3.setItemHolder(this);
        // Applies the bindings now instead of on the next frame, so the row shows this item before
        // it is measured.
        binding3.executePendingBindings();

        Glide.with(CommonApplication.getInstance())
                .load(item.getImgUrl())
                .placeholder(R.drawable.bg_pic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding3.itemDailyActImg);

        binding3.itemDailyActBtn.setEnabled(item.status == 0);

        // The label defaults to join now and is overridden for status 1 or 2, so a recycled holder
        // never keeps the previous row's label.
        binding3.itemDailyActBtn.setText(itemView.getContext().getString(R.string.pk_join_now));
        if (item.status == 1) {
            binding3.itemDailyActBtn.setText(itemView.getContext().getString(R.string.activity_received));
        } else if (item.status == 2) {
            binding3.itemDailyActBtn.setText(itemView.getContext().getString(R.string.activity_over));
        }

    }

    public void receiveReward() {
        MutableLiveData<DailyActBean> mutableLiveData = new MutableLiveData<>();
        final DailyActBean.ActBean claimedItem = item;
        // The observer removes itself on its first value, so each claim gets exactly one callback
        // and LiveData does not keep it afterwards.
        mutableLiveData.observeForever(new Observer<DailyActBean>() {
            @Override
            public void onChanged(DailyActBean dailyActBean) {
                mutableLiveData.removeObserver(this);
                if (dailyActBean.isState()) {
                    Toast.makeText(itemView.getContext(),
                            itemView.getContext().getString(R.string.activity_receive_successful), Toast.LENGTH_SHORT).show();
                    // On success the item is marked as received locally and, if this holder still
                    // shows it, the button is disabled to match, without reloading the list.
                    claimedItem.status = 1;
                    if (getItem(DailyActItemHolder.this) == claimedItem) {
                        getItemBinding(DailyActItemHolder.this).itemDailyActBtn.setEnabled(getItem(DailyActItemHolder.this).status == 0);
                        getItemBinding(DailyActItemHolder.this).itemDailyActBtn.setText(itemView.getContext().getString(R.string.activity_received));
                    }
                } else {
                    Toast.makeText(itemView.getContext(), dailyActBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        AppConfig appDataConfig = UserInfoManager.getInstance().getAppCnf();
        // uid falls back to 0 and loginKey to an empty string when UserPrefs lacks them; target
        // and targetId pick the activity being claimed.
        PostRequest.Builder().url(appDataConfig.getBaseUrl() + ApiUrls.ACT_RECEIVE)
                .code(1)
                .addParam("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L))
                .addParam("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""))
                .addParam("target", item.getTarget())
                .addParam("targetId", item.getTargetId())
                .resultClass(DailyActBean.class)
                .resultLiveData(mutableLiveData)
                .request();
    }

    /**
     * Static accessors that let the anonymous observer reach this holder's current binding and
     * item.
     */
    public static ItemDailyActivityBinding getItemBinding(DailyActItemHolder dailyActItemHolder) {
        return dailyActItemHolder.binding3;
    }

    public static DailyActBean.ActBean getItem(DailyActItemHolder dailyActItemHolder) {
        return dailyActItemHolder.item;
    }

}
