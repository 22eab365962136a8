/*
 * Runs one live room for a remote device: it plays the device's video stream, lets the user queue,
 * take a turn, drop coins or send arcade actions, and shows chat, watchers, a reward box, and
 * free-play or PK countdowns. onCreate binds the layout, obtains a PlayModel and registers this
 * activity as its Integer observer. init then starts the player and the first fetches, and sets up
 * polling. Each change code the model posts is routed by onChanged to a refresh method that reads
 * the model's latest bean and updates views. Type 11 devices take the arcade-action path and the
 * others take the coin-drop path. Click handlers, timers and refreshes share fields such as
 * pendingAction, canPlay, freeSeconds and remainingTime.
 */
package com.module.game.room.virtual;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.launcher.ARouter;
import app.shared.common.entity.ChatMessage;
import com.app.api.music.MusicPlayer;
import app.module.api.widget.MusicController;
import com.base.api.pk.PkCardLauncher;
import com.base.api.widget.anim.ViewAnimator;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import com.app.core.dialog.ConfirmDialog;
import alsaZa.IY1.il.display.ClockUtil;
import core.app.common.util.DensityUtil;
import app.core.lib.util.LogUtil;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ScreenUtil;
import alsaZa.IY1.il.display.StatusBarHelper;
import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.ToastUtil;
import com.base.common.event.MessageEvent;
import app.base.common.image.ImageBindingAdapter;
import com.module.common.viewmodel.ModelProvider;
import app.core.common.rx.StopCondition;
import app.framework.common.observer.TimerSubscriber;
import com.base.common.rx.ValueConsumer;
import com.base.common.rx.touch.LongPressEvent;
import com.base.common.rx.touch.LongPressHelper;
import app.form.dialog.ActionSheetDialog;
import com.app.ui.dialog.sheet.ResultDialog;
import com.app.ui.sound.SoundPlayer;
import com.cylavik.smartplayer.SmartPlayerJniV2;
import com.bellerel.NTSmartEventCallbackV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityVirtualCoinBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.GameStatusBean;
import com.module.game.room.PlayModel;
import com.module.game.room.RoomGameGuideActivity;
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
import com.module.game.view.InputDialog;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.im.chat.friends.FriendsActivity;
import com.module.old.bean.FloatInfo;
import com.videoengine.NTRenderer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Observer<Integer> so that the model's change codes arrive in onChanged. The
 * registration is playModel.observe(this, this) in onCreate, which happens before init starts any
 * request.
 */
public class GameVirtualCoinActivity extends BaseActivity implements Observer<Integer> {
    /**
     * Set to true only inside updateBox, once the box value reaches its total while isOpen is 1.
     * Nothing in this class clears it, and the box click sends sendChatAck only after it is set.
     */
    private boolean boxOpened;
    private ChatListAdapter chatAdapter;
    /**
     * Read from the launching intent in init. Its optId is overwritten whenever a reply assigns a
     * new one, and after each overwrite it is passed to playModel.bindDevice again so that later
     * requests carry the new id.
     */
    private DollDeviceInfo deviceInfo;
    /**
     * Created in initGuideViews. init starts it after 5 s, and it starts again one second after
     * the user's turn begins. startTimer hides it when play time runs out.
     */
    private ViewAnimator guideHighlight;
    private GameActivityVirtualCoinBinding binding;
    /**
     * Created on first need in routeByType and reused after that. It is shown when the target
     * device has status 2 or a nonzero lock state.
     */
    private MusicController deviceDialog;
    /**
     * Non-null only while auto-fire is running. It is cancelled and nulled when the user turns
     * auto-fire off or releases a long press on the coin button. startAutoFire cancels any earlier
     * timer before it creates a new one.
     */
    private TimerSubscriber autoFireTimer;
    /**
     * Cache of avatar views that refreshWatchers reuses on every poll. It grows to the largest
     * watcher count seen and never shrinks.
     */
    private List<ImageView> watcherViews;
    /**
     * One action sheet shared by the free-play, fit and leave-request menus. Each show first
     * installs its own item listener, so the menu shown last decides what a tap does.
     */
    private ActionSheetDialog itemListDialog;
    /**
     * Full width in pixels of the box progress bar, set to 90 dp in init. updateBox scales the
     * bar's width against this value.
     */
    private int progressMaxWidth;
    private InputDialog chatInputDialog;
    private SoundPlayer soundPlayer;
    private ResultDialog resultView;
    private PlayModel playModel;
    private Animation addScoreAnim;
    /**
     * Non-null while the play-time countdown subscription is alive. startTimer will not create a
     * second one and only updates remainingTime if one already exists.
     */
    private TimerSubscriber countDownTimer;
    private MusicPlayer musicController;
    /**
     * One confirm dialog shared by the exit, queue, request, seat, apply-room and time-out
     * prompts. A later show replaces the click action of an earlier one.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Passed unchanged to every playModel.bindDevice call in this class.
     */
    private int refreshInterval = 88;
    private SmartPlayerJniV2 player = null;
    /**
     * Native player handle. Zero means the player has not opened or has already been closed;
     * onDestroy resets it to zero after closing.
     */
    private long playerHandle = 0L;
    private SurfaceView videoSurface = null;
    /**
     * Set to true when playback starts. onResume restarts the stream only when this is false.
     */
    private boolean isPlaying = false;
    /**
     * True while auto-fire runs. Countdown ticks are skipped while it is set, so remaining play
     * time does not drop during auto-fire. A long-press release and onPause clear it.
     */
    private boolean gameStarted = false;
    private boolean shakeEnabled = false;
    private boolean soundEnabled = false;
    private boolean musicPaused;
    /**
     * Seconds left in the current free-play or PK period. A one-second ticker counts it down and
     * stops at zero. While it is above zero a new countdown is not started, and the free-play menu
     * refuses new requests.
     */
    private int freeSeconds = 0;
    /**
     * Code of the last arcade action sent. refreshArcade reads it to decide what a successful
     * reply means: 8 refreshes the play time and 11 closes the screen. It is set to 0 for actions
     * whose reply needs no handling.
     */
    private int pendingAction = 0;
    /**
     * Starts at 0, then alternates between 17 and 18 on each tap of the new_game_suoding button,
     * and the current value is sent as an arcade action. The exit confirmation and the end of play
     * time send 18 when it is 17.
     */
    private int suodingState = 0;
    /**
     * 15 means auto-fire is on and 16 means it is off; the first tap from 0 turns it on.
     * Long-press releases on the arcade video skip their own action 8 while it is 15.
     */
    private int autoFireState = 0;
    /**
     * Decides together with the PK card query whether the PK button is visible. The status,
     * apply-room and countdown handlers rewrite it.
     */
    private boolean canPlay = true;
    /**
     * Counts the 2-second polling ticks. Every fifth tick resets it to zero and fetches the full
     * game or arcade status instead of the lighter watcher and account polls.
     */
    private int idleCount = 0;
    /**
     * Play seconds shown in timeCountDownTx. startTimer, coin-drop replies, arcade replies and the
     * coin-query handler reset it.
     */
    private int remainingTime = 0;
    /**
     * Becomes true once the under-10-second prompt has been shown, so that the prompt appears only
     * once per countdown. startTimer and startAutoFire clear it again.
     */
    private boolean startingGame = false;

    /**
     * Box images from emptiest to fullest. updateBox uses index 4 only when the box is full and
     * open.
     */
    public int[] boxImages = {R.mipmap.box1, R.mipmap.box2, R.mipmap.box3, R.mipmap.box4, R.mipmap.box5};

    /**
     * Recomputed by updateBox on every refresh. It holds the value boundaries between box images
     * and always has the same length as boxImages.
     */
    public int[] boxThresholds = new int[boxImages.length];

    /**
     * Follows the floatView toggle. showDanmaku adds no items while it is false.
     */
    public boolean danmakuVisible = true;

    static {
        // System.loadLibrary("SmartPlayer"); -- the SmartPlayerJniV2 stand-in needs no native library
    }

    /**
     * Handles change code 8. It does nothing until the model holds a box bean.
     */
    private void refreshBox() {
        CheckBoxBean checkBoxBean = playModel.getCheckBox();
        if (checkBoxBean == null) {
            return;
        }
        // Passes the box's total, current value and open flag to updateBox, which sets the image,
        // the progress width and the light animation.
        updateBox(binding.box, checkBoxBean.total, checkBoxBean.value, checkBoxBean.isOpen, binding.progressView, binding.taskLight);
    }

    public static void startActivityWithInfo(Context context, DollDeviceInfo info) {
        // The device goes into the intent as a Serializable extra under "dollDeviceInfo", the same
        // key init reads back. A missing extra would leave deviceInfo null.
        Intent intent = new Intent(context, GameVirtualCoinActivity.class);
        intent.putExtra("dollDeviceInfo", info);
        context.startActivity(intent);
    }

    /**
     * Opens the room screen that fits the device type, or shows a notice when the device can't be entered.
     */
    private void routeByType(DollDeviceInfo info) {
        // Traced cases: status 2 shows the dialog; status 0 with lock 1 shows the dialog; status
        // 0, lock 0 and type 1 opens the coin room; type 11 reopens this screen; type 5 opens the
        // arcade room. Type 0 and negative types open nothing.
        if (info.getStatus() != 2) {
            if (info.getLockState() == 0) {
                if (info.getType() != 0) {
                    if (info.getType() == 1) {
                        GameCoinActivity.start(this, info);
                    } else if (info.getType() >= 2) {
                        if (info.getType() == 11) {
                            startActivityWithInfo(this, info);
                        } else {
                            GameArcadeActivity.start(this, info);
                        }
                    }
                }
            } else {
                // The dialog is created on first need and reused on later calls.
                if (deviceDialog == null) {
                    deviceDialog = new MusicController();
                }
                deviceDialog.show(this);
            }
        } else {
            if (deviceDialog == null) {
                deviceDialog = new MusicController();
            }
            deviceDialog.show(this);
        }
    }

