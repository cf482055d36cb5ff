/*
 * A horizontal bar for segmented recording progress, drawn entirely in onDraw from progress, max
 * and min. Progress is set from outside. A marker is added at the current end on the first normal
 * draw after a pending request; its rectangle goes into markers and its progress value into
 * markerProgress, and the two lists are added to, removed from and cleared together. Undo takes
 * two steps: the first call shows the last segment in the delete color, and the second removes the
 * last marker, rolls progress back to the stored value and reports it. onDraw also changes state,
 * so drawing is part of the logic, not only display.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class SteppingProgressBar extends View {
    private static final int COLOR_BACKGROUND = Color.parseColor("#ffffff");
    private static final int COLOR_DELETE = Color.parseColor("#ff4621");
    private static final int COLOR_MARKER = Color.parseColor("#ffffff");
    private static final int COLOR_SHADOW = Color.parseColor("#40000000");
    private Paint paint;
    private int width;
    /**
     * max and min use the same units as progress; the defaults are 16000 and 3000.
     */
    private int max;
    private float min;
    private float progress;
    private List<Rect> markers;
    private List<Float> markerProgress;
    /**
     * A request to add a marker at the current progress on the next normal draw; setTimeStamp sets
     * it, and a completed restore sets it when progress is not zero.
     */
    private boolean markerPending;
    /**
     * While this is true onDraw adds no marker; setTimeStamp sets it and the next setProgress
     * clears it, so a requested marker appears only after progress is set again.
     */
    private boolean timeStampSet;
    private ProgressCallback progressCallback;

    /**
     * NORMAL draws progress and markers, DELETING also paints the last segment, and RESTORING
     * lasts one draw before returning to NORMAL.
     */
    private final int STATE_NORMAL = 1;
    private final int STATE_DELETING = 2;
    private final int STATE_RESTORING = 3;
    private int state = STATE_NORMAL;

    public interface ProgressCallback {
        void onProgress(float progress);
    }

    public SteppingProgressBar(Context context) {
        super(context);
        progress = 0;
        max = 16000;
        min = 3000;
        markers = new ArrayList<Rect>();
        markerProgress = new ArrayList<Float>();
        initPaint();
    }

    public SteppingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = 0;
        max = 16000;
        min = 3000;
        markers = new ArrayList<Rect>();
        markerProgress = new ArrayList<Float>();
        initPaint();
    }

    public SteppingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = 0;
        max = 16000;
        min = 3000;
        markers = new ArrayList<Rect>();
        markerProgress = new ArrayList<Float>();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    public void setProgressBarDeleteCallBack(ProgressCallback callback) {
        progressCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        paint.setColor(COLOR_BACKGROUND);
        // The full view width stands for max, so each x position is value / max * width.
        width = this.getWidth();
        float totalDuration = width;
        float height = (float) this.getHeight();
        canvas.drawRect(0, 0, totalDuration, height, paint);

        //绘制满足最短录制时长的标尺
        float minProgressWidth = (min / max) * width;
        paint.setColor(COLOR_SHADOW);
        canvas.drawRect(minProgressWidth - 3, 0, minProgressWidth, height, paint);

        //绘制遮罩
        paint.setColor(COLOR_SHADOW);
        // For example, progress 8000 of 16000 on 800 px fills 400 px.
        float length = (progress / max) * totalDuration;
        canvas.drawRect(0, 0, length, height, paint);

        //正常状态下绘标尺（隔断），判断多段内最后一个标尺已经存在，不再重复添加标尺
        if (markerPending && state == STATE_NORMAL && !timeStampSet) {
            // The marker is a 5 px strip that ends at the progress edge; a length of 400 gives
            // left 395 and right 400. The progress value is stored with it for undo.
            markerPending = false;
            Rect r = new Rect();
            r.left = (int) (length - 5);
            r.top = 0;
            r.right = (int) length;
            r.bottom = (int) height;
            markers.add(r);
            markerProgress.add(progress);
        }

        //绘制已有标尺
        for (Rect marker : markers) {
            paint.setColor(COLOR_MARKER);
            canvas.drawRect(marker, paint);
        }

        //回复状态，进度条退回到前一个标尺,且在下一次绘制时添加多段标尺
        if (state == STATE_RESTORING) {
            // The draw in the restoring state adds no marker because the state is not normal; it
            // then re-requests one at the rolled-back progress unless that is 0.
            state = STATE_NORMAL;
            if (progress != 0) {
                markerPending = true;
            }
        } else if (state == STATE_DELETING) {

            paint.setColor(COLOR_DELETE);
            // The delete highlight runs from the right edge of the last marker to the current
            // progress, or from 0 when there are no markers.
            int delXStart;
            if (markers != null && markers.size() > 0) {
                delXStart = markers.get(markers.size() - 1).right;
            } else {
                delXStart = 0;
            }
            canvas.drawRect(delXStart, 0, length, height, paint);
        }
    }

    public void setMax(int n) {
        max = n;
    }

    public void setMin(int n) {
        min = n;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float p) {
        // Negative values are ignored and change nothing; values at or above max are clamped to
        // max.
        if (p < 0) {
            return;
        }

        if (p >= max) {
            progress = max;
        } else {
            progress = p;
        }

        // Any accepted progress leaves delete mode and allows markers to be created again.
        state = STATE_NORMAL;
        timeStampSet = false;
        invalidate();
    }

    public void setTimeStamp(boolean marker) {
        // Passing false cancels a pending marker request; either value blocks marker creation
        // until the next setProgress.
        timeStampSet = true;
        markerPending = marker;
    }

    private void startDeleting() {

        // A repeated call while deleting does nothing, so entering delete mode redraws only once.
        if (state == STATE_DELETING) {
            return;
        }
        state = STATE_DELETING;
        invalidate();
    }

    /**
     * 撤销最后一段录制视频
     *
     * @return true:已删除最后一段, false:从正常状态切换到删除状态
     */
    public boolean undoLastSegment() {
        if (state != STATE_DELETING) {
            startDeleting();
            return false;
        }

        // With no stored markers, undo drops progress to 0.
        if (markerProgress != null && markerProgress.size() > 0) {
            int size = markerProgress.size();
            float p = markerProgress.remove(size - 1);
            progress = p;

        } else {
            progress = 0;
        }
        // The pending flag is cleared so the restoring draw adds nothing; onDraw sets it again
        // afterwards when progress is not 0.
        markerPending = false;
        state = STATE_RESTORING;
        if (markers != null && markers.size() > 0) {
            int count = markers.size();
            markers.remove(count - 1);
        }

        if (progressCallback != null) {
            progressCallback.onProgress(progress);
        }

        invalidate();

        return true;
    }

    public void cancelLastSegment() {
        // If delete mode was off, the first call only enters it and the second removes the
        // segment, so a single cancel always removes the last segment.
        if (!undoLastSegment()) {
            undoLastSegment();
        }
    }

    public void reset() {
        // reset leaves state and timeStampSet unchanged; only progress and markers are cleared.
        progress = 0;
        markerPending = false;
        markers.clear();
        markerProgress.clear();
        invalidate();
    }

    public boolean isRecordLengthValid() {
        boolean ret = false;
        if (markerProgress == null) {
            Logger.logInfo(" rowanTest isRecordLengthValid mTimeStampPercent == null");
        } else {
            int count = markerProgress.size();
            Logger.logInfo(" rowanTest isRecordLengthValid mTimeStampPercent.size() : " + count);
            for (int i = 0; i < count; i++) {
                Logger.logInfo(" rowanTest isRecordLengthValid the " + i + " mTimeStampPercent.get(i) : " + String.valueOf(markerProgress.get(i)));
            }
        }
        // Only progress compared with min decides the result, and the marker list is just logged;
        // for example, progress 2500 with min 3000 returns false.
        if (progress >= min) {
            return true;
        }
        return ret;
    }
}
