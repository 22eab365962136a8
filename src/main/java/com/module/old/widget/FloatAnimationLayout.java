/*
 * Shows floats one at a time and queues the rest. addFloat shows a float at once when the layout
 * has no child, and otherwise adds it to pendingFloats. showFloat inflates a fresh row and fills
 * the avatar and HTML text; animView's controller listener then makes the layout visible and
 * starts the enter animation. After that, a background thread shifts the text left through handler
 * message 3 until its overflow is shown. Message 1 then runs the exit animation, which removes the
 * row and shows the next queued float. setScreenWidth must come first, since travelDistance is
 * derived from it.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.FloatInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.feature.util.CircleTransform;
import core.app.common.util.DensityUtil;
import app.core.common.util.StringUtil;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;

/**
 * <p>description：浮屏管理界面</p>
 */
public class FloatAnimationLayout extends RelativeLayout {

    /**
     * 跳转回调
     */
    public interface RoomJumpListener {
        /**
         * Called with the clicked float, and only when its target is above zero.
         */
        void onJump(FloatInfo floatInfo);
    }

    private Context context;

    /**
     * 根view
     */
    private View rootView;

    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * dp转像素
     */
    private int layoutWidth;

    /**
     * 内容view宽度
     */
    private int contentWidth;

    /**
     * 当前偏移量
     */
    private int currentX;

    /**
     * 偏移量
     */
    private int scrollOffset;

    /**
     * 待显示的浮屏数据
     */
    private List<FloatInfo> pendingFloats = new ArrayList<>();

    /**
     * 是否正在滚动
     */
    public volatile boolean animating = false;

    /**
     * 是否已停止，停止后忽略新到的消息
     */
    private volatile boolean stopped = false;

    /**
     * 滚动速度
     */
    public int speed = 0;

    /**
     * 出入动画移动距离
     */
    public int travelDistance = 0;

    /**
     * 需要滚动的文字区域
     */
    private TextView enterText;

    public HorizontalScrollView scrollView;

    /**
     * 浮屏动画view
     */
    private SimpleDraweeView animView;

    /**
     * 默认背景view
     */
    private View defaultBackground;

    public LinearLayout.LayoutParams enterTextParams;

    private RoomJumpListener roomJumpListener;

