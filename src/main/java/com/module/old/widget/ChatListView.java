/*
 * A pull-to-refresh list. A header inflated from pull_to_refresh_head sits above the items and is
 * hidden by a negative top padding equal to its height. onScroll records the first visible
 * position, and onTouchEvent lets a drag start only while that position is 0. The drag distance
 * moves an integer state from normal to pull down, release and loading, and slides the header in
 * at one third of the finger's travel. A lift in the release state enters loading and calls the
 * RefreshListener. The owner must then call stopRefreshing to hide the header.
 */
package com.module.old.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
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

import com.module.old.R;

import core.app.common.util.DensityUtil;

@SuppressLint("InflateParams")
public class ChatListView extends ListView implements AbsListView.OnScrollListener {
    private final static String LIST_VIEW_TYPE = "listview";

    /**
     * Values held in state. STATE_NORMAL means the header is hidden and no drag threshold has been
     * crossed.
     */
    private final static int  STATE_PULL_DOWN    = 1;
    private final static int  STATE_NORMAL = 3;
    private final static int  STATE_LOADING      = 2;
    private final static int  STATE_COMPLETE      = 4;



    /**
     * STATE_RELEASE has no case label in updateHeaderState and is handled in its default branch.
     * STATE_IDLE has the same value as STATE_NORMAL.
     */
    private final static int STATE_RELEASE = 0;
    private final static int   STATE_IDLE = 3;
    /**
     * Twelve frames indexed 0 to 11, chosen by updateHeaderImage from the drag distance.
     */
    private int[]             loadingFrames = {R.drawable
            .loading_1,R.drawable.loading_2,R.drawable.loading_3,
            R.drawable.loading_4,R.drawable.loading_5,R.drawable.loading_6,R.drawable
                    .loading_7,R.drawable.loading_8,R.drawable.loading_9,R.drawable
                    .loading_10,R.drawable.loading_11,R.drawable
                    .loading_12};
    private LayoutInflater inflater;
    private LinearLayout   headerView;
    private int            headerWidth;
    private int            headerHeight;
    /**
     * Pixels of drag per animation frame. The 60 here is replaced in initHeader by 15dp converted
     * to pixels.
     */
    private int            frameHeight   = 60;
    private int            currentFrame  = 0;
    /**
     * Adapter position at the top, set by onScroll or setFistitemIndex. Position 0 is the header
     * view itself.
     */
    private int            firstVisibleItem;
    private ImageView      arrowImage;
    private ProgressBar progressBar;
    private int            startY;
    private int                state;
    private boolean        refreshable;
    private boolean        dragging;
    private boolean                   refreshPending;
    private RefreshListener           refreshListener;

