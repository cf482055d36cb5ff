/*
 * Editor-action listener for the watch input field that swallows hardware Enter key events.
 */
package com.evteria.live.video.presenter;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorSendActionListener implements TextView.OnEditorActionListener {

    final WatchInputPresenter presenter;

    EditorSendActionListener(WatchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 仅消费回车键事件
        if (event == null) {
            // A null event comes from an IME action button rather than a key press, so it is left
            // to the default handling.
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Returning true stops the TextView from applying its own Enter handling.
            return true;
        }

        return false;

    }
}
