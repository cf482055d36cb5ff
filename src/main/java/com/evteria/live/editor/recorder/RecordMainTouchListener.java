/*
 * Turns taps on the recording main pane into focus requests. Each accepted ACTION_DOWN sets the
 * recorder focus point and dispatches code 30003 with x and y as floats. Returning false leaves
 * the touch unconsumed.
 */
package com.evteria.live.editor.recorder;

import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.event.presenter.BasePresenter;

class RecordMainTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    final RecordMainView owner;

    RecordMainTouchListener(RecordMainView mainView) {
        this.owner = mainView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Logger.logWarnTagged("RecordMainView", "onTouch ACTION_DOWN");
            float x = event.getX();
            float y = event.getY();
            /* 减少点击抖动引起的触发事件 */
            if (Math.abs(x - lastX) + Math.abs(y - lastY) >= 5) {

                owner.controller.recorder.setFocusPoint(x, y);
                owner.controller.dispatch(30003,
                        new BasePresenter.EventParams().add(Float.valueOf(x)).add(Float.valueOf(y)));
                lastX = x;
                lastY = y;
            }
        }

        return false;
    }
}
