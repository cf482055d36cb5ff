/*
 * Submits the landscape input when Enter goes down and consumes that event, while every other key
 * event returns false and falls through to default handling.
 */
package com.evteria.live.longvideo.view;

import android.view.KeyEvent;
import android.view.View;

class LandInputKeyListener implements View.OnKeyListener {
    final LandInputView view;

    LandInputKeyListener(LandInputView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            view.submit();
            return true;
        }
        return false;
    }
}
