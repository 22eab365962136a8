/*
 * A ListView that adds a pull-down refresh header and an optional load-more footer. While the list
 * shows its first row, onTouchEvent measures the drag from startY. The header's top padding
 * follows one third of that distance, and a loading frame is picked every frameHeight pixels.
 * State moves NORMAL → PULLING → RELEASE_TO_REFRESH, and releasing in the last state switches to
 * REFRESHING and calls the listener. onScroll keeps firstVisibleItem current, and
 * onInterceptTouchEvent declines gestures that have been more horizontal than vertical. Callers
 * call resetHeader when a refresh ends, and addFooter before using any footer method.
 */
package com.module.old.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.old.R;

import core.app.common.util.DensityUtil;

@SuppressLint("InflateParams")
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private static final String LIST_VIEW_TAG = "listview";
    /**
     * Values held in state. STATE_DISABLED is only reachable through setState, and while it is set
     * both the drag and release branches of onTouchEvent do nothing.
     */
    private static final int STATE_RELEASE_TO_REFRESH = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_NORMAL = 3;
    private static final int STATE_DISABLED = 4;
    private Context context;
    private int state;
    /**
     * Gates all pull handling in onTouchEvent. It starts false in init and becomes true through
     * setRefreshable or setonRefreshListener.
     */
    private boolean isRefreshable;
    private ImageView headArrowImage;
    private ProgressBar headProgressBar;

    private View footerView;
    public boolean hasFooter = false;
    public LinearLayout footContentLayout;
    private TextView footText;
    private ProgressBar footProgressBar;
    /**
     * The Y position the drag distance is measured from. It is only recorded while
     * firstVisibleItem is 0 and isStartRecorded is false, and isStartRecorded is cleared again on
     * ACTION_UP.
     */
    private int startY;
    private boolean isStartRecorded;
    private int headerWidth;
    private int headerHeight;
    private LayoutInflater inflater;
    // 头部布局 pull_to_refresh_head.xml
    private LinearLayout headerLayout;
    private RelativeLayout headContentLayout;
    private boolean isRefreshPending;
    private OnRefreshListener refreshListener;
    /**
     * Set by onScroll and setFistitemIndex. The header is adapter position 0, so a value of 0
     * means the header row is on screen and a pull may begin.
     */
    private int firstVisibleItem;

    public GestureDetector gestureDetector;
    private View lineView;
    /**
     * Twelve animation frames. updateArrowFrame maps the drag distance onto indexes 0 to 11.
     */
    private int[] loadingFrames = {
            R.drawable.loading_1, R.drawable.loading_2, R.drawable.loading_3, R.drawable.loading_4,
            R.drawable.loading_5, R.drawable.loading_6, R.drawable.loading_7, R.drawable.loading_8,
            R.drawable.loading_9, R.drawable.loading_10, R.drawable.loading_11, R.drawable.loading_12
    };
    /**
     * The default of 60 is replaced in init by 15dp converted to pixels, which is the drag
     * distance per frame.
     */
    private int frameHeight=60;
    private int currentFrame=0;


    public PullToRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Absolute movement since ACTION_DOWN, summed separately per axis, used only by
     * onInterceptTouchEvent.
     */
    private float lastX;
    private float lastY;
    private float totalDeltaX; // 水平滑动距离
    private float totalDeltaY; // 垂直滑动距离
    public OnTouchListener onTouchListener;
    /**
     * onScroll returns true when the latest step moved at least as far vertically as horizontally,
     * for whoever feeds events to gestureDetector.
     */
    public class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 判断是否为垂直方向滑动
            return Math.abs(distanceY) >= Math.abs(distanceX);
        }
    }




    /**
     * 初始化头部布局及滚动监听
     */
    private void init(Context context) {
        this.context=context;
        gestureDetector=new GestureDetector(context,new VerticalScrollGestureListener());
        setFadingEdgeLength(0);

        setCacheColorHint(context.getResources().getColor(R.color.transparent));

        inflater = LayoutInflater.from(context);
        headerLayout = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_head,
                null);
        headContentLayout = (RelativeLayout) headerLayout
                .findViewById(R.id.head_contentLayout);

        headArrowImage = (ImageView) headerLayout
                .findViewById(R.id.pull_to_refresh_image);

        headProgressBar = (ProgressBar) headerLayout
                .findViewById(R.id.pull_to_refresh_progress);

        // The header has not been laid out yet, so it is measured by hand to learn its height
        // before hiding it with a negative top padding of that size.
        measureView(headerLayout);
        headerHeight = headerLayout.getMeasuredHeight();
        headerWidth = headerLayout.getMeasuredWidth();

        // 初始时隐藏头部
        headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
        headerLayout.invalidate();

        String width = "width:" + headerWidth + " height:" + headerHeight;

        // Added as not selectable, so the header takes adapter position 0 and every data row
        // shifts by one.
        addHeaderView(headerLayout, null, false);

        setOnScrollListener(this);

        state = STATE_NORMAL;

        isRefreshable = false;
        frameHeight=DensityUtil.dip2px(context,15.0F);
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Converts the drag distance into a frame. For example, with frameHeight 30px a delta of 95
     * gives newFrame 3, which shows index 2. newFrame values 0 and 1 both show index 0, and
     * anything above 12 shows index 11. A negative delta (an upward drag) leaves the image
     * unchanged.
     */
    private void updateArrowFrame(int deltaY) {
        // 确保 deltaY 不为负数，避免角标越界
        if (deltaY < 0) {
            return;
        }
        // 每隔 frameHeight 像素切换一帧
        int newFrame = deltaY / frameHeight;
        // 仅在 newFrame 改变时更新图片
        if (currentFrame != Math.max(0, Math.min(newFrame, 12) - 1)) {
            currentFrame = newFrame;
            // newFrame 12 falls to the else branch and becomes index 11. Only values of 13 or more
            // need this clamp to stay inside the array.
            if (newFrame > 12) {
                newFrame = 11; // 超过 12 就取最后一帧
                currentFrame = newFrame;
                headArrowImage.setImageResource(loadingFrames[newFrame]);
            } else if (newFrame == 0) {
                currentFrame = 0;
                headArrowImage.setImageResource(loadingFrames[currentFrame]);
            } else {
                currentFrame = newFrame - 1; // 数组索引从 0 开始
                headArrowImage.setImageResource(loadingFrames[currentFrame]);
            }
        }
    }

    /**
     * 根据当前状态更新头部
     */
    private void updateHeaderState() {
        // Only REFRESHING and NORMAL set the padding, pinning the header fully open or fully
        // hidden. For PULLING and RELEASE_TO_REFRESH, onTouchEvent sets the padding from the drag
        // distance right after calling this.
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                headArrowImage.setVisibility(View.VISIBLE);
                headProgressBar.setVisibility(View.GONE);
                break;
            case STATE_PULLING:
                headProgressBar.setVisibility(View.GONE);
                headArrowImage.setVisibility(View.VISIBLE);
                if (isRefreshPending) {
                    isRefreshPending = false;
                }
                break;
            case STATE_REFRESHING:
                headerLayout.setPadding(0, 0, 0, 0);
                headArrowImage.setVisibility(View.GONE);
                headProgressBar.setVisibility(View.VISIBLE);
                break;
            case STATE_NORMAL:
                headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
                currentFrame = 0;
                headProgressBar.setVisibility(View.GONE);
                headArrowImage.setImageResource(R.drawable.loading_1);
                break;
        }
    }

    /**
     * 测量视图，以便在布局前得到其宽高
     */
    private void measureView(View child) {
        // A view inflated with a null root has no LayoutParams, so MATCH_PARENT width and
        // WRAP_CONTENT height are assumed.
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 means UNSPECIFIED with size 0, so the width is not bounded by the
        // list, which is not laid out yet.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // Only an explicit positive height is used as EXACTLY. WRAP_CONTENT and MATCH_PARENT are
        // negative constants, so they fall to UNSPECIFIED and the content decides the height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * The hasFooter guard removes footerView only once, and lets addFooter inflate a new footer
     * later.
     */
    public void removeFooter() {
        if (hasFooter) {
            hasFooter = false;
            removeFooterView(footerView);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * footText and footProgressBar exist only after addFooter, and calling this earlier throws a
     * NullPointerException.
     */
    public void showClickToLoadMore() {
        footText.setText(R.string.click_loading_more);
        footProgressBar.setVisibility(View.GONE);
    }

    public void hideLineView() {
        if (lineView != null) {
            lineView.setVisibility(GONE);
        }
    }

    /**
     * Hides the header and resets the frame. Call it when the refresh work ends, because nothing
     * in this class leaves REFRESHING on its own.
     */
    public void resetHeader() {
        state = STATE_NORMAL;
        updateHeaderState();
    }

    /**
     * Requires addFooter first, since footContentLayout is null until then.
     */
    public boolean isFootVisible() {
        return footContentLayout.getVisibility() == VISIBLE;
    }

    /**
     * Shows the spinner with the header fully open but does not call the refresh listener, unlike
     * a release in onTouchEvent.
     */
    public void setStateRefreshing() {
        state = STATE_REFRESHING;
        updateHeaderState();
    }

    /**
     * Inflates the footer, adds it as not selectable and keeps references to its children. The
     * content starts GONE, so callers reveal it with setFootViewVisit. hasFooter is set last, so
     * the early return stops duplicate footers.
     */
    public void addFooter() {
        // 已有 Footer 直接返回
        if (hasFooter) {
            return;
        }

        footerView = LayoutInflater.from(this.context)
                .inflate(R.layout.list_footer, null, false);

        // 添加到 ListView
        addFooterView(footerView, null, false);

        // 绑定所有控件
        footProgressBar = (ProgressBar) footerView.findViewById(R.id.progressbar);
        footContentLayout = (LinearLayout) footerView.findViewById(R.id.foot_ll);
        footText = (TextView) footerView.findViewById(R.id.more_tv);
        lineView = footerView.findViewById(R.id.line_view);

        // 默认隐藏
        footContentLayout.setVisibility(View.GONE);

        hasFooter = true;
    }


    public void showLoadingMore() {
        footText.setText(R.string.loading_more);
        footProgressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Returning false once the summed horizontal movement exceeds the vertical lets children keep
     * sideways gestures. For example, moves of (10,2) then (10,3) total X 20 against Y 5, so the
     * list stops intercepting. Otherwise ListView decides as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = 0;
                totalDeltaY = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();

                totalDeltaX += Math.abs(currentX - lastX);
                totalDeltaY += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;

                // 如果水平滑动超过垂直滑动，则不拦截
                if (totalDeltaX > totalDeltaY) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }







    /**
     * Overrides the value that onScroll maintains, and the next scroll callback replaces it again.
     */
    public void setFistitemIndex(int itemIndex) {
        this.firstVisibleItem = itemIndex;
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisiableItem,
                         int visibleItemCount, int totalItemCount) {
        firstVisibleItem = firstVisiableItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshable) {
            switch (event.getAction()) {
                // A release while PULLING (below the threshold) hides the header. A release in
                // RELEASE_TO_REFRESH starts the refresh. Either way, the start point is cleared so
                // the next gesture measures afresh.
                case MotionEvent.ACTION_UP:
                    if (state != STATE_REFRESHING && state != STATE_DISABLED) {
                        if (state == STATE_PULLING) {
                            state = STATE_NORMAL;
                            updateHeaderState();
                        }
                        if (state == STATE_RELEASE_TO_REFRESH) { // released to refresh
                            state = STATE_REFRESHING;
                            updateHeaderState();
                            notifyRefresh();
                        }
                    }
                    isStartRecorded = false;
                    isRefreshPending = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (state == STATE_PULLING || state == STATE_RELEASE_TO_REFRESH) {
                        state = STATE_NORMAL;
                        updateHeaderState();
                    }
                    isStartRecorded = false;
                    isRefreshPending = false;
                    break;
                case MotionEvent.ACTION_DOWN:
                    // A start point is only taken when the list is at its top, so a drag that
                    // begins lower in the list cannot pull the header.
                    if ((firstVisibleItem == 0) && !isStartRecorded) {
                        isStartRecorded = true;
                        startY = (int) event.getY(); // 记录起始位置
                        String start = "在down时候记录当前位置‘" + startY;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int tempY = (int) event.getY();
                    // If the finger went down while the list was scrolled, the start point is
                    // taken on the first move after the top row appears.
                    if (!isStartRecorded && firstVisibleItem == 0) {
                        String record = "在move时候记录下位置" + startY;
                        isStartRecorded = true;
                        startY = tempY;
                    }
                    // Runs on every move, even before a start point exists. A negative or
                    // meaningless delta is simply ignored by updateArrowFrame.
                    updateArrowFrame(tempY - startY);
                    if (state != STATE_REFRESHING && isStartRecorded && state != STATE_DISABLED) {

                        if (state == STATE_RELEASE_TO_REFRESH) {
                            // Keeps the list pinned at its top while the drag resizes the header.
                            setSelection(0);
                            // The threshold compares one third of the drag with headerHeight. With
                            // headerHeight 150, a drag of 450 gives 150 and stays ready to
                            // refresh, while a drag of 300 gives 100 and drops back to NORMAL. The
                            // NORMAL check below then turns that back into PULLING within the same
                            // event.
                            if (((tempY - startY) / 3 < headerHeight) && (tempY - startY) > 0) {
                                state = STATE_NORMAL;
                                updateHeaderState();
                            } else if (tempY - startY <= 0) {
                                state = STATE_NORMAL;
                                updateHeaderState();
                            }
                        }
                        if (state == STATE_PULLING) {
                            setSelection(0);

                            if ((tempY - startY) / 3 >= headerHeight) {
                                state = STATE_RELEASE_TO_REFRESH;
                                isRefreshPending = true;
                                updateHeaderState();
                            }
                            else if (tempY - startY <= 0) {
                                state = STATE_NORMAL;
                                updateHeaderState();
                            }
                        }
                        // 开始下拉
                        if (state == STATE_NORMAL && (tempY - startY) > 0) {
                            state = STATE_PULLING;
                            updateHeaderState();
                        }
                        // 按下拉距离的三分之一移动头部
                        if (state == STATE_PULLING) {
                            // With headerHeight 150 and a drag of 300, top is -150 + 100 = -50, so
                            // 100px of the header show.
                            int top = -1 * headerHeight + (tempY - startY) / 3;
                            headerLayout.setPadding(0, top, 0, 0);
                        }
                        if (state == STATE_RELEASE_TO_REFRESH) {
                            // Same formula as for PULLING. Past the threshold, top is zero or
                            // more, so the header is fully shown with extra space above it.
                            int top = (tempY - startY) / 3 - headerHeight;
                            headerLayout.setPadding(0, top, 0, 0);
                        }
                    }
                    break;
            }
        }
        // Always passes the event on, so normal list scrolling and clicks keep working during a
        // pull.
        return super.onTouchEvent(event);
    }

    public void setFootClick(OnClickListener onClickListener) {
        footContentLayout.setOnClickListener(onClickListener);
    }

    public void setFootText(String text) {
        if (footText != null) {
            footText.setText(text);
        }
    }

    /**
     * Takes a View visibility constant, and does nothing before addFooter has created the footer.
     */
    public void setFootViewVisit(int Visit) {
        if (footContentLayout == null) {
            return;
        }
        footContentLayout.setVisibility(Visit);
    }

    /**
     * The value is applied as a background resource id, not as a color value.
     */
    public void setHeadBackground(int color) {
        headContentLayout.setBackgroundResource(color);
    }

    public void setRefreshable(boolean isRefreshable) {
        this.isRefreshable = isRefreshable;
    }


    /**
     * Changes state without touching the header views. Those only change at the next
     * updateHeaderState call.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Registering a listener also turns pull-to-refresh on.
     */
    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        isRefreshable = true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
