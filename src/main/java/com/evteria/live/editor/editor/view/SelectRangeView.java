/*
 * Two-handle range selector over the video's frame strip that keeps left and right timestamps in
 * milliseconds. setIntervalTime fixes the time-to-pixel scale from the total duration and the
 * display width, then places both handles. setTranslateByTs clamps one edge so the range stays
 * between 5 and 60 seconds and within the video, moves that handle, and pushes both pixel edges to
 * the SelectRangeBgView. Handle touches go to RangeTouchListener, which is built with this view
 * and can reach its package-private fields.
 */
package com.evteria.live.editor.editor.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class SelectRangeView extends RelativeLayout {
    /**
     * Same dp size as the margins subtracted in EditorClipPanel.MAX_DISPLAY_WIDTH.
     */
    public static final int HANDLE_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(23.33f);

    private SelectRangeBgView bgView;
    View leftButton;
    View rightButton;

    private long totalTime;
    StatusListener statusListener;

    boolean isRangeLocked = false;
    RangeChangeListener rangeChangeListener;
    boolean isScaled = false;

    public interface RangeChangeListener {
        void onHandleMoved(boolean isLeftHandle, float pos);

        void onScrollTo(float pos);
    }

    private View.OnTouchListener touchListener = new RangeTouchListener(this);

    float initialMsPerPixel = 0.0f;
    /**
     * Milliseconds per pixel of the unscaled strip: the total duration divided by the display
     * width.
     */
    float msPerPixel = 0.0f;
    float frameScale = 0.0f; // ms per pixel when scaled

    long maxRange;
    /**
     * Selected range edges in milliseconds; a rightTs of 0 marks the range as not yet initialized,
     * which setIntervalTime checks.
     */
    long leftTs;
    long rightTs;
    /**
     * Pixel offset subtracted from handle positions while scaled.
     */
    float scrollOffset;

    protected final <T extends View> T findView(@IdRes int resId) {
        return findViewById(resId);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setRangeChangeListener(RangeChangeListener rangeChangeListener) {
        this.rangeChangeListener = rangeChangeListener;
    }

    public SelectRangeView(Context context) {
        this(context, null);
    }

    public SelectRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs, defStyleAttr);

    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.select_range_view, this);
        bgView = findView(R.id.bg_view);
        leftButton = findView(R.id.left_btn);
        rightButton = findView(R.id.right_btn);

        leftButton.setOnTouchListener(touchListener);
        rightButton.setOnTouchListener(touchListener);

        leftButton.setTranslationX(0);
        rightButton.setTranslationX(0);

        // Lets the background view register itself as the RangeChangeListener, which
        // notifyRangeChanged needs to be non-null.
        bgView.setRangeView(this);
    }

    public long getLeftTs() {
        return leftTs;
    }

    public long getRightTs() {
        return rightTs;
    }

    public void setIntervalTime(long totalTime) {
        Logger.logWarnTagged("SelectRangeView", "setIntervalTime totalTime=" + totalTime);
        this.totalTime = totalTime;
        frameScale = 6.4102564f;
        // For example, a 90000 ms video on a 1000 px width gives 90 ms per pixel; the static width
        // read here may still be the pre-layout estimate.
        msPerPixel = totalTime / (EditorClipPanel.MAX_DISPLAY_WIDTH * 1.0f);
        initialMsPerPixel = msPerPixel;
        maxRange = totalTime;
        // Caps the initial range at 60 seconds.
        if (maxRange > 60000) {
            maxRange = 60000;
        }
        // Only the first call picks a right edge; later calls keep the current one. With 90000 ms,
        // the right edge becomes 60000 and is drawn at 60000/90, about 667 px.
        if (rightTs == 0) {
            rightTs = maxRange;
            if (rightTs - leftTs > maxRange) {
                rightTs = leftTs + maxRange;
            }
        }
        // The left edge is clamped first because its limits depend on the right edge.
        setTranslateByTs(true);
        setTranslateByTs(false);
    }

    void notifyRangeChanged(boolean isLeftHandler) {
        // Always uses the unscaled scale, even while isScaled is set.
        float newLeft = leftTs / msPerPixel;
        float newRight = rightTs / msPerPixel;
        if (isLeftHandler) {
            rangeChangeListener.onHandleMoved(true, newLeft);
        } else {
            rangeChangeListener.onHandleMoved(false, newRight);
        }
    }

    final void setTranslateByTs(boolean isLeftHandler) {
        float newLeft;
        float newRight;
        // keep the selected range between 5s and 60s
        if (isLeftHandler) {
            // Left stays within right-60000 to right-5000 and is then kept at or above 0; for
            // example, right 30000 forces left into 0 to 25000.
            if (leftTs < rightTs - 60000) {
                leftTs = rightTs - 60000;
            } else if (leftTs > rightTs - 5000) {
                leftTs = rightTs - 5000;
            }
            if (leftTs < 0) {
                leftTs = 0;
            }
        } else {
            // Right stays within left+5000 to left+60000. The totalTime cap runs last, so for a
            // video shorter than that gap it wins over the 5-second minimum.
            if (rightTs < leftTs + 5000) {
                rightTs = leftTs + 5000;
            } else if (rightTs > leftTs + 60000) {
                rightTs = leftTs + 60000;
            }
            if (rightTs > totalTime) {
                rightTs = totalTime;
            }
        }

        // Scaled positions use the fixed frameScale and are shifted by scrollOffset; unscaled
        // positions map the whole video onto the display width.
        if (isScaled) {
            newLeft = leftTs / frameScale - scrollOffset;
            newRight = rightTs / frameScale - scrollOffset;
        } else {
            newLeft = leftTs / msPerPixel;
            newRight = rightTs / msPerPixel;
        }

        if (isLeftHandler) {
            leftButton.setTranslationX(newLeft);
        } else {
            rightButton.setTranslationX(newRight);
        }

        // Both edges go to the background view, with the left edge shifted right by 5 px; setRange
        // then widens each side by 1 px.
        bgView.setRange(newLeft + 5, newRight);
    }

    public interface StatusListener {
        void onLeftRatioStopped(long timestamp);

        void onRightRatioStopped(long timestamp);

        void onPlayheadStopped(long timestamp);

        void onLongPressPosition(float position);

        void onExitLongPress();

        void onDragStarted();

        void onDragFinished();
    }
}
