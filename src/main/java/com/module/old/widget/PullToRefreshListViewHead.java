/*
 * A ListView that adds pull-to-refresh above a caller-supplied header view and can add an optional
 * "load more" footer. Move events that arrive while the first item is visible drive a state
 * machine: IDLE, then PULLING while dragging, then RELEASE once past the threshold, then
 * REFRESHING after lifting the finger. updateHeaderState turns each state into header top padding
 * and arrow or progress visibility, and updateArrow changes the arrow frame by pull distance.
 * setHeadView must run before any pull, and pulling only works after setonRefreshListener; the
 * caller ends a refresh with resetHeader. The footer is inflated by addFootView, which the footer
 * setters need to have run first.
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
public class PullToRefreshListViewHead extends ListView implements AbsListView.OnScrollListener {

    /**
     * Built in init with VerticalScrollGesture, whose onScroll reports whether vertical movement
     * is at least as large as horizontal.
     */
    public GestureDetector gestureDetector;
    // 是否已记录下拉的起始位置
    private boolean isTouching;
    /**
     * X of the last ACTION_DOWN seen by onInterceptTouchEvent; horizontal drift is measured from
     * it.
     */
    public int downX;
    /**
     * Y where the current pull began; every pull distance is the current y minus this value.
     */
    private int downY = 0;
    private ImageView arrowImage;// 箭头图片
    /**
     * Twelve arrow frames chosen by updateArrow; indexes 0 to 11.
     */
    private int[] LOADING_IMAGES = new int[]{R.drawable.loading_1, R.drawable.loading_2, R.drawable.loading_3, R.drawable.loading_4,
            R.drawable.loading_5, R.drawable.loading_6, R.drawable.loading_7, R.drawable.loading_8, R.drawable.loading_9, R.drawable.loading_10,
            R.drawable.loading_11, R.drawable.loading_12};

    private ProgressBar headProgressBar;// 旋转的progressBar
    private RelativeLayout headContent;
    /**
     * 当前第一个可视的ITEM
     */
    private int firstVisibleItem;
    /**
     * 拉动刷新的高度
     */
    private int headHeight;// 头部文件的高度
    private int headWidth;
    /**
     * State ids; only their distinctness matters. STATE_HOLD, like STATE_REFRESHING, makes move
     * and up events skip the state machine.
     */
    private final static int STATE_IDLE = 3;
    private final static int STATE_PULLING = 1;
    private final static int STATE_RELEASE = 0;
    private final static int STATE_REFRESHING = 2;
    private final static int STATE_HOLD = 4;

    private int state;

    /**
     * 等待刷新
     */
    private boolean pendingRefresh;

    /**
     * Stays false until setonRefreshListener runs; while false, onTouchEvent skips all pull
     * handling.
     */
    private boolean refreshEnabled;

    private Context context;
    public LayoutInflater inflater;

    private View footView;

    /**
     * Pixels of pull per arrow frame; init replaces the 60 with 15dp.
     */
    private int stepHeight = 60;

    private OnRefreshListener refreshListener;

    private final static String LIST_VIEW_TAG = "listview";
    public LinearLayout footLayout;
    private TextView footText;
    private ProgressBar footProgressBar;
    private View footLine;
    /**
     * Keeps addFootView from adding the footer twice and removeFootView from removing one that is
     * absent.
     */
    private boolean footAdded;

    //控制头部箭头变化的动画
    private int currentFrame = 0;
    private View headView;
    public OnTouchListener touchListener;

    public PullToRefreshListViewHead(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListViewHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The detector does not change state itself; it only answers vertical-versus-horizontal
        // for the events given to it.
        gestureDetector = new GestureDetector(context, new VerticalScrollGesture());
        setFadingEdgeLength(0);
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(context);
        // onScroll records firstVisibleItem, and a pull can only start while it is 0.
        setOnScrollListener(this);

        state = STATE_IDLE;
        refreshEnabled = false;

        // At density 2 this is 30 px, so each 30 px of pull moves the arrow by one frame.
        stepHeight = DensityUtil.dip2px(context, 15f);
    }

    public class VerticalScrollGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return (Math.abs(distanceY) >= Math.abs(distanceX));
        }
    }

    /**
     * Measures a view that has not been laid out yet, so the header height is known before it is
     * shown.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            // Views inflated without a parent have no layout params, so a full-width, wrap-content
            // default is assumed.
            p = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A fixed positive height is measured exactly; match or wrap heights are measured
        // unspecified, so the content decides.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 根据下拉距离切换加载图片
     */
    private void updateArrow(int offsetY) {
        if (offsetY < 0) return;//高度小于0直接返回
        // Example with stepHeight 30: an offset of 95 gives index 3, which is shown as frame 2
        // (loading_3) below.
        int index = offsetY / stepHeight;
        if (currentFrame == Math.max(0, Math.min(index, 12) - 1)) {
            return;
        }
        currentFrame = index;
        // Indexes above 12 clamp to the last frame; index 12 also reaches it through the else
        // branch.
        if (index > 12) {
            currentFrame = LOADING_IMAGES.length - 1;
            arrowImage.setImageResource(LOADING_IMAGES[LOADING_IMAGES.length - 1]);
        } else if (index == 0) {
            currentFrame = 0;
            arrowImage.setImageResource(LOADING_IMAGES[0]);
        } else {
            // Frames are shifted down by one, so index 1 and index 0 both show the first frame.
            currentFrame = --index;
            arrowImage.setImageResource(LOADING_IMAGES[index]);
        }
    }

    /**
     * 更新头部状态
     */
    private void updateHeaderState() {
        switch (state) {
            case STATE_RELEASE:
                arrowImage.setVisibility(View.VISIBLE);
                headProgressBar.setVisibility(View.GONE);
                break;
            case STATE_PULLING:
                headProgressBar.setVisibility(View.GONE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                // Dropping back to PULLING cancels the refresh that RELEASE had marked as pending.
                if (pendingRefresh) {
                    pendingRefresh = false;
                }
                break;
            case STATE_REFRESHING:
                // Zero top padding shows the whole header while refreshing.
                headView.setPadding(0, 0, 0, 0);
                headProgressBar.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.GONE);
                break;
            case STATE_IDLE:
                // A negative top padding equal to the header height hides the header above the
                // first row, and the arrow resets to its first frame.
                headView.setPadding(0, headHeight * -1, 0, 0);
                headView.invalidate();
                headProgressBar.setVisibility(View.GONE);
                currentFrame = 0;
                arrowImage.setImageResource(R.drawable.loading_1);
                break;
        }
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void showLoading() {
        footText.setText(R.string.loading_more);
        footProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the caller when its refresh work ends, to hide the header and allow the next pull.
     */
    public void resetHeader() {
        state = STATE_IDLE;
        updateHeaderState();
    }

    public void showClickToLoad() {
        footText.setText(R.string.click_loading_more);
        footProgressBar.setVisibility(View.GONE);
    }

    public void hideFootLine() {
        footLine.setVisibility(GONE);
    }

    public void removeFootView() {
        if (footAdded) {
            removeFooterView(footView);
        }
        footAdded = false;
    }

    /**
     * Shows the refreshing header without calling the listener; the caller still has to call
     * resetHeader.
     */
    public void startRefresh() {
        state = STATE_REFRESHING;
        updateHeaderState();
    }

    /**
     * 添加加载更多视图
     */
    public void addFootView() {
        // The footer is inflated once and reused; its layout starts GONE, so setFootViewVisit must
        // show it.
        if (footView == null) {
            footView = LayoutInflater.from(context).inflate(R.layout.list_footer, null, false);
            footProgressBar = (ProgressBar) footView.findViewById(R.id.progressbar);
            footLayout = (LinearLayout) footView.findViewById(R.id.foot_ll);
            footText = (TextView) footView.findViewById(R.id.more_tv);
            footLine = footView.findViewById(R.id.line_view);
            footLayout.setVisibility(View.GONE);
        }
        if (footAdded) return;
        addFooterView(footView, null, false);
        footAdded = true;
    }

    //控制下拉取椭圆位置
    private View photoView;
    private int photoLocationY;

    /**
     * Only the first positive Y is kept; later calls are ignored once a value above 0 is stored.
     */
    public void setPhotoLocation(int Y, View photoView) {
        if (this.photoLocationY <= 0) {//只记录第一次的位置
            this.photoLocationY = Y;
            this.photoView = photoView;
        }
    }


    public void showNoMore() {
        footText.setText("没有更多数据");
        footProgressBar.setVisibility(View.GONE);
    }

    /**
     * Intercepts only when the ListView itself would, and only while the finger stays within 100
     * px horizontally of the down point. For example, down at x=50 and a move to x=170 is 120 px
     * away, so the gesture stays with the child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean intercept = true;
        // Masking makes pointer-down and pointer-up actions fall into default, which keeps
        // intercept true.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                intercept = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > 100)
                    intercept = false;

                else
                    intercept = true;
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getX() - downX) > 100)
                    intercept = false;
                else
                    intercept = true;
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev) && intercept;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //记录当前第一个可视位置
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pull distance d = newTop - downY moves the header by d/3, so with headHeight 60 the
        // header is fully shown and RELEASE is reached at d = 180.
        if (refreshEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 第一个条目并且没有被touch的时候按下
                    if (firstVisibleItem == 0 && !isTouching) {
                        isTouching = true;
                        downY = (int) ev.getY();
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    int newTop = (int) ev.getY();
                    // If the press came while scrolled down, the pull starts at the first move
                    // where the list reaches the top.
                    if (!isTouching) {
                        if (firstVisibleItem == 0) {
                            isTouching = true;
                            downY = newTop;
                        }
                    }

                    updateArrow(newTop - downY);

                    // During refresh or hold, moves only scroll the list.
                    if (state != STATE_REFRESHING && isTouching && state != STATE_HOLD) {
                        if (state == STATE_RELEASE) {  //当前状态为释放刷新
                            // Keeps the list pinned at the top while the header stretches.
                            setSelection(0);
                            // Going back under the threshold drops to IDLE; if d is still
                            // positive, the IDLE check below moves straight back to PULLING in
                            // this same event.
                            if (((newTop - downY) / 3 < headHeight)
                                    && (newTop - downY > 0)) {
                                state = STATE_IDLE;
                                updateHeaderState();
                            } else if (newTop - downY <= 0) {
                                state = STATE_IDLE;
                                updateHeaderState();
                            }

                        }
                        if (state == STATE_PULLING) { //当前状态正在拉取
                            setSelection(0);
                            // Integer division, so with headHeight 60 a d of 179 gives 59 and
                            // stays PULLING.
                            if (((newTop - downY) / 3) >= headHeight) { //拉取距离大于头部距离
                                state = STATE_RELEASE;
                                pendingRefresh = true;
                                updateHeaderState();
                            } else if (newTop - downY <= 0) { //先拉取在回上来
                                state = STATE_IDLE;
                                updateHeaderState();
                            }
                        }

                        // When a photo view is registered, pulling only starts once that view is
                        // no more than 20 px above its first recorded window position.
                        if (state == STATE_IDLE && newTop - downY > 0 && photoView != null) {
                            int[] loca = new int[2];
                            photoView.getLocationInWindow(loca);
                            if ((loca[1] - photoLocationY) >= -20) {// 让头部椭圆消失前就下拉
                                state = STATE_PULLING;
                                updateHeaderState();
                            }
                        } else if (state == STATE_IDLE && newTop - downY > 0) {
                            state = STATE_PULLING;
                            updateHeaderState();
                        }

                        // Header top padding is d/3 - headHeight: -60 at rest, 0 when fully shown,
                        // and positive beyond the threshold.
                        if (state == STATE_PULLING) {
                            headView.setPadding(0, (0 - headHeight) + (newTop - downY) / 3, 0, 0);
                        }
                        if (state == STATE_RELEASE) {
                            headView.setPadding(0, (newTop - downY) / 3 - headHeight, 0, 0);
                        }
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // An up during refresh or hold leaves the state as it is; only the touch flags
                    // below are reset.
                    if (state == STATE_REFRESHING || state == STATE_HOLD) {
                    } else {
                        // A pull released short of the threshold hides the header; one released
                        // past it starts refreshing and notifies the listener.
                        if (state == STATE_PULLING) {
                            state = STATE_IDLE;
                            updateHeaderState();
                        }
                        if (state == STATE_RELEASE) {
                            state = STATE_REFRESHING;
                            updateHeaderState();
                            notifyRefresh();
                        }
                    }
                    // Clearing isTouching makes the next gesture record a fresh downY.
                    isTouching = false;
                    pendingRefresh = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled pull hides the header without refreshing.
                    if (state == STATE_PULLING || state == STATE_RELEASE) {
                        state = STATE_IDLE;
                        updateHeaderState();
                    }
                    isTouching = false;
                    pendingRefresh = false;
                    break;
                default:
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * 把当前滑动item传过来
     *
     * @param index
     */
    public void setFistitemIndex(int index) {
        firstVisibleItem = index;
    }

    /**
     * Needs addFootView to have run, otherwise footLayout is null.
     */
    public void setFootClick(View.OnClickListener onClickListener) {
        footLayout.setOnClickListener(onClickListener);
    }

    public void setFootText(String str) {
        if (footText != null)
            footText.setText(str);
    }

    public void setFootViewVisit(int v) {
        footLayout.setVisibility(v);
    }

    public void setHeadBackground(int rid) {
        headContent.setBackgroundResource(rid);
    }

    /**
     * The header must contain head_contentLayout, pull_to_refresh_image and
     * pull_to_refresh_progress. The measured height of head_contentLayout becomes both the hide
     * offset and the release threshold, and each call adds another list header.
     */
    @SuppressLint("CutPasteId")
    public void setHeadView(View headView) {
        this.headView = headView;
        headContent = (RelativeLayout) headView.findViewById(R.id.head_contentLayout);
        arrowImage = (ImageView) this.headView.findViewById(R.id.pull_to_refresh_image);
        headProgressBar = (ProgressBar) this.headView.findViewById(R.id.pull_to_refresh_progress);

        measureView(this.headView);
        headHeight = headContent.getMeasuredHeight();
        headWidth = headContent.getMeasuredWidth();

        this.headView.setPadding(0, headHeight * -1, 0, 0);
        this.headView.invalidate();

        // Added as a non-selectable header, so list clicks never report it.
        addHeaderView(this.headView, null, false);


    }

    /**
     * 刷新数据监听
     *
     * @param onRefreshListener
     */
    public void setonRefreshListener(OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
        refreshEnabled = true;
    }


    public interface OnRefreshListener {
        public void onRefresh();
    }


}
