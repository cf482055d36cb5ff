/*
 * Draws the background of the range selector: dimmed areas outside the selected range, white
 * border strips along its top and bottom, and a playback cursor line. SelectRangeView pushes the
 * range's pixel edges in through setRange, while playback progress arrives as EventBus timestamp
 * events on the main thread. Each event sets a target cursor x and a deadline, and onDraw moves
 * the cursor toward that target frame by frame. Registration with EventBus follows window
 * attachment.
 */
package com.evteria.live.editor.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectRangeBgView extends View {
    private int borderWidth = ServiceLocator.getDisplayInfo().dpToPx(3.3f);
    private int selectedColor = Color.WHITE;
    private int rangeBgColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_rangeBg);

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    float cursorX;
    boolean cursorHidden = false;
    float rangeStart;
    private float rangeEnd;
    private float bgStart = 0;
    private float bgEnd = ServiceLocator.getDisplayInfo().getScreenWidth();

    /**
     * Pixels per millisecond, computed once from the first event and reused afterwards; later
     * range changes do not update it.
     */
    private float pixelScale = -1;
    private float targetCursorX;
    long lastEventTime;
    boolean initialized = false;
    /**
     * Wall-clock time in milliseconds by which the cursor should reach targetCursorX.
     */
    long cursorAnimEnd = System.currentTimeMillis();

    public SelectRangeBgView(Context context) {
        super(context);
    }

    public SelectRangeBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectRangeBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    public void setRange(float start, float end) {
        // Widens the range by one pixel on each side; any actual change also resets the cursor to
        // just inside the left edge and redraws.
        start -= 1;
        end += 1;
        if (rangeStart != start || rangeEnd != end) {
            rangeStart = start;
            rangeEnd = end;
            cursorX = rangeStart + 5;
            invalidate();
        }
    }

    public void setRangeView(SelectRangeView view) {
        view.setRangeChangeListener(new RangeBgListener(this));
    }

    Handler handler = new Handler();
    Runnable cursorRunnable = new InvalidateRunnable(this);


    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(EventClass.TimestampEvent event) {
        // The third value is treated as the current time; if it goes backwards, the cursor snaps
        // to the range start instead of animating back.
        if (lastEventTime > event.getThird()) {
            cursorX = rangeStart + 5;
        }
        lastEventTime = event.getThird();
        // The target lies at most one second past the current time, capped at the second value.
        // For example, first 0, second 15000 and third 4000 target 5000 ms.
        long second = event.getSecond() - event.getThird() > 1000 ? event.getThird() + 1000 : event.getSecond();
        targetCursorX = computeCursorX(event.getFirst(), event.getSecond(), second);
        // The first event places the cursor directly; later events cancel the pending tick and
        // animate from the current x.
        if (!initialized) {
            cursorX = targetCursorX;
            initialized = true;
        } else {
            handler.removeCallbacks(cursorRunnable);
        }

        // The animation lasts as long as the gap to the target, up to one second.
        if (event.getSecond() - event.getThird() > 1000) {
            cursorAnimEnd = System.currentTimeMillis() + 1000;
        } else {
            cursorAnimEnd = System.currentTimeMillis() + event.getSecond() - event.getThird();
        }

        invalidate();
    }

    private float computeCursorX(long first, long second, long posMs) {
        float start = rangeStart + 5;
        float end = rangeEnd;
        if (pixelScale < 0) {
            // For example, rangeStart 100 gives a start of 105. With rangeEnd 605, first 0 and
            // second 10000, the scale is 500/10000 = 0.05 px per ms, so 5000 ms maps to x 355.
            pixelScale = (end - start) / (second - first);
        }

        return start + (posMs - first) * pixelScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();

        paint.setColor(rangeBgColor);
        // The left dim area spans the full height, while the right one is inset by the border
        // width at top and bottom.
        canvas.drawRect(bgStart, 0, rangeStart, height, paint);
        canvas.drawRect(rangeEnd, borderWidth, bgEnd, height - borderWidth, paint);

        paint.setColor(selectedColor);
        canvas.drawRect(rangeStart, 0, rangeEnd, borderWidth, paint);
        canvas.drawRect(rangeStart, height - borderWidth, rangeEnd, height, paint);

        // The cursor is drawn only inside the range and only while it is not hidden.
        if (cursorX >= rangeStart && cursorX < rangeEnd && !cursorHidden) {
            paint.setColor(selectedColor);
            paint.setStrokeWidth(5);
            canvas.drawLine(cursorX, 0, cursorX, height, paint);
        }

        long now = System.currentTimeMillis();
        // Past the deadline, or if the cursor has overshot, it snaps to the target and another
        // redraw is requested.
        if (now > cursorAnimEnd) {
            cursorX = targetCursorX;
            invalidate();
        } else if (cursorX > targetCursorX) {
            cursorX = targetCursorX;
            invalidate();
        } else {
            // Otherwise the cursor advances a share of the remaining distance and the next tick is
            // scheduled in 10 ms. For example, 100 px left with 500 ms remaining moves 100*20/500
            // = 4 px.
            long left = cursorAnimEnd - now;
            float xLeft = targetCursorX - cursorX;
            float step = xLeft * 20 / left;

            cursorX += step;
            handler.removeCallbacks(cursorRunnable);
            handler.postDelayed(cursorRunnable, 10);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, so a detached view stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
