/*
 * Banner carousel: setImages pads the banner list with a copy of the last item in front and of the
 * first at the end, builds one stacked image page per entry and hands them to a ViewPager, while
 * PageControl dots count only the real banners. PageChangeListener jumps without animation from
 * either copy to the matching real page. A CountDownTimer from startAutoScroll moves to the next
 * page when the user is not dragging. The listener and the timer share idle, ticking, currentIndex
 * and itemCount.
 */
package com.module.game.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.game.R;
import com.module.old.widget.PageControl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.share.model.BannerItem;
import com.app.core.util.BannerJumper;
import app.base.common.image.ImageBindingAdapter;
import core.app.common.util.DensityUtil;

public class ScrollImage extends RelativeLayout implements PageControl.OnPageControlListener {
    private Context context;
    private ScaleViewPager viewPager = null;
    private LinearLayout pageControlView = null;
    /**
     * Auto-scroll countdown; onFinish starts it again, so it repeats until stopAutoScroll or
     * detaching cancels it.
     */
    public CountDownTimer timer;
    /**
     * Set true on each tick and false on finish; settling reads it to decide whether to restart
     * the countdown.
     */
    public boolean ticking;
    private PageControl pageControl;
    private ImagePagerAdapter adapter;
    public int viewHeight; // 控件高度
    private RelativeLayout scrollLayout;

    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater scrollImageview = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        scrollImageview.inflate(R.layout.game_scroll_image, this);
        scrollLayout = findViewById(R.id.scroll_rl);
        viewPager = findViewById(R.id.myImageScrollView);
        pageControlView = findViewById(R.id.myPageControlView);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DensityUtil.dp2px(getContext(), 8));
    }

    /**
     * False while the user drags, so a countdown that finishes then skips its step but still
     * restarts.
     */
    private boolean idle = true;
    /**
     * Padded list: for banners A,B,C it holds C,A,B,C,A, so indices 1 to size-2 are the real ones.
     */
    private List<BannerItem> items = new ArrayList<>();
    /**
     * Pager position last settled on a real page; the timer advances it from here.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0);
    private BannerJumper tracker;

    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        public void onPageScrollStateChanged(int arg0) {
            // Values follow ViewPager's scroll states: 1 dragging, 2 settling, 0 idle.
            switch (arg0) {
                case 1:// 手势滑动
                    idle = false;
                    break;
                case 2:// 页面切换
                    idle = true;
                    // Restarting a running countdown once a page settles gives the new page a full
                    // interval before the next automatic step.
                    if (ticking && timer != null) {
                        timer.cancel();
                        timer.start();
                    }
                    break;
                case 0:// 手势滑动,空闲中
                    idle = true;
                    break;
            }
        }

        public void onPageScrolled(int arg0, float arg1, int msg) {
        }

        public void onPageSelected(int pos) {
            // With items C,A,B,C,A (size 5), position 0 jumps to 3 (the real C) and position 4
            // jumps to 1 (the real A); that jump selects the real page and so runs this method
            // again, which then stores the index and selects dot pos-1. A single unpadded item
            // maps straight to its dot.
            if (items.size() > 1) {
                if (pos < 1) {            //首位之前，跳转到末尾（N）
                    pos = items.size() - 2;
                    viewPager.setCurrentItem(pos, false);
                } else if (pos > items.size() - 2) {    //末位之后，跳转到首位（1）
                    pos = 1;
                    viewPager.setCurrentItem(pos, false);    //false:不显示跳转过程的动画
                }else {
                    currentIndex.getAndSet(pos);
                    pageControl.updateDots(pos - 1);
                }
            }else {
                //设置当前项
                currentIndex.getAndSet(pos);
                //设置小圆点指示条选中项改变
                pageControl.updateDots(pos);
            }
        }
    }

    /**
     * Each page's views share one listener per item; the BannerJumper is made on the first click
     * and reused after, and the id goes in as text.
     */
    private View.OnClickListener createItemClickListener(final BannerItem item) {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (tracker == null)
                    tracker = new BannerJumper();
                tracker.jump(item.getType(), item.getId() + "",
                        item.getLink(), item.getTitle(), item.getExtra(), context);
            }
        };
    }

    public List<BannerItem> getList() {
        return items;
    }

    /**
     * length is the countdown in milliseconds; an earlier timer is cancelled first so only one
     * runs. Ticks come every second.
     */
    public void startAutoScroll(int length) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(length, 1000) {

            @Override
            public void onFinish() {
                ticking = false;
                if (idle) {
                    currentIndex.incrementAndGet();
                    // Wraps past the last index: with itemCount 5, index 5 becomes 0, and
                    // selecting 0 makes onPageSelected jump back to the real last page.
                    if (currentIndex.get() > itemCount - 1) {
                        currentIndex.getAndAdd(-itemCount);
                    }
                    viewPager.setCurrentItem(currentIndex.get());
                }
                timer.start();
            }

            @Override
            public void onTick(long arg0) {
                ticking = true;

            }
        };
        timer.start();
    }

    /**
     * Drops the timer; startAutoScroll must be called again to resume.
     */
    public void stopAutoScroll() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * defImage is a drawable resource shown under every page until its URL image covers it.
     */
    public void setImages(List<BannerItem> list, Integer defImage) {
        int size = list.size();
        // An empty list hides the whole carousel; the pager is still refilled, with zero pages.
        if (size == 0) {
            scrollLayout.setVisibility(GONE);
        } else {
            scrollLayout.setVisibility(VISIBLE);
        }
        pageControlView.removeAllViews();
        items.clear();
        items.removeAll(items);
        // Only two or more banners get the wrap-around copies and dots, and the dot count is
        // list.size(), not the padded size.
        if (list.size() > 1) {
            items.add(list.get(list.size() - 1));//第一位加入最后一张图
            items.addAll(list);
            items.add(list.get(0));//末尾加第一张图
            pageControl = new PageControl(context, list.size(), -1, 0);
            pageControl.setOnPageControlListener(this);
            pageControlView.addView(pageControl);

        } else {//1张图也无需轮播
            items.addAll(list);
        }
        itemCount = items.size();
        pageViews.clear();
        pageViews.removeAll(pageViews);
        for (int i = 0; i < itemCount; i++) {
            BannerItem info = items.get(i);
            // The placeholder view lies under guide, which loads the URL; both are 130dp tall and
            // open the same item, so a tap works whether or not the image has loaded.
            RelativeLayout layout = new RelativeLayout(getContext());
            ImageView view = new ImageView(getContext());
            view.setOnClickListener(createItemClickListener(info));
            ImageView guide = new ImageView(getContext());
            guide.setOnClickListener(createItemClickListener(info));
            layout.addView(view);
            layout.addView(guide);
            pageViews.add(layout);
            LayoutParams lpo = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 130));
            view.setLayoutParams(lpo);
            guide.setLayoutParams(lpo);

            ImageBindingAdapter.loadUrl(guide, items.get(i).getImageUrl(), 4);
            ImageBindingAdapter.loadResource(view, defImage, 4);
        }
        // The adapter keeps the pageViews list itself, so later calls refill that same list and
        // notify; POSITION_NONE then makes the pager rebuild every page.
        if (adapter == null) {
            adapter = new ImagePagerAdapter(pageViews);
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Position 1 is the first real banner; a single item stays at 0.
        if (itemCount > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * 手动添加引导页
     */
    public void addPageView(View view) {
        viewPager.addView(view);
    }

    /**
     * viewpager适配器类
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private List<View> views;

        public ImagePagerAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so it does not keep scrolling a view that has left the window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDotClick(Object pos) {
    }

    private int itemCount;
    private List<View> pageViews = new ArrayList<View>();

    /**
     * Needs layout params already set, or getLayoutParams() returns null; sizes the container and
     * the pager alike, and only changes the params' fields.
     */
    public void setHeight(int viewheight) {
        this.viewHeight = viewheight;
        getLayoutParams().height = viewheight;
        viewPager.getLayoutParams().height = viewheight;
    }

    public void setWidth(int layoutWidth) {
        getLayoutParams().width = layoutWidth;
        viewPager.getLayoutParams().width = layoutWidth;
    }

    /**
     * Swaps only the list that onPageSelected and getList read; pages, itemCount and dots stay as
     * setImages built them.
     */
    public void setList(List<BannerItem> list) {
        this.items = list;
    }
}
