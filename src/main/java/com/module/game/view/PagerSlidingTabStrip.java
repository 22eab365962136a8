/*
 * Tab strip over the home ViewPager2: one text tab per page, titled by TabPagerAdapter.getTitle,
 * with an underline indicator below the selected tab. A tap selects that page; page changes move
 * the indicator. notifyDataSetChanged rebuilds the tabs from the adapter.
 */
package com.module.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.game.TabPagerAdapter;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;
    /**
     * In pixels, not dp: the default draws a 2 px line whatever the screen density.
     */
    private int indicatorHeight = 2;
    /**
     * Index of the highlighted tab. onPageSelected and notifyDataSetChanged set it;
     * updateTabStyles and onDraw read it.
     */
    private int currentPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport lets the tab row fill the strip's width when the tabs are narrower than the
        // screen.
        setFillViewport(true);
        // ViewGroups skip onDraw by default, and the indicator is drawn there, so drawing must be
        // enabled.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The selected tab's text also uses this color, through updateTabStyles.
        indicatorPaint.setColor(0xFFFF4B4B);
    }

    public void setViewPager(ViewPager2 pager) {
        this.pager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Text color is updated first. The strip then scrolls the tab into view, and
                // invalidate moves the underline to the new tab.
                currentPosition = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls until the selected tab's left edge meets the strip's left edge, as
                    // far as the scroll range allows.
                    smoothScrollTo(tab.getLeft(), 0);
                }
                invalidate();
            }
        });
        // Tabs are built at once. If the pager has no adapter yet, the strip stays empty until
        // notifyDataSetChanged is called again.
        notifyDataSetChanged();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        // Only the indicator repaints now. The selected tab's text takes the new color the next
        // time updateTabStyles runs.
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), resId));
        invalidate();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Old tabs are removed first, so a missing pager or adapter leaves an empty strip.
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // The loop index is copied into a final local, so each click listener keeps its own
            // page number.
            final int position = i;
            TextView tab = new TextView(getContext());
            // Only a TabPagerAdapter supplies titles. Any other adapter, or a null title, gives a
            // tab with empty text.
            String title = adapter instanceof TabPagerAdapter ? ((TabPagerAdapter) adapter).getTitle(i) : null;
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 12 dp is converted to pixels; at density 3.0 that is 36 px on each side.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Clamps the pager's page into the tab range. With 3 tabs and page 5 it picks 2. With 0
        // tabs it picks 0, and onDraw then finds no child and draws no indicator.
        currentPosition = Math.min(pager.getCurrentItem(), Math.max(count - 1, 0));
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            // The selected tab uses the indicator color and all others use gray. Children that are
            // not TextViews are skipped.
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(i == currentPosition ? indicatorPaint.getColor() : 0xFF666666);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null when the index is out of range, which covers a strip with no
        // tabs.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        int height = getHeight();
        // The underline spans the tab's left and right edges over the bottom indicatorHeight
        // pixels. With a height of 48 and the default 2, it fills y 46 to 48.
        canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, indicatorPaint);
    }
}
