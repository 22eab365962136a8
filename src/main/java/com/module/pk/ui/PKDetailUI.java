/*
 * Builds display strings and visibility flags for a PK detail screen from a PKDetailResult, and
 * drives a countdown text that changes once per second. create() fills every field once from the
 * result and the current user's uid; after that, only the countdown fields change.
 * startCountdown() subscribes to an RxJava interval that reformats the remaining seconds,
 * decrements them and notifies the countDownTv binding. The shared shopCountdown flag is the stop
 * condition; it is set either by stopCountdown() or when the formatter sees zero.
 */
package com.module.pk.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.mqtt.codes.BR;
import alsaZa.IY1.il.patch.RegionFlags;
import alsaZa.IY1.il.display.ActivityTracker;
import app.core.common.rx.StopCondition;
import app.framework.common.observer.TimerSubscriber;

public class PKDetailUI extends BaseObservable {
    public String head;
    public String uid;
    public String name;
    public String time;
    public String level;
    public String busType;
    public String price;
    public String maxPlayer;

    public String winnerHead;
    public String winnerName;
    public String winnerResult;
    public String winnerReward;

    public String winReward;
    public String rewardExtra;

    public String title;

    public int rewardExtraShow = View.GONE;

    /**
     * This is the only field that sends change notifications; the ticker updates it through
     * notifyPropertyChanged, while the other fields are read once after create().
     */
    @Bindable
    public String countDownTv;
    public int btnShow;
    public String btnTx;

    /**
     * Remaining seconds, decremented once per tick.
     */
    private int countdown;

    public int headDefBg = R.mipmap.pic_avatar_round;

    public PKDetailResult baseData;

    public int showDoneShare = View.GONE;
    public int showShare;

    public static PKDetailUI create(PKDetailResult data){
        PKDetailUI pkDetailUI = new PKDetailUI();
        pkDetailUI.baseData = data;

        // The user's own PK shows the "me" string and anyone else's shows the creator's name; both
        // are followed by the "created" suffix.
        pkDetailUI.title = (data.uid == UserInfoManager.getInstance().getUid() ?
                ActivityTracker.getString(R.string.me) : data.name)+
                " "+ActivityTracker.getString(R.string.pk_who_create);
        pkDetailUI.uid = ActivityTracker.getString(R.string.pk_item_txt_id) + data.uid;
        pkDetailUI.name = ActivityTracker.getString(R.string.pk_item_text_user) + data.name;
        pkDetailUI.time = ActivityTracker.getString(R.string.pk_item_txt_time) + data.startTime;

        // cardType 1, 2 and 3 each map to their own level; any other value, including 0, falls
        // through to pk_level4.
        if(data.cardType == 1){
            pkDetailUI.level = ActivityTracker.getString(R.string.pk_level1);
        }else if(data.cardType == 2){
            pkDetailUI.level = ActivityTracker.getString(R.string.pk_level2);
        }else if(data.cardType == 3){
            pkDetailUI.level = ActivityTracker.getString(R.string.pk_level3);
        }else{
            pkDetailUI.level = ActivityTracker.getString(R.string.pk_level4);
        }

        pkDetailUI.busType = ActivityTracker.getString(R.string.pk_detail_mach_type)+data.busType;
        // roomPrice is followed by a literal multiplier suffix.
        pkDetailUI.price = ActivityTracker.getString(R.string.pk_detail_mach_times)+data.roomPrice+"倍";
        pkDetailUI.head = data.head;
        pkDetailUI.winReward = ""+data.reward;
        pkDetailUI.countdown = data.countdown;
        // Fills the text now so the view has a value before the first tick; a countdown of 0 or
        // less also sets shopCountdown here.
        pkDetailUI.countDownTv = pkDetailUI.getCountDownTv();


        // The creator gets the enter-room label, but their button is hidden; other users get
        // join-now with the button visible.
        pkDetailUI.btnTx = ActivityTracker.getString(data.uid == UserInfoManager.getInstance().getUid() ?
                R.string.pk_enter_room : R.string.pk_join_now);
        pkDetailUI.btnShow = data.uid == UserInfoManager.getInstance().getUid() ? View.GONE : View.VISIBLE;

        pkDetailUI.showShare = RegionFlags.shareEnabled ? View.VISIBLE : View.GONE;

        // A maxUser of 0 shows the pk_item_max string instead of a number.
        pkDetailUI.maxPlayer = ActivityTracker.getString(R.string.pk_item_txt_max_join)+
                (data.maxUser == 0 ? ActivityTracker.getString(R.string.pk_item_max) : data.maxUser);
        List<PKDetailResult.JoinUser> joinUsers = data.joinUser;
        // The first joined user is shown as the winner; a null or empty list, or a null first
        // entry, leaves the winner fields null and showDoneShare GONE.
        if(joinUsers != null && joinUsers.size() > 0){
            PKDetailResult.JoinUser user = data.joinUser.get(0);
            if(user != null){
                pkDetailUI.winnerHead = user.head;
                pkDetailUI.winnerName = user.name;
                pkDetailUI.winnerResult = ActivityTracker.getString(R.string.pk_score)+user.result;
                pkDetailUI.winnerReward = ActivityTracker.getString(R.string.pk_item_txt_get)+ user.reward;

                pkDetailUI.showDoneShare = RegionFlags.shareEnabled && (user.uid == UserInfoManager.getInstance().getUid()) ?
                        View.VISIBLE : View.GONE;
            }
        }

        pkDetailUI.rewardExtra = ActivityTracker.getString(R.string.pk_item_txt_rewards)+
                data.rewardExtra;
        // TextUtils.isEmpty covers both null and empty, so the label built just above is hidden
        // whenever there is no extra reward.
        pkDetailUI.rewardExtraShow = TextUtils.isEmpty(data.rewardExtra) ? View.GONE : View.VISIBLE;

        return pkDetailUI;
    }

