/*
 * Row of page-indicator dots. The constructor picks the dot images and margin from a style number.
 * setCurrentPosition then rebuilds one ImageView per page, with the selected dot highlighted. Each
 * dot carries its index as a tag, and a tap passes that tag to the listener.
 */
package com.module.im.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.im.R;

import core.app.common.util.DensityUtil;

public class PageControl extends LinearLayout {
    private Context context = null;
    private int count = 1;
    private int currentPosition = 0;
    /**
     * Styles 1 to 5 pick the dot images; any other value keeps these defaults.
     */
    private int iconStyle = 1;
    private int selectedRes = R.mipmap.pic_banner_slide_active;
    private int normalRes = R.mipmap.pic_banner_slide_normal;
    private int dotMargin = 0;

    public static final int NO_POSITION = -1;
    private OnPageControlListener listener = null;
    /**
     * Shared by every dot; the tag it reports is the Integer index set when the dots were built.
     */
    private OnClickListener itemClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onTagClick(v.getTag());
            }
        }
    };

    /**
     * Passing NO_POSITION as currentPosition makes the call below build count dots with the first
     * one selected.
     */
    public PageControl(Context context, int count, int currentPosition,
                       int iconStyle) {
        super(context);
        this.context = context;
        this.count = count;
        this.currentPosition = NO_POSITION;
        this.iconStyle = iconStyle;
        this.dotMargin = DensityUtil.dp2px(context, 2);
        setIconStyle(iconStyle);
        setCurrentPosition(currentPosition);
    }

    /**
     * Styles 1, 3 and 4 set a 2 dp margin and style 5 sets 4 dp; style 2 keeps the 2 dp set in the
     * constructor.
     */
    private void setIconStyle(int iconStyle) {
        if (iconStyle == 1) {
            this.normalRes = R.mipmap.pic_banner_slide_normal;
            this.selectedRes = R.mipmap.pic_banner_slide_active;
            this.dotMargin = DensityUtil.dp2px(context, 2);
        } else if (iconStyle == 2) {
            this.normalRes = R.mipmap.pic_slide_white_normal;
            this.selectedRes = R.mipmap.pic_slide_white_active;
        } else if (iconStyle == 3) {
            this.normalRes = R.mipmap.pic_banner_slide_normal;
            this.selectedRes = R.mipmap.pic_banner_slide_active;
            this.dotMargin = DensityUtil.dp2px(context, 2);
        } else if (iconStyle == 4) {
            this.normalRes = R.mipmap.pic_call_banner_slide_normal;
            this.selectedRes = R.mipmap.pic_call_banner_slide_active;
            this.dotMargin = DensityUtil.dp2px(context, 2);
        } else if (iconStyle == 5) {
            this.normalRes = R.mipmap.ic_point_off;
            this.selectedRes = R.mipmap.ic_point_on;
            this.dotMargin = DensityUtil.dp2px(context, 4);
        }

    }

    public void setCurrentPosition(int position) {
        // The same index is a no-op; NO_POSITION always forces a full rebuild.
        if (currentPosition == position && position != NO_POSITION)
            return;

        removeAllViews();

        // NO_POSITION maps to the first dot, so setCurrentPosition(-1) with count 3 draws dot 0
        // selected and dots 1 and 2 normal.
        currentPosition = (position == NO_POSITION) ? 0 : position;

        LinearLayout.LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One params object is shared by all dots, giving each the same margin on the left and
        // right.
        params.setMargins(dotMargin, 0, dotMargin, 0);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);

            imageView
                    .setBackgroundResource((currentPosition == i ? selectedRes
                            : normalRes));
            imageView.setTag(i);
            imageView.setOnClickListener(itemClickListener);
            addView(imageView, params);
        }

    }

    public void setOnPageControlListener(OnPageControlListener pclistener) {
        this.listener = pclistener;
    }

    public interface OnPageControlListener {
        void onTagClick(Object tag);
    }

}
