/*
 * Touch listener that consumes every event by returning true, so the clip panel's frame list never
 * receives finger scrolls and moves only through programmatic scrolling.
 */
package com.evteria.live.editor.editor.view;

import android.view.MotionEvent;
import android.view.View;

class ClipTouchBlocker implements View.OnTouchListener {
    final EditorClipPanel panel;

    ClipTouchBlocker(EditorClipPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
