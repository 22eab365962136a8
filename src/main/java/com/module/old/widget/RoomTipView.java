/*
 * A LinearLayout overlay that inflates the tip layout into itself. It sizes two spacer views so
 * the tip content lines up with two screen y positions given by the caller, then shows itself and
 * forwards clicks to the caller's listener.
 */
package com.module.old.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.module.old.R;

import core.app.common.util.DensityUtil;
import core.lib.app.util.StatusBarUtil;

public class RoomTipView extends LinearLayout  {

    private View emptyView1;
    private View emptyView2;


    public RoomTipView(Context context) {
        super(context);
    }

    public RoomTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first call inflates include_tip_layout as children of this view; later calls reuse it.
     */
    public void showTip(Context context, int location1Y, int location2Y, OnClickListener onClickListener) {
        if (emptyView1 == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.include_tip_layout, this);

            emptyView1 = findViewById(R.id.empty_view1);
            emptyView2 = findViewById(R.id.empty_view2);
        }


        // The first spacer ends 46dp above location1Y, leaving room for the tip's top part.
        int height1 = location1Y - DensityUtil.dip2px(context, 46);// tip头部
        int marginTop = 0;
        // Below API 21 the status bar height is subtracted, since the given y positions include
        // it.
        if (Build.VERSION.SDK_INT < 21) {//不带有栏
            marginTop = StatusBarUtil.getStatusBarHeight(context);
        }
        height1 = height1 - marginTop;
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height1);
        emptyView1.setLayoutParams(layoutParams);


        // The second spacer fills from the end of the first down to 237dp (137dp plus 100dp) above
        // location2Y, minus the same status bar height on older APIs.
        int height2 = location2Y - height1 - DensityUtil.dip2px(context, 137) - DensityUtil.dip2px(context, 100);
        if (Build.VERSION.SDK_INT < 21) {//不带有栏
            marginTop = StatusBarUtil.getStatusBarHeight(context);
        }
        height2 = height2 - marginTop;
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height2);
        emptyView2.setLayoutParams(params);
        setVisibility(VISIBLE);
        setOnClickListener(onClickListener);
    }

}
