/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry; the registries only have the
 * 2.x kernel under another package): a working pull-to-refresh ViewGroup over one content view.
 * Pulling the content down past the header's height and releasing starts a refresh (the refresh
 * listener is called, the header shows it) until the code finishes it; pulling up at the end of
 * the content loads more the same way when loading more is on. The members carry the library's
 * names, but for a(int, int, float, boolean), which closes the header after the given delay and
 * duration: its one caller does not show which library method of that shape it stands for.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Touch drags and ValueAnimator runs move the header, content and footer together by one shared
 * offset, the spinner, while the state steps None, pull, release, Refreshing or Loading, finish
 * and back to None. Unlike the library, this stub always slides the header down with the content,
 * whatever spinner style the header reports, and it keeps several options without acting on them.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private final int touchSlop;
    private int headerHeight;
    private int footerHeight;
    private float headerMaxDragRate = 2.5f;

    private RefreshHeader header;
    private boolean defaultHeader;
    private RefreshFooter footer;
    private View content;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean enableLoadMoreSet;
    /**
     * This flag and the next are stored but never read in this stub; the library uses them to
     * bounce the content back after a fling past an edge and to let the content be dragged past an
     * edge.
     */
    private boolean enableOverScrollBounce = true;
    private boolean enableOverScrollDrag;
    /**
     * Stored but never read here; with it on, the library starts loading more by itself once the
     * content is scrolled to its end, with no pull needed.
     */
    private boolean enableAutoLoadMore = true;
    private boolean enableScrollContentWhenRefreshed = true;
    private boolean noMoreData;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator animator;

    private float initialY;
    private boolean draggingDown;
    private boolean draggingUp;

    /**
     * The kernel handed to headers implements no methods here, so a header cannot move the spinner
     * or change the state through it; library headers can do both through their kernel.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (60 * density);
        setClipToPadding(false);
        DefaultHeader h = new DefaultHeader(context);
        addView(h, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        defaultHeader = true;
    }

    // ---- setup ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!enableLoadMoreSet) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = null;
        if (newHeader != null) {
            addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = null;
        if (newFooter != null) {
            addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        enableScrollContentWhenRefreshed = enabled;
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (footer != null) {
            footer.setNoMoreData(noMore);
        }
        if (noMore && state == RefreshState.Loading) {
            finishLoadMore(0, true);
        }
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    // ---- refresh and load ----

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (state == RefreshState.None) {
                startRefresh();
            }
        }, delayed);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success);
    }

    public SmartRefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing) {
            finishRefresh(0, true);
        } else if (state == RefreshState.Loading) {
            finishLoadMore(0, true);
        } else if (spinner != 0) {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    public void a(int delayed, int duration, float dragRate, boolean animationOnly) {
        postDelayed(this::closeHeaderOrFooter, Math.max(0, delayed) + Math.max(0, duration));
    }

    private SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            int delay = header != null ? header.onFinish(this, success) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> {
                if (state == RefreshState.RefreshFinish) {
                    setState(RefreshState.None);
                }
            }), Math.max(0, delay));
        }, delayed);
        return this;
    }

    /**
     * The success flag is ignored and the footer never learns the outcome; the library passes it
     * to the footer's onFinish.
     */
    private SmartRefreshLayout finishLoadMore(int delayed, boolean success) {
        postDelayed(() -> {
            if (state != RefreshState.Loading) {
                return;
            }
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> {
                if (state == RefreshState.LoadFinish) {
                    setState(RefreshState.None);
                }
            });
        }, delayed);
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, () -> {
            if (header != null) {
                header.onStartAnimator(this, headerHeight, maxDragHeight());
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, () -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }

    private int maxDragHeight() {
        return (int) (headerHeight * headerMaxDragRate);
    }

    private void moveSpinner(int value, boolean dragging) {
        spinner = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(0, value));
            if (value >= 0) {
                float percent = headerHeight == 0 ? 0 : value / (float) headerHeight;
                header.onMoving(dragging, percent, value, headerHeight, maxDragHeight());
            }
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(0, value));
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == to) {
            animator = null;
            end.run();
            return;
        }
        ValueAnimator a = ValueAnimator.ofInt(spinner, to);
        a.setDuration(ANIMATION_DURATION);
        a.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    animator = null;
                    end.run();
                }
            }
        });
        animator = a;
        a.start();
    }

    // ---- touch ----

    private boolean contentCanScrollUp() {
        return content != null && content.canScrollVertically(-1);
    }

    private boolean contentCanScrollDown() {
        return content != null && content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableScrollContentWhenRefreshed && state == RefreshState.Refreshing) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                draggingDown = false;
                draggingUp = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - initialY);
            default:
                return false;
        }
    }

    private boolean startDrag(float dy) {
        if (draggingDown || draggingUp) {
            return true;
        }
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !contentCanScrollUp()) {
            draggingDown = true;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !contentCanScrollDown()) {
            draggingUp = true;
        }
        if (draggingDown || draggingUp) {
            initialY += dy > 0 ? touchSlop : -touchSlop;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableScrollContentWhenRefreshed && state == RefreshState.Refreshing) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                draggingDown = false;
                draggingUp = false;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - initialY;
                if (!startDrag(dy)) {
                    return true;
                }
                dy = ev.getY() - initialY;
                if (draggingDown) {
                    // The pull maps linearly, at half the finger's travel, and stops hard at
                    // maxDragHeight: with the 60dp default header that is 2.5 × 60 = 150dp,
                    // reached after 300dp of travel. The library instead damps the pull more and
                    // more as it nears that limit.
                    int value = (int) Math.min(Math.max(0, dy) * DRAG_RATE, maxDragHeight());
                    moveSpinner(value, true);
                    setState(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    int value = (int) Math.max(Math.min(0, dy) * DRAG_RATE, -footerHeight * 2);
                    moveSpinner(value, true);
                    setState(-value >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        boolean wasDragging = draggingDown || draggingUp;
        draggingDown = false;
        draggingUp = false;
        if (!wasDragging) {
            return;
        }
        if (state == RefreshState.ReleaseToRefresh) {
            if (header != null) {
                header.onReleased(this, headerHeight, maxDragHeight());
            }
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    // ---- children and layout ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && (header == null || defaultHeader)) {
            if (header != null && defaultHeader) {
                View old = header.getView();
                header = null;
                removeView(old);
            }
            header = (RefreshHeader) child;
            defaultHeader = child instanceof DefaultHeader;
            header.onInitialized(kernel, headerHeight, maxDragHeight());
        } else if (child instanceof RefreshFooter && footer == null) {
            footer = (RefreshFooter) child;
            footer.setNoMoreData(noMoreData);
        } else if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter) && content == null) {
            content = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (header != null && header.getView() == child) {
            header = null;
        } else if (footer != null && footer.getView() == child) {
            footer = null;
        } else if (content == child) {
            content = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        int contentWidth = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (child == content) {
                int mode = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(innerHeight, mode));
                contentHeight = child.getMeasuredHeight();
                contentWidth = child.getMeasuredWidth();
            } else {
                LayoutParams lp = child.getLayoutParams();
                int childHeight = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidth, childHeight);
                if (header != null && child == header.getView() && child.getMeasuredHeight() > 0) {
                    headerHeight = child.getMeasuredHeight();
                } else if (footer != null && child == footer.getView() && child.getMeasuredHeight() > 0) {
                    footerHeight = child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The header is always placed directly above the content and moves with it; the
            // library positions it by its spinner style, for example fixed behind the content or
            // scaled, and nothing here reads that style.
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    /** The header shown when the code sets none: a line of text that follows the state. */
    private static final class DefaultHeader extends FrameLayout implements RefreshHeader {
        private final TextView title;

        DefaultHeader(Context context) {
            super(context);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(Color.GRAY);
            title.setGravity(Gravity.CENTER);
            title.setText("下拉刷新");
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
            if (colors.length > 0) {
                setBackgroundColor(colors[0]);
            }
            if (colors.length > 1) {
                title.setTextColor(colors[1]);
            }
        }

        @Override
        public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        }

        @Override
        public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            title.setText(success ? "刷新完成" : "刷新失败");
            return 300;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            switch (newState) {
                case PullDownToRefresh:
                    title.setText("下拉刷新");
                    break;
                case ReleaseToRefresh:
                    title.setText("释放立即刷新");
                    break;
                case Refreshing:
                    title.setText("正在刷新...");
                    break;
                default:
                    break;
            }
        }
    }
}
