/*
 * Text-change callback for the barrage text watcher that holds the input area listener but takes
 * no action on changes.
 */
package com.evteria.live.video.view;

import com.evteria.live.listener.BarrageTextWatcher;

class InputAreaTextWatcher implements BarrageTextWatcher.TextChangedCallback {
    final BaseInputArea.InputAreaListener callback;

    InputAreaTextWatcher(BaseInputArea.InputAreaListener callback) {
        this.callback = callback;
    }

    @Override
    public void onTextChanged2(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