    public FloatAnimationLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FloatAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FloatAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 回调
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (stopped) {
                return;
            }
            // 1 starts the exit animation, 3 applies currentX as the text's left margin, and 4
            // starts the scroll thread.
            switch (msg.what) {
                case 1:
                    startExitAnimation(rootView);
                    break;
                case 3:
                    // A negative left margin equal to currentX moves the text left inside the
                    // scroll view.
                    enterTextParams.setMargins(currentX, 0, 0, 0);
                    enterTextParams.gravity = Gravity.CENTER_VERTICAL;
                    enterText.setGravity(Gravity.CENTER_VERTICAL);
                    enterText.setLayoutParams(enterTextParams);
                    break;
                case 4:
                    startScrolling();
                    break;
            }
        }
    };

    /**
     * Counts only queued floats, not the one on screen.
     */
    public int getSize() {
        return pendingFloats.size();
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        // Worked example: screenWidth 1080 at density 3 gives 1080 - (1080 - 687) / 2 + 720;
        // integer division makes the middle term 196, so travelDistance is 1604.
        travelDistance = screenWidth - (screenWidth - DensityUtil.dp2px(context, 229)) / 2 + DensityUtil.dp2px(context, 240);
    }

    /**
     * 绑定控件
     */
    private void setScroll(View rootView) {
        scrollView = rootView.findViewById(R.id.horizontal_scrollview);
        // Returning true consumes every touch, so the user cannot scroll; the text moves only
        // through margin changes.
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setRoomJumpListener(RoomJumpListener roomJumpListener) {
        this.roomJumpListener = roomJumpListener;
    }

    /**
     * 显示浮屏
     */
    public void showFloat(final FloatInfo floatInfo) {
        // Stays hidden until animView's controller listener reports back, so nothing appears
        // before the enter animation starts.
        setVisibility(View.GONE);
        rootView = View.inflate(getContext(), R.layout.include_room_float_anim, null);
        setScroll(rootView);
        ImageView headImage = rootView.findViewById(R.id.head_img);
        enterText = rootView.findViewById(R.id.enter_tv);
        animView = rootView.findViewById(R.id.animation_view);
        defaultBackground = rootView.findViewById(R.id.default_background_view);
        defaultBackground.setVisibility(GONE);
        animView.setVisibility(VISIBLE);
        Glide.with(CommonApplication.getInstance())
                .load(floatInfo.getHead()).transform(new CircleTransform(CommonApplication.getInstance()))
                .placeholder(R.mipmap.pic_avatar_round).diskCacheStrategy(DiskCacheStrategy.ALL).into(headImage);

        //一行屏幕dp转像素
        layoutWidth = DensityUtil.dp2px(getContext(), 237);
        // The scroll fields are shared across floats, so they are reset for each new one.
        enterTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        currentX = 0;
        scrollOffset = 0;
        contentWidth = 0;
        enterTextParams.setMargins(0, 0, 0, 0);
        enterTextParams.gravity = Gravity.CENTER_VERTICAL;
        enterText.setGravity(Gravity.CENTER_VERTICAL);
        enterText.setLayoutParams(enterTextParams);
        if (StringUtil.isEmpty(floatInfo.getContent())) {
            enterText.setText("");
        } else {
            enterText.setText(Html.fromHtml(floatInfo.getContent()));
        }
        animating = false;
        stopped = false;
        // One dp per tick; with the 40 ms sleep in startScrolling, that is about 25 dp per second.
        speed = DensityUtil.dp2px(getContext(), 1);
        if (floatInfo.getTarget() > 0) {
            // Clicks are wired only for targets above zero; setRoomJumpListener must have been
            // called before such a click.
            rootView.findViewById(R.id.emp_view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (floatInfo.getTarget() > 0) {
                        roomJumpListener.onJump(floatInfo);
                    }
                }
            });
        } else {
            rootView.findViewById(R.id.emp_view).setOnClickListener(null);
        }
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                setVisibility(VISIBLE);
                defaultBackground.setVisibility(VISIBLE);
                defaultBackground.setBackgroundResource(R.drawable.bg_float_yellow);
                startEnterAnimation();
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // A non-null Animatable is started; without one, the yellow default background is
                // shown, and both paths start the enter animation.
                if (animatable != null) {
                    animatable.start();
                    setVisibility(VISIBLE);
                    startEnterAnimation();
                } else {
                    setVisibility(VISIBLE);
                    defaultBackground.setVisibility(VISIBLE);
                    defaultBackground.setBackgroundResource(R.drawable.bg_float_yellow);
                    startEnterAnimation();
                }
            }
        };
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(floatInfo.getWebpUrl()))
                .setControllerListener(controllerListener)
                .build();
        animView.setController(controller);

        // Adding rootView makes getChildCount positive, which is how addFloat knows to queue later
        // floats.
        addView(rootView);
    }

    /**
     * 浮屏入场动画
     */
    private void startEnterAnimation() {
        // Runs on rootView's translationX from travelDistance to 0 with a duration of 2000; only
        // the alsaZa callback does work.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", travelDistance, 0.0F);
        animator.setDuration(2000L);//设置动画时间
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Read after the enter animation, so the text has been measured. scrollOffset is
                // how far it overflows the 237 dp line: 1000 px of text in a 711 px line gives
                // 289.
                contentWidth = enterText.getMeasuredWidth();
                scrollOffset = contentWidth - layoutWidth;
                // Waits 1500 before message 4 starts scrolling, so the start of the text can be
                // read.
                handler.sendEmptyMessageDelayed(4, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 浮屏出场动画
     */
    private void startExitAnimation(final View rootView) {
        // Mirrors the enter animation, from 0 to -travelDistance.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", 0.0F, -travelDistance);
        animator.setDuration(2000L);//设置动画时间
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the row first brings getChildCount to zero, so addFloat shows the
                // dequeued float at once instead of queuing it again.
                removeView(rootView);
                if (pendingFloats.size() > 0) {
                    FloatInfo r = pendingFloats.remove(0);
                    addFloat(r);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 开启文字滚动线程
     */
    private void startScrolling() {
        // The thread changes only currentX and animating; every layout change goes through handler
        // on the view's thread.
        animating = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (animating) {
                    currentX -= speed;
                    // Text that fits, with a negative offset, stays at x 0, and the exit is
                    // scheduled 1500 later on the first tick.
                    if (scrollOffset < 0) {
                        currentX = 0;
                        animating = false;
                        handler.sendEmptyMessage(3);
                        handler.sendEmptyMessageDelayed(1, 1500);
                    } else {
                        handler.sendEmptyMessage(3);
                        // Stops once currentX reaches -scrollOffset: offset 289 at 3 px per tick
                        // ends on the 97th tick at -291, about 3.9 s.
                        if (currentX <= -scrollOffset) {
                            handler.sendEmptyMessageDelayed(1, 1500);
                            animating = false;
                        }
                    }
                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }


    /**
     * 停止滚动
     */
    public void stopScrolling() {
        // Ending the loop is not enough on its own; clearing handler also cancels pending start,
        // shift and exit messages, so the current row stays where it is.
        stopped = true;
        animating = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 添加浮屏
     */
    public void addFloat(FloatInfo floatInfo) {
        // Floats with no content are dropped before they reach the queue.
        if (StringUtil.isEmpty(floatInfo.getContent())) {
            return;
        }
        if (getChildCount() > 0) {
            pendingFloats.add(floatInfo);
        } else {
            showFloat(floatInfo);
        }
    }
}
