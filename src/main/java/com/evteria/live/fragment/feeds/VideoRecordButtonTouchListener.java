/*
 * Drives press-and-hold recording on the video fragment's record button. A press checks
 * permissions, may start a merge, and schedules recording to begin 200 ms later. Lifting the
 * finger cancels that pending start and stops recording. A move only switches the button image
 * between pressed and normal, depending on whether the finger is inside the button. The same
 * runnable instance is posted and later removed, which is what makes the cancel work.
 */
package com.evteria.live.fragment.feeds;

import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.main.R;

class VideoRecordButtonTouchListener implements View.OnTouchListener {
    /**
     * Created on the first press and reused afterwards, so removeCallbacks on release matches the
     * exact instance that was posted.
     */
    private Runnable longPressRunnable;
    /**
     * Hold time in milliseconds before recording starts. A release within this time cancels the
     * start.
     */
    private final int longPressDelay = 200;
    final FeedsReleaseVideoFragment fragment;

    VideoRecordButtonTouchListener(FeedsReleaseVideoFragment f) {
        fragment = f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer-index bits, so multi-touch actions still match these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // The runnable is null until the first press, so a release before any press has
                // nothing to cancel.
                if (longPressRunnable != null) {
                    MainThreadHandler.getHandler().removeCallbacks(longPressRunnable);
                }
                // When not recording, as after a short tap, a tip is shown for 1000 ms until
                // message 1001 hides it. stopRecord runs on both branches.
                if (!fragment.recording) {
                    // The hide is scheduled only when the tip was hidden, so repeated taps don't
                    // stack hide messages.
                    if (fragment.tipView.getVisibility() == View.GONE) {
                        fragment.tipView.setVisibility(View.VISIBLE);
                        fragment.handler.sendEmptyMessageDelayed(1001, 1000);
                    }
                    fragment.stopRecord();
                } else {
                    fragment.stopRecord();
                }
                fragment.recordBtn.setImageResource(R.drawable.feeds_photo_but_lu_normal);
                break;
            case MotionEvent.ACTION_DOWN:
                fragment.recordBtn.setImageResource(R.drawable.feeds_photo_but_lu_pressed);
                // Without permissions, the press is consumed and no recording is scheduled. The
                // button keeps its pressed image until the finger is lifted.
                if (!fragment.checkPermissions()) {
                    return true;
                }
                // When canRecord is false, a merge is started, and the delayed start below is
                // still posted.
                if (!fragment.canRecord) {
                    Logger.logInfo(FeedsReleaseVideoFragment.TAG + " mRecordBtnOnTouchListener mCanRecord : " + fragment.canRecord);
                    fragment.mergeVideo();
                }

                if (longPressRunnable == null) {
                    longPressRunnable = new RecordLongPressRunnable(this);
                }

                MainThreadHandler.getHandler().postDelayed(longPressRunnable, longPressDelay);

                break;
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                boolean isOutSide = fragment.isOutsideView(v, rawX, rawY);
                if (isOutSide) {
                    fragment.recordBtn.setImageResource(R.drawable.feeds_photo_but_lu_normal);
                } else {
                    fragment.recordBtn.setImageResource(R.drawable.feeds_photo_but_lu_pressed);
                }
                break;
        }
        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // listener.
        return true;
    }
}
