/*
 * Runs one player's remote play session on a single device, and sends every request through one
 * GameApi proxy. bindDevice must be called first, because it captures the user id, the login key
 * and the device and room identifiers that later requests send. Each request is bound to the
 * owner's lifetime; its success callback stores the response in a field and calls notifyAction
 * with the matching ACTION_ code, and listeners then read that field through a getter. The inGame,
 * myTurn and requestPending flags, together with roomId and lastResultCode, are shared by the
 * apply, status, play and query methods, and they decide which requests go out at all.
 */
package com.module.game.room;

import android.widget.Toast;

import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.dialog.JpDataBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.bean.StatusData;
import com.module.game.room.chat.GetChatMsgBean;

import alsaZa.IY1.api.GameApi;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import alsaZa.IY1.il.display.ToastUtil;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;
import io.reactivex.rxjava3.annotations.NonNull;

/**
 * getOwner and notifyAction are used by every request here but are not declared in this class, so
 * they come from BaseModel.
 */
public class PlayModel extends BaseModel {

    /**
     * These codes go to notifyAction to tell listeners which stored response has just changed.
     * Some codes are shared: ACTION_CHAT_MSG comes from both fetchChatMsg and sendChatAck, and
     * ACTION_COIN_QUERY from both coin queries.
     */
    public static final int ACTION_ENTER_ROOM = 1;
    public static final int ACTION_STOP_PLAY = 2;
    public static final int ACTION_STATE_CHANGED = 3;
    public static final int ACTION_PLAY_STARTED = 4;
    public static final int ACTION_DROP_COIN = 5;
    public static final int ACTION_SET_SEAT = 6;
    public static final int ACTION_CHECK_ACCOUNT = 7;
    public static final int ACTION_CHECK_BOX = 8;
    public static final int ACTION_CHAT_MSG = 9;
    public static final int ACTION_QUEUE_UPDATE = 10;
    public static final int ACTION_COIN_QUERY = 11;
    public static final int ACTION_QUEUE_BUS = 12;
    public static final int ACTION_QUEUE_REFRESH = 13;
    public static final int ACTION_LEAVE_QUEUE = 14;
    public static final int ACTION_SET_MODE = 15;
    public static final int ACTION_SET_SEAT_APPLY = 16;
    public static final int ACTION_FREE_PLAY = 17;
    public static final int ACTION_WATCH_USERS = 18;
    public static final int ACTION_ARCADE_OPT = 19;
    public static final int ACTION_PK_CARD = 20;
    public static final int ACTION_JP_DATA = 21;

    /**
     * Each response field holds the latest success for its request and stays null until that
     * request has succeeded once.
     */
    private RequestBean setModeRequest;
    private SetSeatApplyBean setSeatApply;
    private QueueBusBean queueBus;
    private RequestBean leaveRequest;
    private CheckAccountBean checkAccount;
    private CoinQueryBean coinQuery;
    private JpDataBean jpData;
    private CheckPKCardResult pkCardResult;
    private GetChatMsgBean chatMsg;
    private ArcadeOptBean arcadeOpt;
    private RoomWatchUserBean watchUsers;
    private ArcadeStatusBean arcadeStatus;
    private EnterRoomBean enterRoom;
    /**
     * Set true by a coin drop or a successful apply. Each status poll recomputes it, and it is
     * true only when the result equals 100. resetState clears it.
     */
    public boolean inGame = false;
    /**
     * Apply and drop success set it true, and sendStopPlay and resetState clear it. A status poll
     * sets it from whether the response uid equals userId.
     */
    public boolean myTurn = false;
    private CheckBoxBean checkBox;
    private ApplyRoomBean applyRoom;
    private FreePlayBean freePlay;
    private DollDeviceInfo deviceInfo;
    /**
     * Copied at bind time, so a login key that changes later is not sent until bindDevice runs
     * again.
     */
    private String loginKey2;
    private long userId;
    /**
     * Starts as the device's room id. It is replaced by optId from a successful apply and by each
     * successful arcade status. Arcade actions, status polls and coin queries all send the current
     * value.
     */
    private long roomId;
    private String deviceCode;
    private int deviceId;
    private int customerId;
    private GameStatusBean gameStatus;
    /**
     * Result of the last status that was reported to listeners. It starts at -1, so the first
     * result that differs triggers ACTION_STATE_CHANGED, and it is set to -2 to force the next
     * report.
     */
    private int lastResultCode = -1;
    private DropCoinBean dropCoinResult;
    /**
     * Time in milliseconds of the last accepted action 8. It starts at 0, so the first such action
     * always passes.
     */
    private long lastActionTime;
    private GameApi gameApi;
    /**
     * Set while an apply request is in flight, so repeated taps do not send duplicates. It is
     * cleared in the apply success callbacks and by resetState.
     */
    private boolean requestPending = false;
    /**
     * The value 0 means no mode has been chosen yet. fetchSetSeatApply sends nothing while it is
     * 0.
     */
    public int playMode = 0;

