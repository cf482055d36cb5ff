/*
 * A delayed task posted by the video record button's touch listener. When it fires, it starts
 * recording on that listener's fragment.
 */
package com.evteria.live.fragment.feeds;

class RecordLongPressRunnable implements Runnable {
    final VideoRecordButtonTouchListener touchListener;

    RecordLongPressRunnable(VideoRecordButtonTouchListener t) {
        touchListener = t;
    }

    @Override
    public void run() {
        touchListener.fragment.startRecord();
    }
}
