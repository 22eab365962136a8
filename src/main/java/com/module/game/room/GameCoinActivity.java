/*
 * Runs one game-machine room screen: a live video stream of the device, coin-drop or arcade
 * controls, play and free/PK countdowns, chat, floating danmaku messages, a jackpot badge and a
 * treasure-box progress bar. Requests go out through PlayModel. Each answer comes back as an
 * action code in onChanged, which calls one update method that reads the cached result bean from
 * the model. Lifecycle-bound Rx intervals poll status, chat, watchers and the box while the screen
 * is resumed. The countdowns share countdownSeconds and freeSeconds, and EventBus handlers feed IM
 * and push messages into chat and danmaku. onCreate must create binding and playModel before
 * init(), which needs the device info from the intent.
 */
package com.module.game.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.smartplayer.SmartPlayerJniV2;
import com.bellerel.NTSmartEventCallbackV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityCoinBinding;
import com.module.game.dialog.JpDataBean;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.FreePlayPermission;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.chat.ChatListAdapter;
import com.module.game.room.chat.DollRoomChat;
import com.module.game.room.chat.GetChatMsgBean;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.game.view.InputDialog;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.old.bean.FloatInfo;
import com.videoengine.NTRenderer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.app.api.anim.menu.MenuAnimator;
import app.shared.common.entity.ChatMessage;
import app.module.api.widget.MusicController;
import com.app.api.jackpot.JpDialogs;
import com.app.api.jackpot.JpEvent;
import com.app.api.music.MusicPlayer;
import app.module.api.pk.PkCardDialog;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import com.app.core.dialog.ConfirmDialog;
import alsaZa.IY1.il.display.ClockUtil;
import alsaZa.IY1.il.display.DebugLog;
import core.app.common.util.DensityUtil;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ScreenUtil;
import alsaZa.IY1.il.display.StatusBarHelper;
import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.ToastUtil;
import app.base.common.image.ImageBindingAdapter;
import com.app.core.push.NotificationIQ;
import app.core.common.rx.StopCondition;
import app.module.common.rx.EventSubscriber;
import app.framework.common.observer.TimerSubscriber;
import com.app.core.rx.press.LongPressObservable;
import com.base.common.rx.touch.LongPressEvent;
import com.module.common.viewmodel.ModelProvider;
import com.app.im.client.manager.ImManager;
import app.form.dialog.ActionSheetDialog;
import com.app.ui.dialog.sheet.ResultDialog;
import com.app.ui.sound.SoundPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as an ARouter route and also started through start(). It implements Observer<Integer>
 * so that PlayModel can push its action codes straight into onChanged.
 */