    public ChatListView(Context context) {
        super(context);
        initHeader(context);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}
    /**
     * Measures the header before it is attached so that its height is known for hiding it. The
     * header is inflated with a null root, so it may have no params, and default WRAP_CONTENT
     * params are built. With those, the height spec is unspecified and the header takes its
     * content height. An exact spec is used only for a positive layout height.
     */
    private void measureHeaderView(View childView) {
        ViewGroup.LayoutParams p = childView.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        childView.measure(childWidthSpec, childHeightSpec);
    }
    private void notifyRefresh() {
        if (null != refreshListener) {
            refreshListener.onRefresh();
        }
    }
    /**
     * Run by both constructors. It measures the header and hides it with a top padding of minus
     * its height: a 90 px header gets -90. It adds the header as non-selectable and makes this
     * view its own scroll listener so that firstVisibleItem stays current. Refresh stays off until
     * setRefreshable or setonRefreshListener turns it on.
     */
    private void initHeader(Context context) {
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(context);
        headerView = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_head,
                null);
        arrowImage = (ImageView) headerView
                .findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar) headerView
                .findViewById(R.id.pull_to_refresh_progress);
        measureHeaderView(headerView);
        headerHeight = headerView.getMeasuredHeight();
        headerWidth = headerView.getMeasuredWidth();
        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        headerView.invalidate();
        frameHeight = DensityUtil.dp2px(context,15);
        addHeaderView(headerView,null, false);
        setOnScrollListener(this);
        state = STATE_NORMAL;
        refreshable = false;
    }
    /**
     * Divides the drag by frameHeight and shows the frame one below the quotient. Quotients 0 and
     * 1 both show index 0, and 12 or more show index 11. With frameHeight 30 px, a 100 px drag
     * gives 3 and shows index 2 (loading_3); a 400 px drag gives 13 and shows index 11. Negative
     * drags leave the image as it is.
     */
    private void updateHeaderImage(int drawHeight) {
        if (drawHeight < 0) {
            return;
        }
        int currentFrameTmp = drawHeight / frameHeight;
        if (currentFrame == Math.max(0, Math.min(currentFrameTmp, 12) - 1)) {
            return;
        }
        currentFrame = currentFrameTmp;
        if (currentFrame > 12) {
            currentFrame = 11;
            arrowImage.setImageResource(loadingFrames[currentFrame]);
        } else if (currentFrame == 0) {
            currentFrame = 0;
            arrowImage.setImageResource(loadingFrames[currentFrame]);
        } else {
            currentFrame = currentFrame - 1;
            arrowImage.setImageResource(loadingFrames[currentFrame]);
        }
    }
    /**
     * Normal hides the header and resets the animation to its first frame. Loading shows the
     * header fully and swaps the arrow for the progress bar. Pull down and release only switch
     * which of the two is visible, because onTouchEvent sets their padding.
     */
    private void updateHeaderState() {
        switch (state) {
            case STATE_NORMAL:
                headerView.setPadding(0, -1 * headerHeight, 0, 0);
                currentFrame=0;
                progressBar.setVisibility(View.GONE);
                arrowImage.setImageResource(loadingFrames[0]);
                break;
            case STATE_PULL_DOWN:
                progressBar.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                if (refreshPending) {
                    refreshPending = false;
                }
                break;
            case STATE_LOADING:
                headerView.setPadding(0, 0, 0, 0);
                progressBar.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.GONE);
                break;
                default:
                    if(state==STATE_RELEASE){
                        arrowImage.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        break;
                    }

        }
    }
    public boolean isRefreshable() {
        return refreshable;
    }
    @Override
    public void onScroll(AbsListView view, int firstVisiableItem,
            int visibleItemCount, int totalItemCount) {
        firstVisibleItem = firstVisiableItem;
    }
    /**
     * Shows the loading header without calling the listener, for a refresh started from code.
     */
    public void startRefreshing() {
        state = STATE_LOADING;
        updateHeaderState();
    }
    /**
     * Loading makes onTouchEvent ignore further pulls, so this must be called to end every
     * refresh.
     */
    public void stopRefreshing() {
        state = STATE_NORMAL;
        updateHeaderState();
    }
    /**
     * The event is always passed on to ListView, so scrolling and clicks keep working while a pull
     * is tracked.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (firstVisibleItem == 0) {
                        if (!dragging) {
                            dragging = true;
                            startY = (int) ev.getY();
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    int currentY = (int) ev.getY();

                    // If the list reaches its top in the middle of a gesture, startY is taken from
                    // the current point so that the pull begins at zero distance.
                    if (!dragging && firstVisibleItem == 0) {
                        dragging = true;
                        startY = currentY;
                    }
                    updateHeaderImage(currentY-startY);
                    // Checks run release first, then pull down, then normal, so one move can pass
                    // through several states and still set the padding for the last one. The
                    // threshold is one third of the drag against headerHeight: with a 90 px
                    // header, 269 px stays in pull down and 270 px reaches release.
                    if ((state != STATE_LOADING) && dragging&&state!=STATE_COMPLETE) {
                        if (state == STATE_RELEASE) {
                            // Keeps the list pinned to its top while the header is pulled.
                            setSelection(0);
                            if (((currentY - startY) / 3 < headerHeight) && (currentY - startY)>0) {
                                state = STATE_PULL_DOWN;
                                updateHeaderState();
                            } else if (currentY - startY <= 0) {
                                state = STATE_NORMAL;
                                updateHeaderState();
                            }
                        }
                        if (state == STATE_PULL_DOWN) {
                            setSelection(0);
                            if ((currentY - startY) / 3 >= headerHeight) {
                                state = STATE_RELEASE;
                                refreshPending = true;
                                updateHeaderState();
                            } else if (currentY - startY <= 0) {
                                state = STATE_NORMAL;
                                updateHeaderState();
                            }
                        }
                        if (state == STATE_NORMAL&&currentY - startY > 0) {
                            state = STATE_PULL_DOWN;
                            updateHeaderState();
                        }
                        // With a 90 px header and a 150 px drag, the padding becomes -90 + 50 =
                        // -40.
                        if (state == STATE_PULL_DOWN) {
                            headerView.setPadding(
                                    0,
                                    -1 * headerHeight
                                            + (currentY - startY) / 3, 0, 0);
                        }
                        // Past the threshold the padding turns positive: a 300 px drag gives 100 -
                        // 90 = 10.
                        if (state == STATE_RELEASE) {
                            headerView.setPadding(0,
                                    (currentY - startY) / 3 -headerHeight, 0, 0);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (state == STATE_PULL_DOWN || state == STATE_RELEASE) {
                        state = STATE_NORMAL;
                        updateHeaderState();
                    }
                    dragging = false;
                    refreshPending = false;
                    break;
                case MotionEvent.ACTION_UP:
                // A lift during pull down hides the header. A lift past the threshold starts
                // loading and only then calls the listener. A running load ignores the lift.
                if (state != STATE_LOADING&&state != STATE_COMPLETE) {
                    if (state == STATE_PULL_DOWN) {
                        state = STATE_NORMAL;
                        updateHeaderState();
                    }
                    if (state == STATE_RELEASE) {
                        state = STATE_LOADING;
                        updateHeaderState();
                        notifyRefresh();
                    }
                }
                dragging = false;
                refreshPending = false;
                break;
            }
        }
        return super.onTouchEvent(ev);
    }
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }
    /**
     * Overrides the position recorded by onScroll, which decides whether a drag may start.
     */
    public void setFistitemIndex(int position) {
        firstVisibleItem = position;
    }
    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }
    /**
     * Registering a listener also turns refresh on.
     */
    public void setonRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        refreshable = true;
    }
    public interface RefreshListener {
        public void onRefresh();
    }
}
