/*
 * A horizontal row of dot images that marks which of count pages is current and reports taps on a
 * dot to a listener. The type chooses the active and inactive drawables and, in updateDots, the
 * margins. updateDots rebuilds every dot and tags each one with its index, so the shared click
 * listener can pass that index on.
 */
package com.module.old.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.old.R;

import core.app.common.util.DensityUtil;

public class PageControl extends LinearLayout {
    /**
     * Passed to updateDots to highlight the first dot and force a rebuild.
     */
    public static final int NO_POSITION = -1;

    private Context context;

    private int current;
    private int count;
    private int activeIconRes = R.drawable.bg_dot_active;		//活动下的图标资源
    private int inactiveIconRes = R.drawable.bg_dot;		//不活动下的图标资源
    private int iconType;           // 图标的样式
    private int margin;
    private OnPageControlListener listener;

    public PageControl(Context context, int count, int current, int type) {
        super(context);
        this.context = context;
        this.count = count;
        this.current = NO_POSITION;
        this.iconType = type;	//创建点的样式

        margin = DensityUtil.dip2px(context, 2.0F);

        // Type 0 and any unmatched type keep the field defaults. Type 1 sets the same pair
        // explicitly.
        if(type == 1){
            activeIconRes = R.drawable.bg_dot_active;
            inactiveIconRes = R.drawable.bg_dot;

        } else if(type == 2){
            activeIconRes = R.drawable.icon_slide_active;
            inactiveIconRes = R.drawable.icon_slide;
        }else if(type==3){
            //使用灰点白点
            activeIconRes = R.drawable.ic_guide_point_gray;
            inactiveIconRes = R.drawable.ic_guide_point_white;
        }
        updateDots(current);
    }

    public void updateDots(int current) {
        // A repeat of the current index is ignored, so the views are only rebuilt on a change or
        // for NO_POSITION.
        if(this.current == current && current != NO_POSITION) {
            return;
        }
        removeAllViews();
        if(current == NO_POSITION) {
            this.current = 0;
        } else {
            this.current = current;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Type 0 doubles the bottom margin, types 2 and 3 use even margins, and type 1 keeps zero
        // margins.
        if(iconType == 0){
            params.setMargins(margin, margin, margin, margin*2);
        } else if(iconType == 2 || iconType == 3){
            params.setMargins(margin, margin, margin, margin);
        }

        for(int i = 0; i < count; i++) {
            ImageView icon = new ImageView(context);
            // For count 3 and current 1, dots 0 and 2 get the inactive drawable and dot 1 gets the
            // active one.
            icon.setBackgroundResource(this.current == i ? activeIconRes : inactiveIconRes);
            // 把索引用tag设置给view
            icon.setTag(i);
            icon.setOnClickListener(dotClickListener);
            addView(icon, params);
        }
    }

    /**
     * 增加点点的点击事件
     */
    private OnClickListener dotClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            if(listener != null) {
                // The tag is the Integer index set in updateDots.
                listener.onDotClick(view.getTag());
            }
        }
    };

    public void setOnPageControlListener(OnPageControlListener listener) {
        this.listener = listener;
    }

    /*
     * 界面小圆点点击事件监听器
     */
    public interface OnPageControlListener {
        void onDotClick(Object index);
    }

}
