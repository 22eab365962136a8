/*
 * Holds the observable screen state for an arcade game room, which data-bound views read through
 * the @Bindable fields and getters; every writer follows a store with notifyPropertyChanged so
 * bound views refresh. checkStatus turns a status response into the begin-button image,
 * canApplyGame and isMePlaying. updateBtn then maps a machine state code, together with those two
 * flags, to the visibility of each control, so checkStatus should run before it. setDollDeviceInfo
 * must come before checkStatus, updateBtn and setCoin("-1"), which all read dollDeviceInfo, and
 * setUserCoin must come before setCoin("-1"), which divides the stored balance. updatePlayerInfo
 * fills eight seat slots from a seat list.
 */
package com.module.game.room.arcade;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;

import java.util.List;

import alsaZa.IY1.il.bean.DollDeviceInfo;
import alsaZa.IY1.il.display.ActivityTracker;
import app.mqtt.codes.BR;

public class ArcadeUI extends BaseObservable {
    private String toastMsg;
    //游戏投币数
    @Bindable
    private String coin="0";

    @Bindable
    public String coinTips="温馨提示：本次投币将消耗0游戏币";
    //用户信息
    private int userBalance;
    @Bindable
    private String userCoin ="余额: 60币";
    //房间信息
    @Bindable
    private String roomPrice ="房间倍数: ** 倍";
    private DollDeviceInfo dollDeviceInfo;
    @Bindable
    public int showDropCoinBtn=View.GONE;
    @Bindable
    private int beginBtnImg =0;
    //房间btn 信息
    @Bindable
    public boolean canApplyGame =false;
    @Bindable
    public String btnTxt ="";
    @Bindable
    public int controlState= View.GONE;
    @Bindable
    public int fireBtnState=View.GONE;
    @Bindable
    public int kaiShiState=  View.GONE;
    @Bindable
    public int chongXuanState=  View.GONE;
    @Bindable
    public int defengState=  View.GONE;
    @Bindable
    public int jiaQiangState=   View.GONE;
    @Bindable
    public int allShootingGameShow=   View.GONE;
    //收益
    @Bindable
    private int incomeState=  View.GONE;
    @Bindable
    public boolean isMePlaying=false;

    /**
     * Indexed by seat number minus one: null for an empty seat, otherwise the seat's head string,
     * or "" when that is empty.
     */
    @Bindable
    public String[] players =new String[8];
    /**
     * Parallel to players, holding each seat's pk value, reset to 0 before each update.
     */
    @Bindable
    public Integer[] pkStatus =new Integer[8];
    @Bindable
    public String player1;

    @Bindable
    public String player2;

    @Bindable
    public String player3;

    @Bindable
    public String player4;

    @Bindable
    public String player5;

    @Bindable
    public String player6;

    @Bindable
    public String player7;

    @Bindable
    public String player8;



    @Bindable
    public String getToastMsg() {
        return toastMsg;
    }

    /**
     * Returns true only when the status names the current user as the player. For example, with
     * state true, result 100, playerUid 7, a uid equal to the current user and timeRemain 5, the
     * image is cleared, canApplyGame becomes false and the method returns true. A result other
     * than 0 or 100 keeps the earlier canApplyGame value.
     */
    public boolean checkStatus(ArcadeStatusBean bean){
        boolean isPlaying=false;
        if(bean.isState()) {
            if(bean.getResult()==0){
                setBeginBtnImg(R.drawable.game_btn_coin_begin);
                canApplyGame =true;
            }else{
                setBeginBtnImg(R.mipmap.btn_game_playing);
                if(bean.getResult()==100){
                    if(bean.data.playerUid>0L) {
                        if (bean.data.uid == UserInfoManager.getInstance().getUid()) {
                            isPlaying = true;
                            // The user's own session still has time left, so a new application is
                            // blocked; with no time remaining, applying is allowed again.
                            if (bean.data.timeRemain > 0) {
                                setBeginBtnImg(0);
                                canApplyGame = false;
                            } else {
                                canApplyGame = true;
                            }
                        } else {
                            canApplyGame = false;
                        }
                    }else{
                        canApplyGame = true;
                    }
                }

            }
        }else{
            canApplyGame =false;
            setToastMsg(bean.getMsg());
        }

        // A non-empty seat list always clears the begin image, overriding the choices made above.
        if(dollDeviceInfo.getSeatList() != null && dollDeviceInfo.getSeatList().size()>0){
            setBeginBtnImg(0);
        }
        // canApplyGame is assigned directly rather than through a setter, so the change has to be
        // announced here.
        notifyPropertyChanged(BR.canApplyGame);
        isMePlaying=isPlaying;
        notifyPropertyChanged(BR.isMePlaying);
        return isPlaying;
    }

    public int getBeginBtnImg() {
        return beginBtnImg;
    }

    public void setBeginBtnImg(int beginBtnImg) {
        this.beginBtnImg = beginBtnImg;
        notifyPropertyChanged(BR.beginBtnImg);
    }

    public String getCoin() {
        if(TextUtils.isEmpty(coin)){
            return "0";
        }else {
            return coin;
        }
    }

