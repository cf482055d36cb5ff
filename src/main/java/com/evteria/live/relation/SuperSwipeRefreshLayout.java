/*
 * Turns a vertical drag on one content view into two gestures: pulling down while the content is
 * at its top slides a header in from above and can start a refresh, and pushing up while it is at
 * its bottom raises a footer and can start loading more. onMeasure finds the content as the first
 * child that is neither container, sizes all three and, once, parks the header just above the top
 * edge. onLayout then places content, header and footer from the shared fields
 * currentTargetOffsetTop and pushDistance. onInterceptTouchEvent records the starting y and claims
 * the gesture once it passes the touch slop, after which onTouchEvent routes moves to the pull or
 * push handler. A far enough release hands over to animations on the header container or a
 * ValueAnimator for the footer, and setRefreshing and setLoadMore let callers drive those states
 * directly.
 */
package com.evteria.live.relation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

/**
 * A swipe-to-refresh layout holding one content view: pulling down at the top of the content
 * shows a header and asks for a refresh, pushing up at its bottom shows a footer and asks for
 * more items. The header shows a spinning progress circle unless a header view is set.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    private static final String TAG = "SuperSwipeRefreshLayout";

    /**
     * Converted with the screen density in the constructor for both header and footer, so at
     * density 2 each is 100 px tall.
     */
    private static final int HEADER_VIEW_HEIGHT = 50; // dp
    private static final float DECELERATE_INTERPOLATION_FACTOR = 2f;
    /**
     * Marks that no pointer is being tracked; the touch handlers bail out when they see it on
     * release.
     */
    private static final int INVALID_POINTER = -1;
    /**
     * Halves finger travel: a 200 px drag counts as 100 px of overscroll for both pull and push.
     */
    private static final float DRAG_RATE = .5f;
    private static final int SCALE_DOWN_DURATION = 150;
    private static final int ANIMATE_TO_TRIGGER_DURATION = 200;
    private static final int ANIMATE_TO_START_DURATION = 200;
    /**
     * Becomes both the settle offset and the trigger distance in the constructor, e.g. 128 px at
     * density 2.
     */
    private static final int DEFAULT_CIRCLE_TARGET = 64; // dp

    /**
     * Told of pulls and of the refresh a far enough pull starts.
     */
    public interface OnPullRefreshListener {
        void onRefresh();

        /**
         * Receives the header's bottom edge measured from the top of this layout, which is 0 while
         * the header is parked.
         */
        void onPullDistance(int distance);

        /**
         * Called on every intercepted touch event with whether the content is at its top.
         */
        void onPullEnable(boolean enable);
    }

    /**
     * Told of pushes and of the loading a far enough push starts.
     */
    public interface OnPushLoadMoreListener {
        void onLoadMore();

        /**
         * Receives pushDistance in pixels each time the footer is moved by a push.
         */
        void onPushDistance(int distance);

        /**
         * Called with two meanings: from onInterceptTouchEvent with whether the content is at its
         * bottom, and during a push with whether the footer has been raised at least its full
         * height.
         */
        void onPushEnable(boolean enable);
    }

    /**
     * Found lazily by ensureTarget and then kept; the scroll checks dereference it, so they rely
     * on ensureTarget having run first.
     */
    private View target;
    OnPullRefreshListener refreshListener;
    OnPushLoadMoreListener pushListener;

    /**
     * While either flag is true, both onInterceptTouchEvent and onTouchEvent return false at once,
     * so no new pull or push can begin.
     */
    boolean refreshing = false;
    boolean loadingMore = false;
    /**
     * Distance in pixels the finger must travel before a gesture counts as a drag.
     */
    private final int touchSlop;
    /**
     * Overscroll past which a released pull starts a refresh; it is also the divisor for the drag
     * percent, the default header's scale and alpha, and the arc sweep.
     */
    private float totalDragDistance = -1;
    private final int mediumAnimationDuration;
    /**
     * The header's current top, refreshed from the view after each move; onLayout uses it so an
     * offset header keeps its place across layout passes.
     */
    int currentTargetOffsetTop;
    /**
     * Lets onMeasure compute the resting offset only on the first pass.
     */
    private boolean originalOffsetCalculated = false;

    /**
     * Set only on ACTION_DOWN in onInterceptTouchEvent; both touch handlers measure their drag
     * from it.
     */
    private float initialMotionY;
    private boolean beingDragged;
    private int activePointerId = INVALID_POINTER;
    boolean scaleEnabled;

    /**
     * Whether the refresh listener is called when the header reaches its place; false for
     * refreshes started by setRefreshing.
     */
    boolean notifyRefresh;
    private final DecelerateInterpolator decelerateInterpolator;

    /**
     * Holds the progress circle or the custom header, and relays its animation callbacks.
     */
    final HeadViewContainer headerContainer;
    private final RelativeLayout footerContainer;
    /**
     * Child indices of the containers, recomputed on every measure and read by
     * getChildDrawingOrder; -1 until found.
     */
    private int headerViewIndex = -1;
    private int footerViewIndex = -1;

    /**
     * Start offset of the current header animation, written before each one starts and read by the
     * animation classes that receive this layout.
     */
    int from;
    float startingScale;
    /**
     * Resting top of the header, the negative of its measured height, so the header sits wholly
     * above the layout; with a 300 px container it is -300.
     */
    int originalOffsetTop;

    private Animation scaleDownAnimation;
    private Animation scaleDownToStartAnimation;
    private final OffsetAnimation animateToCorrectPosition;
    private final ProgressTrackAnimation animateToStartPosition;
    private final Animation.AnimationListener refreshAnimationListener;

    /**
     * How far below the resting top the header settles while refreshing, unless usingCustomStart
     * makes it an absolute top.
     */
    float spinnerFinalOffset;
    /**
     * When true, setRefreshing uses spinnerFinalOffset as the absolute top, onMeasure skips
     * computing the resting offset, and the pull math measures its slingshot from
     * originalOffsetTop.
     */
    boolean usingCustomStart;

    private final int screenWidth;
    private int headerViewWidth;
    private int headerViewHeight;
    private int footerViewWidth;
    private int footerViewHeight;

    /**
     * Cleared by setHeaderView; gates every update to the progress circle and lets the header
     * scale only while it is true.
     */
    private boolean usingDefaultHeader = true;
    private boolean targetScrollWithLayout = true;
    /**
     * How far in pixels the footer is raised; onLayout lifts the content by the same amount.
     */
    int pushDistance = 0;

    final CircleProgressView progressView;
    boolean progressViewEnabled = true;
    boolean animationFinished = false;
    private final float density;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Platform touch slop, scaled for this device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Duration used for the scale-up that setRefreshing(true) starts.
        mediumAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        // ViewGroups skip drawing themselves by default; clearing that flag keeps this layout
        // drawn.
        setWillNotDraw(false);
        // Shared by the header offset animations and the footer animator.
        decelerateInterpolator = new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Without a WindowManager the metrics from resources are kept as they are.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        screenWidth = metrics.widthPixels;
        density = metrics.density;
        headerViewWidth = screenWidth;
        footerViewWidth = screenWidth;
        headerViewHeight = (int) (HEADER_VIEW_HEIGHT * density);
        footerViewHeight = (int) (HEADER_VIEW_HEIGHT * density);

        progressView = new CircleProgressView(getContext());
        headerContainer = new HeadViewContainer(getContext());
        headerContainer.setVisibility(View.GONE);
        // The circle is a square 80% of the header height, e.g. 80 px for a 100 px header, centred
        // and pinned to the container's bottom so it shows first as the header slides down.
        LayoutParams params = new RelativeLayout.LayoutParams((int) (headerViewHeight * 0.8), (int) (headerViewHeight * 0.8));
        ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        headerContainer.addView(progressView, params);
        // The containers are added here, so children inflated from a layout come after them in the
        // child list.
        addView(headerContainer);

        footerContainer = new RelativeLayout(getContext());
        footerContainer.setVisibility(View.GONE);
        addView(footerContainer);

        // Makes the system ask getChildDrawingOrder, which draws the containers over the content.
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);
        spinnerFinalOffset = DEFAULT_CIRCLE_TARGET * density;
        totalDragDistance = spinnerFinalOffset;

        // These animation objects are built once and reused; each start resets and re-times them.
        animateToCorrectPosition = new OffsetAnimation(this);
        animateToStartPosition = new ProgressTrackAnimation(this);
        refreshAnimationListener = new RefreshAnimationListener(this);
    }

    // <editor-fold desc="setup">

    /**
     * Replaces the default progress circle with the given header view.
     */
    public void setHeaderView(View child) {
        // A null child is ignored and the current header is kept.
        if (child == null || headerContainer == null) {
            return;
        }
        // From now on the circle gets no pull updates and setAnimationProgress keeps the header at
        // scale 1.
        usingDefaultHeader = false;
        // Drops the progress circle or any earlier custom header.
        headerContainer.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(headerViewWidth, headerViewHeight);
        // Bottom-aligned so the view's lower edge is what appears first as the header slides into
        // view.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        headerContainer.addView(child, params);
    }

    public void setFooterView(View child) {
        if (child == null || footerContainer == null) {
            return;
        }
        // Replaces any earlier footer; the footer is measured at the 50 dp height whatever the
        // child asks for.
        footerContainer.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(footerViewWidth, footerViewHeight);
        footerContainer.addView(child, params);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /**
     * Whether the content follows the header down while pulling.
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public boolean isTargetScrollWithLayout() {
        return targetScrollWithLayout;
    }

    /**
     * Whether the default header scales in and out instead of sliding.
     */
    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    /**
     * Places the header at the given offset while refreshing, counted from the top.
     */
    public void setProgressViewEndTarget(boolean scale, int end) {
        // Sets both where the header settles and how far a pull must go to trigger, so a value of
        // 200 means both a 200 px trigger and a 200 px settle offset.
        spinnerFinalOffset = end;
        totalDragDistance = end;
        scaleEnabled = scale;
        usingCustomStart = false;
        headerContainer.invalidate();
    }

    public void setProgressViewEnabled(boolean enabled) {
        progressViewEnabled = enabled;
    }

    public void setDistanceToTriggerSync(int distance) {
        // Changes only the trigger; the settle offset and the drag math based on
        // spinnerFinalOffset stay as they were.
        totalDragDistance = distance;
    }

    // </editor-fold>

    // <editor-fold desc="refresh and load more">

    /**
     * Shows or hides the refreshing header; a refresh started here does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        // Only when turning refresh on from off does the header jump straight to its end place and
        // scale in; every other call goes to the two-argument form, which does nothing when the
        // state is unchanged.
        if (refreshing && this.refreshing != refreshing) {
            this.refreshing = refreshing;
            int endTarget;
            if (!usingCustomStart) {
                // With a resting top of -300 and a settle offset of 128, the header top goes to
                // -172, putting its lower edge 128 px into view.
                endTarget = (int) (spinnerFinalOffset + originalOffsetTop);
            } else {
                endTarget = (int) spinnerFinalOffset;
            }
            // offsetTopAndBottom moves by a delta, so the distance from the current top is passed.
            setTargetOffsetTopAndBottom(endTarget - currentTargetOffsetTop, true);
            // A refresh started by the caller must not call back onRefresh.
            notifyRefresh = false;
            startScaleUpAnimation(refreshAnimationListener);
        } else {
            setRefreshing(refreshing, false);
            // Stops the spin loop of the default circle when refresh ends.
            if (progressViewEnabled && usingDefaultHeader) {
                progressView.setOnDraw(false);
            }
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void setRefreshing(boolean refreshing, final boolean notify) {
        // Repeating the current state does nothing, so an ongoing animation is not restarted.
        if (this.refreshing != refreshing) {
            notifyRefresh = notify;
            // The target must be known before any layout that follows the animation.
            ensureTarget();
            this.refreshing = refreshing;
            if (this.refreshing) {
                animateOffsetToCorrectPosition(currentTargetOffsetTop, refreshAnimationListener);
            } else {
                animateOffsetToStartPosition(currentTargetOffsetTop, refreshAnimationListener);
            }
        }
    }

    /**
     * Ends loading more: the footer slides back and the content returns to its place.
     */
    public void setLoadMore(boolean loadMore) {
        // Only ending an ongoing load has an effect; passing true does nothing here.
        if (!loadMore && loadingMore) {
            // Slides the footer from its full height back to 0.
            animatorFooterToBottom(footerViewHeight, 0);
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    // </editor-fold>

    // <editor-fold desc="animations">

    private void startScaleUpAnimation(Animation.AnimationListener listener) {
        // The header may still be hidden from construction, so it is shown before animating.
        headerContainer.setVisibility(View.VISIBLE);
        Animation scaleAnimation = new ProgressAnimation(this);
        scaleAnimation.setDuration(mediumAnimationDuration);
        // A null listener keeps whichever listener was set before.
        if (listener != null) {
            headerContainer.setAnimationListener(listener);
        }
        // Any animation still on the header is dropped before the new one starts.
        headerContainer.clearAnimation();
        headerContainer.startAnimation(scaleAnimation);
    }

    void startScaleDownAnimation(Animation.AnimationListener listener) {
        scaleDownAnimation = new ReverseProgressAnimation(this);
        scaleDownAnimation.setDuration(SCALE_DOWN_DURATION);
        // Set even when null, which clears the previous listener.
        headerContainer.setAnimationListener(listener);
        headerContainer.clearAnimation();
        headerContainer.startAnimation(scaleDownAnimation);
    }

    private void startScaleDownReturnToStartAnimation(int from, Animation.AnimationListener listener) {
        // Records the start offset and current horizontal scale so the reset animation can run
        // from them.
        this.from = from;
        startingScale = ViewCompat.getScaleX(headerContainer);
        scaleDownToStartAnimation = new ProgressResetAnimation(this);
        scaleDownToStartAnimation.setDuration(SCALE_DOWN_DURATION);
        if (listener != null) {
            headerContainer.setAnimationListener(listener);
        }
        headerContainer.clearAnimation();
        headerContainer.startAnimation(scaleDownToStartAnimation);
    }

    private void animateOffsetToCorrectPosition(int from, Animation.AnimationListener listener) {
        this.from = from;
        // The shared animation object must be reset before it can run again.
        animateToCorrectPosition.reset();
        animateToCorrectPosition.setDuration(ANIMATE_TO_TRIGGER_DURATION);
        animateToCorrectPosition.setInterpolator(decelerateInterpolator);
        if (listener != null) {
            headerContainer.setAnimationListener(listener);
        }
        headerContainer.clearAnimation();
        headerContainer.startAnimation(animateToCorrectPosition);
    }

    private void animateOffsetToStartPosition(int from, Animation.AnimationListener listener) {
        // With scaling on, the header shrinks away instead of sliding back up.
        if (scaleEnabled) {
            startScaleDownReturnToStartAnimation(from, listener);
        } else {
            this.from = from;
            animateToStartPosition.reset();
            animateToStartPosition.setDuration(ANIMATE_TO_START_DURATION);
            animateToStartPosition.setInterpolator(decelerateInterpolator);
            if (listener != null) {
                headerContainer.setAnimationListener(listener);
            }
            headerContainer.clearAnimation();
            headerContainer.startAnimation(animateToStartPosition);
        }
        // Posts a ResetRunnable to run when the 200 ms return animation has had time to finish.
        resetTargetLayoutDelay(ANIMATE_TO_START_DURATION);
    }

    /**
     * Moves the footer from start to end push distance; a push that ends above 0 starts loading
     * more, otherwise the layout snaps back.
     */
    private void animatorFooterToBottom(int start, final int end) {
        // Animates integer push distances over 150 ms, e.g. from 100 down to 0 when a load ends.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(150);
        valueAnimator.setInterpolator(decelerateInterpolator);
        valueAnimator.addUpdateListener(new OffsetUpdateListener(this));
        // The target end value goes to the end listener so it can tell a load start from a snap
        // back.
        valueAnimator.addListener(new RefreshAnimatorListener(this, end));
        valueAnimator.start();
    }

    void setAnimationProgress(float progress) {
        // A custom header is never scaled; only the default one shrinks and grows.
        if (!usingDefaultHeader) {
            progress = 1;
        }
        ViewCompat.setScaleX(headerContainer, progress);
        ViewCompat.setScaleY(headerContainer, progress);
    }

    /**
     * Moves the header from the animation's start toward its original top.
     */
    void setTrackAnimationProgress(float interpolatedTime) {
        // Linear step from the start toward the resting top: from -172 to -300 at time 0.5 gives
        // -236.
        int targetTop = (from + (int) ((originalOffsetTop - from) * interpolatedTime));
        // offsetTopAndBottom is relative, so the wanted top is turned into a delta.
        int offset = targetTop - headerContainer.getTop();
        setTargetOffsetTopAndBottom(offset, false);
    }

    void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate) {
        // bringToFront moves the container to the end of the child list, which is why onMeasure
        // looks up the indices again.
        headerContainer.bringToFront();
        headerContainer.offsetTopAndBottom(offset);
        // Read back from the view so the field matches where the header actually is.
        currentTargetOffsetTop = headerContainer.getTop();
        if (requiresUpdate) {
            invalidate();
        }
        // Every header move, animated or dragged, reports the new distance.
        notifyOffsetChanged();
    }

    /**
     * Tells the listener and the default header how far the header is pulled down.
     */
    void notifyOffsetChanged() {
        // The header's lower edge: a top of -300 with height 300 gives 0 at rest, and a top of
        // -172 gives 128.
        int distance = currentTargetOffsetTop + headerContainer.getHeight();
        if (refreshListener != null) {
            refreshListener.onPullDistance(distance);
        }
        if (usingDefaultHeader && progressViewEnabled) {
            // The circle only updates while it is the header and is enabled.
            progressView.setPullDistance(distance);
        }
    }

    /**
     * Shows the footer pushed up by pushDistance and moves the content with it.
     */
    void updateFooterViewPosition() {
        footerContainer.setVisibility(View.VISIBLE);
        // Brought to front so it draws over the content.
        footerContainer.bringToFront();
        if (pushListener != null) {
            pushListener.onPushDistance(pushDistance);
        }
        // onLayout reads pushDistance to place both the footer and the content.
        requestLayout();
    }

    private void resetTargetLayoutDelay(int delay) {
        postDelayed(new ResetRunnable(this), delay);
    }

    /**
     * Lays the content, header and footer out at their resting places.
     */
    void resetTargetLayout() {
        // Uses the last measured size and the content's current size rather than measuring again.
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        final View child = target;
        if (child == null) {
            return;
        }
        final int childLeft = getPaddingLeft();
        final int childTop = getPaddingTop();
        final int childWidth = child.getWidth() - getPaddingLeft() - getPaddingRight();
        final int childHeight = child.getHeight() - getPaddingTop() - getPaddingBottom();
        // The content goes back to the top padding, without the header or push offsets onLayout
        // applies.
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

        int headViewWidth = headerContainer.getMeasuredWidth();
        int headViewHeight = headerContainer.getMeasuredHeight();
        // Puts the header wholly above the top edge, its bottom at 0.
        headerContainer.layout((width / 2 - headViewWidth / 2), -headViewHeight, (width / 2 + headViewWidth / 2), 0);
        int footViewWidth = footerContainer.getMeasuredWidth();
        int footViewHeight = footerContainer.getMeasuredHeight();
        // Puts the footer just below the bottom edge, out of view.
        footerContainer.layout((width / 2 - footViewWidth / 2), height, (width / 2 + footViewWidth / 2), height + footViewHeight);
    }

    // </editor-fold>

    // <editor-fold desc="layout">

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The header and footer are drawn last, over the content.
        if (headerViewIndex < 0 && footerViewIndex < 0) {
            // Before the first measure the indices are unknown, so children draw in their own
            // order.
            return i;
        }
        // The last two draw slots go to header and then footer, so the footer ends up on top.
        if (i == childCount - 2) {
            return headerViewIndex;
        }
        if (i == childCount - 1) {
            return footerViewIndex;
        }
        // The other slots skip the two container indices; with four children, header at 0 and
        // footer at 1, slots 0 and 1 map to children 2 and 3.
        int bigIndex = footerViewIndex > headerViewIndex ? footerViewIndex : headerViewIndex;
        int smallIndex = footerViewIndex < headerViewIndex ? footerViewIndex : headerViewIndex;
        // Slots from the smaller index up to just before the larger one skip one container.
        if (i >= smallIndex && i < bigIndex - 1) {
            return i + 1;
        }
        // Slots from just before the larger index onward skip both containers.
        if (i >= bigIndex || (i == bigIndex - 1)) {
            return i + 2;
        }
        return i;
    }

    private void ensureTarget() {
        // Runs its search only while no target is set; once found, the target is kept.
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The content is the first child that is neither container.
                if (!child.equals(headerContainer) && !child.equals(footerContainer)) {
                    target = child;
                    break;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // Nothing is laid out until there are children and a content view.
        if (getChildCount() == 0) {
            return;
        }
        if (target == null) {
            ensureTarget();
        }
        if (target == null) {
            return;
        }
        // The content follows the header's lower edge, so with the header top at -172 and height
        // 300 it moves down by 128.
        int distance = currentTargetOffsetTop + headerContainer.getMeasuredHeight();
        if (!targetScrollWithLayout) {
            // With following turned off the content stays still while the header slides over it.
            distance = 0;
        }
        final View child = target;
        final int childLeft = getPaddingLeft();
        // Raising the footer lifts the content by the same distance.
        final int childTop = getPaddingTop() + distance - pushDistance;
        final int childWidth = width - getPaddingLeft() - getPaddingRight();
        final int childHeight = height - getPaddingTop() - getPaddingBottom();
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

        int headViewWidth = headerContainer.getMeasuredWidth();
        int headViewHeight = headerContainer.getMeasuredHeight();
        // Uses the stored offset so a header moved by offsetTopAndBottom keeps its place when the
        // layout runs again.
        headerContainer.layout((width / 2 - headViewWidth / 2), currentTargetOffsetTop,
                (width / 2 + headViewWidth / 2), currentTargetOffsetTop + headViewHeight);
        int footViewWidth = footerContainer.getMeasuredWidth();
        int footViewHeight = footerContainer.getMeasuredHeight();
        // With a 1000 px layout and a push of 100, the footer spans 900 to 1000 instead of sitting
        // below the edge.
        footerContainer.layout((width / 2 - footViewWidth / 2), height - pushDistance,
                (width / 2 + footViewWidth / 2), height + footViewHeight - pushDistance);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (target == null) {
            ensureTarget();
        }
        if (target == null) {
            return;
        }
        // The content fills the padded area exactly, whatever it asks for.
        target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        // The header is measured three times its nominal height, e.g. 300 px for 100 px, with its
        // child pinned to the bottom.
        headerContainer.measure(MeasureSpec.makeMeasureSpec(headerViewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(3 * headerViewHeight, MeasureSpec.EXACTLY));
        footerContainer.measure(MeasureSpec.makeMeasureSpec(footerViewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(footerViewHeight, MeasureSpec.EXACTLY));
        // The resting offset is computed once, the first time a content view is found.
        if (!usingCustomStart && !originalOffsetCalculated) {
            originalOffsetCalculated = true;
            // Parks the header exactly its full height above the top edge, then reports that
            // position.
            currentTargetOffsetTop = originalOffsetTop = -headerContainer.getMeasuredHeight();
            notifyOffsetChanged();
        }
        // Recomputed on each measure because bringToFront changes the child order.
        headerViewIndex = -1;
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) == headerContainer) {
                headerViewIndex = index;
                break;
            }
        }
        footerViewIndex = -1;
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) == footerContainer) {
                footerViewIndex = index;
                break;
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="touch">

    /**
     * Whether the content can still scroll up (its top is not shown).
     */
    public boolean isChildScrollToTop() {
        // canScrollVertically(-1) asks whether the content can still scroll toward its top, so
        // this is true exactly when the top is showing and a pull may start.
        return !target.canScrollVertically(-1);
    }

    /**
     * Whether the content shows its last item in full.
     */
    public boolean isChildScrollToBottom() {
        // Content at its top never counts as at its bottom, so a list short enough to show both
        // ends offers a pull and no push.
        if (isChildScrollToTop()) {
            return false;
        }
        if (target instanceof AbsListView) {
            AbsListView absListView = (AbsListView) target;
            // No adapter counts as zero items, which gives false.
            int count = absListView.getAdapter() == null ? 0 : absListView.getAdapter().getCount();
            int lastPos = absListView.getLastVisiblePosition();
            // True when the last adapter position is visible, e.g. position 19 of 20 items;
            // lastPos > 0 rules out a list whose last visible position is 0.
            return lastPos > 0 && count > 0 && lastPos == count - 1;
        }
        // Any other view is at its bottom when it can no longer scroll down.
        return !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The scroll checks below dereference the target, so it is looked up first.
        ensureTarget();
        final int action = ev.getActionMasked();
        // Listeners are told on every intercepted event whether a pull or a push is possible.
        boolean pullEnabled = isChildScrollToTop();
        if (refreshListener != null) {
            refreshListener.onPullEnable(pullEnabled);
        }
        boolean pushEnabled = isChildScrollToBottom();
        if (pushListener != null) {
            pushListener.onPushEnable(pushEnabled);
        }
        if (!isEnabled() || refreshing || loadingMore || (!pullEnabled && !pushEnabled)) {
            // A refresh or load in progress, or content that can scroll both ways, keeps the
            // touch for the content.
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch snaps the header back to its resting top.
                setTargetOffsetTopAndBottom(originalOffsetTop - headerContainer.getTop(), true);
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                final float initialMotionY = getMotionEventY(ev, activePointerId);
                // If the first pointer is not found, the gesture is not taken.
                if (initialMotionY == -1) {
                    return false;
                }
                this.initialMotionY = initialMotionY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == INVALID_POINTER) {
                    return false;
                }
                final float y = getMotionEventY(ev, activePointerId);
                if (y == -1) {
                    return false;
                }
                // At the top a downward move counts, otherwise an upward one: with a slop of 16,
                // going from 500 to 517 starts a pull.
                if (pullEnabled) {
                    if (y - this.initialMotionY > touchSlop && !beingDragged) {
                        beingDragged = true;
                    }
                } else if (this.initialMotionY - y > touchSlop && !beingDragged) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = INVALID_POINTER;
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return beingDragged;
    }

    private float getMotionEventY(MotionEvent ev, int activePointerId) {
        final int index = ev.findPointerIndex(activePointerId);
        // -1 tells callers the pointer is not part of this event.
        if (index < 0) {
            return -1;
        }
        return ev.getY(index);
    }

    /**
     * Without a call to super, children's requests are dropped here and never reach the parents.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // Kept: the layout decides itself when it takes the touch.
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // Matches the checks in onInterceptTouchEvent so an ongoing refresh or load ignores
        // touches.
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        // The pull check comes first, so content at its top is always handled as a pull.
        if (isChildScrollToTop()) {
            return handlePullTouchEvent(ev, action);
        } else if (isChildScrollToBottom()) {
            return handlePushTouchEvent(ev, action);
        }
        // Content that can scroll both ways still has the event consumed here.
        return true;
    }

    private boolean handlePullTouchEvent(MotionEvent ev, int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // initialMotionY is not reset here; it keeps the value recorded in
                // onInterceptTouchEvent.
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                final float y = ev.getY(pointerIndex);
                // Half the finger's downward travel since the touch began.
                final float overScrollTop = (y - initialMotionY) * DRAG_RATE;
                if (beingDragged) {
                    // A finger above its start gives a negative percent and the move is ignored.
                    float originalDragPercent = overScrollTop / totalDragDistance;
                    if (originalDragPercent < 0) {
                        return false;
                    }
                    float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
                    float extraOS = Math.abs(overScrollTop) - totalDragDistance;
                    // With a trigger and settle offset of 128 and the header resting at -300, an
                    // overscroll of 64 gives a top of -236 and one of 256 adds 96 tension for -76;
                    // the tension caps at 128, so the top stops at -44.
                    float slingshotDist = usingCustomStart ? spinnerFinalOffset - originalOffsetTop : spinnerFinalOffset;
                    // Tension grows only past the trigger and is capped at twice the slingshot
                    // distance.
                    float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
                    float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;
                    float extraMove = slingshotDist * tensionPercent * 2;

                    int targetY = originalOffsetTop + (int) ((slingshotDist * dragPercent) + extraMove);
                    if (headerContainer.getVisibility() != View.VISIBLE) {
                        headerContainer.setVisibility(View.VISIBLE);
                    }
                    // Without scaling the header is shown at full size throughout the pull.
                    if (!scaleEnabled) {
                        ViewCompat.setScaleX(headerContainer, 1f);
                        ViewCompat.setScaleY(headerContainer, 1f);
                    }
                    if (usingDefaultHeader) {
                        // The circle grows and fades in with the pull, e.g. 32 of 128 gives a
                        // quarter size and opacity, and stays at 1 past the trigger.
                        float alpha = overScrollTop / totalDragDistance;
                        if (alpha >= 1.0f) {
                            alpha = 1.0f;
                        }
                        ViewCompat.setScaleX(progressView, alpha);
                        ViewCompat.setScaleY(progressView, alpha);
                        ViewCompat.setAlpha(progressView, alpha);
                    }
                    // Header scaling follows the pull only until the trigger distance.
                    if (overScrollTop < totalDragDistance) {
                        if (scaleEnabled) {
                            setAnimationProgress(overScrollTop / totalDragDistance);
                        }
                    }
                    // The header top is moved by the difference to the computed target.
                    setTargetOffsetTopAndBottom(targetY - currentTargetOffsetTop, true);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = ev.getActionIndex();
                // The pointer that just went down becomes the one tracked.
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A release with no tracked pointer ends the gesture without acting.
                if (activePointerId == INVALID_POINTER) {
                    return false;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    activePointerId = INVALID_POINTER;
                    return false;
                }
                final float y = ev.getY(pointerIndex);
                final float overScrollTop = (y - initialMotionY) * DRAG_RATE;
                beingDragged = false;
                // Moving the finger 300 px with a 128 px trigger gives 150 overscroll, which
                // starts a refresh that calls onRefresh.
                if (overScrollTop > totalDragDistance) {
                    setRefreshing(true, true);
                } else {
                    // A short pull sends the header back without refreshing.
                    refreshing = false;
                    Animation.AnimationListener listener = null;
                    if (!scaleEnabled) {
                        // An end listener is used only on the sliding path; the scaling path
                        // passes null and keeps the listener already set.
                        listener = new AnimationEndListener(this);
                    }
                    animateOffsetToStartPosition(currentTargetOffsetTop, listener);
                }
                activePointerId = INVALID_POINTER;
                return false;
            }
            default:
                break;
        }
        return true;
    }

    private boolean handlePushTouchEvent(MotionEvent ev, int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                final float y = ev.getY(pointerIndex);
                // Half the finger's upward travel; a downward finger gives a negative value.
                final float overScrollBottom = (initialMotionY - y) * DRAG_RATE;
                if (beingDragged) {
                    // The footer and content follow the push directly.
                    pushDistance = (int) overScrollBottom;
                    updateFooterViewPosition();
                    if (pushListener != null) {
                        // With a 100 px footer the finger must travel 200 px before this reports
                        // true.
                        pushListener.onPushEnable(pushDistance >= footerViewHeight);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = ev.getActionIndex();
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (activePointerId == INVALID_POINTER) {
                    return false;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    activePointerId = INVALID_POINTER;
                    return false;
                }
                final float y = ev.getY(pointerIndex);
                final float overScrollBottom = (initialMotionY - y) * DRAG_RATE;
                beingDragged = false;
                activePointerId = INVALID_POINTER;
                // Pushed far enough, the footer settles at its full height and loading starts;
                // otherwise it goes back down.
                int end = (overScrollBottom < footerViewHeight || pushListener == null) ? 0 : footerViewHeight;
                // A negative push starts the animation at 0; a push of 60 against a 100 px footer
                // animates from 60 to 0.
                animatorFooterToBottom((int) Math.max(0, overScrollBottom), end);
                return false;
            }
            default:
                break;
        }
        return true;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        // Only a lift of the tracked pointer changes anything; it then hands over to pointer 0, or
        // to 1 when 0 was the one lifted.
        final int pointerIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    // </editor-fold>

    /**
     * Holds the header; it passes the end of its animations to the listener set on it.
     */
    class HeadViewContainer extends RelativeLayout {
        /**
         * One listener at a time; each animation start in the layout may replace it.
         */
        private Animation.AnimationListener listener;

        HeadViewContainer(Context context) {
            super(context);
        }

        void setAnimationListener(Animation.AnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationStart() {
            super.onAnimationStart();
            if (listener != null) {
                // Forwards the header's own animation, which may be null.
                listener.onAnimationStart(getAnimation());
            }
        }

        @Override
        public void onAnimationEnd() {
            super.onAnimationEnd();
            if (listener != null) {
                // Lets the layout act when a header animation finishes.
                listener.onAnimationEnd(getAnimation());
            }
        }
    }

    /**
     * The default header: a circle whose arc grows with the pull and spins while refreshing.
     */
    class CircleProgressView extends View {
        /**
         * A 16 ms frame gives roughly sixty redraws a second while spinning.
         */
        private static final int PEROID = 16; // ms between spin frames

        /**
         * Grey ring drawn 3 dp thick over a filled white disc.
         */
        private final Paint ringPaint;
        private final Paint circlePaint;
        private boolean onDraw = false;
        /**
         * Advanced by 10 degrees each spin frame, so a full turn takes 36 frames.
         */
        private int startAngle = 0;
        private int pullDistance;
        /**
         * Built on the first draw from the view's size then and not rebuilt afterwards.
         */
        private RectF bgRect;
        private RectF ovalRect;

        CircleProgressView(Context context) {
            super(context);
            ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ringPaint.setColor(0xffcbcbcb);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(3 * density);
            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setColor(Color.WHITE);
            circlePaint.setStyle(Paint.Style.FILL);
        }

        /**
         * Starts or stops the spinning of the arc.
         */
        void setOnDraw(boolean onDraw) {
            this.onDraw = onDraw;
            invalidate();
        }

        void setPullDistance(int distance) {
            pullDistance = distance;
            // While spinning, the spin loop is already redrawing.
            if (!onDraw) {
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The inset equals the ring's stroke width; for an 80 px view at density 2 the disc
            // spans 6 to 74 and the arc 18 to 62.
            float inset = 3 * density;
            if (bgRect == null) {
                bgRect = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
                ovalRect = new RectF(inset * 3, inset * 3, getWidth() - inset * 3, getHeight() - inset * 3);
            }
            // Draws a full circle of the fill paint as the background.
            canvas.drawArc(bgRect, 0, 360, true, circlePaint);
            if (onDraw) {
                // A 270 degree arc is drawn, then moved on and the next frame posted; the loop
                // runs as long as onDraw stays true.
                canvas.drawArc(ovalRect, startAngle, 270, false, ringPaint);
                startAngle = (startAngle + 10) % 360;
                postInvalidateDelayed(PEROID);
            } else {
                // A trigger distance of 0 or less is replaced by 1 to avoid dividing by it.
                float limit = totalDragDistance > 0 ? totalDragDistance : 1;
                // A pull of 64 with a trigger of 128 sweeps 135 degrees from the top; the sweep
                // stays between 0 and 270.
                float sweep = Math.max(0, Math.min(1f, pullDistance / limit)) * 270;
                canvas.drawArc(ovalRect, -90, sweep, false, ringPaint);
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            // Stops the spin loop so no more frames are posted once the view leaves the window.
            onDraw = false;
            super.onDetachedFromWindow();
        }
    }
}
