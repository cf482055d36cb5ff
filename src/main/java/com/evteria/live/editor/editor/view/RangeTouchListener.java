/*
 * Touch handler for the two range handles of a SelectRangeView. A down locks the view against a
 * second touch and records which handle is held. Moves of at least 2 px shift that handle's
 * timestamp by the pixel delta times initialMsPerPixel and reposition it. Holding still for over
 * 300 ms enters scaled mode when maxRange exceeds 6000. That mode switches to frameScale and
 * reports a scroll offset. Up or cancel releases the lock, reports the final timestamp and leaves
 * scaled mode.
 */
package com.evteria.live.editor.editor.view;

import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;

class RangeTouchListener implements View.OnTouchListener {

    final SelectRangeView rangeView;

    RangeTouchListener(SelectRangeView rangeView) {
        this.rangeView = rangeView;
    }

    /**
     * Set on every down; it picks which timestamp later moves change.
     */
    private int touchHandle = 0;    //0点击的左边 1:点中的右边
    /**
     * Raw screen x of the last applied move, so a handle's own translation doesn't skew the delta.
     */
    private float lastRawX = 0;
    /**
     * Time of the down or of the last real move; the long-press timer counts from it.
     */
    private long lastEventTime;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Logger.logWarnTagged("SelectRangeView", "onTouch ACTION_DOWN ");
                // Only one touch at a time: a second down while locked is refused, and up or cancel
                // releases the lock.
                if (rangeView.isRangeLocked) {
                    return false;
                } else {
                    rangeView.isRangeLocked = true;
                }
                lastRawX = event.getRawX();
                lastEventTime = System.currentTimeMillis();
                // Any view other than left_btn is treated as the right handle.
                if (v.getId() == R.id.left_btn) {
                    touchHandle = 0;
                } else {
                    touchHandle = 1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                Logger.logWarnTagged("SelectRangeView", "onTouch ACTION_UP");

                rangeView.isRangeLocked = false;

                if (touchHandle == 0) {
                    // statusListener is used here without the null check that the move branch
                    // makes.
                    rangeView.statusListener.onLeftRatioStopped(rangeView.leftTs);

                    rangeView.notifyRangeChanged(true);

                } else {
                    rangeView.statusListener.onRightRatioStopped(rangeView.rightTs);

                    rangeView.notifyRangeChanged(false);
                }

                // Leaving scaled mode restores the normal ms-per-pixel and repositions both
                // handles.
                if (rangeView.isScaled) {
                    rangeView.isScaled = false;
                    rangeView.initialMsPerPixel = rangeView.msPerPixel;
                    rangeView.statusListener.onExitLongPress();
                    rangeView.setTranslateByTs(false);
                    rangeView.setTranslateByTs(true);
                }

                // Sent on every up or cancel, after the stop and range notifications.
                rangeView.statusListener.onDragStarted();

                break;
            case MotionEvent.ACTION_MOVE:
                long currTime = System.currentTimeMillis();
                float x = event.getRawX();


                Logger.logWarnTagged("SelectRangeView", "move currTime:" + currTime);

                // Drift under 2 px counts as holding still, which is what lets a long press fire.
                if (Math.abs(x - lastRawX) >= 2) {//移动了
                    lastEventTime = currTime;

                    Logger.logWarnTagged("SelectRangeView", "move lastMoveTime:" + lastEventTime);

                    if (touchHandle == 0) {
                        // This is x minus lastRawX: moving 10 px right at 50 ms per pixel adds 500
                        // to leftTs, with no clamping here.
                        rangeView.leftTs += ((lastRawX - x) * -1.0f) * rangeView.initialMsPerPixel;
                        rangeView.setTranslateByTs(true);

                        if (rangeView.statusListener != null) {
                            rangeView.statusListener.onPlayheadStopped(rangeView.leftTs);
                        }

                    } else {
                        rangeView.rightTs += ((lastRawX - x) * -1.0f) * rangeView.initialMsPerPixel;
                        rangeView.setTranslateByTs(false);

                        if (rangeView.statusListener != null) {
                            rangeView.statusListener.onPlayheadStopped(rangeView.rightTs);
                        }
                    }

                    // Only real moves update lastRawX, so small drifts add up until they reach 2
                    // px.
                    lastRawX = x;

                    // notify bg view cursor
                    if (rangeView.rangeChangeListener != null) {
                        // The background cursor always gets leftTs, even while the right handle
                        // moves.
                        rangeView.rangeChangeListener.onScrollTo(rangeView.leftTs);
                    }
                    rangeView.statusListener.onDragFinished();

                } else { //按住没动

                    // lastEventTime isn't updated here, so every still event after 300 ms comes
                    // back; the isScaled check stops scaled mode from being entered twice.
                    if ((currTime - lastEventTime) > 300) {//达到了长按时间触发
                        Logger.logWarnTagged("SelectRangeView", "move enter long press mode1");
                        if (rangeView.statusListener != null
                                && rangeView.maxRange > 6 * 1000
                                && !rangeView.isScaled) {

                            Logger.logWarnTagged("SelectRangeView", "move enter long press mode2");

                            rangeView.isScaled = true;
                            // Restored from msPerPixel on up.
                            rangeView.initialMsPerPixel = rangeView.frameScale;

                            if (touchHandle == 0) {
                                // For example, leftTs 2000 and translation 100 give 2000 / 500 *
                                // 78 - 100 = 212.
                                rangeView.scrollOffset = rangeView.leftTs / 500.0f * 78.0f -
                                        rangeView.leftButton.getTranslationX();

                                Logger.logWarnTagged("SelectRangeView", "offsetX:" + rangeView.scrollOffset);
                                rangeView.statusListener.onLongPressPosition(rangeView.scrollOffset);
                            } else {
                                rangeView.scrollOffset = rangeView.rightTs / 500.0f * 78.0f
                                        - rangeView.rightButton.getTranslationX();
                                Logger.logWarnTagged("SelectRangeView", "offsetX:" + rangeView.scrollOffset);
                                rangeView.statusListener.onLongPressPosition(rangeView.scrollOffset);
                            }


                            // Both handles are repositioned under the new scale.
                            rangeView.setTranslateByTs(false);
                            rangeView.setTranslateByTs(true);
                        }
                        //  notify bg view cursor
                        if (rangeView.rangeChangeListener != null) {
                            // Runs once 300 ms have passed even when scaled mode was not entered.
                            rangeView.rangeChangeListener.onScrollTo(rangeView.leftTs);
                        }

                        rangeView.statusListener.onDragFinished();
                    }
                }
                break;
        }
        // Consumes every event except a refused down.
        return true;
    }
}
