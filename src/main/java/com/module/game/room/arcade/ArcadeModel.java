/*
 * Client-side state and request logic for one arcade machine session, used by the room screen
 * through ArcadeUI and change events. Each request method calls ArcadeApi with the cached user id,
 * login key and busId, keeps the response in a field, and then calls notifyChanged with an EVENT_
 * code so observers can read it back through the getters. sessionId and started together track
 * whether this user holds the machine; apply, seat, status and stop calls set or clear them.
 * bindDollDevice must run before the other calls, because it supplies busId and the device info
 * that pushCoin, applyForGame and loadStatus read.
 */
package com.module.game.room.arcade;

import android.view.View;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.UserTradeData;

import io.reactivex.rxjava3.annotations.NonNull;

import core.lib.api.service.arcade.ArcadeApi;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import alsaZa.IY1.il.display.ToastUtil;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;

public class ArcadeModel extends BaseModel {

    /**
     * Event codes passed to notifyChanged; each one names the field that a response has just
     * filled, e.g. EVENT_STATUS_LOADED after statusBean is set.
     */
    public static final int EVENT_GAME_APPLIED = 1;
    public static final int EVENT_EXITED = 2;
    public static final int EVENT_SEATS_LOADED = 3;
    public static final int EVENT_IDLE = 4;
    public static final int EVENT_OPT_LOADED = 5;
    public static final int EVENT_COIN_PUSHED = 6;
    public static final int EVENT_STATUS_LOADED = 7;
    public static final int EVENT_FREE_PLAY_LOADED = 8;
    public static final int EVENT_PLAY_ENDED = 9;
    public static final int EVENT_PK_CARD_LOADED = 10;
    /**
     * Read once in the constructor, so every request made by this instance uses the uid and login
     * key current at creation.
     */
    private final long userId;
    private final String loginKey3;
    private int busId;
    private String dollName;
    private ArcadeApplyGameBean applyGameBean;
    private ArcadeSeatBean seatsBean;
    private ArcadeOptBean optResult;
    private ArcadeStatusBean statusBean;
    private FreePlayBean freePlay;
    private ArcadePushCoinBean pushCoinResult;
    private CheckPKCardResult pkCard;
    private CheckAccountBean account;
    private ArcadeApi api;

    public ArcadeUI ui;

    /**
     * Handed to performOpt's subscription as a method reference, so it reads the public resumed
     * flag each time it is called.
     */
    private boolean isResumed() {
        return resumed;
    }

    public boolean resumed = false;
    /**
     * 会话id
     */
    private long sessionId;
    private DollDeviceInfo dollDeviceInfo;
    private int retryCount;
    private ApplyRoomBean applyRoom;


    /**
     * Blocks repeat calls to applyForGame and is required by purchaseFreePlay. It becomes true
     * after a successful apply, a seat match or a started status, and false after stopGame or a
     * status that ui.checkStatus rejects.
     */
    public boolean started;
    public ArcadeModel() {
        api = ServiceCreator.create(ArcadeApi.class);
        ui = new ArcadeUI();
        userId = UserInfoManager.getInstance().getUid();
        loginKey3 = UserInfoManager.getInstance().getLoginKey();
    }

    /**
     * The response is ignored; the call only tells the server the user entered the room.
     */
    public void enterRoom() {
        api.enterRoom(userId, loginKey3, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<EnterRoomBean>() {
                    @Override
                    public void onResult(@NonNull EnterRoomBean result) {
                    }
                }
        );
    }

    /**
     * Replaces the cached apply bean without firing an event.
     */
    public void updateApplyGame(ArcadeApplyGameBean arcadeApplyGameBean) {
        applyGameBean = arcadeApplyGameBean;
    }

    /**
     * The income state is made visible for action 5 right after the request is sent, not when it
     * returns. loadIncome later hides it again on result 100.
     */
    public void performOpt(int actionId) {
        if (sessionId == 0) return;
        api.sendOpt(userId, loginKey3, busId, sessionId, actionId).compose(LifecycleObservable.bindObserver(this::isResumed)).subscribe(
                new ResultObserver<ArcadeOptBean>() {
                    @Override
                    public void onResult(@NonNull ArcadeOptBean result) {
                        optResult = result;
                        setStatus(EVENT_OPT_LOADED);
                    }
                }
        );
        if (actionId == 5) {
            ui.setIncomeState(View.VISIBLE);
        }
    }

    public ArcadePushCoinBean getPushCoinResult() {
        return pushCoinResult;
    }

