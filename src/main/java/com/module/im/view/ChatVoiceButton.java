/*
 * Press-and-hold button that records a voice message and hands the finished file to a listener.
 * init must run first, because it creates the recorder, the main-thread tick handler and the
 * cancel distance that onTouchEvent relies on. A press checks permissions, starts the recorder and
 * a one-second tick. Dragging far enough switches to the cancel state and back. On release the
 * clip is sent, dropped if it is under two seconds, or dropped if cancelled. The tick sends
 * automatically at sixty seconds, and every ending path runs resetRecording to return the button
 * and overlay to idle.
 */
package com.module.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.module.im.R;

import core.common.im.util.FileUtil;
import core.common.im.util.VoiceFileUtil;
import core.app.common.util.DensityUtil;
import core.common.tools.display.FileNameUtil;
import core.common.tools.display.PermissionUtil;
import alsaZa.IY1.il.display.ToastUtil;
import core.media.recorder.VoiceRecorder;

public class ChatVoiceButton extends AppCompatButton {
    /**
     * Visual states passed to setState; only STATE_RECORDING at release leads to sending.
     */
    private final static int STATE_IDLE = 1;
    private final static int STATE_RECORDING = 2;
    private final static int STATE_CANCEL = 3;

    private int cancelDistance;
    private int startY;
    private int state = STATE_IDLE;
    private ChatVoiceRecordView recordView;
    private AppCompatActivity activity;
    private boolean initialized;
    /**
     * True from an accepted press until the take is sent, dropped or fails; move and release
     * handling act only while it is set.
     */
    private boolean recording = false;
    private VoiceRecorder voiceRecorder;
    private Handler handler;
    private int recordSeconds;

    private final int maxSeconds = 60;

    private VoiceRecordListener voiceRecordListener;

    public ChatVoiceButton(Context context) {
        super(context);
    }

    public ChatVoiceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the absolute offset, so dragging up or down both cancel; with startY 500 and
     * cancelDistance 240, y 260 is out of range and y 261 is not.
     */
    private boolean isOutOfRange(int currentY) {
        return Math.abs(currentY - startY) >= cancelDistance;
    }

    /**
     * Does nothing when the state is unchanged, so repeated move events do not reset the
     * background; needs recordView, so init must have run.
     */
    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_IDLE:
                    setBackgroundResource(R.drawable.bg_send_voice_normal);
                    setText("按住 说话");
                    recordView.showRecordingBackground();
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.bg_send_voice_press);
                    setText("松开 结束");
                    recordView.showRecordingBackground();
                    break;
                case STATE_CANCEL:
                    setBackgroundResource(R.drawable.bg_send_voice_press);
                    setText("松开 结束");
                    recordView.showCancelBackground();
                    break;

            }
        }
    }

    public void init(AppCompatActivity activity, ChatVoiceRecordView addVoiceRecord, VoiceRecordListener voiceRecordListener) {
        // A second call is ignored, keeping the first activity, overlay and listener.
        if (initialized) return;
        initialized = true;
        this.activity = activity;
        recordView = addVoiceRecord;
        this.voiceRecordListener = voiceRecordListener;
        cancelDistance = DensityUtil.dp2px(getContext(), 80);

        // A recorder error ends the take without sending and returns everything to idle.
        voiceRecorder = new VoiceRecorder(new VoiceRecorder.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                stopRecorder();
                recording = false;
                resetRecording();
            }
        });
        initHandler();
    }

    private void initHandler() {
        // Bound to the main looper so the tick can update the overlay; each message 999 is one
        // elapsed second and schedules the next.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 999) {
                    recordSeconds++;
                    recordView.setTime(recordSeconds);
                    // At the limit the clip is sent as sixty seconds and the reset clears the
                    // tick; the later release then finds recording false and only resets again.
                    if (recordSeconds == maxSeconds) {
                        sendVoice(maxSeconds);
                        recording = false;
                        resetRecording();
                    } else {
                        handler.sendEmptyMessageDelayed(999, 1000);
                    }
                }
            }
        };
    }

    public void showRecordView() {
        recordView.reset();
        recordView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from a down event stops this view from getting the rest of the
                // gesture, so nothing starts without both permissions; storage is checked before
                // audio.
                if (!PermissionUtil.hasStoragePermission(getContext())) {
                    ToastUtil.show("存储权限被禁用,不能正常录音！");
                    PermissionUtil.requestStoragePermission(activity);
                    setState(STATE_IDLE);
                    return false;
                }
                if (!PermissionUtil.hasRecordAudioPermission(getContext())) {
                    ToastUtil.show("录音权限被禁用,不能正常录音！");
                    setState(STATE_IDLE);
                    PermissionUtil.requestRecordAudioPermission(activity);
                    return false;
                }
                // Set before recording starts so move events measure from the press point.
                startY = y;
                recording = true;
                setState(STATE_RECORDING);
                showRecordView();
                voiceRecorder.start(null);
                // The first tick comes one second after the press, so recordSeconds counts only
                // completed seconds.
                handler.sendEmptyMessageDelayed(999, 1000);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (recording) {
                    if (isOutOfRange(y)) {
                        setState(STATE_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (recording) {
                    if (state == STATE_RECORDING) {
                        // A release after 1.5 seconds has seen one tick, so recordSeconds is 1 and
                        // the clip is stopped and dropped.
                        if (recordSeconds < 2) {
                            ToastUtil.show("说话时间太短");
                            stopRecorder();
                        } else {
                            sendVoice(recordSeconds);
                        }
                    } else if (state == STATE_CANCEL) {
                        stopRecorder();
                    }
                }
                // Runs on every release, also after a refused press, leaving the view idle.
                recording = false;
                resetRecording();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    stopRecorder();
                    recording = false;
                    resetRecording();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void resetRecording() {
        // Removing the pending tick first means no late tick can count into the next take.
        handler.removeMessages(999);
        recording = false;
        setState(STATE_IDLE);
        recordSeconds = 0;
        recordView.reset();
        recordView.setVisibility(View.GONE);
    }

    private void sendVoice(int recordSeconds) {
        // Stops before copying so the file at the record path is complete, then copies it to the
        // external cache as name.mp3 and reports that path, the seconds and the bare name, always
        // on the main thread.
        voiceRecorder.stop();
        String localPath = FileNameUtil.createName();
        FileUtil.copyFile(VoiceFileUtil.getRecordPath(),
                activity.getExternalCacheDir().getPath() + "/" + localPath + ".mp3");
        voiceRecordListener.onRecordFinish(activity.getExternalCacheDir().getPath() + "/" + localPath + ".mp3", recordSeconds, localPath);
    }

    private void stopRecorder() {
        voiceRecorder.stop();
    }

    public void release() {
        // Guarded because the recorder exists only after init; clearing all messages stops any
        // pending tick.
        if (this.voiceRecorder != null) {
            voiceRecorder.release();
            handler.removeCallbacksAndMessages(null);
        }
    }

    public interface VoiceRecordListener {
        void onRecordFinish(String path, int time, String fileName);
    }
}
