/*
 * Consumes every touch on the view it is attached to by always returning true, so no touch passes
 * through; the stored InputPanneView is never read.
 */
package com.evteria.live.view;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements View.OnTouchListener {

    final InputPanneView self;

    NoopTouchListener(InputPanneView inputPanneView) {
        this.self = inputPanneView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
