/*
 * Renders one game-room row (image, name, room label, price or position, and a status tag) and
 * turns a tap into the action that room allows. bind stores the DollDeviceInfo in a field that
 * onItemClick later reads, and hands this holder to the binding so the layout can call
 * onItemClick; bind must therefore run before any click. Rooms with status 2 or a nonzero lock
 * show a shared tip dialog. Type 1 rooms ask the server through enterRoom before opening the coin
 * room, and types 2 and above open their screen directly.
 */
package com.module.game.room.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.databinding.GameItemHolderBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;

import alsaZa.IY1.api.GameApi;
import app.module.api.widget.MusicController;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.ToastUtil;
import app.base.common.image.ImageBindingAdapter;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;

public class GameItemHolder extends RecyclerView.ViewHolder {

    private GameItemHolderBinding binding;
    /**
     * Created once per holder at construction, so every row view holds its own GameApi instance.
     */
    private GameApi gameApi;
    private DollDeviceInfo info;
    /**
     * Built lazily on the first tap that needs it, then reused for later taps on this holder.
     */
    private MusicController tipDialog;

    public GameItemHolder(@NonNull View itemView, GameItemHolderBinding mbinding) {
        super(itemView);
        gameApi = ServiceCreator.create(GameApi.class);
        binding = mbinding;
    }

    public void bind(DollDeviceInfo info) {
        this.info = info;
        ImageBindingAdapter.loadUrl(binding.img, info.getPicUrl(), 20);
        binding.dollName.setText(info.getName());

        // roomMode 1 picks one room-number suffix and every other value the second. For example,
        // id 12 shows 12 followed by room_number.
        if(info.getRoomMode()==1){
            binding.busTv.setText(info.getId()+ ActivityTracker.getString(R.string.room_number));
        }else{
            binding.busTv.setText(info.getId()+ActivityTracker.getString(R.string.room_number2));
        }

        // Game type 2 shows a position instead of a price, and only when roomMode is 0. Otherwise
        // the text is cleared and the view hidden, so a recycled row keeps no earlier value. For
        // example, type 2, mode 0, position 3 shows the room_pos text followed by 3.
        if (info.getGameType() == 2) {
            if(info.getRoomMode()==0){
                binding.money.setVisibility(View.VISIBLE);
                binding.money.setText(ActivityTracker.getString(R.string.room_pos)+info.getPosition());
            }else{
                binding.money.setVisibility(View.GONE);
                binding.money.setText("");
            }
        }else{
            binding.money.setVisibility(View.VISIBLE);
            // priceType 0 appends room_price to the price; any other priceType appends
            // room_price2.
            binding.money.setText(info.getPriceType()==0?(info.getPrice()+ ActivityTracker.getString(R.string.room_price)):(info.getPrice()+ ActivityTracker.getString(R.string.room_price2)));
        }
        Context context = binding.dollFlag.getContext();
        // A status outside 0 to 3 runs no branch, so these views keep whatever the previous bind
        // set.
        if (info.getStatus() == 0) {
            binding.buhuo.setVisibility(View.GONE);
            binding.dollFlag.setText(ActivityTracker.getString(R.string.room_status));
            binding.dollFlag.setTextColor(context.getResources().getColor(R.color.game_free_color));
            binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_green);

        } else if (info.getStatus() == 1) {
            binding.buhuo.setVisibility(View.GONE);
            // The busy text depends on game type: 0, 1 and 2 each have their own string, and any
            // other type gets room_status5.
            binding.dollFlag.setText(info.getGameType()==0?ActivityTracker.getString(R.string.room_status2):(info.getGameType()==1?ActivityTracker.getString(R.string.room_status3):(info.getGameType()==2?ActivityTracker.getString(R.string.room_status4):ActivityTracker.getString(R.string.room_status5))));
            binding.dollFlag.setTextColor(context.getResources().getColor(R.color.game_busy_color));
            binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_yellow);

        } else if (info.getStatus() == 2) {
            binding.preferential.setVisibility(View.GONE);
            // While status is 2, only game type 0 shows the buhuo view.
            if(info.getGameType()==0){
                binding.buhuo.setVisibility(View.VISIBLE);
            }else{
                binding.buhuo.setVisibility(View.GONE);
            }
            binding.dollFlag.setText(ActivityTracker.getString(R.string.room_status6));
            binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
            binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_fixing);
        } else if(info.getStatus() == 3){
            binding.preferential.setVisibility(View.GONE);
            binding.buhuo.setVisibility(View.GONE);
            binding.dollFlag.setText(ActivityTracker.getString(R.string.room_status7));
            binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
            binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_fixing);
        }
        // Gives the layout this holder to call back into. executePendingBindings applies it at
        // once rather than on the next frame, so the row is complete before it is drawn.
        binding.setHolder(this);
        binding.executePendingBindings();
    }

    public void onItemClick(View v) {
        // Status 2 always shows the tip dialog and returns before the lock state is checked.
        if (info.getStatus() == 2) {
            if (tipDialog == null)
                tipDialog = new MusicController();
            tipDialog.show(v.getContext());
            return;
        }
        // Only lockState 0 lets the tap reach a game screen; any other value shows the same tip
        // dialog.
        if (info.getLockState() == 0) {
            // Type 0 rooms do nothing on tap.
            if (info.getGameType() == 0) {
                // nothing to open for this game type
            } else if (info.getGameType() == 1) {
                ((BaseActivity) (itemView.getContext())).showLoading(ActivityTracker.getString(R.string.room_loading));
                final DollDeviceInfo tappedInfo = info;
                // The loading view is shown before the request and hidden in onResult. Casting the
                // context to BaseActivity requires this row to live inside a BaseActivity. The uid
                // and login key are read from UserInfoManager at tap time.
                gameApi.checkDollEnterable(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey()
                        , info.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver<RequestBean>() {
                            @Override
                            public void onResult(@io.reactivex.rxjava3.annotations.NonNull RequestBean requestBean) {
                                ((BaseActivity) (itemView.getContext())).hideLoading();
                                // Only result 100 opens the coin room, with the info of the room
                                // that was tapped; any other code shows the server
                                // message as a toast.
                                if(requestBean.getResult() == 100){
                                    GameCoinActivity.start(itemView.getContext(), tappedInfo);
                                }else{
                                    ToastUtil.show(requestBean.getMsg());
                                }
                            }
                        });
            } else if(info.getGameType() >= 2){
                // Among types 2 and up, type 11 goes to the virtual coin screen and every other
                // type to the arcade screen, with no server call.
                if(info.getGameType()==11){
                    GameVirtualCoinActivity.startActivityWithInfo(v.getContext(),info);
                }else{
                    GameArcadeActivity.start(v.getContext(), info);
                }
            }
        } else {
            if (tipDialog == null)
                tipDialog = new MusicController();
            tipDialog.show(v.getContext());
        }
    }
}
