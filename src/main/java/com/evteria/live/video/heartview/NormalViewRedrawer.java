package com.evteria.live.video.heartview;

/**
 * Posted by HeartNormalView.onDraw to keep the redraw cycle going.
 */
class NormalViewRedrawer implements Runnable {

    final HeartNormalView view;

    NormalViewRedrawer(HeartNormalView view) {
        this.view = view;
    }

    public void run() {
        // invalidate() triggers onDraw(), which posts this task again
        view.invalidate();
    }
}
