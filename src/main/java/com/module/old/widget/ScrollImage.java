/*
 * Shows a banner carousel that pages sideways, wraps around without end and advances on a timer.
 * setBanners pads the list with a copy of the last banner at the front and a copy of the first at
 * the end. It builds one layered view per padded entry and hands those views to
 * BannerPagerAdapter. PageChangeListener jumps off the padding pages to their real twins without
 * animation and updates the dots. startAutoScroll runs a repeating countdown that shares idle,
 * ticking and currentIndex with that listener, so setBanners must run first to set itemCount.
 */
package com.module.old.widget;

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

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.game.view.ScaleViewPager;
import com.module.old.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import core.app.common.util.DensityUtil;
import com.app.core.util.BannerJumper;
import core.image.loader.ImageLoader;

/**
 * banner轮播控件
 *
 */
public class ScrollImage extends RelativeLayout implements PageControl.OnPageControlListener {
    /**
     * Holds one container view per entry of the padded bannerList, in the same order; the adapter
     * keeps this same list object, so it is refilled in place rather than replaced.
     */
    private final List<View> bannerViews;
    public int bannerHeight;
    private Context context;
    private ScaleViewPager viewPager = null;
    private LinearLayout pageControlView = null;
    private PageControl pageControl;
    /**
     * Goes false while the user drags, and the timer skips its advance while it is false.
     */
    private boolean idle = true; // 闲置状态为true
    private List<BannerInfo> bannerList = new ArrayList<BannerInfo>();
    private BannerPagerAdapter adapter;
    /**
     * Size of the padded list, e.g. 5 for three real banners.
     */
    private int itemCount;
    public boolean ticking;
    /**
     * Position in the padded list that the timer advances from; onPageSelected writes it on every
     * real page.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0);
    public CountDownTimer autoScrollTimer;
    private RelativeLayout bannerContainer;
    private BannerJumper bannerJumper;

    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        bannerViews = new ArrayList<View>();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.scroll_image, this);
        bannerContainer = findViewById(R.id.scroll_rl);
        viewPager = findViewById(R.id.myImageScrollView);
        pageControlView = findViewById(R.id.myPageControlView);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // Keeps up to three pages on each side alive, so neighbouring banners are not reloaded on
        // every swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DensityUtil.dp2px(CommonApplication.getInstance(), 8));
    }

    public List<BannerInfo> getList() {
        return bannerList;
    }

    public void startAutoScroll(int showTime) {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
        // showTime is in milliseconds; onFinish restarts the same timer, so it fires every
        // showTime until stopAutoScroll, and each one-second tick only sets ticking.
        autoScrollTimer = new CountDownTimer(showTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ticking = true;
            }

            @Override
            public void onFinish() {
                ticking = false;
                if (idle) {
                    currentIndex.incrementAndGet();
                    // With itemCount 5, index 4 goes to 5 and then wraps to 0; page 0 is the
                    // padding copy, so onPageSelected then jumps to 3.
                    if (currentIndex.get() > itemCount - 1) {
                        currentIndex.getAndAdd(-itemCount);
                    }
                    viewPager.setCurrentItem(currentIndex.get());
                }
                autoScrollTimer.start();
            }
        };
        autoScrollTimer.start();
    }


    /**
     * Does nothing when no timer has been started.
     */
    public void stopAutoScroll() {
        try {
            if (autoScrollTimer != null) {
                autoScrollTimer.cancel();
                autoScrollTimer = null;
            }
        } catch (Exception e) {
        }

    }