    /**
     * Formats the remaining seconds as days, hours, minutes and seconds, skipping larger units
     * that are zero but always appending seconds. Example: 90061 gives 1 day, leaving 3661, then 1
     * hour, leaving 61, then 1 minute and 1 second; 3600 gives 1 hour and 0 seconds with no
     * minutes part.
     */
    private String getCountDownTv(){
        StringBuilder builder = new StringBuilder();
        // Works on a local copy; the field is only decremented by the ticker
        int countdown = this.countdown;
        // Zero or negative shows the "over" text and sets the stop flag, so the stop condition
        // reports true from then on.
        if(countdown <= 0){
            builder.append(ActivityTracker.getString(R.string.pk_is_over));
            shopCountdown = true;
            return builder.toString();
        }
        int temp;
        if(countdown >= 60 * 60 * 24){
            temp = countdown / (60 * 60 * 24);
            builder.append(temp);
            builder.append(ActivityTracker.getString(R.string.pk_time_day));
            countdown -= (temp * 60 * 60 * 24);
        }
        if(countdown >= 60 * 60){
            temp = countdown / (60 * 60);
            builder.append(temp);
            builder.append(ActivityTracker.getString(R.string.pk_time_hour));
            countdown -= (temp * 60 * 60);
        }
        if(countdown >= 60){
            temp = countdown / 60;
            builder.append(temp);
            builder.append(ActivityTracker.getString(R.string.pk_time_minute));
            countdown -= (temp * 60);
        }
        if(countdown >= 0){
            builder.append(countdown);
            builder.append(ActivityTracker.getString(R.string.pk_time_second));
        }
        return builder.toString();
    }

    /**
     * Shared stop flag read by the StopCondition; startCountdown clears it again.
     */
    private boolean shopCountdown = false;
    /** An interval is subscribed and not yet stopped. */
    private boolean ticking = false;
    public void startCountdown(){
        // With nothing to count, sets the final text and the flag without subscribing.
        if(countdown <= 0){
            countDownTv = ActivityTracker.getString(R.string.pk_is_over);
            notifyPropertyChanged(BR.countDownTv);
            shopCountdown = true;
            return;
        }
        // One interval per PKDetailUI: a rebind while it ticks only clears a pending stop.
        shopCountdown = false;
        if (ticking) return;
        ticking = true;
        // Emits once per second, starting one second after subscription; the StopCondition exposes
        // shopCountdown to the lifecycle binding.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindObserver(new StopCondition() {
                    @Override
                    public boolean isStopped() {
                        if (shopCountdown) ticking = false;
                        return shopCountdown;
                    }
                }))
                .subscribe(new TimerSubscriber<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        // Formats before decrementing, so each tick shows the value the counter
                        // held at that moment; once the counter reads 0, the formatter switches to
                        // the "over" text and raises the stop flag.
                        countDownTv = getCountDownTv();
                        countdown--;
                        notifyPropertyChanged(BR.countDownTv);
                    }
                });
    }

    public void stopCountdown(){
        // Only raises the flag; the subscription sees it through the StopCondition.
        shopCountdown = true;
    }
}