    /**
     * Click entry for the room views, chosen by view id. Most branches only start a model request;
     * the reply comes back later as a change code.
     */
    public void gameRoomClick(View v) {
        if (v.getId() == R.id.room_back) {
            // While the user holds the turn, leaving goes through the exit confirmation so that
            // the device is released first. Otherwise the screen closes at once.
            if (playModel.myTurn && playModel.inGame) {
                showExitConfirm();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.begin_btn) {
            // Type 11 devices apply for the whole room; the others apply to play.
            if (deviceInfo.getType() == 11) {
                playModel.applyForRoom();
            } else {
                playModel.applyForPlay();
            }
        } else if (v.getId() == R.id.tuibi_btn) {
        } else if (v.getId() == R.id.shake_btn) {
            // The shake button sends a set-seat request; updateSeatApply reads the result from the
            // model.
            playModel.requestSetSeat();
        } else if (v.getId() == R.id.guide) {
            // The guide screen receives the type-specific text from getActionTypeText, or the
            // device title when the type has none.
            RoomGameGuideActivity.startPortrait(this, getActionTypeText(deviceInfo.getType(), deviceInfo.getTitle()));
        } else if (v.getId() == R.id.chat_img) {
            chatInputDialog.showDialog(getSupportFragmentManager());
            // The send listener is installed again on every open, so only one sender is attached
            // to the dialog at a time.
            chatInputDialog.setSendMessageListener(new InputDialog.SendMessageListener() {
                @Override
                public void onSend() {
                    sendChatMessage();
                }
            });
        } else if (v.getId() == R.id.box) {
            // A box tap claims the reward only during the user's own turn and only after updateBox
            // has marked the box open. Otherwise one of two hint toasts appears.
            if (playModel.myTurn && playModel.inGame) {
                if (boxOpened) {
                    playModel.sendChatAck();
                } else {
                    ToastUtil.show(getString(R.string.room_coin_toast_box));
                }
            } else {
                ToastUtil.show(getString(R.string.room_coin_toast_box_tips));
            }
        } else if (v.getId() == R.id.btn_pay) {
            // Opens the recharge route with code 0.
            ARouter.getInstance().build("/user/recharge").withInt("code", 0).navigation();
        } else if (v.getId() == R.id.btn_kefu) {
            FriendsActivity.start(this);
        } else if (v.getId() == R.id.seat) {
            playModel.leaveQueue();
        } else if (v.getId() == R.id.wait) {
            playModel.fetchQueueBus();
        } else if (v.getId() == R.id.cancel_seat_btn) {
            // Cancelling the seat restores the coin, shake and seat buttons. It then clears
            // hasPlayer on the model before applying again, so the new request starts from a free
            // state.
            binding.cancelSeatBtn.setVisibility(View.GONE);
            binding.tuibiBtn.setVisibility(View.VISIBLE);
            binding.shakeBtn.setVisibility(View.VISIBLE);
            binding.seat.setVisibility(View.VISIBLE);
            playModel.inGame = false;
            playModel.applyForPlay();
        } else if (v.getId() == R.id.free) {
            showFreePlayDialog();
        } else if (v.getId() == R.id.btn_fix) {
            showFitDialog();
        } else if (v.getId() == R.id.btn_nwm_left) {
            // pendingAction is set before sending so that refreshArcade can match the reply to
            // this action. The right-hand action also refreshes the coin balance.
            pendingAction = 3;
            playModel.sendArcadeAction(3);
        } else if (v.getId() == R.id.btn_nwm_right) {
            pendingAction = 4;
            playModel.sendArcadeAction(4);
            playModel.fetchCheckAccount();
        } else if (v.getId() == R.id.show_btn) {
            if (guideHighlight != null) {
                guideHighlight.show();
            }
        } else if (v.getId() == R.id.new_game_suoding) {
            // The first tap moves the state from 0 to 17, and later taps alternate between 17 and
            // 18. The button image follows the state. pendingAction is set to 0 so that
            // refreshArcade ignores the reply.
            if (suodingState != 17) {
                suodingState = 17;
                binding.newGameSuoding.setBackgroundResource(R.mipmap.ic_new_game_cancel_selected);
            } else {
                suodingState = 18;
                binding.newGameSuoding.setBackgroundResource(R.mipmap.ic_new_game_auto_selected);
            }
            pendingAction = 0;
            playModel.sendArcadeAction(suodingState);
        } else if (v.getId() == R.id.new_game_setting) {
            pendingAction = 7;
            playModel.sendArcadeAction(7);
        } else if (v.getId() == R.id.new_game_auto_fire) {
            // The first tap moves the state from 0 to 15 and starts auto-fire. The next tap sets
            // 16 and stops the timer; the cancel toast appears only if a timer was actually
            // running.
            if (autoFireState != 15) {
                autoFireState = 15;
                binding.newGameAutoFire.setBackgroundResource(R.mipmap.ic_ng_auto_fire_cancel);
                startAutoFire();
            } else {
                autoFireState = 16;
                binding.newGameAutoFire.setBackgroundResource(R.mipmap.ic_ng_auto_fire_open);
                gameStarted = false;
                if (autoFireTimer != null) {
                    autoFireTimer.cancel();
                    autoFireTimer = null;
                    ToastUtil.show(getString(R.string.room_coin_long_cancel_auto_fire));
                }
            }
            pendingAction = 0;
            playModel.sendArcadeAction(autoFireState);
        } else if (v.getId() == R.id.btn_pk) {
            // The PK launcher opens only after the card check has produced a result. A result
            // status of 2 from the launcher closes this room.
            CheckPKCardResult result = playModel.getPkCardResult();
            if (result != null) {
                PkCardLauncher.launch(this, deviceInfo.getBusId(), result.cardType, 1, result.maxJoin)
                        .setListener(new PkCardLauncher.PkCardListener() {
                            @Override
                            public void onResult(int status) {
                                if (status == 2) {
                                    GameVirtualCoinActivity.this.finish();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Guide text for the device type; other types keep the given text.
     */
    public String getActionTypeText(int type, String title) {
        // Types 2 and 4 share the same text. For any type that is not listed, such as 3 or 9, the
        // title passed in comes back unchanged.
        String text = title;
        switch (type) {
            case 2:
            case 4:
                text = getString(R.string.arcade_game_show4);
                break;
            case 5:
                text = getString(R.string.arcade_game_show3);
                break;
            case 6:
                text = getString(R.string.arcade_game_show2);
                break;
            case 7:
                text = getString(R.string.arcade_game_shows1);
                break;
            case 8:
                text = getString(R.string.arcade_game_show5);
                break;
            case 11:
                text = getString(R.string.arcade_game_show6);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Builds the free-play menu from the model's free-play list and shows nothing when that list
     * is null. The sheet is created on first use and shared with the other menus.
     */
    private void showFreePlayDialog() {
        if (itemListDialog == null) {
            itemListDialog = new ActionSheetDialog(this);
        }
        FreePlayBean freePlayBean = playModel.getFreePlay();
        if (freePlayBean.data != null) {
            String[] items = new String[freePlayBean.data.size()];
            // Item i corresponds to list entry i, so the position a tap reports can go straight to
            // applyFreePlay.
            for (int i = 0, length = freePlayBean.data.size(); i < length; i++) {
                FreePlayPermission permission = freePlayBean.data.get(i);
                // Each row is HTML text: the permission name, a line break, then a gray note that
                // contains the entry's change-bus count between two string resources.
                items[i] = permission.getName() + "<br>" +
                        "<font color='gray'>" +
                        getString(R.string.room_coin_free_tips_1) +
                        permission.getChangeBusTimes() +
                        getString(R.string.room_coin_free_tips_2) +
                        "</font>";
            }
            itemListDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    itemListDialog.dismiss();
                    // These checks run when the user taps, not when the menu is built, so they see
                    // the current state. A tap is refused while another user is playing or while a
                    // free period still has seconds left.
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
            });
            itemListDialog.show(items, R.string.app_name, null);
        }
    }

    /**
     * Item listener for the leave-request menu built in refreshRequest. It acts only when the
     * tapped row carries a tag under R.string.app_name. Row 0 requests play mode 1 and row 1
     * requests play mode 2.
     */
    public AdapterView.OnItemClickListener optionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            itemListDialog.dismiss();
            if (view.getTag(R.string.app_name) != null) {
                String itemText = (String) view.getTag(R.string.app_name);
                if (position == 0) {
                    playModel.requestPlayMode(1);
                } else if (position == 1) {
                    playModel.requestPlayMode(2);
                }
            }
        }
    };

    /**
     * Shows a one-row menu. Any tap sends sendBlankRequest and shows the success toast at once,
     * without waiting for a reply.
     */
    private void showFitDialog() {
        if (itemListDialog == null) {
            itemListDialog = new ActionSheetDialog(this);
        }
        itemListDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                playModel.sendBlankRequest();
                ToastUtil.show(getString(R.string.room_coin_commit_succ));
                itemListDialog.dismiss();

            }
        });
        String[] items = new String[]{getString(R.string.room_coin_auto_fit) + "<br>" +
                "<font color='gray'>" +
                getString(R.string.room_coin_toast_fit_tips) +
                "</font>"};
        itemListDialog.show(items, R.string.app_name, null);
    }

    /**
     * Confirms leaving during the user's own turn, then shows a loading message while the exit
     * request is pending.
     */
    private void showExitConfirm() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        confirmDialog.show(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On type 11 a held lock (17) is released with action 18 before action 11 is sent.
                // pendingAction is set to 11 so that a successful reply to the exit makes
                // refreshArcade close the screen.
                if (deviceInfo.getType() == 11) {

                    if (suodingState == 17) {
                        suodingState = 18;
                        playModel.sendArcadeAction(18);
                    }
                    pendingAction = 11;
                    playModel.sendArcadeAction(11);
                } else {
                    playModel.sendStopPlay();
                }
                showLoading(getString(R.string.room_coin_logout_game));
                confirmDialog.dismiss();
            }
        }, getString(R.string.room_coin_dialog_out_room), null, null, getString(R.string.sure), null, R.mipmap.pic_q3, true);
    }

