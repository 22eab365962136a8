/*
 * Overlay shown during voice recording: it inflates its own layout, switches a background between
 * a recording image and a cancel image, and shows elapsed seconds.
 */
package com.module.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.im.R;

public class ChatVoiceRecordView extends LinearLayout {
    private FrameLayout backgroundLayout;
    private TextView timeText;

    public ChatVoiceRecordView(Context context) {
        super(context);
        initView(context);
    }

    public ChatVoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void showCancelBackground() {
        backgroundLayout.setBackgroundResource(R.mipmap.bg_voice_cancel);
    }

    public void showRecordingBackground() {
        backgroundLayout.setBackgroundResource(R.mipmap.bg_voice_recording);
    }

    /**
     * Goes back to the recording image and zero seconds, the look each take starts from.
     */
    public void reset(){
        showRecordingBackground();
        setTime(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_chat_voice_record, this);
        backgroundLayout = findViewById(R.id.chat_voice_record_fl);
        timeText = findViewById(R.id.record_time_tv);
    }

    /**
     * Shows the seconds followed by a double-prime mark, so 12 reads 12″.
     */
    public void setTime(int time){
        timeText.setText(time + "″");
    }
}
