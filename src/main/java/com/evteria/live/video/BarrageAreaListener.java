/*
 * Hides the live activity's input view whenever the barrage area reports a touch, so tapping the
 * message list closes text entry.
 */
package com.evteria.live.video;

import com.evteria.live.video.view.BaseBarrageArea;

class BarrageAreaListener implements BaseBarrageArea.InputAreaTouchListener {
    final LiveActivity activity;

    BarrageAreaListener(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTouch() {
        activity.inputArea.hideInputView();
    }
}
