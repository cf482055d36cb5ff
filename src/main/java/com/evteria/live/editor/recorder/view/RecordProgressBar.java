/*
 * Draws a segmented recording progress bar and runs its state machine through idle, recording,
 * paused, deleting and full. While recording, ProgressHandler advances mProgress by mProgressStep
 * every 100 ms and reports to RecordProgressListener. While paused, it blinks a cursor every 600
 * ms. Stopping a segment pushes its end onto mProgressMarks, and starting one pushes its path onto
 * videoPaths. Deleting takes two calls: prepareDeleteLast highlights the last segment, and
 * deleteLast removes it.
 */
package com.evteria.live.editor.recorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

import java.util.LinkedList;
import java.util.List;

public class RecordProgressBar extends View {
    private final String TAG = "RecordProgressBar";

    private final int STATE_IDLE = 1;
    private final int STATE_RECORDING = 2;
    private final int STATE_PAUSED = 3;
    private final int STATE_DELETING = 4;
    private final int STATE_FULL = 5;
    private final int MSG_PROGRESS = 101;
    private final int MSG_FLICKER = 102;
    private final int MAX_DURATION_MS = 5500;
    private final int PROGRESS_INTERVAL_MS = 100;
    private final int FLICKER_INTERVAL_MS = 600;

    /**
     * Both widths are converted from dp to pixels once, when the view is constructed.
     */
    private final int MARK_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(2.67f);
    private final int FLICKER_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(6.67f);

    private Paint mPaint;

    public interface RecordProgressListener{
        void onProgressChanged(float progress, boolean belowMinProgress);
        void onSegmentDeleted(String videoPath);
        void onFull();
    }

    RecordProgressListener mProgressListener;

    public void setProgressListener(RecordProgressListener listener){
        mProgressListener = listener;
    }

