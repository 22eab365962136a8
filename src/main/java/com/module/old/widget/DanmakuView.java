/*
 * Runs short items across five horizontal lanes, sliding each one from right to left and queueing
 * items that arrive while every lane is busy. initViews must run first, because it inflates the
 * layout and looks up every lane view. addFloat picks the first free lane, and showOnItem measures
 * the item and hands its width to that lane's slideItem method. When an animation ends, the lane
 * is freed and RefreshHandler is asked, 500 ms later, to feed the oldest queued item back through
 * addFloat. Once the released flag is set, new items are ignored and animation-end handlers do
 * nothing.
 */
package com.module.old.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.module.old.R;
import com.module.old.bean.FloatInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends LinearLayout {


    /**
     * These containers are what the animators translate, while the matching danmakuItem views hold
     * the content.
     */
    private LinearLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5;
    /**
     * Each item's visibility doubles as its lane's busy flag: GONE means the lane is free, and
     * VISIBLE means an item is on screen or about to be.
     */
    private DanmakuItemView danmakuItem1, danmakuItem2, danmakuItem3, danmakuItem4, danmakuItem5;
    /**
     * Items that arrived while all five lanes were busy, in arrival order; RefreshHandler takes
     * one from the front per finished animation.
     */
    private List<FloatInfo> pendingItems = new ArrayList<>();
    /**
     * Set by initViews; used both for the travel distance and for choosing the duration bucket.
     */
    private int screenWidth;
    /**
     * Holds the most recent animator per lane, so that stopAnimations can cancel it; the field
     * stays null until that lane is first used.
     */
    public ObjectAnimator animator1, animator2, animator3, animator4, animator5;
    private HorizontalScrollView scrollView1, scrollView2, scrollView3, scrollView4, scrollView5;
    private boolean initialized;
    /**
     * Set by stopAnimations or release and never cleared, so after either call the view stays
     * inert until a new instance is created.
     */
    private boolean released;
    /**
     * The handler holds this view only through a WeakReference, so a delayed message does not keep
     * the view strongly reachable.
     */
    private RefreshHandler messageHandler = new RefreshHandler(this);

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context) {
        super(context);
    }


    /**
     * Every lane field stays null until this runs, so addFloat called earlier would throw; the
     * layout is inflated with this view as its root.
     */
    public void initViews(int screen_width) {
        this.screenWidth = screen_width;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_view, this);

        itemLayout1 = findViewById(R.id.item_ll1);
        danmakuItem1 = findViewById(R.id.damaku_item1);

        itemLayout2 = findViewById(R.id.item_ll2);
        danmakuItem2 = findViewById(R.id.damaku_item2);

        itemLayout3 = findViewById(R.id.item_ll3);
        danmakuItem3 = findViewById(R.id.damaku_item3);

        itemLayout4 = findViewById(R.id.item_ll4);
        danmakuItem4 = findViewById(R.id.damaku_item4);

        itemLayout5 = findViewById(R.id.item_ll5);
        danmakuItem5 = findViewById(R.id.damaku_item5);

        scrollView1 = findViewById(R.id.h_sc1);
        scrollView2 = findViewById(R.id.h_sc2);
        scrollView3 = findViewById(R.id.h_sc3);
        scrollView4 = findViewById(R.id.h_sc4);
        scrollView5 = findViewById(R.id.h_sc5);
        initialized = true;
    }

    public boolean isInitialized(){
        return initialized;
    }

    // Names the room screens call: show/prepare = initViews, isShowing/isPrepared = isInitialized,
    // addDanmaku = addFloat, clear = stopAnimations.
    public boolean isShowing() { return isInitialized(); }
    public boolean isPrepared() { return isInitialized(); }
    public void show(int screen_width) { initViews(screen_width); }
    public void prepare(int screen_width) { initViews(screen_width); }
    public void addDanmaku(FloatInfo floatInfo) { addFloat(floatInfo); }
    public void clear() { stopAnimations(); }

    /**
     * Moves lane 1 linearly from translationX equal to the item width to an off-screen end
     * position, over a duration from getDuration.
     */
    private void slideItem1(int item_width) {
        int duration = getDuration(screenWidth + item_width);

        // Example with screenWidth 1080: a 400 px item ends at -1080, while a 1500 px item ends at
        // -1600 so that it fully leaves the screen.
        int totalTranslationX = item_width > screenWidth ? -item_width - 100 : -screenWidth;
        animator1 = ObjectAnimator.ofFloat(itemLayout1, "translationX", item_width, totalTranslationX);
        animator1.setDuration(duration);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // ObjectAnimator.cancel also fires onAnimationEnd, so this guard keeps the cancels
                // in stopAnimations from freeing lanes or posting messages.
                if(released) {
                    return;
                }

                // Marking the item GONE frees lane 1 for the next addFloat.
                danmakuItem1.setVisibility(GONE);

                // The scroll views are hidden only when all five lanes are idle; addFloat shows
                // them again.
                if(danmakuItem1.getVisibility()==GONE&&danmakuItem2.getVisibility()==GONE&&danmakuItem3.getVisibility()==GONE&&danmakuItem4.getVisibility()==GONE&&danmakuItem5.getVisibility()==GONE) {
                    scrollView1.setVisibility(GONE);
                    scrollView2.setVisibility(GONE);
                    scrollView3.setVisibility(GONE);
                    scrollView4.setVisibility(GONE);
                    scrollView5.setVisibility(GONE);
                }

                // Each finished item posts one message, so at most one queued item is pulled per
                // freed lane.
                messageHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator1.start();
    }

    /**
     * Same steps as slideItem1, applied to lane 2 and animator2.
     */
    private void slideItem2(int item_width) {
        int duration = getDuration(screenWidth + item_width);


        int totalTranslationX = item_width > screenWidth ? -item_width - 100 : -screenWidth;
        animator2 = ObjectAnimator.ofFloat(itemLayout2, "translationX", item_width, totalTranslationX);
        animator2.setDuration(duration);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(released) {
                    return;
                }
                danmakuItem2.setVisibility(GONE);

                if(danmakuItem1.getVisibility()==GONE&&danmakuItem2.getVisibility()==GONE&&danmakuItem3.getVisibility()==GONE&&danmakuItem4.getVisibility()==GONE&&danmakuItem5.getVisibility()==GONE) {
                    scrollView1.setVisibility(GONE);
                    scrollView2.setVisibility(GONE);
                    scrollView3.setVisibility(GONE);
                    scrollView4.setVisibility(GONE);
                    scrollView5.setVisibility(GONE);
                }

                messageHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator2.start();
    }

    /**
     * Same steps as slideItem1, applied to lane 3 and animator3.
     */
    private void slideItem3(int item_width) {
        int duration = getDuration(screenWidth + item_width);


        int totalTranslationX = item_width > screenWidth ? -item_width - 100 : -screenWidth;
        animator3 = ObjectAnimator.ofFloat(itemLayout3, "translationX", item_width, totalTranslationX);
        animator3.setDuration(duration);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(released) {
                    return;
                }

                danmakuItem3.setVisibility(GONE);

                if(danmakuItem1.getVisibility()==GONE&&danmakuItem2.getVisibility()==GONE&&danmakuItem3.getVisibility()==GONE&&danmakuItem4.getVisibility()==GONE&&danmakuItem5.getVisibility()==GONE) {
                    scrollView1.setVisibility(GONE);
                    scrollView2.setVisibility(GONE);
                    scrollView3.setVisibility(GONE);
                    scrollView4.setVisibility(GONE);
                    scrollView5.setVisibility(GONE);
                }
                messageHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator3.start();
    }

    /**
     * Same steps as slideItem1, applied to lane 4 and animator4.
     */
    private void slideItem4(int item_width) {
        int duration = getDuration(screenWidth + item_width);
        int totalTranslationX = item_width > screenWidth ? -item_width - 100 : -screenWidth;
        animator4 = ObjectAnimator.ofFloat(itemLayout4, "translationX", item_width, totalTranslationX);
        animator4.setDuration(duration);
        animator4.setInterpolator(new LinearInterpolator());
        animator4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if(released) {
                    return;
                }

                danmakuItem4.setVisibility(GONE);
                if(danmakuItem1.getVisibility()==GONE&&danmakuItem2.getVisibility()==GONE&&danmakuItem3.getVisibility()==GONE&&danmakuItem4.getVisibility()==GONE&&danmakuItem5.getVisibility()==GONE) {
                    scrollView1.setVisibility(GONE);
                    scrollView2.setVisibility(GONE);
                    scrollView3.setVisibility(GONE);
                    scrollView4.setVisibility(GONE);
                    scrollView5.setVisibility(GONE);
                }
                messageHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator4.start();
    }

    /**
     * Same steps as slideItem1, applied to lane 5 and animator5.
     */
    private void slideItem5(int item_width) {
        int duration = getDuration(screenWidth + item_width);
        int totalTranslationX = item_width > screenWidth ? -item_width - 100 : -screenWidth;
        animator5 = ObjectAnimator.ofFloat(itemLayout5, "translationX", item_width, totalTranslationX);
        animator5.setDuration(duration);
        animator5.setInterpolator(new LinearInterpolator());
        animator5.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(released) {
                    return;
                }
                danmakuItem5.setVisibility(GONE);
                if(danmakuItem1.getVisibility()==GONE&&danmakuItem2.getVisibility()==GONE&&danmakuItem3.getVisibility()==GONE&&danmakuItem4.getVisibility()==GONE&&danmakuItem5.getVisibility()==GONE) {
                    scrollView1.setVisibility(GONE);
                    scrollView2.setVisibility(GONE);
                    scrollView3.setVisibility(GONE);
                    scrollView4.setVisibility(GONE);
                    scrollView5.setVisibility(GONE);
                }

                messageHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator5.start();
    }

    /**
     * Fills the chosen lane, marks it busy and starts its animation; a pos outside 1 to 5 does
     * nothing.
     */
    private void showOnItem(FloatInfo floatInfo, int pos) {
        if (pos == 1) {
            danmakuItem1.setContent(floatInfo);
            danmakuItem1.setVisibility(VISIBLE);
            // Measuring with UNSPECIFIED specs lets the item report its full content width, even
            // when that is wider than the screen, and that width drives both distance and
            // duration.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem1.measure(w, h);
            int danmakuWidth = danmakuItem1.getMeasuredWidth();
            slideItem1(danmakuWidth);
        } else if (pos == 2) {
            danmakuItem2.setContent(floatInfo);
            danmakuItem2.setVisibility(VISIBLE);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem2.measure(w, h);
            int danmakuWidth = danmakuItem2.getMeasuredWidth();
            slideItem2(danmakuWidth);
        } else if (pos == 3) {
            danmakuItem3.setContent(floatInfo);
            danmakuItem3.setVisibility(VISIBLE);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem3.measure(w, h);
            int danmakuWidth = danmakuItem3.getMeasuredWidth();
            slideItem3(danmakuWidth);
        } else if (pos == 4) {
            danmakuItem4.setContent(floatInfo);
            danmakuItem4.setVisibility(VISIBLE);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem4.measure(w, h);
            int danmakuWidth = danmakuItem4.getMeasuredWidth();
            slideItem4(danmakuWidth);
        } else if (pos == 5) {
            danmakuItem5.setContent(floatInfo);
            danmakuItem5.setVisibility(VISIBLE);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem5.measure(w, h);
            int danmakuWidth = danmakuItem5.getMeasuredWidth();
            slideItem5(danmakuWidth);
        }

    }

    /**
     * Does nothing if released is already set, which includes the case where release() ran first;
     * in that case running animators are not cancelled here.
     */
    public void stopAnimations() {
        if(released) {
            return;
        }

        try {
            pendingItems.clear();
            // The flag is set before the cancels below, so the end callbacks they trigger return
            // early.
            released = true;
            // Passing null removes every pending message and callback, so no queued item is
            // re-added.
            messageHandler.removeCallbacksAndMessages(null);
            setVisibility(GONE);

            if(null != animator1) {
                animator1.cancel();
            }
            if(null != animator2) {
                animator2.cancel();
            }
            if(null != animator3) {
                animator3.cancel();
            }
            if(null != animator4) {
                animator4.cancel();
            }
            if(null != animator5) {
                animator5.cancel();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stops queueing and further additions, but leaves running animations in place; when they end,
     * their callbacks return early because released is set.
     */
    public void release() {
        pendingItems.clear();
        released = true;
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns at once after release; otherwise it queues behind waiting items, or takes the first
     * lane whose item is GONE, checked in order 1 to 5.
     */
    public synchronized void addFloat(final FloatInfo floatInfo) {
        if(released) {
            return;
        }
        if (!pendingItems.isEmpty()) {
            pendingItems.add(floatInfo);
            return;
        }
        showOrRequeue(floatInfo);
    }

    private void showOrRequeue(final FloatInfo floatInfo) {

        // All five scroll views are made visible again, because the last idle lane may have hidden
        // them.
        scrollView1.setVisibility(VISIBLE);
        scrollView2.setVisibility(VISIBLE);
        scrollView3.setVisibility(VISIBLE);
        scrollView4.setVisibility(VISIBLE);
        scrollView5.setVisibility(VISIBLE);

        // Use the first free lane; queue the item if all five are busy
        if (danmakuItem1.getVisibility() == GONE) {
            showOnItem(floatInfo, 1);
        } else if (danmakuItem2.getVisibility() == GONE) {
            showOnItem(floatInfo, 2);
        } else if (danmakuItem3.getVisibility() == GONE) {
            showOnItem(floatInfo, 3);
        } else if (danmakuItem4.getVisibility() == GONE) {
            showOnItem(floatInfo, 4);
        } else if (danmakuItem5.getVisibility() == GONE) {
            showOnItem(floatInfo, 5);
        } else {
            pendingItems.add(0, floatInfo);
        }
    }

    /**
     * Turns each delayed message into one retry of the oldest queued item.
     */
    public static class RefreshHandler extends Handler {
        private WeakReference<DanmakuView> viewRef;

        public RefreshHandler(DanmakuView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            DanmakuView danmakuView = viewRef.get();
            // The view may already have been collected; in that case the message is dropped.
            if(null == danmakuView) {
                return;
            }
            // An empty queue is a no-op; if every lane is busy again, the item goes back to the
            // front of the queue.
            if (danmakuView.pendingItems.size() > 0) {
                FloatInfo floatInfo = danmakuView.pendingItems.remove(0);
                danmakuView.showOrRequeue(floatInfo);
            }
        }
    }

    /**
     * Buckets the sum of screen width and item width; for example, 1080 + 400 = 1480 falls in the
     * second bucket and returns 9000 ms.
     */
    private int getDuration(int danmakuWidth) {
        if(danmakuWidth <= 1400) {
            return 8000;
        } else if(danmakuWidth <= 1800) {
            return 9000;
        } else if(danmakuWidth <= 2200) {
            return 11000;
        } else if(danmakuWidth <= 2600) {
            return 12000;
        } else {
            return 13000;
        }
    }
}