    /**
     * The proxy is created once per model and reused by every request.
     */
    public PlayModel() {
        gameApi = ServiceCreator.create(GameApi.class);
    }

    /**
     * Reads the uid and login key from the UserInfoManager singleton at call time. deviceInfo must
     * be non-null, because its getters are called straight away.
     */
    public void bindDevice(DollDeviceInfo deviceInfo, int customerId) {
        this.deviceInfo = deviceInfo;
        this.userId = UserInfoManager.getInstance().getUid();
        this.loginKey2 = UserInfoManager.getInstance().getLoginKey();
        this.deviceId = deviceInfo.getDeviceId();
        this.deviceCode = deviceInfo.getDeviceCode();
        this.roomId = deviceInfo.getOptId();
        this.customerId = customerId;
    }

    /**
     * On success the response is stored and inGame and myTurn are set true even when the state is
     * false. Listeners are notified before any message is shown.
     */
    public void dropCoin() {
        gameApi.pushCoin(userId, loginKey2, deviceId, deviceCode, roomId, customerId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<DropCoinBean>() {
                    @Override
                    public void onSuccess(@NonNull DropCoinBean dropCoinBaseBean) {
                        dropCoinResult = dropCoinBaseBean;
                        inGame = true;
                        myTurn = true;
                        setStatus(ACTION_DROP_COIN);
                        // The server message appears as a toast only when the drop was refused.
                        if (!dropCoinBaseBean.isState()) {
                            ToastUtil.show(dropCoinBaseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends only when the player is both in a game and on turn; otherwise the call does nothing.
     * inGame is not cleared here, so it stays true until a status poll or resetState changes it.
     */
    public void sendStopPlay() {
        if (myTurn && inGame) {
            gameApi.finishPushCoin(userId, loginKey2, deviceId, deviceCode, customerId)
                    .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                    .subscribe(new ResultObserver<RequestBean>() {
                        @Override
                        public void onSuccess(@NonNull RequestBean finishPushCoinBean) {
                            // Listeners are notified before myTurn is cleared, so they still see
                            // myTurn as true while they handle ACTION_STOP_PLAY.
                            setStatus(ACTION_STOP_PLAY);
                            requestPending = false;
                            myTurn = false;
                            requestPending = false;
                            // Uses Android's Toast with the application context and shows the
                            // server message whatever the state is.
                            Toast.makeText(CommonApplication.getInstance(), finishPushCoinBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Notifies no listener. It shows a fixed text when the state is true and the server's message
     * when it is false.
     */
    public void cancelReserve() {
        gameApi.cancelDollSubscribe(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean baseResultBean) {
                        if (baseResultBean.isState()) {
                            ToastUtil.show("取消预约成功");
                        } else {
                            ToastUtil.show(baseResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The response is ignored and no action is sent, so new chat shows up only when fetchChatMsg
     * runs.
     */
    public void sendMessage(String content) {
        gameApi.sendChatMessage(userId, loginKey2, deviceId, content)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean baseResultBean) {

                    }
                });
    }

    /**
     * Calls reportRepair with an empty description and discards the response.
     */
    public void sendBlankRequest() {
        gameApi.reportRepair(userId, loginKey2, deviceId, "")
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean baseResultBean) {
                    }
                });
    }

    /**
     * Calls openBox and then sends ACTION_CHAT_MSG without updating chatMsg, so listeners that
     * read getChatMsg get the previous messages.
     */
    public void sendChatAck() {
        gameApi.openBox(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean openBoxBean) {
                        setStatus(ACTION_CHAT_MSG);
                        // Unlike most calls here, the message appears when the state is true.
                        if (openBoxBean.isState()) {
                            ToastUtil.show(openBoxBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends nothing unless a room id is known and the player is both in a game and on turn. Only
     * action 8 is throttled. For example, action 8 at 1000 ms is sent, at 1250 ms it is dropped
     * because 250 is less than 300, and at 1300 ms it is sent again.
     */
    public void sendArcadeAction(int action) {
        if (roomId == 0) {
            return;
        }
        if (!inGame || !myTurn) {
            return;
        }
        // Action 8 is sent at most once every 300 ms
        if (action == 8) {
            if (System.currentTimeMillis() - lastActionTime < 300) {
                return;
            }
            // The timestamp moves only when an action is accepted, so taps that were dropped do
            // not extend the wait.
            lastActionTime = System.currentTimeMillis();
        }
        gameApi.operateGame(userId, loginKey2, deviceId, roomId, action)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<ArcadeOptBean>() {
                    @Override
                    public void onSuccess(@NonNull ArcadeOptBean arcadeOptBean) {
                        arcadeOpt = arcadeOptBean;
                        setStatus(ACTION_ARCADE_OPT);
                    }
                });
    }

    /**
     * The mode is stored before the request, so fetchSetSeatApply uses it even if the server never
     * confirms it.
     */
    public void requestPlayMode(int playMode) {
        this.playMode = playMode;
        gameApi.presetSeatType(userId, loginKey2, deviceId, playMode)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean setTypeBean) {
                        setModeRequest = setTypeBean;
                        setStatus(ACTION_SET_MODE);
                    }
                });
    }

    /**
     * Calls checkSeatPermission and stores the reply as leaveRequest for ACTION_LEAVE_QUEUE
     * listeners.
     */
    public void leaveQueue() {
        gameApi.checkSeatPermission(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean subscribeStatusBean) {
                        leaveRequest = subscribeStatusBean;
                        setStatus(ACTION_LEAVE_QUEUE);
                    }
                });
    }

    /**
     * Writes the same queueBus field as fetchQueueRefresh; the two differ only in the endpoint and
     * the action code.
     */
    public void fetchQueueBus() {
        gameApi.presubscribeDoll(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<QueueBusBean>() {
                    @Override
                    public void onSuccess(@NonNull QueueBusBean item) {
                        queueBus = item;
                        setStatus(ACTION_QUEUE_BUS);
                    }
                });
    }

    /**
     * With the mode still at 0 no request is made and no listener hears anything.
     */
    public void fetchSetSeatApply() {
        if (playMode == 0) {
            return;
        }
        gameApi.setSeatType(userId, loginKey2, deviceId, playMode)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<SetSeatApplyBean>() {
                    @Override
                    public void onSuccess(@NonNull SetSeatApplyBean setTypeBean) {
                        setSeatApply = setTypeBean;
                        setStatus(ACTION_SET_SEAT_APPLY);
                    }
                });
    }

    /**
     * The index picks an entry from the list that fetchFreePlay filled, and it must not be
     * negative. With three entries, index 3 fails the size check and returns. The list check comes
     * before the pending check, so a bad index never sets requestPending.
     */
    public void applyFreePlay(int index) {
        if (freePlay == null || freePlay.data == null || freePlay.data.size() <= index) {
            return;
        }
        if (requestPending) {
            return;
        }
        // Set before the call so that a second tap while the request is in flight returns early.
        requestPending = true;
        gameApi.applyFreePlay(userId, loginKey2, deviceId, freePlay.data.get(index).getId())
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .doOnError(e -> requestPending = false)
                .subscribe(new ResultObserver<ApplyRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull ApplyRoomBean applyFreePlayBean) {
                        // Cleared on every success response, including refusals, so the player can
                        // try again.
                        requestPending = false;
                        if (applyFreePlayBean.isState()) {
                            inGame = true;
                            myTurn = true;
                            applyRoom = applyFreePlayBean;
                            // From here on, arcade actions, status polls and coin queries use the
                            // new room id.
                            roomId = applyFreePlayBean.optId;
                            setStatus(ACTION_PLAY_STARTED);
                        } else {
                            ToastUtil.show(applyFreePlayBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike applyFreePlay, this also refuses to run while a game is already in progress. Success
     * follows the same path: the flags are set, applyRoom and roomId are updated, and
     * ACTION_PLAY_STARTED is sent.
     */
    public void applyForRoom() {
        if (inGame || requestPending) {
            return;
        }
        requestPending = true;
        gameApi.applyGame(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .doOnError(e -> requestPending = false)
                .subscribe(new ResultObserver<ApplyRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull ApplyRoomBean applyGameBean) {
                        requestPending = false;
                        if (applyGameBean.isState()) {
                            inGame = true;
                            myTurn = true;
                            applyRoom = applyGameBean;
                            roomId = applyGameBean.optId;
                            setStatus(ACTION_PLAY_STARTED);
                        } else {
                            ToastUtil.show(applyGameBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as applyForRoom through applyPushCoin, which also sends customerId.
     */
    public void applyForPlay() {
        if (inGame || requestPending) {
            return;
        }
        requestPending = true;
        gameApi.applyPushCoin(userId, loginKey2, deviceId, customerId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .doOnError(e -> requestPending = false)
                .subscribe(new ResultObserver<ApplyRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull ApplyRoomBean pushCoinApplyBean) {
                        requestPending = false;
                        if (pushCoinApplyBean.isState()) {
                            inGame = true;
                            myTurn = true;
                            applyRoom = pushCoinApplyBean;
                            roomId = pushCoinApplyBean.optId;
                            setStatus(ACTION_PLAY_STARTED);
                        } else {
                            ToastUtil.show(pushCoinApplyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears only the flags. roomId, lastResultCode and the stored responses are kept, so the next
     * status poll still compares against the old result.
     */
    public void resetState() {
        inGame = false;
        myTurn = false;
        requestPending = false;
    }

    /**
     * Skips the call when no device is bound or when the device's jpData is 0. The machine id
     * comes from the caller and not from the bound device.
     */
    public void fetchJpData(int machineId) {
        if (deviceInfo == null || deviceInfo.jpData == 0) {
            return;
        }
        gameApi.queryJackpot(uid, loginKey, machineId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<JpDataBean>() {
                    @Override
                    public void onSuccess(@NonNull JpDataBean jp) {
                        jpData = jp;
                        setStatus(ACTION_JP_DATA);
                    }
                });
    }

    /**
     * Fills the list that applyFreePlay indexes into, so it must succeed before any free-play
     * apply can run.
     */
    public void fetchFreePlay() {
        gameApi.checkFreePlayPermission(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<FreePlayBean>() {
                    @Override
                    public void onSuccess(@NonNull FreePlayBean freePlayBeanBaseBean) {
                        freePlay = freePlayBeanBaseBean;
                        setStatus(ACTION_FREE_PLAY);
                    }
                });
    }

    /**
     * No guard; the machine id comes from the caller.
     */
    public void fetchPkCard(int machineId) {
        gameApi.getPkBusCard(uid, loginKey, machineId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CheckPKCardResult>() {
                    @Override
                    public void onSuccess(@NonNull CheckPKCardResult checkPKCardResult) {
                        pkCardResult = checkPKCardResult;
                        setStatus(ACTION_PK_CARD);
                    }
                });
    }

    /**
     * Sends the constant 1 as the last argument.
     */
    public void fetchWatchUsers() {
        gameApi.getDollWatchers(userId, loginKey2, deviceId, 1)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RoomWatchUserBean>() {
                    @Override
                    public void onSuccess(@NonNull RoomWatchUserBean watchDataBean) {
                        watchUsers = watchDataBean;
                        setStatus(ACTION_WATCH_USERS);
                    }
                });
    }

    /**
     * Polls the arcade status and turns it into a GameStatusBean, so ACTION_STATE_CHANGED
     * listeners read getGameStatus whichever poll produced it.
     */
    public void fetchArcadeStatus() {
        gameApi.getArcadeStatus(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<ArcadeStatusBean>() {
                    @Override
                    public void onSuccess(@NonNull ArcadeStatusBean statusBean) {
                        // A PK-card change counts only when the previous arcade status had
                        // usePKCard 0 and this one has 1. The first poll never counts, because
                        // there is no previous status yet.
                        boolean pkCardCanUse = false;
                        if (arcadeStatus != null && arcadeStatus.data != null && statusBean.data != null) {
                            if (arcadeStatus.data.usePKCard == 0 && statusBean.data.usePKCard == 1) {
                                pkCardCanUse = true;
                            }
                        }
                        // Reset the last result so the state change is reported again
                        if (pkCardCanUse) {
                            // For example, if lastResultCode is 100 and the new result is also 100
                            // while usePKCard goes from 0 to 1, it becomes -2, and 100 no longer
                            // matches it, so the state is reported.
                            lastResultCode = -2;
                        }
                        // Stored before the state check, so the next PK comparison uses this
                        // response even if its state is false.
                        arcadeStatus = statusBean;
                        if (statusBean.isState()) {
                            GameStatusBean convert = new GameStatusBean();
                            convert.data = new StatusData();
                            convert.gameTime = statusBean.data.timeRemain;
                            // Takes the room id from this response, so the converted bean carries
                            // the same room id that roomId is set to below.
                            convert.data.optId = statusBean.data.optId;
                            convert.data.playerUid = statusBean.data.playerUid;
                            convert.data.uid = statusBean.data.uid;
                            convert.data.gameTime = statusBean.data.timeRemain;
                            roomId = statusBean.data.optId;
                            convert.playerVIP = statusBean.playerVIP;
                            convert.playerName = statusBean.playerName;
                            convert.playerHeader = statusBean.playerHeader;
                            convert.usePKCard = statusBean.data.usePKCard;
                            convert.pkCountDown = statusBean.data.pkCountDown;
                            convert.pkCoin = statusBean.data.pkCoin;
                            convert.setResult(statusBean.getResult());
                            convert.setMsg(statusBean.getMsg());
                            convert.setState(statusBean.isState());
                            convert.setCode(statusBean.getCode());
                            gameStatus = convert;
                            // Uses the flags from before this response, so the coin query runs if
                            // the player was on turn before this update.
                            if (inGame && myTurn) {
                                refreshCoinQuery();
                            }
                            // Set before listeners are notified, so they see the new value.
                            // fetchGameStatus sets it only after notifying.
                            inGame = statusBean.getResult() == 100;
                            if (lastResultCode != statusBean.getResult()) {
                                if (convert.data == null) {
                                    convert.data = new StatusData();
                                }
                                // myTurn is recomputed only when the result changes or a reset is
                                // forced. A change of player under the same result is not seen
                                // here.
                                myTurn = statusBean.data.uid == userId;
                                setStatus(ACTION_STATE_CHANGED);
                                // Stored after notifying, so a listener that triggers another poll
                                // during the notification still compares against the old code.
                                lastResultCode = statusBean.getResult();
                            }
                        } else {
                            // A failed status becomes a bean with state false and result 0.
                            // Listeners are notified every time, and lastResultCode is left alone,
                            // so the next success compares against the last success.
                            GameStatusBean convert = new GameStatusBean();
                            convert.setState(false);
                            convert.setResult(0);
                            convert.setMsg(statusBean.getMsg());
                            gameStatus = convert;
                            setStatus(ACTION_STATE_CHANGED);
                        }
                    }
                });
    }

    /**
     * Direct status poll that uses the same PK-card and lastResultCode rules as fetchArcadeStatus,
     * but stores the server bean as it is and leaves roomId unchanged.
     */
    public void fetchGameStatus() {
        gameApi.getPushCoinStatus(userId, loginKey2, deviceId, deviceCode, roomId, customerId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<GameStatusBean>() {
                    @Override
                    public void onSuccess(@NonNull GameStatusBean data) {
                        boolean pkCardCanUse = false;
                        // gameStatus may have been built by fetchArcadeStatus, so this compares
                        // across both polling paths.
                        if (gameStatus != null) {
                            if (gameStatus.usePKCard == 0 && data.usePKCard == 1) {
                                pkCardCanUse = true;
                            }
                        }
                        // Reset the last result so the state change is reported again
                        if (pkCardCanUse) {
                            lastResultCode = -2;
                        }
                        gameStatus = data;
                        if (lastResultCode != data.getResult()) {
                            // Created if missing so that reading uid below cannot fail on a
                            // response without data.
                            if (data.data == null) {
                                data.data = new StatusData();
                            }
                            myTurn = data.data.uid == userId;
                            setStatus(ACTION_STATE_CHANGED);
                            lastResultCode = data.getResult();
                        }
                        // Updated after the notification, so ACTION_STATE_CHANGED listeners still
                        // see the previous inGame value.
                        inGame = data.getResult() == 100;
                    }
                });
    }

    /**
     * Shares queueBus with fetchQueueBus but reports ACTION_QUEUE_REFRESH.
     */
    public void fetchQueueRefresh() {
        gameApi.subscribeDoll(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<QueueBusBean>() {
                    @Override
                    public void onSuccess(@NonNull QueueBusBean item) {
                        queueBus = item;
                        setStatus(ACTION_QUEUE_REFRESH);
                    }
                });
    }

    /**
     * Stores the enter reply for ACTION_ENTER_ROOM listeners and changes no flags.
     */
    public void fetchEnterRoom() {
        gameApi.enterDoll(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<EnterRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull EnterRoomBean enterDollBean) {
                        enterRoom = enterDollBean;
                        setStatus(ACTION_ENTER_ROOM);
                    }
                });
    }

    /**
     * Has no flag check and reads the device id from deviceInfo, so bindDevice must have run.
     * fetchArcadeStatus calls it while the player is in a game and on turn.
     */
    public void refreshCoinQuery() {
        gameApi.getGameIncome(userId, loginKey2, deviceInfo.getDeviceId(), roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CoinQueryBean>() {
                    @Override
                    public void onSuccess(@NonNull CoinQueryBean queryDataBean) {
                        coinQuery = queryDataBean;
                        setStatus(ACTION_COIN_QUERY);
                    }
                });
    }

    /**
     * Sends only when the player is in a game and on turn. It uses the machine id and customerId
     * and writes the same coinQuery field and action code as refreshCoinQuery.
     */
    public void fetchCoinQuery() {
        if (!inGame || !myTurn) {
            return;
        }
        gameApi.getPushCoinOutRecord(userId, loginKey2, deviceInfo.getMachineId(), roomId, customerId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CoinQueryBean>() {
                    @Override
                    public void onSuccess(@NonNull CoinQueryBean queryBean) {
                        coinQuery = queryBean;
                        setStatus(ACTION_COIN_QUERY);
                    }
                });
    }

    /**
     * Replaces the stored chat response with the server's latest.
     */
    public void fetchChatMsg() {
        gameApi.getChatMessages(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<GetChatMsgBean>() {
                    @Override
                    public void onSuccess(@NonNull GetChatMsgBean getChatMsgBean) {
                        chatMsg = getChatMsgBean;
                        setStatus(ACTION_CHAT_MSG);
                    }
                });
    }

    /**
     * Stores the box value reply for ACTION_CHECK_BOX listeners.
     */
    public void fetchCheckBox() {
        gameApi.queryBoxValue(userId, loginKey2, deviceId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CheckBoxBean>() {
                    @Override
                    public void onSuccess(@NonNull CheckBoxBean boxValueBean) {
                        checkBox = boxValueBean;
                        setStatus(ACTION_CHECK_BOX);
                    }
                });
    }

    /**
     * Sends only the user credentials, so it works even before a device is bound.
     */
    public void fetchCheckAccount() {
        gameApi.queryAccount(userId, loginKey2)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CheckAccountBean>() {
                    @Override
                    public void onSuccess(@NonNull CheckAccountBean accountBean) {
                        checkAccount = accountBean;
                        setStatus(ACTION_CHECK_ACCOUNT);
                    }
                });
    }

    /**
     * Notifies ACTION_SET_SEAT on any success response without storing it or checking its state.
     */
    public void requestSetSeat() {
        gameApi.operatePushCoin(userId, loginKey2, deviceId, deviceCode, roomId, customerId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean baseResultBean) {
                        setStatus(ACTION_SET_SEAT);
                    }
                });

    }

    /**
     * The getters return whatever the last success stored, or null if that request has never
     * succeeded.
     */
    public GetChatMsgBean getChatMsg() {
        return chatMsg;
    }

    public CoinQueryBean getCoinQuery() {
        return coinQuery;
    }

    public GameStatusBean getGameStatus() {
        return gameStatus;
    }

    /**
     * Returns the last coin-drop reply, including refusals, because dropCoin stores every success
     * response.
     */
    public DropCoinBean getDropCoin() {
        return dropCoinResult;
    }

    public CheckAccountBean getCheckAccount() {
        return checkAccount;
    }

    public QueueBusBean getQueueBus() {
        return queueBus;
    }

    public SetSeatApplyBean getSetSeatApply() {
        return setSeatApply;
    }

    public CheckBoxBean getCheckBox() {
        return checkBox;
    }

    /**
     * Written by all three apply methods, but only when the server accepted the request.
     */
    public ApplyRoomBean getApplyRoom() {
        return applyRoom;
    }

    public EnterRoomBean getEnterRoom() {
        return enterRoom;
    }

    public RequestBean getLeaveRequest() {
        return leaveRequest;
    }

    public ArcadeOptBean getArcadeOpt() {
        return arcadeOpt;
    }

    /**
     * The list that applyFreePlay checks indexes against.
     */
    public FreePlayBean getFreePlay() {
        return freePlay;
    }

    public RequestBean getSetModeRequest() {
        return setModeRequest;
    }

    /**
     * Watcher data from the last fetchWatchUsers success.
     */
    public RoomWatchUserBean getWatchUsers() {
        return watchUsers;
    }

    public CheckPKCardResult getPkCardResult() {
        return pkCardResult;
    }

    /**
     * Jackpot data; it stays null while the bound device has jpData of 0, because fetchJpData then
     * skips the call.
     */
    public JpDataBean getJpData() {
        return jpData;
    }
}
