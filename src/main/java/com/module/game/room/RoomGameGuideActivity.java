/*
 * Shows a full-screen guide text passed in by the caller, with a close icon that finishes the
 * activity. The two static starters differ only in the orientation extra. onCreate reads that
 * extra to lock the screen to portrait, or to landscape by default.
 */
package com.module.game.room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.module.common.base.BaseActivity;
import com.module.game.R;

import alsaZa.IY1.il.display.StatusBarHelper;

public class RoomGameGuideActivity extends BaseActivity {

    /**
     * Puts orientation 1 into the Intent, which onCreate turns into a portrait lock.
     */
    public static void startPortrait(Context context, String guideText) {
        Intent intent = new Intent(context, RoomGameGuideActivity.class);
        intent.putExtra("guideText", guideText);
        intent.putExtra("orientation", 1);
        context.startActivity(intent);
    }

    /**
     * Leaves out the orientation extra, so onCreate reads the default 0 and locks to landscape.
     */
    public static void startGuide(Context context, String guideText) {
        Intent intent = new Intent(context, RoomGameGuideActivity.class);
        intent.putExtra("guideText", guideText);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive mode is set before the content view is inflated.
        StatusBarHelper.setImmersive(this, true);
        Intent intent = getIntent();
        String guideText = intent.getStringExtra("guideText");
        setContentView(R.layout.game_activity_room_game_guide);
        // Any value other than 1, including a missing extra, counts as landscape.
        boolean isPortrait = intent.getIntExtra("orientation", 0) == 1;
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        TextView desTv = (TextView) findViewById(R.id.play_guide_tv);
        desTv.setText(guideText);
        View closeIcon = findViewById(R.id.close_icon_iv);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