    /**
     * The device optId only seeds sessionId when no session exists yet, so rebinding during a live
     * session keeps the current id.
     */
    public void bindDollDevice(DollDeviceInfo dollDeviceInfo) {
        this.dollDeviceInfo = dollDeviceInfo;
        ui.setDollDeviceInfo(dollDeviceInfo);
        busId = dollDeviceInfo.getBusId();
        dollName = dollDeviceInfo.getName();
        if (sessionId == 0) {
            sessionId = dollDeviceInfo.getOptId();
        }
    }

    /**
     * cost is the price times the count, e.g. price 10 and times 3 give 30. The local check blocks
     * only when coin is below cost and there is no positive freeCoin, and it is skipped entirely
     * until refreshAccount has loaded account.
     */
    public void pushCoin(int times) {
        final int cost = dollDeviceInfo.getCoinPrice() * times;
        if (account != null && account.data != null) {
            UserTradeData data = account.data;
            if (data.coin < cost && data.freeCoin <= 0) {
                // Shown, with no request sent, when the local balance check fails.
                ToastUtil.show("\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u91cd\u9009\u6216\u5145\u503c");
                return;
            }
        }
        api.pushCoin(userId, loginKey3, sessionId, times, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<ArcadePushCoinBean>() {
                    @Override
                    public void onResult(@NonNull ArcadePushCoinBean result) {
                        // On success, the cost is taken off the cached coin at once so the UI
                        // updates, and refreshAccount then replaces it with the server's figure.
                        // EVENT_COIN_PUSHED fires only when account data is present.
                        if (result.isState()) {
                            pushCoinResult = result;
                            if (account != null && account.data != null) {
                                account.data.coin -= cost;
                                ui.setUserCoin(account.data.coin);
                                setStatus(EVENT_COIN_PUSHED);
                            }
                            refreshAccount();
                        } else {
                            // Result 30 makes the model reload status and seats so the UI catches
                            // up with the machine's real state. The server message is shown for
                            // every failure.
                            if (result.getResult() == 30) {
                                loadStatus();
                                loadSeats();
                            }
                            ToastUtil.show(result.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * The response is stored in account even when its state is false. The displayed coin depends
     * on statusBean, so if loadStatus has not returned yet the PK-coin branch cannot be taken.
     */
    public void refreshAccount() {
        api.checkAccount(userId, loginKey3).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<CheckAccountBean>() {
                    @Override
                    public void onResult(@NonNull CheckAccountBean result) {
                        account = result;
                        if (result.isState()) {
                            //使用PK卡时显示PK币，否则显示游戏币
                            if (Status() != null && Status().data != null && Status().data.usePKCard == 1) {
                                ui.setUserCoin(Status().data.pkCoin);
                            } else {
                                // Free coins take priority when positive: freeCoin 5 with coin 50
                                // shows 5, and freeCoin 0 with coin 50 shows 50. The global user
                                // coin is always synced to coin, not freeCoin.
                                int userAddCoin = result.data.freeCoin > 0 ? result.data.freeCoin : result.data.coin;
                                ui.setUserCoin(userAddCoin);
                                UserInfoManager.getInstance().getUserInfo().setCoin(result.data.coin);
                            }
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                }
        );
    }

    public CheckPKCardResult getPkCard() {
        return pkCard;
    }

    public DollDeviceInfo getDollDeviceInfo() {
        return dollDeviceInfo;
    }

    /**
     * Only fetches the free-play list into freePlay; purchaseFreePlay reads its entries by
     * position.
     */
    public void startFreePlay() {
        api.getFreePlay(userId, loginKey3, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<FreePlayBean>() {
                    @Override
                    public void onResult(@NonNull FreePlayBean result) {
                        freePlay = result;
                        setStatus(EVENT_FREE_PLAY_LOADED);
                    }
                }
        );
    }

    public FreePlayBean getFreePlay() {
        return freePlay;
    }

    public ArcadeStatusBean Status() {
        return statusBean;
    }

    public ArcadeSeatBean getSeats() {
        return seatsBean;
    }

    public CheckAccountBean getAccount() {
        return account;
    }

    /**
     * Plain getter for the cached bean; applyForGame is the method that sends the request.
     */
    public ArcadeApplyGameBean applyGame() {
        return applyGameBean;
    }

    public void applyForGame() {
        // Once started is true, further taps send nothing.
        if (started) return;
        api.applyGame(userId, loginKey3, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<ArcadeApplyGameBean>() {
                    @Override
                    public void onResult(@NonNull ArcadeApplyGameBean result) {
                        applyGameBean = result;
                        if (result.isState()) {
                            // The session id comes from the apply result. Observers get
                            // EVENT_GAME_APPLIED first, and loadStatus then brings a second event,
                            // EVENT_STATUS_LOADED, with the server's view.
                            sessionId = result.optId;
                            started = true;
                            setStatus(EVENT_GAME_APPLIED);
                            ui.updateBtn(dollDeviceInfo.getGameType());
                            loadStatus();
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                }
        );
    }

    public ApplyRoomBean getApplyRoom() {
        return applyRoom;
    }

    /**
     * The result is stored even on failure, but the event fires only when state is true.
     */
    public void loadSeats() {
        api.getSeats(userId, loginKey3, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<ArcadeSeatBean>() {
                    @Override
                    public void onResult(@NonNull ArcadeSeatBean result) {
                        seatsBean = result;
                        if (result.isState()) {
                            setStatus(EVENT_SEATS_LOADED);
                            // With result 1000, a seat whose uid equals this user means a game is
                            // already running for them. The model then marks it started and loads
                            // status to recover the session, and the return stops at the first
                            // match.
                            if (result.getResult() == 1000) {
                                for (int i = 0; i < result.data.size(); i++) {
                                    if (result.data.get(i).uid == userId) {
                                        started = true;
                                        loadStatus();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    public ArcadeOptBean getOptResult() {
        return optResult;
    }

    /**
     * Uses its busId parameter, not the bound field, so the caller chooses the machine.
     */
    public void loadPkCard(int busId) {
        api.checkPkCard(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<CheckPKCardResult>() {
                    @Override
                    public void onResult(@NonNull CheckPKCardResult result) {
                        pkCard = result;
                        setStatus(EVENT_PK_CARD_LOADED);
                    }
                }
        );
    }

    public void loadIncome() {
        api.getIncome(userId, loginKey3, busId, sessionId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<CoinQueryBean>() {
                    @Override
                    public void onResult(@NonNull CoinQueryBean result) {
                        // Only result 100 hides the income state and refreshes the balance; any
                        // other result leaves both unchanged.
                        if (result.getResult() == 100) {
                            ui.setIncomeState(View.GONE);
                            refreshAccount();
                        }
                    }
                }
        );
    }


    /**
     * position must be below the list size, and the purchase is only sent while started. On
     * success, the model reloads the free-play list and refreshes the balance so both show the new
     * state.
     */
    public void purchaseFreePlay(int position) {
        if (freePlay != null && freePlay.data != null && freePlay.data.size() > position) {
            if(!started)return;
            api.applyFreePlay(userId, loginKey3, busId, sessionId, freePlay.data.get(position).getId())
                    .compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                    new ResultObserver<ApplyRoomBean>() {
                        @Override
                        public void onResult(@NonNull ApplyRoomBean result) {
                            if (result.isState()) {
                                startFreePlay();
                                ToastUtil.show("\u60a8\u7684\u5305\u673a\u5df2\u5f00\u59cb\uff0c\u8bf7\u6295\u5e01");
                                refreshAccount();
                            } else {
                                ToastUtil.show(result.getMsg());
                            }
                        }
                    }
            );
        }
    }

    public void loadStatus() {
        api.getStatus(userId, loginKey3, busId).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<ArcadeStatusBean>() {
                    @Override
                    public void onResult(@NonNull ArcadeStatusBean result) {
                        statusBean = result;
                        // ui.checkStatus decides started, and result.data is read only on the
                        // started path.
                        started = ui.checkStatus(result);
                        if (started) {
                            // A started status adopts the server's optId. It also builds
                            // applyGameBean if it is missing, so getters never return null after
                            // this point, and copies timeRemain into it. The button still gets the
                            // device's full play time, not timeRemain.
                            sessionId = result.data.optId;
                            if (applyGameBean == null) {
                                applyGameBean = new ArcadeApplyGameBean();
                            }
                            applyGameBean.playTime = result.data.timeRemain;
                            applyGameBean.optId = sessionId;
                            ui.updateBtn(dollDeviceInfo.getGameType());
                        } else {
                            // A status that is not started drops the session, so performOpt stops
                            // sending.
                            sessionId = 0;
                            ui.updateBtn(0);
                        }
                        // Fires whichever branch ran, so observers always get the latest
                        // statusBean.
                        setStatus(EVENT_STATUS_LOADED);
                    }
                }
        );
    }

    //结束游戏
    public void stopGame() {
        // The arguments are evaluated when the call is made, so the current sessionId is sent
        // before the lines below clear it. The local state is reset at once, without waiting for
        // the response. EVENT_EXITED fires only when the response arrives.
        api.endGame(userId, loginKey3, busId, sessionId, 11).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(
                new ResultObserver<RequestBean>() {
                    @Override
                    public void onResult(@NonNull RequestBean result) {
                        setStatus(EVENT_EXITED);
                    }
                }
        );
        sessionId = 0;
        started = false;
    }

}
