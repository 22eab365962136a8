/*
 * Runs the screen for one remote arcade machine. It plays the machine's live video through the
 * SmartPlayer native player and turns button taps, a joystick and a press-and-hold fire button
 * into numbered operations sent through ArcadeModel. It also lays seat views out around the video.
 * The model reports back through integer action codes in onChanged, whose handlers read the
 * model's latest status, seat, coin-push, operation and game-start results and update the bound
 * layout. Rx timers poll seats and status every ten seconds and refresh a clock every second until
 * destroy, and @Subscribe handlers turn settlement messages into toasts. Fields such as autoFire,
 * freeCountDown and playTime are written both by user actions and by server replies, and
 * handleStatus is where server state overrides local state.
 */
package com.module.game.room.arcade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.cylavik.smartplayer.SmartPlayerJniV2;
import com.bellerel.NTSmartEventCallbackV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityArcadeBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.RoomGameGuideActivity;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.FreePlayPermission;
import com.module.game.room.bean.UserTradeData;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.videoengine.NTRenderer;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.control.joystick.listener.JoystickListener;
import app.control.joystick.view.Joystick;
import app.module.api.pk.PkCardDialog;
import app.module.api.seat.view.type.SeatDirection;
import app.module.api.widget.MusicController;
import app.module.api.widget.SeatView;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import com.app.core.dialog.ConfirmDialog;
import alsaZa.IY1.il.display.ClockUtil;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.ScreenUtil;
import alsaZa.IY1.il.display.ToastUtil;
import app.shared.common.entity.ChatMessage;
import com.module.common.viewmodel.ModelProvider;
import app.module.common.rx.EventSubscriber;
import app.framework.common.observer.TimerSubscriber;
import app.module.common.rx.click.ClickEvent;
import app.module.common.rx.click.ViewClicks;
import app.form.dialog.ActionSheetDialog;
import app.module.im.client.core.ImClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is registered with its model as an Observer of Integer action codes, so every model
 * result arrives in onChanged on the observer's thread.
 */
public class GameArcadeActivity extends BaseActivity implements Observer<Integer> {
    //视频播放相关参数
    private SurfaceView videoSurface = null;
    /**
     * Created lazily in startPlayer, kept across pause and resume, and dropped only in onDestroy.
     */
    private SmartPlayerJniV2 player = null;
    /**
     * Handle returned by SmartPlayerOpen and passed to every player call; 0 means the open failed,
     * and onDestroy sets it to -1 after closing.
     */
    private long playerHandle = 0;
    /**
     * Lets onResume restart the stream only after onPause has stopped it, not on the first resume
     * after startPlayer.
     */
    private boolean playing = false;

    private GameActivityArcadeBinding binding;
    private ArcadeModel arcadeModel;
    private Joystick joystick;
    private MusicController musicController;
    /**
     * Holds the play time from the latest successful game-start, operation or coin-push result.
     */
    private int playTime = 0;
    private boolean muted = false;
    /**
     * Video rotation in degrees; it only ever alternates between 0 and 180.
     */
    private int rotation = 0;
    private ActionSheetDialog freePlayDialog;
    /**
     * Cancelled when the joystick is released, if one is set.
     */
    private TimerSubscriber<Long> tickCallback;
    /**
     * Cancelled whenever auto fire is switched off, if one is set.
     */
    private TimerSubscriber<Long> autoFireCallback;
    /**
     * Local auto-fire flag. The user toggles it, and handleStatus overwrites it with the server's
     * autoFire value on every status result.
     */
    private boolean autoFire = false;
    private ConfirmDialog exitDialog;
    /**
     * Seat views built once from the device tab code; it stays null until buildPlayerGrid runs,
     * and several methods return early while it is null.
     */
    private List<SeatView> players;
    /**
     * Last joystick direction past the 0.7 threshold. The handler loop reads it every 100 ms, and
     * it is null when no drag has registered.
     */
    private Direction direction = null;
    private int pendingCount = 0;
    /**
     * Stops repeated toasts when operations keep failing with result 25; it is re-armed by any
     * success or by a different failure.
     */
    private boolean canShowTip = true;
    /**
     * Remaining free-play or PK time from the latest status. While it is above 0, buying another
     * free play is refused and the free balance text is refreshed on coin pushes.
     */
    private int freeCountDown = 0;
    private ConfirmDialog autoPlayDialog;
    /**
     * Wall-clock time in ms of the last command accepted by sendCommandThrottled; it starts at 0,
     * so the first tap always passes.
     */
    private long lastCommandTime;

    /**
     * Joystick directions; dispatchDirection maps them to operation codes 3, 4, 1 and 2.
     */
    public enum Direction {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    /**
     * Picks a guide text for a game type; types 2 and 4 share one string, and any type not listed
     * falls back to the tip passed in, e.g. type 3 returns the tip unchanged.
     */
    public String getTipText(int gameType, String tip) {
        switch (gameType) {
            case 5:
                return getString(R.string.arcade_game_show3);
            case 6:
                return getString(R.string.arcade_game_show2);
            case 7:
                return getString(R.string.arcade_game_shows1);
            case 8:
                return getString(R.string.arcade_game_show5);
            case 4:
            case 2:
                return getString(R.string.arcade_game_show4);
            case 11:
                return getString(R.string.arcade_game_show6);
            default:
                return tip;
        }
    }

