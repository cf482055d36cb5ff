/*
 * Editor-action hook for the nickname input that reports Enter key events as handled and every
 * other action as unhandled.
 */
package com.evteria.live.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class ChangeNickNameEditorActionListener implements TextView.OnEditorActionListener {
    final ChangeNickNameInputActivity activity;

    ChangeNickNameEditorActionListener(ChangeNickNameInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Soft keyboard actions can arrive with no KeyEvent; returning false lets the default
        // handling run.
        if (event == null) {
            return false;
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