@Route(path = "/game/coin")
public class GameCoinActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Set once the under-ten-seconds timeout dialog has been offered during a play countdown, so
     * the dialog appears at most once per countdown. It is cleared when the countdown reaches zero
     * and when auto coin starts.
     */
    private boolean coinAutoSent;
    /**
     * Remaining play seconds shown in timeCountDownTx. Several server answers overwrite it:
     * drop-coin and arcade replies set it to their playTime, and a coin win sets it to 100. The
     * single countdownTimer keeps decrementing whatever value is current, so these writes extend
     * the running countdown without starting a new timer.
     */
    private int countdownSeconds;
    private SmartPlayerJniV2 player = null;
    /**
     * Native player handle returned by SmartPlayerOpen. Zero means no player was opened, and
     * setupPlayer stops configuring in that case.
     */
    private long playerHandle = 0;
    private SurfaceView renderSurface = null;
    /**
     * Checked by onResume to decide whether playback must be restarted. startPlayer sets it after
     * the first start, and onPause flips it.
     */
    private boolean playerStarted = false;
    private MenuAnimator viewAnimator;
    // 记录目前游戏的状态
    private DollDeviceInfo dollInfo; // 娃娃机基本信息
    /**
     * Last arcade action code sent. updateArcadeTime uses it to interpret the reply: after code 8
     * the reply's playTime refreshes the countdown, and after code 11 the screen closes.
     */
    private int actionCode = 0; // 当前的操作类型
    /**
     * Read only in showExitConfirm, where a value of 17 causes action 18 to be sent before the
     * exit action.
     */
    private int pendingAction = 0;
    /**
     * Full pixel width of the box progress bar, 90dp converted in init. updateBoxProgress scales
     * the bar as a fraction of this width.
     */
    private int progressWidth;

    /**
     * Gates the PK button together with a successful PK-card result. It becomes false while
     * someone else plays, while a push card is in use, and while a free or PK countdown runs; the
     * countdown sets it back to true when it ends.
     */
    private boolean pkAvailable = true; // 是否能使用pk卡，游戏中不显示
    /**
     * Passed unchanged to every playModel.bindDevice call.
     */
    private int bindType = 88;
    /**
     * There is at most one play countdown subscriber. updateCountdown creates one only when this
     * is null, and the subscriber nulls it when it reaches zero, so a later call can start a fresh
     * one.
     */
    private TimerSubscriber countdownTimer;
    /**
     * Counts the two-second status ticks. Every fifth tick triggers the heavier refresh and resets
     * the count to zero.
     */
    private int waitTicks;

    private InputDialog chatInputDialog;
    private PlayModel playModel;
    private GameActivityCoinBinding binding;
    private SoundPlayer soundPlayer;
    private ResultDialog resultView;
    /**
     * ImageViews kept across updateWatchers calls. Avatars are rebound into existing views instead
     * of allocating new ones on every ten-second refresh.
     */
    private List<ImageView> watcherImages;
    private int freeCoin;
    private ConfirmDialog confirmDialog;
    private ChatListAdapter chatAdapter;
    /**
     * Remaining free-play or PK-card seconds, shared by the countdowns started in updateGameStatus
     * and updateApplyRoom. While it is above zero, neither method starts another countdown, and
     * freePlayListener refuses a new free-play request.
     */
    private int freeSeconds;
    /**
     * Subscriber of the 500 ms auto-coin interval. It is cancelled when a long press is released
     * and in onPause.
     */
    private TimerSubscriber autoCoinTimer;
    /**
     * True while auto coin runs. The play countdown skips its ticks while this is set, and the
     * arcade long-press handler only shows a toast instead of sending actions.
     */
    private boolean autoGameActive;
    /**
     * Lazily built with an end listener that hides addOneTv. The box-reward handler in receiveMsm
     * replaces it with a fresh animation that has no listener and hides the view itself.
     */
    private Animation addScoreAnim;
    /**
     * Set by updateBoxProgress when the box is full and the server marks it open. The box click
     * sends the open request only while this is true.
     */
    private boolean boxOpenable;
    /**
     * One action sheet shared by the fix, wait and free-play menus. Each caller sets its own item
     * listener before showing, so the listener always belongs to the last menu shown.
     */
    private ActionSheetDialog optionDialog;
    private MusicPlayer musicPlayer;
    private MusicController deviceDialog;
    /**
     * Local toggle for the shake button image, flipped once for each ACTION_SET_SEAT notification.
     */
    private boolean shakeOn;
    /**
     * True only when the user preference "isMusic" (default true) allows music and the device
     * reports playMusic == 1.
     */
    private boolean musicEnabled;
    /**
     * Remembers that the user switched music off, so onResume does not restart it.
     */
    private boolean musicPaused;

    /**
     * Shows a one-item action sheet. Tapping the item sends playModel.sendBlankRequest(), shows
     * the commit-success toast and closes the sheet. The item string carries HTML font markup for
     * a gray hint line.
     */
    private void showFixDialog() {
        if (optionDialog == null) {
            optionDialog = new ActionSheetDialog(this);
        }
        optionDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                playModel.sendBlankRequest();
                ToastUtil.show(getString(R.string.room_coin_commit_succ));
                optionDialog.dismiss();
            }
        });
        String[] items = new String[]{getString(R.string.room_coin_auto_fit) + "<br><font color='gray'>" + getString(R.string.room_coin_toast_fit_tips) + "</font>"};
        optionDialog.show(items, R.string.app_name, null);
    }

    /**
     * Box images in progress order. The first four are chosen by thresholds in updateBoxProgress;
     * the fifth is used only when the box is full and open.
     */
    public int[] boxImages = new int[]{
            R.mipmap.box1,
            R.mipmap.box2,
            R.mipmap.box3,
            R.mipmap.box4,
            R.mipmap.box5};

    /**
     * Recomputed on every updateBoxProgress call. It has one threshold per box image.
     */
    public int[] boxThresholds = new int[boxImages.length];

    static {
        // System.loadLibrary("SmartPlayer"); -- the SmartPlayerJniV2 stand-in needs no native library
    }

    /**
     * When false, showFloatMessage still shows the danmaku view but adds no new items. It is
     * driven by the floatView toggle.
     */
    public boolean floatEnabled = true;

    /**
     * 初始化界面
     */
    private void init() {
        // 娃娃机数据初始化
        dollInfo = (DollDeviceInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        playModel.bindDevice(dollInfo, bindType);

        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                startPlayer();
            }
        });

        playModel.fetchEnterRoom();
        // Device type 11 takes the arcade path throughout this class: arcade status and actions,
        // left/right buttons instead of coin and shake buttons, no seat or fix buttons, and
        // different video rotation and scaling.
        if (dollInfo.getDollType() == 11) {
            playModel.fetchArcadeStatus();
        }else{
            playModel.fetchGameStatus();
        }
        playModel.fetchChatMsg();
        playModel.fetchCheckBox();
        playModel.fetchCheckAccount();
        playModel.fetchWatchUsers();
        playModel.fetchFreePlay();

        startBoxShake(binding.box);

        chatInputDialog = new InputDialog();

        progressWidth = DensityUtil.dp2px(this, 90);

        //设置JackPot Pool
        binding.gameJpImage.setVisibility(dollInfo.jpData > 0 ? View.VISIBLE : View.GONE);
        playModel.fetchJpData(dollInfo.getBusId());
        binding.gameJpImage.setBackgroundResource(dollInfo.linkBus == 1 ? R.mipmap.icon_jp_link : R.mipmap.icon_jp_single);
        binding.gameJpImage.setText(dollInfo.linkBus == 1 ? getString(R.string.game_coin_link) : getString(R.string.game_coin_single));
        // Initial texts for the free/PK labels. They are overwritten by account checks and by the
        // free/PK countdowns.
        binding.freeBalance.setText(getString(R.string.room_coin_pk) + "500000");
        binding.freeCountDown.setText(getString(R.string.room_coin_free_time) + "0:0:0");

        initMenuAnimator();
        //启动定时器，把时间显示出来
        binding.gameTime.setText(ClockUtil.formatTime(System.currentTimeMillis()));
        // Clock refresh every second, bound until destroy. Unlike the polling intervals below, it
        // has no resumed filter, so it keeps ticking while paused.
        Observable.interval(1, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this)).subscribe(new EventSubscriber<Long>() {
            @Override
            public void onEvent(@NonNull Long aLong) {
                binding.gameTime.setText(ClockUtil.formatTime(System.currentTimeMillis()));
            }
        });

        // 获取娃娃机状态
        LifecycleObservable.interval(2, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(l -> isResumedForStatus(l))
                .subscribe(new TimerSubscriber<Long>() {
            @Override
            public void onTick(@NonNull Long aLong) {
                waitTicks++;
                if (waitTicks == 5) {
                    waitTicks = 0;
                    if (dollInfo.getDollType() == 11) {
                        playModel.fetchArcadeStatus();
                    }else{
                        playModel.fetchGameStatus();
                    }
                    playModel.fetchCheckBox();
                    playModel.fetchFreePlay();
                } else {
                    playModel.fetchCoinQuery();
                    playModel.fetchChatMsg();
                }
            }
        });

        // Watcher avatars are refreshed every ten seconds while resumed.
        LifecycleObservable.interval(10, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(l -> isResumedForWatchers(l))
                .subscribe(new TimerSubscriber<Long>() {
            @Override
            public void onTick(@NonNull Long aLong) {
                playModel.fetchWatchUsers();
            }
        });

        binding.priceTv.setText(dollInfo.getPrice() + getString(R.string.room_coin_timer));
        binding.roomNumTv.setText(dollInfo.getBusId() + getString(R.string.room_coin_number));
        // Shows the cached balance until the first account check replaces it in updateCoinAccount.
        int coin = UserInfoManager.getInstance().getUserInfo().getCoin();//显示用户有多少币
        binding.coinTv.setText(coin + "");

        // 长按恢复自动投币等功能
        setupLongPressGestures();

        initChatList();

        //订阅房间聊天信息
        ImManager.getInstance().subscribe(IMTopic.roomMsgTopic(dollInfo.getBusId()), IMTopic.roomMsgOps(), null);
    }

    /**
     * 每10秒摇晃一次宝箱
     */
    private void startBoxShake(ImageView box) {
        LifecycleObservable.interval(10, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(l -> isResumedForBox(l))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerSubscriber<Long>() {
            @Override
            public void onTick(@NonNull Long aLong) {
                Animation animation = AnimationUtils.loadAnimation(GameCoinActivity.this, R.anim.game_shake);
                animation.setFillAfter(true);
                box.startAnimation(animation);
            }
        });
    }

    /**
     * Coin button: the long-press stream is sampled to at most one event per second, and
     * take(3).repeat() restarts counting after three samples. For count 1 and 2 the toast shows 2
     * and 1 remaining. Count 3 starts auto coin, but only during the user's own game and when auto
     * coin is not already running. The release event cancels auto coin and drops one coin;
     * gameRoomClick has an empty branch for this button, so coin drops from it happen here.
     */
    private void setupLongPressGestures() {
        LongPressObservable.from(binding.tuibiBtn)
                .sample(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(3).repeat()
                .subscribe(new EventSubscriber<LongPressEvent>() {
                    @Override
                    public void onEvent(@NonNull LongPressEvent event) {
                        int count = event.count;
                        if (event.pressed) {
                            ToastUtil.show(getString(R.string.room_coin_long_press) + (3 - count) + getString(R.string.room_coin_long_press2));

                            if (count == 3) {
                                if (playModel.inGame && playModel.myTurn && !autoGameActive) {
                                    startAutoCoin();
                                }
                            }
                        } else {
                            if (autoCoinTimer != null) {
                                autoCoinTimer.cancel();
                                autoCoinTimer = null;
                                ToastUtil.show(getString(R.string.room_coin_toast_cancel_auto_coin));
                            }
                            autoGameActive = false;
                            playModel.dropCoin();
                        }
                    }
                });

        // Arcade devices use a long press on the video: samples every 500 ms, counted to six and
        // then restarted. Counts 2 and 4 toast 3 - count/2 remaining, that is 2 and then 1. Count
        // 6 starts auto play, and every other pressed sample sends action 8. Release cancels auto
        // play and sends action 8 once more. While auto play runs, pressed samples only toast.
        if (dollInfo.getDollType() == 11) {
            LongPressObservable.from(binding.gameVideoParent).sample(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take(6).repeat()
                    .subscribe(new EventSubscriber<LongPressEvent>() {
                        @Override
                        public void onEvent(@NonNull LongPressEvent event) {
                            int count = event.count;
                            if (event.pressed) {
                                if(autoGameActive){
                                    ToastUtil.show(getString(R.string.room_coin_enter_auto_game));
                                    return;
                                }
                                if(count == 2 || count == 4){
                                    ToastUtil.show(getString(R.string.room_coin_long_press) + (3 - count / 2) + getString(R.string.room_coin_long_press2));
                                }
                                if (count == 6) {
                                    if (playModel.inGame && playModel.myTurn && !autoGameActive) {
                                        startAutoCoin();
                                    }
                                } else {
                                    actionCode = 8;
                                    playModel.sendArcadeAction(actionCode);
                                }
                            } else {
                                if (autoCoinTimer != null) {
                                    autoCoinTimer.cancel();
                                    autoCoinTimer = null;
                                    ToastUtil.show(getString(R.string.room_coin_toast_cancel_auto_coin));
                                }
                                autoGameActive = false;
                                actionCode = 8;
                                playModel.sendArcadeAction(actionCode);
                            }
                        }
                    });
        }
    }

    /**
     * Any earlier auto timer is cancelled before a new one is built, so at most one sends actions.
     * Every 500 ms while resumed it drops one coin, or sends arcade action 8 on type 11. The
     * countdown skips its ticks meanwhile, and coinAutoSent is cleared so the timeout dialog can
     * appear again after auto play stops.
     */
    private void startAutoCoin() {
        if (autoCoinTimer != null) {
            autoCoinTimer.cancel();
        }
        coinAutoSent = false;
        autoGameActive = true;
        ToastUtil.show(getString(R.string.room_coin_toast_start_game));
        autoCoinTimer = new TimerSubscriber<Long>() {
            @Override
            public void onTick(@NonNull Long aLong) {
                if (dollInfo.getDollType() == 11) {
                    actionCode = 8;
                    playModel.sendArcadeAction(actionCode);
                } else {
                    playModel.dropCoin();
                }
            }
        };
        LifecycleObservable.interval(500, TimeUnit.MILLISECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(l -> isResumedForAutoCoin(l))
                .subscribe(autoCoinTimer);
    }

    /**
     * Sets up the chat list and its open/close toggle, then the music player and the music and
     * danmaku toggles. The music view is hidden unless both the preference and the device allow
     * music. When the device disallows music, the player is paused right away.
     */
    private void initChatList() {
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatAdapter);
        binding.toggleView.setOpenListener(new ToggleView.OpenListener() {
            @Override
            public void onOpenChanged(boolean opened) {
                binding.chatList.setVisibility(opened ? View.VISIBLE : View.GONE);
            }
        });

        musicEnabled = PrefsUtil.getBoolean("isMusic", true) && dollInfo.playMusic == 1;
        musicPlayer = new MusicPlayer(this, musicEnabled);

        DebugLog.log("music", dollInfo.playMusic);
        //是否打开音乐
        binding.musicView.setOpenListener(new ToggleMusicView.OpenListener() {
            @Override
            public void onOpenChanged(boolean opened) {
                musicPaused = !opened;
                // Opening the music toggle plays music except on type 11 devices, where it pauses
                // instead.
                if (opened) {
                    if (dollInfo.getDollType() != 11) {
                        musicPlayer.play();
                    } else {
                        musicPlayer.pause();
                    }
                } else {
                    musicPlayer.pause();
                }
            }
        });
        binding.musicView.setVisibility(musicEnabled ? View.VISIBLE : View.GONE);
        if (dollInfo.playMusic != 1) {
            musicPlayer.pause();
        }

        binding.floatView.setOpenListener(new ToggleFloatView.OpenListener() {
            @Override
            public void onOpenChanged(boolean opened) {
                floatEnabled = opened;
                binding.danmakuview.setVisibility(opened ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Opens the native player and configures it before startPlayer calls SmartPlayerStartPlay. It
     * requests zero buffer, fast startup, low latency, hardware rendering and one audio output
     * type. The event callback hides the loading image for one specific event id, posting to the
     * UI thread so the view is touched on the main thread.
     */
    private void setupPlayer() {
        playerHandle = player.SmartPlayerOpen(CommonApplication.getInstance());

        if (playerHandle == 0) {
            return;
        }

        player.SetSmartPlayerEventCallbackV2(playerHandle, new NTSmartEventCallbackV2() {
            @Override
            public void onNTSmartEventCallbackV2(long handle, int eventId, long param1, long param2, String param3, String param4, Object object) {
                if (eventId == 16777223) {
                    DebugLog.log("onNTSmartEventCallbackV2", handle, eventId, param1, param2);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.loadingImg.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        player.SmartPlayerSetBuffer(playerHandle, 0);
        player.SmartPlayerSetFastStartup(playerHandle, 1);

        player.SmartPlayerSetSurface(playerHandle, renderSurface);

        // Type 11 uses scale mode 0 and a 90-degree rotation; other devices use scale mode 1 and
        // no rotation.
        int nScaleMode = (dollInfo.getDollType() == 11) ? 0 : 1;
        player.SmartPlayerSetRenderScaleMode(playerHandle, nScaleMode);

        //使用硬件解码和GPU渲染
        player.SmartPlayerSetHWRenderMode(playerHandle, 1);
        player.SmartPlayerSetAudioOutputType(playerHandle, 1);
        player.SmartPlayerSetLowLatencyMode(playerHandle, 1);

        int rotation = (dollInfo.getDollType() == 11) ? 90 : 0;
        player.SmartPlayerSetRotation(playerHandle, rotation);

        player.SmartPlayerSetUrl(playerHandle, dollInfo.getUrl());
    }

    /**
     * Creates the render surface once. On first use it fills ScreenUtil.designDpi and designHeight
     * from the display's pixel width and height. The video height is width * 1.7777778, so a
     * 1080-pixel-wide screen gets a 1920-pixel-tall video.
     */
    private boolean initRenderer() {
        if (renderSurface == null) {
            if (ScreenUtil.designDpi == 0) {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                ScreenUtil.designDpi = dm.widthPixels;
                ScreenUtil.designHeight = dm.heightPixels;
            }
            renderSurface = NTRenderer.CreateRenderer(this, false);
            int videoHeight = (int) (ScreenUtil.designDpi * 1.7777778F);
            renderSurface.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight));
            binding.gameVideoParent.addView(renderSurface);

            // The bottom container gets the space left below the video, but at least 12% of the
            // root height. With a root 2340 px tall and a 1920 px video, the free space is 420 and
            // the minimum 280, so 420 is used. With a root of 2000, the free space is 80 and the
            // minimum 240, so 240 is used.
            int screenHeight = binding.getRoot().getHeight();
            int videoBottom = videoHeight;//视频下方
            int minBottom = screenHeight * 12 / 100;
            int bottom = screenHeight - videoBottom;
            if (bottom <= minBottom) {
                binding.gameBottomContainer.getLayoutParams().height = minBottom;
            } else {
                binding.gameBottomContainer.getLayoutParams().height = bottom;
            }

            // When less than 16dp remains below the video, the container background is made fully
            // transparent because it then overlaps the video.
            if (bottom < DensityUtil.dp2px(this, 16)) {
                findViewById(R.id.game_bottom_container).setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
        return renderSurface != null;
    }

    /**
     * Runs from the Runnable posted in init, after the first onResume. That is why onResume finds
     * player still null on the first pass and skips its restart branch.
     */
    private void startPlayer() {
        initRenderer();

        if (player == null) {
            player = new SmartPlayerJniV2();
        }

        setupPlayer();
        player.SmartPlayerStartPlay(playerHandle);
        playerStarted = true;
    }

    /**
     * Registers the side menu views and the targets animated with them, plus the show button that
     * toggles them. startDelayed is called when the user's game starts, and reset when the
     * countdown runs out.
     */
    private void initMenuAnimator() {
        viewAnimator = new MenuAnimator();
        viewAnimator.addView(binding.btnKefu);
        viewAnimator.addView(binding.guide);
        viewAnimator.addView(binding.seat);
        viewAnimator.addView(binding.btnFix);
        viewAnimator.addView(binding.free);
        viewAnimator.addView(binding.wait);
        viewAnimator.addView(binding.floatView);
        viewAnimator.addView(binding.musicView);
        viewAnimator.addView(binding.btnPk);
        viewAnimator.addView(binding.watcherLayout);
        viewAnimator.addTarget(binding.gameImageview3);
        viewAnimator.addTarget(binding.progressView);
        viewAnimator.addTarget(binding.boxContainer);
        viewAnimator.setToggle(binding.showBtn, binding.showBtnImg);
    }

    /**
     * Routes each PlayModel action code to the method that reads the matching cached result. Codes
     * not listed are ignored. ACTION_STOP_PLAY closes the screen directly.
     */
    @Override
    public void onChanged(Integer code) {
        switch (code) {
            case PlayModel.ACTION_ENTER_ROOM:
                showEnterRoomMsg();
                break;
            case PlayModel.ACTION_STOP_PLAY:
                finish();
                break;
            case PlayModel.ACTION_STATE_CHANGED:
                updateGameStatus();
                break;
            case PlayModel.ACTION_PLAY_STARTED:
                updateApplyRoom();
                break;
            case PlayModel.ACTION_DROP_COIN:
                updateCoinDrop();
                break;
            case PlayModel.ACTION_SET_SEAT:
                toggleShakeButton();
                break;
            case PlayModel.ACTION_CHECK_ACCOUNT:
                updateCoinAccount();
                break;
            case PlayModel.ACTION_CHECK_BOX:
                updateBoxState();
                break;
            case PlayModel.ACTION_CHAT_MSG:
                updateChatMessages();
                break;
            case PlayModel.ACTION_COIN_QUERY:
                updateAddScore();
                break;
            case PlayModel.ACTION_QUEUE_BUS:
                showQueueDialog();
                break;
            case PlayModel.ACTION_QUEUE_REFRESH:
                showNoticeDialog();
                break;
            case PlayModel.ACTION_LEAVE_QUEUE:
                showWaitOptions();
                break;
            case PlayModel.ACTION_SET_MODE:
                showAccessDialog();
                break;
            case PlayModel.ACTION_SET_SEAT_APPLY:
                showSeatApplyDialog();
                break;
            case PlayModel.ACTION_FREE_PLAY:
                updateFreeButton();
                break;
            case PlayModel.ACTION_WATCH_USERS:
                updateWatchers();
                break;
            case PlayModel.ACTION_ARCADE_OPT:
                updateArcadeTime();
                break;
            case PlayModel.ACTION_PK_CARD:
                updatePkButton();
                break;
            case PlayModel.ACTION_JP_DATA:
                updateJackpotPlayers();
                break;
            default:
                break;
        }
    }

    /**
     * Rx filter predicates for the intervals, declared with throws Throwable to fit the Predicate
     * signature. Each lets ticks through only in the RESUMED state, so the timers skip paused
     * periods without being unsubscribed.
     */
    private boolean isResumedForAutoCoin(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForCountdown(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForStatus(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForWatchers(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForBox(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Shows up to three jackpot player avatars. Each slot is visible and loaded only when the list
     * has that index and a non-empty head URL, so a list of two hides the third avatar.
     */
    private void updateJackpotPlayers() {
        JpDataBean bean = playModel.getJpData();
        if (bean == null) {
            return;
        }
        binding.gameJpHeader1.setVisibility(bean.player != null && bean.player.size() > 0 && !TextUtils.isEmpty(bean.player.get(0).head) ? View.VISIBLE : View.GONE);
        binding.gameJpHeader2.setVisibility(bean.player != null && bean.player.size() > 1 && !TextUtils.isEmpty(bean.player.get(1).head) ? View.VISIBLE : View.GONE);
        binding.gameJpHeader3.setVisibility(bean.player != null && bean.player.size() > 2 && !TextUtils.isEmpty(bean.player.get(2).head) ? View.VISIBLE : View.GONE);
        if (bean.player != null && bean.player.size() > 0 && !TextUtils.isEmpty(bean.player.get(0).head)) {
            ImageBindingAdapter.loadImage(binding.gameJpHeader1, bean.player.get(0).head, R.mipmap.pic_avatar_round);
        }
        if (bean.player != null && bean.player.size() > 1 && !TextUtils.isEmpty(bean.player.get(1).head)) {
            ImageBindingAdapter.loadImage(binding.gameJpHeader2, bean.player.get(1).head, R.mipmap.pic_avatar_round);
        }
        if (bean.player != null && bean.player.size() > 2 && !TextUtils.isEmpty(bean.player.get(2).head)) {
            ImageBindingAdapter.loadImage(binding.gameJpHeader3, bean.player.get(2).head, R.mipmap.pic_avatar_round);
        }
    }

    /**
     * 更新 余额和免费次数
     */
    private void updateCoinAccount() {
        CheckAccountBean bean = playModel.getCheckAccount();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (bean.data != null) {
                binding.coinTv.setText(bean.data.coin + "");
                UserInfoManager.getInstance().getUserInfo().setCoin(bean.data.coin);
                if (binding.freeBalance.getVisibility() == View.VISIBLE) {
                    GameStatusBean gameStatus = playModel.getGameStatus();
                    if (gameStatus != null && gameStatus.usePKCard == 1) {
                        gameStatus.pkCoin = bean.data.freeCoin;
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                    } else {
                        binding.freeBalance.setText(getString(R.string.room_coin_free) + bean.data.freeCoin);
                    }
                }
            }
        } else {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
                finish();
            }
        }

    }

    /**
     * Rebuilds the watcher row from scratch each time, reusing cached ImageViews by index. Each
     * view is added before its layout params are edited, because addView gives it LinearLayout
     * params, which the cast and margin change need. Every avatar is 20dp square with a 4dp left
     * margin.
     */
    private void updateWatchers() {
        RoomWatchUserBean bean = playModel.getWatchUsers();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            List<RoomWatchUserBean.Watcher> watchers = bean.watchers;
            binding.watcherLayout.setVisibility(watchers != null && watchers.size() > 0 ? View.VISIBLE : View.GONE);
            binding.onlineUserImg.removeAllViews();
            if (watchers != null && watchers.size() > 0) {
                if (watcherImages == null) {
                    watcherImages = new ArrayList<>();
                }
                for (int i = 0; i < watchers.size(); i++) {
                    ImageView watcherImage = null;
                    if (i < watcherImages.size()) {
                        watcherImage = watcherImages.get(i);
                    }
                    if (watcherImage == null) {
                        watcherImage = new ImageView(this);
                        watcherImages.add(watcherImage);
                    }
                    ImageBindingAdapter.loadImage(watcherImage, watchers.get(i).head, R.mipmap.pic_avatar_round);
                    binding.onlineUserImg.addView(watcherImage);
                    watcherImage.getLayoutParams().width = DensityUtil.dp2px(this, 20);
                    watcherImage.getLayoutParams().height = DensityUtil.dp2px(this, 20);
                    ((LinearLayout.LayoutParams) watcherImage.getLayoutParams()).leftMargin = DensityUtil.dp2px(this, 4);
                    binding.onlineUserCount.setText(bean.watcherNum + getString(R.string.room_coin_people_num));
                }
            }
        } else {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
                finish();
            }
        }
    }

    /**
     * 更新聊天
     */
    private void updateChatMessages() {
        GetChatMsgBean bean = playModel.getChatMsg();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (bean.data != null) {
                List<ChatMessage> chatMessages = new ArrayList<>();
                for (DollRoomChat doll : bean.data) {
                    ChatMessage msg = new ChatMessage();
                    msg.setContent("<font color='#ffe003'>" + htmlText(doll.getName()) + ": </font>" + "<font color='#ffffff'>" + htmlText(doll.getContent()) + "</font>");
                    chatMessages.add(msg);
                }
                if (chatAdapter.getItemCount() != chatMessages.size() && !binding.toggleView.isOpened()) {
                    binding.toggleView.setOpen(true);
                    binding.toggleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.toggleView.setOpen(false);
                        }
                    }, 3000);
                }
                chatAdapter.addAll(chatMessages);
                binding.chatList.scrollToPosition(chatMessages.size() - 1);
            }
        } else {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
                finish();
            }
        }
    }

    /**
     * A successful seat request switches the controls to the cancel-seat state. When the answer
     * names another device (busId > 0), the dialog offers to go there: this screen finishes and
     * handleDeviceEntry opens the named device.
     */
    private void showSeatApplyDialog() {
        SetSeatApplyBean bean = playModel.getSetSeatApply();
        if (bean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (bean.isState()) {
            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
            binding.tuibiBtn.setVisibility(View.GONE);
            binding.shakeBtn.setVisibility(View.GONE);
            binding.btnNwmLeft.setVisibility(View.GONE);
            binding.btnNwmRight.setVisibility(View.GONE);
            if (bean.busId > 0) {
                confirmDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        handleDeviceEntry(bean.dollBus);
                        confirmDialog.dismiss();
                    }
                }, bean.getMsg(), null, getString(R.string.cancel), getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);
            } else {
                ToastUtil.show(bean.getMsg());
            }
        }
    }

    /**
     * Adds the device description as a system chat message, but only when the returned device has
     * a non-empty name.
     */
    private void showEnterRoomMsg() {
        EnterRoomBean bean = playModel.getEnterRoom();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            DollDeviceInfo dollInfo = bean.info;
            if (dollInfo != null && !StringUtil.isEmpty(dollInfo.getName())) {
                ChatMessage msg = new ChatMessage();
                msg.setContent(bean.info.getDescription());
                msg.setTime(10000);
                msg.setName(getString(R.string.room_coin_sys_msg));
                chatAdapter.addChat(msg);
            }
        } else {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
            }
        }
    }

    /**
     * Chooses the screen for another device. Status 2 or a non-zero lock state only shows the
     * device dialog. An unlocked device of type 1 opens this activity, type 11 opens the virtual
     * coin screen, other types from 2 up open the arcade screen, and type 0 opens nothing.
     */
    private void handleDeviceEntry(DollDeviceInfo bean) {
        if (bean.getStatus() == 2) {
            if (deviceDialog == null) {
                deviceDialog = new MusicController();
            }
            deviceDialog.show(GameCoinActivity.this);
            return;
        }
        if (bean.getLockState() == 0) {
            if (bean.getDollType() == 0) {
            } else if (bean.getDollType() == 1) {
                start(GameCoinActivity.this, bean);
            } else if (bean.getDollType() >= 2) {
                if (bean.getDollType() == 11) {
                    GameVirtualCoinActivity.startActivityWithInfo(GameCoinActivity.this, bean);
                } else {
                    GameArcadeActivity.start(GameCoinActivity.this, bean);
                }
            }
        } else {
            if (deviceDialog == null) {
                deviceDialog = new MusicController();
            }
            deviceDialog.show(GameCoinActivity.this);
        }

    }

    /**
     * Maps "vip1" through "vip30", "vip_new" and "vip_user" to their images. Any other string
     * leaves the image unchanged. The only caller passes a non-null string, which the switch
     * requires.
     */
    private void setVipIcon(ImageView iv, String vip) {
        switch (vip) {
            case "vip1":
                iv.setImageResource(R.mipmap.vip1);
                break;
            case "vip2":
                iv.setImageResource(R.mipmap.vip2);
                break;
            case "vip3":
                iv.setImageResource(R.mipmap.vip3);
                break;
            case "vip4":
                iv.setImageResource(R.mipmap.vip4);
                break;
            case "vip5":
                iv.setImageResource(R.mipmap.vip5);
                break;
            case "vip6":
                iv.setImageResource(R.mipmap.vip6);
                break;
            case "vip7":
                iv.setImageResource(R.mipmap.vip7);
                break;
            case "vip8":
                iv.setImageResource(R.mipmap.vip8);
                break;
            case "vip9":
                iv.setImageResource(R.mipmap.vip9);
                break;
            case "vip10":
                iv.setImageResource(R.mipmap.vip10);
                break;
            case "vip11":
                iv.setImageResource(R.mipmap.vip11);
                break;
            case "vip12":
                iv.setImageResource(R.mipmap.vip12);
                break;
            case "vip13":
                iv.setImageResource(R.mipmap.vip13);
                break;
            case "vip14":
                iv.setImageResource(R.mipmap.vip14);
                break;
            case "vip15":
                iv.setImageResource(R.mipmap.vip15);
                break;
            case "vip16":
                iv.setImageResource(R.mipmap.vip16);
                break;
            case "vip17":
                iv.setImageResource(R.mipmap.vip17);
                break;
            case "vip18":
                iv.setImageResource(R.mipmap.vip18);
                break;
            case "vip19":
                iv.setImageResource(R.mipmap.vip19);
                break;
            case "vip20":
                iv.setImageResource(R.mipmap.vip20);
                break;
            case "vip21":
                iv.setImageResource(R.mipmap.vip21);
                break;
            case "vip22":
                iv.setImageResource(R.mipmap.vip22);
                break;
            case "vip23":
                iv.setImageResource(R.mipmap.vip23);
                break;
            case "vip24":
                iv.setImageResource(R.mipmap.vip24);
                break;
            case "vip25":
                iv.setImageResource(R.mipmap.vip25);
                break;
            case "vip26":
                iv.setImageResource(R.mipmap.vip26);
                break;
            case "vip27":
                iv.setImageResource(R.mipmap.vip27);
                break;
            case "vip28":
                iv.setImageResource(R.mipmap.vip28);
                break;
            case "vip29":
                iv.setImageResource(R.mipmap.vip29);
                break;
            case "vip30":
                iv.setImageResource(R.mipmap.vip30);
                break;
            case "vip_new":
                iv.setImageResource(R.mipmap.vip_new);
                break;
            case "vip_user":
                iv.setImageResource(R.mipmap.vip_user);
                break;
            default:
                break;
        }
    }

    /**
     * Updates the player header and the control buttons for the current machine state. The result
     * code selects the state: 0 means the device is free, 100 means a game is running, and 3 means
     * a seat reservation. Afterwards the PK button is shown only if the last PK-card request
     * succeeded and pkAvailable is still true.
     */
    private void updateGameStatus() {
        if (playModel.getGameStatus() == null) {
            return;
        }
        GameStatusBean bean = playModel.getGameStatus();
        if (bean.isState()) {

            boolean show = !TextUtils.isEmpty(bean.playerHeader) || !TextUtils.isEmpty(bean.playerName);

            binding.headImg.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.vipImg.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.nameTv.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.gameHeaderBg.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                binding.nameTv.setText(bean.playerName == null ? "" : bean.playerName);
                ImageBindingAdapter.loadImageRound(binding.headImg, bean.playerHeader, R.mipmap.pic_avatar);
                // A missing VIP value becomes "user". "new" and "user" get a "vip_" prefix to
                // match their image names; other values keep theirs. So "NEW" becomes "vip_new"
                // and "VIP3" becomes "vip3".
                String vip = TextUtils.isEmpty(bean.playerVIP) ? "user" : bean.playerVIP.toLowerCase();
                String vipIcon = vip;
                if (StringUtil.isEqual(vip, "new") || StringUtil.isEqual(vip, "user")) {
                    vipIcon = "vip_" + vip;
                }
                setVipIcon(binding.vipImg, vipIcon);
            }

            switch (bean.getResult()) {
                case 0://游戏可以开始
                    pkAvailable = true;
                    binding.shakeBtn.setVisibility(View.GONE);
                    binding.tuibiBtn.setVisibility(View.GONE);
                    binding.btnNwmLeft.setVisibility(View.GONE);
                    binding.btnNwmRight.setVisibility(View.GONE);
                    binding.beginBtn.setVisibility(View.VISIBLE);
                    binding.beginBtn.setBackgroundResource(R.drawable.game_btn_coin_begin);
                    binding.beginBtn.setText(R.string.game_can_start);
                    binding.beginBtn.setEnabled(true);
                    binding.seat.setVisibility(View.GONE);
                    binding.wait.setVisibility(View.GONE);
                    binding.btnFix.setVisibility(View.GONE);
                    break;
                case 100://游戏中
                    // In the user's own game, the new optId is bound, the play countdown starts
                    // from gameTime, the danmaku toggle closes, the side menu animates away after
                    // one second and the chat panel closes after one second.
                    if (playModel.myTurn) {
                        dollInfo.setOptId(bean.data.optId);
                        playModel.bindDevice(dollInfo, bindType);

                        binding.beginBtn.setVisibility(View.GONE);
                        if (dollInfo.getDollType() == 11) {
                            binding.btnNwmLeft.setVisibility(View.VISIBLE);
                            binding.btnNwmRight.setVisibility(View.VISIBLE);
                        } else {
                            binding.tuibiBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setEnabled(true);
                            binding.shakeBtn.setVisibility(View.VISIBLE);
                        }

                        binding.seat.setVisibility(dollInfo.getDollType() == 11 ? View.GONE : View.VISIBLE);
                        binding.wait.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(dollInfo.getDollType() == 11 ? View.GONE : View.VISIBLE);
                        {
                            updateCountdown(bean.data.gameTime);
                        }

                        if (binding.floatView.isOpened()) {
                            binding.floatView.setOpen(false);
                        }
                        viewAnimator.startDelayed(1000);
                        binding.toggleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toggleView.setOpen(false);
                            }
                        }, 1000);//message item show off

                        pkAvailable = bean.usePushCard != 1;
                        binding.headPk.setVisibility(bean.pk == 1 ? View.VISIBLE : View.GONE);
                        // A free or PK countdown starts only when none is running and a card is in
                        // use with a positive countdown. freeSeconds takes pkCountDown when a PK
                        // card is used, otherwise cardCountDown. Account and PK-card data are
                        // refreshed at its start and again when it reaches zero.
                        if (freeSeconds <= 0 && (bean.usePushCard == 1 || bean.usePKCard == 1)) {//免费
                            if (bean.cardCountDown > 0 || bean.pkCountDown > 0) {
                                freeSeconds = bean.cardCountDown;
                                if (bean.usePKCard == 1) {
                                    freeSeconds = bean.pkCountDown;
                                    binding.freeBalance.setText(getString(R.string.room_coin_pk) + bean.pkCoin);
                                    binding.freeCountDown.setText((bean.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + ClockUtil.formatSeconds(freeSeconds));
                                }
                                pkAvailable = false;
                                playModel.fetchCheckAccount();
                                playModel.fetchPkCard(dollInfo.getBusId());
                                binding.freeBalance.setVisibility(View.VISIBLE);
                                binding.freeCountDown.setVisibility(View.VISIBLE);

                                // Ticks once a second and stops when freeSeconds reaches zero or
                                // the screen is destroyed. At zero it toasts the end of the free
                                // or PK time, hides both labels and allows the PK button again.
                                LifecycleObservable.interval(1, TimeUnit.SECONDS)
                                        .bindWithObserver(new StopCondition() {
                                            @Override
                                            public boolean shouldStop() {
                                                return freeSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                            }
                                        }).subscribe(new TimerSubscriber<Long>() {
                                    @Override
                                    public void onTick(@NonNull Long aLong) {
                                        freeSeconds--;
                                        binding.freeCountDown.setText((bean.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + ClockUtil.formatSeconds(freeSeconds));
                                        if (freeSeconds == 0) {
                                            if (bean.usePKCard == 1) {
                                                ToastUtil.show(getString(R.string.room_coin_toast_pk));
                                            } else {
                                                ToastUtil.show(getString(R.string.room_coin_toast_free));
                                            }
                                            binding.freeBalance.setVisibility(View.GONE);
                                            binding.freeCountDown.setVisibility(View.GONE);
                                            pkAvailable = true;
                                            playModel.fetchCheckAccount();
                                            playModel.fetchPkCard(dollInfo.getBusId());
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Someone else is playing: the begin button stays visible but disabled
                        // with the playing text, the wait option is offered, and all play controls
                        // are hidden.
                        pkAvailable = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_applying);
                        binding.beginBtn.setText(R.string.game_is_playing);
                        binding.seat.setVisibility(View.GONE);
                        binding.wait.setVisibility(View.VISIBLE);
                        binding.beginBtn.setEnabled(false);
                        binding.beginBtn.setVisibility(View.VISIBLE);
                        binding.tuibiBtn.setVisibility(View.GONE);
                        binding.shakeBtn.setVisibility(View.GONE);
                        binding.btnNwmLeft.setVisibility(View.GONE);
                        binding.btnNwmRight.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(View.GONE);
                    }
                    break;
                case 3://预约
                    // Seat state: only the seat holder sees seat controls. If the running game
                    // also belongs to this user, the new optId is bound and cancel-seat is
                    // offered. Otherwise type 11 gets the arcade buttons, and other devices get an
                    // enabled cancel-seat begin button plus the shake button.
                    if (bean.seatUid == UserInfoManager.getInstance().getUid()) {
                        pkAvailable = bean.usePKCard != 1;
                        binding.beginBtn.setVisibility(View.GONE);
                        binding.seat.setVisibility(View.VISIBLE);
                        binding.wait.setVisibility(View.GONE);
                        binding.shakeBtn.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(dollInfo.getDollType() == 11 ? View.GONE : View.VISIBLE);
                        if (bean.data.uid == UserInfoManager.getInstance().getUid()) {
                            dollInfo.setOptId(bean.data.optId);
                            playModel.bindDevice(dollInfo, bindType);
                            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setVisibility(View.GONE);
                            binding.btnNwmLeft.setVisibility(View.GONE);
                            binding.btnNwmRight.setVisibility(View.GONE);
                        } else {
                            binding.cancelSeatBtn.setVisibility(View.GONE);
                            if (dollInfo.getDollType() == 11) {
                                binding.btnNwmLeft.setVisibility(View.VISIBLE);
                                binding.btnNwmRight.setVisibility(View.VISIBLE);
                            } else {
                                binding.beginBtn.setVisibility(View.VISIBLE);
                                binding.beginBtn.setBackgroundResource(R.drawable.game_btn_coin_seat);
                                binding.beginBtn.setText(R.string.game_cancel_seat);
                                binding.beginBtn.setEnabled(true);
                                binding.shakeBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Someone else holds the seat: the begin button shows the seat text
                        // disabled, and only non-arcade devices offer waiting.
                        pkAvailable = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_seat);
                        binding.beginBtn.setText(R.string.game_do_seat);
                        binding.beginBtn.setEnabled(false);
                        binding.seat.setVisibility(View.GONE);
                        binding.wait.setVisibility(dollInfo.getDollType() == 11 ? View.GONE : View.VISIBLE);
                        binding.btnFix.setVisibility(View.GONE);
                        binding.btnNwmLeft.setVisibility(View.GONE);
                        binding.btnNwmRight.setVisibility(View.GONE);
                    }
                    break;
            }

            RequestBean pkBean = playModel.getPkCardResult();
            binding.btnPk.setVisibility(pkBean != null && pkBean.isState() && pkAvailable ? View.VISIBLE : View.GONE);
        } else {

            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
                finish();
            }
        }

    }

    /**
     * A playTime of zero or less hides the countdown. A positive value resets countdownSeconds and
     * starts a timer only if none exists. Starting from 30, the timeout dialog appears on the tick
     * that brings it to 9, after 21 resumed, non-auto seconds. At zero, the timer stops play,
     * restores the begin button, closes dialogs, resets the side menu and reopens chat if it has
     * messages.
     */
    private void updateCountdown(int playTime) {
        countdownSeconds = playTime;
        if (countdownSeconds <= 0) {
            binding.timeCountDownTx.setVisibility(View.GONE);
        } else {
            binding.timeCountDownTx.setVisibility(View.VISIBLE);
            binding.timeCountDownTx.setText(countdownSeconds + "s");
            if (countdownTimer == null) {
                countdownTimer = new TimerSubscriber<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        if (autoGameActive) {
                            return;
                        }
                        countdownSeconds--;
                        binding.timeCountDownTx.setText(countdownSeconds + "s");
                        if (countdownSeconds < 10 && !coinAutoSent) {
                            showTimeOutDialog();
                            coinAutoSent = true;
                        }
                        if (countdownSeconds <= 0) {
                            countdownTimer.cancel();
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            playModel.sendStopPlay();

                            binding.btnNwmLeft.setVisibility(View.GONE);
                            binding.btnNwmRight.setVisibility(View.GONE);

                            binding.tuibiBtn.setVisibility(View.GONE);
                            binding.shakeBtn.setVisibility(View.GONE);
                            binding.beginBtn.setVisibility(View.VISIBLE);
                            binding.beginBtn.setEnabled(true);
                            countdownTimer = null;
                            coinAutoSent = false;
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            ToastUtil.show(getString(R.string.room_coin_toast_time_out));
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            if(viewAnimator!=null){
                                viewAnimator.reset();
                                if(chatAdapter.getItemCount()>0){
                                    binding.toggleView.setOpen(true);
                                }
                            }
                        }
                    }
                };
                LifecycleObservable.interval(1, TimeUnit.SECONDS)
                        .bind(this, Lifecycle.State.DESTROYED)
                        .filter(l -> isResumedForCountdown(l))
                        .subscribe(countdownTimer);
            }
        }
    }

    /**
     * Click handler for the room buttons, dispatched by view id. Back and the box button depend on
     * whether the user is playing; begin applies for the arcade room on type 11 and for play
     * otherwise. Cancel-seat flips the buttons locally and clears inGame before applying again.
     * The PK dialog closes this screen when it reports status 2.
     */
    public void gameRoomClick(View view) {
        if (view.getId() == R.id.room_back) {
            if (playModel.myTurn && playModel.inGame) {
                showExitConfirm();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.begin_btn) {
            if (dollInfo.getDollType() == 11) {
                playModel.applyForRoom();
            } else {
                playModel.applyForPlay();
            }
        } else if (view.getId() == R.id.tuibi_btn) {

        } else if (view.getId() == R.id.shake_btn) {
            playModel.requestSetSeat();
        } else if (view.getId() == R.id.guide) {
            RoomCoinGuideActivity.launch(this, dollInfo.getGuide());
        } else if (view.getId() == R.id.chat_img) {
            chatInputDialog.showDialog(getSupportFragmentManager());
            chatInputDialog.setSendMessageListener(new InputDialog.SendMessageListener() {
                @Override
                public void onSend() {
                    sendChatMessage();
                }
            });
        } else if (view.getId() == R.id.box) {
            // Opening the box is allowed only during the user's own game, and only after
            // updateBoxProgress has marked the box openable.
            if (playModel.myTurn && playModel.inGame) {
                if (boxOpenable) {
                    playModel.sendChatAck();
                } else {
                    ToastUtil.show(getString(R.string.room_coin_toast_box));
                }
            } else {
                ToastUtil.show(getString(R.string.room_coin_toast_box_tips));
            }
        } else if (view.getId() == R.id.btn_pay) {
            ARouter.getInstance().build("/user/recharge").withInt("code", 0).navigation();
        } else if (view.getId() == R.id.btn_kefu) {
            FriendsActivity.start(this);
        } else if (view.getId() == R.id.seat) {
            playModel.leaveQueue(); // do seat
        } else if (view.getId() == R.id.wait) {
            playModel.fetchQueueBus(); //do wait
        } else if (view.getId() == R.id.cancel_seat_btn) {
            binding.cancelSeatBtn.setVisibility(View.GONE);
            binding.tuibiBtn.setVisibility(View.VISIBLE);
            binding.shakeBtn.setVisibility(View.VISIBLE);
            binding.seat.setVisibility(View.VISIBLE);
            playModel.inGame = false;
            playModel.applyForPlay();
        } else if (view.getId() == R.id.free) {
            showFreePlayMenu();
        } else if (view.getId() == R.id.btn_fix) {
            showFixDialog();
        } else if (view.getId() == R.id.btn_nwm_left) {
            actionCode = 3;
            playModel.sendArcadeAction(3);
        } else if (view.getId() == R.id.btn_nwm_right) {
            actionCode = 4;
            playModel.sendArcadeAction(4);
        } else if (view.getId() == R.id.show_btn) {
            if (viewAnimator != null) {
                viewAnimator.toggle();
            }
        } else if (view.getId() == R.id.new_game_suoding) {

        } else if (view.getId() == R.id.btn_pk) {
            CheckPKCardResult result = playModel.getPkCardResult();
            if (result != null) {
                PkCardDialog.show(this, dollInfo.getBusId(), result.cardType, 1, result.maxJoin)
                        .setOnStatusListener(new PkCardDialog.StatusListener() {
                            @Override
                            public void onStatus(int type) {
                                if (type == 2) {
                                    finish();
                                }
                            }
                        });
            }
        } else if (view.getId() == R.id.game_jp_image) {
            JpDialogs.show(this, dollInfo.getBusId(), playModel.getJpData());
        }
    }

    /**
     * Confirms leaving a running game. Type 11 sends action 18 first when pendingAction is 17,
     * then sends action 11, whose reply closes the screen in updateArcadeTime. Other devices send
     * stop-play. A loading indicator covers the wait for that reply.
     */
    private void showExitConfirm() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        confirmDialog.show(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dollInfo.getDollType() == 11) {
                    if (pendingAction == 17) {
                        pendingAction = 18;
                        playModel.sendArcadeAction(18);
                    }
                    actionCode = 11;
                    playModel.sendArcadeAction(11);
                } else {
                    playModel.sendStopPlay();
                }
                showLoading(getString(R.string.room_coin_logout_game));
                confirmDialog.dismiss();
            }
        }, getString(R.string.room_coin_dialog_out_room), null, null, getString(R.string.sure), null, R.mipmap.pic_q3, true);
    }

    /**
     * 确认发送聊天信息
     */
    private void sendChatMessage() {
        playModel.sendMessage(chatInputDialog.getInputText());
        chatInputDialog.clearInput();
        if (!binding.toggleView.isOpened()) {
            binding.toggleView.setOpen(true);
            binding.toggleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.toggleView.setOpen(false);
                }
            }, 2500);
        }
    }

    /**
     * Result 10 means the answer points to another device, which the dialog offers to open. Any
     * other success binds the new optId, refreshes free-play data, starts the free/PK countdown
     * when applicable, starts the play countdown from playTime and shows the play controls. On
     * failure, result 20 shows the recharge toast; other codes show the server message.
     */
    private void updateApplyRoom() {
        ApplyRoomBean applyBean = playModel.getApplyRoom();
        if (applyBean == null) {
            return;
        }
        if (applyBean.isState()) {
            if (applyBean.getResult() == 10) {
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(this);
                }
                confirmDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        handleDeviceEntry(applyBean.data);
                        confirmDialog.dismiss();
                    }
                }, applyBean.getMsg(), null, getString(R.string.cancel), getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);
            } else {//绑定房间，显示免费次数
                if (dollInfo.getDollType() == 11) {
                    ToastUtil.show(getString(R.string.room_coin_toast_long_press));
                } else {
                    ToastUtil.show(getString(R.string.room_coin_toast_auto_tip));
                }
                binding.floatView.setOpen(false);
                dollInfo.setOptId(applyBean.optId);
                playModel.bindDevice(dollInfo, bindType);
                playModel.fetchFreePlay();

                GameStatusBean gameStatus = playModel.getGameStatus();
                binding.freeBalance.setVisibility(applyBean.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.freeCountDown.setVisibility(applyBean.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.headPk.setVisibility(gameStatus != null && gameStatus.pk == 1 ? View.VISIBLE : View.GONE);
                // The countdown length comes from pkCountDown when the status says a PK card is in
                // use, otherwise from freePlayCountDown. A computed zero shows the labels but
                // starts no timer.
                if (freeSeconds <= 0 && (applyBean.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1))) {//免费
                    freeSeconds = (gameStatus != null && gameStatus.usePKCard == 1) ? gameStatus.pkCountDown : applyBean.freePlayCountDown;
                    if (gameStatus != null && gameStatus.usePKCard == 1) {
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                        binding.freeCountDown.setText((gameStatus.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + ClockUtil.formatSeconds(freeSeconds));
                    }
                    if (freeSeconds > 0) {
                        pkAvailable = false;
                        playModel.fetchCheckAccount();
                        playModel.fetchPkCard(dollInfo.getBusId());

                        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                                .bindWithObserver(new StopCondition() {
                                    @Override
                                    public boolean shouldStop() {
                                        return freeSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                    }
                                }).subscribe(new TimerSubscriber<Long>() {
                            @Override
                            public void onTick(@NonNull Long aLong) {
                                freeSeconds--;
                                binding.freeCountDown.setText((gameStatus != null && gameStatus.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + ClockUtil.formatSeconds(freeSeconds));
                                if (freeSeconds == 0) {
                                    if (gameStatus != null && gameStatus.usePKCard == 1) {
                                        ToastUtil.show(getString(R.string.room_coin_toast_pk));
                                    } else {
                                        ToastUtil.show(getString(R.string.room_coin_toast_free));
                                    }
                                    binding.freeBalance.setVisibility(View.GONE);
                                    binding.freeCountDown.setVisibility(View.GONE);
                                    pkAvailable = true;
                                    playModel.fetchCheckAccount();
                                    playModel.fetchPkCard(dollInfo.getBusId());
                                }
                            }
                        });
                    }
                }

                updateCountdown(applyBean.playTime);
                binding.beginBtn.setVisibility(View.GONE);
                if (dollInfo.getDollType() == 11) {
                    binding.btnNwmLeft.setVisibility(View.VISIBLE);
                    binding.btnNwmRight.setVisibility(View.VISIBLE);
                } else {
                    binding.tuibiBtn.setVisibility(View.VISIBLE);
                    binding.tuibiBtn.setEnabled(true);
                    binding.shakeBtn.setVisibility(View.VISIBLE);
                }
                binding.seat.setVisibility(View.VISIBLE);
                if (playModel.inGame && playModel.myTurn) {
                    viewAnimator.startDelayed(1000);
                    binding.toggleView.setOpen(false);
                }
            }

            RequestBean pkBean = playModel.getPkCardResult();
            binding.btnPk.setVisibility(pkBean != null && pkBean.isState() && pkAvailable ? View.VISIBLE : View.GONE);
        } else {//房间申请出错
            if (applyBean.getResult() == 20) {
                ToastUtil.show(getString(R.string.room_coin_toast_recharge));
            } else {
                ToastUtil.show(applyBean.getMsg());
            }
        }

    }

    /**
     * A successful drop updates the balance and resets countdownSeconds to the server's playTime,
     * which keeps the existing countdown running from the new value. Result 101 also carries a new
     * optId, which is bound before the message is shown.
     */
    private void updateCoinDrop() {
        DropCoinBean bean = playModel.getDropCoin();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (bean.data != null) {
                UserInfoManager.getInstance().getUserInfo().setCoin(bean.data.coin);
                countdownSeconds = bean.playTime;
                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                binding.timeCountDownTx.setText(countdownSeconds + "s");
                binding.coinTv.setText(bean.data.coin + "");
                GameStatusBean gameStatus = playModel.getGameStatus();
                if (gameStatus != null && gameStatus.usePKCard == 1) {
                    binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                } else {
                    freeCoin = bean.data.freeCoin;
                    binding.freeBalance.setText(getString(R.string.room_coin_free) + bean.data.freeCoin);
                }
                switch (bean.getResult()) {
                    case 101:
                        dollInfo.setOptId(bean.optId);
                        playModel.bindDevice(dollInfo, bindType);
                        ToastUtil.show(bean.getMsg());
                        break;
                }
            }
        }
    }

    /**
     * Passes the box totals to updateBoxProgress. A failure with code 0 closes the screen.
     */
    private void updateBoxState() {
        CheckBoxBean bean = playModel.getCheckBox();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            updateBoxProgress(binding.box, bean.total, bean.value, bean.isOpen, binding.progressView, binding.taskLight);
        } else {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
                finish();
            }
        }
    }

    /**
     * On non-arcade devices the free button is shown when the user is not blocked by someone
     * else's game and at least one free-play permission exists.
     */
    private void updateFreeButton() {
        FreePlayBean bean = playModel.getFreePlay();
        if (bean == null) {
            return;
        }
        if (dollInfo.getDollType() != 11) {
            binding.free.setVisibility(
                    ((playModel.inGame && playModel.myTurn) || !playModel.inGame)
                    && (bean.data != null && bean.data.size() > 0) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The PK button needs both a successful PK-card result and pkAvailable.
     */
    private void updatePkButton() {
        RequestBean bean = playModel.getPkCardResult();
        if (bean == null) {
            return;
        }
        binding.btnPk.setVisibility(pkAvailable && bean.isState() ? View.VISIBLE : View.GONE);
    }

    /**
     * A leave-queue result of 1 offers one waiting option and 2 offers two. waitOptionListener
     * maps the first item to play mode 1 and the second to mode 2. Other results show nothing.
     */
    private void showWaitOptions() {
        RequestBean bean = playModel.getLeaveRequest();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (optionDialog == null) {
                optionDialog = new ActionSheetDialog(this);
            }
            if (bean.getResult() == 1) {
                String[] items = new String[]{
                        getString(R.string.room_coin_do_wait)
                };
                optionDialog.setOnItemClickListener(waitOptionListener);
                optionDialog.show(items, R.string.app_name, null);
            } else if (bean.getResult() == 2) {
                String[] items = new String[]{
                        getString(R.string.room_coin_do_wait),
                        getString(R.string.room_coin_do_wait2)
                };
                optionDialog.setOnItemClickListener(waitOptionListener);
                optionDialog.show(items, R.string.app_name, null);
            }
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }


    /**
     * Interprets the arcade reply only on type 11 devices, based on the last action sent: after 8
     * the countdown shows the new playTime, and after 11 the screen closes.
     */
    private void updateArcadeTime() {
        ArcadeOptBean bean = playModel.getArcadeOpt();
        if (bean == null) {
            return;
        }
        if (dollInfo.getDollType() == 11) {
            if (actionCode == 8) {
                countdownSeconds = bean.playTime;
                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                binding.timeCountDownTx.setText(countdownSeconds + "s");
            } else if (actionCode == 11) {
                finish();
            }
        }
    }

    /**
     * Reacts only when the current user won coins. The countdown is set to 100 seconds and a "+N"
     * label animates. Cancelling before starting restarts the animation when wins arrive quickly.
     * With a PK card active and the free label visible, the win is also added to the locally held
     * pkCoin, so a win of 5 on 40 shows 45. A danmaku message then announces the win.
     */
    private void updateAddScore() {
        CoinQueryBean bean = playModel.getCoinQuery();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (bean.uid == UserInfoManager.getInstance().getUid() && bean.outCoin > 0) {
                countdownSeconds = 100;
                binding.addOneTv.setVisibility(View.VISIBLE);
                if (addScoreAnim == null) {
                    addScoreAnim = AnimationUtils.loadAnimation(this, R.anim.game_add_score_anim);
                    addScoreAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.addOneTv.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                addScoreAnim.cancel();
                binding.addOneTv.setText("+" + bean.outCoin);
                binding.addOneTv.startAnimation(addScoreAnim);

                GameStatusBean gameStatus = playModel.getGameStatus();

                if (binding.freeBalance.getVisibility() == View.VISIBLE) {
                    CheckAccountBean accountBean = playModel.getCheckAccount();
                    if (accountBean != null && accountBean.data != null) {
                        if (gameStatus != null && gameStatus.usePKCard == 1) {
                            gameStatus.pkCoin += bean.outCoin;
                            binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                        }
                    }
                }

                String nickname = UserInfoManager.getInstance().getUserInfo().getName();
                showFloatMessage(FloatInfo.create(nickname,
                        UserInfoManager.getInstance().getUserInfo().getHead(),
                        getString(R.string.room_coin_get_tips1) + " " +
                                "<span style='color: #eaec04'>" + nickname + " </span>" +
                                getString(R.string.room_coin_get) + " " +
                                "<span style='color: #4d16ec'> " +
                                bean.outCoin + " </span>" + getString(R.string.room_coin_get_tips2),
                        UserInfoManager.getInstance().getUid(),
                        0));
            }
        }
    }

    /**
     * A positive result that equals this device's id means the user already waits here, so the
     * dialog offers to cancel the reservation. Another positive id switches to that device through
     * start. A result of zero or less asks the server to refresh the queue.
     */
    private void showQueueDialog() {
        QueueBusBean queueBean = playModel.getQueueBus();
        if (queueBean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (queueBean.isState()) {
            String title = queueBean.getMsg();
            String positiveText = getString(R.string.sure);//确定按钮
            String negativeText = getString(R.string.cancel);//取消按钮
            if (queueBean.getResult() > 0) {
                if (queueBean.getResult() == dollInfo.getBusId()) {
                    title = getString(R.string.room_coin_cancel_mach);
                    positiveText = getString(R.string.room_coin_cancel_wait);
                    negativeText = getString(R.string.room_coin_close);
                }
            }
            confirmDialog.show(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (queueBean.getResult() > 0) {
                        if (queueBean.getResult() == dollInfo.getBusId()) {
                            playModel.cancelReserve();
                        } else {
                            if (queueBean.dollBus != null) {
                                finish();
                                start(v.getContext(), queueBean.dollBus);
                            }
                        }
                    } else {
                        playModel.fetchQueueRefresh();
                    }
                    confirmDialog.dismiss();
                }
            }, title, null, negativeText, positiveText, "", R.mipmap.pic_q3, false);//取消按钮，确定按钮

        }
    }

    /**
     * Shows the danmaku view on first use, sized by ScreenUtil.designDpi. Adding an item depends
     * on floatEnabled, and any exception from the view is ignored so a display failure cannot
     * close the screen.
     */
    private void showFloatMessage(FloatInfo fi) {//弹幕
        try {
            if (!binding.danmakuview.isShowing()) {
                binding.danmakuview.show(ScreenUtil.designDpi);
            }
            if (floatEnabled) {
                binding.danmakuview.addDanmaku(fi);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Maps the first wait option to play mode 1 and the second to mode 2. Both act only when the
     * clicked row carries a tag under the app_name key.
     */
    public AdapterView.OnItemClickListener waitOptionListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            optionDialog.dismiss();
            if (view.getTag(R.string.app_name) != null) {
                String optName = (String) view.getTag(R.string.app_name);
                if (position == 0) {
                    playModel.requestPlayMode(1);
                } else if (position == 1) {
                    playModel.requestPlayMode(2);
                }
            }
        }
    };

    /**
     * Shows the message of the cached queue result in a confirm dialog whose click listener only
     * dismisses it.
     */
    public void showNoticeDialog() {
        RequestBean bean = playModel.getQueueBus();
        if (bean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (bean.isState()) {
            String title = bean.getMsg();
            String positiveText = getString(R.string.sure);//确定按钮
            String negativeText = getString(R.string.cancel);//取消按钮
            confirmDialog.show(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            }, title, null, negativeText, positiveText, "", R.mipmap.pic_q3, false);//取消按钮，确定按钮
        }
    }

    /**
     * Offers one more drop when time runs low. Because confirmDialog is shared, any confirm dialog
     * already showing suppresses this one. Confirming drops a coin, or sends action 8 on type 11,
     * and the drop reply resets the countdown.
     */
    public void showTimeOutDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (confirmDialog.isShowing()) {
            return;
        }
        confirmDialog.show(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dollInfo.getDollType() == 11) {
                    actionCode = 8;
                    playModel.sendArcadeAction(8);
                } else {
                    playModel.dropCoin();
                }
                confirmDialog.dismiss();
            }
        }, getString(R.string.room_coin_dialog_time_out), null, getString(R.string.cancel), getString(R.string.drop_coin), null, R.mipmap.pic_q3, false);
    }

    /**
     * The image is flipped on every set-seat notification without reading the response, so it
     * stays correct only if each request produces exactly one notification.
     */
    private void toggleShakeButton() {
        shakeOn = !shakeOn;
        binding.shakeBtn.setBackgroundResource(shakeOn ? R.mipmap.yushua_02 : R.mipmap.yushua_01);
    }

    /**
     * A successful mode change asks the user to confirm, then requests the seat application. A
     * failure only shows the message.
     */
    public void showAccessDialog() {
        RequestBean bean = playModel.getSetModeRequest();
        if (bean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (bean.isState()) {
            confirmDialog.show(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playModel.fetchSetSeatApply();
                    confirmDialog.dismiss();
                }
            }, bean.getMsg(), null, getString(R.string.cancel), getString(R.string.sure), "", R.mipmap.pic_q3, false);
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }

    /**
     * Delivered on the main thread. Action 1 applies for play again; any other action closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jpEvent(JpEvent event) {
        if (event.action == 1) {
            playModel.applyForPlay();
        } else {
            finish();
        }
    }

    /**
     * During the user's own game, back goes through the exit confirmation so the server is told to
     * stop first.
     */
    @Override
    public void onBackPressed() {
        if (playModel.myTurn && playModel.inGame) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles only IM type 3000. Subtypes other than 0 and 6 become danmaku with decoded content.
     * Subtype 6 with an attachment is a settlement: a positive winCoin shows the win, otherwise
     * finalCoin is shown. If the JSON fails to parse, the builder stays empty and an empty chat
     * line is added. Subtype 0 content is appended as received. Chat opens for 2.5 seconds when
     * closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg) {
        if (msg.type == 3000) {
            if (msg.subType != 0 && msg.subType != 6) {
                FloatInfo fi = new FloatInfo();
                fi.setName(msg.fromUser.name);
                fi.setHead(msg.fromUser.head);
                fi.setContent(TextDecoder.decode(msg.content));
                fi.setUid(msg.fromUid);
                fi.setShowType(0);
                showFloatMessage(fi);
            } else {
                ChatMessage chatMsg = new ChatMessage();
                StringBuilder sb = new StringBuilder();
                if (msg.subType == 6 && msg.attachment != null) {
                    ToastUtil.showWith(this, msg.content);
                    DebugLog.log("data", msg.attachment.data);
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(msg.attachment.data);
                        int pkWinCoin = jsonObject.optInt("winCoin");
                        int finalCoin = jsonObject.optInt("finalCoin");
                        sb.append("<font color='#ffe003'>").append(getString(R.string.room_coin_free_close_account)).append(": </font>")
                                .append("<font color='#ffffff'>");
                        if (pkWinCoin > 0) {
                            sb.append(getString(R.string.room_coin_get_tips3)).append(pkWinCoin).append("币");
                        } else {
                            sb.append(getString(R.string.room_coin_game_result1)).append(finalCoin).append(getString(R.string.room_coin_game_result2));
                        }
                        sb.append("</font>");
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DebugLog.log("chat msg", msg.content);
                    sb.append(msg.content);
                }
                chatMsg.setContent(sb.toString());
                chatAdapter.addChat(chatMsg);
                binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                if (!binding.toggleView.isOpened()) {
                    binding.toggleView.setOpen(true);
                    binding.toggleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.toggleView.setOpen(false);
                        }
                    }, 1000 * 5 / 2);
                }
            }
        }

    }

    /**
     * Parses the push payload as JSON. Type 30 for this device becomes an escaped chat line; types
     * 15 and 16 become danmaku with show type 2; type 14 is a box reward. Any parse error or
     * missing field is caught and the message is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(NotificationIQ iq) throws JSONException {
        DebugLog.log("room msg", iq.getTag(), iq.getPayload());
        try {
            org.json.JSONObject ob = new org.json.JSONObject(iq.getPayload());
            int busId = ob.optInt("busId", 0);
            int type = ob.optInt("type", 0);
            if (30 == type && busId == dollInfo.getBusId()) {
                ChatMessage msg = new ChatMessage();
                msg.setContent("<font color='#ffe003'>" + htmlText(ob.optString("name", "")) + ": </font>" +
                        "<font color='#ffffff'>" + htmlText(ob.optString("body", "")) + "</font>");
                chatAdapter.addChat(msg);
                binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                if (!binding.toggleView.isOpened()) {
                    binding.toggleView.setOpen(true);
                    binding.toggleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.toggleView.setOpen(false);
                        }
                    }, 1000 * 5 / 2);
                }
            } else if (type == 15 || type == 16) {
                FloatInfo fi = FloatInfo.create(ob.optString("name", ""), ob.optString("head", ""), ob.optString("body", ""), ob.optLong("uid", 0), 2);
                showFloatMessage(fi);
            } else if (type == 14) {
                // The box reward fields are read with strict getters, so a missing type, value,
                // uid, name or head throws and aborts the whole message. For the current user,
                // reward types 1 to 3 toast. Type 4 animates "+value", hides it after 500 ms
                // through a Handler and toasts. Type 5 uses the body as dialog text. Types 1 to 4
                // show the result dialog with no text of their own.
                JSONObject data = ob.optJSONObject("data");
                int dollType = data.getInt("type");
                int value = data.getInt("value");
                long uid = data.getLong("uid");
                String name = data.getString("name");
                String head = data.getString("head");

                if (uid == UserInfoManager.getInstance().getUid()) {
                    if (resultView == null) {
                        resultView = new ResultDialog(this);
                    }
                    String exp = "";
                    if (dollType == 1) {
                        ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips2));
                    } else if (dollType == 2) {
                        ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips3));
                    } else if (dollType == 3) {
                        ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips4));
                    } else if (dollType == 4) {
                        exp = getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips5);
                        addScoreAnim = AnimationUtils.loadAnimation(this, R.anim.game_add_score_anim);
                        binding.addOneTv.setVisibility(View.VISIBLE);
                        binding.addOneTv.setText("+" + value);
                        binding.addOneTv.startAnimation(addScoreAnim);
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.addOneTv.setVisibility(View.GONE);
                            }
                        }, 500);
                        ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips6));
                    } else if (dollType == 5) {
                        exp = data.getString("body");
                        if (exp == null || "".equals(exp)) {
                            exp = "";
                        }
                    }
                    if (soundPlayer == null) {
                        soundPlayer = new SoundPlayer(this);
                    }
                    soundPlayer.play(R.raw.result_succeed3);
                    resultView.setRoomInfo(dollInfo.getBusId(), UserInfoManager.getInstance().getUid());
                    resultView.show("", exp, 0, ScreenUtil.designDpi, ScreenUtil.designHeight,
                            0, "", "");
                }

                // Every viewer, not only the winner, gets the reward as danmaku. Type 4 builds its
                // own text with the escaped name and the value; types 1, 2, 3 and 5 use the body.
                FloatInfo fi = new FloatInfo();
                fi.setName(name);
                fi.setHead(head);
                fi.setUid(uid);
                fi.setShowType(2);
                if (dollType == 1 || dollType == 2 || dollType == 3) {
                    fi.setContent(ob.optString("body", ""));
                    showFloatMessage(fi);
                } else if (dollType == 4) {
                    fi.setContent(getString(R.string.room_coin_get_tips1) + " " +
                            "<span style='color: #eaec04'>" + htmlText(name) + " </span>" + getString(R.string.room_coin_box_open) + " " +
                            "<span style='color: #4d16ec'>" + value + "</span>" + getString(R.string.room_coin_box_tips6));
                    showFloatMessage(fi);
                } else if (dollType == 5) {
                    fi.setContent(ob.optString("body", ""));
                    showFloatMessage(fi);
                }
            }
        } catch (Exception e) {
        }
    }


    public void onSystemMessage(ChatMessage chatMsg) {
    }

    /**
     * String.valueOf turns null into the text "null". htmlEncode escapes &, <, >, and quotes so
     * the text renders as text inside the chat's font tags.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Applies fullscreen and SOFT_INPUT_ADJUST_NOTHING so the keyboard does not resize the video
     * layout. The binding and model are created and observed before init, which uses both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setLightStatusBar(this, false);
        ScreenUtil.adaptScreen(this, CommonApplication.getInstance());

        //android全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_coin);
        playModel = ModelProvider.get(this, PlayModel.class);
        playModel.observe(this, this);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops playback and flips playerStarted. From the true set by startPlayer it becomes
        // false, which onResume checks before restarting.
        if (player != null) {
            playerStarted = !playerStarted;
            player.SmartPlayerStopPlay(playerHandle);
        }
        // Auto coin does not survive a pause. The timer is cancelled and the flag cleared, so a
        // long press is needed again after returning.
        if (autoCoinTimer != null) {
            autoCoinTimer.cancel();
        }
        autoGameActive = false;
        musicPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On later resumes the URL is set again before playback restarts. Account and PK-card data
        // are refreshed. Music resumes on non-arcade devices unless the user turned it off.
        if (player != null && !playerStarted) {
            playerStarted = true;
            player.SmartPlayerSetUrl(playerHandle, dollInfo.getUrl());
            player.SmartPlayerStartPlay(playerHandle);
        }
        playModel.fetchCheckAccount();
        playModel.fetchPkCard(dollInfo.getBusId());
        if (dollInfo.getDollType() != 11 && !musicPaused) {
            musicPlayer.play();
        }

    }

    @Override
    public void onDestroy() {
        // Playback is stopped and the handle closed before both references are cleared. The
        // surface is removed from its parent so the video view is not kept. Intervals bound to
        // DESTROYED end on their own; the countdown is cancelled explicitly.
        if (player != null) {
            player.SmartPlayerStopPlay(playerHandle);
            player.SmartPlayerClose(playerHandle);
            player = null;
            playerHandle = 0;
        }
        binding.gameVideoParent.removeAllViews();
        renderSurface = null;
        super.onDestroy();

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        if (addScoreAnim != null) {
            addScoreAnim.cancel();
        }

        musicPlayer.release();
        musicPlayer = null;

        if (chatInputDialog != null) {
            chatInputDialog.setSendMessageListener(null);
            chatInputDialog = null;
        }

        binding.danmakuview.clear();
        binding.danmakuview.release();

        ImManager.getInstance().unsubscribe(IMTopic.roomMsgTopic(dollInfo.getBusId()), IMTopic.roomMsgOps(), null);
    }

    /**
     * The extra key must match the one init reads with getSerializableExtra, and DollDeviceInfo
     * must be Serializable for putExtra to accept it.
     */
    public static void start(Context context, DollDeviceInfo dollDeviceInfo) {
        Intent intent = new Intent(context, GameCoinActivity.class);
        intent.putExtra("dollDeviceInfo", dollDeviceInfo);
        context.startActivity(intent);
    }

    /**
     * Derives five evenly spaced thresholds from total and picks the box image for value. For
     * total 100, step is 20 and the sorted thresholds are 20, 40, 60, 80, 100. A value of 30 shows
     * image 1, and anything from 80 up shows image 3. A value of at least 100 with isOpen == 1
     * starts the rotating light, marks the box openable and shows image 4. Values of zero or less
     * count as 1.
     */
    private void updateBoxProgress(ImageView box, int total, int value, int isOpen, View progress_view, ImageView task_light) {
        int step = total / boxImages.length;

        boxThresholds[0] = total;

        int boxImageStartThreshold = total;
        for (int i = 1; i < boxThresholds.length; i++) {
            boxImageStartThreshold = boxImageStartThreshold - step;
            if (boxImageStartThreshold < total) {
                boxThresholds[i] = boxImageStartThreshold;
            }
        }

        if (value <= 0) {
            value = 1;
        }
        Arrays.sort(boxThresholds);

        if (value >= 0 && value < boxThresholds[0]) {
            box.setImageResource(boxImages[0]);
        } else if (value >= boxThresholds[0] && value < boxThresholds[1]) {
            box.setImageResource(boxImages[1]);
        } else if (value >= boxThresholds[1] && value < boxThresholds[2]) {
            box.setImageResource(boxImages[2]);
        } else if (value >= boxThresholds[2] && value < boxThresholds[3]) {
            box.setImageResource(boxImages[3]);
        } else if (value >= boxThresholds[3]) {
            box.setImageResource(boxImages[3]);

            if (value >= total) {//开宝箱
                if (isOpen == 1) {
                    Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.game_anim_round_rotate);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    task_light.startAnimation(operatingAnim);
                    boxOpenable = true;
                    box.setImageResource(boxImages[4]);
                }
            }
        }

        // The bar width is progressWidth * value / total, capped at full width. With progressWidth
        // 270 px, value 30 and total 100, the width is 81 px. Because value is at least 1, a total
        // of zero takes the full-width branch and the division is never reached.
        ViewGroup.MarginLayoutParams layoutParamsFloorProgressBar = (ConstraintLayout.LayoutParams) progress_view.getLayoutParams();
        int min = 1;
        int progressValue = 0;
        if (value == 0) {
            progressValue = 1;
        } else if (value >= total) {
            progressValue = progressWidth;
        } else {
            progressValue = (progressWidth * value) / total;
        }

        layoutParamsFloorProgressBar.width = progressValue == 0 ? min : progressValue;
        progress_view.setLayoutParams(layoutParamsFloorProgressBar);
    }

    /**
     * Rejects free play while another user's game runs or while free time remains. Otherwise it
     * requests the permission at the clicked position, which matches the order of items in
     * showFreePlayMenu.
     */
    AdapterView.OnItemClickListener freePlayListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            optionDialog.dismiss();
            if (playModel.inGame && !playModel.myTurn) {
                ToastUtil.show(getString(R.string.room_coin_toast_had_player));
                return;
            }
            if (freeSeconds > 0) {
                ToastUtil.show(getString(R.string.room_coin_taost_free_time_not_over));
                return;
            }
            playModel.applyFreePlay(position);
        }
    };

    /**
     * Builds one action-sheet item per free-play permission from the last cached result. Each item
     * shows the name and, in a gray line, the permission's change-bus count. Without permission
     * data no sheet is shown.
     */
    private void showFreePlayMenu() {
        if (optionDialog == null) {
            optionDialog = new ActionSheetDialog(this);
        }
        FreePlayBean bean = playModel.getFreePlay();
        if (bean.data != null) {
            String[] items = new String[bean.data.size()];
            for (int i = 0, l = bean.data.size(); i < l; i++) {
                FreePlayPermission permission = bean.data.get(i);
                items[i] = permission.getName() +
                        "<br><font color='gray'>" +
                        getString(R.string.room_coin_free_tips_1) + permission.getChangeBusTimes() + getString(R.string.room_coin_free_tips_2) +
                        "</font>";
            }
            optionDialog.setOnItemClickListener(freePlayListener);
            optionDialog.show(items, R.string.app_name, null);
        }
    }
}
