/*
 * Editor action listener for the input field that consumes Enter key events and lets other actions
 * through.
 */
package com.evteria.live.video.view;

import android.view.KeyEvent;
import android.widget.TextView;

class InputAreaEditorActionListener implements TextView.OnEditorActionListener {
    final BaseInputArea.InputAreaListener owner;

    InputAreaEditorActionListener(BaseInputArea.InputAreaListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // IME action buttons arrive without a key event, so they are reported as not handled.
        if (keyEvent == null) {
            return false;
        }
        // 66 is KeyEvent.KEYCODE_ENTER; Enter presses are consumed on both down and up, so no
        // newline is inserted.
        return keyEvent.getKeyCode() == 66;
    }
}
