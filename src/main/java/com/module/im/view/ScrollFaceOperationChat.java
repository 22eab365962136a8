/*
 * Emoji panel built from EmotionUtil.emotionIcons. init inflates the pager and dot container into
 * this view and calls setupFaces. setupFaces splits the icons into pages of 27, gives each page a
 * seven-column grid and adds a PageControl with one dot per page. Page changes move the selected
 * dot, and grid taps reach an OnFaceEventListener as either a delete or a face index counted
 * across all pages. init must run before setupFaces, setHeight or setWidth, because those use the
 * views it looks up.
 */
package com.module.im.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.BaseActivity;
import com.module.im.R;

import java.util.ArrayList;
import java.util.List;

import core.common.im.ui.adapter.FaceGridAdapter;
import core.common.im.util.EmotionUtil;

public class ScrollFaceOperationChat extends LinearLayout implements
        PageControl.OnPageControlListener {

    private ViewPager viewPager = null;
    private LinearLayout pageControlContainer = null;
    private PageControl pageControl;
    /**
     * Set by init and read through isInitialized; setInit lets callers change it directly.
     */
    private boolean initialized = false;

    private Context context;
    private EmotionUtil emotionHelper;
    private int screenWidth;
    private FacePagerAdapter pagerAdapter;
    private List<View> faceViews;
    private BaseActivity activity;
    private LayoutInflater inflater;

    public ScrollFaceOperationChat(Context context, AttributeSet arrts) {
        super(context, arrts);
        this.context = context;
        emotionHelper = new EmotionUtil(context);
        inflater = LayoutInflater.from(context);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Inflates into this view itself, so the pager and dot container become its children;
     * screen_width is passed on to every FaceGridAdapter.
     */
    public void init(BaseActivity activity, int screen_width) {
        screenWidth = screen_width;
        this.activity = activity;
        LayoutInflater mInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.include_chat_bottom_face, this);
        viewPager = (ViewPager) view.findViewById(R.id.myImageScrollView);
        pageControlContainer = (LinearLayout) view.findViewById(R.id.myPageControlView);
        viewPager.addOnPageChangeListener(new FacePageChangeListener());
        initialized = true;

        setupFaces();
    }

    /**
     * 获取基础图片表情数据
     */
    public void setupFaces() {
        faceViews = new ArrayList<View>();
        int faceResult;
        int MAXPicNum = 27;// ViewPager定义(每个显示多少个表情)
        int bt_num = EmotionUtil.emotionIcons.length;

        // Ceiling division: with 60 icons, 60 % 27 is 6, so 60 / 27 + 1 gives 3 pages; with 54
        // icons it gives exactly 2.
        faceResult = ((bt_num % MAXPicNum) == 0 ? (bt_num / MAXPicNum)
                : (bt_num / MAXPicNum + 1));

        int faceTotal = faceResult;

        // A fresh dot row replaces any earlier one; NO_POSITION with style 2 draws white dots with
        // the first one selected.
        pageControl = new PageControl(context, faceTotal, -1, 2);
        pageControl.setOnPageControlListener(this);
        pageControlContainer.removeAllViews();
        pageControlContainer.addView(pageControl);

        for (int i = 0; i < faceTotal; i++) {// 填ViewPager填数据
            List<Integer> faceList = new ArrayList<Integer>();
            // Page i covers icons i*27 up to (i+1)*27, capped at the total, so with 60 icons page
            // 2 gets indices 54 to 59.
            int stc = i * MAXPicNum, edc = (i + 1) * MAXPicNum;
            edc = (edc > bt_num ? bt_num : edc);
            for (int ii = stc; ii < edc; ii++) {// 填数据到ArrayList
                faceList.add(EmotionUtil.emotionIcons[ii]);
            }

            View gridView = LayoutInflater.from(context).inflate(
                    R.layout.include_face_gridview, null);
            MyGridView gv = (MyGridView) gridView
                    .findViewById(R.id.message_face_bar_gv_emotes);

            FaceGridAdapter adapter = new FaceGridAdapter(
                    faceList, context, screenWidth);
            gv.setAdapter(adapter);
            // The listener gets this page's cell count and index, so each page reports its own
            // last cell and offset.
            gv.setNumColumns(7);
            gv.setOnItemClickListener(createItemClickListener(
                    adapter.getCount(), 2, i));
            faceViews.add(gridView);
        }

        // Every page view is built up front and kept in faceViews; the adapter only adds and
        // removes these same views.
        pagerAdapter = new FacePagerAdapter(faceViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * 表情页改变时，dot也要跟着改变
     */
    public final class FacePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Keeps the dots in step with swipes; the pager pages and the dots are both
            // zero-based.
            pageControl.setCurrentPosition(arg0);
        }
    }

    public void setHeight(int height) {
        // Needs layout params on both this view and the pager, so it works only after init and
        // once this view has params.
        this.getLayoutParams().height = height;
        this.viewPager.getLayoutParams().height = height;

    }

    public void setWidth(int width) {
        this.getLayoutParams().width = width;
        this.viewPager.getLayoutParams().width = width;
    }

    public class FacePagerAdapter extends PagerAdapter {

        /**
         * 界面列表
         */
        private List<View> pages = null;

        public FacePagerAdapter(List<View> pages) {

            this.pages = pages;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

            ((ViewPager) container).removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void finishUpdate(View container) {

        }

        /**
         * Adds the prebuilt page and returns the view itself as the key, which is why
         * isViewFromObject compares identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public void startUpdate(View container) {

        }

        public void setPages(List<View> pages) {
            this.pages = pages;
        }

        public List<View> getPages() {
            return this.pages;
        }
    }

    public AdapterView.OnItemClickListener createItemClickListener(
            final int count, final int type, final int page) {

        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                if (faceEventListener != null) {
                    // With no listener, taps are dropped. The last cell of a page reports a
                    // delete. Any other cell reports page * 27 + position with mode 1, so page 1,
                    // position 4 gives face 31.
                    if (position == count - 1) {
                        faceEventListener.onDeleteClick();
                    } else {

                        faceEventListener.onFaceSelected(page * 27 + position,
                                1);

                    }
                }

            }

        };
    }


    public interface OnFaceEventListener {

        public void onDeleteClick();

        public void onFaceSelected(int faceName, int mode);

    }

    private OnFaceEventListener faceEventListener;

    public void setOnFaceEventListener(OnFaceEventListener eventListener) {
        this.faceEventListener = eventListener;
    }

    public void setInit(boolean init) {
        this.initialized = init;
    }

    @Override
    public void onTagClick(Object tag) {

    }

}
