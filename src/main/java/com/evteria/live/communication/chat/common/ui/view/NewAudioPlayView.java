/*
 * Draws a row of vertical bars whose heights grow evenly from minHeight to maxHeight, with
 * colours, count and sizes read from XML attributes. When stopped, every bar is drawn in
 * stopColor. While playing, an infinitely repeating ValueAnimator, through AudioAnimationListener,
 * raises playingIndex step by step and only that many bars are drawn in playColor. startPlay and
 * stopPlay switch between the two states, and stopPlay resets playingIndex and redraws.
 */
package com.evteria.live.communication.chat.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class NewAudioPlayView extends View {
    private Paint paint;
    private int measuredWidth;
    private int measuredHeight;
    public static int STATE_PLAY = 1;
    public static int STATE_STOP = 0;
    private int state = STATE_STOP;
    private ValueAnimator animator;
    /**
     * Number of bars lit while playing, or -1 when stopped. It is written by
     * AudioAnimationListener, which is why it is package-visible.
     */
    int playingIndex = -1;

    private int stopColor;
    private int playColor;
    int lineCount;

    private float minHeight;
    private float maxHeight;
    private float heightStep;
    private float lineMargin;
    private float lineWidth;
    private boolean reverse;

    /**
     * Read from the application resources when the class is loaded, so they don't depend on the
     * view's context.
     */
    public static final float DEFAULT_MIN_HEIGHT = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_12);
    public static final float DEFAULT_MAX_HEIGHT = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_32);
    public static final float DEFAULT_LINE_MARGIN = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_6);
    public static final float DEFAULT_LINE_WIDTH = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_6);

    public NewAudioPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewAudioPlayView);
        stopColor = a.getColor(R.styleable.NewAudioPlayView_stopTypeColor, ContextCompat.getColor(getContext(), R.color.white));
        playColor = a.getColor(R.styleable.NewAudioPlayView_playTypeColor, ContextCompat.getColor(getContext(), R.color.white_70_transparent));
        lineCount = a.getInt(R.styleable.NewAudioPlayView_lineCount, 3);
        minHeight = a.getDimension(R.styleable.NewAudioPlayView_audioMinHeight, DEFAULT_MIN_HEIGHT);
        maxHeight = a.getDimension(R.styleable.NewAudioPlayView_audioMaxHeight, DEFAULT_MAX_HEIGHT);
        // Height gap between neighbouring bars. For example, heights 12 and 32 with three bars
        // give a step of 10, so the bars are 12, 22 and 32 tall.
        heightStep = (maxHeight - minHeight) / (lineCount - 1);
        lineMargin = a.getDimension(R.styleable.NewAudioPlayView_audioLineMargin, DEFAULT_LINE_MARGIN);
        lineWidth = a.getDimension(R.styleable.NewAudioPlayView_audioLineWidth, DEFAULT_LINE_WIDTH);
        reverse = a.getBoolean(R.styleable.NewAudioPlayView_reverse, false);
        a.recycle();

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // The stroke width makes each drawn line a bar lineWidth wide.
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which positions bars relative to the measured size.
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lineCount; i++) {
            if (state == STATE_PLAY) {
                // Only bars with an index below playingIndex are drawn, and return ends the whole
                // loop. For example, playingIndex 2 draws bars 0 and 1, and the value -1 draws
                // none.
                if (playingIndex <= i) {
                    return;
                }
                paint.setColor(playColor);
            } else if (state == STATE_STOP) {
                paint.setColor(stopColor);
            }
            float lineH = minHeight + heightStep * i;
            // Centres the bar vertically. The integer halving of measuredHeight can drop half a
            // pixel on odd heights.
            float startY = (measuredHeight / 2) - (lineH) / 2;
            float stopY = startY + lineH;
            // With reverse, bar 0 sits at the left edge and later bars go right. Otherwise bar 0
            // sits at the right edge and later bars go left. For example, width 60 with width and
            // margin 6 puts bar 1 at 60 - 6 - 12 = 42.
            float startX = reverse ? (lineWidth + lineMargin) * i : measuredWidth - lineWidth - (lineWidth + lineMargin) * i;
            // drawLine centres the stroke on x, so the start is moved by half a width to keep the
            // bar inside its slot.
            startX += lineWidth / 2F;
            canvas.drawLine(startX, startY, startX, stopY, paint);
        }
    }

    public void startPlay() {
        state = STATE_PLAY;
        // Created once and reused, so the lineCount and duration used here are those present at
        // the first call.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(lineCount);
            animator.addUpdateListener(new AudioAnimationListener(this));
            animator.setRepeatCount(ValueAnimator.INFINITE); //无限重复
            animator.setRepeatMode(ValueAnimator.RESTART); //重播
            // 500 ms per bar, for example 1500 ms for a full cycle of three bars.
            animator.setDuration(lineCount * 500);
        }
        // Avoids restarting the cycle when several play statuses arrive in a row.
        if (animator.isRunning()) {
            return;
        }
        animator.start();
    }

    public void stopPlay() {
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
        // A repeated stop after the first skips the reset and redraw.
        if (state == STATE_STOP) {
            return;
        }
        state = STATE_STOP;
        playingIndex = -1;
        invalidate();
    }
}
