/*
 * Touch listener used by EditorFloatPresenter for an item. On each finger-down it switches the
 * item controller to gesture mode 1.
 */
package com.evteria.live.editor.editor.presenter2;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchListener implements View.OnTouchListener {
    final EditorFloatPresenter.ItemController callback;
    final EditorFloatPresenter owner;

    EditorTouchListener(EditorFloatPresenter.ItemController controller, EditorFloatPresenter presenter) {
        this.callback = controller;
        this.owner = presenter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 0 is ACTION_DOWN
        if (event.getActionMasked() == 0) {
            this.callback.setGestureMode(1);
        }

        // Returning true for every event claims the whole gesture, so later move and up events
        // also reach this listener.
        return true;
    }
}
