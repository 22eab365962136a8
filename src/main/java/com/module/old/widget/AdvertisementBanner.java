/*
 * Shows a swipeable, auto-advancing image banner with dot indicators and a close button.
 * bindBanners turns BannerInfo items into page views. When there is more than one item, it pads
 * the list with a copy of the last item in front and of the first at the end, so
 * PageChangeListener can jump silently from a copy to the matching real page and paging seems
 * endless. startAutoScroll runs a self-restarting CountDownTimer that advances currentIndex, and
 * the listener pauses and resumes that through autoPlayEnabled. A page click hands the item's
 * target fields to a BannerJumper.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Color;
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
import com.module.old.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.app.core.util.BannerJumper;
import core.app.common.util.DensityUtil;
import com.bumptech.glide.Glide;

/**
 * 广告Banner 可控size 可图片点击事件
 */
public class AdvertisementBanner extends RelativeLayout implements PageControl.OnPageControlListener {

    private RelativeLayout container;
    private ViewPager viewPager = null; // 滚动图片控件
    private LinearLayout pageControlView = null; // 页面控制View
    private PageControl pageControl; // 页面控制器
    private boolean visible;
    /**
     * True while the countdown has ticked but not yet finished; the page listener reads it to
     * decide whether to restart the timer.
     */
    public boolean tickRunning;
    public int height;
    private ImageView closeButton;
    private boolean autoPlayEnabled = true; // 是否自动翻页
    private Context hostContext;// 上下文
    /**
     * Size of the padded page list, so three banners give five.
     */
    private int itemCount;//页面总数
    private BannerJumper clickHandler;// 页面点击事件处理类
    private List<BannerInfo> bannerList = new ArrayList<>();//滚动图片列表
    /**
     * Index into the padded list; the dot index is one less when padding is used.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0); // 当前显示的是第几个页面
    public CountDownTimer autoTimer; // 自动翻页定时器控制变量
    private List<View> pageViews = new ArrayList<>();//存放所有ViewPage的列表
    private ImagePagerAdapter pagerAdapter; //	页面适配器

    public AdvertisementBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.advertisement_banner, this);
        container = (RelativeLayout) findViewById(R.id.scroll_rl);
        viewPager = (ViewPager) findViewById(R.id.myImageScrollView);
        pageControlView = (LinearLayout) findViewById(R.id.myPageControlView);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // 设置缓冲可加载3页面
        viewPager.setOffscreenPageLimit(3);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                container.setVisibility(GONE);
                // After the close button hides the container, getVisible returns true.
                visible = true;
            }
        });
    }

    public void addPageView(View vieww) {
        viewPager.addView(vieww);
    }

    public void setHeight(int height) {
        this.height = height;
        // Edits the current layout params in place, so the view must already have params from its
        // parent or XML.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = height;
    }

    //设置数据列表
    public void setList(List<BannerInfo> list) {
        // Keeps the caller's list object itself; bindBanners later clears and refills this same
        // object.
        this.bannerList = list;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.width = width;
    }

    /**
     * 创建页面点击事件
     */
    private OnClickListener createItemClickListener(final BannerInfo bannerInfo) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on the first click and then shared by every page.
                if (clickHandler == null) {
                    clickHandler = new BannerJumper();
                }
                clickHandler.jump(bannerInfo.getTarget(), "" + bannerInfo.getTargetId(), bannerInfo.getUrl(),
                        bannerInfo.getTitle(), bannerInfo.getShareCode(), hostContext);
            }
        };
    }

    // 开始滚动
    public void startAutoScroll(int sleep) {
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        // onFinish fires after sleep milliseconds; the one-second ticks only mark the timer as
        // running. Each finish restarts the same timer, so it loops until stopAutoScroll cancels
        // it.
        autoTimer = new CountDownTimer(sleep, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickRunning = true;
            }

            @Override
            public void onFinish() {
                tickRunning = false;
                // 检测变量
                if (autoPlayEnabled) {
                    // Wraps by subtracting itemCount: with five pages, index 4 becomes 5 and then
                    // 0. Selecting a padding page then makes onPageSelected jump to the matching
                    // real page.
                    currentIndex.incrementAndGet();
                    if (currentIndex.get() > itemCount - 1) {
                        currentIndex.getAndAdd(-itemCount);
                    }
                    viewPager.setCurrentItem(currentIndex.get());
                }
                autoTimer.start();// 定时器从头计时
            }
        };
        autoTimer.start();
    }

    public void stopAutoScroll() {
        try {
            if (autoTimer != null) {
                autoTimer.cancel();
                autoTimer = null;
            }
        } catch (Exception e) {
        }
    }

    //获取当前列表数据
    public List<BannerInfo> getList() {
        return bannerList;
    }

    public boolean getVisible() {
        return visible;
    }

    @Override
    public void onDotClick(Object tag) {

    }

    /**
     * 填充滚动图和指示器
     */
    public void bindBanners(List<BannerInfo> url, Integer defImage) {
        // An empty list hides the banner, but the rest still runs and leaves zero pages.
        if (url.size() == 0) {
            container.setVisibility(GONE);
        } else {
            container.setVisibility(VISIBLE);
        }
        pageControlView.removeAllViews();
        // 清除所有数据
        bannerList.clear();
        bannerList.removeAll(bannerList);
        // Example: banners A,B,C become C,A,B,C,A, and PageControl gets three dots, one per real
        // banner.
        if (url.size() > 1) {
            bannerList.add(url.get(url.size() - 1));
            bannerList.addAll(url);
            bannerList.add(url.get(0));
            pageControl = new PageControl(hostContext, url.size(), Color.WHITE, 2);
            pageControl.setOnPageControlListener(this);// 设置页面指示点事件
            pageControlView.addView(pageControl);
            pageControlView.setVisibility(VISIBLE);
        } else {
            bannerList.addAll(url);
            pageControlView.setVisibility(GONE);
        }
        // 计算出数量
        itemCount = bannerList.size();

        // 清空旧页面
        pageViews.clear();
        // pageViews is the same list the adapter holds, so refilling it here changes the adapter's
        // data directly.
        pageViews.removeAll(pageViews);

        // 创建图片，添加点击事件
        ImageView item;
        ImageView item1;
        // Each page stacks two clickable 130dp ImageViews: the lower one shows defImage and the
        // upper one gets the remote image from Glide, so the default shows until the picture
        // loads.
        for (int i = 0; i < itemCount; i++) {
            final BannerInfo bannerInfo = bannerList.get(i);
            RelativeLayout frameLayout = new RelativeLayout(getContext());
            item = new ImageView(getContext());
            item.setOnClickListener(createItemClickListener(bannerInfo));
            item1 = new ImageView(getContext());
            item1.setOnClickListener(createItemClickListener(bannerInfo));
            frameLayout.addView(item);
            frameLayout.addView(item1);
            pageViews.add(frameLayout);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(CommonApplication.getInstance(), 130.0F));
            item.setLayoutParams(layoutParams);
            item1.setLayoutParams(layoutParams);
            Glide.with(CommonApplication.getInstance()).load(bannerList.get(i).getImgUrl()).into(item1);
            Glide.with(CommonApplication.getInstance()).load(defImage).into(item);
        }
        // Only the first bind creates the adapter; later binds rely on getItemPosition returning
        // POSITION_NONE so notifyDataSetChanged rebuilds every page.
        if (pagerAdapter == null) {
            pagerAdapter = new ImagePagerAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        if (itemCount > 1) {
            // Page 1 is the first real banner, because page 0 is the padding copy of the last.
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Serves views from a list shared with the banner; instantiateItem adds the stored view to the
     * pager and destroyItem removes it, so the same view objects are reused.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private List<View> views;

        public ImagePagerAdapter(List<View> list) {
            views = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object); // 删除页卡
        }

        @Override
        public int getCount() {
            return views.size(); // 返回页卡的数量
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) { // 这个方法用来实例化页卡
            container.addView(views.get(position));// 添加页卡
            return views.get(position); // 返回当前页卡
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are the views themselves, so an identity check is enough.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * ViewPager绑定点击翻页监听
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        // 页面翻页动作监听回调方法
        @Override
        public void onPageScrollStateChanged(int state) {
            // These match ViewPager's scroll states: 1 is dragging, 2 settling and 0 idle.
            switch (state) {
                case 1:
                    // 手势滑动中
                    autoPlayEnabled = false;
                    break;
                case 2:
                    // 界面切换中
                    autoPlayEnabled = true;
                    // Restarting a running timer after a swipe makes the next automatic turn wait
                    // a full interval from now.
                    if (tickRunning && autoTimer != null) { // 定时状态
                        autoTimer.cancel();
                        autoTimer.start();
                    }
                    break;
                case 0:
                    // 滑动结束，即切换完毕或者加载完毕
                    autoPlayEnabled = true;
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        // 页面翻页事件监听回调方法
        @Override
        public void onPageSelected(int arg0) {
            // 手势翻页后，改变页面切换指示控件的状态
            if (bannerList.size() > 1) {
                // 多于1页时才会进行页码控件状态修正
                if (arg0 < 1) {
                    // With five pages, landing on 0 (the copy of C) jumps without animation to 3,
                    // the real C; landing on 4 (the copy of A) jumps to 1. The jump selects the
                    // real page, and that call updates currentIndex and the dots.
                    arg0 = bannerList.size() - 2;
                    viewPager.setCurrentItem(arg0, false);
                } else if (arg0 > bannerList.size() - 2) {
                    arg0 = 1;
                    viewPager.setCurrentItem(arg0, false);
                } else {
                    currentIndex.getAndSet(arg0);
                    // Dots count only real banners, so padded page 1 lights dot 0.
                    pageControl.updateDots(arg0 - 1);
                }
            } else {
                // 一页时，直接更新页面状态
                currentIndex.getAndSet(arg0);
                if (pageControl != null) pageControl.updateDots(arg0);
            }
        }
    }
}
