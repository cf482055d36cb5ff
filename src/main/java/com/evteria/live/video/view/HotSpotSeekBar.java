/*
 * Extends RotatedSeekBar into a track that also marks hot spots as white dots and opens a
 * HotSpotView popup when one is tapped. Drawing reuses the parent's track, progress and thumb
 * state, and dot positions come from mTimes, turned into pixels through the presenter's duration
 * and trackWidth. Touches pass through two flags, dragging and hotSpotPressed, that decide whether
 * a tap opens the popup or goes to the parent's touch handling. setPlayerPresenter must be called
 * before any draw or touch reaches a dot, because the time conversion calls the presenter.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.main.R;
import com.evteria.live.proto.HotSpot.HotSpotInfo;
import com.evteria.live.video.widget.PlayerPresenter;

import java.util.ArrayList;
import java.util.List;

public class HotSpotSeekBar extends RotatedSeekBar {
    private PlayerPresenter mPresenter;
    private Paint mPaint;
    int mTrackStartX = 0;

    List<Long> mTimes = new ArrayList<>();

    public HotSpotSeekBar(Context context) {
        super(context);
    }

    public HotSpotSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSpotSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayerPresenter(PlayerPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Replaces the stored list with a copy of the given entries; a null list makes addAll throw.
     */
    public void setHotSpotInfoList(List<HotSpotInfo> hotSpotInfoList) {
        mHotSpotInfoList.clear();
        mHotSpotInfoList.addAll(hotSpotInfoList);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawing = true;
        canvas.save();
        // Track, progress and dots are drawn in the rotated frame; the thumb is drawn after
        // restore and is not rotated.
        canvas.rotate(rotation, centerX, centerY);
        paint.setAlpha(128);
        paint.setShadowLayer(2, 2, 4, getResources().getColor(R.color.color_black_trans_6));
        if (trackBitmap != null) {
            canvas.drawBitmap(trackBitmap, trackX, trackRect, paint);
        } else {
            if (strokeWidth >= 0) {
                paint.setColor(trackColor);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawLine(progressRect.left, centerY, trackRect.right, centerY, paint);
            }
        }

        if (progressBitmap != null && isEnabled()) {
            canvas.drawBitmap(progressBitmap, progressX, progressRect, paint);
        } else {
            if (strokeWidth >= 0 && isEnabled()) {
                paint.setColor(progressColor);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawLine(progressRect.left, centerY, progressRect.right, centerY, paint);
            }
        }
        if (mPaint == null) {
            mPaint = new Paint();
        }

        mPaint.setStrokeWidth(4);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        int color = getResources().getColor(R.color.white);
        mPaint.setColor(color);

        // The track's left edge is latched from progressRect on the first draw where it is
        // nonzero, then kept.
        if (mTrackStartX == 0) {
            mTrackStartX = progressRect.left;
        }

        // 热点圆点，超出轨道的画在轨道末端
        for (int i = 0; i < mTimes.size(); i++) {
            // A dot past the end is drawn at trackWidth minus its 8 px radius, so the whole circle
            // stays on the track.
            if (timeToX(mTimes.get(i)) > trackWidth) {
                canvas.drawCircle(trackWidth + mTrackStartX - 8, centerY, 8, mPaint);
            } else {
                canvas.drawCircle(timeToX(mTimes.get(i)) + mTrackStartX, centerY, 8, mPaint);
            }
        }
        paint.setShadowLayer(0, 0, 0, getResources().getColor(R.color.white));
        canvas.restore();
        if (thumbBitmap != null) {
            if (thumbPressedBitmap != null && thumbPressed) {
                canvas.drawBitmap(thumbPressedBitmap, thumbPressedX, thumbPressedY, paint);
            } else {
                canvas.drawBitmap(thumbBitmap, thumbX, thumbY, paint);
            }
        }
        setLayerType(1, null);

        super.onDraw(canvas);
    }

    /**
     * Maps a playback time to a pixel offset from the track start; with duration 100000 and
     * trackWidth 500, time 25000 gives 125. A zero duration makes the ratio infinite, which the
     * int cast turns into Integer.MAX_VALUE, so onDraw puts that dot at the end.
     */
    public int timeToX(long time) {
        return ((int) (trackWidth * (time * 1.0 / mPresenter.getDuration())));
    }

    /**
     * Inverse of timeToX: with the same numbers, xToTime(20) is 4000.
     */
    public int xToTime(int x) {
        return ((int) (x * 1.0 * mPresenter.getDuration() / trackWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(260, widthMeasureSpec);
        int height = measureDimension(20, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
     * keeps the default; for example, AT_MOST 200 with default 260 gives 200.
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {//相当于我们设置为match_parent或者为一个具体的值
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {//相当于我们设置为wrap_content
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    boolean dragging = false;
    boolean hotSpotPressed = false;
    List<HotSpotInfo> mHotSpotInfoList = new ArrayList<>();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!hotSpotPressed && event.getAction() == MotionEvent.ACTION_MOVE) {
            dragging = true;
            if (hotSpotPressed) {
                hotSpotPressed = false;
                return handleHotSpotTouch(v, event);
            }
            return super.onTouch(v, event);
        }
        // Any non-move event, or any event after a dot press, first closes an open popup and is
        // consumed without reaching the hit test.
        if (HotSpotView.isShowing()) {
            HotSpotView.hide();
            return true;
        }
        // A down with no drag in progress goes to the dot hit test. After a dot press, the up is
        // consumed and other actions go to the parent; each of these branches clears both flags.
        if (!dragging && event.getAction() == MotionEvent.ACTION_DOWN) {
            return handleHotSpotTouch(v, event);
        } else if (hotSpotPressed) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hotSpotPressed = false;
                dragging = false;
                return true;
            }
            hotSpotPressed = false;
            dragging = false;
            return super.onTouch(v, event);
        } else {
            hotSpotPressed = false;
            dragging = false;
            return super.onTouch(v, event);
        }
    }

    /**
     * Acts on the first dot whose x lies strictly within 30 px of the touch. It gathers every hot
     * spot whose offset lies strictly within xToTime(20) of that dot's time, which is 4000 ms with
     * the numbers above, and unless the event is a move it shows them in the popup at the dot and
     * consumes the event. Otherwise both flags are cleared and the parent handles the touch.
     */
    public boolean handleHotSpotTouch(View v, MotionEvent event) {
        for (int index = 0; index < mTimes.size(); index++) {
            if (event.getX() < timeToX(mTimes.get(index)) + mTrackStartX + 30
                    && event.getX() > timeToX(mTimes.get(index)) - 30 + mTrackStartX) {
                List<HotSpotInfo> list = new ArrayList<>();
                for (int i = 0; i < mHotSpotInfoList.size(); i++) {
                    if (mHotSpotInfoList.get(i).getHotTimeOffset() < mTimes.get(index) + xToTime(20)
                            && mHotSpotInfoList.get(i).getHotTimeOffset() > mTimes.get(index) - xToTime(20)) {
                        list.add(mHotSpotInfoList.get(i));
                    }
                }
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    HotSpotView.show(getContext(), v, mTrackStartX + timeToX(mTimes.get(index)), getY(), list);
                    hotSpotPressed = true;
                    return true;
                }
            }
        }
        hotSpotPressed = false;
        dragging = false;
        return super.onTouch(v, event);
    }

    public void hideHotSpotPopup() {
        HotSpotView.hide();
    }

}