    /**
     * defImage is a resource drawn beneath each URL image, so it shows until the remote image
     * loads.
     */
    public void setBanners(List<BannerInfo> bannerList, Integer defImage) {
        if (bannerList.size() == 0) {
            bannerContainer.setVisibility(GONE);
        } else {
            bannerContainer.setVisibility(VISIBLE);
        }
        pageControlView.removeAllViews();
        this.bannerList.clear();
        this.bannerList.removeAll(this.bannerList);
        // Example: [A,B,C] becomes [C,A,B,C,A], and the dots are built for the real count of 3; a
        // single banner gets no padding and no dots.
        if (bannerList.size() > 1) {
            this.bannerList.add(bannerList.get(bannerList.size() - 1));
            this.bannerList.addAll(bannerList);
            this.bannerList.add(bannerList.get(0));
            pageControl = new PageControl(context, bannerList.size(), -1, 0);
            pageControl.setOnPageControlListener(this);
            pageControlView.addView(pageControl);
        } else {
            this.bannerList.addAll(bannerList);
        }
        itemCount = this.bannerList.size();

        bannerViews.clear();
        bannerViews.removeAll(bannerViews);
        // Each page stacks two 130dp ImageViews, the default image first and the loaded image on
        // top; both open the same target when tapped.
        for (int i = 0; i < itemCount; i++) {
            BannerInfo item = this.bannerList.get(i);
            RelativeLayout lay = new RelativeLayout(getContext());
            ImageView imageView1 = new ImageView(getContext());
            imageView1.setOnClickListener(createClickListener(item));
            ImageView imageView = new ImageView(getContext());
            imageView.setOnClickListener(createClickListener(item));
            lay.addView(imageView1);
            lay.addView(imageView);
            bannerViews.add(lay);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(CommonApplication.getInstance(), 130));
            imageView1.setLayoutParams(layoutParams);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.with(CommonApplication.getInstance()).load(this.bannerList.get(i)
                    .getImgUrl()).into(imageView);
            ImageLoader.with(CommonApplication.getInstance()).loadResource(defImage).into(imageView1);
        }
        // The adapter reads bannerViews by reference, so a notify is enough after the refill, and
        // POSITION_NONE makes every page rebuild.
        if (adapter == null) {
            adapter = new BannerPagerAdapter(bannerViews);
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (itemCount > 1) {
            // Index 1 is the first real banner, because index 0 is the copy of the last one.
            viewPager.setCurrentItem(1);
        }
    }

    private OnClickListener createClickListener(final BannerInfo item) {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bannerJumper == null) {
                    bannerJumper = new BannerJumper();
                }
                // targetId is turned into a string by concatenation before the jump.
                bannerJumper.jump(item.getTarget(), item.getTargetId() + ""
                        , item.getUrl(), item.getTitle(), item.getShareCode(), context);

            }
        };
    }

    /**
     * Adds the view straight to the pager, outside the adapter's list.
     */
    public void addBannerView(View bannerView) {
        viewPager.addView(bannerView);
    }

    @Override
    public void onDotClick(Object object) {
    }


    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    idle = true;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    idle = false;
                    break;
                // A settle follows a swipe, so a running countdown restarts and the next
                // auto-advance comes a full showTime after the manual change.
                case ViewPager.SCROLL_STATE_SETTLING:
                    idle = true;
                    if (ticking) {
                        if (autoScrollTimer != null) {
                            autoScrollTimer.cancel();
                            autoScrollTimer.start();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (bannerList.size() > 1) {
                // Padding pages are swapped for their twins without animation: for [C,A,B,C,A],
                // position 0 goes to 3 and position 4 goes to 1.
                if (position < 1) {
                    int p = bannerList.size() - 2;
                    viewPager.setCurrentItem(p, false);
                } else if (position > bannerList.size() - 2) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    // 实际项从1开始
                    currentIndex.getAndSet(position);
                    // Dots are zero-based over the real banners, so padded position 2 (B) lights
                    // dot 1.
                    pageControl.updateDots(position - 1);
                }
            } else {
                currentIndex.getAndSet(position);
                if (pageControl != null) pageControl.updateDots(position);
            }
        }
    }

    /**
     * Writes into existing layout params, so the view must already have them, for example from
     * inflation into a parent.
     */
    public void setHeight(int height) {
        this.bannerHeight = height;
        getLayoutParams().height = height;
        viewPager.getLayoutParams().height = height;
    }

    /**
     * Replaces the list that getList and onPageSelected read; no pages are rebuilt.
     */
    public void setList(List<BannerInfo> setList) {
        this.bannerList = setList;
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
        viewPager.getLayoutParams().width = width;
    }


    /**
     * Serves the prepared views by position and creates none itself.
     */
    public class BannerPagerAdapter extends PagerAdapter {

        private List<View> views;


        public BannerPagerAdapter(List<View> views) {
            super();
            this.views = views;
        }


        /**
         * 废止 position的view
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * 取得Item的数量
         */
        public int getCount() {
            return views.size();
        }

        /**
         * 生成Item
         */
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, which is what isViewFromObject and
            // destroyItem expect.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * 判断instantiateItem(ViewGroup container, int position)函数所返回来的Item和view是否是同一个对象
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