    /**
     * Shared click handler for the layout buttons, dispatching on view id. Most branches forward
     * an operation code to the model, and the rest drive the coin panel, the slide menu or the
     * overlays.
     */
    public void onArcadeClick(View v) {
        int id = v.getId();
        if (id == R.id.begin_btn) {
            arcadeModel.applyForGame();
        } else if (id == R.id.open_fire_btn) {
            // presses are handled by the listener bound in bindOpenFireButton
        } else if (id == R.id.chong_xuan_btn) {
            // Sends the same operation code, 7, as jia_qiang_btn.
            arcadeModel.performOpt(7);
        } else if (id == R.id.auto_play_btn
                || id == R.id.game_slide_auto_fire_btn) {
            // Both auto buttons go through toggleAutoFire, so they stay in step with the server
            // request and the label.
            toggleAutoFire();
        } else if (id == R.id.game_slide_guide_btn) {

            RoomGameGuideActivity.startGuide(this,
                    getTipText(arcadeModel.getDollDeviceInfo().getGameType(),
                            arcadeModel.getDollDeviceInfo().getTitle()));
        } else if (id == R.id.game_slide_kefu_btn) {
            FriendsActivity.start(this);
        } else if (id == R.id.game_slide_video_mute_btn) {
            // The flag flips even with no player yet, so the label stays consistent; 1 mutes and 0
            // unmutes the native player.
            muted = !muted;
            if (player != null) {
                if (muted) {
                    player.SmartPlayerSetMute(playerHandle, 1);
                } else {
                    player.SmartPlayerSetMute(playerHandle, 0);
                }
            }
            toggleSlidePanel();
            binding.gameSlideVideoMuteBtn.setText(muted ? R.string.game_mute_close : R.string.game_mute_open);
        } else if (id == R.id.game_slide_rotate_video_btn) {
            // Alternates 0 → 180 → 0, and the player gets the new angle only if it exists.
            rotation = rotation == 180 ? 0 : 180;
            if (player != null) {
                player.SmartPlayerSetRotation(playerHandle, rotation);
            }
            boolean flag = (rotation == 180);
            toggleSlidePanel();
            binding.gameSlideRotateVideoBtn.setText(flag ?
                    R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (id == R.id.game_slide_out_come_btn) {
            // After sending operation 5, auto fire is turned off if active, so no more auto-fire
            // requests stay pending.
            arcadeModel.performOpt(5);
            toggleSlidePanel();
            if (autoFire) {
                toggleAutoFire();
            }
        } else if (id == R.id.defeng_btn) {
            arcadeModel.performOpt(14);
        } else if (id == R.id.jia_qiang_btn) {
            arcadeModel.performOpt(7);
        } else if (id == R.id.game_slide_menu_btn) {
            toggleSlidePanel();
        } else if (id == R.id.click_area) {
            // A tap on the video first closes an open slide panel, then shows or hides the seat
            // layout.
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleSlidePanel();
            }
            togglePlayerLayout();
        } else if (id == R.id.game_put_coin_set1_btn) {
            arcadeModel.ui.setCoin("50");
        } else if (id == R.id.game_put_coin_set2_btn) {
            arcadeModel.ui.setCoin("100");
        } else if (id == R.id.game_put_coin_set3_btn) {
            arcadeModel.ui.setCoin("200");
        } else if (id == R.id.game_put_coin_set4_btn) {
            arcadeModel.ui.setCoin("500");
        } else if (id == R.id.game_put_coin_set5_btn) {
            arcadeModel.ui.setCoin("1000");
        } else if (id == R.id.game_put_coin_set6_btn) {
            arcadeModel.ui.setCoin("-1");

        } else if (id == R.id.game_put_coin_area) {
            // taps on the coin panel itself do nothing
        } else if (id == R.id.game_slide_put_coin_btn) {
            // Opening the coin panel refreshes the account so the confirm check sees a current
            // balance, and resets the count text to 0.
            toggleSlidePanel();
            arcadeModel.refreshAccount();
            arcadeModel.ui.setCoin("0");
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.game_put_coin_minus_btn) {
            // The count lives as text in the UI model, so each step parses it, changes it by one
            // and writes it back.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            coin -= 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (id == R.id.game_put_coin_add_btn) {
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            coin += 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (id == R.id.game_put_coin_cancel_btn) {
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if (id == R.id.game_put_coin_sure_btn) {
            // Cost is count × device price, e.g. 50 coins at price 2 cost 100. The push is refused
            // only when the coin balance is below the cost and there are no free coins. If the
            // account is not loaded yet, the balance check is skipped.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            int cost = coin * arcadeModel.getDollDeviceInfo().getPrice();
            CheckAccountBean account = arcadeModel.getAccount();
            if (account != null && account.data != null) {
                UserTradeData trade = account.data;
                if (trade.coin < cost && trade.freeCoin <= 0) {
                    ToastUtil.show(this.getString(R.string.acrade_toast_no_money));
                    return;
                }
            }
            // A maxCoin of 0 or less means no cap; otherwise e.g. a cap of 100 rejects 200 with a
            // toast naming the cap.
            int maxCoin = arcadeModel.getDollDeviceInfo().maxCoin;
            if (maxCoin > 0 && coin > maxCoin) {
                ToastUtil.show(this, this.getString(R.string.arcade_toast_max_input_coin1) +
                        maxCoin + getString(R.string.arcade_toast_max_input_coin2));
                return;
            }
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(coin);
        } else if (id == R.id.game_slide_exit_btn) {
            // During a game, leaving needs confirmation through the exit dialog; otherwise the
            // activity just closes.
            if (arcadeModel.started) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (id == R.id.game_slide_free_play_btn) {
            showFreePlayDialog();
        } else if (id == R.id.left_btn) {
            // Left, middle and right buttons share the 200 ms throttle, so quick taps across
            // different buttons also drop.
            sendCommandThrottled(7);
        } else if (id == R.id.drop_coin_other_btn) {
            // This button always pushes exactly one coin, with no balance or cap check.
            arcadeModel.pushCoin(1);
        } else if (id == R.id.zhong_btn) {
            sendCommandThrottled(8);
        } else if (id == R.id.right_btn) {
            sendCommandThrottled(1);
        } else if (id == R.id.game_slide_pk_btn) {
            // Nothing opens until a PK card result has been loaded. In the dialog callback, status
            // 1 shows the PK pending text and status 2 closes the activity.
            CheckPKCardResult pkCardResult = arcadeModel.getPkCard();
            if (pkCardResult != null) {
                PkCardDialog.show(
                        this,
                        arcadeModel.getDollDeviceInfo().getBusId(),
                        pkCardResult.cardType, 2,
                        pkCardResult.maxJoin)
                        .setCallback(new PkCardDialog.PkCardCallback() {
                            @Override
                            public void onStatus(int status) {
                                if (status == 1) {
                                    binding.pkState.setVisibility(View.VISIBLE);
                                    binding.pkState.setText(getString(R.string.arcade_toast_create_pk));
                                } else if (status == 2) {
                                    finish();
                                }
                            }
                        });
            }
            // The panel toggles even when no PK card result is available.
            toggleSlidePanel();
        }
    }

    static {
        // System.loadLibrary("SmartPlayer"); -- the SmartPlayerJniV2 stand-in needs no native library
    }

    /**
     * Sets full-screen, keeps the screen on and stops the soft keyboard from resizing the layout.
     * It then gets the model, binds it before init and so before init reads the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade);
        arcadeModel = ModelProvider.get(this, ArcadeModel.class);
        // Passes the activity both as lifecycle owner and as the Observer whose onChanged receives
        // the model's action codes.
        arcadeModel.observe(this, this);
        init();
    }

    /**
     * Stores the device under the key "dollDeviceInfo", which init reads back, so both must use
     * the same key.
     */
    public static void start(Context context, DollDeviceInfo dollDeviceInfo) {
        Intent intent = new Intent(context, GameArcadeActivity.class);
        intent.putExtra("dollDeviceInfo", dollDeviceInfo);
        context.startActivity(intent);
    }

    /**
     * Opens the screen that fits another device. Only with device status other than 2 and room
     * state 0 does it pick one: game type 1 goes to GameCoinActivity, 11 to
     * GameVirtualCoinActivity, and any other type of 2 or more to this activity. Type 0 opens
     * nothing, and every other case shows the MusicController instead.
     */
    private void routeDollDevice(DollDeviceInfo dollDeviceInfo) {
        if (dollDeviceInfo.getStatus() != 2) {
            if (dollDeviceInfo.getLockState() == 0) {
                if (dollDeviceInfo.getGameType() != 0) {
                    if (dollDeviceInfo.getGameType() == 1) {
                        GameCoinActivity.start(this, dollDeviceInfo);
                    } else if (dollDeviceInfo.getGameType() >= 2) {
                        if (dollDeviceInfo.getGameType() == 11) {
                            GameVirtualCoinActivity.startActivityWithInfo(this, dollDeviceInfo);
                        } else {
                            start(this, dollDeviceInfo);
                        }
                    }
                }
            } else {
                if (musicController == null) {
                    musicController = new MusicController();
                }
                musicController.show(this);
            }
        } else {
            if (musicController == null) {
                musicController = new MusicController();
            }
            musicController.show(this);
        }
    }

    /**
     * Drops a tap arriving within 200 ms of the last accepted one. For example, taps at 1000, 1150
     * and 1250 ms send at 1000 and 1250, since the gap is measured from the last sent command, not
     * the last tap.
     */
    private void sendCommandThrottled(int type) {
        long now = System.currentTimeMillis();
        // ignore taps that follow the previous command within 200 ms
        if (now - lastCommandTime >= 200) {
            arcadeModel.performOpt(type);
            lastCommandTime = now;
        }
    }

    /**
     * Joystick inside moveControllerRl. onStart starts the 100 ms handler loop, onMove updates
     * direction, and onEnd stops the loop, sending operation 9 when a direction was set.
     */
    private void initJoystick() {
        joystick = new Joystick(this, binding.moveControllerRl);
        joystick.init();
        joystick.start();
        joystick.setListener(new JoystickListener() {

            @Override
            public void onMove(float xPercent, float yPercent) {
                // Horizontal is tested first, so a drag at (0.8, 0.9) counts as RIGHT. Below 0.7
                // on both axes the previous direction is kept.
                if (xPercent > 0.7) {
                    direction = Direction.RIGHT;
                } else if (xPercent < -0.7) {
                    direction = Direction.LEFT;
                } else if (yPercent > 0.7) {
                    direction = Direction.UP;
                } else if (yPercent < -0.7) {
                    direction = Direction.DOWN;
                }
            }

            @Override
            public void onEnd() {
                // Operation 9 runs only when a direction was registered during the drag; the
                // loop ends on every release.
                if (direction != null) {
                    arcadeModel.performOpt(9);
                    direction = null;
                    if (tickCallback != null) {
                        tickCallback.cancel();
                    }
                }
                // resumed is true for the whole drag (joystick replies are dropped) and set
                // back to false on release, so later operation replies arrive again.
                arcadeModel.resumed = false;
                // Removing all pending messages ends the self-reposting loop in handler.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStart() {
                arcadeModel.resumed = true;
                // The first message makes the handler dispatch the current direction and
                // reschedule itself every 100 ms.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onTick() {
            }
        });
    }

    /**
     * Slides the seat layout from above or back up over 300 ms. Y deltas are fractions of its own
     * height, so showing runs -1 → 0 and hiding 0 → -1. It does nothing before the seat views
     * exist.
     */
    private void togglePlayerLayout() {
        if (players == null) {
            return;
        }
        float fromYDelta = binding.gamePlayerLayout.getVisibility() == View.GONE ? -1 : 0;
        float toYDelta = binding.gamePlayerLayout.getVisibility() == View.GONE ? 0 : -1;
        TranslateAnimation mAnimaDown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);
        mAnimaDown.setDuration(300);
        binding.gamePlayerLayout.startAnimation(mAnimaDown);
        // Visibility flips right after the animation starts, so the next call sees the new state
        // even mid-animation.
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() ==
                View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Slides the menu panel horizontally over 500 ms. On hide the animation starts before GONE; on
     * show VISIBLE is set first so the slide-in is drawn.
     */
    private void toggleSlidePanel() {
        TranslateAnimation mAnimaDown;
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            mAnimaDown = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            mAnimaDown.setDuration(500);
            binding.gameSlideLl.startAnimation(mAnimaDown);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            // Opening the panel during a game reloads free-play and PK card data, which the
            // free-play and PK buttons read.
            if (arcadeModel.started) {
                arcadeModel.startFreePlay();
                arcadeModel.loadPkCard(arcadeModel.getDollDeviceInfo().getBusId());
            }
            mAnimaDown = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            mAnimaDown.setDuration(500);
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(mAnimaDown);
        }
    }

    /**
     * Creates the surface and, only once, the player object, then opens a handle and starts
     * playback, and marks playing for onResume.
     */
    private void startPlayer() {
        ensureVideoView();
        if (player == null) {
            player = new SmartPlayerJniV2();
        }
        openPlayer();
        player.SmartPlayerStartPlay(playerHandle);
        playing = true;
    }

    /**
     * Inserts the renderer at child index 0 of the root ConstraintLayout, so every other view
     * draws above the video.
     */
    private boolean ensureVideoView() {
        if (videoSurface == null) {
            videoSurface = NTRenderer.CreateRenderer(this, false);
            videoSurface.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ConstraintLayout) binding.getRoot()).addView(videoSurface, 0);
        }
        return videoSurface != null;
    }

    /**
     * Back follows the exit button: confirm during a game, otherwise normal back.
     */
    @Override
    public void onBackPressed() {
        if (arcadeModel.started) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens a handle against the application context and registers the event callback. It sets
     * buffering, fast start, hardware rendering, audio output and low latency, then the device
     * URL. If the open returns 0, nothing else is configured.
     */
    private void openPlayer() {
        playerHandle = player.SmartPlayerOpen(CommonApplication.getInstance());
        if (playerHandle == 0) {
            return;
        }
        player.SetSmartPlayerEventCallbackV2(playerHandle, new NTSmartEventCallbackV2() {
            @Override
            public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2,
                                                 String sUserData, String sUserData2, Object obj) {
                // hide the loading image once the player reports this event
                if (id == 16777220) {
                    // The native callback may run off the main thread, so the view change is
                    // posted with runOnUiThread.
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
        player.SmartPlayerSetSurface(playerHandle, videoSurface);
        player.SmartPlayerSetRenderScaleMode(playerHandle, 0);
        player.SmartPlayerSetHWRenderMode(playerHandle, 1);
        player.SmartPlayerSetAudioOutputType(playerHandle, 1);
        player.SmartPlayerSetLowLatencyMode(playerHandle, 1);
        player.SmartPlayerSetUrl(playerHandle, arcadeModel.getDollDeviceInfo().getUrl());
    }

    /**
     * Closes the native player and clears its reference and handle. It then releases each seat
     * view and the joystick, which may still be null if the delayed setup never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.SmartPlayerClose(playerHandle);
            player = null;
            playerHandle = -1;
        }
        if (players != null) {
            for (int i = 0; i < players.size(); i++) {
                players.get(i).release();
            }
        }
        videoSurface = null;
        if (joystick != null) {
            joystick.release();
        }
        if (arcadeModel != null && arcadeModel.getDollDeviceInfo() != null) {
            ImClient.getInstance().unsubscribe(IMTopic.roomMsgTopic(arcadeModel.getDollDeviceInfo().getBusId()), IMTopic.roomMsgOps(), null);
        }
    }

    /**
     * Reads the device from the intent, binds it to the model and UI, and starts the video. Then
     * it loads room, account and status data and wires the fire button and the room IM topic.
     * Seats, polling and the joystick wait for the delayed step.
     */
    private void init() {
        DollDeviceInfo deviceInfo = (DollDeviceInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        arcadeModel.bindDollDevice(deviceInfo);
        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE);
        startPlayer();
        // Delayed 800 ms so the surface added by startPlayer has likely been laid out.
        // buildPlayerGrid uses its width, falling back when it is still below 200.
        videoSurface.postDelayed(new Runnable() {
            @Override
            public void run() {
                buildPlayerGrid(arcadeModel.getDollDeviceInfo());
                togglePlayerLayout();
                // Polls seats and status at once and then every 10 seconds, until the activity is
                // destroyed.
                Observable.interval(0, 10, TimeUnit.SECONDS)
                        .compose(LifecycleObservable.bindUntilDestroy(GameArcadeActivity.this))
                        .subscribe(new TimerSubscriber<Long>() {
                            @Override
                            public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                arcadeModel.loadSeats();
                                arcadeModel.loadStatus();
                            }
                        });
                initJoystick();
            }
        }, 800);
        arcadeModel.enterRoom();
        arcadeModel.refreshAccount();
        arcadeModel.loadStatus();
        bindOpenFireButton();
        // Subscribes to the room message topic for this device's busId, the same id used to filter
        // chat settlements.
        ImClient.getInstance().subscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()), IMTopic.roomMsgOps(), null);

        // Shows the clock at once, then updates it every second until destroy.
        binding.gameTime.setText(ClockUtil.formatTime(System.currentTimeMillis()));
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new EventSubscriber<Long>() {
                    @Override
                    public void onEvent(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        binding.gameTime.setText(ClockUtil.formatTime(System.currentTimeMillis()));
                    }
                });

        // The two bet images are shown only for game type 8.
        binding.imgBetL.setVisibility(deviceInfo.getGameType() == 8 ? View.VISIBLE : View.GONE);
        binding.imgBetR.setVisibility(deviceInfo.getGameType() == 8 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fire button events pass a 200 ms throttleFirst, and take(15) completes the stream after
     * fifteen events. A press sends operation 8, or toggles auto fire on the event with count 15.
     * At counts 5 and 10 a hint shows 2 or 1. A release stops auto fire and sends 8 again.
     */
    private void bindOpenFireButton() {
        ViewClicks.clicks(binding.openFireBtn)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .take(15).repeat()
                .subscribe(new EventSubscriber<ClickEvent>() {
                    @Override
                    public void onEvent(@io.reactivex.rxjava3.annotations.NonNull ClickEvent evt) {
                        if (evt.down) {
                            // While auto fire is on, presses only show a toast and send nothing.
                            if (autoFire) {
                                ToastUtil.show(GameArcadeActivity.this, getString(R.string.room_coin_enter_auto_game));
                                return;
                            }
                            if (evt.count == 15) {
                                toggleAutoFire();
                                ToastUtil.show(GameArcadeActivity.this, getString(R.string.arcade_toast_auto_fire));
                            } else {
                                if (evt.count == 5 || evt.count == 10) {
                                    int btnIndex = evt.count == 5 ? 2 : 1;
                                    ToastUtil.show(GameArcadeActivity.this, getString(R.string.room_coin_long_press) + btnIndex + getString(R.string.arcade_toast_auto_fire_tips));
                                }
                                arcadeModel.performOpt(8);
                            }
                        } else {
                            stopAutoFire();
                            arcadeModel.performOpt(8);
                        }
                    }
                });
    }

    /**
     * Splits the tab code on '-' and reads seat counts at pieces 3, 5, 7 and 9 for down, right, up
     * and left. If those pieces are 2, 1, 1, 0, seats 1–2 go down, 3 right and 4 up. Index runs on
     * across sides, and an empty code builds nothing.
     */
    private void buildPlayerGrid(DollDeviceInfo deviceInfo) {
        String tab = deviceInfo.getTabCode();
        if (TextUtils.isEmpty(tab)) {
            return;
        }
        if (players == null) {
            players = new ArrayList<>();
        }
        DebugLog.log("tab", tab);
        String[] tabs = tab.split("-");
        int dsum = Integer.parseInt(tabs[3]);
        int rsum = Integer.parseInt(tabs[5]);
        int usum = Integer.parseInt(tabs[7]);
        int lsum = Integer.parseInt(tabs[9]);
        // Design screen sizes are filled from display metrics only if still 0, so a value set
        // elsewhere is kept.
        if (ScreenUtil.designWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenUtil.designWidth = dm.widthPixels;
            ScreenUtil.designHeight = dm.heightPixels;
        }
        int videoWidth = videoSurface.getWidth();
        if (videoWidth == 0 || videoWidth < 200) {
            videoWidth = ScreenUtil.designHeight;
        }
        int index = 0;
        for (int i = 0; i < dsum; i++) {
            index++;
            SeatView playerView = SeatView.create(this, (ViewGroup) binding.getRoot());
            playerView.setSeat(SeatDirection.DOWN, i, dsum, index, videoWidth);
            players.add(playerView);
        }
        for (int i = 0; i < rsum; i++) {
            index++;
            SeatView playerView = SeatView.create(this, (ViewGroup) binding.getRoot());
            playerView.setSeat(SeatDirection.RIGHT, i, rsum, index, videoWidth);
            players.add(playerView);
        }
        for (int i = 0; i < usum; i++) {
            index++;
            SeatView playerView = SeatView.create(this, (ViewGroup) binding.getRoot());
            // Up seats are placed in reverse position order: with three up seats, the first one
            // gets position 2 and the last gets 0.
            playerView.setSeat(SeatDirection.UP, usum - i - 1, usum, index, videoWidth);
            players.add(playerView);
        }
        for (int i = 0; i < lsum; i++) {
            index++;
            SeatView playerView = SeatView.create(this, (ViewGroup) binding.getRoot());
            playerView.setSeat(SeatDirection.LEFT, i, lsum, index, videoWidth);
            players.add(playerView);
        }
    }

    /**
     * Main-thread handler that ignores the message contents. Each message dispatches the current
     * direction and reposts itself after 100 ms, so it runs until onEnd removes all messages.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            dispatchDirection();
            handler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });

    /**
     * Maps LEFT to 3, RIGHT to 4, UP to 1 and DOWN to 2; with no direction the loop tick sends
     * nothing.
     */
    private void dispatchDirection() {
        if (direction != null) {
            switch (direction) {
                case LEFT:
                    arcadeModel.performOpt(3);
                    break;
                case RIGHT:
                    arcadeModel.performOpt(4);
                    break;
                case UP:
                    arcadeModel.performOpt(1);
                    break;
                case DOWN:
                    arcadeModel.performOpt(2);
                    break;
            }
        }
    }


    /**
     * Handles only type 3000, subtype 6, with an attachment. It shows the message content, then
     * builds a settlement toast from winCoin and finalCoin in the attachment JSON. optInt gives 0
     * for missing keys, so a missing winCoin falls to the final-coin text. Bad JSON is only
     * logged, after the first toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg bean) {
        if (bean.type == 3000 && bean.subType == 6) {
            if (bean.attachment != null) {
                ToastUtil.show(this, bean.content);
                StringBuilder sb = new StringBuilder();
                try {
                    JSONObject json = new JSONObject(bean.attachment.data);
                    int winCoin = json.optInt("winCoin");
                    int finalCoin = json.optInt("finalCoin");
                    sb.append(getString(R.string.room_coin_free_close_account));
                    if (winCoin > 0) {
                        sb.append(getString(R.string.room_coin_get_tips3));
                        sb.append(winCoin);
                        sb.append(getString(R.string.coin));
                    } else {
                        sb.append(getString(R.string.room_coin_game_result1));
                        sb.append(finalCoin);
                        sb.append(getString(R.string.room_coin_game_result2));
                    }
                    ToastUtil.show(this, sb.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the same settlement text from a chat message whose JSON has type 34 and this device's
     * busId. Missing fields default to 0, and a JSONException leaves the handler uncaught.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(ChatMessage notificationIQ) throws JSONException {
        JSONObject json = new JSONObject(notificationIQ.getContent());
        int busId = json.optInt("busId", 0);
        int type = json.optInt("type", 0);
        if (34 == type && busId == arcadeModel.getDollDeviceInfo().getBusId()) {
            int winCoin = json.optInt("winCoin");
            int finalCoin = json.optInt("finalCoin");
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.room_coin_free_close_account));
            if (winCoin > 0) {
                sb.append(getString(R.string.room_coin_get_tips3));
                sb.append(winCoin);
                sb.append(getString(R.string.coin));
            } else {
                sb.append(getString(R.string.room_coin_game_result1));
                sb.append(finalCoin);
                sb.append(getString(R.string.room_coin_game_result2));
            }
            ToastUtil.show(this, sb.toString());
        }
    }

    /**
     * Stops the stream and clears playing, so onResume knows to restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            playing = false;
            player.SmartPlayerStopPlay(playerHandle);
        }
    }

    /**
     * Sets the URL again before restarting, using the device info now held by the model.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null && !playing) {
            playing = true;
            player.SmartPlayerSetUrl(playerHandle, arcadeModel.getDollDeviceInfo().getUrl());
            player.SmartPlayerStartPlay(playerHandle);
        }
    }


    /**
     * Dispatches model action codes to their handlers; codes not listed are ignored, and 2 closes
     * the activity.
     */
    @Override
    public void onChanged(Integer action) {
        switch (action) {
            case ArcadeModel.EVENT_STATUS_LOADED:
                handleStatus();
                break;
            case ArcadeModel.EVENT_COIN_PUSHED:
                updateFreeBalance();
                break;
            case ArcadeModel.EVENT_SEATS_LOADED:
                updateSeats();
                break;
            case ArcadeModel.EVENT_GAME_APPLIED:
                onGameStart();
                break;
            case ArcadeModel.EVENT_OPT_LOADED:
                handleOptStatus();
                break;
            case ArcadeModel.EVENT_FREE_PLAY_LOADED:
                updateFreePlayButton();
                break;
            case ArcadeModel.EVENT_PK_CARD_LOADED:
                updatePkButton();
                break;
            case ArcadeModel.EVENT_EXITED:
                finish();
                break;
        }
    }

    /**
     * The free-play button shows only during a game when at least one free-play option exists; for
     * game type 11 its visibility is left alone.
     */
    private void updateFreePlayButton() {
        FreePlayBean freePlayBean = arcadeModel.getFreePlay();
        if (freePlayBean == null) {
            return;
        }
        if (arcadeModel.getDollDeviceInfo().getGameType() != 11) {
            binding.gameSlideFreePlayBtn.setVisibility(arcadeModel.started &&
                    freePlayBean.data != null && freePlayBean.data.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The PK button shows only during a game, with a successful PK card result and no PK card in
     * use. Missing status data counts as not in use.
     */
    private void updatePkButton() {
        RequestBean pkCardResult = arcadeModel.getPkCard();
        if (pkCardResult == null) {
            return;
        }
        ArcadeStatusBean arcadeStatusBean = arcadeModel.Status();
        boolean noFreePkCard = arcadeStatusBean == null || arcadeStatusBean.data == null ||
                arcadeStatusBean.data.usePKCard == 0;
        binding.gameSlidePkBtn.setVisibility(arcadeModel.started && pkCardResult.isState() &&
                noFreePkCard ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies a status result in order. It loads income during a game, lets a server autoFire of 0
     * end local auto fire early, and offers the auto-game dialog near the end of time. It then
     * updates free/PK countdown, balance and settlement display, and finally takes the server's
     * autoFire value.
     */
    private void handleStatus() {
        ArcadeStatusBean status = arcadeModel.Status();
        if (arcadeModel.started) {
            arcadeModel.loadIncome();
        }
        if (status == null) {
            return;
        }
        // toggleAutoFire also sends operation 13 and its own toast, so turning off here shows two
        // toasts.
        if (status.data != null && status.data.autoFire == 0 && autoFire) {
            toggleAutoFire();
            ToastUtil.show(this, getString(R.string.arcade_toast_auto_fire_over));
            if (autoPlayDialog != null) {
                autoPlayDialog.dismiss();
            }
            return;
        }
        //自动游戏
        if (status.data != null && status.data.autoFire == 1 && autoFire &&
                (status.data.timeRemain == 8 || status.data.timeRemain == 9 || status.data.timeRemain == 10)) {
            showAutoGameDialog();
        }
        if (status.isState() && arcadeModel.started) {
            if (status.data != null && status.data.timeRemain == 0 && status.data.freePlay == 0) {
                if (!autoFire) {
                    ToastUtil.show(this, getString(R.string.arcade_toast_game_timeout));
                }
            }
        }
        if (status.data != null) {
            if (status.data.freePlay == 1 || status.data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                // With a PK card in use the PK countdown wins, even if free play is also flagged.
                freeCountDown = status.data.usePKCard == 1 ? status.data.pkCountDown : status.data.freePlayCountDown;
                binding.freeCountDown.setText(getString(status.data.usePKCard == 1 ? R.string.room_coin_pk_time :
                        R.string.room_coin_free_time) + ClockUtil.formatCountdown(freeCountDown));
                CheckAccountBean account = arcadeModel.getAccount();
                if (account != null && account.data != null) {
                    if (status.data.usePKCard == 1) {
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + status.data.pkCoin);
                        // The PK coin is copied into the account's freeCoin, so later coin-push
                        // checks treat it as free balance.
                        account.data.freeCoin = status.data.pkCoin;
                    } else {
                        binding.freeBalance.setText(getString(R.string.room_coin_free) + account.data.freeCoin);
                    }
                }
                // The visibility check makes the settlement fire once: the first status at 2 or
                // less sees the balance shown, then the lines below hide it, so later ones skip
                // this block.
                if (freeCountDown <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE) {
                    arcadeModel.ui.setIncomeState(0);
                    binding.incomeState.setText(getString(R.string.settlement));
                    if (status.data.usePKCard == 1) {
                        ToastUtil.show(this, getString(R.string.arcade_toast_pk_over));
                    } else {
                        ToastUtil.show(this, getString(R.string.arcade_toast_free_over));
                    }
                    if (autoFire) {
                        toggleAutoFire();
                    }
                }
                binding.freeBalance.setVisibility(freeCountDown <= 2 ? View.GONE : View.VISIBLE);
                binding.freeCountDown.setVisibility(freeCountDown <= 2 ? View.GONE : View.VISIBLE);
            }
            // The outcome button shows only during a game, outside free play, and for game types
            // other than 12.
            binding.gameSlideOutComeBtn.setVisibility(arcadeModel.getDollDeviceInfo().getGameType() != 12 && status.data.freePlay == 0 ? (arcadeModel.started ? View.VISIBLE : View.GONE) : View.GONE);
            autoFire = status.data.autoFire == 1;
        }
        if (!arcadeModel.started) {
            if (binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE) {
                binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reuses one dialog and skips if it is already showing. autoGameRetries is decremented before
     * the test and reset to 3 when auto fire starts, so 3 → 2 and 2 → 1 show it and 1 → 0 does
     * not. That makes at most two prompts per activation.
     */
    private void showAutoGameDialog() {
        if (autoPlayDialog == null) {
            autoPlayDialog = new ConfirmDialog(this);
        }
        if (autoPlayDialog.isShowing()) {
            return;
        }
        if (--autoGameRetries <= 0) {
            return;
        }
        autoPlayDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (autoFire) {
                            // Operation 12 is re-sent only if auto fire is still on when the user
                            // confirms.
                            arcadeModel.performOpt(12);
                        }
                        autoPlayDialog.dismiss();
                    }
                }, getString(R.string.arcade_toast_exit_auto_game_when_playing), view -> {
                    autoPlayDialog.dismiss();
                }, getString(R.string.cancel),
                getString(R.string.sure), null,
                R.mipmap.pic_q2, true);
    }

    /**
     * Confirming stops the game and shows a loading text; nothing here closes the activity.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this);
        }
        exitDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        arcadeModel.stopGame();
                        showLoading(getString(R.string.room_coin_logout_game));
                        exitDialog.dismiss();
                    }
                }, getString(R.string.arcade_toast_exit_game_when_playing), null, null, getString(R.string.sure), null,
                R.mipmap.pic_q2, true);
    }

    /**
     * Switching on resets the dialog retries and sends operation 12. Switching off sends 13, shows
     * a toast and cancels the auto-fire timer. The label follows the new state either way.
     */
    private void toggleAutoFire() {
        autoFire = !autoFire;
        if (autoFire) {
            autoGameRetries = 3;
            arcadeModel.performOpt(12);
        } else {
            arcadeModel.performOpt(13);
            ToastUtil.show(this, getString(R.string.arcade_toast_exit_auto_game));
            if (autoFireCallback != null) {
                autoFireCallback.cancel();
            }
        }
        binding.gameSlideAutoFireBtn.setText(autoFire ? R.string.auto_game_close : R.string.auto_game_open);
    }

    /**
     * Unlike toggleAutoFire, this does nothing when auto fire is already off, so a fire-button
     * release sends no extra operation 13.
     */
    private void stopAutoFire() {
        if (autoFire) {
            autoFire = false;
            arcadeModel.performOpt(13);
            ToastUtil.show(this, getString(R.string.arcade_toast_exit_auto_game));
            binding.gameSlideAutoFireBtn.setText(autoFire ? R.string.auto_game_close : R.string.auto_game_open);
            if (autoFireCallback != null) {
                autoFireCallback.cancel();
            }
        }
    }

    private void checkRoomData() {
        if (arcadeModel.getDollDeviceInfo() == null) {
        }
    }

    /**
     * On success it stores play time and re-arms the tip. A failure with result 25 toasts only if
     * the previous result was not 25, so three such failures in a row give one toast.
     */
    private void handleOptStatus() {
        ArcadeOptBean status = arcadeModel.getOptResult();
        if (status == null) {
            return;
        }
        if (status.isState()) {
            playTime = status.playTime;
            canShowTip = true;
        } else {
            if (status.getResult() == 25 && canShowTip) {
                ToastUtil.show(this, status.getMsg());
            }
            canShowTip = status.getResult() != 25;
        }
    }

    /**
     * Applies a game-start result. If the result is 10, it offers a dialog whose confirm closes
     * this screen and routes to the returned device, but the steps below still run. It then
     * reloads free-play and PK data, hides and resets the seats, and toasts.
     */
    private void onGameStart() {
        ArcadeApplyGameBean applyGame = arcadeModel.applyGame();
        playTime = applyGame.playTime;
        ArcadeStatusBean status = arcadeModel.Status();
        if (status != null && status.data != null && status.data.autoFire == 0 && autoFire) {
            toggleAutoFire();
            ToastUtil.show(this, getString(R.string.arcade_toast_auto_fire_over));
        }
        if (applyGame.getResult() == 10) {
            if (exitDialog == null) {
                exitDialog = new ConfirmDialog(this);
            }
            exitDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                            routeDollDevice(applyGame.data);
                            exitDialog.dismiss();
                        }
                    }, applyGame.getMsg(), null, getString(R.string.cancel),
                    getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);
        }
        arcadeModel.startFreePlay();
        arcadeModel.loadPkCard(arcadeModel.getDollDeviceInfo().getBusId());
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) {
            togglePlayerLayout();
        }
        if (players != null) {
            for (SeatView playerView : players) {
                playerView.reset();
            }
        }
        ToastUtil.show(this, getString(R.string.arcade_toast_game_start));
    }

    /**
     * Takes play time from a successful coin push, and refreshes the free or PK balance text only
     * while a countdown is running.
     */
    private void updateFreeBalance() {
        ArcadePushCoinBean push = arcadeModel.getPushCoinResult();
        if (push == null) {
            return;
        }
        if (push.isState()) {
            playTime = push.playTime;
        }
        CheckAccountBean account = arcadeModel.getAccount();
        if (account != null && account.data != null) {
            if (freeCountDown > 0) {
                ArcadeStatusBean arcadeStatusBean = arcadeModel.Status();
                // While a PK card is in use, the PK coin again overwrites freeCoin to match
                // handleStatus.
                if (arcadeStatusBean != null && arcadeStatusBean.data.usePKCard == 1) {
                    binding.freeBalance.setText(getString(R.string.room_coin_pk) + arcadeStatusBean.data.pkCoin);
                    account.data.freeCoin = arcadeStatusBean.data.pkCoin;
                } else {
                    binding.freeBalance.setText(getString(R.string.room_coin_free) + account.data.freeCoin);
                }
            }
        }

    }

    /**
     * Seat numbers are 1-based: with four views, seat 4 binds the view at index 3, and seat 5 is
     * skipped.
     */
    private void updateSeats() {
        ArcadeSeatBean bindSeat = arcadeModel.getSeats();
        if (bindSeat == null) {
            return;
        }
        if (players == null || bindSeat.data == null) {
            return;
        }
        // The UI model gets the whole seat list before each view is bound to its own seat.
        arcadeModel.ui.updatePlayerInfo(bindSeat.data);
        for (int i = 0; i < bindSeat.data.size(); i++) {
            ArcadeSeatBean.Seat seat = bindSeat.data.get(i);
            if (seat.seat <= players.size()) {
                players.get(seat.seat - 1).bind(seat, arcadeModel);
            }
        }
    }

    /**
     * Lists free-play options as HTML lines, each a name with a gray line showing its change
     * count. A pick sends its list position to purchaseFreePlay, unless no game is running or free
     * time is still counting down.
     */
    private void showFreePlayDialog() {
        if (freePlayDialog == null) {
            freePlayDialog = new ActionSheetDialog(this);
        }
        FreePlayBean freePlayBean = arcadeModel.getFreePlay();
        if (freePlayBean.data != null) {
            String names[] = new String[freePlayBean.data.size()];
            for (int i = 0, len = freePlayBean.data.size(); i < len; i++) {
                FreePlayPermission freePlayPermission = freePlayBean.data.get(i);
                names[i] = freePlayPermission.getName() + "<br><font color='gray'>" +
                        getString(R.string.room_coin_free_tips_1) +
                        freePlayPermission.getChangeBusTimes() +
                        getString(R.string.room_coin_free_tips_2) +
                        "</font>";
            }
            freePlayDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,
                                        int pos, long id) {
                    freePlayDialog.dismiss();
                    if (!arcadeModel.started) {
                        ToastUtil.show(GameArcadeActivity.this, getString(R.string.room_coin_toast_had_player));
                        return;
                    }
                    if (freeCountDown > 0) {
                        ToastUtil.show(GameArcadeActivity.this, getString(R.string.room_coin_taost_free_time_not_over));
                        return;
                    }
                    arcadeModel.purchaseFreePlay(pos);
                }
            });
            freePlayDialog.show(names, R.string.app_name, null);
        }
    }

    /**
     * Auto-game prompts left, reset to 3 when auto fire is switched on and decremented in
     * showAutoGameDialog.
     */
    private int autoGameRetries = 3;
}