    @Override
    public void onBackPressed() {
        // Uses the same guard as the on-screen back button, so the system back key cannot leave an
        // active turn without the confirmation.
        if (playModel.myTurn && playModel.inGame) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is set to full screen and the keyboard is told not to resize the layout
        // before the content view is set, so the video area keeps its computed size.
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightMode(this, false);
        ScreenUtil.adaptScreen(this, CommonApplication.getInstance());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_virtual_coin);
        // Observing before init runs means the change codes produced by init's first fetches reach
        // onChanged.
        playModel = ModelProvider.of(this, PlayModel.class);
        playModel.observe(this, this);
        init();
    }

    private void init() {
        // Every later step reads deviceInfo, so it has to be loaded first.
        deviceInfo = (DollDeviceInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        playModel.bindDevice(deviceInfo, refreshInterval);
        // The player start is posted to the root view, so the surface is added and playback begins
        // after the content view is in place rather than during onCreate.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                startPlaying();
            }
        });
        playModel.fetchEnterRoom();
        // The first status request depends on the device kind: arcade status for type 11, game
        // status otherwise.
        if (deviceInfo.getType() == 11) {
            playModel.fetchArcadeStatus();
        } else {
            playModel.fetchGameStatus();
        }
        playModel.fetchCheckAccount();
        playModel.fetchChatMsg();
        playModel.fetchCheckBox();
        playModel.fetchWatchUsers();
        // Starts the repeating shake of the box image, which runs every 10 s while the screen is
        // resumed.
        startBoxShake(binding.box);

        chatInputDialog = new InputDialog();

        progressMaxWidth = DensityUtil.dp2px(this, 90.0F);
        initGuideViews();

        // Five seconds after entry the guide highlight starts and the chat panel collapses.
        binding.beginBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                guideHighlight.startDelayed(0L);
                binding.toggleView.setOpen(false);
            }
        }, 5000L);

        // Polling every 2 s, only while the screen is resumed, ending when the activity is
        // destroyed. Ticks 1 to 4 fetch watchers once and the coin balance; tick 5 resets the
        // counter and fetches the full status. The full status therefore refreshes about every 10
        // s.
        LifecycleObservable.interval(2L, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(tick -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(new TimerSubscriber<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        idleCount++;
                        if (idleCount == 5) {
                            idleCount = 0;
                            if (deviceInfo.getType() == 11) {
                                playModel.fetchArcadeStatus();
                            } else {
                                playModel.fetchGameStatus();
                            }
                            playModel.fetchCheckBox();
                        } else {
                            playModel.fetchWatchUsers();
                            playModel.fetchCheckAccount();
                        }
                    }
                });
        // A separate 10-second poll refreshes the watcher list, in addition to the single fetches
        // done by the 2-second poll.
        LifecycleObservable.interval(10L, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(tick -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(new TimerSubscriber<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        playModel.fetchWatchUsers();
                    }
                });
        // Price and room number are each followed by a suffix string resource.
        binding.priceTv.setText(deviceInfo.getPrice() + getString(R.string.room_coin_timer));
        binding.roomNumTv.setText(deviceInfo.getBusId() + getString(R.string.room_coin_number));

        // Shows the cached coin balance until updateCoin or refreshDropCoin replaces it with a
        // server value.
        int coin = UserInfoManager.getInstance().getUserInfo().getCoin();
        binding.coinTv.setText("" + coin);

        initClickCounters();
        initChatAndToggles();
        com.app.im.client.manager.ImManager.getInstance().subscribe(com.module.im.message.IMTopic.roomMsgTopic(deviceInfo.getBusId()), com.module.im.message.IMTopic.roomMsgOps(), null);
    }

    /**
     * Long-press handling for the coin button and, on arcade devices, the video area.
     */
    private void initClickCounters() {
        // Long presses on the coin button are throttled to one event per second and limited to a
        // count of 3. During the press the toast shows the remaining count, for example 2 after
        // the first event. At count 3, auto-fire starts if it is the user's turn and auto-fire is
        // not already running.
        LongPressHelper.longPress(binding.tuibiBtn)
                .throttle(1L, TimeUnit.SECONDS)
                .limit(3)
                .subscribe(new ValueConsumer<LongPressEvent>() {
                    @Override
                    public void accept(@NonNull LongPressEvent event) {
                        int count = event.count;
                        if (event.pressed) {
                            ToastUtil.show(getString(R.string.room_coin_long_press) + (3 - count) + getString(R.string.room_coin_long_auto_fire));

                            if (count == 3 && playModel.inGame && playModel.myTurn && !gameStarted) {
                                startAutoFire();
                            }

                        } else {
                            // Every release stops any auto-fire and clears gameStarted so that the
                            // countdown resumes. It then drops one coin.
                            if (autoFireTimer != null) {
                                autoFireTimer.cancel();
                                autoFireTimer = null;
                                ToastUtil.show(getString(R.string.room_coin_long_cancel_auto_fire));
                            }
                            gameStarted = false;
                            playModel.dropCoin();
                        }
                    }
                });

        // Only type 11 turns a hold on the video into action 8. Press events send it for every
        // count below 6, throttled to one every 500 ms.
        if (deviceInfo.getType() == 11) {
            LongPressHelper.longPress(binding.gameVideoParent)
                    .throttle(500L, TimeUnit.MILLISECONDS)
                    .limit(6)
                    .subscribe(new ValueConsumer<LongPressEvent>() {
                        @Override
                        public void accept(@NonNull LongPressEvent event) {
                            int count = event.count;
                            if (event.pressed) {

                                if (count != 6) {
                                    pendingAction = 8;
                                    playModel.sendArcadeAction(pendingAction);
                                }

                            } else {
                                // A release sends one more action 8 unless auto-fire (state 15) is
                                // already sending them.
                                gameStarted = false;
                                if (autoFireState != 15) {
                                    pendingAction = 8;
                                    playModel.sendArcadeAction(pendingAction);
                                }
                            }
                        }
                    });
        }
    }

    private void initChatAndToggles() {
        // The chat list's visibility follows the toggle, so collapsing the toggle hides the list.
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatAdapter);
        binding.toggleView.setOpenListener(new ToggleView.OpenListener() {
            @Override
            public void onOpenChanged(boolean opened) {
                binding.chatList.setVisibility(opened ? View.VISIBLE : View.GONE);
            }
        });

        // Sound preference, default true. Type 11 devices always create the music player disabled
        // and paused, whatever the preference.
        soundEnabled = PrefsUtil.getBoolean("isSound", true);
        musicController = new MusicPlayer(this, deviceInfo.getType() == 11 ? false : soundEnabled);
        if (deviceInfo.getType() == 11) {
            musicController.pause();
        }
        binding.musicView.setOpenListener(new ToggleMusicView.OpenListener() {
            @Override
            public void onOpenChanged(boolean opened) {
                // Opening the toggle plays background music only on devices other than type 11;
                // closing it always pauses the music.
                musicPaused = !opened;
                if (opened) {
                    if (deviceInfo.getType() != 11) {
                        musicController.play();
                    } else {
                        musicController.pause();
                    }
                } else {
                    musicController.pause();
                }
                // When the device stream carries audio (playMusic 1), the toggle also mutes or
                // unmutes the stream: open sends 0, closed sends 1.
                if (deviceInfo.playMusic == 1) {
                    player.SmartPlayerSetMute(playerHandle, opened ? 0 : 1);
                }
            }
        });
        // The music toggle is shown only when both the "isMusic" and the "isSound" preferences are
        // true.
        binding.musicView.setVisibility(PrefsUtil.getBoolean("isMusic", true) && soundEnabled ? View.VISIBLE : View.GONE);

        binding.floatView.setOpenListener(new ToggleFloatView.OpenListener() {
            @Override
            public void onOpenChanged(boolean opened) {
                // Updates the flag that showDanmaku checks and shows or hides the floating message
                // layer.
                danmakuVisible = opened;
                binding.danmakuview.setVisibility(opened ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initGuideViews() {
        // Adds two kinds of targets to the guide highlight: plain targets, and spotlight targets
        // for the box, its image, progress bar and light.
        guideHighlight = new ViewAnimator();
        guideHighlight.addTarget(binding.btnKefu);
        guideHighlight.addTarget(binding.guide);
        guideHighlight.addTarget(binding.seat);
        guideHighlight.addTarget(binding.btnFix);
        guideHighlight.addTarget(binding.free);
        guideHighlight.addTarget(binding.wait);
        guideHighlight.addTarget(binding.floatView);
        guideHighlight.addTarget(binding.musicView);
        guideHighlight.addTarget(binding.watcherLayout);
        guideHighlight.addTarget(binding.toggleView);
        guideHighlight.addTarget(binding.btnPk);

        guideHighlight.addSpotlightTarget(binding.box);
        guideHighlight.addSpotlightTarget(binding.gameImageview3);
        guideHighlight.addSpotlightTarget(binding.progressView);
        guideHighlight.addSpotlightTarget(binding.taskLight);

        // Type 11 hides the box, progress, seat and wait views.
        if (deviceInfo.getType() == 11) {
            binding.box.setVisibility(View.GONE);
            binding.gameImageview3.setVisibility(View.GONE);
            binding.progressView.setVisibility(View.GONE);
            binding.taskLight.setVisibility(View.GONE);
            binding.seat.setVisibility(View.GONE);
            binding.wait.setVisibility(View.GONE);
        }

        // showBtn and showBtnImg reopen the highlight; the show_btn click also calls
        // guideHighlight.show().
        guideHighlight.setShowButton(binding.showBtn, binding.showBtnImg);

    }

    private void startPlaying() {
        // Order matters here: the surface must exist before startPlayer hands it to the player,
        // and the player must be opened and configured before playback starts.
        initVideoView();
        if (player == null) {
            player = new SmartPlayerJniV2();
        }
        startPlayer();
        player.SmartPlayerStartPlay(playerHandle);
        isPlaying = true;
    }

    /**
     * Creates the render surface once and sizes the video and the area below it.
     */
    private boolean initVideoView() {
        // The surface is created only once, so later calls leave the layout alone.
        if (videoSurface == null) {
            videoSurface = NTRenderer.CreateRenderer(this, false);
            int videoHeight;
            // Type 11 video uses the full design height. Other devices use a portrait 16:9 height,
            // for example a design width of 720 gives a height of 1280.
            if (deviceInfo.getType() == 11) {
                videoHeight = ScreenUtil.designHeight;
            } else {
                videoHeight = (int) (ScreenUtil.designWidth * 1.7777778F);
            }
            deviceInfo.getType();
            videoSurface.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    videoHeight));
            binding.gameVideoParent.addView(videoSurface);
            int screenHeight = ScreenUtil.designHeight;
            // At least 15% of the screen is kept for the controls. With a height of 1600 the
            // minimum is 240: a 1280 video leaves 320, so videoBottomTop stays at 1280; a 1400
            // video leaves 200, so videoBottomTop becomes 1360.
            int minVideoBottomHeight = screenHeight * 15 / 100;
            int bottomSpace = screenHeight - videoHeight;
            if (bottomSpace <= minVideoBottomHeight) {
                binding.videoBottomTop.getLayoutParams().height = ScreenUtil.designHeight - minVideoBottomHeight;
            } else {
                binding.videoBottomTop.getLayoutParams().height = videoHeight;
            }
            // When less than 50 px remains under the video, the bottom container becomes
            // transparent so it can overlap the video.
            if (bottomSpace < 50) {
                findViewById(R.id.game_bottom_container).setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
        return videoSurface != null;
    }

    private void startPlayer() {
        // A zero handle means the player did not open; configuration is then skipped and
        // playerHandle stays zero.
        long handle = player.SmartPlayerOpen(CommonApplication.getInstance());
        playerHandle = handle;
        if (handle == 0L) {
            return;
        }

        player.SetSmartPlayerEventCallbackV2(playerHandle, new NTSmartEventCallbackV2() {
            @Override
            public void onNTSmartEventCallbackV2(long l, int eventId, long param1, long param2, String param3, String param4, Object param5) {
                // hide the loading image once the player reports this event
                if (eventId == 16777223) {
                    LogUtil.print("onNTSmartEventCallbackV2", l, eventId, param1, param2);
                    // The callback may arrive on any thread, so the view change is posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.loadingImg.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        // No buffering, fast startup and low latency are set for a live view. Type 11 uses
        // rotation 90 and render scale mode 0, while other devices use 0 and 1.
        player.SmartPlayerSetBuffer(playerHandle, 0);
        player.SmartPlayerSetFastStartup(playerHandle, 1);
        player.SmartPlayerSetSurface(playerHandle, videoSurface);
        player.SmartPlayerSetRenderScaleMode(playerHandle, deviceInfo.getType() == 11 ? 0 : 1);
        player.SmartPlayerSetHWRenderMode(playerHandle, 1);
        player.SmartPlayerSetAudioOutputType(playerHandle, 1);
        player.SmartPlayerSetLowLatencyMode(playerHandle, 1);
        player.SmartPlayerSetRotation(playerHandle, deviceInfo.getType() == 11 ? 90 : 0);
        player.SmartPlayerSetUrl(playerHandle, deviceInfo.getUrl());
        // Stream audio starts muted unless the device's playMusic flag is 1.
        player.SmartPlayerSetMute(playerHandle, deviceInfo.playMusic != 1 ? 1 : 0);
    }

    private void startBoxShake(ImageView imageView) {
        // Every 10 s while the screen is resumed, the shake animation reloads and plays on the
        // given image. fillAfter keeps its last frame on screen.
        LifecycleObservable.interval(10L, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(tick -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerSubscriber<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        Animation shakeAnimation = AnimationUtils.loadAnimation(GameVirtualCoinActivity.this, R.anim.game_shake);
                        shakeAnimation.setFillAfter(true);
                        imageView.startAnimation(shakeAnimation);
                    }
                });
    }

    private void toggleShake() {
        // Handles change code 6 and flips the shake button's image between two states.
        shakeEnabled = !shakeEnabled;
        binding.shakeBtn.setBackgroundResource(shakeEnabled ? R.mipmap.yushua_02 : R.mipmap.yushua_01);
    }

    /**
     * Fires repeatedly every 550 ms until cancelled.
     */
    private void startAutoFire() {
        // Any earlier auto-fire timer is cancelled so that only one runs. startingGame is cleared
        // so that the under-10-second prompt can appear again, and gameStarted is set so that the
        // countdown pauses.
        if (autoFireTimer != null) {
            autoFireTimer.cancel();
        }
        startingGame = false;
        gameStarted = true;
        ToastUtil.show(getString(R.string.room_coin_toast_start_game));
        autoFireTimer = new TimerSubscriber<Long>() {
            @Override
            public void onTick(@NonNull Long aLong) {
                // Type 11 sends arcade action 8 on each tick; other devices drop a coin.
                if (deviceInfo.getType() == 11) {
                    pendingAction = 8;
                    playModel.sendArcadeAction(pendingAction);
                } else {
                    playModel.dropCoin();
                }

            }
        };
        // Ticks every 550 ms, only while the screen is resumed, and ends with the activity or when
        // the timer is cancelled.
        LifecycleObservable.interval(550L, TimeUnit.MILLISECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(tick -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(autoFireTimer);
    }

    private void setVipImage(ImageView vipImg, String vip) {
        // Keys must match exactly and in lowercase. An unknown key leaves the image as it was.
        // refreshGameStatus lowercases the value and adds the "vip_" prefix for "new" and "user"
        // before calling this.
        switch (vip) {
            case "vip1":
                vipImg.setImageResource(R.mipmap.vip1);
                break;
            case "vip2":
                vipImg.setImageResource(R.mipmap.vip2);
                break;
            case "vip3":
                vipImg.setImageResource(R.mipmap.vip3);
                break;
            case "vip4":
                vipImg.setImageResource(R.mipmap.vip4);
                break;
            case "vip5":
                vipImg.setImageResource(R.mipmap.vip5);
                break;
            case "vip6":
                vipImg.setImageResource(R.mipmap.vip6);
                break;
            case "vip7":
                vipImg.setImageResource(R.mipmap.vip7);
                break;
            case "vip8":
                vipImg.setImageResource(R.mipmap.vip8);
                break;
            case "vip9":
                vipImg.setImageResource(R.mipmap.vip9);
                break;
            case "vip10":
                vipImg.setImageResource(R.mipmap.vip10);
                break;
            case "vip11":
                vipImg.setImageResource(R.mipmap.vip11);
                break;
            case "vip12":
                vipImg.setImageResource(R.mipmap.vip12);
                break;
            case "vip13":
                vipImg.setImageResource(R.mipmap.vip13);
                break;
            case "vip14":
                vipImg.setImageResource(R.mipmap.vip14);
                break;
            case "vip15":
                vipImg.setImageResource(R.mipmap.vip15);
                break;
            case "vip16":
                vipImg.setImageResource(R.mipmap.vip16);
                break;
            case "vip17":
                vipImg.setImageResource(R.mipmap.vip17);
                break;
            case "vip18":
                vipImg.setImageResource(R.mipmap.vip18);
                break;
            case "vip19":
                vipImg.setImageResource(R.mipmap.vip19);
                break;
            case "vip20":
                vipImg.setImageResource(R.mipmap.vip20);
                break;
            case "vip21":
                vipImg.setImageResource(R.mipmap.vip21);
                break;
            case "vip22":
                vipImg.setImageResource(R.mipmap.vip22);
                break;
            case "vip23":
                vipImg.setImageResource(R.mipmap.vip23);
                break;
            case "vip24":
                vipImg.setImageResource(R.mipmap.vip24);
                break;
            case "vip25":
                vipImg.setImageResource(R.mipmap.vip25);
                break;
            case "vip26":
                vipImg.setImageResource(R.mipmap.vip26);
                break;
            case "vip27":
                vipImg.setImageResource(R.mipmap.vip27);
                break;
            case "vip28":
                vipImg.setImageResource(R.mipmap.vip28);
                break;
            case "vip29":
                vipImg.setImageResource(R.mipmap.vip29);
                break;
            case "vip30":
                vipImg.setImageResource(R.mipmap.vip30);
                break;
            case "vip_new":
                vipImg.setImageResource(R.mipmap.vip_new);
                break;
            case "vip_user":
                vipImg.setImageResource(R.mipmap.vip_user);
                break;
            default:
                break;
        }
    }

    /**
     * Picks the box image from the progress thresholds and sizes the progress bar.
     */
    private void updateBox(ImageView imageView, int total, int value, int isOpen, View view, ImageView taskLight) {

        // Splits the total into equal steps, one per image. With total 100 the step is 20, and the
        // loop fills the array as 100, 80, 60, 40, 20. When the total is below 5 the step is 0,
        // and entries 1 to 4 keep their previous contents, which are zeros on the first call.
        int total1 = total / boxImages.length;

        boxThresholds[0] = total;
        int afterValue = total;
        for (int i = 1; i < boxThresholds.length; i++) {
            afterValue -= total1;
            if (afterValue < total) {
                boxThresholds[i] = afterValue;
            }
        }
        // A value of zero or less is clamped to 1. This keeps the bar at least one unit wide and
        // puts an empty box in the first image band.
        if (value <= 0) {
            value = 1;
        }
        // Sorting puts the thresholds in ascending order: 20, 40, 60, 80, 100. With total 100, a
        // value of 50 falls between 40 and 60 and shows boxImages[2].
        Arrays.sort(boxThresholds);
        if ((value >= 0) && (value < boxThresholds[0])) {
            imageView.setImageResource(boxImages[0]);
        } else if ((value >= boxThresholds[0]) && (value < boxThresholds[1])) {
            imageView.setImageResource(boxImages[1]);
        } else if ((value >= boxThresholds[1]) && (value < boxThresholds[2])) {
            imageView.setImageResource(boxImages[2]);
        } else if ((value >= boxThresholds[2]) && (value < boxThresholds[3])) {
            imageView.setImageResource(boxImages[3]);
        } else if (value >= boxThresholds[3]) {
            imageView.setImageResource(boxImages[3]);
            if ((value >= total) && isOpen == 1) {
                Animation rotate = AnimationUtils.loadAnimation(GameVirtualCoinActivity.this, R.anim.game_anim_round_rotate);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                taskLight.startAnimation(rotate);
                boxOpened = true;
                imageView.setImageResource(boxImages[4]);
            }
        }


        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // A value at or above the total gives the full width, which also covers a total of 0
        // without dividing by it. Otherwise the width is proportional: with a maximum of 270 px, a
        // value of 50 out of 100 gives 135.
        int newWidth = value == 0 ? 1 : (value >= total) ? progressMaxWidth : (progressMaxWidth * value) / total;
        progressParams.width = newWidth == 0 ? 1 : newWidth;
        view.setLayoutParams(progressParams);


    }

    private void showDanmaku(FloatInfo info) {
        try {
            // The danmaku view is prepared on first use with the design width. Items are dropped
            // while the float toggle is off.
            if (!binding.danmakuview.isPrepared()) {
                binding.danmakuview.prepare(ScreenUtil.designWidth);
            }
            if (danmakuVisible) {
                binding.danmakuview.addDanmaku(info);
            }
        } catch (Exception e) {
        }
    }

    private void sendChatMessage() {
        ChatMessage message = new ChatMessage();
        // Both the user's name and the typed text are HTML-encoded before they are wrapped in the
        // font markup. The message is shown locally at once, before it is sent.
        String contentStr = "<font color='#ffe003'>" + htmlText(UserInfoManager.getInstance().getUserInfo().getName()) + ": </font>" +
                "<font color='#ffffff'>" + htmlText(chatInputDialog.getInputText()) + "</font>";
        message.setContent(contentStr);
        chatAdapter.addChat(message);

        binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        // The input text is read again for sending and cleared only afterwards, so the local copy
        // and the sent text are the same.
        playModel.sendMessage(chatInputDialog.getInputText());
        chatInputDialog.clearInput();
        // If the chat panel is collapsed, it opens for 2.5 s so the user sees the message.
        if (!binding.toggleView.isOpened()) {
            binding.toggleView.setOpen(true);
            binding.toggleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.toggleView.setOpen(false);
                }
            }, 2500L);
        }
    }

    /**
     * Handles change code 12 and shows a prompt only when the queue reply succeeded. A result
     * equal to this device's bus id means the user is already waiting here, and the dialog then
     * offers to cancel the wait.
     */
    private void refreshQueueBus() {
        QueueBusBean bean = playModel.getQueueBus();
        if (bean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (bean.isState()) {

            String btnOK = getString(R.string.sure);
            String btnCancel = getString(R.string.cancel);
            String errMsg = bean.getMsg();

            if (bean.getResult() > 0 && bean.getResult() == deviceInfo.getBusId()) {
                errMsg = getString(R.string.room_coin_cancel_mach);
                btnOK = getString(R.string.room_coin_cancel_wait);
                btnCancel = getString(R.string.room_coin_close);
            }
            final QueueBusBean finalBean = bean;
            confirmDialog.show(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm actions: for this device, cancel the match; for another bus that
                    // comes with device info, close this room and open that one; when the result
                    // is not positive, refresh the queue.
                    if (finalBean.getResult() > 0) {
                        if (finalBean.getResult() == deviceInfo.getBusId()) {
                            playModel.cancelReserve();
                        } else if (finalBean.dollBus != null) {
                            finish();
                            GameVirtualCoinActivity.startActivityWithInfo(v.getContext(), finalBean.dollBus);
                        }
                    } else {
                        playModel.fetchQueueRefresh();
                    }
                    confirmDialog.dismiss();
                }
            }, errMsg, null, btnCancel, btnOK, "", R.mipmap.pic_q3, false);
        }
    }

    public void showRequestDialog() {
        // Handles change code 15. A successful reply asks for confirmation before cancelRequest; a
        // failed reply only shows the server message as a toast.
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

    public void showCancelWaitDialog() {
        // Handles change code 13 and reads the queue bean through its RequestBean type. Confirming
        // only closes the dialog.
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

            String msg = bean.getMsg();
            confirmDialog.show(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            }, msg, null, getString(R.string.cancel), getString(R.string.sure), "", R.mipmap.pic_q3, false);
        }

    }

    private void refreshCoinQuery() {
        CoinQueryBean bean = playModel.getCoinQuery();
        if (bean == null) {
            return;
        }
        // When this user's coin query reports coins paid out, the remaining play time is set back
        // to 180 s. The running countdown picks up the new value on its next tick.
        if (bean.isState() && bean.uid == UserInfoManager.getInstance().getUid() && bean.outCoin > 0) {
            remainingTime = 180;
        }
    }

    private void refreshRequest() {
        // Handles change code 14. Result 1 offers one option and result 2 offers two;
        // optionClickListener maps the row to a play mode. A failed reply shows its message.
        RequestBean bean = playModel.getLeaveRequest();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (itemListDialog == null) {
                itemListDialog = new ActionSheetDialog(this);
            }
            if (bean.getResult() == 1) {
                String itemArray[] = new String[]{getString(R.string.room_coin_do_wait)};
                itemListDialog.setItemClickListener(optionClickListener);
                itemListDialog.show(itemArray, R.string.app_name, null);
            } else if (bean.getResult() == 2) {
                String itemArray[] = new String[]{getString(R.string.room_coin_do_wait), getString(R.string.room_coin_do_wait2)};
                itemListDialog.setItemClickListener(optionClickListener);
                itemListDialog.show(itemArray, R.string.app_name, null);
            }
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }

    private void updateSeatApply() {
        // Handles change code 16. A successful seat reply hides every play control and shows the
        // cancel-seat button.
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
            binding.newGameSuoding.setVisibility(View.GONE);
            binding.newGameAutoFire.setVisibility(View.GONE);
            // A positive busId means a seat is free elsewhere: confirming closes this room and
            // opens that device through routeByType. Without one, only the message is shown.
            if (bean.busId > 0) {
                final SetSeatApplyBean finalBean = bean;
                confirmDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        routeByType(finalBean.dollBus);
                        confirmDialog.dismiss();
                    }
                }, bean.getMsg(), null, getString(R.string.cancel), getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);

            } else {
                ToastUtil.show(bean.getMsg());
            }
        }
    }

    private void refreshGameStatus() {
        // Handles change code 3. The player header appears when the status has either a head image
        // or a name.
        if (playModel.getGameStatus() == null) {
            return;
        }
        GameStatusBean bean = playModel.getGameStatus();
        if (bean.isState()) {
            boolean hasPlayer = !TextUtils.isEmpty(bean.playerHeader) || !TextUtils.isEmpty(bean.playerName);
            binding.headImg.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            binding.vipImg.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            binding.nameTv.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            binding.gameHeaderBg.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);

            if (hasPlayer) {
                binding.nameTv.setText(bean.playerName == null ? "" : bean.playerName);
                ImageBindingAdapter.loadImage(binding.headImg, bean.playerHeader, R.mipmap.pic_avatar);

                // Mapping examples for the VIP level: empty gives "vip_user", "VIP3" gives "vip3",
                // and "New" gives "vip_new".
                String vip = TextUtils.isEmpty(bean.playerVIP) ? "user" : bean.playerVIP.toLowerCase();
                if (StringUtil.equalsIgnoreCase(vip, "new") || StringUtil.equalsIgnoreCase(vip, "user")) {
                    vip = "vip_" + vip;
                }
                setVipImage(binding.vipImg, vip);
            }

            switch (bean.getResult()) {
                // Result 0 means nobody is playing. The begin button becomes active, all play
                // controls are hidden, and any running countdown stops with remainingTime set to
                // 0.
                case 0:
                    canPlay = true;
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
                    binding.newGameSetting.setVisibility(View.GONE);
                    binding.newGameAutoFire.setVisibility(View.GONE);
                    binding.newGameSuoding.setVisibility(View.GONE);
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        remainingTime = 0;
                        countDownTimer = null;
                    }
                    break;
                case 3:
                    // Result 3 is the seat state. If the seat belongs to this user and data.uid is
                    // also this user, the new optId is bound and only the cancel-seat button is
                    // offered. Otherwise type 11 shows the arcade controls, and other types show a
                    // cancel-seat begin button with the shake button.
                    if (bean.seatUid == UserInfoManager.getInstance().getUid()) {
                        canPlay = bean.usePKCard != 1;
                        binding.beginBtn.setVisibility(View.GONE);
                        binding.seat.setVisibility(View.VISIBLE);
                        binding.wait.setVisibility(View.GONE);
                        binding.shakeBtn.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        if (bean.data.uid == UserInfoManager.getInstance().getUid()) {
                            deviceInfo.setOptId(bean.data.optId);
                            playModel.bindDevice(deviceInfo, refreshInterval);
                            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setVisibility(View.GONE);
                            binding.btnNwmLeft.setVisibility(View.GONE);
                            binding.btnNwmRight.setVisibility(View.GONE);
                            binding.newGameSuoding.setVisibility(View.GONE);
                            binding.newGameAutoFire.setVisibility(View.GONE);
                            binding.newGameSetting.setVisibility(View.GONE);
                        } else {
                            binding.cancelSeatBtn.setVisibility(View.GONE);
                            if (deviceInfo.getType() == 11) {
                                binding.btnNwmLeft.setVisibility(View.VISIBLE);
                                binding.btnNwmRight.setVisibility(View.VISIBLE);
                                binding.newGameSuoding.setVisibility(View.VISIBLE);
                                binding.newGameAutoFire.setVisibility(View.VISIBLE);
                                // The setting button is shown only to users whose level is 98.
                                binding.newGameSetting.setVisibility(UserInfoManager.getInstance().getUserInfo().getLevel() == 98 ? View.VISIBLE : View.GONE);
                            } else {
                                binding.beginBtn.setVisibility(View.VISIBLE);
                                binding.beginBtn.setBackgroundResource(R.drawable.game_btn_coin_seat);
                                binding.beginBtn.setText(R.string.game_cancel_seat);
                                binding.beginBtn.setEnabled(true);
                                binding.shakeBtn.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        // The seat belongs to someone else, so the begin button is disabled.
                        // Non-arcade devices offer the wait button instead.
                        canPlay = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_seat);
                        binding.beginBtn.setText(R.string.game_do_seat);
                        binding.beginBtn.setEnabled(false);
                        binding.seat.setVisibility(View.GONE);
                        binding.wait.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        binding.btnFix.setVisibility(View.GONE);
                        binding.btnNwmLeft.setVisibility(View.GONE);
                        binding.btnNwmRight.setVisibility(View.GONE);
                        binding.newGameSuoding.setVisibility(View.GONE);
                        binding.newGameAutoFire.setVisibility(View.GONE);
                        binding.newGameSetting.setVisibility(View.GONE);
                    }
                    break;
                case 100:
                    // Result 100 during the user's own turn: bind the new optId, show the controls
                    // for the device kind, start the play countdown from gameTime, collapse the
                    // float layer, and restart the guide.
                    if (playModel.myTurn) {
                        deviceInfo.setOptId(bean.data.optId);
                        playModel.bindDevice(deviceInfo, refreshInterval);
                        binding.beginBtn.setVisibility(View.GONE);
                        if (deviceInfo.getType() == 11) {
                            binding.btnNwmLeft.setVisibility(View.VISIBLE);
                            binding.btnNwmRight.setVisibility(View.VISIBLE);
                            binding.newGameSuoding.setVisibility(View.VISIBLE);
                            binding.newGameAutoFire.setVisibility(View.VISIBLE);
                            binding.newGameSetting.setVisibility(UserInfoManager.getInstance().getUserInfo().getLevel() == 98 ? View.VISIBLE : View.GONE);
                        } else {
                            binding.tuibiBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setEnabled(true);
                            binding.shakeBtn.setVisibility(View.VISIBLE);
                            binding.newGameSuoding.setVisibility(View.GONE);
                            binding.newGameAutoFire.setVisibility(View.GONE);
                            binding.newGameSetting.setVisibility(View.GONE);
                        }
                        binding.seat.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        binding.wait.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        startTimer(bean.data.gameTime);
                        if (binding.floatView.isOpened()) {
                            binding.floatView.setOpen(false);
                        }
                        guideHighlight.startDelayed(1000L);
                        binding.toggleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toggleView.setOpen(false);
                            }
                        }, 1000L);

                        canPlay = bean.usePushCard != 1;

                        LogUtil.print("pk", freeSeconds, bean.usePKCard);

                        binding.headPk.setVisibility(bean.pk == 1 ? View.VISIBLE : View.GONE);
                        // A card countdown starts only when none is running and a push or PK card
                        // is in use with time left. A PK card uses pkCountDown instead of
                        // cardCountDown: for example, pkCountDown 120 sets freeSeconds to 120 and
                        // shows the PK coin balance.
                        if (freeSeconds <= 0 && (bean.usePushCard == 1 || bean.usePKCard == 1)
                                && (bean.cardCountDown > 0 || bean.pkCountDown > 0)) {
                            freeSeconds = bean.cardCountDown;
                            if (bean.usePKCard == 1) {
                                freeSeconds = bean.pkCountDown;
                                binding.freeBalance.setText(getString(R.string.room_coin_pk) + bean.pkCoin);
                            }
                            binding.freeCountDown.setText((bean.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + ClockUtil.formatTime(freeSeconds));
                            canPlay = false;
                            playModel.fetchFreePlay();
                            playModel.fetchPkCard(deviceInfo.getBusId());
                            binding.freeBalance.setVisibility(View.VISIBLE);
                            binding.freeCountDown.setVisibility(View.VISIBLE);

                            // Ticks every second and stops once freeSeconds reaches 0 or the
                            // activity is destroyed. At 0 it hides the balance and countdown,
                            // allows play again, and refetches free-play and PK card data.
                            LifecycleObservable
                                    .interval(1L, TimeUnit.SECONDS)
                                    .bindWithObserver(new StopCondition() {
                                        @Override
                                        public boolean shouldStop() {
                                            return freeSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                        }
                                    })
                                    .subscribe(new TimerSubscriber<Long>() {
                                        @Override
                                        public void onTick(@NonNull Long aLong) {

                                            freeSeconds--;
                                            GameStatusBean bean = playModel.getGameStatus();
                                            if (bean != null && bean.usePKCard == 1) {
                                                binding.freeBalance.setText(getString(R.string.room_coin_pk) + bean.pkCoin);
                                            }
                                            binding.freeCountDown.setText((bean.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + ClockUtil.formatTime(freeSeconds));
                                            if (freeSeconds == 0) {
                                                if (bean.usePKCard == 1) {
                                                    ToastUtil.show(getString(R.string.room_coin_toast_pk));
                                                } else {
                                                    ToastUtil.show(getString(R.string.room_coin_toast_free));
                                                }
                                                binding.freeBalance.setVisibility(View.GONE);
                                                binding.freeCountDown.setVisibility(View.GONE);
                                                canPlay = true;
                                                playModel.fetchFreePlay();
                                                playModel.fetchPkCard(deviceInfo.getBusId());
                                            }
                                        }
                                    });
                        }
                    } else {
                        // Someone else is playing: the begin button shows a disabled in-play
                        // state, the wait button is offered, and the play controls are hidden.
                        canPlay = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_applying);
                        binding.seat.setVisibility(View.GONE);
                        binding.beginBtn.setText(R.string.game_is_playing);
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
            }

            // canPlay is also cleared when a PK card is in use after every status refresh. The PK
            // button shows only when the card query succeeded and no PK card is in use.
            canPlay = canPlay && bean.usePKCard != 1;
            RequestBean bean1 = playModel.getPkCardResult();
            binding.btnPk.setVisibility(bean1 == null || !bean1.isState() || !canPlay ? View.GONE : View.VISIBLE);
        }
    }

    private void refreshApplyRoom() {
        // Handles change code 4. Result 10 on success offers to move to another device; any other
        // success means the turn was granted here.
        ApplyRoomBean bean = playModel.getApplyRoom();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (bean.getResult() == 10) {
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(this);
                }
                confirmDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes this room and opens the offered device through routeByType.
                        finish();
                        routeByType(bean.data);
                        confirmDialog.dismiss();
                    }
                }, bean.getMsg(), null, getString(R.string.cancel), getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);
            } else {
                binding.floatView.setOpen(false);
                // A granted turn brings a new optId, which has to be bound before later actions.
                // The free balance and countdown are shown when the turn is free play or uses a PK
                // card.
                deviceInfo.setOptId(bean.optId);
                playModel.bindDevice(deviceInfo, refreshInterval);
                GameStatusBean gameStatusBean = playModel.getGameStatus();
                binding.freeBalance.setVisibility(bean.isFreePlay == 1 ||
                        (gameStatusBean != null && gameStatusBean.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.freeCountDown.setVisibility(bean.isFreePlay == 1 ||
                        (gameStatusBean != null && gameStatusBean.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.headPk.setVisibility(gameStatusBean != null && gameStatusBean.pk == 1 ? View.VISIBLE : View.GONE);
                // With no countdown running, a countdown starts either for a new free-play turn or
                // when a PK card is in use. For example, isFreePlay 1 with freePlayCountDown
                // 60 and no PK card sets freeSeconds to 60. The ticker follows the same stop rule
                // as in refreshGameStatus.
                if (freeSeconds <= 0 && (bean.isFreePlay == 1 || (gameStatusBean != null && gameStatusBean.usePKCard == 1))) {
                    freeSeconds = gameStatusBean != null && gameStatusBean.usePKCard == 1 ? gameStatusBean.pkCountDown : bean.freePlayCountDown;
                    if (gameStatusBean != null && gameStatusBean.usePKCard == 1) {
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatusBean.pkCoin);
                    }
                    if (freeSeconds > 0) {
                        canPlay = false;
                        playModel.fetchFreePlay();
                        playModel.fetchPkCard(deviceInfo.getBusId());
                        LifecycleObservable
                                .interval(1L, TimeUnit.SECONDS)
                                .bindWithObserver(new StopCondition() {
                                    @Override
                                    public boolean shouldStop() {
                                        return freeSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                    }
                                })
                                .subscribe(new TimerSubscriber<Long>() {
                                    @Override
                                    public void onTick(@NonNull Long aLong) {
                                        freeSeconds--;
                                        GameStatusBean bean = playModel.getGameStatus();
                                        if (bean != null && bean.usePKCard == 1) {
                                            binding.freeBalance.setText(getString(R.string.room_coin_pk) + bean.pkCoin);
                                        }
                                        binding.freeCountDown.setText((bean != null && bean.usePKCard == 1 ?
                                                getString(R.string.room_coin_pk_time) :
                                                getString(R.string.room_coin_free_time)) + ClockUtil.formatTime(freeSeconds));
                                        if (freeSeconds == 0) {
                                            if (bean != null && bean.usePKCard == 1) {
                                                ToastUtil.show(getString(R.string.room_coin_toast_pk));
                                            } else {
                                                ToastUtil.show(getString(R.string.room_coin_toast_free));
                                            }
                                            binding.freeBalance.setVisibility(View.GONE);
                                            binding.freeCountDown.setVisibility(View.GONE);
                                            canPlay = true;
                                            playModel.fetchFreePlay();
                                            playModel.fetchPkCard(deviceInfo.getBusId());
                                        }
                                    }
                                });
                    }
                }
                // The play countdown starts from the granted playTime. Type 11 shows the arcade
                // direction buttons; other devices show the coin and shake buttons.
                startTimer(bean.playTime);
                binding.beginBtn.setVisibility(View.GONE);
                if (deviceInfo.getType() == 11) {
                    binding.btnNwmLeft.setVisibility(View.VISIBLE);
                    binding.btnNwmRight.setVisibility(View.VISIBLE);
                } else {
                    binding.tuibiBtn.setVisibility(View.VISIBLE);
                    binding.tuibiBtn.setEnabled(true);
                    binding.shakeBtn.setVisibility(View.VISIBLE);
                }
                binding.seat.setVisibility(View.VISIBLE);
                binding.newGameSuoding.setVisibility(View.VISIBLE);
                binding.newGameAutoFire.setVisibility(View.VISIBLE);
                if (playModel.inGame && playModel.myTurn) {
                    guideHighlight.startDelayed(1000L);
                    binding.toggleView.setOpen(false);
                }

            }
            RequestBean bean1 = playModel.getPkCardResult();
            binding.btnPk.setVisibility(bean1 == null || !bean1.isState() || !canPlay ? View.GONE : View.VISIBLE);
        } else {
            // On failure, result 20 shows the recharge toast and any other result shows the server
            // message.
            if (bean.getResult() == 20) {
                ToastUtil.show(getString(R.string.room_coin_toast_recharge));
            } else {
                ToastUtil.show(bean.getMsg());
            }
        }
    }

    /**
     * Counts the play time down every second while the screen is resumed.
     */
    private void startTimer(int playTime) {
        // The new time is stored even when a countdown is already running, so a running timer
        // continues from this value. A value of 0 or less hides the counter and starts nothing.
        remainingTime = playTime;
        startingGame = false;
        if (playTime <= 0) {
            binding.timeCountDownTx.setVisibility(View.GONE);
            return;
        } else {
            binding.timeCountDownTx.setVisibility(View.VISIBLE);
            binding.timeCountDownTx.setText(remainingTime + "s");
        }
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new TimerSubscriber<Long>() {
            @Override
            public void onTick(@NonNull Long aLong) {
                // No time is counted while auto-fire runs.
                if (gameStarted) {
                    return;
                }
                remainingTime--;
                binding.timeCountDownTx.setText(remainingTime + "s");
                // With playTime 30, the tick that reaches 9 shows the time-out prompt once. The
                // tick that reaches 0 ends the countdown.
                if (remainingTime < 10 && !startingGame) {
                    showTimeOutDialog();
                    startingGame = true;
                }
                // When time runs out, the timer is cancelled and nulled so that startTimer can
                // create a new one, the begin button returns, open dialogs close, the guide hides,
                // and chat reopens if it has messages.
                if (remainingTime <= 0) {
                    countDownTimer.cancel();
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    playModel.sendStopPlay();
                    binding.btnNwmLeft.setVisibility(View.GONE);
                    binding.btnNwmRight.setVisibility(View.GONE);
                    binding.newGameSuoding.setVisibility(View.GONE);
                    binding.newGameAutoFire.setVisibility(View.GONE);
                    binding.tuibiBtn.setVisibility(View.GONE);
                    binding.shakeBtn.setVisibility(View.GONE);
                    binding.beginBtn.setVisibility(View.VISIBLE);
                    binding.newGameSetting.setVisibility(View.GONE);
                    binding.beginBtn.setEnabled(true);
                    countDownTimer = null;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    ToastUtil.show(getString(R.string.room_coin_toast_time_out));
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    if (guideHighlight != null) {
                        guideHighlight.hide();
                        if (chatAdapter.getItemCount() > 0) {
                            binding.toggleView.setOpen(true);
                        }
                    }
                    // A held lock is released with action 18 when play time ends, and its button
                    // image is reset.
                    if (suodingState == 17) {
                        suodingState = 18;
                        playModel.sendArcadeAction(18);
                        binding.newGameSuoding.setBackgroundResource(R.mipmap.ic_new_game_auto_selected);
                    }
                }
            }
        };
        // The timer counts only while the screen is resumed and ends with the activity.
        LifecycleObservable.interval(1L, TimeUnit.SECONDS)
                .bind(this, Lifecycle.State.DESTROYED)
                .filter(tick -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(countDownTimer);
    }

    private void refreshPkButton() {
        // Handles change code 20. The PK button shows only when play is allowed and the card query
        // succeeded.
        RequestBean bean = playModel.getPkCardResult();
        if (bean == null) {
            return;
        }
        binding.btnPk.setVisibility(canPlay ? bean.isState() ? View.VISIBLE : View.GONE : View.GONE);
    }

    private void refreshDropCoin() {
        // Handles change code 5. A successful drop updates the cached and displayed coin balance
        // and resets the play time from the reply.
        DropCoinBean bean = playModel.getDropCoin();
        if (bean == null) {
            return;
        }
        if (bean.isState() && bean.data != null) {
            UserInfoManager.getInstance().getUserInfo().setCoin(bean.data.coin);
            remainingTime = bean.playTime;
            binding.timeCountDownTx.setVisibility(View.VISIBLE);
            binding.timeCountDownTx.setText(remainingTime + "s");

            binding.coinTv.setText("" + bean.data.coin);
            GameStatusBean gameStatusBean = playModel.getGameStatus();
            // The balance line shows PK coins while a PK card is in use, and free coins otherwise.
            if (gameStatusBean != null && gameStatusBean.usePKCard == 1) {
                binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatusBean.pkCoin);
            } else {
                binding.freeBalance.setText(getString(R.string.room_coin_free) + bean.data.freeCoin);
            }
            // Result 101 carries a new optId, which is bound before its message is shown.
            if (bean.getResult() != 100 && bean.getResult() == 101) {
                deviceInfo.setOptId(bean.optId);
                playModel.bindDevice(deviceInfo, refreshInterval);
                ToastUtil.show(bean.getMsg());
            }
        }
    }

    private void refreshFreePlay() {
        // Handles change code 17. Type 11 never shows the free button. Other devices show it when
        // nobody is playing or it is the user's turn, provided the free-play list is not empty.
        FreePlayBean bean = playModel.getFreePlay();
        if (bean == null) {
            return;
        }

        if (deviceInfo.getType() == 11) {
            return;
        }
        binding.free.setVisibility(((playModel.inGame && playModel.myTurn) || !playModel.inGame) && bean.data != null && bean.data.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChanged(Integer changed) {
        // Maps each model change code to its handler. Code 2 closes the screen, and codes not
        // listed, such as 10, are ignored.
        switch (changed) {
            case PlayModel.ACTION_ENTER_ROOM:
                showEnterRoomMsg();
                break;
            case PlayModel.ACTION_STOP_PLAY:
                finish();
                break;
            case PlayModel.ACTION_STATE_CHANGED:
                refreshGameStatus();
                break;
            case PlayModel.ACTION_PLAY_STARTED:
                refreshApplyRoom();
                break;
            case PlayModel.ACTION_DROP_COIN:
                refreshDropCoin();
                break;
            case PlayModel.ACTION_SET_SEAT:
                toggleShake();
                break;
            case PlayModel.ACTION_CHECK_ACCOUNT:
                updateCoin();
                break;
            case PlayModel.ACTION_CHECK_BOX:
                refreshBox();
                break;
            case PlayModel.ACTION_CHAT_MSG:
                updateChat();
                break;
            case PlayModel.ACTION_COIN_QUERY:
                refreshCoinQuery();
                break;
            case PlayModel.ACTION_QUEUE_BUS:
                refreshQueueBus();
                break;
            case PlayModel.ACTION_QUEUE_REFRESH:
                showCancelWaitDialog();
                break;
            case PlayModel.ACTION_LEAVE_QUEUE:
                refreshRequest();
                break;
            case PlayModel.ACTION_SET_MODE:
                showRequestDialog();
                break;
            case PlayModel.ACTION_SET_SEAT_APPLY:
                updateSeatApply();
                break;
            case PlayModel.ACTION_FREE_PLAY:
                refreshFreePlay();
                break;
            case PlayModel.ACTION_WATCH_USERS:
                refreshWatchers();
                break;
            case PlayModel.ACTION_ARCADE_OPT:
                refreshArcade();
                break;
            case PlayModel.ACTION_PK_CARD:
                refreshPkButton();
                break;
            default:
                break;
        }
    }

    private void refreshArcade() {
        // Handles change code 19. On success with type 11, the meaning comes from pendingAction: 8
        // resets the play time from the reply and 11 closes the room. Other pending values do
        // nothing. Failures show the message.
        ArcadeOptBean bean = playModel.getArcadeOpt();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            if (deviceInfo.getType() == 11) {
                if (pendingAction == 8) {
                    remainingTime = bean.playTime;
                    binding.timeCountDownTx.setVisibility(View.VISIBLE);
                    binding.timeCountDownTx.setText(remainingTime + "s");
                } else if (pendingAction == 11) {
                    finish();
                }
            }
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }

    private void refreshWatchers() {
        // Handles change code 18. The container is emptied and refilled on every refresh, reusing
        // cached image views instead of creating new ones.
        RoomWatchUserBean watchUserBean = playModel.getWatchUsers();
        if (watchUserBean == null) {
            return;
        }
        if (watchUserBean.isState()) {
            List<RoomWatchUserBean.Watcher> list = watchUserBean.watchers;
            binding.watcherLayout.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
            binding.onlineUserImg.removeAllViews();
            if (list != null && list.size() > 0) {
                if (watcherViews == null) {
                    watcherViews = new ArrayList<>();
                }
                for (int i = 0; i < list.size(); i++) {
                    ImageView img = null;
                    if (i < watcherViews.size()) {
                        img = watcherViews.get(i);
                    }
                    if (img == null) {
                        img = new ImageView(this);
                        watcherViews.add(img);
                    }
                    ImageBindingAdapter.loadRoundImage(img, list.get(i).head, R.mipmap.pic_avatar_round);
                    // Width, height and margin are set after addView, because that is when the
                    // view receives LinearLayout params from the container.
                    binding.onlineUserImg.addView(img);
                    img.getLayoutParams().width = DensityUtil.dp2px(this, 20.0F);
                    img.getLayoutParams().height = DensityUtil.dp2px(this, 20.0F);
                    ((LinearLayout.LayoutParams) img.getLayoutParams()).leftMargin = DensityUtil.dp2px(this, 4.0F);
                    binding.onlineUserCount.setText(watchUserBean.watcherNum + getString(R.string.room_coin_people_num));
                }
            }
        }
    }

    private void updateCoin() {
        // Handles change code 7. It copies the server coin balance into the display and into the
        // cached user info.
        CheckAccountBean bean = playModel.getCheckAccount();
        if (bean == null) {
            return;
        }
        if (bean.data != null) {
            binding.coinTv.setText("" + bean.data.coin);
            UserInfoManager.getInstance().getUserInfo().setCoin(bean.data.coin);
        }
    }

    private void updateChat() {
        // Handles change code 9. Every fetched message is rebuilt with HTML-encoded name and text.
        GetChatMsgBean bean = playModel.getChatMsg();
        if (bean == null) {
            return;
        }
        if (bean.data != null) {
            List<ChatMessage> list = new ArrayList<>();
            for (DollRoomChat chat : bean.data) {
                ChatMessage message = new ChatMessage();
                message.setContent("<font color='#ffe003'>" + htmlText(chat.getName()) + ": </font>" +
                        "<font color='#ffffff'>" + htmlText(chat.getContent()) + "</font>");
                list.add(message);
            }

            // When the adapter's count differs from the fetched count and chat is collapsed, chat
            // opens for 3 s.
            if (chatAdapter.getItemCount() != list.size() && !binding.toggleView.isOpened()) {
                binding.toggleView.setOpen(true);
                binding.toggleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.toggleView.setOpen(false);
                    }
                }, 3000L);
            }
            chatAdapter.addAll(list);
            binding.chatList.scrollToPosition(list.size() - 1);
        }
    }

    private void showEnterRoomMsg() {
        // Handles change code 1. A device description that is not blank becomes a system chat
        // message with a 10-second duration.
        EnterRoomBean bean = playModel.getEnterRoom();
        if (bean == null) {
            return;
        }
        DollDeviceInfo info = bean.info;
        if (info != null && !StringUtil.isBlank(info.getDescription())) {
            ChatMessage message = new ChatMessage();
            message.setContent(bean.info.getDescription());
            message.setDuration(10000L);
            message.setTitle(getString(R.string.room_coin_sys_msg));
            chatAdapter.addChat(message);
        }
    }

    public void showTimeOutDialog() {
        // Skips the prompt when the shared dialog is already on screen. Confirming acts once for
        // the current device: type 11 sends action 8, others drop a coin, and the reply resets the
        // play time.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (confirmDialog.isShowing()) {
            return;
        }
        confirmDialog.show(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo.getType() == 11) {
                    pendingAction = 8;
                    playModel.sendArcadeAction(8);
                } else {
                    playModel.dropCoin();
                }
                confirmDialog.dismiss();
            }
        }, getString(R.string.room_coin_dialog_time_out), null, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q3, false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(MessageEvent messageEvent) throws JSONException {
        try {
            // Any parse failure, including a type 14 payload missing one of its required data
            // fields, lands in the outer catch, so the whole message is dropped.
            JSONObject jsonObject = new JSONObject(messageEvent.getPayload());
            int busId = jsonObject.optInt("busId", 0);
            int type = jsonObject.optInt("type", 0);


            if (30 == type && busId == deviceInfo.getBusId()) {
                ChatMessage info = new ChatMessage();
                info.setContent("<font color='#ffe003'>" + htmlText(jsonObject.optString("name", "")) + ": </font>" +
                        "<font color='#ffffff'>" + htmlText(jsonObject.optString("body", "")) + "</font>");
                chatAdapter.addChat(info);

                binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);

                if (!binding.toggleView.isOpened()) {
                    binding.toggleView.setOpen(true);
                    binding.toggleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.toggleView.setOpen(false);
                        }
                    }, 2500L);
                }


            } else if (type != 15 && type != 16) {
                if (type == 14) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    // The reward fields are read with getInt, getLong and getString, which throw
                    // when a field is missing, unlike the opt calls above.
                    int boxType = data.getInt("type");

                    int value = data.getInt("value");

                    long uid = data.getLong("uid");
                    String name = data.getString("name");
                    String head = data.getString("head");
                    // Only the rewarded user gets the toast, sound and result dialog. Box type 4
                    // also shows a "+value" label for 500 ms; type 5 uses the payload body as the
                    // result text.
                    if (uid == UserInfoManager.getInstance().getUid()) {
                        if (resultView == null) {
                            resultView = new ResultDialog(this);
                        }
                        String resultText;
                        if (boxType == 1) {
                            ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips2));
                            resultText = "";
                        } else if (boxType == 2) {
                            ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips3));
                            resultText = "";
                        } else if (boxType == 3) {
                            ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips4));
                            resultText = "";
                        } else if (boxType == 4) {
                            resultText = getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips5);
                            addScoreAnim = AnimationUtils.loadAnimation(this, R.anim.game_add_score_anim);
                            binding.addOneTv.setVisibility(View.VISIBLE);
                            binding.addOneTv.setText("+" + value);
                            binding.addOneTv.startAnimation(addScoreAnim);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.addOneTv.setVisibility(View.GONE);
                                }
                            }, 500L);

                            ToastUtil.show(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips6));
                        } else if (boxType == 5) {
                            resultText = data.getString("body");
                            if (resultText == null || "".equals(resultText)) {
                                resultText = "";
                            }
                        } else {
                            resultText = "";
                        }

                        if (soundPlayer == null) {
                            soundPlayer = new SoundPlayer(this);
                        }
                        soundPlayer.play(R.raw.result_succeed3);
                        resultView.show(deviceInfo.getBusId(), UserInfoManager.getInstance().getUid());
                        resultView.showResult("", resultText, 0L, ScreenUtil.designWidth, ScreenUtil.designHeight, 0, "", "");

                    }

                    // Every user sees a floating message for the reward. Types 1, 2, 3 and 5 show
                    // the payload body; type 4 builds HTML around the encoded name and the value.
                    FloatInfo info = new FloatInfo();
                    info.setName(name);
                    info.setHead(head);
                    info.setUid(uid);
                    info.setShowType(2);
                    switch (boxType) {
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                            info.setContent(jsonObject.optString("body", ""));
                            showDanmaku(info);
                            break;
                        case 4:
                            info.setContent(getString(R.string.room_coin_get_tips1) + " <span style='color: #eaec04'>" + htmlText(name) + " </span>" +
                                    getString(R.string.room_coin_box_open) + "<span style='color: #4d16ec'>" + value + "</span>" +
                                    getString(R.string.room_coin_box_tips6));
                            showDanmaku(info);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Types 15 and 16 become a floating message built from the payload's name, head,
                // body and uid, with show type 2.
                showDanmaku(FloatInfo.create(jsonObject.optString("name", ""), jsonObject.optString("head", ""),
                        jsonObject.optString("body", ""), jsonObject.optLong("uid", 0L), 2));
            }
        } catch (Exception e) {

        }
    }


    public void onNoticeChanged(ChatMessage chatMessage) {

    }

    private static String htmlText(CharSequence text) {
        // Null becomes the literal text "null". Other text is HTML-escaped so that names and
        // messages cannot add markup to the font tags they are wrapped in.
        return text == null ? "null" : TextUtils.htmlEncode(text.toString());
    }

    @Override
    public void onDestroy() {
        // The native player is stopped and closed before its surface is removed, and the handle is
        // reset to zero.
        if (player != null) {
            player.SmartPlayerStopPlay(playerHandle);
            player.SmartPlayerClose(playerHandle);
            player = null;
            playerHandle = 0L;
        }
        binding.gameVideoParent.removeAllViews();
        videoSurface = null;
        com.app.im.client.manager.ImManager.getInstance().unsubscribe(com.module.im.message.IMTopic.roomMsgTopic(deviceInfo.getBusId()), com.module.im.message.IMTopic.roomMsgOps(), null);
        super.onDestroy();
        // Subscriptions bound to DESTROYED end on their own. The countdown is cancelled here
        // directly.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (addScoreAnim != null) {
            addScoreAnim.cancel();
        }
        musicController.release();
        musicController = null;
        if (chatInputDialog != null) {
            chatInputDialog.setSendMessageListener(null);
            chatInputDialog = null;
        }
        // Releases the floating-message view and clears its contents.
        binding.danmakuview.release();
        binding.danmakuview.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the stream while the screen is hidden. Clearing gameStarted means a paused
        // auto-fire no longer holds the countdown.
        if (player != null) {
            isPlaying = !isPlaying;
            player.SmartPlayerStopPlay(playerHandle);
        }
        gameStarted = false;
        musicController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stream is not marked as playing, playback restarts on the same handle after the
        // URL is set again. Free-play and PK card data are refetched on every resume.
        if (player != null && !isPlaying) {
            isPlaying = true;
            player.SmartPlayerSetUrl(playerHandle, deviceInfo.getUrl());
            player.SmartPlayerStartPlay(playerHandle);
        }
        playModel.fetchFreePlay();
        playModel.fetchPkCard(deviceInfo.getBusId());
        // Background music resumes only for devices other than type 11, unless the toggle closed it.
        if (deviceInfo.getType() != 11 && !musicPaused) {
            musicController.play();
        }
    }

}
