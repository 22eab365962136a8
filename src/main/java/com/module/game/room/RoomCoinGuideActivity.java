/*
 * Shows the coin-play guide as a popup that can be closed with its close icon. The caller's
 * pushType picks one of two top-level layouts. Inside the activity, two buttons act as a tab pair:
 * pressing one highlights it, clears the other's background and swaps which of the push and
 * timed-play layouts is shown. All views are looked up once in onCreate, and the click listeners
 * then share them as fields.
 */
package com.module.game.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.common.base.BaseActivity;
import com.module.game.R;

/*
*
* 虚拟币投币说明图 ，弹框展示
* */
public class RoomCoinGuideActivity extends BaseActivity {
    /**
     * 关闭图标
     */
    private ImageView closeIcon;

    /**
     * 显示投币说明的按钮
     */
    private Button pushButton;
    /**
     * 显示限时玩说明的按钮
     */
    private Button timePlayButton;

    /**
     * Shown only when pushType is "0"; otherwise it is hidden and superPlayLayout is shown
     * instead.
     */
    private LinearLayout normalPlayLayout ;
    /**
     * 限时玩  线性布局
     */
    private LinearLayout timePlayLayout;
    /**
     * 投币抓娃娃 线性布局
     */
    private LinearLayout pushPlayLayout;
    /**
     * The complement of normalPlayLayout, visible for every pushType other than "0".
     */
    private LinearLayout superPlayLayout;

    /**
     * pushType is sent as a string, so onCreate has to compare it to "0" as a string and not as an
     * int.
     */
    public static  void launch(Context context,int pushType){
        Intent intent = new Intent(context,RoomCoinGuideActivity.class);
        intent.putExtra("pushType",pushType+"");
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Intent built by launch always carries the pushType extra, so bundle and pushType are
        // non-null on that path.
        Bundle bundle = getIntent().getExtras();
        String pushType = (String) bundle.get("pushType");
        setContentView(R.layout.game_activity_room_coin_guide);
        //得到各个UI控件
        closeIcon = (ImageView) findViewById(R.id.close_icon);
        normalPlayLayout = (LinearLayout) this.findViewById(R.id.normalPlay);
        superPlayLayout = (LinearLayout) this.findViewById(R.id.superPlay);
        pushPlayLayout = (LinearLayout) findViewById(R.id.pushPlay);
        timePlayLayout = (LinearLayout) findViewById(R.id.timePlay);
        pushButton = (Button) findViewById(R.id.show_push_btn);
        timePlayButton = (Button) findViewById(R.id.show_time_play_btn);

        // Only the exact string "0" selects the normal layout; "1", "2" or any other value falls
        // to the else branch.
        if(pushType.equals("0")){
            normalPlayLayout.setVisibility(View.VISIBLE);
            superPlayLayout.setVisibility(View.GONE);
        }else{
            normalPlayLayout.setVisibility(View.GONE);
            superPlayLayout.setVisibility(View.VISIBLE);
        }

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomCoinGuideActivity.this.finish();
            }
        });
        //按钮背景变色就行
        pushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two button listeners mirror each other. Each sets the highlight on itself
                // and the transparent resource colour on the other, so exactly one tab looks
                // selected after either click. Before the first click, neither background and
                // neither inner layout has been set by this code.
                pushButton.setBackgroundColor(Color.parseColor("#700beaeb"));
                timePlayButton.setBackgroundColor(getResources().getColor(R.color.game_transparent));
                pushPlayLayout.setVisibility(View.VISIBLE);
                timePlayLayout.setVisibility(View.GONE);
            }
        });
        //按钮背景变色就行
        timePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePlayButton.setBackgroundColor(Color.parseColor("#700beaeb"));
                pushButton.setBackgroundColor(getResources().getColor(R.color.game_transparent));
                timePlayLayout.setVisibility(View.VISIBLE);
                pushPlayLayout.setVisibility(View.GONE);
            }
        });
    }
}