    public RecordProgressBar(Context context) {
        this(context, null);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs, defStyleAttr);
    }

    /**
     * The attributes are not read. One Paint is reused for everything, and its colour is changed
     * before each rectangle.
     */
    private void initPaint(Context context, AttributeSet attrs, int defStyleAttr) {
        mPaint = new Paint();
        mPaint.setAlpha(255);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.logWarnTagged(TAG, "onDraw mFlickerState=" + mFlickerOn);
        float w = getWidth(), h = getHeight();

        //progress bar background
        mPaint.setColor(0x26000000);
        canvas.drawRect(0, 0, w, h, mPaint);

        //progress bar valid section
        if(mProgress>0) {
            final float rightBound = mProgress * w;
            mPaint.setColor(0xffff2966);
            canvas.drawRect(0, 0, rightBound, h, mPaint);
        }

        //draw min progress mark
        final float minRight = mMinProgress * w;
        mPaint.setColor(0xffff2966);
        // Marks are MARK_WIDTH-wide strips that end exactly at their x position, so they never
        // extend past the point they mark.
        canvas.drawRect(minRight-MARK_WIDTH, 0, minRight , h, mPaint);

        //draw progress segment mark
        if(!mProgressMarks.isEmpty()){
            mPaint.setColor(0xffffffff);
            for(float mark: mProgressMarks){
                float right = mark*w;
                canvas.drawRect(right-MARK_WIDTH, 0, right, h, mPaint);
            }
        }

        switch (mState){
            case STATE_PAUSED:{
                if(mFlickerOn) {
                    float left = mProgress * w;
                    mPaint.setColor(0x80ff2966);
                    canvas.drawRect(left, 0, left + FLICKER_WIDTH, h, mPaint);
                }
                break;
            }
            case STATE_DELETING:{
                // The highlight runs from the previous segment's end, or 0, to mProgress.
                // prepareDeleteLast set mProgress to the end of the segment that is about to be
                // removed.
                float left = mProgressMarks.isEmpty() ? 0 : mProgressMarks.peekLast()*w;
                float right = mProgress*w;
                mPaint.setColor(0xffae0b39);
                canvas.drawRect(left, 0, right, h, mPaint);
                break;
            }
        }
    }

    /**
     * ProgressHandler compares this value with the literals 2 and 3, so they must stay equal to
     * STATE_RECORDING and STATE_PAUSED.
     */
    int mState = STATE_IDLE;
    /**
     * This is about 1/11 of the bar. Multiplied by ProgressListenerAdapter's 60500 ms factor, it
     * comes to 5500 ms.
     */
    private float mMinProgress = 0.09090909f;
    /**
     * This is about 1/605, so 605 ticks of 100 ms fill the bar in about 60.5 s.
     */
    float mProgressStep = 0.0016528926f;
    /**
     * Segment ends are stored as fractions, ascending, with 1 added when the bar fills. videoPaths
     * gets one entry for each started segment, in the same order.
     */
    private LinkedList<Float> mProgressMarks = new LinkedList<>();
    private LinkedList<String> videoPaths = new LinkedList<>();
    float mProgress = 0;
    boolean mFlickerOn = false;

    /**
     * Bound to the main looper, so ticks and flicker run on the UI thread, where invalidate is
     * allowed.
     */
    final Handler mHandler = new ProgressHandler(this, Looper.getMainLooper());

    /**
     * Only a recording bar can become full here. The final mark of 1 is added before the
     * listener's onFull runs.
     */
    final void switchToFull(){
        if(mState==STATE_RECORDING){
            mProgressMarks.addLast(1f);
            mState = STATE_FULL;
            mHandler.removeMessages(MSG_PROGRESS);
            if(mProgressListener!=null)
                mProgressListener.onFull();
            invalidate();
        }
        else
            Logger.logVerboseTagged(TAG, "switchToFull, but mState=" + mState);
    }

    public boolean isIdle(){
        return mState==STATE_IDLE;
    }

    public boolean isFull(){
        return mState==STATE_FULL;
    }

    public boolean isBelowMinProgress(){
        return mProgress<mMinProgress;
    }

    public List<String> getVideoPathList(){
        return videoPaths;
    }

    public void stopFlicker(){
        if(mState == STATE_PAUSED)
            mHandler.removeMessages(MSG_FLICKER);
    }

    public void startFlicker(){
        if(mState == STATE_PAUSED){
            mHandler.removeMessages(MSG_FLICKER);
            mHandler.sendEmptyMessageDelayed(MSG_FLICKER, FLICKER_INTERVAL_MS);
        }
    }

    /**
     * An idle bar is left alone. Clearing the handler drops both pending tick and flicker
     * messages. There is no invalidate call, so the cleared bar shows on the next redraw.
     */
    public void reset(){
        if(mState == STATE_IDLE)
            return;

        mState = STATE_IDLE;
        mProgressMarks.clear();
        videoPaths.clear();
        mProgress = 0;
        mFlickerOn = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean hasSegments(){
        return mState!=STATE_IDLE;
    }

    /**
     * A new path is added only when a segment really starts, so videoPaths stays in step with the
     * segments recorded.
     */
    public void startRecord(@NonNull final String videoPath){
        if(mState==STATE_RECORDING)
            return;

        if(mState==STATE_IDLE){
            mState = STATE_RECORDING;
            videoPaths.addLast(videoPath);
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_INTERVAL_MS);
        }
        else if(mState==STATE_PAUSED){
            mState = STATE_RECORDING;
            videoPaths.addLast(videoPath);
            mHandler.removeMessages(MSG_FLICKER);
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_INTERVAL_MS);
        }
        else if(mState==STATE_DELETING){
            // Starting from the deleting state puts the popped mark back, which cancels the
            // deletion. If that mark was 1, the bar returns to full and no path is added.
            mProgressMarks.addLast(mProgress);
            if(mProgress<1){
                mState = STATE_RECORDING;
                videoPaths.addLast(videoPath);
                mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_INTERVAL_MS);
            }
            else
                mState = STATE_FULL;
        }
        else
            Logger.logVerboseTagged(TAG, "startRecord, but mState=" + mState);
    }

    public void stopRecord(){
        if(mState==STATE_PAUSED)
            return;

        if(mState==STATE_RECORDING){
            // Ten steps is about 0.0165, so stopping at 0.99 snaps the bar to 1 and makes it full,
            // while stopping at 0.5 pauses it and starts the flicker.
            if(mProgress<=(1-mProgressStep*10)){
                mProgressMarks.addLast(mProgress);
                mState = STATE_PAUSED;
                mHandler.removeMessages(MSG_PROGRESS);
                mHandler.sendEmptyMessageDelayed(MSG_FLICKER, FLICKER_INTERVAL_MS);
            }
            else{
                mProgress = 1;
                mProgressMarks.addLast(mProgress);
                mState = STATE_FULL;
                mHandler.removeMessages(MSG_PROGRESS);
            }
        }
        else
            Logger.logVerboseTagged(TAG, "stopRecord, but mState=" + mState);
    }

    public void prepareDeleteLast(){
        if(mState==STATE_PAUSED || mState==STATE_FULL) {
            // Pops the last segment's end into mProgress, so onDraw can highlight that segment
            // until deleteLast or startRecord settles it.
            mProgress = mProgressMarks.isEmpty() ? 0 : mProgressMarks.pollLast();
            mState = STATE_DELETING;
            mHandler.removeMessages(MSG_FLICKER);
            invalidate();
        }
        else
            Logger.logVerboseTagged(TAG, "prepareDeleteLast, but mState=" + mState);
    }

    public void deleteLast(){
        if(mState==STATE_DELETING){
            // Example: with marks [0.2, 0.5], prepareDeleteLast leaves [0.2] and mProgress at 0.5.
            // This call then sets mProgress to 0.2, drops the last path, and returns to paused.
            mProgress = mProgressMarks.isEmpty() ? 0 : mProgressMarks.peekLast();
            final String path = videoPaths.pollLast();
            if(mProgressMarks.isEmpty()) {
                mState = STATE_IDLE;
            }
            else{
                mState = STATE_PAUSED;
                mHandler.removeMessages(MSG_FLICKER);
                mHandler.sendEmptyMessageDelayed(MSG_FLICKER, FLICKER_INTERVAL_MS);
            }
            // The listeners are told after the state has changed, so onProgressChanged sees the
            // reduced progress and the new minimum check.
            if(mProgressListener!=null) {
                mProgressListener.onSegmentDeleted(path);
                mProgressListener.onProgressChanged(mProgress, isBelowMinProgress());
            }
            invalidate();
        }
        else
            Logger.logVerboseTagged(TAG, "deleteLast, but mState=" + mState);
    }
}