    public void setCoin(String coin) {
        this.coin = coin;
        if(coin.equals("-1")){
            // "-1" means spend the whole balance in multiples of the room: a balance of 65 at
            // multiple 3 stores "21", because integer division drops the remainder.
            this.coin=""+ userBalance / dollDeviceInfo.getMultiple();
        }
        notifyPropertyChanged(BR.coin);
        if(!TextUtils.isEmpty(coin) && dollDeviceInfo!=null){
            // The tip is parsed from the argument, not the stored value, so "-1" clamps to 0 coins
            // here; a non-numeric argument makes parseInt throw NumberFormatException.
            int count=Integer.parseInt(coin);
            if(count<0){
                count=0;
            }
            // The tip shows coins times the multiple, so 4 coins at multiple 5 reads 20.
            coinTips= ActivityTracker.getString(R.string.game_coin_tips)+" "+count*dollDeviceInfo.getMultiple()+" "+ ActivityTracker.getString(R.string.coins);
            notifyPropertyChanged(BR.coinTips);
        }

    }

    public String  getUserCoin() {
        return userCoin;
    }

    public String  getRoomPrice() {
        return roomPrice;
    }


    public void setToastMsg(String msg) {
        this.toastMsg=msg;
        notifyPropertyChanged(BR.toastMsg);
    }
    /**
     * 设置房间倍数
     */
    public void setDollDeviceInfo(DollDeviceInfo doll_bus) {
        this.dollDeviceInfo=doll_bus;
        roomPrice = ActivityTracker.getString(R.string.game_multiple)+doll_bus.getMultiple();
        notifyPropertyChanged(BR.roomPrice);

    }



    public void setUserCoin(int coin) {
        userCoin = ActivityTracker.getString(R.string.game_balance)+coin;
        notifyPropertyChanged(BR.userCoin);
        // Stored after the notify; no bound view reads this value.
        userBalance=coin;
    }


    /**
     * 更新游戏机状态
     */
    public void updateBtn(int state){
        // Example: state 8 hides control, shows fire, kaiShi and jiaQiang; state 0 hides control
        // and fire and leaves the begin button to canApplyGame.
        controlState=(state!=0 && state!=6 && state!=8 && state!=12)?View.VISIBLE:View.GONE;
        fireBtnState=(state!=0 && state!=12)?View.VISIBLE:View.GONE;
        kaiShiState=state==8?View.VISIBLE:View.GONE;
        chongXuanState =state==7?View.VISIBLE:View.GONE;
        defengState=state==6?View.VISIBLE:View.GONE;
        jiaQiangState=(state==2 || state==8 || state==10)?View.VISIBLE:View.GONE;
        notifyPropertyChanged(BR.controlState);
        notifyPropertyChanged(BR.fireBtnState);
        notifyPropertyChanged(BR.kaiShiState);
        notifyPropertyChanged(BR.chongXuanState);
        notifyPropertyChanged(BR.defengState);
        notifyPropertyChanged(BR.jiaQiangState);
        allShootingGameShow=View.GONE;
        // Only state 12 shows the all-shooting view, and it also hides fire and the drop-coin
        // button.
        if(state==12){
            allShootingGameShow=View.VISIBLE;
        }
        notifyPropertyChanged(BR.allShootingGameShow);
        // Only state 0 sets a begin image and button text, which depend on canApplyGame from the
        // last checkStatus.
        if(state==0) {
            setBeginBtnImg(canApplyGame ? R.drawable.game_btn_coin_begin : R.mipmap.begin_applying);
            btnTxt=canApplyGame ? ActivityTracker.getString(R.string.game_can_start) : ActivityTracker.getString(R.string.game_is_playing);
            notifyPropertyChanged(BR.btnTxt);
        }else{
            setBeginBtnImg(0);
        }
        if(dollDeviceInfo.getSeatList() != null && dollDeviceInfo.getSeatList().size()>0){
            setBeginBtnImg(0);
        }
        // The drop-coin button appears only while the current user plays and the state is not 12.
        showDropCoinBtn=(isMePlaying && state!=12)?View.VISIBLE:View.GONE;
        notifyPropertyChanged(BR.showDropCoinBtn);
    }


    public void  setIncomeState(int state){
        incomeState=state;
        notifyPropertyChanged(BR.incomeState);

    }

    public int getIncomeState(){
        return incomeState;
    }

    public void updatePlayerInfo(List<ArcadeSeatBean.Seat>data){
        // Every slot is cleared first, so seats missing from data appear empty.
        for(int i=0;i<players.length;i++){
            players[i]=null;
            pkStatus[i]=0;
        }
        for(int i=0;i<data.size();i++){
            ArcadeSeatBean.Seat seat=data.get(i);
            // Seat numbers are 1-based; numbers above 8 are skipped.
            if(seat.seat>players.length){
                continue;
            }
            if(seat.uid == 0L) {
                players[seat.seat - 1] = null;
            }else{
                players[seat.seat - 1] = !TextUtils.isEmpty(seat.head)?seat.head:"";
            }
            // The pk value is recorded even when the seat is empty.
            pkStatus[seat.seat-1]=seat.pk;

        }
        notifyPropertyChanged(BR.players);
        notifyPropertyChanged(BR.pkStatus);
    }
}
